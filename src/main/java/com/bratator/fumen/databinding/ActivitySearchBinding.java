/*
 * Gives typed access to the views and variables of the activity_search layout. The refresh layout
 * and book list are final fields. Three toolbar variables are stored here, but their setters are
 * abstract so that a subclass can mark what changed and schedule a rebind. The static inflate
 * methods build a new view tree from R.layout.activity_search, while bind wraps a tree that
 * already exists. The overloads without a component fill in DataBindingUtil's default component.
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

public abstract class ActivitySearchBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.bratator.fumen.resource.widget.refresh.RefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBooks;
    // variables
    @Bindable
    protected ToolbarAction mLeftAction;
    @Bindable
    protected String mPageTitle;
    @Bindable
    protected ToolbarAction mRightAction;

    /**
     * _localFieldCount tells the base class how many observable fields it tracks. The two views
     * arrive from the slots a subclass resolves out of the inflated tree, so their order must
     * match that subclass's call.
     */
    protected ActivitySearchBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.bratator.fumen.resource.widget.refresh.RefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvBooks
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvBooks = rvBooks;
    }

    public abstract void setLeftAction(@Nullable ToolbarAction LeftAction);
    @Nullable
    public ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    public abstract void setPageTitle(@Nullable String PageTitle);
    @Nullable
    public String getPageTitle() {
        return mPageTitle;
    }
    public abstract void setRightAction(@Nullable ToolbarAction RightAction);
    @Nullable
    public ToolbarAction getRightAction() {
        return mRightAction;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds, which may be null when
        // none has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with a null parent and attachToRoot false, so the root comes back
        // detached and the caller must place it, for example with setContentView.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }
    /**
     * bind inflates nothing. The cast in the overload below succeeds only for a view tree built
     * from activity_search.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
