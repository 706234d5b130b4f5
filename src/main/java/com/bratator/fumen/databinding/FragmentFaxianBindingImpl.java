/*
 * Implements the fragment_faxian binding, whose one live expression shows iv when mAdvItemBean is
 * non-null and hides it otherwise. State flows through mDirtyFlags: setAdvItemBean sets 0x1 and
 * invalidateAll sets 0x2. executeBindings snapshots and clears the flags under the lock, then
 * updates iv only if either bit was set. Repeated setter calls before a pass just OR the same bit,
 * so the pass applies the latest bean once.
 */
package com.bratator.fumen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.AdvItemBean;

public class FragmentFaxianBindingImpl extends FragmentFaxianBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is absent because iv is found by its binding tag rather than by this id table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edSearch, 2);
        sViewsWithIds.put(R.id.tvSearch, 3);
        sViewsWithIds.put(R.id.tagSpec, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFaxianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFaxianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.bratator.fumen.resource.widget.TagLayoutView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask that executeBindings tests. A full invalidation
                // therefore recomputes iv's visibility even if the bean was never set, which
                // leaves iv GONE.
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
        // Id 1 matches the id that setAdvItemBean notifies, and any other id is rejected with
        // false. A value of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setAdvItemBean((com.bratator.fumen.common.bean.AdvItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdvItemBean(@Nullable AdvItemBean AdvItemBean) {
        this.mAdvItemBean = AdvItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the change at once, while iv only updates in the later scheduled
        // pass.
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
            // Copying and then zeroing inside one lock means a setter racing with this pass either
            // lands in the copy or stays in mDirtyFlags for the next pass, so no bit is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bratator.fumen.common.bean.AdvItemBean advItemBean = mAdvItemBean;
        boolean advItemBeanJavaLangObjectNull = false;
        int advItemBeanJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // For example, after only setAdvItemBean(null) the snapshot is 0x1. Since 0x1 & 0x3 is
        // nonzero, the null test runs, comes out true, and iv becomes View.GONE; with a non-null
        // bean it would become View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read advItemBean == null
                advItemBeanJavaLangObjectNull = (advItemBean) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(advItemBeanJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read advItemBean == null ? View.GONE : View.VISIBLE
                advItemBeanJavaLangObjectNullViewGONEViewVISIBLE = ((advItemBeanJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.iv.setVisibility(advItemBeanJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advItemBean
        flag 1 (0x2L): null
        flag 2 (0x4L): advItemBean == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): advItemBean == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
