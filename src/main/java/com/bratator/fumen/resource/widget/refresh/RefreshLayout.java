/*
 * Tracks vertical drags that start while the list cannot scroll further up, and moves the list and
 * header together by one offset. A release past the header height calls the OnRefreshListener,
 * anything less slides back. The loading code calls startRefresh and refreshComplete to show and
 * end the refreshing state; animateTo drives the offset through setOffset, which also passes the
 * pull fraction to header and status and flips the header between pull and release texts. The
 * header and status view are inflated and added after the list, so the list must be the only child
 * in XML.
 */
package com.bratator.fumen.resource.widget.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.bratator.fumen.R;
import com.bratator.fumen.resource.basic.model.StatusInfo;

/**
 * Pull to refresh around its one child, the list. The header (refresh_viewHeader, a layout whose
 * root is a RefreshHeader) slides in above the list; the status view (refresh_viewStatus, a layout
 * whose root is a RefreshStatus) lies over it. refresh_statusMode: auto shows the status view until
 * a load succeeds, show on every refresh, hide never.
 */
public class RefreshLayout extends ViewGroup {
    private static final int MODE_AUTO = 0;
    private static final int MODE_SHOW = 1;
    private static final int MODE_HIDE = 2;

    private final int statusMode;
    private final int headerLayout;
    private final int statusLayout;
    private final int touchSlop;
    private View content;
    private View headerView;
    private View statusView;
    private RefreshHeader<StatusInfo> header;
    private RefreshStatus<StatusInfo> status;
    private OnRefreshListener onRefreshListener;
    private ValueAnimator animator;
    /**
     * Current downward shift of list and header in pixels; 0 when closed.
     */
    private float offset;
    private float downY;
    private float lastY;
    private boolean dragging;
    private boolean refreshing;
    /**
     * Whether the header was last told release-to-refresh, so it is only told again when the
     * threshold is crossed.
     */
    private boolean overOffset;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RefreshLayout);
        statusMode = a.getInt(R.styleable.RefreshLayout_refresh_statusMode, MODE_AUTO);
        headerLayout = a.getResourceId(R.styleable.RefreshLayout_refresh_viewHeader, R.layout.refresh_basic_header);
        statusLayout = a.getResourceId(R.styleable.RefreshLayout_refresh_viewStatus, R.layout.refresh_basic_status);
        a.recycle();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first child is taken as the list before the header and status views are added after
        // it.
        content = getChildAt(0);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        headerView = inflater.inflate(headerLayout, this, false);
        header = (RefreshHeader<StatusInfo>) headerView;
        addView(headerView);
        // In hide mode status and statusView stay null, and every later use checks for that.
        if (statusMode != MODE_HIDE) {
            statusView = inflater.inflate(statusLayout, this, false);
            status = (RefreshStatus<StatusInfo>) statusView;
            status.onRefreshReady();
            statusView.setVisibility(GONE);
            addView(statusView);
        }
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
        if (status != null) {
            // A listener set before inflation is not passed on, since status is still null then.
            status.initOnRefreshListener(onRefreshListener);
        }
    }

    /**
     * Shows the refreshing state. isFirst: no load has succeeded yet, so the status view shows it
     * instead of the header when the mode lets the status view show.
     */
    public void startRefresh(boolean isFirst) {
        refreshing = true;
        // In auto mode the status view shows only on a first load; in show mode it shows on every
        // refresh, and in hide mode never.
        boolean showStatus = status != null && (statusMode == MODE_SHOW || isFirst);
        if (showStatus) {
            statusView.setVisibility(VISIBLE);
            status.onRefresh(isFirst);
        }
        header.onRefresh();
        // The header slides in except on a first load that the status view already covers.
        boolean showHeader = !(showStatus && isFirst);
        // Posted so that the header has been measured; skipped when the refresh already ended.
        post(() -> {
            if (refreshing) {
                animateTo(showHeader ? header.getRefreshOffsetPosition() : 0, 0);
            }
        });
    }

    public void refreshComplete(StatusInfo statusInfo) {
        refreshing = false;
        header.onRefreshComplete(statusInfo);
        // A false answer from the status view hides it; true leaves it showing.
        if (statusView != null && statusView.getVisibility() == VISIBLE && !status.onRefreshComplete(statusInfo)) {
            statusView.setVisibility(GONE);
        }
        // The 400 ms delay lets the header's complete text be seen before it closes.
        animateTo(0, offset > 0 ? 400 : 0);
    }

    private void animateTo(float target, long delay) {
        if (animator != null) {
            // Cancelling the previous run keeps two animators from fighting over the offset; each
            // new run starts from the current offset.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setStartDelay(delay);
        animator.setDuration(200);
        animator.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        animator.start();
    }

    private void setOffset(float value) {
        offset = value;
        content.setTranslationY(offset);
        headerView.setTranslationY(offset);
        int refreshOffset = header.getRefreshOffsetPosition();
        // With a 150 px header, an offset of 75 gives 0.5 and an offset of 225 gives 1.5.
        float scale = refreshOffset > 0 ? offset / refreshOffset : 0;
        header.onRefreshScale(scale);
        if (status != null) {
            status.onRefreshScale(scale);
        }
        // Only during a user drag outside a refresh; comparing the booleans catches a crossing in
        // either direction.
        if (!refreshing && dragging && overOffset != offset >= refreshOffset) {
            overOffset = !overOffset;
            if (overOffset) {
                header.onReleaseToRefresh();
            } else {
                header.onPullToRefresh();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        handleDrag(ev);
        // Once a drag starts the move events are taken from the list.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        handleDrag(ev);
        // Returning true keeps the rest of the gesture coming here once the layout has taken it.
        return true;
    }

    private void handleDrag(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Half of the finger's travel, so the pull feels heavy.
                    setOffset(Math.max(0, offset + (y - lastY) / 2));
                } else if (isEnabled() && !refreshing && content != null && y - downY > touchSlop
                        && !content.canScrollVertically(-1)) {
                    // A drag starts only after moving down more than the touch slop from the down
                    // point while the list is at its top and no refresh runs.
                    dragging = true;
                    overOffset = false;
                    if (animator != null) {
                        animator.cancel();
                    }
                    header.onPullToRefresh();
                }
                // Updated on every move, so each step adds half of the travel since the previous
                // event.
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Past the threshold the offset stays where it is and the listener is expected
                    // to start the refresh; otherwise the header slides back.
                    if (offset >= header.getRefreshOffsetPosition() && onRefreshListener != null) {
                        onRefreshListener.notifyRefresh();
                    } else {
                        animateTo(0, 0);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        int exactWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        // The header gets the full width and the height its own layout params ask for, with no
        // limit from the parent.
        headerView.measure(exactWidth, getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0,
                headerView.getLayoutParams().height));
        if (statusView != null) {
            // The status view covers the whole layout.
            statusView.measure(exactWidth, MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (content != null) {
            content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        }
        // The header lies above the top edge and comes into view only when its translation moves
        // it down with the list.
        headerView.layout(0, -headerView.getMeasuredHeight(), width, 0);
        if (statusView != null) {
            statusView.layout(0, 0, width, b - t);
        }
    }

    public interface OnRefreshListener {
        void notifyRefresh();
    }
}
