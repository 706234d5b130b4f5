/*
 * Drives a single TextView from a CategoryBean. The view's text is the name, its selected state is
 * isSelected, and its text colour is R.color.ThemeColor when selected or R.color.font_color
 * otherwise. setCategory marks bit 0x1 and invalidateAll sets 0x2, each followed by a rebind
 * request. executeBindings consumes the bits and, if any was set, recomputes all three values. The
 * TextView is itself the layout root, so there is only one bound view.
 */
package com.bratator.fumen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.CategoryBean;

public class ItemMankuCategoryBindingImpl extends ItemMankuCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView0;

    public ItemMankuCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMankuCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, which, with no category yet, applies null text, the unselected
        // state and font_color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 8 is both the accepted variable id and the id setCategory notifies with; other ids
        // return false.
        if (8 == variableId) {
            setCategory((CategoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable CategoryBean category) {
        this.mCategory = category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            mDirtyFlags = 0;
        }
        CategoryBean category = mCategory;
        String categoryName = null;
        // Defaults used when category is null: no text and not selected.
        boolean categoryIsSelected = false;
        int categoryIsSelectedColor = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (category != null) {
                categoryName = category.name;
                categoryIsSelected = category.isSelected;
            }
            // Resolved outside the null check, so a null category still gets font_color, because
            // isSelected stays false. Example: isSelected true picks ThemeColor.
            categoryIsSelectedColor = getColorFromResource(this.mboundView0,
                    categoryIsSelected ? R.color.ThemeColor : R.color.font_color);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, categoryName);
            // Selected state and colour come from the same boolean, so they always agree after a
            // pass.
            this.mboundView0.setSelected(categoryIsSelected);
            this.mboundView0.setTextColor(categoryIsSelectedColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
