/*
 * Base for fragments that bind their layout with data binding and show a loading dialog during
 * requests. The first onCreateView inflates getContentView, creates the dialog, then calls init,
 * initView and subscribe once. Later calls return the same root. As a DataListener it hides the
 * dialog when a request stops and asks the app for a login on any status passed to dataOther.
 */
package com.bratator.fumen.resource.basic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.bratator.fumen.resource.basic.model.DataListener;
import com.bratator.fumen.resource.basic.model.StatusInfo;
import com.bratator.fumen.resource.common.LoadingDialog;

/**
 * Fragment base: the view is bound once from getContentView, then init, initView and subscribe
 * run; a later onCreateView (e.g. back in a pager) reuses that view.
 */
public abstract class BasicFragment<V extends ViewDataBinding> extends Fragment implements BasicViewImp, DataListener {
    /**
     * Null until the first onCreateView; once it is set, later calls skip all setup.
     */
    protected V dataBinding;
    private LoadingDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a repeat call the old root is first removed from its previous parent, because a view
        // that still has a parent cannot be added to the new container.
        if (dataBinding == null) {
            dataBinding = DataBindingUtil.inflate(inflater, getContentView(), container, false);
            // The dialog is made here, so showLoading, which uses it without a null check, needs
            // onCreateView to have run first.
            loadingDialog = new LoadingDialog(getContext());
            init();
            initView();
            subscribe();
        } else if (dataBinding.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) dataBinding.getRoot().getParent()).removeView(dataBinding.getRoot());
        }
        return dataBinding.getRoot();
    }

    protected void subscribe() {
    }

    public void showLoading() {
        if (isAdded()) {
            // Null gives LoadingDialog's default message.
            loadingDialog.show(null);
        }
    }

    public void hideLoading() {
        // The null check lets dataStop or onDestroy run before onCreateView has created the
        // dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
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
        // The status is not inspected; 999 is the request code passed on.
        BasicApp.INSTANCE.requestLogin(getActivity(), 999);
    }

    @Override
    public void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
