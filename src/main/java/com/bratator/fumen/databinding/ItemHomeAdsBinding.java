package com.bratator.fumen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratator.fumen.R;

/**
 * Ad row of the home feed. It declares no variables: the adapter loads the ad image into iv.
 */
public abstract class ItemHomeAdsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  protected ItemHomeAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ItemHomeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHomeAdsBinding>inflateInternal(inflater, R.layout.item_home_ads, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an item_home_ads layout.
   */
  public static ItemHomeAdsBinding bind(@NonNull View view) {
    return (ItemHomeAdsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_ads);
  }
}
