/*
 * Gives typed access to the views of the activity_details layout: a tab strip, an action row, a
 * video player and a title text view. It also holds two bindable string variables, tip and title.
 * The getters return the stored fields, while the setters are abstract so a subclass can decide
 * how a new value reaches the views. The static inflate overloads build R.layout.activity_details
 * through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated;
 * overloads without a component use DataBindingUtil's default one.
 */
package com.bratator.fumen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.bratator.fumen.R;
import com.bratator.fumen.widget.video.JzvdStd;

public abstract class ActivityDetailsBinding extends ViewDataBinding {
  /**
   * Last value given to setTip; the subclass reads it when it rebinds, and getTip returns it
   * unchanged.
   */
  @Bindable
  protected String mTip;

  @Bindable
  protected String mTitle;

  /**
   * Final view references, assigned once in the constructor from the views the subclass finds in
   * the inflated layout.
   */
  public final TabLayout episodes;

  public final LinearLayout llAction;

  public final JzvdStd mPlayer;

  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the four views arrive already located
   * by the subclass.
   */
  protected ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout episodes, LinearLayout llAction, JzvdStd mPlayer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodes = episodes;
    this.llAction = llAction;
    this.mPlayer = mPlayer;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementation can mark the tip as changed and schedule a rebind, not just
   * store it.
   */
  public abstract void setTip(String tip);

  public String getTip() {
    return mTip;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not added to any parent.
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, null, false, component);
  }

  public static ActivityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_details layout for the cast to this type
    // to hold.
    return (ActivityDetailsBinding)bind(component, view, R.layout.activity_details);
  }
}
