// Stand-in for com.danikula.videocache's HttpProxyCacheServer (not served): no caching proxy, the
// players get the original URL. Only the members NovelApp and its callers use.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
