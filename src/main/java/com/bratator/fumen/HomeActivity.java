/*
 * Hosts the four main tabs in a ViewPager, then either blocks use behind a dialog or passes the
 * launch ids on to a user call and a detail screen. start packs tgid, bkid and contentid as
 * extras, and init reads them back, builds the fragment and tab lists in matching order and gets
 * the HomeViewModel. initView needs that view model, so init must run first; it wires the pager
 * and tabs and picks the dialog or the follow-up. subscribe observes the view model's version and
 * user results. mFragments and mTabs must keep the same length and order, because a page index is
 * also a tab index.
 */
package com.bratator.fumen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.bratator.fumen.base.FumenBaseActivity;
import com.bratator.fumen.common.bean.UpgradeInfoBean;
import com.bratator.fumen.common.bean.UserBean;
import com.bratator.fumen.databinding.ActivityHomeBinding;
import com.bratator.fumen.faxian.FragmentFaxian;
import com.bratator.fumen.home.FragmentHome;
import com.bratator.fumen.home.HomeViewModel;
import com.bratator.fumen.home.UpgradeActivity;
import com.bratator.fumen.home.VideoDetailsActivity;
import com.bratator.fumen.manku.FragmentManku;
import com.bratator.fumen.resource.basic.model.DataObserver;
import com.bratator.fumen.resource.basic.model.StatusInfo;
import com.bratator.fumen.resource.common.AlertDialog;
import com.bratator.fumen.resource.utils.LaunchUtil;
import com.bratator.fumen.shujia.FragmentShujia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 主界面 <br><br>
 */
public class HomeActivity extends FumenBaseActivity<ActivityHomeBinding> {
    /**
     * Extra key read by onNewIntent; a true value under it closes this screen.
     */
    private static  final String EXIT="exit";

    private List<Fragment> mFragments = new ArrayList<>();
    private List<View> mTabs = new ArrayList<>();
    private HomeViewModel homeViewModel;
    private String tgid,bkid,contentid;
    /**
     * The three ids travel as extras through LaunchUtil, and init reads them back under the same
     * key strings, so the keys must match in both places.
     */
    public static void start(Context context,String tgid, String bkid, String contentid) {
        Map<String, Object> params = new HashMap<>();
        params.put("tgid",tgid);
        params.put("bkid",bkid);
        params.put("contentid",contentid);
        LaunchUtil.launchActivity(context, HomeActivity.class, params);
    }
    @Override
    public int getContentView() {
        return R.layout.activity_home;
    }

    @Override
    public void init() {
        // Fragments and tabs are added in the same order, so the page at index i belongs to the
        // tab at index i; the page listener and the click handlers rely on this.
        mFragments.add(new FragmentHome());
        mFragments.add(new FragmentManku());
        mFragments.add(new FragmentFaxian());
        mFragments.add(new FragmentShujia());
        mTabs.add(dataBinding.llHome);
        mTabs.add(dataBinding.llManku);
        mTabs.add(dataBinding.llFaxian);
        mTabs.add(dataBinding.llShujia);
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);

        Intent intent=getIntent();
        // Each value is null when its extra is absent, and the later TextUtils.isEmpty checks
        // treat null like an empty string.
        tgid=intent.getStringExtra("tgid");
        bkid=intent.getStringExtra("bkid");
        contentid=intent.getStringExtra("contentid");
    }


    private void checkUpgrade() {
        // The answer arrives through getUpgradeInfoBeanModelLiveData and is handled in subscribe.
        homeViewModel.publicsVersion();
    }
/**
 * Request code for the upgrade screen; onActivityResult checks only the result code, not this
 * value.
 */
