package com.bratator.fumen.common.bean;

import com.bratator.fumen.resource.basic.model.BasicBean;

/*
id	String(20)	内容id
bkid	String(20)	本书id
content_id	String(20)	当前章节id
content	String(20)	章节名字
content	String(20)	章节内容
total	String(8)	小说总章节
pre_content_id	String(20)	上一章节id
next_content_id	String(20)	下一章节id.
* */
public class BookDetailBean extends BasicBean {

    public String id;
    public String content_id;
    public String content;
    /**
     * Per the header, these are the ids of the previous and next chapters.
     */
    public String pre_content_id;
    public String next_content_id;


}
