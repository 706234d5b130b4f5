/*
 * Typed handle for the item_picture layout that exposes its ImageView as iv. The static inflate
 * and bind methods pass the layout id to the data-binding library, which returns the concrete
 * subclass.
 */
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
 * One picture row. It declares no variables: the adapter loads the image into iv.
 */
public abstract class ItemPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  protected ItemPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemPictureBinding>inflateInternal(inflater, R.layout.item_picture, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the row's root comes back detached and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an item_picture layout.
   */
  public static ItemPictureBinding bind(@NonNull View view) {
    return (ItemPictureBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_picture);
  }
}
