/*
 * Opens the shop through GoodsActivity.start, picks a row and taps pay, with TestBilling deciding
 * whether the purchase is paid. pay registers this test on the event bus to record event keys, so
 * a paid purchase is checked by the user's stored points, the posted event and the screen closing,
 * and an unpaid one by none of these changing. tearDown resets billing to unpaid and unregisters
 * so nothing reaches the next test.
 */
package com.bratator.fumen.goods;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.TestBilling;
import com.bratator.fumen.AppTestSupport;
import com.bratator.fumen.NovelApp;
import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.OrderBean;
import com.bratator.fumen.home.HomeViewModel;
import com.bratator.fumen.resource.basic.model.ModelLiveData;
import com.bratator.fumen.resource.manager.EventBusManager;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods, selection, order and billing; paid credits the goods' points and closes, unpaid credits nothing. */
public class RechargeTest extends AppTestSupport {
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBusManager.Event event) {
        events.add(event.key);
    }

    @After
    public void tearDown() {
        TestBilling.setPaid(false);
        EventBusManager.unregister(this);
    }

    /** Opens the shop as the profile does, selects the given row and pays. */
    private GoodsActivity pay(int row) {
        EventBusManager.register(this);
        // start is given the application and an empty string, and the intent it records builds the
        // screen.
        GoodsActivity.start(RuntimeEnvironment.getApplication(), "");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GoodsActivity activity = Robolectric.buildActivity(GoodsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The pay bar is found by layout position: the last child of the list's grandparent, whose
        // second child is the pay button.
        ViewGroup bar = (ViewGroup) list.getParent().getParent();
        ViewGroup payBar = (ViewGroup) bar.getChildAt(bar.getChildCount() - 1);
        // Three rows and the price in the bar mean the goods have loaded with row 0 selected.
        waitFor("the goods", () -> list.getChildCount() == 3 && screenText(payBar).contains("$0.99"));
        assertTrue(list.getChildAt(0).isSelected());
        list.getChildAt(row).performClick();
        waitFor("the selection", () -> list.getChildAt(row).isSelected() && !list.getChildAt(0).isSelected());
        payBar.getChildAt(1).performClick();
        return activity;
    }

    @Test
    public void paidPurchaseCreditsPointsRefreshesUserAndCloses() {
        TestBilling.setPaid(true);
        GoodsActivity activity = pay(1);
        waitFor("the screen to close", activity::isFinishing);
        // Points are read from the refreshed stored user, not from the screen.
        assertEquals("500 coins and 50 given", "550", NovelApp.getStoredUser().jifen);
        // Exactly one event, with key 1002, must be posted.
        assertEquals(Collections.singletonList(1002), events);
    }

    @Test
    public void unpaidPurchaseCreditsNothingAndStays() {
        GoodsActivity activity = pay(2);
        ModelLiveData<OrderBean> order = ViewModelProviders.of(activity).get(HomeViewModel.class).getIndexOrderLiveData();
        // The order reply is awaited first, so the checks below cannot pass just because nothing
        // has happened yet.
        waitFor("the order", () -> order.getValue() != null && order.getValue().status != null);
        assertEquals("fumen_coin_1200", order.getValue().result.sku);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertTrue(events.isEmpty());
        assertTrue("no purchase reached the backend", TextUtils.isEmpty(NovelApp.getLastOrder()));
    }
}
