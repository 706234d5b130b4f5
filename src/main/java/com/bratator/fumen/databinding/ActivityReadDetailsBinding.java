/*
 * Declares the binding type for the activity_read_details layout. It exposes six public views: a
 * back image, an ad banner container, a recycler view and three text views. It also holds four
 * bindable variables: left and right toolbar actions, a title and a BookDetailBean. The concrete
 * subclass implements the setters, and the getters here return the stored fields. Inflate and bind
 * overloads go through the data-binding library for R.layout.activity_read_details, with
 * DataBindingUtil's default component when none is passed.
 */
package com.bratator.fumen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.BookDetailBean;
import com.bratator.fumen.resource.basic.ToolbarAction;

public abstract class ActivityReadDetailsBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llAdsBannerContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvLast;
    @NonNull
    public final android.widget.TextView tvMenu;
    @NonNull
    public final android.widget.TextView tvNext;
    // variables
    @Bindable
    protected ToolbarAction mLeftAction;
    @Bindable
    protected String mTitle;
    @Bindable
    protected ToolbarAction mRightAction;
    /**
     * Set through setBookDetail or setVariable and returned by getBookDetail; may be null.
     */
    @Bindable
    protected BookDetailBean mBookDetail;

    /**
     * The view parameters come alphabetically, not in slot order; the subclass reorders its
     * binding slots to fit them.
     */
    protected ActivityReadDetailsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llAdsBannerContainer
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvLast
        , android.widget.TextView tvMenu
        , android.widget.TextView tvNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llAdsBannerContainer = llAdsBannerContainer;
        this.recyclerView = recyclerView;
        this.tvLast = tvLast;
        this.tvMenu = tvMenu;
        this.tvNext = tvNext;
    }
    public abstract void setLeftAction(@Nullable com.bratator.fumen.resource.basic.ToolbarAction LeftAction);
    @Nullable
    public com.bratator.fumen.resource.basic.ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setRightAction(@Nullable com.bratator.fumen.resource.basic.ToolbarAction RightAction);
    @Nullable
    public com.bratator.fumen.resource.basic.ToolbarAction getRightAction() {
        return mRightAction;
    }
    public abstract void setBookDetail(@Nullable com.bratator.fumen.common.bean.BookDetailBean BookDetail);
    @Nullable
    public com.bratator.fumen.common.bean.BookDetailBean getBookDetail() {
        return mBookDetail;
    }

    public static ActivityReadDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards to the component overload, filling in the default component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReadDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityReadDetailsBinding>inflateInternal(inflater, R.layout.activity_read_details, parent, attachToParent, component);
    }

    public static ActivityReadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReadDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller places the returned root view.
        return androidx.databinding.ViewDataBinding.<ActivityReadDetailsBinding>inflateInternal(inflater, R.layout.activity_read_details, null, false, component);
    }

    public static ActivityReadDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReadDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from activity_read_details, since the library chooses the
        // binding by that layout id.
        return (ActivityReadDetailsBinding)bind(component, view, R.layout.activity_read_details);
    }

}
