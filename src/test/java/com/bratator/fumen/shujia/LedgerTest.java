/*
 * Builds a points history through direct HomeRepository calls and checks that MingxiActivity pages
 * it. call fills a map from alternating key and value arguments, signs it with
 * SignUtils.getParams, blocks on the first reply and fails the test on an unsuccessful status. One
 * recharge, one sign-in and nine episode requests come first; the list then holds 11 items and
 * grows to 12 after scrolling to its end.
 */
package com.bratator.fumen.shujia;

import androidx.recyclerview.widget.RecyclerView;

import com.bratator.fumen.AppTestSupport;
import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.OrderBean;
import com.bratator.fumen.home.repository.HomeRepository;
import com.bratator.fumen.resource.basic.model.BasicBean;
import com.bratator.fumen.utils.SignUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.function.Function;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The ledger pages index/jifenlist, newest first: spends, the sign-in, then the recharge. */
public class LedgerTest extends AppTestSupport {

    private static <T extends BasicBean> T call(Function<HashMap<String, Object>, Observable<T>> request, String... kv) {
        HashMap<String, Object> map = new HashMap<>();
        // kv is read in pairs, so an odd count throws ArrayIndexOutOfBoundsException on the last
        // key. With no kv, as for indexDoqd, the map stays empty.
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        T bean = request.apply(SignUtils.getParams(map)).blockingFirst();
        assertTrue(bean.statusInfo.statusMessage, bean.statusInfo.isSuccess());
        return bean;
    }

    @Test
    public void ledgerPagesRechargeSignInAndSpend() {
        HomeRepository repo = HomeRepository.getInstance();
        // Orders item 2 with no book, then confirms the payment with the oid that comes back.
        OrderBean order = call(repo::indexOrder, "id", "2", "bkid", "");
        call(repo::indexDoPayOk, "oid", order.oid, "token", "paid-token");
        call(repo::indexDoqd);
        // An episode's first digit is its book id: 4003 is requested as book 4.
        for (String episode : new String[]{"1003", "1004", "2002", "2003", "3002", "4003", "5002", "5003", "6002"}) {
            call(repo::indexReadandpay, "id", episode.substring(0, 1), "content_id", episode);
        }

        MingxiActivity activity = Robolectric.buildActivity(MingxiActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 11);
        assertTrue(screenText(list), screenText(list).startsWith("[消耗]錦繡良緣"));
        list.scrollToPosition(10);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        // The oldest rows sit at the end: the recharge brings the balance to 550, and the sign-in
        // adds 10 for 560.
        waitFor("the last rows", () -> screenText(list).contains("[儲值]購買500金幣+550 餘額 550"));
        assertTrue(screenText(list), screenText(list).contains("[簽到]簽到第1天+10 餘額 560"));
    }
}
