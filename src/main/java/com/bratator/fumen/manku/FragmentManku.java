/*
 * Builds a screen with a category list, a three-column book grid for the selected category, a
 * LishiAdapter list fed by homeViewModel.indexHislist, and one ad image. initView wires each
 * adapter's OnTaskListener to a view-model request and starts the category and ad requests.
 * subscribe routes every LiveData result and status into the matching adapter or binding. The
 * selected CategoryBean is stored on the data binding, and the books task reads it from there, so
 * the category must be set before booksAdapter.swipeRefresh runs.
 */
package com.bratator.fumen.manku;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bratator.fumen.NovelApp;
import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.AdvBean;
import com.bratator.fumen.common.bean.AdvItemBean;
import com.bratator.fumen.common.bean.BookListBean;
import com.bratator.fumen.common.bean.CategoryBean;
import com.bratator.fumen.common.bean.CategoryListBean;
import com.bratator.fumen.common.bean.LishiBean;
import com.bratator.fumen.databinding.FragmentMankuBinding;
import com.bratator.fumen.home.HomeViewModel;
import com.bratator.fumen.resource.basic.BasicFragment;
import com.bratator.fumen.resource.basic.model.DataObserver;
import com.bratator.fumen.resource.basic.model.StatusInfo;
import com.bratator.fumen.resource.common.imageloader.GlideImageLoader;
import com.bratator.fumen.resource.utils.DensityUtils;
import com.bratator.fumen.resource.widget.refresh.OnTaskListener;
import com.bratator.fumen.shujia.LishiAdapter;
import com.bratator.fumen.utils.AtyUtils;
import com.bratator.fumen.utils.VUtils;

import io.reactivex.disposables.Disposable;

public class FragmentManku extends BasicFragment<FragmentMankuBinding> {


    private MankuViewModel mankuViewModel;
    private BooksAdapter booksAdapter;
    private HomeViewModel homeViewModel;
    private LishiAdapter lishiAdapter;

    @Override
    public int getContentView() {
        return R.layout.fragment_manku;
    }

