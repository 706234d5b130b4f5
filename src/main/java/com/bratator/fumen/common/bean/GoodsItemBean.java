package com.bratator.fumen.common.bean;

import android.text.TextUtils;

/**
 * @content_id String(20)	金币、vip套餐名称
 * sku	String(20)	套餐sku
 * fee String(6)	售卖价格
 * remark String(20)	描述
 * time Stirng(20) 创建时间
 * yuanjia	String(20)	原价
 * miaoshu		String(20)	是否是首充(1是0否)
 * jbfee		String(20)	金币数量
 * songfee		String(20)	会员时长
 * isvip		String(20)	是否是VIP 1是0否
 */


public class GoodsItemBean {

    public String remark;//	套餐名
    public String sku;//	SKU
    public String time;
    public String miaoshu;//	描述
    public String fee;//	现价
    public long id;//	套餐id
    public String yuanjia;//	原价
    public long jbfee;//	购买后获得的金币数
    public long songfee;//	赠送的金币
    public int isvip;//	购买的是否是vip。1是；0不是


    /**
     * For VIP packages jbfee counts days, otherwise coins. For example, 30 gives "30日VIP" or "30
     * 金幣".
     */
    public String formatJbfee(){
        if(isvip==1){
            return jbfee+"日VIP";
        }else{
            return jbfee+" 金幣";
        }
    }

    /**
     * Both "0" and empty mean no description, returned as "".
     */
    public String formatMiaoshu(){
        if(TextUtils.isEmpty(miaoshu)||TextUtils.equals("0",miaoshu)){
            return "";
        }
        return miaoshu;
    }

    /**
     * fee is shown as received with a dollar sign prefix; null yields "$null".
     */
    public String formatFee() {
        return "$" + fee;
    }

    public String formatYuanjia() {
        return "$" + yuanjia;
    }
}
