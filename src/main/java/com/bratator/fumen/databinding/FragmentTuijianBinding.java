/*
 * Binds the fragment_tuijian layout, exposing an llClose LinearLayout and a RecyclerView and
 * declaring no bindable variables. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through bind. Both use
 * R.layout.fragment_tuijian, with the default component when none is given.
 */
package com.bratator.fumen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratator.fumen.R;

public abstract class FragmentTuijianBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout llClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * FragmentTuijianBindingImpl supplies llClose from mapped slot 2 and recyclerView from slot 1,
     * so the order of these parameters must follow those casts.
     */
    protected FragmentTuijianBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.LinearLayout llClose
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llClose = llClose;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentTuijianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTuijianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the result is not added to root, which only supplies its layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<FragmentTuijianBinding>inflateInternal(inflater, R.layout.fragment_tuijian, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTuijianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTuijianBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No container is given, so the inflated view stays detached and gets no parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<FragmentTuijianBinding>inflateInternal(inflater, R.layout.fragment_tuijian, null, false, component);
    }
    public static FragmentTuijianBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTuijianBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_tuijian layout for the cast to hold.
        return (FragmentTuijianBinding)bind(component, view, R.layout.fragment_tuijian);
    }
}
