/*
 * Binds activity_goods, which contains an include_toolbar layout with its own nested binding, and
 * passes the toolbar variables into it. Each setter stores its value, sets its bit in mDirtyFlags,
 * notifies observers and requests a rebind. executeBindings takes and clears the flags, sends only
 * the changed values to the toolbar and to the fee text view, then runs the nested binding's
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the
 * included binding, so the toolbar rebinds and follows the lifecycle together with the outer
 * layout.
 */
package com.bratator.fumen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.GoodsItemBean;
import com.bratator.fumen.resource.basic.ToolbarAction;

public class ActivityGoodsBindingImpl extends ActivityGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the five binding slots; setIncludes marks slot 0, the root LinearLayout, as
        // containing an include_toolbar whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // refreshLayout goes to slot 3 and recyclerView to slot 4; slot 1 is the fee text view.
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.bratator.fumen.databinding.IncludeToolbarBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes recyclerView before refreshLayout, so slot 4 is passed first and
        // slot 3 second.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.bratator.fumen.resource.widget.refresh.RefreshLayout) bindings[3]
            );
        this.mboundView01 = (com.bratator.fumen.databinding.IncludeToolbarBinding) bindings[2];
        // Registering the toolbar binding as contained routes its own rebind requests through this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit and the only one that pushes the toolbar colors; no
                // setter sets it.
                mDirtyFlags = 0x20L;
        }
        // The toolbar binding is invalidated too, so a full refresh reaches it even when none of
        // its variables changed.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar counts as pending work for this binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value for id 11 must be a non-null Double, because the cast result is unboxed into
        // setLastFee's double parameter.
        if (12 == variableId) {
            setLeftAction((com.bratator.fumen.resource.basic.ToolbarAction) variable);
        }
        else if (14 == variableId) {
            setPageTitle((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setLastFee((Double) variable);
        }
        else if (15 == variableId) {
            setRightAction((com.bratator.fumen.resource.basic.ToolbarAction) variable);
        }
        else if (9 == variableId) {
            setGoodsBean((com.bratator.fumen.common.bean.GoodsItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPageTitle(@Nullable String PageTitle) {
        this.mPageTitle = PageTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setLastFee(double LastFee) {
        this.mLastFee = LastFee;
    }
    @Override
    public void setRightAction(@Nullable ToolbarAction RightAction) {
        this.mRightAction = RightAction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setGoodsBean(@Nullable GoodsItemBean GoodsBean) {
        this.mGoodsBean = GoodsBean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner as the outer layout.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made during this pass sets
        // its bit again and is bound in a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bratator.fumen.resource.basic.ToolbarAction leftAction = mLeftAction;
        java.lang.String pageTitle = mPageTitle;
        com.bratator.fumen.resource.basic.ToolbarAction rightAction = mRightAction;
        com.bratator.fumen.common.bean.GoodsItemBean goodsBean = mGoodsBean;
        java.lang.String goodsBeanFormatFee = null;

        // 0x30 is the goodsBean bit or the catch-all bit; with a null goodsBean,
        // goodsBeanFormatFee stays null and the fee text ends up empty.
        if ((dirtyFlags & 0x30L) != 0) {
            if (goodsBean != null) {
                // read goodsBean.formatFee()
                goodsBeanFormatFee = goodsBean.formatFee();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Colors are resolved from the root view's resources and applied only on full passes,
            // meaning the first bind and invalidateAll.
            this.mboundView01.setBackgroundResId(getColorFromResource(getRoot(), R.color.c_ffffff));
            this.mboundView01.setTitleColorId(getColorFromResource(getRoot(), R.color.c_000000));
        }
        // Example: setLeftAction sets 0x1, which matches 0x21; a call to setPageTitle alone (0x2)
        // skips both action updates.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView01.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView01.setRightAction(rightAction);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView01.setTitle(pageTitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, goodsBeanFormatFee);
        }
        // This runs after the toolbar's variables are set above, so the toolbar shows them in the
        // same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftAction
        flag 1 (0x2L): pageTitle
        flag 2 (0x4L): lastFee
        flag 3 (0x8L): rightAction
        flag 4 (0x10L): goodsBean
        flag 5 (0x20L): null
    flag mapping end*/
}
