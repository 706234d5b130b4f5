/*
 * Binds the video details screen, which has one bound view: a text view showing the chapter of the
 * current catalog item. setCatalogItemBean records the bean, sets dirty bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock, then copies
 * catalogItemBean.chapter into that view whenever bit 0x1 or the invalidate bit 0x4 is set. The
 * int position variable is stored, but no binding reads it.
 */
package com.bratator.fumen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.CatalogItemBean;

public class ActivityVideoDetailsBindingImpl extends ActivityVideoDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root FrameLayout, 1 the chapter text view, and 2 to 7 the views
        // found by these ids and handed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.ivPause, 3);
        sViewsWithIds.put(R.id.llAction, 4);
        sViewsWithIds.put(R.id.tvCurrent, 5);
        sViewsWithIds.put(R.id.seekBar, 6);
        sViewsWithIds.put(R.id.tvAll, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityVideoDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.VideoView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Placed after the view fields are assigned. It sets the flags to 0x4, so the first pass
        // writes the chapter.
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
        if (7 == variableId) {
            setCatalogItemBean((com.bratator.fumen.common.bean.CatalogItemBean) variable);
        }
        else if (24 == variableId) {
            // Casting Object to int unboxes an Integer, so a null value throws
            // NullPointerException and any other type throws ClassCastException.
            setVideoViewCurrentPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatalogItemBean(@Nullable CatalogItemBean CatalogItemBean) {
        this.mCatalogItemBean = CatalogItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Only stores the value. It sets no dirty bit, sends no notification and requests no rebind,
     * and executeBindings never reads it.
     */
    @Override
    public void setVideoViewCurrentPosition(int VideoViewCurrentPosition) {
        this.mVideoViewCurrentPosition = VideoViewCurrentPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together under the lock means a setter racing with
            // this pass re-marks its bit instead of being dropped.
            mDirtyFlags = 0;
        }
        com.bratator.fumen.common.bean.CatalogItemBean catalogItemBean = mCatalogItemBean;
        java.lang.String catalogItemBeanChapter = null;

        // 0x5 covers the bean bit and the invalidate bit. A null bean leaves the chapter null, and
        // that null is what the text view receives.
        if ((dirtyFlags & 0x5L) != 0) {
                if (catalogItemBean != null) {
                    // read catalogItemBean.chapter
                    catalogItemBeanChapter = catalogItemBean.chapter;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, catalogItemBeanChapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): catalogItemBean
        flag 1 (0x2L): videoViewCurrentPosition
        flag 2 (0x4L): null
    flag mapping end*/
}
