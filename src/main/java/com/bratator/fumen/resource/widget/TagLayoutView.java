/*
 * A flow layout. TagViewAdapter supplies one view per item, and refreshTags rebuilds every child.
 * onMeasure and onLayout run the same wrapping pass, so sizes and positions agree. setAdapter
 * links the adapter and the layout both ways, so later setTagList calls rebuild the children.
 * Clicks are reported by position, which is stored as a view tag on each child.
 */
package com.bratator.fumen.resource.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.bratator.fumen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its adapter's tags out in rows, left to right, starting a new row when a tag no longer
 * fits. tag_tag_space is the gap between tags in a row, tag_row_space the gap between rows.
 */
public class TagLayoutView extends ViewGroup {
    private final int rowSpace;
    private final int tagSpace;
    /**
     * Set by setAdapter; refreshTags reads it without a check and is reached only through
     * setAdapter or through the adapter linked there.
     */
    private TagViewAdapter<?> adapter;

    public TagLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagLayoutView);
        rowSpace = a.getDimensionPixelSize(R.styleable.TagLayoutView_tag_row_space, 0);
        tagSpace = a.getDimensionPixelSize(R.styleable.TagLayoutView_tag_tag_space, 0);
        a.recycle();
    }

    public void setAdapter(TagViewAdapter<?> adapter) {
        this.adapter = adapter;
        // A layout linked to this adapter earlier is replaced, so one adapter redraws only the
        // last layout it was given.
        adapter.layoutView = this;
        refreshTags();
    }

    private void refreshTags() {
        // All children are dropped and recreated, so no views are reused from the previous list.
        removeAllViews();
        for (int i = 0; i < adapter.tagList.size(); i++) {
            View view = adapter.createView();
            adapter.bindView(new TagViewAdapter.ViewHolder(view), i);
            // The click lambda reads the adapter's listener at click time, so
            // setOnTagClickListener can be called before or after setAdapter.
            view.setTag(R.id.tag_key_position, i);
            view.setOnClickListener(v -> {
                if (adapter.onTagClickListener != null) {
                    adapter.onTagClickListener.onTagClick((Integer) v.getTag(R.id.tag_key_position));
                }
            });
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED width means no wrapping; otherwise the available width is the spec size
        // minus horizontal padding.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 test keeps the first tag of a row on that row even when it is wider than
            // maxWidth, so an oversized tag sits alone instead of leaving an empty row.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + rowSpace;
                rowHeight = 0;
            }
            x += w;
            // usedWidth is taken before tagSpace is added, so the gap after a row's last tag is
            // not counted. With maxWidth 200, tagSpace 10 and three 80-wide tags: the first two
            // end at 170, and the third would reach 260, so it wraps; usedWidth stays 170.
            usedWidth = Math.max(usedWidth, x);
            x += tagSpace;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // resolveSize caps the wanted size at an AT_MOST limit and takes an EXACTLY size as given.
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This repeats onMeasure's rule, starting from the left padding instead of 0; right is the
        // inner right edge in the view's own coordinates.
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += rowHeight + rowSpace;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + tagSpace;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }

    public interface OnTagClickListener {
        void onTagClick(int position);
    }

    /**
     * Makes one view per tag; setTagList redraws the layout it is set on.
     */
    public abstract static class TagViewAdapter<T> {
        /**
         * Never null, because setTagList turns null into an empty list. The given list itself is
         * stored, so later changes to it need another setTagList call to redraw.
         */
        private List<T> tagList = new ArrayList<>();
        private TagLayoutView layoutView;
        private OnTagClickListener onTagClickListener;

        protected abstract View createView();

        protected abstract void bindView(ViewHolder holder, int position);

        public T getItem(int position) {
            // Throws IndexOutOfBoundsException for a position outside the list.
            return tagList.get(position);
        }

        public void setTagList(List<T> tagList) {
            this.tagList = tagList == null ? new ArrayList<>() : tagList;
            if (layoutView != null) {
                layoutView.refreshTags();
            }
        }

        public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
            this.onTagClickListener = onTagClickListener;
        }

        /**
         * Wraps the view from createView that bindView fills for one position.
         */
        public static class ViewHolder {
            public final View itemView;

            public ViewHolder(View itemView) {
                this.itemView = itemView;
            }
        }
    }
}
