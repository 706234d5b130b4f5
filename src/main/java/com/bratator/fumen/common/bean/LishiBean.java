/*
 * One page of history book items with paging counts and the device id.
 */
package com.bratator.fumen.common.bean;

import com.bratator.fumen.resource.basic.model.BasicBean;

import java.util.List;

public class LishiBean extends BasicBean {

    public int page;
    public int limit;//	每页数量
    public int count;//	总记录数
    public String device;//	设备id
    public List<BookItemBean> list;
}
