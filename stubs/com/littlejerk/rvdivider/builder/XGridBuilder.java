/*
 * Stand-in for the rvdivider library (com.littlejerk.rvdivider), which no package registry serves:
 * only the builder calls the app makes, written from those calls.
 */
package com.littlejerk.rvdivider.builder;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a GridLayoutManager list: vLineSpacing (dp) between columns, hLineSpacing (dp)
 * between rows, and both around the outside when includeEdge is set.
 */
public class XGridBuilder {
    private final float density;
    private float vLineSpacing;
    private float hLineSpacing;
    private boolean includeEdge;

    public XGridBuilder(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public XGridBuilder setVLineSpacing(float vLineSpacing) {
        this.vLineSpacing = vLineSpacing;
        return this;
    }

    public XGridBuilder setHLineSpacing(float hLineSpacing) {
        this.hLineSpacing = hLineSpacing;
        return this;
    }

    public XGridBuilder setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        final int columnGap = Math.round(vLineSpacing * density);
        final int rowGap = Math.round(hLineSpacing * density);
        final boolean edge = includeEdge;
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                int spans = 1;
                int column = 0;
                int size = 1;
                int row = position;
                if (parent.getLayoutManager() instanceof GridLayoutManager) {
                    GridLayoutManager grid = (GridLayoutManager) parent.getLayoutManager();
                    GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
                    spans = grid.getSpanCount();
                    column = lookup.getSpanIndex(position, spans);
                    size = lookup.getSpanSize(position);
                    row = lookup.getSpanGroupIndex(position, spans);
                }
                if (edge) {
                    outRect.left = columnGap - column * columnGap / spans;
                    outRect.right = (column + size) * columnGap / spans;
                    outRect.top = row == 0 ? rowGap : 0;
                    outRect.bottom = rowGap;
                } else {
                    outRect.left = column * columnGap / spans;
                    outRect.right = columnGap - (column + size) * columnGap / spans;
                    outRect.top = row == 0 ? 0 : rowGap;
                }
            }
        };
    }
}
