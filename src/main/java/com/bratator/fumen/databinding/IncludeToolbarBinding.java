/*
 * Declares the typed binding for the include_toolbar layout: four public views for the left and
 * right image and text actions, six bindable values, and static factories. The factories either
 * inflate R.layout.include_toolbar or attach to an existing view through ViewDataBinding. The
 * concrete subclass supplies the setters, which store each value and schedule a rebind. Because
 * the getters here only return the last stored value, a value reads back at once, before the views
 * have been updated.
 */
package com.bratator.fumen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratator.fumen.R;
import com.bratator.fumen.resource.basic.ToolbarAction;

public abstract class IncludeToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolbarLeft;

  @NonNull
  public final ImageView ivToolbarRight;

  @NonNull
  public final TextView tvToolbarLeft;

  @NonNull
  public final TextView tvToolbarRight;

  /**
   * Each action is read as a whole: its text, text color, click listener and drawable all come
   * from this one object. Changing the object's contents has no visible effect until the setter is
   * called again.
   */
  @Bindable
  protected ToolbarAction mLeftAction;

  /**
   * The subclass treats zero as no color and falls back to a theme color, so a color value of 0
   * itself can never be chosen.
   */
  @Bindable
  protected int mTitleColorId;

  /**
   * Boxed so that it can be null; the subclass hides the divider for null exactly as for false.
   */
  @Bindable
  protected Boolean mShowDivider;

  @Bindable
  protected ToolbarAction mRightAction;

  @Bindable
  protected String mTitle;

  /**
   * The same zero-means-default rule as mTitleColorId applies here, with the toolbar background
   * falling back to a theme color.
   */
  @Bindable
  protected int mBackgroundResId;

  protected IncludeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToolbarLeft, ImageView ivToolbarRight, TextView tvToolbarLeft,
      TextView tvToolbarRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarLeft = ivToolbarLeft;
    this.ivToolbarRight = ivToolbarRight;
    this.tvToolbarLeft = tvToolbarLeft;
    this.tvToolbarRight = tvToolbarRight;
  }

  public abstract void setLeftAction(@Nullable ToolbarAction leftAction);

  @Nullable
  public ToolbarAction getLeftAction() {
    return mLeftAction;
  }

  public abstract void setTitleColorId(int titleColorId);

  public int getTitleColorId() {
    return mTitleColorId;
  }

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }

  public abstract void setRightAction(@Nullable ToolbarAction rightAction);

  @Nullable
  public ToolbarAction getRightAction() {
    return mRightAction;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setBackgroundResId(int backgroundResId);

  public int getBackgroundResId() {
    return mBackgroundResId;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout id, so the returned binding always describes an include_toolbar
    // layout.
    return ViewDataBinding.<IncludeToolbarBinding>inflateInternal(inflater, R.layout.include_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarBinding>inflateInternal(inflater, R.layout.include_toolbar, null, false, component);
  }

  /**
   * The view must be the root of an include_toolbar layout, because the lookup below is keyed to
   * that layout id.
   */
  public static IncludeToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeToolbarBinding)bind(component, view, R.layout.include_toolbar);
  }
}
