/*
 * Binds the sign-in screen. Toolbar values go to the included toolbar binding, and signBean drives
 * the total text plus the sign button's label and background. Each setter stores a value, sets one
 * dirty bit, notifies and requests a rebind. executeBindings snapshots and clears the bits under
 * the lock, derives the display values, then applies only the groups whose bits are set. Bit 0x8
 * comes from invalidateAll, which is called at the end of construction, and it forces every group,
 * including the toolbar's fixed white background and black title colours.
 */
package com.bratator.fumen.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.SignBean;
import com.bratator.fumen.resource.basic.ToolbarAction;

public class ActivitySignBindingImpl extends ActivitySignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the toolbar include, 2 the total, 3 tvSign and 4 recyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Only the list is located by id. Slots 2 and 3 hold bound views, which mapBindings
        // resolves without this table.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final IncludeToolbarBinding toolbarBinding;

    public ActivitySignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        this.toolbarBinding = (IncludeToolbarBinding) bindings[1];
        // Registered as a contained binding so the base class treats the toolbar's bindings as
        // part of this one.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSign.setTag(null);
        setRootTag(root);
        // Called last because it reaches toolbarBinding. It sets the flags to 0x8 so the first
        // pass runs every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the toolbar include also counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12, 14 and 17 match what each setter passes to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (12 == variableId) {
            setLeftAction((ToolbarAction) variable);
        }
        else if (14 == variableId) {
            setPageTitle((String) variable);
        }
        else if (17 == variableId) {
            setSignBean((SignBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftAction(@Nullable ToolbarAction leftAction) {
        this.mLeftAction = leftAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPageTitle(@Nullable String pageTitle) {
        this.mPageTitle = pageTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSignBean(@Nullable SignBean signBean) {
        this.mSignBean = signBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares this binding's lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps a setter call that lands
            // mid-pass from being lost, since it re-marks its bit and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarAction leftAction = mLeftAction;
        String pageTitle = mPageTitle;
        SignBean signBean = mSignBean;
        String signBeanFormatContjf = null;
        boolean signBeanCanqdInt1 = false;
        String tvSignText = null;
        Drawable tvSignBackground = null;
        // 0xc is signBean's bit 0x4 plus the invalidate bit 0x8. These values are recomputed after
        // setSignBean or invalidateAll, but not after a toolbar-only change.
        if ((dirtyFlags & 0xcL) != 0) {
            // A null bean is handled as canqd not equal to 1. The total text stays null, and the
            // button gets job_mingriqiandao with bg_signed_button.
            if (signBean != null) {
                // read signBean.formatContjf()
                signBeanFormatContjf = signBean.formatContjf();
                // Only canqd equal to 1 selects job_lijiqiandao and bg_un_signed_button; any other
                // value, for example 0 or 2, selects the other string and drawable.
                signBeanCanqdInt1 = signBean.canqd == 1;
            }
            tvSignText = this.tvSign.getResources().getString(
                    signBeanCanqdInt1 ? R.string.job_lijiqiandao : R.string.job_mingriqiandao);
            tvSignBackground = AppCompatResources.getDrawable(this.tvSign.getContext(),
                    signBeanCanqdInt1 ? R.drawable.bg_un_signed_button : R.drawable.bg_signed_button);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbarBinding.setBackgroundResId(getColorFromResource(getRoot(), R.color.c_ffffff));
            this.toolbarBinding.setTitleColorId(getColorFromResource(getRoot(), R.color.c_000000));
        }
        // Masks pair a variable bit with 0x8: 0x9 for leftAction, 0xa for pageTitle. For example,
        // after only setPageTitle the flags are 0x2, so only the title is pushed to the toolbar.
        if ((dirtyFlags & 0x9L) != 0) {
            this.toolbarBinding.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbarBinding.setTitle(pageTitle);
        }
        // Same 0xc test as the computation above, so the values applied here are always the ones
        // just derived rather than their null defaults.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, signBeanFormatContjf);
            TextViewBindingAdapter.setText(this.tvSign, tvSignText);
            ViewBindingAdapter.setBackground(this.tvSign, tvSignBackground);
        }
        // Runs the toolbar's pending bindings within this pass so it reflects the values set
        // above.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftAction
        flag 1 (0x2L): pageTitle
        flag 2 (0x4L): signBean
        flag 3 (0x8L): null
    flag mapping end*/
}
