/*
 * Small static helpers in nested classes: clipboard copy, lenient number parsing and date
 * formatting. The parsers chain: getInt narrows getLong, which falls back to getDouble when the
 * text is not a whole number, which falls back to 0.
 */
package com.bratator.fumen.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class Kits {

    public static class Action {
        public static void copy(Context context, String text) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip gets a null label; only the text is set.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    /**
     * Numbers from text; null or unparsable text gives 0, and "12.7" read as an int gives 12.
     */
    public static class ParseNumber {
        public static int getInt(String text) {
            return (int) getLong(text);
        }

        public static long getLong(String text) {
            try {
                // Null text throws NullPointerException from trim, which is a RuntimeException, so
                // it falls through to getDouble and then to 0 instead of escaping.
                return Long.parseLong(text.trim());
            } catch (RuntimeException e) {
                // The cast truncates toward zero: "-3.9" fails Long.parseLong, parses as -3.9 and
                // becomes -3.
                return (long) getDouble(text);
            }
        }

        public static double getDouble(String text) {
            try {
                return Double.parseDouble(text.trim());
            } catch (RuntimeException e) {
                return 0;
            }
        }
    }

    public static class Date {
        /**
         * Milliseconds since the epoch as "yyyy-MM-dd HH:mm:ss" in local time.
         */
        public static String getYmdhms(long millis) {
            // A new formatter is made on each call, so no instance is shared between calls or
            // threads.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new java.util.Date(millis));
        }
    }
}
