/*
 * Turns a tap on an ad or a banner item into navigation by passing the item's two event flags and
 * its link to one shared click method, so both kinds of item behave alike. That method ignores the
 * tap, shows a no-URL toast, starts a browser view intent, or opens the details page with the link
 * as the book id.
 */
package com.bratator.fumen.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.AdvItemBean;
import com.bratator.fumen.common.bean.BannerItemBean;
import com.bratator.fumen.home.DetailsActivity;
import com.bratator.fumen.resource.basic.BasicApp;

/**
 * Ad and banner taps: event "link" opens link in the browser, event "article" opens the book whose
 * id is in link; other events do nothing.
 */
public class AtyUtils {

    public static void clickAdv(Context context, AdvItemBean adv) {
        click(context, adv.isLink(), adv.isBook(), adv.link);
    }

    public static void clickBanner(Context context, BannerItemBean banner) {
        click(context, banner.isLink(), banner.isBook(), banner.link);
    }

    private static void click(Context context, boolean isLink, boolean isBook, String link) {
        // An item with neither event returns here, so it gets no toast even when its link is
        // empty.
        if (!isLink && !isBook) {
            return;
        }
        if (TextUtils.isEmpty(link)) {
            BasicApp.toast(context.getString(R.string.no_url));
        } else if (isLink) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            // Starting an activity from a context that is not an Activity, such as the
            // application, needs FLAG_ACTIVITY_NEW_TASK, or Android throws.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else {
            // In the book case the link field carries the book id, not a URL.
            DetailsActivity.start(context, link);
        }
    }
}
