package com.bratator.fumen.common.bean;

import com.bratator.fumen.resource.basic.model.BasicBean;

import java.io.Serializable;

/*
sign	String(32) 是	MD5(appid + 版本 + 设备 + 密钥) 32小写
appid String(20)	是	应用ID
appver String(20)	是	当前版本
apppdi String(200) 是	设备ID
channel String(6)	是	渠道（ios、android、all）
templet String(20) 是	版本头

{
"code": "200",
"msg": "success",
"count": 0,
"data": [
	mustBeUpdate ： yes/no
	emgmustBeUpdate ： yes/no
	版本更新信息
	version : {
	address ： String “下载地址”
	version ： String “1.0”
	changelog ： String “版本内容”
	forceUpgrade ： String “yes/no”
	order ： Int “1”
	mark ： String”备注”
}
*/

public class UpgradeInfoBean extends BasicBean implements Serializable {

    public String mustBeUpdate;// yes/no
    public Version version;

    /**
     * Only the exact lowercase "yes" forces the update. Null, "no" and "YES" do not.
     */
    public boolean isForce() {
        return "yes".equals(mustBeUpdate);
    }

    /**
     * Serializable like the outer bean, so it can travel with it.
     */
    public static class Version implements Serializable{
        public String address;
        public String version;
        public int order;
        public String mark;//	备注
    }


}
