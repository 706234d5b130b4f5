package com.bratator.fumen.utils;

import android.util.Log;

public class Logger {
    private static final String TAG = "Logger";

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
