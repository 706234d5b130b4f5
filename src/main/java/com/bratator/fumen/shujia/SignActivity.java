/*
 * Sign-in screen that shows the sign items from HomeViewModel's list LiveData in a single-layout
 * adapter and binds the whole SignBean for the other fields. The sign button calls indexDoqd, and
 * its answer arrives on a separate LiveData, where a success reloads the list and posts an event.
 * subscribe starts the first list load after both observers are registered.
 */
package com.bratator.fumen.shujia;

import android.content.Context;

import androidx.lifecycle.ViewModelProviders;

import com.bratator.fumen.R;
import com.bratator.fumen.base.FumenBaseActivity;
import com.bratator.fumen.common.bean.SignBean;
import com.bratator.fumen.common.bean.SignItemBean;
import com.bratator.fumen.databinding.ActivitySignBinding;
import com.bratator.fumen.databinding.ItemSignBinding;
import com.bratator.fumen.home.HomeViewModel;
import com.bratator.fumen.resource.basic.model.DataObserver;
import com.bratator.fumen.resource.basic.model.SkitBean;
import com.bratator.fumen.resource.basic.model.StatusInfo;
import com.bratator.fumen.resource.manager.EventBusManager;
import com.bratator.fumen.resource.utils.LaunchUtil;
import com.bratator.fumen.utils.VUtils;
import com.bratator.fumen.widget.adapter.RvSingleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Daily sign-in: the sign-in items and the total from index/qdlist; the button signs through
 * index/doqd and reloads the list once the sign succeeds.
 */
public class SignActivity extends FumenBaseActivity<ActivitySignBinding> {
    private HomeViewModel homeViewModel;
    private RvSingleAdapter<ItemSignBinding> signAdapter;
    /**
     * Replaced on each result, not filled in place; the adapter reads the field on every call.
     */
    private List<SignItemBean> signItems = new ArrayList<>();

    public static void start(Context context) {
        LaunchUtil.launchActivity(context, SignActivity.class);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_sign;
    }

    @Override
    public void init() {
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    public void initView() {
        dataBinding.setLeftAction(createBack());
        dataBinding.setPageTitle(getString(R.string.qiandao));
        VUtils.setVL(dataBinding.recyclerView, this, 10, false);
        signAdapter = new RvSingleAdapter<ItemSignBinding>(this) {
            @Override
            public int getStateImageResourceId() {
                return 0;
            }

            @Override
            public int getStateTextResourceId() {
                return 0;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_sign;
            }

            @Override
            public int getDataItemCount() {
                return signItems.size();
            }

            @Override
            public void bindView(ItemSignBinding binding, int position) {
                // The position is a direct index into signItems, whose size getDataItemCount
                // reports.
                binding.setSignItem(signItems.get(position));
            }
        };
        dataBinding.recyclerView.setAdapter(signAdapter);
        // The answer to this request arrives on getIndexQdResultData, observed in subscribe.
        dataBinding.tvSign.setOnClickListener(v -> homeViewModel.indexDoqd());
    }

    @Override
    protected void subscribe() {
        super.subscribe();
        homeViewModel.getIndexQdLiveData().observe(this, new DataObserver<SignBean>(this) {
            @Override
            protected void dataResult(SignBean signBean) {
                dataBinding.setSignBean(signBean);
                // A null list becomes an empty one, so the adapter shows no rows instead of
                // failing.
                signItems = signBean.list != null ? signBean.list : new ArrayList<>();
                signAdapter.notifyDataSetChanged();
            }

            @Override
            protected void dataStatus(StatusInfo statusInfo) {
            }
        });
        // Only a successful sign reloads the list and tells open players (event 1001) to check a
        // locked episode again; a refusal shows the backend's message.
        homeViewModel.getIndexQdResultData().observe(this, new DataObserver<SkitBean>(this) {
            @Override
            protected void dataResult(SkitBean skitBean) {
            }

            @Override
            protected void dataStatus(StatusInfo statusInfo) {
                if (statusInfo.isSuccess()) {
                    homeViewModel.indexQdlist();
                    EventBusManager.post(1001);
                } else {
                    promptMessage(statusInfo.statusMessage);
                }
            }

            @Override
            protected void dataStart() {
                super.dataStart();
                // The loading view covers the sign request only, not the list reloads.
                showLoading();
            }

            @Override
            protected void dataStop() {
                super.dataStop();
                hideLoading();
            }
        });
        // The first list load, started once both observers are in place.
        homeViewModel.indexQdlist();
    }
}
