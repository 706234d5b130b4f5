package com.bratator.fumen.common.bean;

import com.bratator.fumen.resource.basic.model.BasicBean;

/*
 * 标签名	类型	简述
 * fee	String(20)	订单金额
 * tradeno	String(32)	交易编号
 * shopid	String(20)	套装id
 * sku	String(20)	套装sku
 * uid	String(20)	用户uid
 * device	String(48)	可不填，默认ios否则android。
 * */
public class OrderBean extends BasicBean {

    public String oid;//		交易编号
    public String status;//		状态0充值中1已完成
    /**
     * Per its note, fee is in fen (cents). status is a string: "0" means pending, "1" means done.
     */
    public String fee;// 金额|分
    public String shopid;//套餐Id
    public String sku;// 	SKU
    public String uid;// 用户ID
    public String device; // 设备id
    public String time;//更新时间
}
