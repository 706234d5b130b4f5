/*
 * Checks the watch history and the favourites. History is built by watching two books through
 * CategoriesTest.watch and read back in ListActivity, newest first. Favourites are saved under the
 * shoucang key with SpUtils, shown by ShoucangFragment in a bare AppCompatActivity, and checked on
 * screen and in storage after a delete and after a pause and resume.
 */
package com.bratator.fumen.shujia;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bratator.fumen.AppTestSupport;
import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.BookItemBean;
import com.bratator.fumen.home.VideoDetailsActivity;
import com.bratator.fumen.manku.CategoriesTest;
import com.bratator.fumen.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Watch history and favourites. */
public class HistoryAndFavouritesTest extends AppTestSupport {

    @Test
    public void historyListsWatchedBooksAndOpensThePlayer() {
        // Book 2 is watched before book 5, so book 5's title must lead and book 2 must be the
        // second row.
        CategoriesTest.watch("2", "2001");
        CategoriesTest.watch("5", "5001");
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor("the history", () -> screenText(rows).contains("重生之逆襲人生"));
        assertTrue("latest first", screenText(rows).startsWith("甜心駕到"));
        // Row 1 is book 2, so tapping it must start the player with id 2.
        rows.getChildAt(1).performClick();
        Intent player = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("2", player.getStringExtra("id"));
    }

    private static BookItemBean book(String id, String title) {
        BookItemBean b = new BookItemBean();
        b.id = id;
        b.title = title;
        return b;
    }

    @Test
    public void favouritesListAndDeleteStoresTheRest() {
        ArrayList<BookItemBean> stored = new ArrayList<>();
        stored.add(book("1", "總裁的替身新娘"));
        stored.add(book("4", "鳳歸長安"));
        stored.add(book("5", "甜心駕到"));
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The list is saved before the fragment is added, so the fragment's first read finds these
        // three books.
        SpUtils.saveObj(host.get(), stored, "shoucang");
        // commitNow adds the fragment at once, so its RecyclerView can be found on the next line.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ShoucangFragment()).commitNow();
        RecyclerView rows = host.get().findViewById(R.id.recyclerView);
        waitFor("the favourites", () -> screenText(rows).contains("甜心駕到"));

        // Deleting the middle row, book 4, must leave books 1 and 5 in stored order, both on
        // screen and in storage.
        rows.getChildAt(1).findViewById(R.id.tvDelete).performClick();
        waitFor("the row to go", () -> !screenText(rows).contains("鳳歸長安"));
        List<BookItemBean> left = SpUtils.getObj(host.get(), "shoucang");
        assertEquals(2, left.size());
        assertEquals("1", left.get(0).id);
        assertEquals("5", left.get(1).id);
        // After the pause and resume, the title followed by a newline shows that book 1 is a whole
        // row again and that book 4 stays gone.
        host.pause().resume();
        waitFor("the list read again", () -> screenText(rows).contains("總裁的替身新娘\n") && !screenText(rows).contains("鳳歸長安"));
    }
}
