/*
 * Checks the categories tab of HomeActivity. watch records an episode through a HomeViewModel
 * request so that the history list has a row. The test then opens the tab with its bottom entry
 * and reads it through its data binding. It waits for the category rows, the first category's
 * books, the ad and the history, then taps the second category and checks that the book list
 * switches.
 */
package com.bratator.fumen.manku;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bratator.fumen.AppTestSupport;
import com.bratator.fumen.HomeActivity;
import com.bratator.fumen.databinding.FragmentMankuBinding;
import com.bratator.fumen.home.HomeViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The categories tab of HomeActivity (a tall screen, as the square placeholder ad takes a small one). */
@Config(qualifiers = "h1200dp")
public class CategoriesTest extends AppTestSupport {

    /** Watches an episode of the book through the app's own request, so index/hislist has it. */
    public static void watch(String bkid, String contentId) {
        // A fresh ViewModel is used only for its request, and the wait ends once the readandpay
        // answer carries a status.
        HomeViewModel vm = new HomeViewModel();
        vm.indexReadandpay(bkid, contentId);
        waitFor("readandpay", () -> vm.getIndexReadandpayLiveData().getValue() != null
                && vm.getIndexReadandpayLiveData().getValue().status != null);
    }

    @Test
    public void categoriesLoadBooksAdAndHistory() {
        watch("6", "6001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(com.bratator.fumen.R.id.llManku).performClick();
        Fragment manku = null;
        // Takes the last FragmentManku in the manager, which the click above must have added.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof FragmentManku) manku = f;
        View root = manku.getView();
        // DataBindingUtil.bind on the fragment root gives the binding whose category, ad and lists
        // the assertions read.
        FragmentMankuBinding binding = DataBindingUtil.bind(root);
        RecyclerView categories = binding.rvCategory;
        // Three category rows and a known title mark the first load. The next assertions show that
        // a book of the second category is absent.
        waitFor("the first category's books", () -> categories.getChildCount() == 3 && screenText(binding.rvBooks).contains("戰神歸來"));
        assertEquals("都市", binding.getCategory().name);
        assertTrue(screenText(binding.rvBooks).contains("總裁的替身新娘"));
        assertFalse(screenText(binding.rvBooks).contains("鳳歸長安"));
        // The ad and the history arrive separately from the books, so they get a wait of their
        // own.
        waitFor("the ad and the history", () -> binding.getAdvItemBean() != null && screenText(binding.recyclerView).contains("錦繡良緣"));
        assertEquals("甜心駕到", binding.getAdvItemBean().title);

        categories.getChildAt(1).performClick();
        waitFor("the second category's books", () -> screenText(binding.rvBooks).contains("鳳歸長安"));
        assertEquals("古裝", binding.getCategory().name);
        assertFalse(screenText(binding.rvBooks).contains("總裁的替身新娘"));
    }
}
