/*
 * Shows a grid of recharge goods and lets the user pick one. It then creates a server order for
 * that item and hands the order to PayUtils for Google Play billing. GoodsAdapter loads the list
 * through homeViewModel.indexShop and puts the selected GoodsItemBean into the binding; pay reads
 * that item and requests an order. The order observer starts billing and stores the order's fee in
 * the binding. PayUtils callbacks send the purchase token and order id back to the server, and a
 * successful user-info status saves nothing more but posts event 1002 and closes the screen.
 */
package com.bratator.fumen.goods;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.android.billingclient.api.Purchase;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.bratator.fumen.NovelApp;
import com.bratator.fumen.R;
import com.bratator.fumen.base.FumenBaseActivity;
import com.bratator.fumen.common.bean.GoodsItemBean;
import com.bratator.fumen.common.bean.GoodsListBean;
import com.bratator.fumen.common.bean.OrderBean;
import com.bratator.fumen.common.bean.UserBean;
import com.bratator.fumen.databinding.ActivityGoodsBinding;
import com.bratator.fumen.home.HomeViewModel;
import com.bratator.fumen.resource.basic.ToolbarAction;
import com.bratator.fumen.resource.basic.model.DataObserver;
import com.bratator.fumen.resource.basic.model.SkitBean;
import com.bratator.fumen.resource.basic.model.StatusInfo;
import com.bratator.fumen.resource.manager.EventBusManager;
import com.bratator.fumen.resource.utils.LaunchUtil;
import com.bratator.fumen.resource.widget.refresh.OnTaskListener;
import com.bratator.fumen.utils.Kits;
import com.bratator.fumen.utils.VUtils;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;

public class GoodsActivity extends FumenBaseActivity<ActivityGoodsBinding> {

    /**
     * Book id passed in through start; it is sent with every order request and is empty when the
     * launching intent carried no extras.
     */
    private String bkid;
    /*ViewModel*/
    private HomeViewModel homeViewModel;

    /**
     * Packs the book id under the "bkid" key that init reads back from the intent extras.
     */
    public static void start(Context context, String bkid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bkid", bkid);
        LaunchUtil.launchActivity(context, GoodsActivity.class, params);
    }

    @Override
    public void init() {
        // If getExtras returns null or reading it throws, the book id falls back to an empty
        // string instead of crashing.
        try {
            bkid = getIntent().getExtras().getString("bkid");
        } catch (Exception e) {
            bkid = "";
        }
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_goods;
    }

    private GoodsAdapter goodsAdapter;

    @Override
    public void initView() {
        dataBinding.setLeftAction(ToolbarAction.createBack(this));
        dataBinding.setPageTitle(getString(R.string.chognzhi));
        VUtils.setGrid(dataBinding.recyclerView, this, 2, 10, 10, false);
        goodsAdapter = new GoodsAdapter(this);
        goodsAdapter.setRefreshLayout(dataBinding.refreshLayout);
        goodsAdapter.setRecyclerView(dataBinding.recyclerView);
        // The adapter calls onTask to load the goods list and keeps the returned Disposable, so it
        // can cancel an in-flight request through onCancel.
        goodsAdapter.setOnTaskListener(new OnTaskListener<Disposable>() {
            @Override
            public Disposable onTask() {
                return homeViewModel.indexShop();
            }

            @Override
            public void onCancel(Disposable disposable) {
                disposable.dispose();
            }
        });
        // Every selection change, including the item the adapter reports on its first bind,
        // becomes the binding's current goods, which pay reads.
        goodsAdapter.setOnGoodsChange(goodsBean -> {
            dataBinding.setGoodsBean(goodsBean);
        });
        goodsAdapter.initRefresh();
        // PayUtils is a process-wide singleton, so this callback replaces any earlier one; the
        // callback is set before init because the billing listeners call it without a null check.
        payUtils = PayUtils.getInstance();
        payUtils.setPayCallBack(new PayUtils.PayCallBack() {
            @Override
            public void onPaySuccess(Purchase purchase) {
                // runOnUiThread keeps the success handling, which reads the binding and creates a
                // logger, on the main thread.
                runOnUiThread(()->{
                    onGooglePaySuccess(purchase);
                });
            }

            @Override
            public void onPayToken(Purchase purchase) {
                String oid = purchase.getAccountIdentifiers().getObfuscatedAccountId();
                homeViewModel.indexPayok(oid,purchase.getPurchaseToken(),purchase.getOrderId());
            }

            // Billing errors are not acted on here; the order's loading message is already hidden
            // when the order request stops.
            @Override
            public void onPayError(String orderNum, int code, String msg) {
            }
        });
        payUtils.init(this);
    }

    private PayUtils payUtils;

