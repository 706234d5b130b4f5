package com.bratator.fumen.common.bean;

import android.content.Context;
import android.text.TextUtils;

import com.bratator.fumen.NovelApp;
import com.bratator.fumen.resource.basic.model.BasicBean;

/**
 * 标签名	类型	简述
 * chapter	String(32)	章节标题
 * content_id String(32)	内容id
 * palyurl	String(32)	视频播放地址
 * islook	String(32)	是否看过 0未看过, 1已经看过
 */
public class CatalogItemBean extends BasicBean {
    public String chapter;
    public String content_id;
    public String palyurl;
    public int islook;

    /**
     * A null or empty palyurl returns "". Any other value is rewritten through the app's proxy
     * from NovelApp.getProxy.
     */
    public String cachePlayUrl(Context context) {
        if (TextUtils.isEmpty(palyurl)) {
            return "";
        }

        return NovelApp.getProxy(context).getProxyUrl(palyurl);
    }
}
