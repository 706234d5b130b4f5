/*
 * Declares the binding type for the activity_mingxi layout. It exposes public handles to the
 * layout's RecyclerView and RefreshLayout and holds three bindable toolbar variables: right
 * action, left action and page title. The concrete subclass implements the setters, marking dirty
 * bits and requesting a rebind, while the getters here just return the stored fields. Inflate and
 * bind overloads route through the data-binding library for R.layout.activity_mingxi, using
 * DataBindingUtil's default component when none is given.
 */
package com.bratator.fumen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.bratator.fumen.R;
import com.bratator.fumen.resource.basic.ToolbarAction;

public abstract class ActivityMingxiBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.bratator.fumen.resource.widget.refresh.RefreshLayout refreshLayout;
    // variables
    @Bindable
    protected ToolbarAction mRightAction;
    @Bindable
    protected ToolbarAction mLeftAction;
    @Bindable
    protected String mPageTitle;

    /**
     * Receives views already located by the subclass's mapBindings call, so both view fields are
     * assigned once and stay final.
     */
    protected ActivityMingxiBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.bratator.fumen.resource.widget.refresh.RefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setRightAction(@Nullable com.bratator.fumen.resource.basic.ToolbarAction RightAction);
    @Nullable
    public com.bratator.fumen.resource.basic.ToolbarAction getRightAction() {
        return mRightAction;
    }
    public abstract void setLeftAction(@Nullable com.bratator.fumen.resource.basic.ToolbarAction LeftAction);
    @Nullable
    public com.bratator.fumen.resource.basic.ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    public abstract void setPageTitle(@Nullable String PageTitle);
    @Nullable
    public String getPageTitle() {
        return mPageTitle;
    }

    public static ActivityMingxiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards to the component overload, filling in the default component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMingxiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMingxiBinding>inflateInternal(inflater, R.layout.activity_mingxi, parent, attachToParent, component);
    }

    public static ActivityMingxiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMingxiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, leaving the caller to place the root view.
        return androidx.databinding.ViewDataBinding.<ActivityMingxiBinding>inflateInternal(inflater, R.layout.activity_mingxi, null, false, component);
    }

    public static ActivityMingxiBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMingxiBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_mingxi for this cast to hold.
        return (ActivityMingxiBinding)bind(component, view, R.layout.activity_mingxi);
    }

}
