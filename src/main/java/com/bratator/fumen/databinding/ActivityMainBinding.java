/*
 * Declares the binding type for the activity_main layout and exposes its RatioImageView as ivbg.
 * Every static inflate and bind method ends in the data-binding library, which builds the concrete
 * binding for R.layout.activity_main. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.bratator.fumen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratator.fumen.R;

public abstract class ActivityMainBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.bratator.fumen.resource.widget.RatioImageView ivbg;

    /**
     * The subclass finds ivbg in the inflated tree and passes it here, so the field is set once
     * and stays final.
     */
    protected ActivityMainBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.bratator.fumen.resource.widget.RatioImageView ivbg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivbg = ivbg;
    }

    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards to the component overload, filling in the default component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, component);
    }

    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_main, because the library picks
        // the binding by that layout id.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }

}
