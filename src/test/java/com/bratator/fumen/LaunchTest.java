package com.bratator.fumen;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 1, and the host's start: the launcher opens as a promotion link opens it (-Dfumen.link),
 * follows the launch into HomeActivity and prints what that screen shows.
 */
public class LaunchTest extends AppTestSupport {

    @Test
    public void promotionLinkOpensHome() {
        String link = System.getProperty("fumen.link", "https://fumen.test/open?tgid=7&bkid=1&contentid=101");
        Uri uri = Uri.parse(link);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, uri)).setup();
        waitFor("the splash to close", () -> main.get().isFinishing());
        assertNotNull("getuser saved the user", NovelApp.getUser_2());
        Intent home = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(uri.getQueryParameter("tgid"), home.getStringExtra("tgid"));
        assertEquals(uri.getQueryParameter("bkid"), home.getStringExtra("bkid"));
        assertEquals(uri.getQueryParameter("contentid"), home.getStringExtra("contentid"));

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        waitFor("the home feed", () -> screenText(activity.getWindow().getDecorView()).split("\n").length > 8);
        System.out.println("HomeActivity shows:\n" + screenText(activity.getWindow().getDecorView()));
    }
}
