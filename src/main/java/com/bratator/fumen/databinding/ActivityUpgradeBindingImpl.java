/*
 * Binds the upgrade screen. The version and mark strings of upgradeInfoBean.version fill two text
 * views, and the browser click listener is attached to a third. Each setter stores its value, sets
 * one dirty bit, notifies with its id and requests a rebind. executeBindings takes and clears the
 * bits under the lock, then updates only the views whose bits are set. With no included layout,
 * invalidateAll and hasPendingBindings look at this binding's flags alone, and bit 0x4 from
 * invalidateAll forces both groups on the first pass.
 */
package com.bratator.fumen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.UpgradeInfoBean;

public class ActivityUpgradeBindingImpl extends ActivityUpgradeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Six slots in all: 0 is the root, 1 to 3 the bound text views, and 4 and 5 the views
        // located by these ids.
        sViewsWithIds.put(R.id.tvUpgrade, 4);
        sViewsWithIds.put(R.id.ivCancel, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after every view field is set. It turns the all-ones initial flags into 0x4, so the
        // first pass fills every view.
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
        // 22 and 6 are the ids the two setters notify with. Any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (22 == variableId) {
            setUpgradeInfoBean((com.bratator.fumen.common.bean.UpgradeInfoBean) variable);
        }
        else if (6 == variableId) {
            setBrowserClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpgradeInfoBean(@Nullable UpgradeInfoBean UpgradeInfoBean) {
        this.mUpgradeInfoBean = UpgradeInfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setBrowserClickListener(@Nullable View.OnClickListener BrowserClickListener) {
        this.mBrowserClickListener = BrowserClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock the setters use means a value set mid-pass re-marks its
            // bit and gets another rebind.
            mDirtyFlags = 0;
        }
        com.bratator.fumen.common.bean.UpgradeInfoBean upgradeInfoBean = mUpgradeInfoBean;
        com.bratator.fumen.common.bean.UpgradeInfoBean.Version upgradeInfoBeanVersion = null;
        java.lang.String upgradeInfoBeanVersionVersion = null;
        java.lang.String upgradeInfoBeanVersionMark = null;
        android.view.View.OnClickListener browserClickListener = mBrowserClickListener;

        // 0x5 is the bean bit 0x1 plus the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                // Nulls fall through: a null bean or a null version leaves both strings null, and
                // both text views then receive null.
                if (upgradeInfoBean != null) {
                    // read upgradeInfoBean.version
                    upgradeInfoBeanVersion = upgradeInfoBean.version;
                }
                if (upgradeInfoBeanVersion != null) {
                    // read upgradeInfoBean.version.version
                    upgradeInfoBeanVersionVersion = upgradeInfoBeanVersion.version;
                    // read upgradeInfoBean.version.mark
                    upgradeInfoBeanVersionMark = upgradeInfoBeanVersion.mark;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, upgradeInfoBeanVersionVersion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, upgradeInfoBeanVersionMark);
        }
        // 0x6 is the listener bit 0x2 combined with 0x4. For example, after only
        // setBrowserClickListener the flags are 0x2, so the texts are left alone and only the
        // listener is replaced; a null listener clears it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setOnClickListener(browserClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upgradeInfoBean
        flag 1 (0x2L): browserClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
