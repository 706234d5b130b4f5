/*
 * Shared base for activities. onCreate binds the layout from getContentView, creates the loading
 * dialog and then calls init, initView and subscribe in that order, so each step can use
 * dataBinding, mContext and the dialog. It also acts as a DataListener: it hides the dialog when
 * data stops and sends any other status to the app's login hook. It reports resume and pause to
 * the application.
 */
package com.bratator.fumen.resource.basic;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratator.fumen.resource.basic.model.DataListener;
import com.bratator.fumen.resource.basic.model.StatusInfo;
import com.bratator.fumen.resource.common.LoadingDialog;
import com.bratator.fumen.resource.utils.StatusBarUtil;

/**
 * Activity base: binds getContentView, then runs init, initView and subscribe.
 */
public abstract class BasicActivity<V extends ViewDataBinding> extends AppCompatActivity implements BasicViewImp, DataListener {
    protected V dataBinding;
    protected Context mContext;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout id from getContentView is inflated and set as the content view, and the
        // returned binding is kept as V for subclasses.
        dataBinding = DataBindingUtil.setContentView(this, getContentView());
        // Created before init, so the hooks that follow can already call showLoading.
        loadingDialog = new LoadingDialog(this);
        init();
        initView();
        subscribe();
    }

    /** Declared here so that calls resolve to it, not to FragmentActivity's private init(). */
    @Override
    public abstract void init();

    protected void subscribe() {
    }

    /**
     * Transparent status bar with the content drawn beneath it.
     */
    public void setTranslucentStatus() {
        StatusBarUtil.setTransparent(this);
    }

    public ToolbarAction createBack() {
        return ToolbarAction.createBack(this);
    }

    public void showLoading() {
        showLoading(null);
    }

    /**
     * A null message shows the default text; while showing, the message is updated.
     */
    public void showLoading(String msg) {
        // Skipped once the activity is finishing, so no dialog is opened for a window that is
        // about to close.
        if (!isFinishing()) {
            loadingDialog.show(msg);
        }
    }

    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void promptMessage(int msgResId) {
        promptMessage(getString(msgResId));
    }

    public void promptMessage(String msg) {
        BasicApp.toast(msg);
    }

    @Override
    public void dataStart() {
    }

    @Override
    public void dataStop() {
        hideLoading();
    }

    @Override
    public void dataOther(StatusInfo status) {
        // Every other status, whatever it contains, goes to the app's requestLogin with request
        // code 999.
        BasicApp.INSTANCE.requestLogin(this, 999);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BasicApp.INSTANCE.onBasicActivityResumed(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BasicApp.INSTANCE.onBasicActivityPaused(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, so the dialog does not outlive the activity window.
        hideLoading();
        super.onDestroy();
    }
}
