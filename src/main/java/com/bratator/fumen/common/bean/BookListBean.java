/*
 * One page of book items with its paging fields, page, limit and count, and a device string.
 */
package com.bratator.fumen.common.bean;

import com.bratator.fumen.resource.basic.model.BasicBean;

import java.util.List;

public class BookListBean extends BasicBean {

    public int page;
    public int limit;//	每页数量
    public int count;//	总记录数
    public String device;

    public List<BookItemBean> list;
}
