/*
 * Binds the fragment_shujia layout: it exposes seven LinearLayouts and the nickname TextView, and
 * holds a nullable UserBean that the layout reads. Callers set the bean through setUserBean, which
 * the implementing class overrides to mark the binding dirty and schedule a rebind; getUserBean
 * returns the value last stored. The static inflate and bind overloads all resolve to
 * R.layout.fragment_shujia, and they use the default binding component when none is passed.
 */
package com.bratator.fumen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.bratator.fumen.common.bean.UserBean;

import com.bratator.fumen.R;

public abstract class FragmentShujiaBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout llGmail;
    @NonNull
    public final android.widget.LinearLayout llGoodsList;
    @NonNull
    public final android.widget.LinearLayout llLishi;
    @NonNull
    public final android.widget.LinearLayout llMingxi;
    @NonNull
    public final android.widget.LinearLayout llRecharge;
    @NonNull
    public final android.widget.LinearLayout llRecharge1;
    @NonNull
    public final android.widget.LinearLayout llSign;
    /**
     * tvNick is filled from UserBean.formatNickName() on each binding pass. The LinearLayouts
     * above receive no bound values in this layout.
     */
    @NonNull
    public final android.widget.TextView tvNick;
    // variables
    @Bindable
    protected UserBean mUserBean;

    /**
     * The parameter order must match the casts in FragmentShujiaBindingImpl, which takes each view
     * from a fixed slot of the mapped array; for example, llGmail comes from slot 10 and tvNick
     * from slot 1.
     */
    protected FragmentShujiaBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.LinearLayout llGmail
        , android.widget.LinearLayout llGoodsList
        , android.widget.LinearLayout llLishi
        , android.widget.LinearLayout llMingxi
        , android.widget.LinearLayout llRecharge
        , android.widget.LinearLayout llRecharge1
        , android.widget.LinearLayout llSign
        , android.widget.TextView tvNick
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llGmail = llGmail;
        this.llGoodsList = llGoodsList;
        this.llLishi = llLishi;
        this.llMingxi = llMingxi;
        this.llRecharge = llRecharge;
        this.llRecharge1 = llRecharge1;
        this.llSign = llSign;
        this.tvNick = tvNick;
    }

    /**
     * FragmentShujiaBindingImpl implements this method. Passing null is allowed: executeBindings
     * then leaves its three formatted strings null, which clears the bound texts.
     */
    public abstract void setUserBean(@Nullable UserBean UserBean);
    @Nullable
    public UserBean getUserBean() {
        return mUserBean;
    }

    @NonNull
    public static FragmentShujiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShujiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the binding class. When attachToRoot is false, root only supplies
        // layout parameters for the inflated view.
        return androidx.databinding.ViewDataBinding.<FragmentShujiaBinding>inflateInternal(inflater, R.layout.fragment_shujia, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShujiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShujiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No container is given, so the view is returned detached and gets no parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<FragmentShujiaBinding>inflateInternal(inflater, R.layout.fragment_shujia, null, false, component);
    }
    public static FragmentShujiaBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShujiaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_shujia layout.
        return (FragmentShujiaBinding)bind(component, view, R.layout.fragment_shujia);
    }
}
