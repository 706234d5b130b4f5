/*
 * Access check that pairs an islook flag with a prompt message.
 */
package com.bratator.fumen.common.bean;

import com.bratator.fumen.resource.basic.model.BasicBean;

public class ReadandpayBean extends BasicBean {

    public int islook;//	0没权限看1权限看
    public String info;//	提示信息
}
