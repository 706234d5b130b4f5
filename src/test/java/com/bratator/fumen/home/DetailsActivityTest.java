/*
 * Plays a book's episodes in DetailsActivity with MediaPlayer shadowed, so each player the video
 * widget makes is recorded and its data source and state can be checked. open installs the
 * shadow's media info and create listener before the screen is built, so every player made from
 * the start is recorded, then waits for the episode tabs. Tabs, the episode menu and finished
 * playback all pick the episode; a locked one stops with a points dialog and the end of the last
 * one shows recommendations.
 */
package com.bratator.fumen.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.bratator.fumen.AppTestSupport;
import com.bratator.fumen.R;
import com.bratator.fumen.widget.video.JzvdStd;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The player with episode tabs on the app's video widget (MediaPlayer shadowed). */
public class DetailsActivityTest extends AppTestSupport {

    /**
     * Each MediaPlayer created appends its shadow here, so the last entry is the one in use.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private ActivityController<DetailsActivity> controller;
    private DetailsActivity activity;
    private TabLayout tabs;
    private JzvdStd player;

    private void open(String id, String contentid) {
        // Every source reports a 60000 ms duration and no preparation delay, so preparing
        // completes at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> players.add(shadow));
        // id picks the book and contentid the episode to start from; an empty contentid starts at
        // the first tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("id", id).putExtra("contentid", contentid);
        controller = Robolectric.buildActivity(DetailsActivity.class, intent).setup();
        activity = controller.get();
        tabs = activity.findViewById(R.id.episodes);
        player = activity.findViewById(R.id.mPlayer);
        waitFor("the episode tabs", () -> tabs.getTabCount() > 0);
    }

    /** The closed player leaves the event bus and releases its media. */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private ShadowMediaPlayer current() {
        // With no player made yet, index -1 throws.
        return players.get(players.size() - 1);
    }

    @Test
    public void tabsSwitchEpisodesAndALockedOnePausesAtPlayingWithThePointsDialog() {
        open("1", "1002");
        // contentid "1002" selects the second of four tabs.
        waitFor("tab 2 selected", () -> tabs.getTabCount() == 4 && tabs.getSelectedTabPosition() == 1);
        waitFor("episode 2 playing", () -> player.state == 5);
        assertEquals(DataSource.toDataSource(media("1002.mp4")), current().getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, current().getState());

        // xuanji opens the episode menu; menuGrid and ownedBy are helpers of
        // VideoDetailsActivityTest.
        activity.xuanji(null);
        RecyclerView grid = VideoDetailsActivityTest.menuGrid(activity);
        assertEquals(4, grid.getAdapter().getItemCount());
        TextView playing = grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tab_video_episodes_tv);
        assertEquals(activity.getColor(R.color.ThemeColor), playing.getCurrentTextColor());
        View third = grid.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(View.VISIBLE, third.findViewById(R.id.ivLock).getVisibility());
        // Picking the locked third episode moves the tab, closes the menu and loads its media,
        // which is then paused behind the dialog.
        third.findViewById(R.id.tab_video_episodes_tv).performClick();
        assertEquals(2, tabs.getSelectedTabPosition());
        waitFor("the menu closed", () -> activity.getSupportFragmentManager().findFragmentByTag("menu") == null);
        // Each check advances the clock a second so delayed work runs, and the dialog must belong
        // to this activity, not to a screen left from elsewhere.
        waitFor("the points dialog", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return ShadowDialog.getLatestDialog() != null && VideoDetailsActivityTest.ownedBy(ShadowDialog.getLatestDialog(), activity)
                    && ShadowDialog.getLatestDialog().isShowing();
        });
        assertEquals(DataSource.toDataSource(media("1003.mp4")), current().getDataSource());
        assertEquals(ShadowMediaPlayer.State.PAUSED, current().getState());
        assertEquals(6, player.state);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(screenText(dialog.getWindow().getDecorView()).contains("金幣不足"));
    }

    @Test
    public void anEndedEpisodePlaysTheNextTabAndTheLastOneShowsRecommendations() {
        open("3", "");
        HomeViewModel model = ViewModelProviders.of(activity).get(HomeViewModel.class);
        // The end page reply is awaited too, so recommendations are ready when the last episode
        // ends.
        waitFor("episode 1 playing and the end page", () -> player.state == 5
                && model.getIndexEndPageLiveData().getValue() != null
                && model.getIndexEndPageLiveData().getValue().status != null);
        assertEquals(0, tabs.getSelectedTabPosition());

        // Firing the completion listener stands for the episode ending, after which the next tab
        // must start.
        current().invokeCompletionListener();
        waitFor("episode 2 playing", () -> player.state == 5);
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(DataSource.toDataSource(media("3002.mp4")), current().getDataSource());
        // No recommendations appear after an episode that is not the last.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("tuijian"));

        current().invokeCompletionListener();
        waitFor("the recommendations", () -> activity.getSupportFragmentManager().findFragmentByTag("tuijian") != null);
        // After the last episode the selection stays put and the tuijian fragment is added
        // instead.
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    private static String media(String file) {
        // Example: a base URL ending in "/fm/" becomes one ending in "/media/1002.mp4" for
        // media("1002.mp4").
        return System.getProperty("fumen.base.url").replace("/fm/", "/media/" + file);
    }
}
