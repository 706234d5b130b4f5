/*
 * Implements the fragment_manku binding, which keeps two expressions current: iv's visibility from
 * whether mAdvItemBean is null, and mboundView1's text from mCategory's name. Each input owns a
 * dirty bit, with setCategory setting 0x1 and setAdvItemBean setting 0x2, while invalidateAll sets
 * 0x4, which both masks include. executeBindings takes and clears the flags under the lock, then
 * touches only the views whose mask overlaps the snapshot, so changing one variable does not
 * rewrite the other view.
 */
package com.bratator.fumen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.AdvItemBean;
import com.bratator.fumen.common.bean.CategoryBean;

public class FragmentMankuBindingImpl extends FragmentMankuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2, the text view and iv, are absent because they carry binding expressions
        // and are located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvCategory, 3);
        sViewsWithIds.put(R.id.rvBooks, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Not exposed by the parent class; only executeBindings writes its text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentMankuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 is mboundView1, 2 is iv, and 3 to 6 are the ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMankuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.bratator.fumen.resource.widget.refresh.RefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.iv.setTag(null);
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
        // Ids 8 and 1 match the ids that setCategory and setAdvItemBean notify; any other id
        // returns false without storing anything.
        if (8 == variableId) {
            setCategory((com.bratator.fumen.common.bean.CategoryBean) variable);
        }
        else if (1 == variableId) {
            setAdvItemBean((com.bratator.fumen.common.bean.AdvItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable CategoryBean Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change now, while the text view updates only when the scheduled
        // pass runs.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAdvItemBean(@Nullable AdvItemBean AdvItemBean) {
        this.mAdvItemBean = AdvItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
        com.bratator.fumen.common.bean.CategoryBean category = mCategory;
        java.lang.String categoryName = null;
        com.bratator.fumen.common.bean.AdvItemBean advItemBean = mAdvItemBean;
        boolean advItemBeanJavaLangObjectNull = false;
        int advItemBeanJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // Mask 0x5 is the category bit plus the invalidateAll bit. For example, after setCategory
        // alone the snapshot is 0x1: 0x1 & 0x5 is 1, so the name is read and written, while 0x1 &
        // 0x6 is 0, so iv is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null category leaves categoryName null rather than throwing.
                if (category != null) {
                    // read category.name
                    categoryName = category.name;
                }
        }
        // Mask 0x6 is the bean bit plus the invalidateAll bit. After invalidateAll with no bean
        // set, the null test is true and iv turns View.GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                // read advItemBean == null
                advItemBeanJavaLangObjectNull = (advItemBean) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(advItemBeanJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read advItemBean == null ? View.GONE : View.VISIBLE
                advItemBeanJavaLangObjectNullViewGONEViewVISIBLE = ((advItemBeanJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.iv.setVisibility(advItemBeanJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Goes through the binding adapter rather than calling TextView.setText directly, and
            // the adapter skips the call when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, categoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): advItemBean
        flag 2 (0x4L): null
        flag 3 (0x8L): advItemBean == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): advItemBean == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
