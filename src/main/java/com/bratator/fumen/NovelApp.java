/*
 * Application class that keeps the stored user and a video cache proxy, exposed through static
 * helpers that go through the inherited INSTANCE. The user is saved and read as one object under
 * the "user_info" preference key. Each getter reads that object again and gives a default when the
 * user or a field is missing. The last order string is kept on its own under "last_order".
 */
package com.bratator.fumen;

import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.danikula.videocache.HttpProxyCacheServer;
import com.bratator.fumen.common.bean.UserBean;
import com.bratator.fumen.resource.basic.BasicApp;
import com.bratator.fumen.resource.utils.PreferencesUtils;
import com.bratator.fumen.utils.SpUtils;

public class NovelApp extends BasicApp {
    public static int getImageStart(){
        // One specific package name gets bg_main; any other, including this build's
        // APPLICATION_ID, gets bg_main_tiandi.
        if (INSTANCE.getPackageName().equals("com.shanhu.skit")){
            return R.mipmap.bg_main;
        }else {
            return R.mipmap.bg_main_tiandi;
        }

    }
    @Override
    public void onCreate() {
        super.onCreate();
    }

    private HttpProxyCacheServer proxy;
    public static HttpProxyCacheServer getProxy(Context context) {
        NovelApp app = (NovelApp) context.getApplicationContext();
        // The proxy is built on the first request and kept on the application instance, so later
        // calls return the same one.
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs right after the base context is attached, before onCreate.
        MultiDex.install(this);
    }

    public static void saveUser(UserBean bean){
        PreferencesUtils.putObject(INSTANCE,"user_info",bean);
    }
    public static UserBean getStoredUser(){
        return (UserBean) PreferencesUtils.getObject(INSTANCE,"user_info");
    }
    public static String getStoredUserId(){
        UserBean user=getStoredUser();
        // Gives "-1" when no user is stored or its id is null or empty.
        return user==null?"-1":(!TextUtils.isEmpty(user.id)?user.id:"-1");
    }
    public static String getGGId(){
        UserBean user=getStoredUser();
        // A missing user or token gives an empty string rather than null, and getEmail follows the
        // same rule.
        return user==null?"":(user.ggtoken!=null?user.ggtoken:"");
    }
    public static String getEmail(){
        UserBean user=getStoredUser();
        return user==null?"":(user.email!=null?user.email:"");
    }
    public static boolean isNoTg(){
        UserBean user=getStoredUser();
        if (user==null){
            return false;
        }else {
            String tgid=user.tgid;
            // False when no user is stored; true only when the stored user's tgid is null, empty
            // or "0".
            return TextUtils.isEmpty(tgid)||tgid.equals("0");
        }
    }

    @Override
    public void logout(Context context) {

    }
    @Override
    public void requestLogin(Context context, int requestCode) {

    }
    @Override
    public void onBasicActivityResumed(Context context) {
    }

    @Override
    public void onBasicActivityPaused(Context context) {

    }
    public static void saveLastOrder(String str){
        SpUtils.putString(INSTANCE,"last_order",str);
    }
    public static String getLastOrder(){
        return SpUtils.getString(INSTANCE,"last_order");
    }
}
