package com.bratator.fumen.resource.widget.banner.callback;

import android.view.View;

/**
 * Fills a banner page, made by CreateViewCaller, with the item at index.
 */
public interface BindViewCallBack<V extends View, T> {
    void bindView(V view, T t, int index);
}
