/*
 * Binds a BookItemBean to a row made of a LinearLayout root and two TextViews, which show the
 * bean's title and the text from lastName(). setBookItemBean stores the bean, raises dirty bit 0x1
 * under the object lock and asks for a rebind. invalidateAll raises bit 0x2 instead.
 * executeBindings later takes and clears the bits under the same lock and, if either bit was set,
 * writes both texts. The constructor ends with invalidateAll, so the first pass runs even before
 * any bean is set.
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

import com.bratator.fumen.common.bean.BookItemBean;

public class ItemHomeBookitem1BindingImpl extends ItemHomeBookitem1Binding {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemHomeBookitem1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 3 slots, which the private constructor reads back as indexes 0
        // to 2; there are no includes and no id map, since both statics are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeBookitem1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag each view carried for mapping, once its reference is held in a final
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Marks the root with this binding before the first invalidateAll.
        setRootTag(root);
        // Replaces the field's all-ones start value with 0x2, so the first executeBindings writes
        // both texts even while mBookItemBean is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1; nothing is lost, because
                // 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is handled; any other id returns false and leaves the bean unchanged. A value
        // under id 5 that is not a BookItemBean throws ClassCastException at the cast.
        if (5 == variableId) {
            setBookItemBean((BookItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookItemBean(@Nullable BookItemBean bookItemBean) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mBookItemBean = bookItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 5 that setVariable accepts, then schedules the rebind that
        // runs executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes 0 local fields, so field
        // changes never mark the row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter call that arrives during
        // a pass sets a fresh bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookItemBean bookItemBean = mBookItemBean;
        String bookItemBeanTitle = null;
        String bookItemBeanLastName = null;
        // Mask 0x3 covers both bits, a new bean (0x1) or a full invalidate (0x2). With flags 0,
        // for example a second pass with no change, the views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves both strings null, so both TextViews get null text instead of
            // keeping their old values.
            if (bookItemBean != null) {
                bookItemBeanTitle = bookItemBean.title;
                bookItemBeanLastName = bookItemBean.lastName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, bookItemBeanTitle);
            TextViewBindingAdapter.setText(this.mboundView2, bookItemBeanLastName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookItemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
