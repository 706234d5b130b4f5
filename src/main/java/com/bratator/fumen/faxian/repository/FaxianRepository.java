/*
 * Lazily builds one shared repository around a FaxianService created by ResourceNetwork, and
 * exposes four request methods. Each method converts a parameter map into a request body with
 * BasicNetwork.mapToRequestBody and returns the service's Observable unchanged. Callers get the
 * instance through getInstance, which constructs the service once. No subscription, threading or
 * caching happens here, so the caller decides when a request runs by subscribing to the returned
 * Observable.
 */
package com.bratator.fumen.faxian.repository;

import com.bratator.fumen.common.ResourceNetwork;
import com.bratator.fumen.common.bean.AdvBean;
import com.bratator.fumen.common.bean.BookListBean;
import com.bratator.fumen.common.bean.SearchKeyBean;
import com.bratator.fumen.resource.basic.model.BasicNetwork;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 存储库只是给 ViewModel 提供数据的路径。 它是 ViewModel 和 model 数据源（在这里是远程服务器）之间的连接点
 */
public class FaxianRepository {

    /**
     * Created once in the private constructor and reused by every request method.
     */
    private final FaxianService faxianService;

    private static FaxianRepository INSTANCE;

    /**
     * Every call takes the class lock, so the first caller creates the instance and all later
     * callers receive that same object.
     */
    public static FaxianRepository getInstance() {
        synchronized (FaxianRepository.class) {
            if (INSTANCE == null) {
                synchronized (FaxianRepository.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new FaxianRepository();
                    }
                }
            }
            return INSTANCE;
        }
    }

    private FaxianRepository() {
        faxianService = new ResourceNetwork().createService(FaxianService.class);
    }

    /**
     * The map's entries become the POST body, and the returned Observable sends nothing until it
     * is subscribed.
     */
    public Observable<SearchKeyBean> indexSearchKeyword(HashMap<String, Object> params) {
        return faxianService.indexSearchKeyword(BasicNetwork.mapToRequestBody(params));
    }

    public Observable<AdvBean> publicsAd(HashMap<String, Object> params) {
        return faxianService.publicsAd(BasicNetwork.mapToRequestBody(params));
    }

    public Observable<BookListBean> indexHot(HashMap<String, Object> params) {
        return faxianService.indexHot(BasicNetwork.mapToRequestBody(params));
    }

    public Observable<BookListBean> indexSearch(HashMap<String, Object> params) {
        return faxianService.indexSearch(BasicNetwork.mapToRequestBody(params));
    }


}
