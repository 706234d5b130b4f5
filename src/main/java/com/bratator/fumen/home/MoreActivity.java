/*
 * Lists books for one recommendation category in a three-column grid with pull-to-refresh paging.
 * start packs the category type and the page title into a map that LaunchUtil uses to open the
 * activity, and init reads them back under the same "type" and "name" keys. The adapter asks for
 * each page through OnTaskListener, which calls HomeViewModel.indexRecommend with the adapter's
 * current page and page size. Results come back through the view model's LiveData, observed in
 * subscribe, and are handed to the adapter as data or as a status.
 */
package com.bratator.fumen.home;

import android.content.Context;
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
import com.bratator.fumen.resource.utils.LaunchUtil;
import com.bratator.fumen.resource.widget.SpaceItemDecoration;
import com.bratator.fumen.resource.widget.refresh.OnTaskListener;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MoreActivity extends FumenBaseActivity<ActivitySearchBinding> {
    private BooksAdapter booksAdapter;
    private HomeViewModel homeViewModel;
    private String type;
    private String name;

    /**
     * The keys used here must match the ones read in init, or type and name arrive as null.
     */
    public static void start(Context context, String type, String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("name", name);

        LaunchUtil.launchActivity(context, MoreActivity.class, map);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_search;
    }


    @Override
    public void init() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        name = intent.getStringExtra("name");
        // The view model must exist before swipeRefresh in initView runs the first task, since
        // onTask calls it.
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);

    }

    @Override
    public void initView() {
        dataBinding.setLeftAction(createBack());
        dataBinding.setPageTitle(name);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        dataBinding.rvBooks.setLayoutManager(gridLayoutManager);
        dataBinding.rvBooks.setItemAnimator(null);
        // Adding the spacing only when none is attached keeps the gaps from doubling if initView
        // runs again on the same RecyclerView.
        if (dataBinding.rvBooks.getItemDecorationCount() == 0) {
            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(this, 10, 2, true);
            dataBinding.rvBooks.addItemDecoration(spaceItemDecoration);
        }

        booksAdapter = new BooksAdapter(this);
        booksAdapter.setRecyclerView(dataBinding.rvBooks);
        booksAdapter.setRefreshLayout(dataBinding.refreshLayout);
        booksAdapter.setOnTaskListener(new OnTaskListener <Disposable>() {
            @Override
            public Disposable onTask() {
                // Page number and size are sent as strings; page 1 with size 20 becomes "1" and
                // "20".
                return homeViewModel.indexRecommend(type, "" + booksAdapter.getCurrentPage(), "" + booksAdapter.getDefaultPageSize());
            }

            @Override
            public void onCancel(Disposable target) {
                // Disposing the subscription that onTask returned ends that request's
                // subscription, so its result is no longer delivered.
                target.dispose();
            }
        });
        // Starts the first load; later pages go through the same onTask.
        booksAdapter.swipeRefresh();
    }

    @Override
    protected void subscribe() {
        // This activity is the lifecycle owner, so updates arrive only while it is active and stop
        // once it is destroyed.
        homeViewModel.getSearchBookListBeanModelLiveData().observe(MoreActivity.this, new DataObserver <BookListBean>(MoreActivity.this) {
            @Override
            protected void dataResult(BookListBean data) {
                booksAdapter.swipeResult(data);
            }

            @Override
            protected void dataStatus(StatusInfo status) {
                booksAdapter.swipeStatus(status);
            }
        });
    }
}
