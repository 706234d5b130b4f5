/*
 * Base dialog fragment that inflates a data-bound layout, sizes and styles its window in onStart
 * from flags set by subclasses, and manages a loading dialog. It also shows toast prompts and
 * reacts to DataListener callbacks. Setup runs in a fixed order: the view is inflated, then
 * context and loading dialog are set, then init, initView and subscribe run.
 */
package com.bratator.fumen.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.bratator.fumen.R;
import com.bratator.fumen.resource.basic.BasicApp;
import com.bratator.fumen.resource.basic.BasicViewImp;
import com.bratator.fumen.resource.basic.model.DataListener;
import com.bratator.fumen.resource.basic.model.StatusInfo;
import com.bratator.fumen.resource.common.LoadingDialog;

public abstract class FumenBasicDialogFragment<B extends ViewDataBinding> extends DialogFragment implements BasicViewImp, DataListener {

    /**
     * Set in onCreateView; it is null until then.
     */
    protected B dataBinding;

    protected Context mContext;

    /**
     * Read in onStart, so setFullScreen and the other flag setters only take effect if called
     * before the dialog starts.
     */
    private boolean fullScreen;

    private boolean transparent;//窗体透明背景 背后窗体不会变暗

    /**
     * Created in onViewCreated; showLoading or hideLoading called earlier would find it null.
     */
    private LoadingDialog loadingDialog;

    private boolean bottomAnimation;

    /**
     * Defaults to true, so a tap outside the window closes the dialog unless a subclass turns this
     * off.
     */
    private boolean canceledTouchOutside = true;

    @Override
    public void dataStart() {

    }

    public void setFullScreen() {
        fullScreen = true;
    }

    protected void setBottomAnimation() {
        bottomAnimation = true;
    }

    protected void setTransparent() {
        transparent = true;
    }


    protected void setCanceledTouchOutside(boolean canceledTouchOutside) {
        this.canceledTouchOutside = canceledTouchOutside;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The layout comes from getContentView(), and attachToParent is false because the dialog
        // attaches the returned root itself.
        dataBinding = DataBindingUtil.inflate(inflater, getContentView(), container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mContext and loadingDialog are set before init, initView and subscribe, so those hooks
        // can use both.
        mContext = getContext();
        loadingDialog = new LoadingDialog(getContext());
        init();
        initView();
        subscribe();

        // Any tap on the root view dismisses the dialog; a child view with its own click listener
        // handles the tap itself, so it does not reach this listener.
        dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    protected void subscribe() {

    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The non-fullscreen width is 86% of the screen, truncated to an int: on a 1080px-wide
            // display, 0.86 × 1080 = 928.8, which becomes 928.
            int width = (int) (0.86 * getResources().getDisplayMetrics().widthPixels);
            // Fullscreen uses the full width and BasicApp.SCREEN_HEIGHT; otherwise the 86% width
            // is paired with a height that wraps the content.
            window.setLayout(fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : width,
                    fullScreen ? BasicApp.SCREEN_HEIGHT : ViewGroup.LayoutParams.WRAP_CONTENT);
            if (fullScreen) {
                window.setGravity(Gravity.BOTTOM);
            }
            if (bottomAnimation) {
                window.setWindowAnimations(R.style.AnimationBottom);
            }

            if (transparent) {
                // A dim amount of zero leaves the content behind the dialog undimmed, pairing with
                // the transparent background set above.
                window.setDimAmount(0f);
            }
            // This runs only when the window exists, like the other styling above.
            getDialog().setCanceledOnTouchOutside(canceledTouchOutside);
        }
    }


    protected void showLoading() {
        // The isShowing check keeps repeated calls from showing the same dialog twice.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    protected void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected void promptMessage(int msgResId) {
        promptMessage(getString(msgResId));
    }

    protected void promptMessage(String msg) {
        BasicApp.toast(msg);
    }

    @Override
    public void dataStop() {
        hideLoading();
    }

    @Override
    public void dataOther(StatusInfo status) {
        // Any status reported here starts a login request with request code 999; the status itself
        // is not read.
        BasicApp.INSTANCE.requestLogin(getActivity(), 999);
    }

    public void promptMessage(StatusInfo status) {
        if (status == null) {
            promptMessage(R.string.network_request_error);
        } else {
            promptMessage(status.statusMessage);
        }
    }

    /**
     * A null status shows the generic network error, a failed status shows its message, and a
     * successful status shows nothing.
     */
    public void promptFailure(StatusInfo status) {
        if (status == null) {
            promptMessage(R.string.network_request_error);
        } else {
            if (!status.isSuccess())
                promptMessage(status.statusMessage);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the loading dialog so it is not left showing after the fragment is destroyed.
        hideLoading();
    }


    private OnDismissListener onDismissListener;

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    @Override
    public void dismiss() {
        // The listener runs before the dialog closes, and only when this dismiss method is called.
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        super.dismiss();
    }
}
