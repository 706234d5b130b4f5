/*
 * Binds the search screen's toolbar. It tracks the left action, page title and right action as
 * bits in one dirty-flag word, and on each pass pushes only the changed values into the included
 * toolbar binding. Each setter stores its value, sets its bit, notifies with its id and requests a
 * rebind. executeBindings later snapshots and clears the bits under the object's lock, then
 * applies them. Bit 0x8 comes from invalidateAll, which also runs at the end of construction, and
 * it forces every branch, including the fixed white background and black title colours.
 */
package com.bratator.fumen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratator.fumen.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root LinearLayout, 1 the include_toolbar binding inside it,
        // and 2 and 3 the views found by the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.bratator.fumen.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rvBooks, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.bratator.fumen.databinding.IncludeToolbarBinding mboundView01;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array that the private
        // constructor then reads slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bratator.fumen.resource.widget.refresh.RefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.bratator.fumen.databinding.IncludeToolbarBinding) bindings[1];
        // Registering the include as a contained binding lets the base class treat the toolbar's
        // bindings as part of this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Runs last because invalidateAll reaches mboundView01, which must already be assigned. It
        // replaces the all-ones initial flags with 0x8, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting the flags instead of OR-ing into them is enough, because 0x8 is part of
        // every mask that executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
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
        // A pending change in the included toolbar also counts, even when this binding has no
        // dirty bits of its own.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a value of the wrong type throws
        // ClassCastException.
        if (12 == variableId) {
            setLeftAction((com.bratator.fumen.resource.basic.ToolbarAction) variable);
        }
        else if (14 == variableId) {
            setPageTitle((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setRightAction((com.bratator.fumen.resource.basic.ToolbarAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftAction(@Nullable com.bratator.fumen.resource.basic.ToolbarAction LeftAction) {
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
    public void setRightAction(@Nullable com.bratator.fumen.resource.basic.ToolbarAction RightAction) {
        this.mRightAction = RightAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings follow one lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock matters for setters that run during
            // this pass. They set their bit again and trigger another rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bratator.fumen.resource.basic.ToolbarAction leftAction = mLeftAction;
        java.lang.String pageTitle = mPageTitle;
        com.bratator.fumen.resource.basic.ToolbarAction rightAction = mRightAction;
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView01.setBackgroundResId(getColorFromResource(getRoot(), R.color.c_ffffff));
            this.mboundView01.setTitleColorId(getColorFromResource(getRoot(), R.color.c_000000));
        }
        // Each mask pairs one variable bit with 0x8. For example, after only setLeftAction the
        // flags are 0x1: 0x9 matches while 0xa and 0xc do not, so only the left action is pushed
        // to the toolbar.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView01.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView01.setTitle(pageTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView01.setRightAction(rightAction);
        }
        // Runs the include's pending bindings in this same pass, so its views show the values just
        // handed to it.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftAction
        flag 1 (0x2L): pageTitle
        flag 2 (0x4L): rightAction
        flag 3 (0x8L): null
    flag mapping end*/
}
