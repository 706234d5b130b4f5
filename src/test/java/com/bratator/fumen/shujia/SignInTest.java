/*
 * Checks that SignActivity signs once a day. The list has seven items, and a first tap raises the
 * balance from 0 to 10, selects only the first item and switches the button to the sign-tomorrow
 * text. A second tap only brings a refusal toast and leaves the balance at 10.
 */
package com.bratator.fumen.shujia;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratator.fumen.AppTestSupport;
import com.bratator.fumen.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The sign-in list and total; a sign adds the day's points once a day, a second one is refused. */
public class SignInTest extends AppTestSupport {

    @Test
    public void signsOnceADay() {
        SignActivity activity = Robolectric.buildActivity(SignActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TextView button = activity.findViewById(R.id.tvSign);
        waitFor("the sign-in items", () -> list.getAdapter().getItemCount() == 7 && screenText(screen).contains("金幣:0"));
        assertEquals(activity.getString(R.string.job_lijiqiandao), button.getText().toString());
        // Selection marks the signed days, so only the first item is selected after one sign-in.
        assertFalse(list.getChildAt(0).isSelected());

        button.performClick();
        waitFor("the signed list", () -> screenText(screen).contains("金幣:10"));
        assertTrue(list.getChildAt(0).isSelected());
        assertFalse(list.getChildAt(1).isSelected());
        assertEquals(activity.getString(R.string.job_mingriqiandao), button.getText().toString());

        // A second tap on the same day must leave 金幣:10 unchanged.
        button.performClick();
        waitFor("the refusal", () -> "今天已經簽到過了".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screenText(screen).contains("金幣:10"));
    }
}
