package com.bratator.fumen.resource.widget.refresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratator.fumen.R;
import com.bratator.fumen.resource.basic.model.StatusInfo;

/**
 * Paged list on a RefreshLayout. A refresh asks onTask for page 1 and its result replaces
 * adapterInfo; when the refresh row at the end is shown while hasMore holds, the next page is asked
 * for and updateAdapterInfo adds it. swipeResult and swipeStatus take the answers.
 */
public abstract class BasicRecyclerAdapter<T> extends RecyclerAdapter<StatusInfo> {
    protected Context context;
    protected LayoutInflater inflater;
    protected T adapterInfo;

    private RefreshLayout refreshLayout;
    @SuppressWarnings("rawtypes")
    private OnTaskListener onTaskListener;
    private Object task;
    private RefreshHolder<StatusInfo> refreshHolder;
    private StatusInfo lastStatus;
    private int currentPage = 1;
    private boolean refreshing, loadingMore, loadFailed, loaded, more;

    public BasicRecyclerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setRefreshLayout(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        refreshLayout.setOnRefreshListener(this::swipeRefresh);
    }

    public void setOnTaskListener(OnTaskListener<?> onTaskListener) {
        this.onTaskListener = onTaskListener;
    }

    /**
     * First load: the status view shows its loading state again until a load succeeds.
     */
    public void initRefresh() {
        loaded = false;
        swipeRefresh();
    }

    /**
     * Cancels a running task and asks for page 1.
     */
    @SuppressWarnings("unchecked")
    public void swipeRefresh() {
        if ((refreshing || loadingMore) && task != null) {
            onTaskListener.onCancel(task);
        }
        task = null;
        currentPage = 1;
        loadingMore = false;
        loadFailed = false;
        refreshing = true;
        if (refreshLayout != null) {
            refreshLayout.startRefresh(!loaded);
        }
        if (onTaskListener != null) {
            task = onTaskListener.onTask();
        }
    }

    private void loadMore() {
        if (refreshing || loadingMore || onTaskListener == null) {
            return;
        }
        currentPage++;
        loadingMore = true;
        if (refreshHolder != null) {
            refreshHolder.onRefresh();
        }
        task = onTaskListener.onTask();
    }

    /**
     * A page asked for by loading more goes through updateAdapterInfo; any other result replaces
     * the data.
     */
    public void swipeResult(T result) {
        int before = loadingMore ? getItemCount() : 0;
        if (loadingMore) {
            updateAdapterInfo(result);
        } else {
            adapterInfo = result;
        }
        more = getItemCount() - before >= getDefaultPageSize();
        notifyDataSetChanged();
    }

    /**
     * Ends the running refresh or page load. A failed page is asked for again when the refresh row
     * is tapped.
     */
    public void swipeStatus(StatusInfo statusInfo) {
        boolean success = statusInfo != null && statusInfo.isSuccess();
        lastStatus = statusInfo;
        task = null;
        if (loadingMore) {
            loadingMore = false;
            if (!success) {
                currentPage--;
                loadFailed = true;
            }
            if (refreshHolder != null) {
                refreshHolder.onRefreshComplete(statusInfo);
            }
            return;
        }
        refreshing = false;
        loaded |= success;
        if (refreshLayout != null) {
            refreshLayout.refreshComplete(statusInfo);
        }
    }

    /**
     * The page that the running or next task asks for, starting at 1.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    public int getDefaultPageSize() {
        return 10;
    }

    /**
     * True while the last page came back full.
     */
    public boolean hasMore() {
        return more;
    }

    public Object getItem(int position) {
        return null;
    }

    protected abstract void updateAdapterInfo(T t);

    @Override
    public RefreshHolder<StatusInfo> onCreateRefreshHolder() {
        return new BasicRefreshHolder();
    }

    @Override
    protected void onBindRefreshHolder(RefreshHolder<StatusInfo> holder) {
        refreshHolder = holder;
        if (loadingMore) {
            holder.onRefresh();
        } else if (!loadFailed && !refreshing && hasMore() && onTaskListener != null) {
            holder.onRefresh();
            // Not during the RecyclerView's layout pass, where the answer may not change the data.
            recyclerView.post(this::loadMore);
        } else {
            holder.onRefreshComplete(lastStatus);
        }
    }

    private class BasicRefreshHolder extends RefreshHolder<StatusInfo> {
        private ImageView ivLoading;
        private TextView tvStatus;

        @Override
        protected View onCreateView(ViewGroup parent) {
            return inflater.inflate(R.layout.item_refresh_basic_list, parent, false);
        }

        @Override
        protected void onViewCreated(View view) {
            ivLoading = view.findViewById(R.id.ivLoading);
            tvStatus = view.findViewById(R.id.tvStatus);
            view.setOnClickListener(v -> {
                if (loadFailed) {
                    loadFailed = false;
                    loadMore();
                }
            });
        }

        @Override
        protected void onRefresh() {
            ivLoading.setVisibility(View.VISIBLE);
            RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(1000);
            rotate.setInterpolator(new LinearInterpolator());
            rotate.setRepeatCount(Animation.INFINITE);
            ivLoading.startAnimation(rotate);
            tvStatus.setText(R.string.loading_dot);
        }

        @Override
        protected void onRefreshReady() {
            ivLoading.clearAnimation();
            ivLoading.setVisibility(View.GONE);
            tvStatus.setText(null);
        }

        @Override
        protected void onRefreshComplete(StatusInfo statusInfo) {
            onRefreshReady();
            if (loadFailed) {
                tvStatus.setText(R.string.reload);
            } else if (!hasMore()) {
                tvStatus.setText(R.string.load_complete);
            }
        }
    }
}
