/*
 * Opens the discover tab of HomeActivity, reads it through its data binding and checks that
 * keywords, ad and hot books load, that a keyword or typed query opens SearchActivity with the
 * search key, and that blank input opens nothing. Home also starts the upgrade screen by itself,
 * so each test waits for that intent and takes it off the queue before looking for a search
 * intent.
 */
package com.bratator.fumen.faxian;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bratator.fumen.AppTestSupport;
import com.bratator.fumen.HomeActivity;
import com.bratator.fumen.R;
import com.bratator.fumen.databinding.FragmentFaxianBinding;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The discover tab of HomeActivity and the search screen it opens. */
public class DiscoverSearchTest extends AppTestSupport {

    /**
     * Clicking the tab creates the fragment; its view's binding is found through the fragment
     * manager's list, and a missing fragment fails the test.
     */
    private static FragmentFaxianBinding discoverTab(HomeActivity home) {
        home.findViewById(R.id.llFaxian).performClick();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentFaxian) return DataBindingUtil.bind(f.getView());
        }
        throw new AssertionError("no discover tab");
    }

    @Test
    public void keywordsAdAndHotBooksThenSearchPages() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FragmentFaxianBinding binding = discoverTab(home);
        waitFor("keywords, ad and hot books", () -> binding.tagSpec.getChildCount() == 5 && binding.getAdvItemBean() != null
                && screenText(binding.recyclerView).contains("甜心駕到"));
        assertEquals("戰神歸來", binding.getAdvItemBean().title);
        // getNextStartedActivity removes the upgrade intent, so the next one read comes from the
        // search actions.
        waitFor("the upgrade offer", () -> shadowOf(home).getNextStartedActivity() != null);
        assertTrue(screenText(binding.recyclerView).startsWith("總裁的替身新娘"));

        // The child at index 1 carries the keyword checked below.
        binding.tagSpec.getChildAt(1).performClick();
        Intent tag = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), tag.getComponent().getClassName());
        assertEquals("重生", tag.getStringExtra(SearchActivity.SEARCH_KEY));

        binding.edSearch.setText(" 蘇錦 ");
        binding.tvSearch.performClick();
        Intent typed = shadowOf(home).getNextStartedActivity();
        // Spaces around the typed text are trimmed before it is passed on.
        assertEquals("蘇錦", typed.getStringExtra(SearchActivity.SEARCH_KEY));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, typed).setup().get();
        waitFor("the search results", () -> screenText(search.findViewById(R.id.rvBooks)).contains("錦繡良緣"));
        String shown = screenText(search.getWindow().getDecorView());
        assertTrue(shown, shown.contains("蘇錦") && shown.contains("鳳歸長安"));
        // Results must match the query and not repeat the hot list.
        assertFalse(shown, shown.contains("總裁的替身新娘"));
    }

    @Test
    public void blankInputOpensNothing() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FragmentFaxianBinding binding = discoverTab(home);
        waitFor("the upgrade offer", () -> shadowOf(home).getNextStartedActivity() != null);
        binding.edSearch.setText("   ");
        // Blank text hides the search button; performClick still fires a hidden view's listener,
        // so the click also checks that the handler ignores blank input.
        assertFalse(binding.tvSearch.isShown());
        binding.tvSearch.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
