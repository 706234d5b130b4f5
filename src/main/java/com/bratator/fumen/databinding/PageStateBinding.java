/*
 * Typed view holder for the page_state layout. It keeps final references to the root LinearLayout,
 * the inner state LinearLayout, the state image and the state text. Its static entry points either
 * inflate that layout or bind a view that is already inflated. The inflate overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one, and those
 * call ViewDataBinding.inflateInternal with R.layout.page_state. The bind pair works the same way
 * over an existing view, while the subclass builds the instance and wires the fields.
 */
package com.bratator.fumen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratator.fumen.R;

public abstract class PageStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final TextView stateTv;

  /**
   * Stores the four views exactly as passed; the subclass supplies them in slot order, with the
   * root first.
   */
  protected PageStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, LinearLayout llState, ImageView stateImage, TextView stateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.llState = llState;
    this.stateImage = stateImage;
    this.stateTv = stateTv;
  }

  @NonNull
  public static PageStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageStateBinding>inflateInternal(inflater, R.layout.page_state, root, attachToRoot, component);
  }

  @NonNull
  public static PageStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root whose layout params are not
    // resolved against any parent.
    return ViewDataBinding.<PageStateBinding>inflateInternal(inflater, R.layout.page_state, null, false, component);
  }

  public static PageStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from page_state, because bind selects the binding
    // class by that layout id.
    return (PageStateBinding)bind(component, view, R.layout.page_state);
  }
}