    /**
     * Runs after PayUtils has consumed a purchase, reports it to the server at most once per order
     * id, and logs the purchase value to Facebook.
     */
    private void onGooglePaySuccess(Purchase purchase) {
        if (purchase == null) {
            return;
        }
        if (purchase.getAccountIdentifiers() == null) {
            return;
        }
        String oid = purchase.getAccountIdentifiers().getObfuscatedAccountId();
        if (TextUtils.isEmpty(oid)) {
            return;
        }
        //防止创建多次token
        if (TextUtils.equals(NovelApp.getLastOrder(), oid)) {
            return;
        }
        //只有创建过token的order才有资格抵用
        String userToken = purchase.getPurchaseToken();
        if (TextUtils.isEmpty(userToken)) {
            return;
        }
        // The order id is saved only after a non-empty token is found, so an order seen without a
        // token can still be reported on a later callback.
        NovelApp.saveLastOrder(oid);
        homeViewModel.indexDoPayOk(oid,userToken);
        /*Facebook记录购买*/
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        // The logged price is the fee stored by the order observer, not a value from the purchase,
        // and it is always logged in USD.
        Currency currency = Currency.getInstance("USD");
        BigDecimal moneyPrice = BigDecimal.valueOf(dataBinding.getLastFee());
        logger.logPurchase(moneyPrice, currency);
    }

    @Override
    protected void subscribe() {
        super.subscribe();
        // Goods list results and statuses go straight to the adapter, which manages the refresh
        // state.
        homeViewModel.getIndexGoodsLiveData().observe(this, new DataObserver<GoodsListBean>(this) {
            @Override
            protected void dataResult(GoodsListBean goodsListBean) {
                goodsAdapter.swipeResult(goodsListBean);
            }

            @Override
            protected void dataStatus(StatusInfo info) {
                goodsAdapter.swipeStatus(info);
            }

            @Override
            protected void dataStart() {
                super.dataStart();
                showLoading("\u6b63\u5728\u62c9\u53d6\u5546\u54c1\u5217\u8868");
            }

            @Override
            protected void dataStop() {
                super.dataStop();
            }
        });
        // An order reply starts the billing flow and stores the order's fee for the purchase log
        // in onGooglePaySuccess.
        homeViewModel.getIndexOrderLiveData().observe(this, new DataObserver<OrderBean>(this) {
            @Override
            protected void dataResult(OrderBean orderBean) {
                payUtils.pay(orderBean);
                // The fee arrives as a field of OrderBean and is converted to a double by
                // Kits.ParseNumber before it is stored in the binding.
                dataBinding.setLastFee(Kits.ParseNumber.getDouble(orderBean.fee));
            }

            @Override
            protected void dataStart() {
                super.dataStart();
                showLoading("\u6b63\u5728\u5275\u5efa\u8a02\u55ae");
            }

            @Override
            protected void dataStop() {
                super.dataStop();
                hideLoading();
            }

            @Override
            protected void dataStatus(StatusInfo info) {

            }
        });
        homeViewModel.getIndexPayOkLiveData().observe(this, new DataObserver<SkitBean>(this) {
            @Override
            protected void dataResult(SkitBean skitBean) {
            }

            @Override
            protected void dataStatus(StatusInfo info) {

            }

        });
        // A result saves the user. A successful status posts event 1002 and finishes the activity,
        // while a null or failed status leaves the screen open.
        homeViewModel.getUserBeanModelLiveData().observe(this, new DataObserver<UserBean>(GoodsActivity.this) {
            @Override
            protected void dataResult(UserBean userBean) {
                NovelApp.saveUser(userBean);
            }

            @Override
            protected void dataStatus(StatusInfo info) {
                if (info == null) {
                    return;
                }
                if (!info.isSuccess()) {
                    return;
                }
                EventBusManager.post(1002);
                finish();
            }

            @Override
            protected void dataStart() {
                super.dataStart();
                showLoading("\u6b63\u5728\u9a57\u8b49\u652f\u4ed8\u6191\u8b49");
            }

            @Override
            protected void dataStop() {
                super.dataStop();
                hideLoading();
            }
        });

    }

    /**
     * Takes a View so it can serve as a click handler. It does nothing until an item is selected,
     * then requests a server order for that item's id and the book id.
     */
    public void pay(View view) {
        GoodsItemBean goodsBean = dataBinding.getGoodsBean();
        if (goodsBean == null) {
            return;
        }
        homeViewModel.indexOrder(goodsBean.id + "", bkid);
    }

    @Override
    protected void onResume() {
        // Automatic Facebook app-event logging is switched off on every resume and switched back
        // on in onDestroy.
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        super.onDestroy();
    }
}
