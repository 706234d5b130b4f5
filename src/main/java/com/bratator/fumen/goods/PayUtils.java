package com.bratator.fumen.goods;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.bratator.fumen.common.bean.OrderBean;
import com.bratator.fumen.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PayUtils {

    private PayUtils() {
    }

    /**
     * Holder-class idiom: the JVM creates INSTANCE on the first getInstance call, and class
     * initialization makes that creation thread-safe.
     */
    private static class SingletonInstance {
        private static final PayUtils INSTANCE = new PayUtils();
    }

    public static PayUtils getInstance() {
        return SingletonInstance.INSTANCE;
    }

    /**
     * A weak reference so the singleton does not hold the activity; pay checks the client first,
     * so this field is only read after init has set it.
     */
    private WeakReference<Activity> wrActivity;
    private BillingClient mBillingClient;

    /**
     * A second call replaces both the client and the activity reference with new ones.
     */
    public synchronized void init(Activity activity) {
        wrActivity = new WeakReference<>(activity);
        mBillingClient = BillingClient.newBuilder(activity)
                .setListener((billingResult, purchases) -> {
                    int responseCode = billingResult.getResponseCode();
                    // Any non-OK code, such as a user cancel, and an OK reply with a null list are
                    // both reported as errors against lastOrderNum.
                    if (responseCode == BillingClient.BillingResponseCode.OK &&
                            purchases != null) {
                        for (Purchase purchase : purchases) {
                            if (purchase == null) {
                                continue;
                            }
                            if (purchase.getPurchaseState() ==
                                    Purchase.PurchaseState.PURCHASED) {
                                // The token reaches the callback before consumeAsync starts, so
                                // onPayToken fires even if consumption later fails.
                                mPayCallBack.onPayToken(purchase);
                                consumePurchase(purchase);
                            }
                        }
                    } else {
                        mPayCallBack.onPayError(lastOrderNum, responseCode, "\u7528\u6236\u6c92\u6709\u652f\u4ed8\u6210\u529f\uff1a" + responseCode);
                    }
                }).enablePendingPurchases().build();
        connectBillPay();
    }

    private void connectBillPay() {
        //连接结算服务
        mBillingClient.startConnection(new BillConnectListener());
    }

    /**
     * Runs after each successful connection. Purchases found here go through consumePurchase and
     * so reach onPaySuccess, but they skip onPayToken.
     */
    private void queryPurchases() {
        //投递商品持有请求
        PurchasesResponseListener queryPurchaseResponse = (billingResult, list) -> {
            int responseCode = billingResult.getResponseCode();
            if (responseCode != BillingClient.BillingResponseCode.OK) {
                return;
            }
            for (Purchase purchase : list) {
                if (purchase == null) {
                    continue;
                }
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    consumePurchase(purchase);
                }
            }
        };
        mBillingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, queryPurchaseResponse);
    }

    /**
     * Ignored until billing setup has succeeded and while the activity reference is still present.
     */
    public void pay(OrderBean orderBean) {
        if ((mBillingClient != null) && (wrActivity.get() != null) && payEnable) {
            querySkuDetailsAsync(orderBean);
        }
    }

    private String lastOrderNum;

    /**
     * lastOrderNum is stored before the asynchronous query so that the error callbacks and
     * launchBillingFlow can tag results with it; a second pay before the reply overwrites it.
     */
    void querySkuDetailsAsync(OrderBean orderBean) {
        lastOrderNum = orderBean.oid;
        List<String> skuList = new ArrayList<>();
        String sku = orderBean.sku;
        skuList.add(sku);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(params.build(),
                (billingResult, skuDetailsList) -> {
                    Logger.e(skuDetailsList);
                    int responseCode = billingResult.getResponseCode();
                    Logger.e(responseCode);
                    // There are three outcomes. A null list reports an error with code
                    // Integer.MAX_VALUE. A non-OK code reports that code. OK launches the flow for
                    // each returned detail whose SKU equals the single requested SKU.
                    if (skuDetailsList != null) {
                        if (responseCode == BillingClient.BillingResponseCode.OK) {
                            for (SkuDetails skuDetails : skuDetailsList) {
                                if (TextUtils.equals(sku, skuDetails.getSku())) {
                                    launchBillingFlow(lastOrderNum, skuDetails);
                                }
                            }
                        } else {
                            mPayCallBack.onPayError(lastOrderNum, responseCode, "\u8c37\u6b4c\u7121\u6cd5\u555f\u52d5\u652f\u4ed8\u6d41\u7a0b\uff1a" + responseCode);
                        }
                    } else {
                        mPayCallBack.onPayError(lastOrderNum, Integer.MAX_VALUE, "\u5f9e\u8c37\u6b4c\u5546\u5e97\u7372\u53d6\u5546\u54c1\u5217\u8868\u5931\u6557\uff0csku\u5217\u8868\u4e3a\u7a7a");
                    }
                });
    }

    private void launchBillingFlow(String lastOrderNum, SkuDetails skuDetails) {
        //发起支付请求
        mBillingClient.launchBillingFlow(wrActivity.get(), BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .setObfuscatedAccountId(lastOrderNum)
                .build());
    }

    /**
     * Only purchases in the PURCHASED state are consumed, so pending ones are skipped. An ERROR
     * reply calls consumePurchase again, and every other response code, OK or not, is passed on to
     * onPaySuccess.
     */
    public void consumePurchase(Purchase itemPurchased) {
        //消耗商品
        if ((mBillingClient == null) || (itemPurchased == null)) {
            return;
        }
        if (itemPurchased.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(itemPurchased.getPurchaseToken())
                        .build();
        ConsumeResponseListener listener = (billingResult, outToken) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ERROR) {
                consumePurchase(itemPurchased);
                return;
            }
            mPayCallBack.onPaySuccess(itemPurchased);
        };
        mBillingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * Set to true only after a successful setup and back to false on disconnect; pay checks it
     * before querying.
     */
    private boolean payEnable;

    class BillConnectListener implements BillingClientStateListener {

        @Override
        public void onBillingSetupFinished(BillingResult billingResult) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                payEnable = true;
                queryPurchases();
            }
        }

        /**
         * Reconnects at once after every disconnect, and owned purchases are queried again when
         * setup succeeds.
         */
        @Override
        public void onBillingServiceDisconnected() {
            payEnable = false;
            connectBillPay();
        }
    }

    private PayCallBack mPayCallBack;

    public void setPayCallBack(PayCallBack payCallBack) {
        mPayCallBack = payCallBack;
    }

    /**
     * The billing listeners call these methods. onPayError receives the server order id, either a
     * billing response code or Integer.MAX_VALUE, and a message.
     */
    public interface PayCallBack {
        void onPaySuccess(Purchase purchase);

        void onPayToken(Purchase purchase);

        void onPayError(String orderNum, int code, String msg);
    }
}
