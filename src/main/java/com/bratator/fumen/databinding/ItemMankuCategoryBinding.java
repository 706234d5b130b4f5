/*
 * Abstract binding for R.layout.item_manku_category that carries one @Bindable CategoryBean named
 * category. It has a getter, an abstract setter, and factories that inflate the layout or bind an
 * already inflated view through the default DataBindingComponent.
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
import com.bratator.fumen.common.bean.CategoryBean;

/**
 * Category chip: the category's name, drawn selected and in the theme colour while isSelected
 * holds.
 */
public abstract class ItemMankuCategoryBinding extends ViewDataBinding {
  /**
   * Null until setCategory is called; the subclass treats null as an unselected category with no
   * name.
   */
  @Bindable
  protected CategoryBean mCategory;

  protected ItemMankuCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCategory(@Nullable CategoryBean category);

  @Nullable
  public CategoryBean getCategory() {
    return mCategory;
  }

  @NonNull
  public static ItemMankuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is typed as this abstract class, and callers reach the setter through it.
    return ViewDataBinding.<ItemMankuCategoryBinding>inflateInternal(inflater, R.layout.item_manku_category, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMankuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this when the caller adds the root to its parent itself.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an item_manku_category layout.
   */
  public static ItemMankuCategoryBinding bind(@NonNull View view) {
    return (ItemMankuCategoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_manku_category);
  }
}
