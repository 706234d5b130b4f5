/*
 * Header for RefreshLayout that switches between an arrow, a spinner and a status text as the
 * layout calls it. The pull state points the arrow at 0 degrees and the release state turns it to
 * 180; refreshing hides the arrow and spins the loading image until completion stops it. Its
 * measured height is the pull distance that triggers a refresh, and its alpha follows the pull
 * fraction.
 */
package com.bratator.fumen.resource.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratator.fumen.R;
import com.bratator.fumen.resource.basic.model.StatusInfo;

/**
 * Root of refresh_basic_header: an arrow that turns when the pull is far enough, a spinner while
 * refreshing, and a line of text.
 */
public class BasicRefreshHeader extends LinearLayout implements RefreshHeader<StatusInfo> {
    private ImageView ivStatus;
    private ImageView ivLoading;
    private TextView tvStatus;

    public BasicRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The views exist only after inflation finishes; a callback arriving earlier would meet
        // null fields.
        ivStatus = findViewById(R.id.ivStatus);
        ivLoading = findViewById(R.id.ivLoading);
        tvStatus = findViewById(R.id.tvStatus);
    }

    @Override
    public int getRefreshOffsetPosition() {
        // RefreshLayout compares its offset with this, so pulling the full header height into view
        // reaches the refresh point.
        return getMeasuredHeight();
    }

    @Override
    public void onReleaseToRefresh() {
        showArrow(180, R.string.release_to_refresh);
    }

    @Override
    public void onPullToRefresh() {
        showArrow(0, R.string.pull_to_refresh);
    }

    private void showArrow(float rotation, int text) {
        ivLoading.clearAnimation();
        ivLoading.setVisibility(GONE);
        ivStatus.setVisibility(VISIBLE);
        ivStatus.setRotation(rotation);
        tvStatus.setText(text);
    }

    @Override
    public void onRefresh() {
        ivStatus.setVisibility(GONE);
        ivLoading.setVisibility(VISIBLE);
        // One full turn per second around the image centre, repeated until clearAnimation stops
        // it.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        ivLoading.startAnimation(rotate);
        tvStatus.setText(R.string.loading_dot);
    }

    @Override
    public void onRefreshComplete(StatusInfo statusInfo) {
        ivLoading.clearAnimation();
        ivLoading.setVisibility(GONE);
        // The arrow stays hidden after completion until the next drag calls showArrow.
        tvStatus.setText(R.string.refresh_complete);
    }

    @Override
    public void onRefreshScale(float f) {
        // The scale passes 1 when the pull goes beyond the header height, so it is capped at full
        // opacity.
        setAlpha(Math.min(1f, f));
    }
}
