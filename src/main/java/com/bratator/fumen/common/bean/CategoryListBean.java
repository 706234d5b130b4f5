/*
 * Wrapper holding a list of category entries.
 */
package com.bratator.fumen.common.bean;

import com.bratator.fumen.resource.basic.model.BasicBean;

import java.util.List;

public class CategoryListBean extends BasicBean {

    public List<CategoryBean> list;
}
