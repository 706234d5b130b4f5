package com.bratator.fumen.common.bean;

import android.text.TextUtils;

import com.bratator.fumen.resource.basic.model.BasicBean;
import com.bratator.fumen.utils.Kits;

import java.io.Serializable;

/*
标签名	类型	简述
id	String(48)	管理员ID
did String(48)	部门ID
nickname String(20)	管理员昵称
ggtoken	String(20)	管理员token
xianjin	String(20)	现金余额
jifen String(20) 积分余额
bdsongjf	String(20)	绑定送金币
tgid	    String(20)	邀请码
tjurl String(20) 分享地址
tjmsg	String(20)	分享文案  null表示并未登录
kfemail	String(200)	客服邮箱
email	String(200)	根据ggtoken得到的邮箱}
* */
public class UserBean extends BasicBean implements Serializable {

    public String id;
    public String did;//部门Id
    public String nickname;//管理员昵称
    public String ggtoken;
    public String jifen;//	积分余额 新增的是会员时间
    public String bdsongjf;//	绑定送的积分
    public String tgid;//   推广id
    public String tjurl;//  推广分享符
    public String tjmsg;//   分享文本
    public String kfemail;
    public String email;// 		邮箱
    public String addtime;// 	添加时间
    public String uptime;//		更新时间
    public String device;//		设备ID 此ID对于每个APP都是唯一的值
    public int isdebug;//		是否是测试账号
    public String lastbkid;//     最后一次阅读的书籍id
    public String lastbkcontentid;//	最后一次阅读的章节id
    public String viptime;//会员到期时间

    /**
     * jifen is parsed as an int for display. For example, "250" gives "餘額 250".
     */
    public String formatJifen() {
        return "餘額 " + Kits.ParseNumber.getInt(jifen);
    }

    /**
     * Without ggtoken, the nickname is shown with the bind-email bonus from bdsongjf. With a
     * token, email is preferred and ggtoken is the fallback when email is empty.
     */
    public String formatNickName() {
        if (TextUtils.isEmpty(ggtoken)) {
            return nickname + "【點擊綁定郵箱送" + bdsongjf + "金幣】";
        } else if (TextUtils.isEmpty(email)) {
            return ggtoken;
        } else {
            return email;
        }
    }

    /**
     * Maps a null or empty kfemail to "" so it can be shown directly.
     */
    public String formatKfMail() {
        if (TextUtils.isEmpty(kfemail)) {
            return "";
        } else {
            return kfemail;
        }
    }
}
