/*
 * Binds a goods row to a GoodsItemBean and an isCurrent flag. Each setter ORs its own dirty bit
 * (0x1 for the bean, 0x2 for isCurrent) and requests a rebind, and invalidateAll sets 0x4.
 * executeBindings snapshots and clears the bits, then updates only the views whose masks match.
 * The bean drives four TextViews and the label's visibility, while isCurrent drives only the
 * root's selected state.
 */
package com.bratator.fumen.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bratator.fumen.common.bean.GoodsItemBean;

/**
 * Shows the package's amount, price, crossed-out original price and label; the current item is
 * drawn selected.
 */
public class ItemGoodsBindingImpl extends ItemGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is bound by id alone, so all five slots come from the layout's binding markers.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;

    public ItemGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout in slot 0 and the four TextViews in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes tvYuanjia, the only view exposed on ItemGoodsBinding. Slots 1, 2 and 4
        // stay private to this class.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvYuanjia.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is neither variable bit but falls inside both masks 0x5 and 0x6, so a full
                // pass rewrites the texts, the label visibility and the selection.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 10 match the notifyPropertyChanged calls in the two setters; any other id
        // returns false.
        if (9 == variableId) {
            setGoodsBean((GoodsItemBean) variable);
        }
        else if (10 == variableId) {
            // setIsCurrent takes a primitive, so the Boolean is unboxed and a null variable throws
            // NullPointerException.
            setIsCurrent((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsBean(@Nullable GoodsItemBean goodsBean) {
        this.mGoodsBean = goodsBean;
        synchronized(this) {
            // The |= keeps bits set by the other setter, so one pass can handle both changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsCurrent(boolean isCurrent) {
        this.mIsCurrent = isCurrent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock. A setter that runs after this
            // point sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        GoodsItemBean goodsBean = mGoodsBean;
        boolean isCurrent = mIsCurrent;
        String goodsBeanFormatJbfee = null;
        String goodsBeanFormatFee = null;
        String goodsBeanFormatYuanjia = null;
        String goodsBeanFormatMiaoshu = null;
        // VISIBLE is the value used when the description is non-empty, and it is applied only when
        // the 0x5 mask matches.
        int goodsBeanFormatMiaoshuVisibility = View.VISIBLE;
        // 0x5 matches a bean change (0x1) or a full pass (0x4), but not a change to isCurrent
        // alone (0x2). In that case all bean reads and text writes are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null bean leaves all four strings null, so the empty description also hides the
            // label.
            if (goodsBean != null) {
                goodsBeanFormatJbfee = goodsBean.formatJbfee();
                goodsBeanFormatFee = goodsBean.formatFee();
                goodsBeanFormatYuanjia = goodsBean.formatYuanjia();
                goodsBeanFormatMiaoshu = goodsBean.formatMiaoshu();
            }
            // the label is hidden while the package has no description
            if (TextUtils.isEmpty(goodsBeanFormatMiaoshu)) {
                goodsBeanFormatMiaoshuVisibility = View.GONE;
            }
        }
        // 0x6 matches an isCurrent change or a full pass. For example, setIsCurrent(true) alone
        // gives flags 0x2, so 0x2 & 0x6 is nonzero and setSelected runs, while 0x2 & 0x5 is 0 and
        // the text block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setSelected(isCurrent);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, goodsBeanFormatJbfee);
            TextViewBindingAdapter.setText(this.mboundView2, goodsBeanFormatFee);
            TextViewBindingAdapter.setText(this.tvYuanjia, goodsBeanFormatYuanjia);
            TextViewBindingAdapter.setText(this.mboundView4, goodsBeanFormatMiaoshu);
            // Only mboundView4 has its visibility changed. The other TextViews stay visible even
            // when their text is null.
            this.mboundView4.setVisibility(goodsBeanFormatMiaoshuVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsBean
        flag 1 (0x2L): isCurrent
        flag 2 (0x4L): null
    flag mapping end*/
}