    @Override
    public void init() {
        // Both view models are keyed to this fragment, so they outlive configuration changes of
        // the fragment but are not shared with its activity.
        mankuViewModel = ViewModelProviders.of(this).get(MankuViewModel.class);
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    public void initView() {
        VUtils.setVL(dataBinding.recyclerView, getActivity(), 10f, true);
        lishiAdapter = new LishiAdapter(getActivity());
        lishiAdapter.setRefreshLayout(dataBinding.refreshLayout);
        lishiAdapter.setRecyclerView(dataBinding.recyclerView);
        // onTask starts the history request and returns its handle; onCancel disposes whatever
        // handle it is given.
        lishiAdapter.setOnTaskListener(new OnTaskListener<Disposable>() {
            @Override
            public Disposable onTask() {
                return homeViewModel.indexHislist();
            }

            @Override
            public void onCancel(Disposable data) {
                data.dispose();
            }
        });
        // Three books per row.
        dataBinding.rvBooks.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        booksAdapter = new BooksAdapter(getActivity());
        booksAdapter.setRecyclerView(dataBinding.rvBooks);
        // Each page of the selected category's books is asked for through the adapter.
        booksAdapter.setOnTaskListener(new OnTaskListener<Disposable>() {
            @Override
            public Disposable onTask() {
                // The category is read from the binding at the moment the adapter asks, so a tap
                // that stores a new category before swipeRefresh makes the next load use it.
                return mankuViewModel.indexCate(dataBinding.getCategory(), booksAdapter);
            }

            @Override
            public void onCancel(Disposable data) {
                data.dispose();
            }
        });
        // Only the category and ad requests start here; the book grid waits for the category
        // result, and the history list is loaded from onResume.
        mankuViewModel.indexCateType();
        mankuViewModel.publicsAd();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the history list on every resume, so it is refreshed when the user comes back
        // from another screen.
        lishiAdapter.swipeRefresh();
    }


    @Override
    protected void subscribe() {
        mankuViewModel.getCategoryListBeanModelLiveData().observe(this, new DataObserver<CategoryListBean>(this) {
            @Override
            protected void dataResult(CategoryListBean basicBean) {
                // A new adapter is built for each category result; a null result still works
                // because the adapter's item count is then 0.
                CategoryAdapter categoryAdapter = new CategoryAdapter(getActivity(), basicBean);
                categoryAdapter.setOnCategoryClick(new CategoryAdapter.OnCategoryClick() {
                    @Override
                    public void onCategoryClick(int position) {
                        // Taps are ignored while the result holds no categories.
                        if (basicBean.list == null || basicBean.list.isEmpty()) {
                            return;
                        }
                        CategoryBean category = dataBinding.getCategory();
                        // indexOf compares with equals; because the current category was taken
                        // from this same list, tapping it finds its own index and nothing reloads,
                        // and with no category set yet i is -1 so any tap proceeds.
                        int i = basicBean.list.indexOf(category);
                        if (i == position) {
                            return;
                        }
                        // Exactly one bean ends up selected: with four categories and position 2,
                        // index 2 is marked and stored on the binding while 0, 1 and 3 are
                        // cleared.
                        for (int j = 0; j < basicBean.list.size(); j++) {
                            if (j == position) {
                                basicBean.list.get(j).isSelected = true;
                                dataBinding.setCategory(basicBean.list.get(j));
                            } else {
                                basicBean.list.get(j).isSelected = false;
                            }
                        }
                        // Every row is redrawn because both the old and the new selection changed.
                        categoryAdapter.notifyItemRangeChanged(0, categoryAdapter.getItemCount());
                        // Runs after setCategory so that the reload's onTask reads the newly
                        // chosen category.
                        booksAdapter.swipeRefresh();
                    }
                });
                dataBinding.rvCategory.setAdapter(categoryAdapter);
                // Preselects the first category and loads its books; with an empty or missing list
                // the grid is never loaded.
                if (basicBean != null && basicBean.list != null && !basicBean.list.isEmpty()) {
                    CategoryBean categoryBean = basicBean.list.get(0);
                    categoryBean.isSelected = true;
                    dataBinding.setCategory(categoryBean);
                    booksAdapter.swipeRefresh();
                }
            }

            // The category request's start and stop hooks are overridden with empty bodies.
            @Override
            protected void dataStart() {

            }

            @Override
            protected void dataStop() {

            }

            @Override
            protected void dataStatus(StatusInfo statusInfo) {
            }
        });
        mankuViewModel.getBookListBeanModelLiveData().observe(this, new DataObserver<BookListBean>(this) {
            @Override
            protected void dataResult(BookListBean basicBean) {
                // Each page of books is passed to the books adapter, and each status too, below.
                booksAdapter.swipeResult(basicBean);
            }

            @Override
            protected void dataStatus(StatusInfo statusInfo) {
                booksAdapter.swipeStatus(statusInfo);
            }
        });
        mankuViewModel.getAdvBeanModelLiveData().observe(this, new DataObserver<AdvBean>(FragmentManku.this) {
            @Override
            protected void dataResult(AdvBean advBean) {
                // Only the first ad is shown; when there is none, the image view is left as it
                // was.
                if (advBean == null || advBean.list == null || advBean.list.isEmpty()) {
                    return;
                }
                AdvItemBean advItemBean = advBean.list.get(0);
                dataBinding.setAdvItemBean(advItemBean);
                // The target width is the screen width less 20dp; for example, a 1080px-wide
                // screen at density 3 gives 1080 − 60 = 1020px.
                GlideImageLoader.getInstance().loadWrapHeight(dataBinding.iv, NovelApp.SCREEN_WIDTH - DensityUtils.dp2px(getActivity(), 20f), advItemBean.img);
                dataBinding.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AtyUtils.clickAdv(getActivity(), advItemBean);
                    }
                });
            }

            @Override
            protected void dataStatus(StatusInfo statusInfo) {
            }
        });
        // History results and statuses go to lishiAdapter, matching the indexHislist task set in
        // initView.
        homeViewModel.getIndexLiShiLiveData().observe(this, new DataObserver<LishiBean>(this) {
            @Override
            protected void dataResult(LishiBean lishiBean) {
                lishiAdapter.swipeResult(lishiBean);
            }

            @Override
            protected void dataStatus(StatusInfo statusInfo) {
                lishiAdapter.swipeStatus(statusInfo);
            }

            @Override
            protected void dataStart() {
                super.dataStart();
            }

            @Override
            protected void dataStop() {
                super.dataStop();
            }
        });
    }
}
