/*
 * Drives BooksAdapter paging inside the search layout's RefreshLayout with a three-column grid,
 * feeding it results and statuses by hand. The task listener records getCurrentPage each time the
 * adapter asks for data and returns an empty Disposable, so asked is the history of requested
 * pages. The test covers a failed first load and its retry, pages appending until a short one ends
 * paging, and a refresh that replaces the list.
 */
package com.bratator.fumen.widget;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratator.fumen.AppTestSupport;
import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.BookItemBean;
import com.bratator.fumen.common.bean.BookListBean;
import com.bratator.fumen.manku.BooksAdapter;
import com.bratator.fumen.resource.basic.model.StatusInfo;
import com.bratator.fumen.resource.widget.refresh.OnTaskListener;
import com.bratator.fumen.resource.widget.refresh.RefreshLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paging in BasicRecyclerAdapter, as the search screen's list (RefreshLayout around a grid) uses it. */
@Config(qualifiers = "h2000dp")
public class PagingTest extends AppTestSupport {

    /**
     * Builds count books with ids and titles counting up from from: page(10, 3) gives 書10, 書11 and
     * 書12.
     */
    private static BookListBean page(int from, int count) {
        BookListBean bean = new BookListBean();
        bean.list = new ArrayList<>();
        for (int i = from; i < from + count; i++) {
            BookItemBean b = new BookItemBean();
            b.id = String.valueOf(i);
            b.title = "書" + i;
            bean.list.add(b);
        }
        return bean;
    }

    @Test
    public void firstLoadErrorThenPagesAppendUntilShortThenRefreshReplaces() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setContentView(R.layout.activity_search);
        RefreshLayout refreshLayout = activity.findViewById(R.id.refreshLayout);
        RecyclerView rv = activity.findViewById(R.id.rvBooks);
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        BooksAdapter adapter = new BooksAdapter(activity);
        adapter.setRecyclerView(rv);
        adapter.setRefreshLayout(refreshLayout);
        List<Integer> asked = new ArrayList<>();
        adapter.setOnTaskListener(new OnTaskListener<Disposable>() {
            @Override
            public Disposable onTask() {
                asked.add(adapter.getCurrentPage());
                return Disposables.empty();
            }

            @Override
            public void onCancel(Disposable task) {
                task.dispose();
            }
        });
        // The RefreshLayout's third child is the status view: shown on failure, hidden on success.
        View status = refreshLayout.getChildAt(2);

        // A refresh asks for page 1. Failing it shows the status view with its error image, and
        // tapping that image asks for page 1 again, hence [1, 1].
        adapter.swipeRefresh();
        adapter.swipeStatus(new StatusInfo(StatusInfo.FAILURE, "x"));
        assertEquals(View.VISIBLE, status.getVisibility());
        View errorImage = ((ViewGroup) status).getChildAt(0);
        assertEquals(View.VISIBLE, errorImage.getVisibility());
        errorImage.performClick();
        assertEquals(Arrays.asList(1, 1), asked);

        // A full page of ten keeps hasMore true, and the adapter then asks for page 2 on its own,
        // as the third entry.
        adapter.swipeResult(page(0, 10));
        adapter.swipeStatus(new StatusInfo(StatusInfo.SUCCESS));
        assertEquals(View.GONE, status.getVisibility());
        assertTrue(adapter.hasMore());
        waitFor("page 2 to be asked for", () -> asked.size() == 3);
        assertEquals(2, (int) asked.get(2));

        // A short page of three ends paging: 13 items, the last being 書12, and hasMore false.
        adapter.swipeResult(page(10, 3));
        adapter.swipeStatus(new StatusInfo(StatusInfo.SUCCESS));
        assertEquals(13, adapter.getItemCount());
        assertEquals("書12", adapter.getItem(12).title);
        assertFalse(adapter.hasMore());
        waitFor("the end of the list", () -> screenText(rv).endsWith(activity.getString(R.string.load_complete) + "\n"));
        // Idling the looper runs any posted load-more, so a count still at three proves none was
        // made.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, asked.size());

        // A refresh goes back to page 1, and the two books in its answer replace all thirteen.
        adapter.swipeRefresh();
        assertEquals(1, (int) asked.get(3));
        adapter.swipeResult(page(50, 2));
        adapter.swipeStatus(new StatusInfo(StatusInfo.SUCCESS));
        assertEquals(2, adapter.getItemCount());
        assertEquals("書50", adapter.getItem(0).title);
    }
}
