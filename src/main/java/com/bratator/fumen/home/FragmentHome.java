/*
 * Shows the home recommendation feed in a vertical list. HomeAdapter owns the refresh layout and
 * asks the OnTaskListener for each load. The listener starts indexRecommend("all", -1, 0) and
 * returns its Disposable, so a cancelled load can be disposed. Results and status from the view
 * model's LiveData go back to the adapter through swipeResult and swipeStatus, while start and
 * stop show and hide the loading view.
 */
package com.bratator.fumen.home;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.HomeBean;
import com.bratator.fumen.databinding.FragmentHomeBinding;
import com.bratator.fumen.resource.basic.BasicFragment;
import com.bratator.fumen.resource.basic.model.DataObserver;
import com.bratator.fumen.resource.basic.model.StatusInfo;
import com.bratator.fumen.resource.widget.refresh.OnTaskListener;

import io.reactivex.disposables.Disposable;

/**
 * 首页
 */
public class FragmentHome extends BasicFragment<FragmentHomeBinding> {

    private HomeAdapter homeAdapter;
    private HomeViewModel homeViewModel;

    @Override
    public int getContentView() {
        return R.layout.fragment_home;
    }

    @Override
    public void init() {
        // Scoped to this fragment, so it is a separate instance from the HomeViewModel in
        // DetailsActivity.
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // With no item animator, adapter updates appear at once without change animations.
        dataBinding.recyclerView.setItemAnimator(null);
        homeAdapter = new HomeAdapter(getActivity());
        // The adapter needs both the list and the refresh layout before swipeRefresh starts the
        // first load.
        homeAdapter.setRecyclerView(dataBinding.recyclerView);
        homeAdapter.setRefreshLayout(dataBinding.refreshLayout);
        homeAdapter.setOnTaskListener(new OnTaskListener<Disposable>() {

            @Override
            public Disposable onTask() {
                return homeViewModel.indexRecommend("all", -1, 0);
            }

            @Override
            public void onCancel(Disposable task) {
                // Disposing the Disposable that onTask returned cancels that request chain.
                task.dispose();
            }
        });
        homeAdapter.swipeRefresh();
    }

    @Override
    protected void subscribe() {
        homeViewModel.getHomeBeanModelLiveData().observe(this, new DataObserver<HomeBean>(this) {
            @Override
            protected void dataResult(HomeBean result) {
                // Each load's result and status are passed back to the adapter that started the
                // load.
                homeAdapter.swipeResult(result);
            }

            @Override
            protected void dataStatus(StatusInfo status) {
                homeAdapter.swipeStatus(status);
            }

            @Override
            protected void dataStart() {
                showLoading();
            }

            @Override
            protected void dataStop() {
                hideLoading();
            }
        });
    }

}
