/*
 * Binds a BookBean's name to the header TextView of a book column and hands the RecyclerView and
 * the more TextView up to the base class. Those two views carry no binding expression, so they are
 * found through sViewsWithIds by resource id, and their tags are left as they are. setBookBean and
 * invalidateAll mark bits 0x1 and 0x2 in mDirtyFlags and request a rebind. executeBindings
 * consumes the bits and sets the name text.
 */
package com.bratator.fumen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.BookBean;

public class ItemHomeBooksBindingImpl extends ItemHomeBooksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are found by id; each number is that view's slot index in the
        // array mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMore, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemHomeBooksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots, matching the highest index, 3, put in sViewsWithIds above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeBooksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 are passed in the order the base constructor takes them: recyclerView
        // first, then tvMore.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Only the two views bound by expressions get their tags cleared.
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        // Accepts only id 3, the same id setBookBean notifies with; the cast throws if id 3
        // carries a value that is not a BookBean.
        if (3 == variableId) {
            setBookBean((BookBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookBean(@Nullable BookBean bookBean) {
        this.mBookBean = bookBean;
        synchronized(this) {
            // Bit 0x1 records a new bean and is cleared only when executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        BookBean bookBean = mBookBean;
        String bookBeanName = null;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the name is read
        // again; a null bean leaves bookBeanName null and clears the header.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bookBean != null) {
                bookBeanName = bookBean.name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the header text is bound; the list contents and the more view are not touched
            // here.
            TextViewBindingAdapter.setText(this.mboundView1, bookBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookBean
        flag 1 (0x2L): null
    flag mapping end*/
}
