/*
 * Wrapper holding the list of search keyword strings.
 */
package com.bratator.fumen.common.bean;

import com.bratator.fumen.resource.basic.model.BasicBean;

import java.util.List;

public class SearchKeyBean extends BasicBean {

    public List<String> list;
}
