/*
 * Wrapper holding the list of balance-change entries.
 */
package com.bratator.fumen.common.bean;

import com.bratator.fumen.resource.basic.model.BasicBean;

import java.util.ArrayList;

public class MingxiBean extends BasicBean {

    public ArrayList<MingxiItemBean> list;
}
