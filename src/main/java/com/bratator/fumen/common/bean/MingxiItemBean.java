/*
 * One balance-change record that formatRemark turns into a single display string with its type
 * label, signed amount, balance and time.
 */
package com.bratator.fumen.common.bean;

import com.bratator.fumen.utils.Kits;

public class MingxiItemBean {

    public String id;
    public String uid;//	用户id
    public String yue;//	余额
    public String jifen;//	影响的金额
    public long time;//	影响时间  时间戳（秒）
    public String remark;//	影响描述
    /**
     * Only types 1, 2 and 4 have labels; any other type yields empty brackets.
     */
    public int type;//	影响类型; 1:储值; 2:签到; 4:消耗

    public String formatRemark() {
        String remarks = "";
        if (type==1) {
            remarks = "儲值";
        }else if (type==2) {
            remarks = "簽到";
        }else if (type==4) {
            remarks = "消耗";
        }
        // The sign is "-" only for type 4 and "+" otherwise. Time is in seconds, so it is scaled
        // to milliseconds: type 4, remark "x", jifen "10", yue "90" gives "[消耗]x-10 餘額 90", two
        // newlines, then the formatted date.
        return "[" + remarks + "]" + remark + ((type==4)?"-":"+") + jifen + " 餘額 " + yue + "\n\n" + Kits.Date.getYmdhms(time * 1000);
    }
}
