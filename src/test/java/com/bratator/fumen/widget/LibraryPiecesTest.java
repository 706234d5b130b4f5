/*
 * Uses a few app pieces from a caller's side inside a bare AppCompatActivity. list puts an adapter
 * into a vertical RecyclerView set as the content view. CatalogAdapter is checked for row text and
 * tap positions, PictureAdapter for loaded images sized to the screen width, and
 * AndroidInterface.finishPage for finishing the activity. NoScrollViewPager is checked for
 * ignoring swipes until setScroll(true), with swipeLeft building the touch stream.
 */
package com.bratator.fumen.widget;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bratator.fumen.AppTestSupport;
import com.bratator.fumen.R;
import com.bratator.fumen.common.AndroidInterface;
import com.bratator.fumen.common.bean.CatalogItemBean;
import com.bratator.fumen.home.CatalogAdapter;
import com.bratator.fumen.home.PictureAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** CatalogAdapter, PictureAdapter, AndroidInterface and NoScrollViewPager used by a caller. */
public class LibraryPiecesTest extends AppTestSupport {

    private static RecyclerView list(AppCompatActivity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        // setContentView attaches the list to the window, so it is measured and laid out and its
        // rows appear without a manual layout.
        activity.setContentView(rv);
        return rv;
    }

    @Test
    public void catalogRowsShowChaptersAndReportTaps() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<CatalogItemBean> items = new ArrayList<>();
        for (String c : new String[]{"第1集", "第2集"}) {
            CatalogItemBean item = new CatalogItemBean();
            item.chapter = c;
            items.add(item);
        }
        CatalogAdapter adapter = new CatalogAdapter(activity, items);
        List<Integer> taps = new ArrayList<>();
        // Collects the positions reported by the menu click, in order.
        adapter.setOnMenuClick(taps::add);
        RecyclerView rv = list(activity, adapter);
        waitFor("the rows", () -> rv.getChildCount() == 2);
        assertEquals("第1集\n第2集\n", screenText(rv));
        // Tapping llContent in the second row reports position 1, since positions count from zero.
        rv.getChildAt(1).findViewById(R.id.llContent).performClick();
        assertEquals(Arrays.asList(1), taps);
    }

    @Test
    public void picturesLoadAtScreenWidth() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Cuts a trailing /fm or /fm/ off the base URL property, leaving the root that the media
        // paths are added to.
        String base = System.getProperty("fumen.base.url").replaceAll("/fm/?$", "");
        RecyclerView rv = list(activity, new PictureAdapter(activity, Arrays.asList(base + "/media/p1.png", base + "/media/p2.png")));
        // Images load asynchronously, so the wait needs both drawables set, not just two rows.
        waitFor("both pictures", () -> rv.getChildCount() == 2
                && ((ImageView) rv.getChildAt(0).findViewById(R.id.iv)).getDrawable() != null
                && ((ImageView) rv.getChildAt(1).findViewById(R.id.iv)).getDrawable() != null);
        ViewGroup.LayoutParams params = rv.getChildAt(1).findViewById(R.id.iv).getLayoutParams();
        // Each picture must be square at the full display width.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, params.width);
        assertEquals(params.width, params.height);
    }

    @Test
    public void finishPageClosesTheActivity() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new AndroidInterface(activity).finishPage();
        assertTrue(activity.isFinishing());
    }

    private static void swipeLeft(View view) {
        // Builds one drag at y 100 from 90% to 10% of the width: a down event, eight moves of 10%
        // each, 50 ms apart, then the up event at 1000 ms. An 80% leftward drag turns one page
        // when scrolling is on.
        long t = SystemClock.uptimeMillis();
        int w = view.getWidth();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.9f, 100, 0));
        for (int i = 1; i <= 8; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, w * (0.9f - i * 0.1f), 100, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, w * 0.1f, 100, 0));
    }

    @Test
    public void pagerSwipesOnlyWhenScrollIsOn() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NoScrollViewPager pager = new NoScrollViewPager(activity);
        // Three plain TextView pages that the adapter itself adds to the container and removes
        // from it.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setText("page " + position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        activity.setContentView(pager);
        // swipeLeft scales its coordinates by the width, so it needs the pager laid out with a
        // non-zero width.
        waitFor("the pager's layout", () -> pager.getWidth() > 0);
        swipeLeft(pager);
        // With scroll off the swipe is ignored, yet setCurrentItem still moves the pager.
        assertEquals(0, pager.getCurrentItem());
        pager.setCurrentItem(2, false);
        assertEquals(2, pager.getCurrentItem());

        // Back on page 0 with scroll on, the same swipe must move exactly one page.
        pager.setCurrentItem(0, false);
        pager.setScroll(true);
        swipeLeft(pager);
        assertEquals(1, pager.getCurrentItem());
    }
}
