/*
 * Shows the signed-in user's account page and routes its menu rows to other screens, a
 * support-mail dialog, or Google sign-in. On every resume the user is fetched through
 * HomeViewModel with the Google id and email stored in NovelApp. The observer saves the returned
 * UserBean back to NovelApp and puts it in the data binding, which the click handlers later read.
 * A finished Google sign-in comes back through onActivityResult and calls the same indexGetUser
 * with the new account's id and email, so the page updates through that same observer.
 * homeViewModel is assigned in init and must be set before onResume, subscribe or the sign-in
 * handler use it.
 */
package com.bratator.fumen.shujia;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.bratator.fumen.NovelApp;
import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.UserBean;
import com.bratator.fumen.databinding.FragmentShujiaBinding;
import com.bratator.fumen.goods.GoodsActivity;
import com.bratator.fumen.home.HomeViewModel;
import com.bratator.fumen.resource.basic.BasicFragment;
import com.bratator.fumen.resource.basic.model.DataObserver;
import com.bratator.fumen.resource.basic.model.StatusInfo;
import com.bratator.fumen.resource.common.AlertDialog;
import com.bratator.fumen.utils.Kits;
import com.bratator.fumen.utils.Logger;

public class FragmentShujia extends BasicFragment<FragmentShujiaBinding> implements View.OnClickListener {
    /**
     * Request code that lets onActivityResult tell the Google sign-in result apart from other
     * results this fragment may receive.
     */
    private static final int CODE_SIGN_IN_GOOGLE = 223;
    private HomeViewModel homeViewModel;

    @Override
    public int getContentView() {
        return R.layout.fragment_shujia;
    }

    @Override
    public void init() {
        // ViewModelProviders.of(this) scopes the ViewModel to this fragment, so it is not shared
        // with the host activity's instance.
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including on return from the screens launched below, so the user
        // data in the binding is fetched again each time the page comes back into view.
        homeViewModel.indexGetUser(NovelApp.getGGId(), NovelApp.getEmail(), "");
    }

    @Override
    public void initView() {
        dataBinding.llGoodsList.setOnClickListener(this);
        dataBinding.llLishi.setOnClickListener(this);
        dataBinding.llMingxi.setOnClickListener(this);
        dataBinding.llSign.setOnClickListener(this);
        dataBinding.llRecharge.setOnClickListener(this);
        dataBinding.llRecharge1.setOnClickListener(this);
        dataBinding.tvNick.setOnClickListener(this);
        dataBinding.llGmail.setOnClickListener(this);
    }

    @Override
    protected void subscribe() {
        super.subscribe();
        // The observer is tied to this fragment's lifecycle; dataStatus does nothing, so a failed
        // fetch leaves whatever user data the binding already holds.
        homeViewModel.getUserBeanModelLiveData().observe(this, new DataObserver<UserBean>(this) {
            @Override
            protected void dataResult(UserBean userBean) {
                NovelApp.saveUser(userBean);
                dataBinding.setUserBean(userBean);
            }

            @Override
            protected void dataStatus(StatusInfo statusInfo) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The two recharge rows and the goods row all open the same goods list.
        switch (view.getId()) {
            case R.id.llRecharge:
            case R.id.llGoodsList:
            case R.id.llRecharge1:
                goodsList();
                break;

            case R.id.llSign:
                sign();
                break;

            case R.id.llMingxi:
                mingxi();
                break;

            case R.id.llLishi:
                lishijilu();
                break;

            case R.id.tvNick:
                bindGoogle();
                break;

            case R.id.llGmail:
                gmail();
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing until a user has loaded and that user has a non-empty support address;
     * otherwise it offers a dialog to copy the address or compose a mail to it.
     */
    private void gmail() {
        if (dataBinding.getUserBean() == null) {
            return;
        }
        final String kfMail = dataBinding.getUserBean().formatKfMail();
        if (TextUtils.isEmpty(kfMail)) {
            return;
        }
        final AlertDialog alertDialog = new AlertDialog(getActivity());
        alertDialog.setTitleText("选择操作").setContent("")
                .setNegativeClickListener("复制邮箱", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Kits.Action.copy(getActivity(), kfMail);
                        promptMessage("电子邮箱已经复制");
                        alertDialog.dismiss();
                    }
                })
                .setPositiveClickListener("发送邮件", v -> {

                    try {
                        // If no installed app can handle ACTION_SEND, startActivity throws, and
                        // the catch falls back to copying the address just like the copy button.
                        Intent email = new Intent(Intent.ACTION_SEND);
                        email.setType("plain/text");
                        email.putExtra(Intent.EXTRA_EMAIL, new String[]{kfMail});
                        email.putExtra(Intent.EXTRA_SUBJECT, String.format("來自id為%s的用戶提出的問題", NovelApp.getStoredUserId()));
                        email.putExtra(Intent.EXTRA_TEXT, "");
                        startActivity(email);
                    } catch (Exception e) {
                        Kits.Action.copy(getActivity(), kfMail);
                        promptMessage("电子邮箱已经复制");
                    }

                    // Dismisses the dialog on both the send path and the fallback path.
                    alertDialog.dismiss();
                }).show();
    }

    private void sign() {
        SignActivity.start(getActivity());
    }

    private void mingxi() {
        MingxiActivity.start(getActivity());
    }

    private void lishijilu() {
        ListActivity.start(getActivity());
    }

    private void goodsList() {
        GoodsActivity.start(getActivity(), "");
    }

    /**
     * Starts sign-in only when a user is loaded and its ggtoken is empty; for a user whose ggtoken
     * is already set, tapping the nickname does nothing.
     */
    private void bindGoogle() {
        if (dataBinding.getUserBean() == null) {
            return;
        }
        if (!TextUtils.isEmpty(dataBinding.getUserBean().ggtoken)) {
            return;
        }
        // requestEmail is needed so account.getEmail() returns a value in handleSignInResult.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, CODE_SIGN_IN_GOOGLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are left to the superclass.
        if (requestCode == CODE_SIGN_IN_GOOGLE) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in fails or is cancelled; that is only
            // logged, so the user sees no message and the page keeps its current data.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (account != null) {
                String ggId = account.getId();
                String googleMail = account.getEmail();
                // The fetched user arrives through the observer in subscribe, which saves it and
                // refreshes the binding.
                homeViewModel.indexGetUser(ggId, googleMail, "");
            } else {
                Logger.e("account is null");
            }
        } catch (ApiException e) {
            Logger.e("google auth exception " + e.getMessage());
        }
    }

}
