/*
 * Typed handle for the item_sign layout that holds the bound SignItemBean and declares its setter.
 * inflate and bind build the concrete subclass from the layout id. No view is exposed as a field,
 * so the row changes only through the bound item.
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
import com.bratator.fumen.common.bean.SignItemBean;

/**
 * Sign-in row: signItem's title and fee, drawn selected once it is signed (isqd 1).
 */
public abstract class ItemSignBinding extends ViewDataBinding {
  @Bindable
  protected SignItemBean mSignItem;

  protected ItemSignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSignItem(@Nullable SignItemBean signItem);

  @Nullable
  public SignItemBean getSignItem() {
    return mSignItem;
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSignBinding>inflateInternal(inflater, R.layout.item_sign, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to add the row to a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an item_sign layout.
   */
  public static ItemSignBinding bind(@NonNull View view) {
    return (ItemSignBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sign);
  }
}
