/*
 * Starts an activity by class and copies a map of extras into the intent. From a context that is
 * not an activity it adds FLAG_ACTIVITY_NEW_TASK, which Android requires in that case.
 */
package com.bratator.fumen.resource.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;

public class LaunchUtil {

    public static void launchActivity(Context context, Class<? extends Activity> target) {
        launchActivity(context, target, null);
    }

    /**
     * Each map entry becomes an extra under its key (e.g. a String is read back by getStringExtra).
     */
    public static void launchActivity(Context context, Class<? extends Activity> target, Map<String, Object> extras) {
        Intent intent = new Intent(context, target);
        if (extras != null) {
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                // Values that are not Parcelable are cast to Serializable, so any other type
                // throws ClassCastException; a null value takes this branch and is stored as null.
                if (entry.getValue() instanceof Parcelable) {
                    intent.putExtra(entry.getKey(), (Parcelable) entry.getValue());
                } else {
                    intent.putExtra(entry.getKey(), (Serializable) entry.getValue());
                }
            }
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
