/*
 * Holds the running Application in INSTANCE and the display size in pixels, both set in onCreate.
 * It declares the login and activity-lifecycle hooks that subclasses fill in and that
 * BasicActivity calls.
 */
package com.bratator.fumen.resource.basic;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.Toast;

/**
 * Application base: the running instance, the screen size and the hooks the app fills in.
 */
public abstract class BasicApp extends Application {
    public static BasicApp INSTANCE;
    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        SCREEN_WIDTH = metrics.widthPixels;
        // Read only once at start, so these keep the width and height of the orientation the app
        // started in.
        SCREEN_HEIGHT = metrics.heightPixels;
    }

    public static void toast(String msg) {
        // Uses INSTANCE as the context, so this works only after onCreate has run.
        Toast.makeText(INSTANCE, msg, Toast.LENGTH_SHORT).show();
    }

    public abstract void logout(Context context);

    public abstract void requestLogin(Context context, int requestCode);

    public abstract void onBasicActivityResumed(Context context);

    public abstract void onBasicActivityPaused(Context context);
}
