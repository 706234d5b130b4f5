/*
 * Book section holding its type, its name and the list of book items in it.
 */
package com.bratator.fumen.common.bean;

import com.bratator.fumen.resource.basic.model.BasicBean;

import java.util.List;

public class BookBean extends BasicBean {

    public String type;//	内容类型
    public String name;//	栏目名称

    public List<BookItemBean> data;

}
