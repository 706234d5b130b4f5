/*
 * Gives out one shared repository that turns a parameter map into a request body with
 * BasicNetwork.mapToRequestBody and passes it to the matching POST method of MankuService. The
 * caller gets the service's Observable back unchanged. The service proxy is built once, when the
 * single instance is created.
 */
package com.bratator.fumen.manku.repository;

import com.bratator.fumen.common.ResourceNetwork;
import com.bratator.fumen.common.bean.AdvBean;
import com.bratator.fumen.common.bean.BookListBean;
import com.bratator.fumen.common.bean.CategoryListBean;
import com.bratator.fumen.resource.basic.model.BasicNetwork;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Description:漫画仓库类
 */
public class MankuRepository {

    private static MankuRepository INSTANCE;
    private final MankuService mankuService;

    public static MankuRepository getInstance(){
        // Every call takes the class lock, so only the first caller creates the instance and every
        // later caller gets that same object.
        synchronized (MankuRepository.class){
            if(null == INSTANCE){
                synchronized (MankuRepository.class){
                    if(null == INSTANCE){
                        INSTANCE = new MankuRepository();
                    }
                }
            }
            return INSTANCE;
        }
    }

    private MankuRepository(){
        // The service is created only here, so every request method shares this one proxy.
        mankuService = new ResourceNetwork().createService(MankuService.class);
    }

    /**
     * 首页-漫画列表的分类
     *
     * @param params 需传入的参数
     * @return bean
     */
    public Observable<CategoryListBean> indexCateType(HashMap<String, Object> params) {
        return mankuService.indexCateType(BasicNetwork.mapToRequestBody(params));
    }

    /**
     * 首页-漫画下的分类
     *
     * @param params 需传入的参数
     * @return bean
     */
    public Observable<BookListBean> indexCate(HashMap<String, Object> params) {
        return mankuService.indexCate(BasicNetwork.mapToRequestBody(params));
    }

    /**
     * 广告配置列表接口
     *
     * @param params 需传入的参数
     * @return bean
     */
    public Observable<AdvBean> publicsAd(HashMap<String, Object> params) {
        return mankuService.publicsAd(BasicNetwork.mapToRequestBody(params));
    }
}
