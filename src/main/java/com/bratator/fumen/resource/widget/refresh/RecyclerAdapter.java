/*
 * Wraps an internal RecyclerView.Adapter that forwards to abstract methods: subclasses give the
 * data count, the item types and the holders, and setRecyclerView attaches the adapter. Each
 * RecyclerView holder carries a RecyclerHolder; item holders are bound by position, while the row
 * after the data goes to onBindRefreshHolder. Refresh holders get onViewCreated and then
 * onRefreshReady once, when they are created.
 */
package com.bratator.fumen.resource.widget.refresh;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Rows built by RecyclerHolder objects instead of view holders. Once there are rows, one more row,
 * the refresh holder, follows the last one; it spans the whole width of a grid.
 */
public abstract class RecyclerAdapter<S> {
    /**
     * Reserved view type; an item type equal to it would be treated as the refresh row.
     */
    private static final int TYPE_REFRESH = Integer.MIN_VALUE;
    protected RecyclerView recyclerView;

    private final RecyclerView.Adapter<Holder> adapter = new RecyclerView.Adapter<Holder>() {
        @Override
        public int getItemCount() {
            int count = RecyclerAdapter.this.getItemCount();
            // With 10 data rows there are 11 positions and position 10 is the refresh row; with
            // none, no refresh row is shown either.
            return count > 0 ? count + 1 : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // The position equal to the data count is the refresh row.
            return position < RecyclerAdapter.this.getItemCount() ? getItemType(position) : TYPE_REFRESH;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerHolder holder = viewType == TYPE_REFRESH ? onCreateRefreshHolder() : onCreateItemHolder(viewType);
            View view = holder.onCreateView(parent);
            if (holder instanceof RefreshHolder) {
                ((RefreshHolder<?>) holder).onViewCreated(view);
                ((RefreshHolder<?>) holder).onRefreshReady();
            }
            return new Holder(view, holder);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The kind of holder, not the view type, picks the binding path.
            if (holder.holder instanceof ItemHolder) {
                ((ItemHolder) holder.holder).onBindView(position);
            } else {
                onBindRefreshHolder((RefreshHolder<S>) holder.holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView rv) {
            // Only a layout manager set before setRecyclerView is seen here; the refresh row spans
            // all columns, every other row takes one, and any earlier lookup is replaced.
            if (rv.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager grid = (GridLayoutManager) rv.getLayoutManager();
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return getItemViewType(position) == TYPE_REFRESH ? grid.getSpanCount() : 1;
                    }
                });
            }
        }
    };

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(adapter);
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    /**
     * Data rows only, without the refresh row.
     */
    public abstract int getItemCount();

    /**
     * One view type by default, so all data rows share a holder kind.
     */
    public int getItemType(int position) {
        return 0;
    }

    public abstract RecyclerHolder onCreateItemHolder(int viewType);

    public abstract RefreshHolder<S> onCreateRefreshHolder();

    protected abstract void onBindRefreshHolder(RefreshHolder<S> holder);

    public abstract static class RecyclerHolder {
        protected abstract View onCreateView(ViewGroup parent);
    }

    public abstract static class ItemHolder extends RecyclerHolder {
        protected abstract void onBindView(int position);
    }

    /**
     * The row after the data: ready (idle), refreshing while the next page loads, complete with the
     * load's status.
     */
    public abstract static class RefreshHolder<S> extends RecyclerHolder {
        protected abstract void onViewCreated(View view);

        protected abstract void onRefresh();

        protected abstract void onRefreshReady();

        protected abstract void onRefreshComplete(S s);
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final RecyclerHolder holder;

        Holder(View view, RecyclerHolder holder) {
            super(view);
            this.holder = holder;
        }
    }
}
