/*
 * Gives typed access to the views of activity_home: a NoScrollViewPager and four LinearLayout
 * views, with no bindable variables. The constructor stores the views that the subclass supplies
 * after mapping the layout. The inflate overloads build R.layout.activity_home through
 * ViewDataBinding.inflateInternal, either into a given parent or detached. bind wraps an existing
 * root of that layout, and overloads without a component use DataBindingUtil's default one.
 */
package com.bratator.fumen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratator.fumen.R;
import com.bratator.fumen.widget.NoScrollViewPager;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Final references, each set once in the constructor and never reassigned.
   */
  public final LinearLayout llFaxian;

  public final LinearLayout llHome;

  public final LinearLayout llManku;

  public final LinearLayout llShujia;

  public final NoScrollViewPager viewPager;

  /**
   * Argument order here fixes the order in which the subclass must pass the located views.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFaxian, LinearLayout llHome, LinearLayout llManku, LinearLayout llShujia,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFaxian = llFaxian;
    this.llHome = llHome;
    this.llManku = llManku;
    this.llShujia = llShujia;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the returned root detached.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_home layout.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
