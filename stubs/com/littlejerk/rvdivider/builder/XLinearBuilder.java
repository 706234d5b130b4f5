/*
 * Stand-in for the rvdivider library (com.littlejerk.rvdivider), which no package registry serves:
 * only the builder calls the app makes, written from those calls.
 */
package com.littlejerk.rvdivider.builder;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing (dp) after each item of a LinearLayoutManager list, below it when vertical and to its
 * right when horizontal; after the last item only when showLastLine is set.
 */
public class XLinearBuilder {
    private final float density;
    private float spacing;
    private boolean showLastLine;

    public XLinearBuilder(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public XLinearBuilder setSpacing(float spacing) {
        this.spacing = spacing;
        return this;
    }

    public XLinearBuilder setShowLastLine(boolean showLastLine) {
        this.showLastLine = showLastLine;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        final int gap = Math.round(spacing * density);
        final boolean lastLine = showLastLine;
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION || (!lastLine && position == state.getItemCount() - 1)) {
                    return;
                }
                RecyclerView.LayoutManager lm = parent.getLayoutManager();
                if (lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getOrientation() == LinearLayoutManager.HORIZONTAL) {
                    outRect.right = gap;
                } else {
                    outRect.bottom = gap;
                }
            }
        };
    }
}
