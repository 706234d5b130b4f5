package com.bratator.fumen.resource.widget.banner.callback;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bratator.fumen.R;

/**
 * Makes the view of one banner page.
 */
public interface CreateViewCaller {
    View createView(Context context);

    /**
     * Pages that are an empty FrameLayout, found again by findFrameLayout.
     */
    static CreateViewCaller build() {
        return context -> {
            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.setId(R.id.frameLayout);
            return frameLayout;
        };
    }

    static FrameLayout findFrameLayout(View page) {
        return page.findViewById(R.id.frameLayout);
    }
}
