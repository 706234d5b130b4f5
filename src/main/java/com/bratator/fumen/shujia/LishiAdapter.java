/*
 * Lists BookItemBean entries taken from a LishiBean for a RecyclerView. The first LishiBean with a
 * list is kept as the adapter data and later lists are appended to it. hasMore returns false.
 * Tapping a row opens DetailsActivity for that book's bkid.
 */
package com.bratator.fumen.shujia;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.BookItemBean;
import com.bratator.fumen.common.bean.LishiBean;
import com.bratator.fumen.databinding.ItemListBinding;
import com.bratator.fumen.home.DetailsActivity;
import com.bratator.fumen.resource.widget.refresh.BasicRecyclerAdapter;
import com.bratator.fumen.resource.widget.refresh.RecyclerAdapter;

public class LishiAdapter extends BasicRecyclerAdapter<LishiBean> {
    public LishiAdapter(Context context) {
        super(context);
    }

    @Override
    protected void updateAdapterInfo(LishiBean lishiBean) {
        // Takes the incoming bean whole when nothing usable is stored yet; otherwise it appends
        // that bean's list. For example, 5 stored items plus 3 incoming give 8. A null incoming
        // list is ignored.
        if (adapterInfo == null || adapterInfo.list == null) {
            adapterInfo = lishiBean;
        } else if (lishiBean.list != null) {
            adapterInfo.list.addAll(lishiBean.list);
        }
    }

    @Override
    public boolean hasMore() {
       return false;
    }

    @Override
    public int getItemCount() {
        // Returns 0 until a bean with a non-null list has been stored.
        return adapterInfo == null || adapterInfo.list == null ? 0 : adapterInfo.list.size();
    }

    @Override
    public BookItemBean getItem(int position) {
        // Expects a position below getItemCount; there is no bounds or null check.
        return adapterInfo.list.get(position);
    }

    @Override
    public RecyclerAdapter.RecyclerHolder onCreateItemHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {
            // Set once when the holder's view is inflated, then reused on each bind.
            private ItemListBinding dataBinding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                dataBinding = DataBindingUtil.inflate(inflater, R.layout.item_list, parent, false);
                return dataBinding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                final BookItemBean bookItemBean = getItem(position);
                dataBinding.setBookItemBean(bookItemBean);
                // The listener is replaced on every bind, so a recycled row always opens the book
                // it currently shows.
                dataBinding.getRoot().setOnClickListener(v -> DetailsActivity.start(context, bookItemBean.bkid));
            }
        };
    }



}
