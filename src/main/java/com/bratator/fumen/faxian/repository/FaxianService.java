/*
 * Declares four POST endpoints, each relative to the base URL the network layer supplies. Each
 * takes a prebuilt request body and returns an RxJava Observable of the parsed response bean;
 * FaxianRepository builds those bodies from parameter maps.
 */
package com.bratator.fumen.faxian.repository;

import com.bratator.fumen.common.bean.AdvBean;
import com.bratator.fumen.common.bean.BookListBean;
import com.bratator.fumen.common.bean.SearchKeyBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The hot list and the keyword search both decode into BookListBean, so one list model serves both
 * results.
 */
public interface FaxianService {

    /*
        搜索关键词
     */
    @POST("index/searchKeyword")
    Observable<SearchKeyBean> indexSearchKeyword(@Body RequestBody body);

    /*
        广告列表
     */
    @POST("publics/ad")
    Observable<AdvBean> publicsAd(@Body RequestBody body);

    /*
        热门小说
     */
    @POST("index/hot")
    Observable<BookListBean> indexHot(@Body RequestBody body);

    /*
        关键词搜索小说列表
     */
    @POST("index/search")
    Observable<BookListBean> indexSearch(@Body RequestBody body);


}
