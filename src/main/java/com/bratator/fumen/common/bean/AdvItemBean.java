/*
 * Single advertisement entry whose event string decides whether it opens a link or a book.
 */
package com.bratator.fumen.common.bean;

public class AdvItemBean {

    public String img;//	图片地址
    public String link;//	地址
    public String event;//	离开当前包名（为link），还是进入包名，包括登录等等（article）
    public String title;//	广告标题
    public String position;//	广告位

    /**
     * Calling equals on the constant means a null event returns false instead of throwing.
     */
    public boolean isLink(){
        return "link".equals(event);
    }
    public boolean isBook(){
        return "article".equals(event);
    }

}
