/*
 * Wraps the HomeService Retrofit interface behind one shared instance. Every public method takes a
 * parameter map, turns it into a request body with BasicNetwork.mapToRequestBody, and passes it to
 * the matching service call. It returns that call's Observable unchanged. No method subscribes, so
 * threading, error handling and disposal are left to the caller. The service proxy is built once,
 * in the private constructor, from a new ResourceNetwork, and getInstance hands the same
 * repository to every caller.
 */
package com.bratator.fumen.home.repository;

import com.bratator.fumen.common.ResourceNetwork;
import com.bratator.fumen.common.bean.AdvBean;
import com.bratator.fumen.common.bean.BookDetailBean;
import com.bratator.fumen.common.bean.BookItemBean;
import com.bratator.fumen.common.bean.BookListBean;
import com.bratator.fumen.common.bean.CatalogBean;
import com.bratator.fumen.common.bean.GoodsListBean;
import com.bratator.fumen.common.bean.HomeBean;
import com.bratator.fumen.common.bean.LishiBean;
import com.bratator.fumen.common.bean.MingxiBean;
import com.bratator.fumen.common.bean.OrderBean;
import com.bratator.fumen.common.bean.ReadandpayBean;
import com.bratator.fumen.common.bean.ShareBean;
import com.bratator.fumen.common.bean.SignBean;
import com.bratator.fumen.common.bean.UpgradeInfoBean;
import com.bratator.fumen.common.bean.UserBean;
import com.bratator.fumen.resource.basic.model.BasicNetwork;
import com.bratator.fumen.resource.basic.model.SkitBean;

import io.reactivex.Observable;

import java.util.HashMap;

public class HomeRepository {

    private final HomeService homeService;
    /**
     * Created lazily by getInstance and never reset here, so one service proxy is reused for every
     * request made through this class.
     */
    private static HomeRepository INSTANCE = null;

    public static HomeRepository getInstance() {
        // The whole check-and-create runs while holding the class lock, so two threads calling at
        // once cannot build two instances; the inner block re-enters the monitor this thread
        // already holds.
        synchronized (HomeRepository.class) {
            if (INSTANCE == null) {
                synchronized (HomeRepository.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new HomeRepository();
                    }
                }
            }
            return INSTANCE;
        }
    }

    private HomeRepository() {
        // createService builds the proxy whose annotated methods in HomeService define each
        // request's path and reply type.
        homeService = new ResourceNetwork().createService(HomeService.class);
    }

    public Observable<HomeBean> indexRecommend(HashMap<String, Object> map) {
        // The map's entries become the body of a POST to index/recommend, and the reply is parsed
        // as a HomeBean.
        return homeService.indexRecommend(BasicNetwork.mapToRequestBody(map));
    }

    public Observable<BookItemBean> indexInfo(HashMap<String, Object> map) {
        return homeService.indexInfo(BasicNetwork.mapToRequestBody(map));
    }

    public Observable<CatalogBean> indexCatalog(HashMap<String, Object> map) {
        return homeService.indexCatalog(BasicNetwork.mapToRequestBody(map));
    }

    public Observable<BookDetailBean> indexContent(HashMap<String, Object> map) {
        return homeService.indexContent(BasicNetwork.mapToRequestBody(map));
    }

    public Observable<AdvBean> publicsAd(HashMap<String, Object> map) {
        return homeService.publicsAd(BasicNetwork.mapToRequestBody(map));
    }

    public Observable<ShareBean> publicsShare(HashMap<String, Object> map) {
        return homeService.publicsShare(BasicNetwork.mapToRequestBody(map));
    }

    public Observable<BookListBean> indexRecommendChild(HashMap<String, Object> map) {
        // Uses the same endpoint as indexRecommend, index/recommend, but parses the reply into a
        // BookListBean, so the caller picks the reply shape by which method it calls.
        return homeService.indexRecommendChild(BasicNetwork.mapToRequestBody(map));
    }

    public Observable<UpgradeInfoBean> publicsVersion(HashMap<String, Object> map) {
        return homeService.publicsVersion(BasicNetwork.mapToRequestBody(map));
    }

    public Observable<ShareBean> publicsShareCount(HashMap<String, Object> map) {
        return homeService.publicsShareCount(BasicNetwork.mapToRequestBody(map));
    }

    public Observable<UserBean> indexGetUser(HashMap<String, Object> map) {
        return homeService.indexGetUser(BasicNetwork.mapToRequestBody(map));
    }

    public Observable<GoodsListBean> indexShop(HashMap<String, Object> map) {
        return homeService.indexShop(BasicNetwork.mapToRequestBody(map));
    }

    public Observable<OrderBean> indexOrder(HashMap<String, Object> map) {
        return homeService.indexOrder(BasicNetwork.mapToRequestBody(map));
    }

    /**
     * indexPayok, indexDoPayOk and indexDoqd all read their replies as SkitBean.
     */
    public Observable<SkitBean> indexPayok(HashMap<String, Object> map) {
        return homeService.indexPayok(BasicNetwork.mapToRequestBody(map));
    }

    public Observable<SkitBean> indexDoPayOk(HashMap<String, Object> map) {
        return homeService.indexDoPayOk(BasicNetwork.mapToRequestBody(map));
    }

    public Observable<ReadandpayBean> indexReadandpay(HashMap<String, Object> map) {
        return homeService.indexReadandpay(BasicNetwork.mapToRequestBody(map));
    }

    public Observable<LishiBean> indexHislist(HashMap<String, Object> map) {
        return homeService.indexHislist(BasicNetwork.mapToRequestBody(map));
    }

    public Observable<MingxiBean> indexJifenlist(HashMap<String, Object> map) {
        return homeService.indexJifenlist(BasicNetwork.mapToRequestBody(map));
    }

    public Observable<SignBean> indexQdlist(HashMap<String, Object> map) {
        return homeService.indexQdlist(BasicNetwork.mapToRequestBody(map));
    }

    public Observable<SkitBean> indexDoqd(HashMap<String, Object> map) {
        return homeService.indexDoqd(BasicNetwork.mapToRequestBody(map));
    }

    public Observable<BookListBean> indexEndpage(HashMap<String, Object> map) {
        return homeService.indexEndpage(BasicNetwork.mapToRequestBody(map));
    }

}
