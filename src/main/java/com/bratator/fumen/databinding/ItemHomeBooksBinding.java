/*
 * Typed handle for the item_home_books layout. It exposes the RecyclerView and the more TextView
 * as public final fields and holds the @Bindable BookBean. The subclass passes the two views in
 * through the constructor after finding them by id. Callers use the views directly, while the bean
 * is applied only through the abstract setBookBean.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.BookBean;

/**
 * One book column of the home feed: its name from bookBean, the more button and the grid the
 * adapter fills.
 */
public abstract class ItemHomeBooksBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMore;

  /**
   * Separate from the two views: changing it does not touch recyclerView or tvMore.
   */
  @Bindable
  protected BookBean mBookBean;

  protected ItemHomeBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
  }

  public abstract void setBookBean(@Nullable BookBean bookBean);

  @Nullable
  public BookBean getBookBean() {
    return mBookBean;
  }

  @NonNull
  public static ItemHomeBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every factory goes through the default DataBindingComponent; none lets the caller pass
    // another one.
    return ViewDataBinding.<ItemHomeBooksBinding>inflateInternal(inflater, R.layout.item_home_books, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the root gets no layout parameters from a
    // parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an item_home_books layout.
   */
  public static ItemHomeBooksBinding bind(@NonNull View view) {
    return (ItemHomeBooksBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_books);
  }
}
