/*
 * Shows a plain list of BookItemBean with a delete button on each row. Each update replaces the
 * data instead of appending, and hasMore returns false, so no more pages are requested. Row taps
 * open DetailsActivity. Delete taps are passed with their bound position to the OnItemViewClick
 * set by the owner, which changes the list and refreshes the adapter. ShoucangHolder supplies a
 * fixed refresh view whose callbacks do nothing.
 */
package com.bratator.fumen.shujia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.BookItemBean;
import com.bratator.fumen.databinding.ItemShoucangBinding;
import com.bratator.fumen.home.DetailsActivity;
import com.bratator.fumen.resource.basic.model.StatusInfo;
import com.bratator.fumen.resource.widget.refresh.BasicRecyclerAdapter;
import com.bratator.fumen.resource.widget.refresh.RecyclerAdapter;

import java.util.List;

public class ShoucangAdapter extends BasicRecyclerAdapter<List<BookItemBean>> {
    private OnItemViewClick onItemViewClick;

    public ShoucangAdapter(Context context) {
        super(context);
    }

    @Override
    protected void updateAdapterInfo(List<BookItemBean> bookItemBeans) {
        // Keeps a reference to the list it is given rather than a copy, so changes the owner makes
        // to that same list show after a notify.
        adapterInfo = bookItemBeans;
    }

    @Override
    public RecyclerAdapter.RefreshHolder<StatusInfo> onCreateRefreshHolder() {
        // Swaps in ShoucangHolder as this adapter's refresh view.
        return new ShoucangHolder();
    }

    @Override
    public int getItemCount() {
        return adapterInfo == null ? 0 : adapterInfo.size();
    }

    @Override
    public RecyclerAdapter.RecyclerHolder onCreateItemHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {
            private ItemShoucangBinding dataBinding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                dataBinding = DataBindingUtil.inflate(inflater, R.layout.item_shoucang, parent, false);
                return dataBinding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                // Reads the list directly by position; the position must be below getItemCount.
                BookItemBean bookItemBean = adapterInfo.get(position);
                dataBinding.setBookItemBean(bookItemBean);
                dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens details by the bean's id field, whereas LishiAdapter uses bkid.
                        DetailsActivity.start(context, bookItemBean.id);
                    }
                });
                // The position is captured at bind time, so the owner must call
                // notifyDataSetChanged after a removal to rebind rows with their new positions.
                dataBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If no listener has been set, delete taps are ignored.
                        if(onItemViewClick != null){
                            onItemViewClick.onDelete(position);
                        }
                    }
                });
            }
        };
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    public void setOnItemViewClick(OnItemViewClick onItemViewClick){
        this.onItemViewClick = onItemViewClick;
    }


    /**
     * Callback through which the owner handles a delete tap for a row.
     */
    public interface OnItemViewClick{
        void onDelete(int position);
    }

    /**
     * Refresh view that only inflates item_shoucang_refresh; its empty callbacks mean it looks the
     * same in every refresh state.
     */
    public static class ShoucangHolder extends RecyclerAdapter.RefreshHolder<StatusInfo> {

        @Override
        protected View onCreateView(ViewGroup parent) {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shoucang_refresh, parent, false);
        }

        @Override
        protected void onViewCreated(View view) {
        }

        @Override
        protected void onRefresh() {
        }

        @Override
        protected void onRefreshReady() {
        }

        @Override
        protected void onRefreshComplete(StatusInfo statusInfo) {
        }
    }
}
