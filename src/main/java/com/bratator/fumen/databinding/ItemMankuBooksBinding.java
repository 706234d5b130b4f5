/*
 * Abstract binding for R.layout.item_manku_books. It holds one @Bindable BookItemBean and exposes
 * inflate and bind factories, while a subclass supplies setBookItemBean and the view updates.
 * Every factory resolves the layout with DataBindingUtil's default component.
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
 * Book row of a category: title, recommendation (info) and latest episode (lastName).
 */
public abstract class ItemMankuBooksBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can read it in its binding pass; outside code reads it through
   * getBookItemBean.
   */
  @Bindable
  protected BookItemBean mBookItemBean;

  protected ItemMankuBooksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBookItemBean(@Nullable BookItemBean bookItemBean);

  @Nullable
  public BookItemBean getBookItemBean() {
    return mBookItemBean;
  }

  @NonNull
  public static ItemMankuBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The generic type argument makes inflateInternal return this binding type directly.
    return ViewDataBinding.<ItemMankuBooksBinding>inflateInternal(inflater, R.layout.item_manku_books, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMankuBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root is not attached, so add it to a container before it is
    // shown.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an item_manku_books layout.
   */
  public static ItemMankuBooksBinding bind(@NonNull View view) {
    return (ItemMankuBooksBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_manku_books);
  }
}
