/*
 * Results screen for one keyword. init reads the keyword from the intent and gets a
 * FaxianViewModel, and initView builds a three-column grid whose BooksAdapter pages through
 * results by calling indexSearch. subscribe forwards each search result and status to that
 * adapter, and the keyword also becomes the page title.
 */
package com.bratator.fumen.faxian;

import android.content.Intent;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bratator.fumen.R;
import com.bratator.fumen.base.FumenBaseActivity;
import com.bratator.fumen.common.bean.BookListBean;
import com.bratator.fumen.databinding.ActivitySearchBinding;
import com.bratator.fumen.manku.BooksAdapter;
import com.bratator.fumen.resource.basic.model.DataObserver;
import com.bratator.fumen.resource.basic.model.StatusInfo;
import com.bratator.fumen.resource.utils.LogUtils;
import com.bratator.fumen.resource.widget.SpaceItemDecoration;
import com.bratator.fumen.resource.widget.refresh.OnTaskListener;

import io.reactivex.disposables.Disposable;

public class SearchActivity extends FumenBaseActivity<ActivitySearchBinding> {
    /**
     * Intent extra name shared with FragmentFaxian, which puts the keyword under it.
     */
    public static final String SEARCH_KEY = "search_key";
    private String key;
    private FaxianViewModel faxianViewModel;
    private BooksAdapter booksAdapter;

    @Override
    public void init() {
        Intent intent = getIntent();
        // If the extra is absent, getStringExtra returns null, and that null becomes both the
        // title and the search keyword.
        key = intent.getStringExtra(SEARCH_KEY);

        faxianViewModel = ViewModelProviders.of(this).get(FaxianViewModel.class);
    }

    @Override
    public void initView() {
        dataBinding.setLeftAction(createBack());
        dataBinding.setPageTitle(key);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        dataBinding.rvBooks.setLayoutManager(gridLayoutManager);
        dataBinding.rvBooks.setItemAnimator(null);
        // Adds the spacing decoration only when none exists, so it is not added twice to this
        // list.
        if (dataBinding.rvBooks.getItemDecorationCount() == 0) {
            SpaceItemDecoration decoration = new SpaceItemDecoration(this, 10, 2, true);
            dataBinding.rvBooks.addItemDecoration(decoration);
        }
        booksAdapter = new BooksAdapter(this);
        booksAdapter.setRecyclerView(dataBinding.rvBooks);
        booksAdapter.setRefreshLayout(dataBinding.refreshLayout);
        booksAdapter.setOnTaskListener(new OnTaskListener<Disposable>() {
            @Override
            public Disposable onTask() {
                // Each task reads the adapter's current page, so the same listener serves the
                // first load and every later page.
                return faxianViewModel.indexSearch(key, booksAdapter);
            }

            @Override
            public void onCancel(Disposable task) {
                // Disposing the returned request stops its result from reaching the LiveData.
                task.dispose();
            }
        });
        // Runs last, after the recycler view, refresh layout and task listener are attached to the
        // adapter.
        booksAdapter.swipeRefresh();

    }

    @Override
    protected void subscribe() {
        faxianViewModel.getSearchBookListBeanModelLiveData().observe(this, new DataObserver<BookListBean>(this) {
            @Override
            protected void dataResult(BookListBean result) {
                LogUtils.e("aaa", result.list.size() + "");
                booksAdapter.swipeResult(result);
            }

            @Override
            protected void dataStatus(StatusInfo info) {
                booksAdapter.swipeStatus(info);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_search;
    }
}
