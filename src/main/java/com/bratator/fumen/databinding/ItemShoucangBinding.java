/*
 * Typed handle for the item_shoucang layout. It exposes the tvDelete TextView, keeps the bound
 * BookItemBean and declares the setter that the concrete subclass implements. inflate and bind
 * create that subclass from the layout id.
 */
package com.bratator.fumen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.BookItemBean;

/**
 * Favourite row: title, latest episode (lastName) and the delete button the adapter wires.
 */
public abstract class ItemShoucangBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @Bindable
  protected BookItemBean mBookItemBean;

  protected ItemShoucangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
  }

  /**
   * Implementations store the bean and schedule the row's text to be refreshed; null is accepted
   * and blanks both texts.
   */
  public abstract void setBookItemBean(@Nullable BookItemBean bookItemBean);

  @Nullable
  public BookItemBean getBookItemBean() {
    return mBookItemBean;
  }

  @NonNull
  public static ItemShoucangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemShoucangBinding>inflateInternal(inflater, R.layout.item_shoucang, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShoucangBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller adds the returned root to its list
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an item_shoucang layout.
   */
  public static ItemShoucangBinding bind(@NonNull View view) {
    return (ItemShoucangBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_shoucang);
  }
}
