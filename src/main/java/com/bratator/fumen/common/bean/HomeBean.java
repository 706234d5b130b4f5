package com.bratator.fumen.common.bean;

import android.text.TextUtils;

import com.bratator.fumen.resource.basic.model.BasicBean;

import java.util.List;

/**
 * @content_id String(20)	内容id
 * cate_type	String(20)	内容类型
 * name String(6)	栏目名称
 * data	Object	更多数据参照《获取分类下文章》
 * banner	Object	更多数据参照《获取广告》
 * ad Object	更多数据参照《获取广告》
 * list	array	文章集合
 * - title	String(9)	书名
 * - thumb	String(32)	图片
 * - yigong String(64)	已更新
 * - lastchapter	String(96)	最新一章标题
 * - yigong		String(0)	0连载1完结
 * - id			String(6)	书籍id
 * - info		String(256)	推介理由
 * - bkid		String(6)	书籍id
 */
public class HomeBean extends BasicBean {

    public BannerBean banner;//banner广告

    public AdvBean ad;

    public List<BookBean> list;

    /**
     * True only when a banner exists with at least one item.
     */
    public boolean hasBanner() {
        if (banner == null) {
            return false;
        } else if (banner.data == null) {
            return false;
        }
        return !banner.data.isEmpty();
    }

    /**
     * An ad counts only if its single data item has a non-empty link; ad.list is never checked.
     */
    public boolean hasAds(){
        if (ad == null) {
            return false;
        } else if (ad.data == null) {
            return false;
        }
        return !TextUtils.isEmpty(ad.data.link);
    }
}
