/*
 * Holds MingxiItemBean rows from MingxiBean pages for a RecyclerView. The first bean that has a
 * list is kept and later pages' lists are appended, so the shown list grows page by page. It does
 * not override hasMore, so paging is left to the base adapter. Rows are bound with no click
 * handling.
 */
package com.bratator.fumen.shujia;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.MingxiBean;
import com.bratator.fumen.common.bean.MingxiItemBean;
import com.bratator.fumen.databinding.ItemMingxiBinding;
import com.bratator.fumen.resource.widget.refresh.BasicRecyclerAdapter;
import com.bratator.fumen.resource.widget.refresh.RecyclerAdapter;

public class MingxiAdapter extends BasicRecyclerAdapter<MingxiBean> {
    public MingxiAdapter(Context context) {
        super(context);
    }

    @Override
    protected void updateAdapterInfo(MingxiBean mingxiBean) {
        // Adopts the incoming bean when nothing with a list is stored; otherwise it appends. For
        // example, two pages of 20 give 40 rows. A null incoming list leaves the data unchanged.
        if (adapterInfo == null || adapterInfo.list == null) {
            adapterInfo = mingxiBean;
        } else if (mingxiBean.list != null) {
            adapterInfo.list.addAll(mingxiBean.list);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 until a bean with a non-null list has been stored.
        return adapterInfo == null || adapterInfo.list == null ? 0 : adapterInfo.list.size();
    }

    @Override
    public MingxiItemBean getItem(int position) {
        // Expects a position below getItemCount.
        return adapterInfo.list.get(position);
    }

    @Override
    public RecyclerAdapter.RecyclerHolder onCreateItemHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {
            private ItemMingxiBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_mingxi, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setMingxiItemBean(getItem(position));
            }
        };
    }
}
