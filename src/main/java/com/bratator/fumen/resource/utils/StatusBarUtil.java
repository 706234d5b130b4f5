package com.bratator.fumen.resource.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and text mode of an activity's window.
 */
public class StatusBarUtil {

    /**
     * Transparent status bar; the content is laid out beneath it.
     */
    public static void setTransparent(Activity activity) {
        setColor(activity, Color.TRANSPARENT, true);
    }

    /**
     * Opaque status bar in the given colour; the content starts below it.
     */
    public static void setColorNoTranslucent(Activity activity, int color) {
        setColor(activity, color, false);
    }

    /**
     * Dark status-bar text and icons, for light backgrounds.
     */
    public static void setLightMode(Activity activity) {
        setUiFlag(activity, lightStatusBarFlag(), true);
    }

    /**
     * White status-bar text and icons, for dark backgrounds.
     */
    public static void setDarkMode(Activity activity) {
        setUiFlag(activity, lightStatusBarFlag(), false);
    }

    private static int lightStatusBarFlag() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0;
    }

    private static void setColor(Activity activity, int color, boolean behind) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        setUiFlag(activity, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE, behind);
    }

    private static void setUiFlag(Activity activity, int flag, boolean on) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
