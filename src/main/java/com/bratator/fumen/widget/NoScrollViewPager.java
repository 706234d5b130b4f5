/*
 * A ViewPager whose swipe paging stays off until setScroll(true) is called. While paging is off,
 * the pager does not intercept touches, so they reach child views. It also does not page on
 * touches it receives, yet still reports them as handled.
 */
package com.bratator.fumen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager
{
    /**
     * Starts false, so a new pager ignores swipes.
     */
    private boolean isScroll = false;

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public NoScrollViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean isIntercept=false;
        if (isScroll) {
            isIntercept=super.onInterceptTouchEvent(ev);
        }else{
            isIntercept=false;
        }
        return isIntercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean touchEvent=false;
        if (isScroll) {
            touchEvent=super.onTouchEvent(ev);
        }else{
            // Returning true claims the gesture so it is not passed on to parent views, while no
            // paging happens.
            touchEvent=true;
        }
        return touchEvent;
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }
}
