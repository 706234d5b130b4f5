/*
 * Drives HomeActivity under Robolectric through its bottom tabs, the book passed in the launch
 * intent, the upgrade offer and its result, and the exit paths. Each test builds the screen with
 * home, then drains the main looper or advances its clock so that posted work, such as the delayed
 * player start, gets to run. Started activities are read from the activity's shadow, whose queues
 * hand out each intent once, so the order of peek and get calls decides what later checks still
 * see.
 */
package com.bratator.fumen;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.bratator.fumen.common.bean.UpgradeInfoBean;
import com.bratator.fumen.common.bean.UserBean;
import com.bratator.fumen.home.HomeViewModel;
import com.bratator.fumen.home.UpgradeActivity;
import com.bratator.fumen.home.VideoDetailsActivity;
import com.bratator.fumen.resource.common.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home shell (tabs, the passed book, the upgrade offer, closing). */
public class HomeShellTest extends AppTestSupport {

    /**
     * With a null bkid the contentid extra is null too, so home(null) opens the screen with no
     * book; otherwise contentid is fixed at "1002", which the player intent must carry unchanged.
     */
    private static ActivityController<HomeActivity> home(String bkid) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("bkid", bkid).putExtra("contentid", bkid == null ? null : "1002");
        return Robolectric.buildActivity(HomeActivity.class, intent).setup();
    }

    @Test
    public void tabsPageThePassedBookPlaysAndANewerVersionOffersTheUpgrade() {
        HomeActivity activity = home("1").get();
        ShadowActivity shadow = shadowOf(activity);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        activity.findViewById(R.id.llFaxian).performClick();
        // The tab click may post its page change, so the looper is drained before the pager is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.llFaxian).isSelected());
        assertFalse(activity.findViewById(R.id.llHome).isSelected());
        // Setting the page directly must move the selected state too, so tab highlighting follows
        // pager changes and not only clicks.
        pager.setCurrentItem(3);
        assertTrue(activity.findViewById(R.id.llShujia).isSelected());
        assertFalse(activity.findViewById(R.id.llFaxian).isSelected());

        // peek leaves the intent queued, so the get on the next line still returns the same offer.
        waitFor("the upgrade offer", () -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult upgrade = shadow.getNextStartedActivityForResult();
        assertEquals(UpgradeActivity.class.getName(), upgrade.intent.getComponent().getClassName());
        // UpgradeTest expects this same offer to show "v1.19".
        assertEquals(19, ((UpgradeInfoBean) upgrade.intent.getSerializableExtra("upgradeInfo")).version.order);

        // The player is expected only after two seconds of looper clock, so the book intent is
        // read after idleFor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent player = shadow.getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("1", player.getStringExtra("id"));
        assertEquals("1002", player.getStringExtra("contentid"));

        // A result code of 0 leaves home open, while 1, the code a left forced upgrade returns in
        // UpgradeTest, closes it.
        shadow.receiveResult(upgrade.intent, 0, null);
        assertFalse(activity.isFinishing());
        shadow.receiveResult(upgrade.intent, 1, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyAStrictlyHigherOrderOffersTheUpgrade() {
        HomeActivity activity = home(null).get();
        // This wait consumes the first offer, so each loop pass below starts with an empty
        // for-result queue.
        waitFor("the server's version", () -> shadowOf(activity).getNextStartedActivityForResult() != null);
        HomeViewModel vm = ViewModelProviders.of(activity).get(HomeViewModel.class);
        for (int order : new int[]{BuildConfig.VERSION_CODE, BuildConfig.VERSION_CODE + 1}) {
            UpgradeInfoBean bean = new UpgradeInfoBean();
            bean.version = new UpgradeInfoBean.Version();
            bean.version.order = order;
            // dispose() gives the observer side of the live data, so onNext feeds a reply in as if
            // it came from the network; if VERSION_CODE were 18, order 18 would start nothing and
            // order 19 would start the upgrade screen.
            vm.getUpgradeInfoBeanModelLiveData().dispose().onNext(bean);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("order " + order, order > BuildConfig.VERSION_CODE,
                    shadowOf(activity).getNextStartedActivityForResult() != null);
        }
        vm.getUpgradeInfoBeanModelLiveData().dispose().onNext(new UpgradeInfoBean());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no version, no offer", shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void aUserWithTjurlIsBlockedAndAnExitIntentCloses() {
        UserBean user = new UserBean();
        user.tjurl = "https://fumen.test/new";
        user.tjmsg = "請安裝新版";
        // The dialog is expected as soon as setup returns, so the user must be saved before home
        // is built.
        NovelApp.saveUser(user);
        ActivityController<HomeActivity> controller = home("1");
        HomeActivity activity = controller.get();
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).findFirst().get();
        assertTrue(dialog.isShowing());
        assertTrue(screenText(dialog.getWindow().getDecorView()).contains("請安裝新版"));
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertEquals(user.tjurl, shadowOf(activity).getNextStartedActivity().getDataString());
        // Three seconds passes the player's two-second delay, so the drain below would catch a
        // player intent if one had been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            assertFalse("no player behind the dialog", VideoDetailsActivity.class.getName().equals(
                    next.getComponent() == null ? null : next.getComponent().getClassName()));
        }

        // newIntent delivers onNewIntent; only an exit extra of true finishes the activity.
        controller.newIntent(new Intent().putExtra("exit", false));
        assertFalse(activity.isFinishing());
        controller.newIntent(new Intent().putExtra("exit", true));
        assertTrue(activity.isFinishing());
    }
}
