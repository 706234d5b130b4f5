/*
 * Gives typed access to the activity_video_details layout. The video view, pause icon, action row,
 * seek bar and two time labels are final fields. Two variables, a catalog item and an int
 * position, are set through abstract setters that a subclass implements. inflate builds the tree
 * from R.layout.activity_video_details and bind wraps an existing one. The overloads without a
 * component pass DataBindingUtil's default.
 */
package com.bratator.fumen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.bratator.fumen.common.bean.CatalogItemBean;

import com.bratator.fumen.R;

public abstract class ActivityVideoDetailsBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivPause;
    @NonNull
    public final android.widget.LinearLayout llAction;
    @NonNull
    public final android.widget.SeekBar seekBar;
    @NonNull
    public final android.widget.TextView tvAll;
    @NonNull
    public final android.widget.TextView tvCurrent;
    @NonNull
    public final android.widget.VideoView videoView;
    // variables
    @Bindable
    protected CatalogItemBean mCatalogItemBean;
    /**
     * A primitive int, so it starts at 0 and can never be null, unlike the bean.
     */
    @Bindable
    protected int mVideoViewCurrentPosition;

    /**
     * The subclass passes the six views from its own slot numbers in this order. Reordering these
     * parameters must be matched in that call, or the casts there will fail.
     */
    protected ActivityVideoDetailsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivPause
        , android.widget.LinearLayout llAction
        , android.widget.SeekBar seekBar
        , android.widget.TextView tvAll
        , android.widget.TextView tvCurrent
        , android.widget.VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPause = ivPause;
        this.llAction = llAction;
        this.seekBar = seekBar;
        this.tvAll = tvAll;
        this.tvCurrent = tvCurrent;
        this.videoView = videoView;
    }

    public abstract void setCatalogItemBean(@Nullable CatalogItemBean CatalogItemBean);
    @Nullable
    public CatalogItemBean getCatalogItemBean() {
        return mCatalogItemBean;
    }
    /**
     * Takes a plain int, so callers going through setVariable must supply a non-null Integer.
     */
    public abstract void setVideoViewCurrentPosition(int VideoViewCurrentPosition);
    public int getVideoViewCurrentPosition() {
        return mVideoViewCurrentPosition;
    }

    @NonNull
    public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_video_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and attachToRoot false: the root is returned unattached for the caller to
        // add.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_video_details, null, false, component);
    }
    /**
     * Wraps an existing tree only. The cast below succeeds just for a view built from
     * activity_video_details.
     */
    public static ActivityVideoDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVideoDetailsBinding)bind(component, view, R.layout.activity_video_details);
    }
}
