/*
 * Screen that shows the lishi list through LishiAdapter. initView attaches the refresh layout and
 * recycler to the adapter and gives it an OnTaskListener. In onTask the adapter starts
 * indexHislist and gets back a Disposable, and in onCancel it can dispose that request. Results
 * and status come back through the observed LiveData and are passed to the adapter, and a loading
 * indicator is shown from dataStart to dataStop.
 */
package com.bratator.fumen.shujia;

import android.content.Context;

import androidx.lifecycle.ViewModelProviders;

import com.bratator.fumen.R;
import com.bratator.fumen.base.FumenBaseActivity;
import com.bratator.fumen.common.bean.LishiBean;
import com.bratator.fumen.databinding.ActivityLishiBinding;
import com.bratator.fumen.home.HomeViewModel;
import com.bratator.fumen.resource.basic.model.DataObserver;
import com.bratator.fumen.resource.basic.model.StatusInfo;
import com.bratator.fumen.resource.utils.LaunchUtil;
import com.bratator.fumen.resource.widget.refresh.OnTaskListener;
import com.bratator.fumen.utils.VUtils;

import io.reactivex.disposables.Disposable;

public class ListActivity extends FumenBaseActivity<ActivityLishiBinding> {
    private HomeViewModel homeViewModel;
    private LishiAdapter lishiAdapter;

    public static void start(Context context) {
        // Entry point used by FragmentShujia to open this screen.
        LaunchUtil.launchActivity(context, ListActivity.class);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_lishi;
    }

    @Override
    public void init() {
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    public void initView() {
        dataBinding.setLeftAction(createBack());
        dataBinding.setPageTitle(getString(R.string.guankanjilu));
        VUtils.setVL(dataBinding.recyclerView, this, 10, true);
        lishiAdapter = new LishiAdapter(this);
        // The adapter gets its views and task listener before initRefresh is called.
        lishiAdapter.setRefreshLayout(dataBinding.refreshLayout);
        lishiAdapter.setRecyclerView(dataBinding.recyclerView);
        lishiAdapter.setOnTaskListener(new OnTaskListener<Disposable>(){

            @Override
            public Disposable onTask() {
                // No page arguments are passed, so the whole list comes from one request.
                return homeViewModel.indexHislist();
            }

            @Override
            public void onCancel(Disposable disposable) {
                // Disposing ends the request's subscription when the adapter cancels the task.
                disposable.dispose();
            }
        });
        lishiAdapter.initRefresh();
    }

    @Override
    protected void subscribe() {
        super.subscribe();
        homeViewModel.getIndexLiShiLiveData().observe(this, new DataObserver<LishiBean>(this) {
            @Override
            protected void dataResult(LishiBean lishiBean) {
                // The adapter owns the list state; this observer only forwards data and status to
                // it.
                lishiAdapter.swipeResult(lishiBean);
            }

            @Override
            protected void dataStatus(StatusInfo statusInfo) {
                lishiAdapter.swipeStatus(statusInfo);
            }

            // The base behaviour runs first, then the loading indicator is shown; dataStop hides
            // it the same way.
            @Override
            protected void dataStart() {
                super.dataStart();
                showLoading();
            }

            @Override
            protected void dataStop() {
                super.dataStop();
                hideLoading();
            }
        });
    }
}
