/*
 * Declares, as a Retrofit interface, the HTTP endpoints HomeRepository uses. Each method sends its
 * RequestBody as the body of a POST to a path relative to the base URL of the Retrofit instance
 * that creates the proxy. The reply is converted to the bean type inside the returned Observable.
 * Every method takes a single @Body and nothing else, so all request data travels in the body
 * built from a parameter map.
 */
package com.bratator.fumen.home.repository;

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
import com.bratator.fumen.resource.basic.model.SkitBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * No implementation is written; Retrofit generates one at runtime from these annotations, so
 * changing a path or return type here changes the request sent or how its reply is parsed.
 */
public interface HomeService {

    @POST("index/recommend")
    Observable<HomeBean> indexRecommend(@Body RequestBody requestBody);

    @POST("index/info")
    Observable<BookItemBean> indexInfo(@Body RequestBody requestBody);

    @POST("index/catalog")
    Observable<CatalogBean> indexCatalog(@Body RequestBody requestBody);

    @POST("index/content")
    Observable<BookDetailBean> indexContent(@Body RequestBody requestBody);

    @POST("publics/ad")
    Observable<AdvBean> publicsAd(@Body RequestBody requestBody);

    @POST("publics/share")
    Observable<ShareBean> publicsShare(@Body RequestBody requestBody);

    /**
     * Posts to the same path as indexRecommend; only the declared reply type differs, BookListBean
     * here and HomeBean there.
     */
    @POST("index/recommend")
    Observable<BookListBean> indexRecommendChild(@Body RequestBody requestBody);

    @POST("publics/version")
    Observable<UpgradeInfoBean> publicsVersion(@Body RequestBody requestBody);

    /**
     * Shares ShareBean as its reply type with publicsShare.
     */
    @POST("publics/shareCount")
    Observable<ShareBean> publicsShareCount(@Body RequestBody requestBody);

    @POST("index/getuser")
    Observable<UserBean> indexGetUser(@Body RequestBody requestBody);

    @POST("index/shop")
    Observable<GoodsListBean> indexShop(@Body RequestBody requestBody);

    @POST("index/order")
    Observable<OrderBean> indexOrder(@Body RequestBody requestBody);

    @POST("index/payok")
    Observable<SkitBean> indexPayok(@Body RequestBody requestBody);

    @POST("index/dopayok")
    Observable<SkitBean> indexDoPayOk(@Body RequestBody requestBody);

    @POST("index/readandpay")
    Observable<ReadandpayBean> indexReadandpay(@Body RequestBody requestBody);

    @POST("index/hislist")
    Observable<LishiBean> indexHislist(@Body RequestBody requestBody);

    @POST("index/jifenlist")
    Observable<MingxiBean> indexJifenlist(@Body RequestBody requestBody);

    @POST("index/qdlist")
    Observable<SignBean> indexQdlist(@Body RequestBody requestBody);

    @POST("index/doqd")
    Observable<SkitBean> indexDoqd(@Body RequestBody requestBody);

    @POST("index/endpage")
    Observable<BookListBean> indexEndpage(@Body RequestBody requestBody);
}
