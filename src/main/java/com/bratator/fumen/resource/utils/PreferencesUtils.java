package com.bratator.fumen.resource.utils;

import android.content.Context;

import com.bratator.fumen.utils.SpUtils;

/**
 * Serializable objects kept in preferences under a key (stored by SpUtils).
 */
public class PreferencesUtils {

    public static void putObject(Context context, String key, Object value) {
        SpUtils.saveObj(context, value, key);
    }

    /**
     * Null when nothing readable is stored under the key.
     */
    public static Object getObject(Context context, String key) {
        return SpUtils.getObj(context, key);
    }
}
