/*
 * Shows a paged grid of books from a BookListBean within the refresh and paging framework of
 * BasicRecyclerAdapter. Each new page is appended to the list already held in adapterInfo, and the
 * item count follows that list. Each cell binds one BookItemBean and opens DetailsActivity with
 * that book's id when tapped.
 */
package com.bratator.fumen.manku;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.BookItemBean;
import com.bratator.fumen.common.bean.BookListBean;
import com.bratator.fumen.databinding.ItemMankuBooksBinding;
import com.bratator.fumen.home.DetailsActivity;
import com.bratator.fumen.resource.widget.refresh.BasicRecyclerAdapter;
import com.bratator.fumen.resource.widget.refresh.RecyclerAdapter;

public class BooksAdapter extends BasicRecyclerAdapter<BookListBean> {
    public BooksAdapter(Context context) {
        super(context);
    }

    @Override
    protected void updateAdapterInfo(BookListBean adapterBean) {
        // Appends rather than replaces, so rows from earlier pages stay; nothing is added while no
        // list is held yet, and adapterBean.list must be non-null because addAll rejects null.
        if (adapterInfo != null && adapterInfo.list != null) {
            adapterInfo.list.addAll(adapterBean.list);
        }
    }

    @Override
    public int getItemCount() {
        // Reports 0 until a list is held, so the RecyclerView draws no rows and getItem is not
        // reached.
        if (adapterInfo != null && adapterInfo.list != null) {
            return adapterInfo.list.size();
        }
        return 0;
    }

    @Override
    public BookItemBean getItem(int position) {
        // Relies on getItemCount having bounded position and does no null check of its own.
        return adapterInfo.list.get(position);
    }

    @Override
    public RecyclerAdapter.RecyclerHolder onCreateItemHolder(int viewType) {
        return new ItemHolder() {
            // Each holder keeps the binding it inflated, so onBindView reuses the same views for
            // whatever position it is given.
            private ItemMankuBooksBinding dataBinding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                dataBinding = DataBindingUtil.inflate(inflater, R.layout.item_manku_books, parent, false);
                return dataBinding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                BookItemBean bookItemBean = getItem(position);
                dataBinding.setBookItemBean(bookItemBean);
                // The lambda captures this bind's item, so a recycled holder opens the book it
                // currently shows.
                dataBinding.getRoot().setOnClickListener(view -> DetailsActivity.start(context, bookItemBean.id));
            }
        };
    }
}
