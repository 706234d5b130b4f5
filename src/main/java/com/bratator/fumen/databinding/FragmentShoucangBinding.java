/*
 * Binds the fragment_shoucang layout, which exposes a single RecyclerView, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_shoucang. When
 * the caller gives no component, DataBindingUtil's default component is used.
 */
package com.bratator.fumen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratator.fumen.R;

public abstract class FragmentShoucangBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * FragmentShoucangBindingImpl passes 0 for _localFieldCount, because the layout observes no
     * fields, and passes the RecyclerView it mapped into slot 1.
     */
    protected FragmentShoucangBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentShoucangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShoucangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal uses the layout id to choose the binding class that is returned.
        // attachToRoot decides whether the inflated tree is added to root.
        return androidx.databinding.ViewDataBinding.<FragmentShoucangBinding>inflateInternal(inflater, R.layout.fragment_shoucang, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShoucangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShoucangBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated view gets no container layout parameters and stays
        // detached until the caller adds it.
        return androidx.databinding.ViewDataBinding.<FragmentShoucangBinding>inflateInternal(inflater, R.layout.fragment_shoucang, null, false, component);
    }
    public static FragmentShoucangBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShoucangBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding class, so the view must be the root of an inflated
        // fragment_shoucang layout for the cast to hold.
        return (FragmentShoucangBinding)bind(component, view, R.layout.fragment_shoucang);
    }
}
