/*
 * Bridge object whose finishPage method, marked @JavascriptInterface, lets web page script close
 * the hosting activity. The activity is held through a weak reference, so the bridge does not keep
 * it alive.
 */
package com.bratator.fumen.common;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

public class AndroidInterface {

    private WeakReference<FragmentActivity> mWeakReference;


    //初始化这个类 且传入Activity对象 最好的方法是弱引用
    public AndroidInterface(FragmentActivity mActivity) {
        this.mWeakReference = new WeakReference<FragmentActivity>(mActivity);
    }

    @JavascriptInterface
    public void finishPage() {
        FragmentActivity mActivity = mWeakReference.get();
        // Once the activity has been collected, the call does nothing.
        if (null != mActivity) {
            mActivity.finish();
        }
    }

}
