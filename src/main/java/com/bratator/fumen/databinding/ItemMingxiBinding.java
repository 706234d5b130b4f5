/*
 * Abstract binding for R.layout.item_mingxi. It holds one @Bindable MingxiItemBean behind a getter
 * and an abstract setter, and creates instances by inflating the layout or binding an existing
 * view, always with the default DataBindingComponent.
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

import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.MingxiItemBean;

/**
 * Ledger row: the whole entry as MingxiItemBean.formatRemark gives it.
 */
public abstract class ItemMingxiBinding extends ViewDataBinding {
  /**
   * Protected so a subclass can read it when binding; null until set.
   */
  @Bindable
  protected MingxiItemBean mMingxiItemBean;

  protected ItemMingxiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMingxiItemBean(@Nullable MingxiItemBean mingxiItemBean);

  @Nullable
  public MingxiItemBean getMingxiItemBean() {
    return mMingxiItemBean;
  }

  @NonNull
  public static ItemMingxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to inflateInternal with the layout id, forwarding root and attachToRoot unchanged.
    return ViewDataBinding.<ItemMingxiBinding>inflateInternal(inflater, R.layout.item_mingxi, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMingxiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an item_mingxi layout.
   */
  public static ItemMingxiBinding bind(@NonNull View view) {
    return (ItemMingxiBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mingxi);
  }
}
