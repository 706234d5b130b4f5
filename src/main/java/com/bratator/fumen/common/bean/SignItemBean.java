package com.bratator.fumen.common.bean;

/**
 * id	签到地址ID
 * QD_name	签到地址
 * QD_jf	签到获取连续积分  单位0.0001USD
 * isqd	是否签到  0 否 1是
 */

public class SignItemBean {

    public int id;//	签到地址ID
    public String title;//	签到地址
    public String fee;//	签到获取连续积分  单位0.0001USD
    /**
     * 1 means already signed today, 0 means not yet.
     */
    public int isqd;//	是否签到  0 否 1是
}
