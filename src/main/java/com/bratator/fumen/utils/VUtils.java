/*
 * Sets up a RecyclerView as a grid, a vertical list or a horizontal list, one call each. Each
 * method installs a fresh layout manager and removes every existing item decoration. It then adds
 * one spacing decoration from the rvdivider builders and switches off the item animator. Calling a
 * setter again on the same view therefore replaces the earlier setup instead of stacking spacing.
 */
package com.bratator.fumen.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.littlejerk.rvdivider.builder.XGridBuilder;
import com.littlejerk.rvdivider.builder.XLinearBuilder;

public class VUtils
{
    /**
     * spanCount goes straight to GridLayoutManager, which rejects values below 1; the spacing and
     * edge flags go unchanged to the grid decoration builder.
     */
    public static void setGrid(RecyclerView recyclerView, Context context, int spanCount, float vSpacing, float hSpacing, boolean isIncludeEdge) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        recyclerView.setLayoutManager(layoutManager);

        // 先清除之前添加的分割线
        while (recyclerView.getItemDecorationCount() > 0) {
            // 移除第一个
            recyclerView.removeItemDecorationAt(0);
        }
        // Added after the loop, so this is the only decoration left on the view.
        recyclerView.addItemDecoration(new XGridBuilder(context).setVLineSpacing(vSpacing)
                .setHLineSpacing(hSpacing)
                .setIncludeEdge(isIncludeEdge).build());
        // With no animator, item changes appear without RecyclerView's default animations.
        recyclerView.setItemAnimator(null);
    }

    public static void setVL(RecyclerView recyclerView, Context context, float spacing, boolean isShowLastLine) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // Indices shift down after each removal, so removing index 0 until the count is zero
        // clears them all.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new XLinearBuilder(context).setSpacing(spacing)
                .setShowLastLine(isShowLastLine)
                .build());
        recyclerView.setItemAnimator(null);
    }

    /**
     * Differs from setVL only in its horizontal orientation.
     */
    public static void setHL(RecyclerView recyclerView, Context context, float spacing, boolean isShowLastLine) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new XLinearBuilder(context).setSpacing(spacing)
                .setShowLastLine(isShowLastLine)
                .build());
        recyclerView.setItemAnimator(null);
    }
}
