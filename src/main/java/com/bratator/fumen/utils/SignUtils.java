/*
 * Builds the common parameter map sent with requests. It copies the caller's fields, adds app id,
 * version, device id, channel and flavor, then signs three of those values. The device id comes
 * from getDeviceId, which prefers the system's ANDROID_ID and otherwise reuses or creates a stored
 * UUID; md5 turns the joined string into hex.
 */
package com.bratator.fumen.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.bratator.fumen.BuildConfig;
import com.bratator.fumen.resource.basic.BasicApp;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.UUID;

/**
 * Adds the common request fields and the signature:
 * sign = MD5(appid + appver + apppdi + SIGN_KEY), 32 lower-case hex.
 */
public class SignUtils {
    public static final String SIGN_KEY = "fumen2023skit";

    /**
     * The given fields plus appid, appver, apppdi, channel, templet and sign; null gives the common
     * fields alone.
     */
    public static HashMap<String, Object> getParams(HashMap<String, Object> map) {
        // The caller's map is copied, not changed; the common keys put below overwrite any keys of
        // the same name that it held.
        HashMap<String, Object> params = map == null ? new HashMap<>() : new HashMap<>(map);
        String appid = BuildConfig.APPLICATION_ID;
        String appver = BuildConfig.VERSION_NAME;
        // Needs BasicApp.INSTANCE to be set, since it supplies the context for settings and
        // preferences.
        String apppdi = getDeviceId(BasicApp.INSTANCE);
        params.put("appid", appid);
        params.put("appver", appver);
        params.put("apppdi", apppdi);
        params.put("channel", "android");
        params.put("templet", BuildConfig.FLAVOR);
        // Signs exactly the three values put above, in this order, so the receiver can rebuild the
        // same string.
        params.put("sign", md5(appid + appver + apppdi + SIGN_KEY));
        return params;
    }

    /**
     * ANDROID_ID, or a UUID kept in preferences when the device gives none.
     */
    @SuppressLint("HardwareIds")
    private static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            // Storing the generated UUID keeps the id the same across launches while ANDROID_ID
            // stays empty.
            id = SpUtils.getString(context, "apppdi");
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
                SpUtils.putString(context, "apppdi", id);
            }
        }
        return id;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking makes the byte unsigned before formatting: byte -1 becomes 255 and
                // prints "ff", byte 10 prints "0a", so the 16 digest bytes give 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected; it is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
