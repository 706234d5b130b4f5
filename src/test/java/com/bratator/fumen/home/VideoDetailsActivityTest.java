/*
 * Drives VideoDetailsActivity under Robolectric. open starts it through VideoDetailsActivity.start
 * and the intent that call fires, then waits until the catalog has set a path on the VideoView's
 * shadow. The tests fire the shadow's prepared, completion and error listeners by hand, and read
 * the pay answer that follows from HomeViewModel's readandpay LiveData. Every controller is kept
 * in opened so that close can tear each one down after the test. activity and model always point
 * at the latest player, so a second open in one test replaces them.
 */
package com.bratator.fumen.home;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bratator.fumen.AppTestSupport;
import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.BookItemBean;
import com.bratator.fumen.common.bean.MingxiItemBean;
import com.bratator.fumen.common.bean.ReadandpayBean;
import com.bratator.fumen.goods.GoodsActivity;
import com.bratator.fumen.resource.common.LoadingDialog;
import com.bratator.fumen.resource.basic.model.ModelLiveData;
import com.bratator.fumen.shujia.SignActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The episode player on a VideoView, its pay check, menu grid, last/next and end page. */
public class VideoDetailsActivityTest extends AppTestSupport {
    /**
     * Holds every controller that open builds, in order, so the teardown also reaches players that
     * a later open has replaced in activity.
     */
    private final List<ActivityController<VideoDetailsActivity>> opened = new ArrayList<>();
    private VideoDetailsActivity activity;
    private HomeViewModel model;

    /** Closed players leave the event bus, so they ask nothing for the next test's user. */
    @After
    public void close() {
        // Pause, stop and destroy run in that order, so each player ends through its normal
        // lifecycle rather than by destroy alone.
        for (ActivityController<VideoDetailsActivity> controller : opened) controller.pause().stop().destroy();
    }

    /**
     * Goes through start rather than building an intent here, so the extras match the ones start
     * writes. id is the book and contentid the episode; an empty contentid leaves the episode to
     * the player.
     */
    private void open(String id, String contentid) {
        Application app = RuntimeEnvironment.getApplication();
        VideoDetailsActivity.start(app, id, contentid);
        // The next started intent is the one start just fired from the application context, and
        // building the activity from it keeps those extras.
        Intent intent = shadowOf(app).getNextStartedActivity();
        opened.add(Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup());
        activity = opened.get(opened.size() - 1).get();
        // ViewModelProviders.of(activity) returns the activity's own HomeViewModel, so the test
        // reads the same LiveData the player writes to.
        model = ViewModelProviders.of(activity).get(HomeViewModel.class);
        // The path is only set once the catalog has answered, so playing() cannot be called before
        // this wait.
        waitFor("the catalog", () -> video().getVideoPath() != null);
    }

    private ShadowVideoView video() {
        return shadowOf((VideoView) activity.findViewById(R.id.videoView));
    }

    private String playing() {
        String path = video().getVideoPath();
        // Keeps only the file name after the last slash: a path ending in /1002.mp4 gives
        // 1002.mp4, whatever the host.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The VideoView prepares the episode; the player then asks index/readandpay. */
    private ReadandpayBean prepared() {
        // The previous Data is kept so the wait can tell a fresh answer from the old one by
        // identity, since two answers can carry the same islook.
        ModelLiveData.Data<ReadandpayBean> before = model.getIndexReadandpayLiveData().getValue();
        // The shadow VideoView does not prepare media itself, so the prepared callback is fired
        // directly, with a null MediaPlayer.
        video().getOnPreparedListener().onPrepared(null);
        // Ends only on a new Data object that also carries a non-null status.
        waitFor("readandpay", () -> model.getIndexReadandpayLiveData().getValue() != before
                && model.getIndexReadandpayLiveData().getValue().status != null);
        return model.getIndexReadandpayLiveData().getValue().result;
    }

    private Dialog dialog() {
        // Robolectric records dialogs from every activity in the test, so only a showing dialog
        // whose context unwraps to this activity counts. null means none is open.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (ownedBy(dialog, activity) && dialog.isShowing()) return dialog;
        }
        return null;
    }

    /** The grid of the menu that xuanji opened, laid out so that its cells can be tapped. */
    static RecyclerView menuGrid(FragmentActivity activity) {
        waitFor("the menu", () -> activity.getSupportFragmentManager().findFragmentByTag("menu") != null);
        RecyclerView grid = activity.getSupportFragmentManager().findFragmentByTag("menu").getView().findViewById(R.id.recyclerView);
        // A RecyclerView creates no view holders until it is measured and laid out. The fixed 1000
        // by 1000 box gives findViewHolderForAdapterPosition cells to return.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        return grid;
    }

    static boolean ownedBy(Dialog dialog, Context activity) {
        Context context = dialog.getContext();
        while (context != activity && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
        return context == activity;
    }

    @Test
    public void playsRequestedEpisodeMenuPicksLockedOneWhichPausesAndOffersShop() {
        open("1", "1002");
        assertEquals("1002.mp4", playing());
        assertEquals(ShadowVideoView.START, video().getCurrentVideoState());
        // The requested episode 1002 comes back playable (islook 1), and the video keeps playing
        // with the action bar shown.
        assertEquals(1, prepared().islook);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llAction).getVisibility());
        assertEquals(ShadowVideoView.START, video().getCurrentVideoState());

        activity.xuanji(null);
        RecyclerView grid = menuGrid(activity);
        // The grid has four episode cells; the next assertion shows that position 2 is episode
        // 1003.
        assertEquals(4, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tab_video_episodes_tv).performClick();
        assertEquals("1003.mp4", playing());

