/*
 * Keeps the tip and title text views of activity_details in step with two string variables. The
 * views are located once through mapBindings. Each setter stores its value, sets its bit in
 * mDirtyFlags under the object lock, notifies property observers and requests a rebind.
 * executeBindings later takes and clears the flags and updates only the views whose bits are set.
 * invalidateAll sets the bit that makes every binding run, and the constructor uses it for the
 * first pass.
 */
package com.bratator.fumen.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratator.fumen.R;

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: mPlayer to 3, episodes to 4, llAction to
        // 5; slots 0 to 2 hold the root and the two text views, which mapBindings finds through
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mPlayer, 3);
        sViewsWithIds.put(R.id.episodes, 4);
        sViewsWithIds.put(R.id.llAction, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each view index from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false; slot 1 becomes tvTitle.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.bratator.fumen.widget.video.JzvdStd) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // These tags served only to locate the views during mapBindings, so they are cleared once
        // the views are stored.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first pass runs with both variables null, so TextUtils.isEmpty(null) is true and the
        // tip view starts hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because bit 0x4 alone already matches both masks in
                // executeBindings.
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
        // These ids match the ones the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (19 == variableId) {
            setTip((String) variable);
        }
        else if (20 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTip(@Nullable String Tip) {
        this.mTip = Tip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets its bit again and gets a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tip = mTip;
        java.lang.String title = mTitle;
        // Defaults to VISIBLE, so a non-empty tip keeps the tip view shown.
        int tipVisibility = View.VISIBLE;
        // 0x5 is the tip bit or the catch-all bit; for example, setTip("") leaves 0x1, the test
        // passes, isEmpty is true, and the view becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean tipEmpty = TextUtils.isEmpty(tip);
            if ((dirtyFlags & 0x5L) != 0) {
                if (tipEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // the tip line is hidden while there is no tip
            if (tipEmpty) {
                tipVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tip);
            this.mboundView2.setVisibility(tipVisibility);
        }
        // 0x6 is the title bit or the catch-all bit, so a change made only to the tip (0x1) leaves
        // tvTitle untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tip
        flag 1 (0x2L): title
        flag 2 (0x4L): null
        flag 3 (0x8L): tip is not empty
        flag 4 (0x10L): tip is empty
    flag mapping end*/
}
