/*
 * Gives typed access to the activity_upgrade layout: the cancel icon and upgrade text are final
 * fields. Two variables, an upgrade info bean and a click listener, are set through abstract
 * setters that a subclass implements to mark dirty state and rebind. The inflate overloads build
 * the view tree from R.layout.activity_upgrade, and bind wraps a tree already built from it. The
 * overloads without a component use DataBindingUtil's default.
 */
package com.bratator.fumen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.bratator.fumen.common.bean.UpgradeInfoBean;

import com.bratator.fumen.R;

public abstract class ActivityUpgradeBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivCancel;
    @NonNull
    public final android.widget.TextView tvUpgrade;
    // variables
    @Bindable
    protected View.OnClickListener mBrowserClickListener;
    @Bindable
    protected UpgradeInfoBean mUpgradeInfoBean;

    /**
     * The subclass passes these two views from its own slot numbers, so this parameter order must
     * match its call.
     */
    protected ActivityUpgradeBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivCancel
        , android.widget.TextView tvUpgrade
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancel = ivCancel;
        this.tvUpgrade = tvUpgrade;
    }

    public abstract void setBrowserClickListener(@Nullable View.OnClickListener BrowserClickListener);
    @Nullable
    public View.OnClickListener getBrowserClickListener() {
        return mBrowserClickListener;
    }
    public abstract void setUpgradeInfoBean(@Nullable UpgradeInfoBean UpgradeInfoBean);
    @Nullable
    public UpgradeInfoBean getUpgradeInfoBean() {
        return mUpgradeInfoBean;
    }

    @NonNull
    public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, R.layout.activity_upgrade, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the root is returned unattached
        // for the caller to place.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, R.layout.activity_upgrade, null, false, component);
    }
    /**
     * Wraps an existing tree without inflating. The cast below holds only for a view built from
     * activity_upgrade.
     */
    public static ActivityUpgradeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUpgradeBinding)bind(component, view, R.layout.activity_upgrade);
    }
}