        // Episode 1003 comes back with islook 0. The player pauses and shows its pause icon, and
        // it opens a dialog whose text holds the answer's info.
        ReadandpayBean blocked = prepared();
        assertEquals(0, blocked.islook);
        assertEquals(ShadowVideoView.PAUSE, video().getCurrentVideoState());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivPause).getVisibility());
        Dialog dialog = dialog();
        assertNotNull("the points dialog", dialog);
        assertTrue(screenText(dialog.getWindow().getDecorView()).contains(blocked.info));
        // Confirming the dialog opens the shop, passing the book id as bkid.
        dialog.findViewById(R.id.tvConfirm).performClick();
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("1", shop.getStringExtra("bkid"));

        // The last episode watched (1002) is where the book opens next time.
        open("1", "");
        assertEquals("1002.mp4", playing());
    }

    @Test
    public void readandpayPlaysFreeAndBoughtSpendsPointsAndBlocksWithoutEnough() {
        open("5", "5001");
        assertEquals(1, prepared().islook);
        activity.next(null);
        assertEquals("5002.mp4", playing());
        // Episode 5002 is not yet paid for, so it blocks the way 1003 did.
        assertEquals(0, prepared().islook);
        assertEquals(ShadowVideoView.PAUSE, video().getCurrentVideoState());
        assertNotNull(dialog());

        // The player's sign-in (福利) gives 10 points, the price of an episode of book 5; the
        // player then asks again, which spends them.
        activity.fuli(null);
        Intent sign = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignActivity.class.getName(), sign.getComponent().getClassName());
        SignActivity signActivity = Robolectric.buildActivity(SignActivity.class, sign).setup().get();
        // The blocked answer is kept so that the wait below ends only on the answer that follows
        // the sign-in.
        ModelLiveData.Data<ReadandpayBean> blocked = model.getIndexReadandpayLiveData().getValue();
        signActivity.findViewById(R.id.tvSign).performClick();
        waitFor("the unlock", () -> model.getIndexReadandpayLiveData().getValue() != blocked
                && model.getIndexReadandpayLiveData().getValue().status != null);
        assertEquals(1, model.getIndexReadandpayLiveData().getValue().result.islook);
        assertNull("an unlocked episode closes the points dialog", dialog());
        assertEquals(ShadowVideoView.START, video().getCurrentVideoState());

        // Episode 5003 blocks again because no points are left; going back to 5002 plays it, since
        // it is already bought.
        activity.next(null);
        assertEquals(0, prepared().islook);
        activity.last(null);
        assertEquals("5002.mp4", playing());
        assertEquals(1, prepared().islook);

        // A fresh HomeViewModel reads page 1 of the points ledger, 10 rows per page. The newest
        // row has 10 points and a balance of 0: the sign-in's 10 points minus the 10-point spend.
        HomeViewModel user = new HomeViewModel();
        user.indexJifenlist(1, 10);
        waitFor("the ledger", () -> user.getIndexJifenLiveData().getValue() != null
                && user.getIndexJifenLiveData().getValue().result != null);
        List<MingxiItemBean> rows = user.getIndexJifenLiveData().getValue().result.list;
        assertEquals("one sign-in, one spend (the bought episode is not charged again)", 2, rows.size());
        assertEquals(4, rows.get(0).type);
        assertEquals("10", rows.get(0).jifen);
        assertEquals("0", rows.get(0).yue);
    }

    @Test
    public void lastAndNextStopAtTheEndsAndTheLastEpisodeEndsOnRecommendations() {
        open("3", "");
        // Waits for the end-page data before any completion, so the recommendations are ready once
        // book 3 runs out.
        waitFor("the end page", () -> model.getIndexEndPageLiveData().getValue() != null
                && model.getIndexEndPageLiveData().getValue().status != null);
        assertEquals("3001.mp4", playing());
        // last on the first episode and next on the last one leave the path unchanged, while a
        // completion moves 3001 on to 3002.
        activity.last(null);
        assertEquals("3001.mp4", playing());
        video().getOnCompletionListener().onCompletion(null);
        assertEquals("3002.mp4", playing());
        activity.next(null);
        assertEquals("3002.mp4", playing());
        // 3002 is the book's last episode, yet a manual next shows no recommendations; only the
        // completion below does.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("tuijian"));

        video().getOnCompletionListener().onCompletion(null);
        // The fragment transaction is posted, so the main looper must run before findFragmentByTag
        // can see the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        TuijianFragment tuijian = (TuijianFragment) activity.getSupportFragmentManager().findFragmentByTag("tuijian");
        assertNotNull("recommendations after the last episode", tuijian);
        // Same category first (books 1 and 2 of category 1, by heat), never the book itself.
        assertEquals("1", tuijian.list.get(0).id);
        assertEquals("2", tuijian.list.get(1).id);
        for (BookItemBean book : tuijian.list) assertNotEquals("3", book.id);
        RecyclerView list = tuijian.getView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Tapping the second recommendation starts the player for book 2 and finishes this one.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEpisodeThatFailsToLoadStopsBufferingAndSaysSo() {
        // next on book 3 starts loading 3002 behind a LoadingDialog. The error callback must
        // dismiss the dialog and show the failure toast.
        open("3", "");
        activity.next(null);
        assertTrue(dialog() instanceof LoadingDialog);
        video().getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertNull(dialog());
        assertEquals("劇集載入失敗", ShadowToast.getTextOfLatestToast());
    }
}
