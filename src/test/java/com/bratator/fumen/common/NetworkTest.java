/*
 * Checks how replies reach a screen's DataObserver: observe records each callback in seen as
 * "result" or as status code and message, and expect waits for a given count of entries, compares
 * them in order and clears the list. A 200 reply gives a result and then a success status, other
 * codes give only their status, and a refused connection gives the FAILURE status.
 */
package com.bratator.fumen.common;

import com.bratator.fumen.AppTestSupport;
import com.bratator.fumen.common.bean.GoodsListBean;
import com.bratator.fumen.home.HomeViewModel;
import com.bratator.fumen.home.repository.HomeRepository;
import com.bratator.fumen.home.repository.HomeService;
import com.bratator.fumen.resource.basic.model.BasicNetwork;
import com.bratator.fumen.resource.basic.model.DataObserver;
import com.bratator.fumen.resource.basic.model.ModelLiveData;
import com.bratator.fumen.resource.basic.model.StatusInfo;
import com.bratator.fumen.utils.SignUtils;

import org.junit.Test;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;

/** The reply mapping and the sign of the network layer, as a screen's DataObserver sees them. */
public class NetworkTest extends AppTestSupport {
    private final List<String> seen = new ArrayList<>();

    private <T> ModelLiveData<T> observe(ModelLiveData<T> live) {
        // observeForever needs no lifecycle owner, so callbacks arrive with no screen open.
        live.observeForever(new DataObserver<T>(null) {
            @Override
            protected void dataResult(T result) {
                seen.add("result");
            }

            @Override
            protected void dataStatus(StatusInfo status) {
                seen.add(status.statusCode + " " + status.statusMessage);
            }
        });
        return live;
    }

    private void expect(String... events) {
        waitFor(String.join(", ", events), () -> seen.size() == events.length);
        // The list must equal events exactly, so a status that arrives before the result fails the
        // test.
        assertEquals(Arrays.asList(events), seen);
        seen.clear();
    }

    private void request(Observable<GoodsListBean> call) {
        // Work runs on an io thread and is delivered on the main thread, where the observer
        // records it.
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observe(new ModelLiveData<GoodsListBean>()).dispose());
    }

    @Test
    public void replyCodeDecidesBetweenResultAndFailure() throws Exception {
        HomeViewModel viewModel = new HomeViewModel();
        observe(viewModel.getIndexGoodsLiveData());
        viewModel.indexShop();
        expect("result", "200 success");
        assertEquals(3, viewModel.getIndexGoodsLiveData().getValue().result.list.size());

        observe(viewModel.getIndexOrderLiveData());
        viewModel.indexOrder("99", "");
        // A 404 reply delivers no result, only the status with the backend's message.
        expect("404 商品不存在");

        int closedPort;
        // Opening and closing a socket on port 0 yields a port with nothing listening, so the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String base = System.getProperty("fumen.base.url");
        // The base URL is switched only while the call is made and restored in finally, so later
        // tests reach the usual backend.
        System.setProperty("fumen.base.url", "http://127.0.0.1:" + closedPort + "/fm/");
        try {
            request(new ResourceNetwork().createService(HomeService.class)
                    .indexShop(BasicNetwork.mapToRequestBody(SignUtils.getParams(null))));
        } finally {
            System.setProperty("fumen.base.url", base);
        }
        expect(StatusInfo.FAILURE + " 網路請求錯誤");
    }

    @Test
    public void wrongSignIsRefused() {
        HashMap<String, Object> params = SignUtils.getParams(null);
        // The computed sign is overwritten, so the backend must reject the request with 403.
        params.put("sign", "00000000000000000000000000000000");
        request(HomeRepository.getInstance().indexShop(params));
        expect("403 簽名錯誤");
    }
}
