/*
 * Declares the BookItemBean variable for the item_home_bookitem_1 layout, plus factories that
 * inflate or wrap that layout. No views are exposed as fields. setBookItemBean is abstract, and
 * getBookItemBean returns the mBookItemBean field, which stays null until a subclass assigns it.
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
import com.bratator.fumen.common.bean.BookItemBean;

/**
 * Grid cell of a home book list: the book's title and its latest episode (lastName).
 */
public abstract class ItemHomeBookitem1Binding extends ViewDataBinding {
  @Bindable
  protected BookItemBean mBookItemBean;

  /**
   * Takes no view parameters, because no view in this layout is exposed as a field.
   */
  protected ItemHomeBookitem1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBookItemBean(@Nullable BookItemBean bookItemBean);

  @Nullable
  public BookItemBean getBookItemBean() {
    // Returns the current field value as is, so it is null before any bean is set.
    return mBookItemBean;
  }

  @NonNull
  public static ItemHomeBookitem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHomeBookitem1Binding>inflateInternal(inflater, R.layout.item_home_bookitem_1, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeBookitem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an item_home_bookitem_1 layout.
   */
  public static ItemHomeBookitem1Binding bind(@NonNull View view) {
    return (ItemHomeBookitem1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_bookitem_1);
  }
}
