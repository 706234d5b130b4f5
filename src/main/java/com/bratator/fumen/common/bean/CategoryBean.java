/*
 * Category with its code, name and a selected flag.
 */
package com.bratator.fumen.common.bean;

import com.bratator.fumen.resource.basic.model.BasicBean;

public class CategoryBean extends BasicBean  {

    public String cate;//	分类编号
    public String name;//	分类名称
    /**
     * Set only on the client side; it defaults to false.
     */
    public boolean isSelected;
}
