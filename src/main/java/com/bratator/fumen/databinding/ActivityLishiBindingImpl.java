/*
 * Binds the activity_lishi layout, a LinearLayout root holding an included toolbar, a
 * RefreshLayout and a RecyclerView. It also holds three variables (right action, left action, page
 * title) that it forwards to the included toolbar binding. Each setter stores its value in an
 * inherited field, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears the bits under the lock and pushes only the affected values into the toolbar. Bit 0x8
 * means a full refresh: invalidateAll sets it, and it also writes the fixed background and title
 * colours.
 */
package com.bratator.fumen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratator.fumen.R;

public class ActivityLishiBindingImpl extends ActivityLishiBinding  {

    /**
     * Describes the include that mapBindings must resolve; null would mean the layout has no
     * includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root, 1 the included toolbar, 2 the refresh layout and 3
        // the recycler view, matching the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the view in slot 0 and is found by the tag "include_toolbar";
        // its binding lands in slot 1 and is built from layout include_toolbar.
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

    public ActivityLishiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLishiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.bratator.fumen.resource.widget.refresh.RefreshLayout) bindings[2]
            );
        this.toolbarBinding = (com.bratator.fumen.databinding.IncludeToolbarBinding) bindings[1];
        // Registers the toolbar binding as a child of this one; executeBindings later drives it
        // explicitly through executeBindingsOn.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, and setRootTag then ties this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes the colours and all three variables
        // even if no setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone reaches every check in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately.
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
        // Pending work in the included toolbar counts as pending here as well.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 15, 12 and 14 are accepted; any other id returns false so the caller knows the
        // variable was not consumed. A wrong object type for a known id throws ClassCastException
        // at the cast.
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
            // Set under the lock so that executeBindings, which reads and clears the flags in one
            // locked block, cannot lose this bit.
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
    public void setPageTitle(@Nullable java.lang.String PageTitle) {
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
            // Snapshot and reset happen together; a setter that runs after this block sets its bit
            // again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bratator.fumen.resource.basic.ToolbarAction rightAction = mRightAction;
        com.bratator.fumen.resource.basic.ToolbarAction leftAction = mLeftAction;
        java.lang.String pageTitle = mPageTitle;
        // Runs only on a full refresh, since the colours come from fixed resources that no
        // variable changes.
        if ((dirtyFlags & 0x8L) != 0) {
            toolbarBinding.setBackgroundResId(getColorFromResource(getRoot(), R.color.c_ffffff));
            toolbarBinding.setTitleColorId(getColorFromResource(getRoot(), R.color.c_000000));
        }
        // 0xa is leftAction (0x2) or full refresh (0x8). For example, after only setLeftAction the
        // flags are 0x2: this block runs, while 0x2 & 0x9 and 0x2 & 0xc are both zero, so the
        // right action and title are left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            toolbarBinding.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            toolbarBinding.setRightAction(rightAction);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            toolbarBinding.setTitle(pageTitle);
        }
        // Flushes the values just set into the toolbar's views now, instead of waiting for the
        // toolbar's own scheduled pass.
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