private final int CODE_UPGRADE=1;
    @Override
    public void initView() {
        HomePagerAdapter homePagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        dataBinding.viewPager.setAdapter(homePagerAdapter);
        // With four pages, a limit of 4 keeps every fragment alive while the user swipes.
        dataBinding.viewPager.setOffscreenPageLimit(4);
        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //页面滑动过程中回调
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            //页面滑动状态的监听
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            //页面选中状态,刷新底部tab
            @Override
            public void onPageSelected(int position) {
                // Marks only the tab for the selected page as selected and clears the rest.
                for (int i = 0; i < mTabs.size(); i++) {
                    mTabs.get(i).setSelected(i == position);
                }
                // Pages 0 and 3 use the image status style and pages 1 and 2 a white color; any
                // other index leaves the last style in place.
                if (position == 0) {
                    setImageStatus(false);
                } else if (position == 1) {
                    setColorStatus(false, R.color.white);
                } else if (position == 2) {
                    setColorStatus(false, R.color.white);
                }else if (position == 3) {
                    setImageStatus(false);
                }
            }
        });

        for (int i = 0; i < mTabs.size(); i++) {
            // Copies the loop index into an effectively final local so the lambda can capture it.
            int finalI = i;
            mTabs.get(i).setOnClickListener(view -> {
                if (dataBinding.viewPager.getCurrentItem() != finalI) {
                    dataBinding.viewPager.setCurrentItem(finalI);
                }
            });
        }
        // The first tab's selection and status style are set directly here, not left to the page
        // listener.
        dataBinding.viewPager.setCurrentItem(0);
        mTabs.get(0).setSelected(true);
        setImageStatus(false);

        UserBean user=NovelApp.getStoredUser();
        // A stored user with a non-empty tjurl other than "0" gets a dialog that touches outside
        // cannot close: one button finishes the screen and the other opens tjurl with ACTION_VIEW.
        // In that case the tgid call and the delayed detail screen are skipped.
        if (user!=null && !TextUtils.isEmpty(user.tjurl)&& !TextUtils.equals("0",user.tjurl)){
            AlertDialog alertDialog = new AlertDialog(this);
            alertDialog.setCanDismissOnTouchOutside(false);
            alertDialog.setTitleText("溫馨提示");
            alertDialog.setContent(user.tjmsg);
            alertDialog.setNegativeClickListener("退出使用", view -> {
                finish();
            });
            alertDialog.setPositiveClickListener("安裝最新", view -> {
                Uri uri = Uri.parse(user.tjurl);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            });
            alertDialog.show();
        }else {
            // Sends tgid to indexGetUser only when the stored user has no tgid yet and one came
            // with the launch.
            if (NovelApp.isNoTg()&&!TextUtils.isEmpty(tgid)){
                homeViewModel.indexGetUser(NovelApp.getGGId(),NovelApp.getEmail(),tgid);
            }
            // After 2000 ms, opens the detail screen for bkid and contentid if a bkid was passed;
            // posting on the pager runs this on the main thread.
            dataBinding.viewPager.postDelayed(() -> {
                if (!TextUtils.isEmpty(bkid)){
                    VideoDetailsActivity.start(this,bkid,contentid);
                }
            }, 2000);
        }
        // Runs in both branches, so the version check happens even while the dialog is up.
        checkUpgrade();
    }

    @Override
    protected void subscribe() {
        homeViewModel.getUpgradeInfoBeanModelLiveData().observe(this, new DataObserver<UpgradeInfoBean>(this) {
            @Override
            protected void dataResult(UpgradeInfoBean upgradeInfoBean) {

                // A response without version is ignored.
                if (upgradeInfoBean.version == null){
                    return;
                }
                int versionCode = BuildConfig.VERSION_CODE;
                // Opens the upgrade screen only when the server's order is above this build's
                // VERSION_CODE: with 18, an order of 19 opens it and an order of 18 does not.
                if (upgradeInfoBean.version.order>versionCode){
                    Intent intent = new Intent(mContext, UpgradeActivity.class);
                    intent.putExtra(UpgradeActivity.UPGRADE_INFO, upgradeInfoBean);
                    intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    startActivityForResult(intent, CODE_UPGRADE);
                }

            }

            @Override
            protected void dataStatus(StatusInfo statusInfo) {

            }
        });

        homeViewModel.getUserBeanModelLiveData().observe(this, new DataObserver<UserBean>(this) {
            @Override
            protected void dataResult(UserBean userBean) {
                // Replaces the stored user with the server's copy, which later
                // NovelApp.getStoredUser calls return.
                NovelApp.saveUser(userBean);
            }

            @Override
            protected void dataStatus(StatusInfo statusInfo) {

            }

        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getExtras can be null, so it is checked first; a missing exit key reads as false.
        Bundle extras=intent.getExtras();
        if (extras!=null){
            boolean exit=extras.getBoolean(EXIT);
            if (exit){
                finish();
            }
        }
    }

    private class HomePagerAdapter extends FragmentStatePagerAdapter {
        public HomePagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the same prebuilt instance from mFragments each time rather than a new
            // fragment.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen that returns result code 1, not only the upgrade screen, closes this one.
        if(resultCode==1){
            finish();
        }
    }
}
