/*
 * Catalog response holding the last-read chapter id, the chapter entries and a nested catalog of
 * the same type.
 */
package com.bratator.fumen.common.bean;

import com.bratator.fumen.resource.basic.model.BasicBean;

import java.util.List;

public class CatalogBean extends BasicBean {

    public String lastreadid;//	最新阅读章节id
    /**
     * Nests the same type, so a response can wrap another catalog one level down.
     */
    public CatalogBean list;
    public List<CatalogItemBean> catalog;
}
