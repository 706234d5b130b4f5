// Stand-in for the Facebook SDK's AppLinkData: no deferred app link is known here, so the handler
// always gets null and MainActivity falls back to the launch intent's data.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

public final class AppLinkData {
    private Uri targetUri;

    private AppLinkData() {
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler handler) {
        handler.onDeferredAppLinkDataFetched(null);
    }

    public Uri getTargetUri() {
        return targetUri;
    }

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }
}
