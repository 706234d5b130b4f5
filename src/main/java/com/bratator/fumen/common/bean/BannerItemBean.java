package com.bratator.fumen.common.bean;

import java.io.Serializable;

/**
 * id	String(32)	id
 * cid	String(32)	分类id
 * thumb	String(32)	图片地址
 * link	String(32)	地址
 * event	String(32)	离开当前包名（为link），还是进入包名，包括登录等等（article）
 * title	String(32)	广告标题
 * bkid	String(32)	如果是跳转到书籍，带有内容id
 * position	String(32)	广告位
 */
public class BannerItemBean implements Serializable {
    public String img;//	图片地址
    public String link;//	地址
    public String event;//	离开当前包名（为link），还是进入包名，包括登录等等（article）
    public String title;//	广告标题
    public String position;//	广告位

    /**
     * Same rule as AdvItemBean: exact, case-sensitive match on event. A null event makes isLink
     * and isBook both false.
     */
    public boolean isLink() {
        return "link".equals(event);
    }

    public boolean isBook() {
        return "article".equals(event);
    }

}
