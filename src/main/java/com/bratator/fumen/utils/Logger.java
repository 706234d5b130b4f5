/*
 * Writes any object's String.valueOf text, null included, as an error log entry under one tag.
 */
package com.bratator.fumen.utils;

import com.bratator.fumen.resource.utils.LogUtils;

public class Logger {
    private static final String TAG = "Logger";

    public static void e(Object msg) {
        LogUtils.e(TAG, String.valueOf(msg));
    }
}
