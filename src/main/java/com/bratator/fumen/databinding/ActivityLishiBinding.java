/*
 * Gives typed access to the RecyclerView and RefreshLayout of activity_lishi. It also holds three
 * bindable variables: a left toolbar action, a right toolbar action and a page title. The getters
 * return the stored fields, and the setters are abstract so a subclass decides how each change
 * reaches the views. The inflate overloads build R.layout.activity_lishi through
 * ViewDataBinding.inflateInternal, either into a given parent or detached. bind wraps an existing
 * root of that layout, and overloads without a component fall back to DataBindingUtil's default
 * one.
 */
package com.bratator.fumen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratator.fumen.R;
import com.bratator.fumen.resource.basic.ToolbarAction;
import com.bratator.fumen.resource.widget.refresh.RefreshLayout;

public abstract class ActivityLishiBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setLeftAction, and getLeftAction returns it unchanged.
   */
  @Bindable
  protected ToolbarAction mLeftAction;

  @Bindable
  protected ToolbarAction mRightAction;

  @Bindable
  protected String mPageTitle;

  /**
   * Final view references, stored once from views the subclass has already located.
   */
  public final RecyclerView recyclerView;

  public final RefreshLayout refreshLayout;

  /**
   * The subclass supplies the located list and refresh views, along with the count of observed
   * local fields.
   */
  protected ActivityLishiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract so the implementation can record the change and schedule a rebind.
   */
  public abstract void setLeftAction(ToolbarAction leftAction);

  public ToolbarAction getLeftAction() {
    return mLeftAction;
  }

  public abstract void setRightAction(ToolbarAction rightAction);

  public ToolbarAction getRightAction() {
    return mRightAction;
  }

  public abstract void setPageTitle(String pageTitle);

  public String getPageTitle() {
    return mPageTitle;
  }

  @NonNull
  public static ActivityLishiBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLishiBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root.
    return ViewDataBinding.<ActivityLishiBinding>inflateInternal(inflater, R.layout.activity_lishi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLishiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLishiBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the returned root detached.
    return ViewDataBinding.<ActivityLishiBinding>inflateInternal(inflater, R.layout.activity_lishi, null, false, component);
  }

  public static ActivityLishiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLishiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_lishi layout for the cast to hold.
    return (ActivityLishiBinding)bind(component, view, R.layout.activity_lishi);
  }
}
