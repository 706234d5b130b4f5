package com.bratator.fumen.manku.repository;

import com.bratator.fumen.common.bean.AdvBean;
import com.bratator.fumen.common.bean.BookListBean;
import com.bratator.fumen.common.bean.CategoryListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Description:漫画的网络请求接口类
 */
public interface MankuService {

    /**
     * 首页-漫画列表的分类
     *
     * @param params 需传入的参数
     * @return bean
     */
    @POST("index/cateType")
    Observable<CategoryListBean> indexCateType(@Body RequestBody params);

    /**
     * 首页-漫画下的分类
     *
     * @param params 需传入的参数
     * @return bean
     */
    @POST("index/cate")
    Observable<BookListBean> indexCate(@Body RequestBody params);

    /**
     * 广告配置列表接口
     *
     * @param params 需传入的参数
     * @return bean
     */
    @POST("publics/ad")
    Observable<AdvBean> publicsAd(@Body RequestBody params);
}
