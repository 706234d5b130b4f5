/*
 * Fixed string keys for favourites, history and reading records, shared as constants.
 */
package com.bratator.fumen.common;

public class Conts {
    /**
     * 收藏
     */

    public static final String SHOUCANG_KEY = "shoucang";
    /**
     * 历史
     */

    public static final String LISHI_KEY = "lishi";

    /**
     * 阅读记录
     */
    public static final String READ_RECORD = "read_record";
}
