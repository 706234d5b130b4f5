/*
 * Tests the upgrade screen, which takes an UpgradeInfoBean, starts UpgradeService to fetch the APK
 * and shows progress from the service's broadcasts. Robolectric records started services without
 * running them, so download starts the service by hand, and progress sends the service's broadcast
 * to put the screen into a downloading state with no network. mustBeUpdate decides whether cancel
 * shows, whether leaving asks first and which result code is returned.
 */
package com.bratator.fumen;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bratator.fumen.common.bean.UpgradeInfoBean;
import com.bratator.fumen.home.UpgradeActivity;
import com.bratator.fumen.home.UpgradeService;
import com.bratator.fumen.resource.common.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The upgrade screen and its download service. */
public class UpgradeTest extends AppTestSupport {

    /**
     * Builds the screen straight from a bean, skipping the home screen; only mustBeUpdate and the
     * version address are set.
     */
    private static UpgradeActivity upgrade(String force, String address) {
        UpgradeInfoBean bean = new UpgradeInfoBean();
        bean.mustBeUpdate = force;
        bean.version = new UpgradeInfoBean.Version();
        bean.version.address = address;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpgradeActivity.class).putExtra("upgradeInfo", bean);
        return Robolectric.buildActivity(UpgradeActivity.class, intent).setup().get();
    }

    /** Taps the button and runs the service that it starts, as the system would. */
    private static TextView download(Activity activity) {
        TextView button = activity.findViewById(R.id.tvUpgrade);
        button.performClick();
        assertFalse(button.isEnabled());
        // The click only records the service intent on the application shadow, so it is taken from
        // there.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpgradeService.class.getName(), service.getComponent().getClassName());
        // Start flags 0 and start id 1, as for a first start; the returned button lets callers
        // watch its text and enabled state.
        Robolectric.buildService(UpgradeService.class, service).create().startCommand(0, 1);
        return button;
    }

    private static void progress(int percent) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.kycq.upgrade.info")
                .putExtra("upgradeStatus", 1).putExtra("upgradeProgress", percent));
        // The screen's receiver runs on the main looper, so it is drained before the caller reads
        // the button.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newerVersionDownloadsAndInstalls() throws Exception {
        // Home with no extras still makes the version check, and its offer intent is reused as the
        // real UpgradeActivity launch.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor("the upgrade offer", () -> shadowOf(home).peekNextStartedActivityForResult() != null);
        Intent offer = shadowOf(home).getNextStartedActivityForResult().intent;
        UpgradeActivity activity = Robolectric.buildActivity(UpgradeActivity.class, offer).setup().get();
        String shown = screenText(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("v1.19"));

        TextView button = download(activity);
        waitFor("the download", () -> button.isEnabled());
        assertEquals(activity.getString(R.string.download_success_click_to_install), button.getText().toString());
        Application app = RuntimeEnvironment.getApplication();
        // A status 1 broadcast at 100 percent must have been sent before the button turned to
        // install.
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i ->
                i.getIntExtra("upgradeStatus", 0) == 1 && i.getIntExtra("upgradeProgress", 0) == 100));
        File apk = new File(new File(app.getFilesDir(), "upgrade"), "upgrade.apk");
        // The file must hold exactly the body served for the address, compared as UTF-8 text.
        assertEquals("fumen media /media/fumen.apk", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));

        button.performClick();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed to the installer through a content URI, not a file path.
        assertEquals("content", install.getData().getScheme());
    }

    @Test
    public void failureOffersRetryAndCancelAsksFirst() throws Exception {
        // A server that never answers: the download stays connecting until the server closes.
        ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        String address = "http://127.0.0.1:" + silent.getLocalPort() + "/fumen.apk";
        UpgradeActivity activity = upgrade("no", address);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivCancel).getVisibility());
        TextView button = download(activity);
        String connecting = activity.getString(R.string.format_download_progress, 0);
        waitFor("the download's start", () -> connecting.equals(button.getText().toString()));
        activity.findViewById(R.id.ivCancel).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.tvCancel).performClick();
        // Cancel in the question dialog closes it and keeps both the screen and the download.
        assertFalse(ask.isShowing() || activity.isFinishing());
        // Closing the socket ends the hanging connection, which the service must report as a
        // failure.
        silent.close();
        waitFor("the failure", () -> button.isEnabled());
        assertEquals(activity.getString(R.string.download_failure_click_to_retry), button.getText().toString());
        button.performClick();
        // Retrying starts the service again with the same address under upgradeApkUrl.
        assertEquals(address, shadowOf(activity.getApplication()).getNextStartedService().getStringExtra("upgradeApkUrl"));

        progress(45);
        assertEquals(activity.getString(R.string.format_download_progress, 45), button.getText().toString());
        assertFalse(button.isEnabled());
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tvConfirm).performClick();
        assertEquals(UpgradeService.class.getName(),
                shadowOf(activity.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // An optional upgrade left mid-download stops the service and returns RESULT_CANCELED,
        // which is 0, the code home ignores.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void forcedUpgradeReturnsOneWhenLeft() {
        // "unused" is never fetched, since no download starts in this part.
        UpgradeActivity idle = upgrade("yes", "unused");
        assertEquals(View.GONE, idle.findViewById(R.id.ivCancel).getVisibility());
        idle.onBackPressed();
        // Leaving an idle forced upgrade asks nothing and closes at once.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(idle.isFinishing());
        assertEquals(1, shadowOf(idle).getResultCode());

        UpgradeActivity downloading = upgrade("yes", "unused");
        // One progress broadcast is enough to make leaving ask first.
        progress(10);
        downloading.onBackPressed();
        assertFalse(downloading.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tvConfirm).performClick();
        assertTrue(downloading.isFinishing());
        assertEquals(1, shadowOf(downloading).getResultCode());
    }

    @Test
    public void withoutUpgradeInfoTheScreenClosesAtOnce() {
        // Only create runs, since the screen finishes there when the extra is missing; destroy
        // then ends its lifecycle.
        ActivityController<UpgradeActivity> empty = Robolectric.buildActivity(UpgradeActivity.class).create();
        assertTrue(empty.get().isFinishing());
        empty.destroy();
    }
}
