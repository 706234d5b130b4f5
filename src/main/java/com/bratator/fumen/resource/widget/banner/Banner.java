/*
 * Shows a list of items as pages of a ViewPager2 that the banner builds and fills itself. Callers
 * set the page factory, binder and click listener, then call execute with the list; execute copies
 * it, resets the adapter and picks the first page. While looping, the adapter reports two extra
 * pages and maps each position back to a data index, and when a scroll settles on an end copy the
 * pager jumps silently to the real item. Auto play posts a runnable that advances one page and
 * reposts itself; dragging and detaching cancel it.
 */
package com.bratator.fumen.resource.widget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bratator.fumen.R;
import com.bratator.fumen.resource.widget.banner.callback.BindViewCallBack;
import com.bratator.fumen.resource.widget.banner.callback.CreateViewCaller;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged banner. banner_orientation sets the paging direction, banner_loop adds a copy of the last
 * item before the first and of the first after the last so paging wraps around, banner_auto_play
 * turns the page every banner_interval ms, and height_ratio makes the height that part of the width.
 */
public class Banner extends FrameLayout {
    private final ViewPager2 viewPager;
    private final boolean autoPlay;
    private final boolean loop;
    private final int interval;
    private final float heightRatio;
    private final List<Object> data = new ArrayList<>();
    /**
     * -1 means no start page was chosen, so execute starts at page 1 while looping and page 0
     * otherwise.
     */
    private int viewIndex = -1;
    /**
     * By default each page is an empty FrameLayout that binders can find again with
     * findFrameLayout.
     */
    private CreateViewCaller createViewCaller = CreateViewCaller.build();
    @SuppressWarnings("rawtypes")
    private BindViewCallBack bindViewCallBack;
    private OnClickBannerListener onClickBannerListener;

    private final Runnable playNext = new Runnable() {
        @Override
        public void run() {
            // With 3 looping items there are 5 pages; from page 3 this moves to page 4, the copy
            // of the first item, and the idle callback then jumps to page 1, so the modulo wrap to
            // 0 is only a fallback.
            int count = pageCount();
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            }
            // Reposts itself through play, which drops the timer once there is a single page or
            // the view is detached.
            play();
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults: auto play on, 3000 ms, looping on, horizontal, and a ratio of 0, which leaves
        // the height to the layout.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        autoPlay = a.getBoolean(R.styleable.Banner_banner_auto_play, true);
        interval = a.getInt(R.styleable.Banner_banner_interval, 3000);
        loop = a.getBoolean(R.styleable.Banner_banner_loop, true);
        int orientation = a.getInt(R.styleable.Banner_banner_orientation, ViewPager2.ORIENTATION_HORIZONTAL);
        heightRatio = a.getFloat(R.styleable.Banner_height_ratio, 0);
        a.recycle();
        viewPager = new ViewPager2(context);
        viewPager.setOrientation(orientation);
        viewPager.setAdapter(new PageAdapter());
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // A drag stops the timer and the following idle state restarts it, so the next
                // turn comes a full interval after the user lets go.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    removeCallbacks(playNext);
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // On a copy at either end, jump to the item it copies.
                    int current = viewPager.getCurrentItem();
                    if (isLooping() && current == 0) {
                        // Page 0 copies the last item, so with 3 items it jumps to page 3; false
                        // turns the swap without animation so the copy exchange is not seen.
                        viewPager.setCurrentItem(data.size(), false);
                    } else if (isLooping() && current == data.size() + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                    play();
                }
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The page shown first by execute. While looping, page 1 holds the first item.
     */
    public Banner setViewIndex(int viewIndex) {
        this.viewIndex = viewIndex;
        return this;
    }

    public Banner createView(CreateViewCaller createViewCaller) {
        this.createViewCaller = createViewCaller;
        return this;
    }

    public Banner bindView(BindViewCallBack<?, ?> bindViewCallBack) {
        this.bindViewCallBack = bindViewCallBack;
        return this;
    }

    public Banner setOnClickBannerListener(OnClickBannerListener onClickBannerListener) {
        this.onClickBannerListener = onClickBannerListener;
        return this;
    }

    public Banner execute(List<?> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        viewPager.getAdapter().notifyDataSetChanged();
        int first = viewIndex >= 0 ? viewIndex : (isLooping() ? 1 : 0);
        // Clamps the start page: a viewIndex past the end lands on the last page, and with no data
        // pageCount() - 1 is -1, which max turns into 0.
        viewPager.setCurrentItem(Math.max(0, Math.min(first, pageCount() - 1)), false);
        play();
        return this;
    }

    private boolean isLooping() {
        // A single item never loops, so it gets no copies and auto play stays off.
        return loop && data.size() > 1;
    }

    private int pageCount() {
        return isLooping() ? data.size() + 2 : data.size();
    }

    private void play() {
        // Removing first keeps at most one playNext pending, however often play is called.
        removeCallbacks(playNext);
        // Before attachment nothing is posted; onAttachedToWindow calls play again.
        if (autoPlay && pageCount() > 1 && isAttachedToWindow()) {
            postDelayed(playNext, interval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        play();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(playNext);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (heightRatio > 0) {
            // For example a width of 1080 and a ratio of 0.5 force an exact height of 540.
            int height = Math.round(MeasureSpec.getSize(widthMeasureSpec) * heightRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface OnClickBannerListener {
        void onClickBanner(View view, Object object, int index);
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View page = createViewCaller.createView(parent.getContext());
            page.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // With 3 looping items, position 0 gives (0 - 1 + 3) % 3 = 2, the last item, and
            // position 4 gives 6 % 3 = 0, the first item.
            int index = isLooping() ? (position - 1 + data.size()) % data.size() : position;
            Object item = data.get(index);
            if (bindViewCallBack != null) {
                bindViewCallBack.bindView(holder.itemView, item, index);
            }
            // The listener is read at click time, so one set after binding still fires; item and
            // index are the ones captured at bind time.
            holder.itemView.setOnClickListener(v -> {
                if (onClickBannerListener != null) {
                    onClickBannerListener.onClickBanner(v, item, index);
                }
            });
        }

        @Override
        public int getItemCount() {
            return pageCount();
        }
    }
}
