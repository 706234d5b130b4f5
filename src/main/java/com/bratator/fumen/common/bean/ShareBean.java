/*
 * Sharing details: the title, description text, image and link.
 */
package com.bratator.fumen.common.bean;

import com.bratator.fumen.resource.basic.model.BasicBean;

public class ShareBean extends BasicBean {

    public String share_title;//	分享标题
    public String share_desc;//	分享文案
    public String share_img;//	分享图标
    public String share_url;//	分享链接
}
