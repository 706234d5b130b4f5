/*
 * Gives typed access to the activity_sign layout: the list and sign button as final fields, plus
 * three variables. The abstract setters leave dirty tracking and rebinding to a subclass. inflate
 * builds the views from R.layout.activity_sign with DataBindingUtil's default component, while
 * bind wraps a tree already built from that layout.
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
import com.bratator.fumen.common.bean.SignBean;
import com.bratator.fumen.resource.basic.ToolbarAction;

/**
 * Sign-in screen: toolbar (title and back action), the total from signBean, the list and the sign
 * button.
 */
public abstract class ActivitySignBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSign;

  /**
   * Backing fields that the getters return as last set. Writes go through the abstract setters so
   * the subclass can mark which views depend on the change.
   */
  @Bindable
  protected ToolbarAction mLeftAction;

  @Bindable
  protected String mPageTitle;

  @Bindable
  protected SignBean mSignBean;

  /**
   * The subclass supplies the list and sign button from its slot table, so this parameter order
   * must match its call.
   */
  protected ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvSign = tvSign;
  }

  public abstract void setLeftAction(@Nullable ToolbarAction leftAction);

  @Nullable
  public ToolbarAction getLeftAction() {
    return mLeftAction;
  }

  public abstract void setPageTitle(@Nullable String pageTitle);

  @Nullable
  public String getPageTitle() {
    return mPageTitle;
  }

  public abstract void setSignBean(@Nullable SignBean signBean);

  @Nullable
  public SignBean getSignBean() {
    return mSignBean;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an activity_sign layout.
   */
  public static ActivitySignBinding bind(@NonNull View view) {
    return (ActivitySignBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sign);
  }
}
