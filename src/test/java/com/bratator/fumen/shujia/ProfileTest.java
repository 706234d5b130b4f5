/*
 * Walks the profile tab of HomeActivity, with one ShadowActivity recording every activity it
 * starts. The test waits for the guest user and drains the offer started for a result. It checks
 * that four rows open their screens and feeds a Google sign-in result back. It then opens the mail
 * dialog twice: cancel copies the address, and confirm sends a mail intent to it.
 */
package com.bratator.fumen.shujia;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bratator.fumen.AppTestSupport;
import com.bratator.fumen.HomeActivity;
import com.bratator.fumen.NovelApp;
import com.bratator.fumen.R;
import com.bratator.fumen.goods.GoodsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile tab shows the user, opens its screens, binds Google and offers the support mail. */
public class ProfileTest extends AppTestSupport {

    @Test
    public void profileShowsUserOpensScreensBindsGoogleAndOffersMail() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.llShujia).performClick();
        View tab = home.findViewById(R.id.tvNick).getRootView();
        waitFor("the user", () -> screenText(tab).contains("餘額 0"));
        String id = NovelApp.getStoredUserId();
        // The guest name embeds the stored user id, so the expected text is built from NovelApp
        // rather than fixed.
        assertTrue(screenText(tab), screenText(tab).contains("遊客" + id + "【點擊綁定郵箱送"));

        ShadowActivity shadow = shadowOf(home);
        // The tab starts this activity for a result on its own. The plain started queue also holds
        // it, so it is drained there too before the rows are checked.
        waitFor("the upgrade offer", () -> shadow.getNextStartedActivityForResult() != null);
        shadow.getNextStartedActivity();
        // rows and screens pair by index.
        int[] rows = {R.id.llRecharge, R.id.llSign, R.id.llMingxi, R.id.llLishi};
        Class<?>[] screens = {GoodsActivity.class, SignActivity.class, MingxiActivity.class, ListActivity.class};
        for (int i = 0; i < rows.length; i++) {
            home.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }

        home.findViewById(R.id.tvNick).performClick();
        Intent signIn = shadow.getNextStartedActivityForResult().intent;
        // The result goes straight to the activity with an id and an email. Afterwards the tab
        // must show the email and NovelApp must hold the id.
        shadow.receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("id", "g-42").putExtra("email", "a@b.test"));
        waitFor("the bound user", () -> screenText(tab).contains("a@b.test"));
        assertEquals("g-42", NovelApp.getGGId());

        home.findViewById(R.id.llGmail).performClick();
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).getRootView();
        dialog.findViewById(R.id.tvCancel).performClick();
        // Cancel copies the support address, and the tab must show that same address.
        ClipboardManager clip = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        String mail = clip.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(screenText(tab), screenText(tab).contains(mail));
        home.findViewById(R.id.llGmail).performClick();
        // Confirm must start an ACTION_SEND whose first EXTRA_EMAIL is the copied address.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        Intent send = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(mail, send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}
