/*
 * Binds the activity_read_details layout, a FrameLayout root with six views located by id into
 * slots 1 to 6. Its four variable setters only store the value in the base fields, without setting
 * a dirty bit or requesting a rebind. executeBindings writes to no view and only clears the flags,
 * so hasPendingBindings is true only between invalidateAll and the next pass.
 */
package com.bratator.fumen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.BookDetailBean;
import com.bratator.fumen.resource.basic.ToolbarAction;

public class ActivityReadDetailsBindingImpl extends ActivityReadDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order is ivBack 1, tvMenu 2, recyclerView 3, llAdsBannerContainer 4, tvLast 5,
        // tvNext 6, with slot 0 for the root, which is why mapBindings is asked for seven slots.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvMenu, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.llAdsBannerContainer, 4);
        sViewsWithIds.put(R.id.tvLast, 5);
        sViewsWithIds.put(R.id.tvNext, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityReadDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReadDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parameter list. For example, tvMenu sits in slot 2 yet
        // fills the fifth view parameter, and llAdsBannerContainer in slot 4 fills the second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, and setRootTag then ties this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit this class sets, so hasPendingBindings reads it as "a pass
                // is pending".
                mDirtyFlags = 0x10L;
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
        // Ids 4, 12, 15 and 20 map to the four setters and return true; any other id returns
        // false.
        if (4 == variableId) {
            setBookDetail((com.bratator.fumen.common.bean.BookDetailBean) variable);
        }
        else if (12 == variableId) {
            setLeftAction((com.bratator.fumen.resource.basic.ToolbarAction) variable);
        }
        else if (15 == variableId) {
            setRightAction((com.bratator.fumen.resource.basic.ToolbarAction) variable);
        }
        else if (20 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Stored for getLeftAction; the value leaves the dirty flags unchanged.
        this.mLeftAction = LeftAction;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setRightAction(@Nullable ToolbarAction RightAction) {
        this.mRightAction = RightAction;
    }
    @Override
    public void setBookDetail(@Nullable BookDetailBean BookDetail) {
        this.mBookDetail = BookDetail;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the flags is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
