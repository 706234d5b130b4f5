/*
 * Wrapper holding the list of purchasable goods entries.
 */
package com.bratator.fumen.common.bean;

import com.bratator.fumen.resource.basic.model.BasicBean;

import java.util.ArrayList;

public class GoodsListBean extends BasicBean {

    public ArrayList<GoodsItemBean> list;
}
