/*
 * Concrete binding for fragment_shujia that copies three formatted UserBean strings into
 * TextViews. setUserBean stores the bean, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the lock, then
 * rereads the bean and writes the texts. The seven LinearLayouts are only located and are never
 * written.
 */
package com.bratator.fumen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.UserBean;

public class FragmentShujiaBindingImpl extends FragmentShujiaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expressions take slots 4 to 10. Slots 1 to 3 hold the
        // bound TextViews, which are found by their layout markers, and slot 0 holds the
        // ScrollView root.
        sViewsWithIds.put(R.id.llRecharge, 4);
        sViewsWithIds.put(R.id.llGoodsList, 5);
        sViewsWithIds.put(R.id.llRecharge1, 6);
        sViewsWithIds.put(R.id.llSign, 7);
        sViewsWithIds.put(R.id.llMingxi, 8);
        sViewsWithIds.put(R.id.llLishi, 9);
        sViewsWithIds.put(R.id.llGmail, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentShujiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, the three bound TextViews and the seven LinearLayouts found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentShujiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView2 and mboundView3 have no id in the layout, so they are kept here privately
        // instead of being exposed on FragmentShujiaBinding.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvNick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. Because executeBindings tests the mask 0x3, either this
                // bit or the userBean bit alone triggers writing all three texts.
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
        // 23 is the id this binding uses for userBean, matching notifyPropertyChanged(23) in
        // setUserBean; any other id is rejected with false. The cast throws if variable is a
        // non-null object of another type.
        if (23 == variableId) {
            setUserBean((com.bratator.fumen.common.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserBean(@Nullable UserBean UserBean) {
        this.mUserBean = UserBean;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so the next pass still sees it.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified with the same id 23 before the rebind is scheduled. The
        // views change only when executeBindings runs.
        notifyPropertyChanged(23);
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
            // The flags are copied and then cleared under the lock. A setUserBean that arrives
            // during the pass sets a fresh bit and schedules another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so all three texts in this pass come from the same
        // bean.
        com.bratator.fumen.common.bean.UserBean userBean = mUserBean;
        java.lang.String userBeanFormatNickName = null;
        java.lang.String userBeanFormatJifen = null;
        java.lang.String userBeanFormatKfMail = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the three strings stay null, so the TextViews are cleared
                // rather than skipped.
                if (userBean != null) {
                    // read userBean.formatNickName()
                    userBeanFormatNickName = userBean.formatNickName();
                    // read userBean.formatJifen()
                    userBeanFormatJifen = userBean.formatJifen();
                    // read userBean.formatKfMail()
                    userBeanFormatKfMail = userBean.formatKfMail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView2 shows formatJifen() and mboundView3 shows formatKfMail().
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userBeanFormatJifen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userBeanFormatKfMail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, userBeanFormatNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userBean
        flag 1 (0x2L): null
    flag mapping end*/
}
