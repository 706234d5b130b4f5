/*
 * Declares the typed binding for the item_goods layout: one public text view, tvYuanjia, and two
 * bindable values, a goods bean and a current-item flag. The subclass implements both setters, and
 * the getters return whatever value was last stored. Static factories inflate R.layout.item_goods
 * or bind an existing view, and the non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent().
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
import com.bratator.fumen.common.bean.GoodsItemBean;

public abstract class ItemGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvYuanjia;

  /**
   * Only stored here; how the bean's contents reach the views is decided by the subclass.
   */
  @Bindable
  protected GoodsItemBean mGoodsBean;

  /**
   * A primitive, so it reads false until setIsCurrent is called.
   */
  @Bindable
  protected boolean mIsCurrent;

  protected ItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvYuanjia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvYuanjia = tvYuanjia;
  }

  public abstract void setGoodsBean(@Nullable GoodsItemBean goodsBean);

  @Nullable
  public GoodsItemBean getGoodsBean() {
    return mGoodsBean;
  }

  public abstract void setIsCurrent(boolean isCurrent);

  public boolean getIsCurrent() {
    return mIsCurrent;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsBinding>inflateInternal(inflater, R.layout.item_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsBinding>inflateInternal(inflater, R.layout.item_goods, null, false, component);
  }

  /**
   * The view must be the root of an item_goods layout, because the lookup is keyed to that layout
   * id.
   */
  public static ItemGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsBinding)bind(component, view, R.layout.item_goods);
  }
}
