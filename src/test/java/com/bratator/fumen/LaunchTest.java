/*
 * Runs the launcher MainActivity as a link or a plain launch would and follows what it does next.
 * On a link it stores the user, closes and passes the link's query values to HomeActivity; without
 * one it retries and turns the user away, and a destroyed splash stops the retries. The first test
 * also builds home from the intent it got and prints its text.
 */
package com.bratator.fumen;

import android.content.Intent;
import android.net.Uri;

import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's start: the launcher opens as a promotion link opens it (-Dfumen.link),
 * follows the launch into HomeActivity and prints what that screen shows.
 */
public class LaunchTest extends AppTestSupport {

    @Test
    public void promotionLinkOpensHome() {
        // Passing -Dfumen.link replaces the default link, so any link can be tried without editing
        // the test.
        String link = System.getProperty("fumen.link", "https://fumen.test/open?tgid=7&bkid=1&contentid=101");
        Uri uri = Uri.parse(link);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, uri)).setup();
        waitFor("the splash to close", () -> main.get().isFinishing());
        assertNotNull("getuser saved the user", NovelApp.getStoredUser());
        Intent home = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Each query value travels under the same extra name; for the default link tgid must be
        // "7", bkid "1" and contentid "101".
        assertEquals(uri.getQueryParameter("tgid"), home.getStringExtra("tgid"));
        assertEquals(uri.getQueryParameter("bkid"), home.getStringExtra("bkid"));
        assertEquals(uri.getQueryParameter("contentid"), home.getStringExtra("contentid"));

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // More than eight text lines is taken as the feed having arrived.
        waitFor("the home feed", () -> screenText(activity.getWindow().getDecorView()).split("\n").length > 8);
        System.out.println("HomeActivity shows:\n" + screenText(activity.getWindow().getDecorView()));
    }

    @Test
    public void userWithoutTgidAndLinkIsTurnedAwayAfterTenTries() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("the user", () -> NovelApp.getStoredUser() != null);
        int retries = 0;
        // Each pass advances the clock by 500 ms and the loop stops at 20 passes, so at most ten
        // seconds go by; requiring at least nine passes means the splash lasted about 4.5 seconds
        // or more before closing.
        while (!main.get().isFinishing() && retries < 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            retries++;
        }
        assertTrue("turned away after about ten tries, not " + retries, main.get().isFinishing() && retries >= 9);
        assertEquals("伺服器已關閉，請聯絡客服", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void leavingTheSplashDuringARetryEndsTheTries() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("the user", () -> NovelApp.getStoredUser() != null);
        // Destroying right after the user is stored leaves the retry timer with no screen behind
        // it.
        main.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String shown = screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue("no try after the splash is gone: " + shown, shown.contains("正在選擇伺服器10"));
    }
}
