/*
 * Checks the home feed end to end in Robolectric, and the home adapter on its own. The first test
 * opens the home activity, waits for the feed from the backend, taps the banner, the ad row, a
 * book in a list and that list's more button, and reads each started intent. The second fills
 * HomeAdapter by hand and checks row types, items and the ad tap as the bean changes.
 */
package com.bratator.fumen;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bratator.fumen.common.bean.AdvBean;
import com.bratator.fumen.common.bean.AdvItemBean;
import com.bratator.fumen.common.bean.BannerBean;
import com.bratator.fumen.common.bean.BannerItemBean;
import com.bratator.fumen.common.bean.BookBean;
import com.bratator.fumen.common.bean.HomeBean;
import com.bratator.fumen.home.FragmentHome;
import com.bratator.fumen.home.HomeAdapter;
import com.bratator.fumen.home.MoreActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home feed (tab 1) and its "more" page. */
public class HomeFeedTest extends AppTestSupport {

    /**
     * Describes the next started activity: a browser intent by its URL, an in-app one by its short
     * class name and id extra, as in ".home.VideoDetailsActivity 1".
     */
    private static String opened(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent() == null ? intent.getDataString()
                : intent.getComponent().getShortClassName() + " " + intent.getStringExtra("id");
    }

    private static View row(RecyclerView list, int position) {
        // A scroll lays the list out on the next frame: let frame time pass while waiting. An image
        // that arrives meanwhile can push the row out again, so the scroll is asked for each time.
        waitFor("row " + position, () -> {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // The holder exists here, since the wait above ended only once it was found.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void feedFillsAndItsTapsOpenBooksAndMore() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The home screen starts an activity on its own; taking that intent here leaves the later
        // started intents for the taps.
        waitFor("the upgrade offer", () -> shadowOf(home).getNextStartedActivity() != null);
        FragmentHome fragment = (FragmentHome) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentHome).findFirst().get();
        RecyclerView feed = fragment.getView().findViewById(R.id.recyclerView);
        // Five rows once the feed has loaded.
        waitFor("the feed", () -> feed.getAdapter().getItemCount() == 5);

        // ViewPager2 keeps its pages in an internal RecyclerView, its first child, which row() can
        // then scroll and read.
        ViewPager2 banner = (ViewPager2) ((ViewGroup) row(feed, 0).findViewById(R.id.banner)).getChildAt(0);
        // Taps the page shown now, which is expected to open book 1.
        row((RecyclerView) banner.getChildAt(0), banner.getCurrentItem()).performClick();
        assertEquals(".home.VideoDetailsActivity 1", opened(home));
        // Row 1 is the ad row, which is expected to open book 2.
        row(feed, 1).performClick();
        assertEquals(".home.VideoDetailsActivity 2", opened(home));
        String text = screenText(row(feed, 2));
        assertTrue(text, text.contains("熱播推薦") && text.contains("總裁的替身新娘"));
        // Row 2 holds a nested list; its third book is expected to open book 4.
        RecyclerView books = row(feed, 2).findViewById(R.id.recyclerView);
        row(books, 2).performClick();
        assertEquals(".home.VideoDetailsActivity 4", opened(home));

        row(feed, 2).findViewById(R.id.tvMore).performClick();
        // The more button starts MoreActivity, which is then built from that same intent.
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
        MoreActivity moreActivity = Robolectric.buildActivity(MoreActivity.class, more).setup().get();
        RecyclerView grid = moreActivity.findViewById(R.id.rvBooks);
        // Four books on the more page.
        waitFor("the hot page", () -> grid.getAdapter().getItemCount() == 4);
        String page = screenText(moreActivity.getWindow().getDecorView());
        // The page must show this list's title and books and none from another list.
        assertTrue(page, page.contains("熱播推薦") && page.contains("鳳歸長安") && !page.contains("甜心駕到"));
    }

    @Test
    public void rowsAreBannerThenAdThenListsAndTapsFollowTheEvent() {
        // A plain activity hosts the list, so the adapter is tested without the home screen.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(rv);
        HomeAdapter adapter = new HomeAdapter(activity);
        adapter.setRecyclerView(rv);
        HomeBean bean = new HomeBean();
        BookBean a = new BookBean(), b = new BookBean();
        bean.list = Arrays.asList(a, b);
        bean.banner = new BannerBean();
        bean.banner.data = Collections.singletonList(new BannerItemBean());
        bean.ad = new AdvBean();
        bean.ad.data = new AdvItemBean();
        bean.ad.data.link = "https://fumen.test/ad";
        bean.ad.data.event = "link";
        adapter.swipeResult(bean);
        // Banner, ad and two books give four rows, typed -1, -2, -3, -3; getItem counts the head
        // rows, so position 2 is the first book.
        assertEquals(4, adapter.getItemCount());
        assertEquals(Arrays.asList(-1, -2, -3, -3), Arrays.asList(adapter.getItemType(0), adapter.getItemType(1),
                adapter.getItemType(2), adapter.getItemType(3)));
        assertSame(a, adapter.getItem(2));

        // An empty banner list drops the banner row and shifts the books up by one.
        bean.banner.data = Collections.emptyList();
        adapter.swipeResult(bean);
        assertEquals(Arrays.asList(-2, -3, -3), Arrays.asList(adapter.getItemType(0), adapter.getItemType(1), adapter.getItemType(2)));
        assertSame(b, adapter.getItem(2));
        waitFor("the ad row", () -> rv.getChildCount() > 0);
        // The first child is the ad row, whose "link" event opens its URL as a browser intent.
        rv.getChildAt(0).performClick();
        assertEquals("https://fumen.test/ad", opened(activity));

        // These edits are made without calling swipeResult, yet the next checks see them: an empty
        // link and no banner leave only the two book rows.
        bean.ad.data.link = "";
        bean.banner = null;
        assertEquals(2, adapter.getItemCount());
        assertEquals(-3, adapter.getItemType(0));
        assertSame(a, adapter.getItem(0));
    }
}
