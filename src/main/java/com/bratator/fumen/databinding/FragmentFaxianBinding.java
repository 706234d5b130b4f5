/*
 * Describes the fragment_faxian layout as a typed object with five view fields and one bindable
 * AdvItemBean. The views are a search EditText and TextView, an ImageView, a RecyclerView and a
 * TagLayoutView. The subclass stores the bean through setAdvItemBean, and in its binding pass it
 * drives the ImageView's visibility from whether the bean is null. Every static inflate and bind
 * overload ends in ViewDataBinding with R.layout.fragment_faxian, and DataBindingUtil's default
 * component is used when none is given.
 */
package com.bratator.fumen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.bratator.fumen.common.bean.AdvItemBean;

import com.bratator.fumen.R;

public abstract class FragmentFaxianBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText edSearch;
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.bratator.fumen.resource.widget.TagLayoutView tagSpec;
    @NonNull
    public final android.widget.TextView tvSearch;
    // variables
    @Bindable
    protected AdvItemBean mAdvItemBean;

    /**
     * View arguments arrive in declaration order, already cast by the subclass from its mapped
     * array, and each is stored unchanged.
     */
    protected FragmentFaxianBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.EditText edSearch
        , android.widget.ImageView iv
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.bratator.fumen.resource.widget.TagLayoutView tagSpec
        , android.widget.TextView tvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edSearch = edSearch;
        this.iv = iv;
        this.recyclerView = recyclerView;
        this.tagSpec = tagSpec;
        this.tvSearch = tvSearch;
    }

    /**
     * Abstract so the subclass can mark the bean's dirty bit and schedule a rebind along with
     * storing it. The getter returns the stored reference, which is null until a bean is set.
     */
    public abstract void setAdvItemBean(@Nullable AdvItemBean AdvItemBean);
    @Nullable
    public AdvItemBean getAdvItemBean() {
        return mAdvItemBean;
    }

    @NonNull
    public static FragmentFaxianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFaxianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentFaxianBinding>inflateInternal(inflater, R.layout.fragment_faxian, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFaxianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFaxianBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false, so the caller must add the
        // returned root itself.
        return androidx.databinding.ViewDataBinding.<FragmentFaxianBinding>inflateInternal(inflater, R.layout.fragment_faxian, null, false, component);
    }
    public static FragmentFaxianBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFaxianBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFaxianBinding)bind(component, view, R.layout.fragment_faxian);
    }
}
