/*
 * Binds the activity_mingxi layout, a LinearLayout root holding an included toolbar, a
 * RefreshLayout and a RecyclerView. Its right action, left action and page title are pushed into
 * the toolbar binding. Setters record a dirty bit (0x1, 0x2, 0x4) and request a rebind.
 * executeBindings clears the bits under the lock and applies only the matching values. Bit 0x8,
 * set by invalidateAll, forces every value plus the fixed toolbar colours to be written.
 */
package com.bratator.fumen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratator.fumen.R;

public class ActivityMingxiBindingImpl extends ActivityMingxiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 root, 1 included toolbar, 2 refresh layout, 3 recycler view; the count of
        // four must match the mapBindings call.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The toolbar include is found under the root (slot 0) by the tag "include_toolbar" and is
        // built from layout include_toolbar into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.bratator.fumen.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.bratator.fumen.databinding.IncludeToolbarBinding toolbarBinding;

    public ActivityMingxiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the slot array unpacked by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMingxiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.bratator.fumen.resource.widget.refresh.RefreshLayout) bindings[2]
            );
        this.toolbarBinding = (com.bratator.fumen.databinding.IncludeToolbarBinding) bindings[1];
        // Makes the toolbar a child binding; its values are flushed from executeBindings through
        // executeBindingsOn.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings relied on, and setRootTag then links this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Guarantees a first full pass, so the toolbar gets its colours even when no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because every mask in executeBindings contains 0x8.
                mDirtyFlags = 0x8L;
        }
        // Invalidated separately, since the toolbar tracks its own dirty flags.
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
        // Counts the toolbar's pending work as pending for this binding too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for ids 15, 12 and 14; any other id leaves everything unchanged and
        // returns false.
        if (15 == variableId) {
            setRightAction((com.bratator.fumen.resource.basic.ToolbarAction) variable);
        }
        else if (12 == variableId) {
            setLeftAction((com.bratator.fumen.resource.basic.ToolbarAction) variable);
        }
        else if (14 == variableId) {
            setPageTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRightAction(@Nullable com.bratator.fumen.resource.basic.ToolbarAction RightAction) {
        super.mRightAction = RightAction;
        synchronized(this) {
            // Done under the lock so that executeBindings, which takes and clears the flags
            // atomically, cannot drop this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setLeftAction(@Nullable com.bratator.fumen.resource.basic.ToolbarAction LeftAction) {
        super.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPageTitle(@Nullable String PageTitle) {
        super.mPageTitle = PageTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the included toolbar binding as well.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one block means a setter that races this pass re-marks its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bratator.fumen.resource.basic.ToolbarAction rightAction = mRightAction;
        com.bratator.fumen.resource.basic.ToolbarAction leftAction = mLeftAction;
        java.lang.String pageTitle = mPageTitle;
        // The colour resources are fixed, so they are written only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            toolbarBinding.setBackgroundResId(getColorFromResource(getRoot(), R.color.c_ffffff));
            toolbarBinding.setTitleColorId(getColorFromResource(getRoot(), R.color.c_000000));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            toolbarBinding.setLeftAction(leftAction);
        }
        // 0x9 is rightAction (0x1) or full refresh (0x8). For example, with flags 0x4 from
        // setPageTitle alone, 0x4 & 0x9 is 0, so only the 0xc block runs and sets the title.
        if ((dirtyFlags & 0x9L) != 0) {
            toolbarBinding.setRightAction(rightAction);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            toolbarBinding.setTitle(pageTitle);
        }
        // Flushes the toolbar's bindings immediately, after the values above are in place.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightAction
        flag 1 (0x2L): leftAction
        flag 2 (0x4L): pageTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
