/*
 * Exposes the Banner widget of the item_home_banner layout and inflates or wraps that layout,
 * using DataBindingUtil's default component in every factory.
 */
package com.bratator.fumen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratator.fumen.R;
import com.bratator.fumen.resource.widget.banner.Banner;

/**
 * Banner row of the home feed. It declares no variables: the adapter fills the banner.
 */
public abstract class ItemHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * ItemHomeBannerBindingImpl passes 0 observed fields and the Banner from mapped slot 1.
   */
  protected ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id picks the concrete binding class. root supplies layout parameters even when
    // attachToRoot is false.
    return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an item_home_banner layout.
   */
  public static ItemHomeBannerBinding bind(@NonNull View view) {
    return (ItemHomeBannerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_banner);
  }
}
