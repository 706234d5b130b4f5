/*
 * Sets each list item's offsets so that gaps between columns and rows are equal. It finds the
 * item's column, span size and row from the layout manager, then splits each gap between the two
 * neighbours so every column loses the same total width. Rows get the gap on top, except the
 * first; with includeEdge the first row also gets a top gap, and every row gets a bottom gap.
 */
package com.bratator.fumen.resource.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps of spaceDp between the columns and rows of a list; includeEdge puts the same gap
 * around the outside too. A grid or linear layout manager gives its own column count; spanCount
 * counts the columns under any other.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;
    private final boolean includeEdge;

    public SpaceItemDecoration(Context context, int spaceDp, int spanCount, boolean includeEdge) {
        // Converts dp to pixels with rounding: 8 dp at density 2.75 gives 22.
        this.space = Math.round(spaceDp * context.getResources().getDisplayMetrics().density);
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items being removed or not yet bound report NO_POSITION, and this method sets no offsets
        // for them.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // spanCount must be positive even under a grid or linear manager, because the modulo below
        // runs before their counts replace it.
        int spans = spanCount;
        int column = position % spans;
        int size = 1;
        int row = position / spans;
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) lm).getSpanSizeLookup();
            spans = ((GridLayoutManager) lm).getSpanCount();
            // getSpanGroupIndex gives the row correctly even when some items span several columns.
            column = lookup.getSpanIndex(position, spans);
            size = lookup.getSpanSize(position);
            row = lookup.getSpanGroupIndex(position, spans);
        } else if (lm instanceof LinearLayoutManager) {
            // This check comes after GridLayoutManager, which extends LinearLayoutManager; a plain
            // linear list is treated as one column with one item per row.
            spans = 1;
            column = 0;
            row = position;
        }
        if (includeEdge) {
            // With space 30 and 3 spans: column 0 gets left 30 and right 10, column 1 gets 20 and
            // 20, and column 2 gets 10 and 30. Each item loses 40, and each inner gap sums to 30.
            outRect.left = space - column * space / spans;
            outRect.right = (column + size) * space / spans;
            outRect.top = row == 0 ? space : 0;
            outRect.bottom = space;
        } else {
            // With space 30 over 3 spans: column 0 gets left 0 and right 20, column 1 gets 10 and
            // 10, and column 2 gets 20 and 0. The bottom stays 0, and rows after the first get the
            // gap on top.
            outRect.left = column * space / spans;
            outRect.right = space - (column + size) * space / spans;
            outRect.top = row == 0 ? 0 : space;
        }
    }
}
