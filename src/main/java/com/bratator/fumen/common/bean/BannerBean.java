package com.bratator.fumen.common.bean;

import java.util.List;

/**
 * [
 * {id	String(32)	id
 * cid	String(32)	分类id
 * thumb Stirng(32)	图片地址
 * link	String(32)	地址
 * event	String(32)	离开当前包名（为link），还是进入包名，包括登录等等（article）
 * title	String(32)	广告标题
 * bkid	String(32)	如果是跳转到书籍，带有内容id
 * position String(32)	广告位}
 * ]
 */
public class BannerBean {
    public String name;//	列表名字
    public String position;//	广告位
    /**
     * HomeBean.hasBanner needs this list to be non-null and non-empty.
     */
    public List<BannerItemBean> data;
}
