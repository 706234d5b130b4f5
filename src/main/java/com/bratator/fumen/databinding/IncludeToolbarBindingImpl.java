/*
 * Implements the toolbar binding with one dirty bit per bindable value, so a binding pass updates
 * only the views affected by what changed. Each setter stores its value, sets its bit, notifies
 * listeners and requests a rebind. executeBindings then snapshots and clears the bits, computes
 * text, colors, drawables, listeners and visibility from the stored values, and pushes them into
 * the seven mapped views. Bit 0x40 stands for a full refresh and is part of every check, so
 * invalidateAll, called at the end of the constructor, makes the first pass set every view.
 */
package com.bratator.fumen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratator.fumen.R;
import com.bratator.fumen.resource.basic.ToolbarAction;

public class IncludeToolbarBindingImpl extends IncludeToolbarBinding  {

    /**
     * Both are null: there are no included layouts and no views located by id, so every bound view
     * reaches the bindings array through its layout tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The toolbar root, the title text and the divider have no public field, so they are kept here
     * for executeBindings to write to.
     */
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView6;

    public IncludeToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 views. Index 0 is the toolbar, 1 and 2 are the left text and
        // image, 3 is the title, 4 and 5 are the right text and image, and 6 is the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The tags were only needed to locate the views, so each one is reset to null once its
        // view has been captured.
        this.ivToolbarLeft.setTag(null);
        this.ivToolbarRight.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.Toolbar) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvToolbarLeft.setTag(null);
        this.tvToolbarRight.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the field's all-ones starting
                // value. 0x40 alone already matches every mask in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, or from any setter, until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setLeftAction((ToolbarAction) variable);
        }
        else if (21 == variableId) {
            setTitleColorId((int) variable);
        }
        else if (16 == variableId) {
            setShowDivider((Boolean) variable);
        }
        else if (15 == variableId) {
            setRightAction((ToolbarAction) variable);
        }
        else if (20 == variableId) {
            setTitle((String) variable);
        }
        else if (2 == variableId) {
            setBackgroundResId((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bits are 0x1 for the left action, 0x2 for the title color, 0x4 for the divider, 0x8 for
     * the right action, 0x10 for the title and 0x20 for the background. The value is stored before
     * its bit is set, and the lock guards only the flag word shared with executeBindings.
     */
    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told first and a rebind is then scheduled; the views themselves change
        // only in a later executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setTitleColorId(int TitleColorId) {
        this.mTitleColorId = TitleColorId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setShowDivider(@Nullable Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setRightAction(@Nullable ToolbarAction RightAction) {
        this.mRightAction = RightAction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Example: setTitle sets 0x10. The next pass matches only mask 0x50, so the title text is the
     * only thing rewritten and its color stays as it was.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setBackgroundResId(int BackgroundResId) {
        this.mBackgroundResId = BackgroundResId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * With a local field count of 0, no observable fields are registered, so there is never a
     * field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // sets its bit again and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying to locals lets one pass work from a single set of values even if setters run
        // meanwhile.
        com.bratator.fumen.resource.basic.ToolbarAction leftAction = mLeftAction;
        int titleColorId = mTitleColorId;
        java.lang.Boolean showDivider = mShowDivider;
        com.bratator.fumen.resource.basic.ToolbarAction rightAction = mRightAction;
        java.lang.String title = mTitle;
        int backgroundResId = mBackgroundResId;

        // These zeros and nulls are only placeholders. When a section is skipped, its apply step
        // below uses the same mask and is skipped too, so they never reach a view.
        java.lang.String leftActionText = null;
        int leftActionTextColor = 0;
        android.view.View.OnClickListener leftActionListener = null;
        android.graphics.drawable.Drawable leftActionDrawable = null;
        int leftActionTextVisibility = 0;
        int leftActionDrawableVisibility = 0;
        int leftActionTextColorOrDefault = 0;
        int titleTextColor = 0;
        int showDividerVisibility = 0;
        java.lang.String rightActionText = null;
        int rightActionTextColor = 0;
        android.view.View.OnClickListener rightActionListener = null;
        android.graphics.drawable.Drawable rightActionDrawable = null;
        int rightActionTextVisibility = 0;
        int rightActionDrawableVisibility = 0;
        int rightActionTextColorOrDefault = 0;
        int backgroundColor = 0;

        // A null left action leaves text, drawable and listener null: both left views are hidden,
        // click handling is removed and the color falls back to colorTextAccent. Example: an
        // action with text but no drawable shows only tvToolbarLeft, while one with both shows
        // both views.
        if ((dirtyFlags & 0x41L) != 0) {
            if (leftAction != null) {
                // read leftAction properties
                leftActionText = leftAction.getText();
                leftActionTextColor = leftAction.getTextColor();
                leftActionListener = leftAction.getListener();
                leftActionDrawable = leftAction.getDrawable();
            }
            dirtyFlags |= (leftActionText == null) ? 0x4000L : 0x2000L;
            dirtyFlags |= (leftActionTextColor != 0) ? 0x1000L : 0x800L;
            dirtyFlags |= (leftActionDrawable == null) ? 0x100000L : 0x80000L;
            // read leftAction.getText() == null ? View.GONE : View.VISIBLE
            leftActionTextVisibility = (leftActionText == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read leftAction.getDrawable() == null ? View.GONE : View.VISIBLE
            leftActionDrawableVisibility = (leftActionDrawable == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read leftAction.getTextColor() != 0 ? leftAction.getTextColor() : @color/colorTextAccent
            leftActionTextColorOrDefault = (leftActionTextColor != 0) ? (leftActionTextColor) : (getColorFromResource(tvToolbarLeft, R.color.colorTextAccent));
        }
        // A nonzero titleColorId goes straight to setTextColor as a color value; 0 falls back to
        // colorTextPrimary, resolved through the title view. Example: 0xFFFF0000 gives red text.
        if ((dirtyFlags & 0x42L) != 0) {
            dirtyFlags |= (titleColorId != 0) ? 0x1000000L : 0x800000L;
            // read titleColorId != 0 ? titleColorId : @color/colorTextPrimary
            titleTextColor = (titleColorId != 0) ? (titleColorId) : (getColorFromResource(mboundView3, R.color.colorTextPrimary));
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // safeUnbox turns null into false, so an unset showDivider hides the divider.
            boolean showDividerUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showDivider);
            dirtyFlags |= showDividerUnboxed ? 0x100L : 0x80L;
            // read showDivider ? View.VISIBLE : View.GONE
            showDividerVisibility = showDividerUnboxed ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Mirrors the left action, except that the default text color is the platform white rather
        // than colorTextAccent.
        if ((dirtyFlags & 0x48L) != 0) {
            if (rightAction != null) {
                // read rightAction properties
                rightActionListener = rightAction.getListener();
                rightActionTextColor = rightAction.getTextColor();
                rightActionText = rightAction.getText();
                rightActionDrawable = rightAction.getDrawable();
            }
            dirtyFlags |= (rightActionTextColor != 0) ? 0x400000L : 0x200000L;
            dirtyFlags |= (rightActionText == null) ? 0x400L : 0x200L;
            dirtyFlags |= (rightActionDrawable == null) ? 0x40000L : 0x20000L;
            // read rightAction.getDrawable() == null ? View.GONE : View.VISIBLE
            rightActionDrawableVisibility = (rightActionDrawable == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read rightAction.getText() == null ? View.GONE : View.VISIBLE
            rightActionTextVisibility = (rightActionText == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read rightAction.getTextColor() != 0 ? rightAction.getTextColor() : @android:color/white
            rightActionTextColorOrDefault = (rightActionTextColor != 0) ? (rightActionTextColor) : (getColorFromResource(tvToolbarRight, android.R.color.white));
        }
        // A nonzero backgroundResId is used directly as a color value and is not looked up; 0
        // falls back to colorThemePrimary. The chosen color is turned into a drawable by
        // convertColorToDrawable before it is set as the toolbar background.
        if ((dirtyFlags & 0x60L) != 0) {
            dirtyFlags |= (backgroundResId != 0) ? 0x10000L : 0x8000L;
            // read backgroundResId != 0 ? backgroundResId : @color/colorThemePrimary
            backgroundColor = (backgroundResId != 0) ? (backgroundResId) : (getColorFromResource(mboundView0, R.color.colorThemePrimary));
        }
        // Applying starts only after all values are computed, and each block uses the same mask as
        // the section that computed its inputs.
        if ((dirtyFlags & 0x41L) != 0) {
            // Image and text share one listener, so tapping either runs the same action; a null
            // listener clears click handling on both.
            this.ivToolbarLeft.setOnClickListener(leftActionListener);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivToolbarLeft, leftActionDrawable);
            this.ivToolbarLeft.setVisibility(leftActionDrawableVisibility);
            this.tvToolbarLeft.setOnClickListener(leftActionListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarLeft, leftActionText);
            this.tvToolbarLeft.setTextColor(leftActionTextColorOrDefault);
            this.tvToolbarLeft.setVisibility(leftActionTextVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.ivToolbarRight.setOnClickListener(rightActionListener);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivToolbarRight, rightActionDrawable);
            this.ivToolbarRight.setVisibility(rightActionDrawableVisibility);
            this.tvToolbarRight.setOnClickListener(rightActionListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarRight, rightActionText);
            this.tvToolbarRight.setTextColor(rightActionTextColorOrDefault);
            this.tvToolbarRight.setVisibility(rightActionTextVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
        // The title text needs no computation and is written from the stored value whenever bit
        // 0x10 or 0x40 is set.
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView3.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView6.setVisibility(showDividerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
