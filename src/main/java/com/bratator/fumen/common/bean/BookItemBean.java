package com.bratator.fumen.common.bean;

import com.google.gson.annotations.SerializedName;
import com.bratator.fumen.resource.basic.model.BasicBean;

import java.io.Serializable;

/*
 *
 * {
 * id	String(8)	内容id
 * title	String(32)	标题
 * author	String(32)	作者
 * thumb Stirng(32) 图片地址
 * info		String(32)	推荐理由
 * cate	String(8) 书籍分类
 * cate_type	String(32) 栏目
 * now	String(32)	当前多少章节
 * heat String(8)	书籍热度
 * lastchapter	String(32)	最新一章标题
 * yigong	String(32)	0 未完结1已完结}
 */
public class BookItemBean extends BasicBean implements Serializable {
    public String id;
    public String title;
    public String author;
    public String bkid;

    /**
     * Gson fills this field from either "thumb" or "img", so both payload shapes end up here.
     */
    @SerializedName(value = "thumb",alternate = {"img"})
    public String thumb;

    public String info;
    public String cate;
    public String cate_type;
    public String now;
    public String heat;
    public String lastchapter;
    public String yigong;

    /**
     * A title containing the simplified or traditional "大结局" is shown in traditional form. A null
     * title is returned unchanged.
     */
    public String lastName(){
        if(lastchapter!=null&&(lastchapter.contains("大结局")||lastchapter.contains("大結局"))){
            return "大結局";
        }
        return lastchapter;
    }

}
