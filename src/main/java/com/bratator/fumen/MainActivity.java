/*
 * Start screen that fetches the user, then looks for launch ids before it hands off to
 * HomeActivity and closes. initView calls indexGetUser, and a successful status leads to
 * checkUser, which picks quick mode (one fetch round) or slow mode (ten). Each checkTg round asks
 * the Facebook SDK for deferred app link data and falls back to the launch intent's URI; when both
 * fail, it reposts itself after 500 ms on handler, counting rounds in times. Past the limit, the
 * intent's URI is used if there is one, quick mode goes on with empty ids, and slow mode shows a
 * message and exits.
 */
package com.bratator.fumen;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.facebook.FacebookSdk;
import com.facebook.applinks.AppLinkData;
import com.bratator.fumen.base.FumenBaseActivity;
import com.bratator.fumen.common.bean.UserBean;
import com.bratator.fumen.databinding.ActivityMainBinding;
import com.bratator.fumen.home.HomeViewModel;
import com.bratator.fumen.resource.basic.model.DataObserver;
import com.bratator.fumen.resource.basic.model.StatusInfo;
import com.bratator.fumen.utils.Logger;

import java.util.Locale;

public class MainActivity extends FumenBaseActivity<ActivityMainBinding> {
    /**
     * Counts checkTg calls and only grows, so rounds stop once it passes the mode's limit.
     */
    private int times = 0;
    private HomeViewModel homeViewModel;
    /**
     * Carries the 500 ms retries, so that onDestroy can drop a pending one.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    public void init() {
        setImageStatus(true);
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);

    }

    @Override
    public void initView() {
        // Passes an empty tgid; the response status decides whether checkUser runs.
        homeViewModel.indexGetUser(NovelApp.getGGId(), NovelApp.getEmail(), "");
        dataBinding.ivbg.setImageResource(NovelApp.getImageStart());
    }

    @Override
    protected void subscribe() {
        super.subscribe();
        homeViewModel.getUserBeanModelLiveData().observe(this, new DataObserver<UserBean>(this) {
            @Override
            protected void dataResult(UserBean userBean) {
                NovelApp.saveUser(userBean);
            }

            @Override
            protected void dataStatus(StatusInfo statusInfo) {
                // Only a successful status moves on. A failed status shows its message and leaves
                // the screen open, while a null status shows "error" and closes it.
                if (statusInfo != null && statusInfo.isSuccess()) {
                    checkUser();
                } else {
                    if (statusInfo != null) {
                        promptMessage(statusInfo.statusMessage);
                    } else {
                        promptMessage("error");
                        systemOut();
                    }
                }
            }

        });
    }

    private void checkUser() {

        UserBean user = NovelApp.getStoredUser();
        // With no stored user, nothing more happens and no hand-off takes place.
        if (user == null) return;
        // An isdebug of 1, or a non-empty tgid other than "0", picks quick mode; only an empty or
        // "0" tgid picks slow mode.
        if (user.isdebug==1){//线下环境
            checkTg(true);
        }else if (TextUtils.isEmpty(user.tgid)||TextUtils.equals("0",user.tgid)){
            checkTg(false);
        }else {
            checkTg(true);
        }
    }

    private void checkTg(final boolean isQuick) {
        // The label uses times before the increment, so the calls show 10, 9, and so on, with
        // times one higher after each.
        showLoading("正在選擇伺服器" + (10 - times++));
        // Quick mode ends on the second call (times 2 > 1) and slow mode on the eleventh (times 11
        // > 10).
        if (times > (isQuick?1:10)) {
            hideLoading();
            String tgId = "";
            String bkId = "";
            String id = "";
            // In the final round, ids from the launch URI come first; without a URI, quick mode
            // still opens HomeActivity with empty ids and slow mode shows the closed message and
            // exits.
            Intent intent = getIntent();
            if (intent != null) {
                Uri data = intent.getData();
                if (data != null) {
                    Logger.e("data is ok");
                    tgId = data.getQueryParameter("tgid");
                    bkId = data.getQueryParameter("bkid");
                    id = data.getQueryParameter("contentid");
                    in(tgId, bkId, id);
                }else if (isQuick){
                    in(tgId, bkId, id);
                }else {
                    promptMessage("伺服器已關閉，請聯絡客服");
                    systemOut();
                }
            }else if (isQuick){
                in(tgId, bkId, id);
            }else {
                promptMessage("伺服器已關閉，請聯絡客服");
                systemOut();
            }

            return;
        }
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();
        // The result is moved to the main thread before checkIntent or in touches the screen.
        AppLinkData.fetchDeferredAppLinkData(this, appLinkData -> runOnUiThread(() -> {
            if (appLinkData == null) {
                //尝试直接拿到 传进来的tgid
                Logger.e("appLinkData is null try times:" + times);
                checkIntent(isQuick);
            } else {
                Uri targetUri = appLinkData.getTargetUri();
                if (targetUri == null) {
                    Logger.e("targetUri is null try times:" + times);
                    checkIntent(isQuick);
                } else {
                    // getQueryParameter gives null for a missing key, so any of the three ids may
                    // reach HomeActivity as null.
                    String tgId = targetUri.getQueryParameter("tgid");
                    String bkId = targetUri.getQueryParameter("bkid");
                    String id = targetUri.getQueryParameter("contentid");
                    in(tgId, bkId, id);
                }

            }
        }));

    }

    /**
     * Uses the ids from the launch URI when there is one; otherwise it schedules the next checkTg
     * round 500 ms later.
     */
    private void checkIntent(boolean isQuick) {
        Intent intent = getIntent();
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                Logger.e("data is ok");
                String tgId = data.getQueryParameter("tgid");
                String bkId = data.getQueryParameter("bkid");
                String id = data.getQueryParameter("contentid");
                in(tgId, bkId, id);
                return;
            }
        }
        // Posted on the shared handler so that onDestroy can remove it; a pending round would
        // otherwise still run after the screen is gone.
        handler.postDelayed(() -> {
            checkTg(isQuick);
        }, 500);
    }

    private void checkCode() {
        Logger.e("init");
        Locale mLocale = getResources().getConfiguration().locale;
        if (mLocale != null) {
            String country = mLocale.getCountry();
            Logger.e(country);
            if (!("CN".equals(country)|| "cn".equals(country))){
                String tgId = "";
                String bkId = "";
                String id = "";
                in(tgId,bkId,id);
            }

        }

    }

    private void in(  String tgId, String bkId, String id) {
        Logger.e(tgId);
        Logger.e(bkId);
        Logger.e(id);

        // Starts HomeActivity with the ids and then finishes, so going back does not return to
        // this screen.
        HomeActivity.start(MainActivity.this, tgId, bkId, id);
        systemOut();
    }

    public void systemOut() {
        hideLoading();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending 500 ms round before the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
