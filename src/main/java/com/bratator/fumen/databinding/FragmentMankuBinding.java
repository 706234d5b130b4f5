/*
 * Presents the fragment_manku layout as a typed object with five view fields and two bindable
 * variables. The views are an ImageView, three RecyclerViews and a RefreshLayout, and the
 * variables are an AdvItemBean and a CategoryBean. The abstract setters leave dirty tracking to
 * the subclass, which uses the bean's nullness for the ImageView's visibility and the category's
 * name for an unexposed TextView. Every static inflate and bind overload ends in ViewDataBinding
 * with R.layout.fragment_manku, and DataBindingUtil's default component is used when no component
 * is passed.
 */
package com.bratator.fumen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.bratator.fumen.common.bean.AdvItemBean;
import com.bratator.fumen.common.bean.CategoryBean;

import com.bratator.fumen.R;

public abstract class FragmentMankuBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.bratator.fumen.resource.widget.refresh.RefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBooks;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCategory;
    // variables
    @Bindable
    protected AdvItemBean mAdvItemBean;
    @Bindable
    protected CategoryBean mCategory;

    /**
     * Receives views in the order iv, recyclerView, refreshLayout, rvBooks, rvCategory, which the
     * subclass casts from slots 2, 6, 5, 4 and 3.
     */
    protected FragmentMankuBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView iv
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.bratator.fumen.resource.widget.refresh.RefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvBooks
        , androidx.recyclerview.widget.RecyclerView rvCategory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rvBooks = rvBooks;
        this.rvCategory = rvCategory;
    }

    /**
     * Null is allowed and makes the subclass hide iv on the next pass.
     */
    public abstract void setAdvItemBean(@Nullable AdvItemBean AdvItemBean);
    @Nullable
    public AdvItemBean getAdvItemBean() {
        return mAdvItemBean;
    }
    /**
     * A null category, or one whose name is null, results in null being passed as the subclass's
     * text.
     */
    public abstract void setCategory(@Nullable CategoryBean Category);
    /**
     * Returns the last value stored by setCategory, or null before any call.
     */
    @Nullable
    public CategoryBean getCategory() {
        return mCategory;
    }

    @NonNull
    public static FragmentMankuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMankuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMankuBinding>inflateInternal(inflater, R.layout.fragment_manku, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMankuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMankuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root.
        return androidx.databinding.ViewDataBinding.<FragmentMankuBinding>inflateInternal(inflater, R.layout.fragment_manku, null, false, component);
    }
    public static FragmentMankuBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMankuBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMankuBinding)bind(component, view, R.layout.fragment_manku);
    }
}
