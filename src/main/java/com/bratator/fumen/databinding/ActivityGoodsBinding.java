/*
 * Gives typed access to the list and the refresh container of activity_goods. It also holds five
 * bindable variables: left and right toolbar actions, a page title, a fee value and a goods item.
 * The getters return the stored fields, and the setters are abstract so the implementation decides
 * which changes trigger a rebind. The static inflate and bind overloads inflate or wrap
 * R.layout.activity_goods, using DataBindingUtil's default component when none is given.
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
import com.bratator.fumen.common.bean.GoodsItemBean;
import com.bratator.fumen.resource.basic.ToolbarAction;
import com.bratator.fumen.resource.widget.refresh.RefreshLayout;

public abstract class ActivityGoodsBinding extends ViewDataBinding {
  @Bindable
  protected ToolbarAction mLeftAction;

  @Bindable
  protected ToolbarAction mRightAction;

  @Bindable
  protected String mPageTitle;

  /**
   * A primitive double, so it reads 0.0 until set and can never be null, unlike the reference
   * variables beside it.
   */
  @Bindable
  protected double mLastFee;

  @Bindable
  protected GoodsItemBean mGoodsBean;

  /**
   * Final view references, stored once by the constructor from views the subclass has already
   * located.
   */
  public final RecyclerView recyclerView;

  public final RefreshLayout refreshLayout;

  /**
   * The subclass passes the located RecyclerView and RefreshLayout, along with the count of
   * observed local fields.
   */
  protected ActivityGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract setters let the implementation record which variable changed, so only the views that
   * depend on it rebind.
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

  public abstract void setLastFee(double lastFee);

  public double getLastFee() {
    return mLastFee;
  }

  public abstract void setGoodsBean(GoodsItemBean goodsBean);

  public GoodsItemBean getGoodsBean() {
    return mGoodsBean;
  }

  @NonNull
  public static ActivityGoodsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies the layout parameters.
    return ViewDataBinding.<ActivityGoodsBinding>inflateInternal(inflater, R.layout.activity_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root view stays detached until the caller adds it somewhere.
    return ViewDataBinding.<ActivityGoodsBinding>inflateInternal(inflater, R.layout.activity_goods, null, false, component);
  }

  public static ActivityGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_goods layout for the cast to this type to
    // hold.
    return (ActivityGoodsBinding)bind(component, view, R.layout.activity_goods);
  }
}
