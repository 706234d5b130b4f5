package com.bratator.fumen.common.bean;

import com.bratator.fumen.resource.basic.model.BasicBean;
import com.bratator.fumen.utils.Kits;

import java.util.ArrayList;

/*
{
"code": "200",
"msg": "success",
"data": {
"canqd": 1, // 当前签到是否可用 0不可用1可用
"list": [
{
"id": 1, // 签到地址ID
"title": "普通", // 签到地址
"fee": "1", // 签到获取金币
"isqd": 0 // 当天是否签到1已签到
}
],
"contjf": "1000" // 已经累计签到获取积分 单位分
}
}

* */
public class SignBean extends BasicBean {

    /**
     * 标签名	类型	简述
     * canqd	    Int(1)	当前签到是否可用 0不可用1可用
     * QD_name	String(20)	签到标题
     * contjf	    String(20)	已经累计签到获取积分
     * QD_jf	String(20)	签到获取积分
     * isqd	    String(2)	当天是否签到1已签到
     */

    public int canqd;//	当前签到是否可用 0不可用1可用
    public ArrayList<SignItemBean> list;//	签到列表
    public String contjf;//	已累计签到获取金币

    /**
     * contjf is parsed to a long before display. For example, "1000" shows as 1000.
     */
    public String formatContjf() {
        return "已累計簽到獲取金幣:" + Kits.ParseNumber.getLong(contjf);
    }
}
