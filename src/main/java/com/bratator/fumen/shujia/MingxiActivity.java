/*
 * Screen that shows the mingxi list through MingxiAdapter, loading it a page at a time. The
 * adapter is wired to the recycler and refresh layout, then given a task that calls indexJifenlist
 * with the adapter's own current page and default page size. Responses come back through the
 * observed LiveData and go to the adapter, which appends each page's items. Unlike ListActivity,
 * it shows no separate loading indicator.
 */
package com.bratator.fumen.shujia;

import android.content.Context;

import androidx.lifecycle.ViewModelProviders;

import com.bratator.fumen.R;
import com.bratator.fumen.base.FumenBaseActivity;
import com.bratator.fumen.common.bean.MingxiBean;
import com.bratator.fumen.databinding.ActivityMingxiBinding;
import com.bratator.fumen.home.HomeViewModel;
import com.bratator.fumen.resource.basic.model.DataObserver;
import com.bratator.fumen.resource.basic.model.StatusInfo;
import com.bratator.fumen.resource.utils.LaunchUtil;
import com.bratator.fumen.resource.widget.refresh.OnTaskListener;
import com.bratator.fumen.utils.VUtils;

import io.reactivex.disposables.Disposable;

public class MingxiActivity extends FumenBaseActivity<ActivityMingxiBinding> {
    private HomeViewModel homeViewModel;
    private MingxiAdapter mingxiAdapter;

    public static void start(Context context) {
        // Entry point used by FragmentShujia to open this screen.
        LaunchUtil.launchActivity(context, MingxiActivity.class);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_mingxi;
    }

    @Override
    public void init() {
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    public void initView() {
        dataBinding.setLeftAction(createBack());
        dataBinding.setPageTitle(getString(R.string.yuemingxi));
        VUtils.setVL(dataBinding.recyclerView, this, 0, false);
        mingxiAdapter = new MingxiAdapter(this);
        mingxiAdapter.setRecyclerView(dataBinding.recyclerView);
        mingxiAdapter.setRefreshLayout(dataBinding.refreshLayout);
        mingxiAdapter.setOnTaskListener(new OnTaskListener<Disposable>() {
            @Override
            public Disposable onTask() {
                // Page and size are read from the adapter each time a task starts, so the
                // adapter's paging state decides which page is requested.
                return homeViewModel.indexJifenlist(mingxiAdapter.getCurrentPage(), mingxiAdapter.getDefaultPageSize());
            }

            @Override
            public void onCancel(Disposable disposable) {
                // Disposing ends the request's subscription when the adapter cancels the task.
                disposable.dispose();
            }
        });
        mingxiAdapter.initRefresh();
    }

    @Override
    protected void subscribe() {
        super.subscribe();
        homeViewModel.getIndexJifenLiveData().observe(this, new DataObserver<MingxiBean>(this) {
            @Override
            protected void dataResult(MingxiBean mingxiBean) {
                // Data and status are only forwarded; appending and paging happen inside the
                // adapter.
                mingxiAdapter.swipeResult(mingxiBean);
            }

            @Override
            protected void dataStatus(StatusInfo statusInfo) {
                mingxiAdapter.swipeStatus(statusInfo);
            }
        });
    }
}
