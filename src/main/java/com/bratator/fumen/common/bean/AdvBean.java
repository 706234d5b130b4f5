package com.bratator.fumen.common.bean;

import com.bratator.fumen.resource.basic.model.BasicBean;

import java.util.List;

/**
 * img	String(32)	图片地址
 * link	String(32)	地址
 * event	String(32)	离开当前包名（为link），还是进入包名，包括登录等等（article）
 * title	String(32)	广告标题
 */
public class AdvBean extends BasicBean {
    public String name;//	列表名字
    public String position;//	广告位
    /**
     * data holds one ad and list holds several. HomeBean.hasAds looks only at data.
     */
    public AdvItemBean data;
    public List<AdvItemBean> list;
}
