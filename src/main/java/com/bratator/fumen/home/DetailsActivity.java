/*
 * Plays a series one episode at a time. On start it requests the catalog and an end-page list. The
 * catalog result fills episodeList, picks a starting episode and calls setUpVideo, which builds
 * the numbered episode tabs and the menu dialog and starts the player. Selecting a tab, whether by
 * tap, by the menu dialog or by auto-advance, swaps the player's source and calls addRecord. The
 * indexReadandpay result either resumes playback or starts the once-a-second check in
 * showUnableLook, which pauses and prompts. Bus events with key 1001 or 1002 repeat that check,
 * and the end-page list feeds the recommendation sheet.
 */
package com.bratator.fumen.home;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.bratator.fumen.NovelApp;
import com.bratator.fumen.R;
import com.bratator.fumen.base.FumenBaseActivity;
import com.bratator.fumen.common.bean.AGEpsodeEntity;
import com.bratator.fumen.common.bean.BookListBean;
import com.bratator.fumen.common.bean.CatalogBean;
import com.bratator.fumen.common.bean.CatalogItemBean;
import com.bratator.fumen.common.bean.ReadandpayBean;
import com.bratator.fumen.databinding.ActivityDetailsBinding;
import com.bratator.fumen.goods.GoodsActivity;
import com.bratator.fumen.resource.basic.model.DataObserver;
import com.bratator.fumen.resource.basic.model.StatusInfo;
import com.bratator.fumen.resource.common.AlertDialog;
import com.bratator.fumen.resource.manager.EventBusManager;
import com.bratator.fumen.shujia.SignActivity;
import com.bratator.fumen.utils.Logger;
import com.bratator.fumen.widget.video.JZDataSource;
import com.bratator.fumen.widget.video.Jzvd;
import com.bratator.fumen.widget.video.JzvdStd;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

/**
 * 剧集详情
 */
public class DetailsActivity extends FumenBaseActivity<ActivityDetailsBinding>  {

    /**
     * Source now loaded in the player. showUnableLook sets its isLook to 0, an allowing check sets
     * it to 1, and onEvent reads it.
     */
    private JZDataSource mJzDataSource;
    private String id;
    private String contentid;
    private BookListBean mBookListBean;
    private HomeViewModel homeViewModel;

    private MenuDialog menuDialog;

    /**
     * Built from the catalog in the same order, so index i here, catalogList index i and tab i
     * (labelled i + 1) all describe one episode.
     */
    private ArrayList<AGEpsodeEntity> episodeList;
    private List<CatalogItemBean> catalogList;
    /**
     * When tabs are built, the tab at this index gets the highlight colour. Nothing shown here
     * changes it from 0.
     */
    private int playingNum = 0;
    private AlertDialog alertDialog;
    /**
     * Carries showUnableLook's once-a-second rechecks, so that onDestroy can drop them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Both start overloads hand the launch to VideoDetailsActivity.start with the same arguments.
     */
    public static void start(Context context, String id, String contentid) {
        VideoDetailsActivity.start(context ,id,contentid);
    }

    public static void start(Context context, String id) {
        VideoDetailsActivity.start(context,id);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_details;
    }

    @Override
    public void init() {
        setImageStatus(false);
        // id names the series and goes with every catalog, end-page and view check. contentid
        // picks the episode only when lastreadid matches no catalog entry.
        id = getIntent().getStringExtra("id");
        contentid = getIntent().getStringExtra("contentid");
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    public void initView() {
        // Both requests answer through LiveData observed in subscribe. Registering here lets
        // onEvent receive bus events until onDestroy unregisters.
        homeViewModel.indexCatalog(id);
        homeViewModel.indexEndpage(id);
        EventBusManager.register(this);
    }

    @Override
    protected void subscribe() {
        homeViewModel.getCatalogBeanModelLiveData().observe(this, new DataObserver<CatalogBean>(this) {
            @Override
            protected void dataResult(CatalogBean data) {
                // A missing level or an empty catalog only shows the load-failed message, leaving
                // no tabs, menu dialog or player source.
                if(data == null || data.list == null || data.list.catalog == null || data.list.catalog.isEmpty()){
                    menuError();
                } else {
                    List<CatalogItemBean> list = data.list.catalog;
                    catalogList = list;
                    episodeList = new ArrayList<>();
                    int index = 0;
                    String lastreadid = data.lastreadid;
                    // Each item becomes an episode with the same content id, the chapter as its
                    // title, the view flag and the play URL. The loop continues after a match, so
                    // the last entry matching lastreadid wins: matches at 1 and 3 give index 3.
                    for (int i = 0; i < list.size(); i++) {
                        CatalogItemBean itemBean = list.get(i);
                        AGEpsodeEntity entity = new AGEpsodeEntity();
                        entity.content_id = itemBean.content_id;
                        entity.chapter = itemBean.chapter;
                        entity.islook = itemBean.islook;
                        entity.setVideoUrl(itemBean.palyurl);
                        entity.setVideoName(itemBean.chapter);
                        episodeList.add(entity);
                        if(TextUtils.equals(lastreadid, itemBean.content_id)){
                            index = i;
                        }
                    }

                    // Without a lastreadid match the contentid extra picks the episode. If neither
                    // matches, playback starts at episode 0.
                    if(index == 0 && !TextUtils.equals(lastreadid, list.get(0).content_id)){
                        //直接指定观看章节
                        for (int i = 0; i < list.size(); i++) {
                            CatalogItemBean itemBean = list.get(i);
                            if(TextUtils.equals(contentid, itemBean.content_id)){
                                index = i;
                            }
                        }
                    }
                    // index is zero-based. With 5 entries and contentid matching the fourth,
                    // playback starts at episode 3, shown on tab "4".
                    setUpVideo(index);
                }
            }

            @Override
            protected void dataStart() {
                super.dataStart();
                showLoading();
            }

            @Override
            protected void dataStop() {
                super.dataStop();
                hideLoading();
            }

            @Override
            protected void dataStatus(StatusInfo status) {

            }
        });

        homeViewModel.getIndexReadandpayLiveData().observe(this, new DataObserver<ReadandpayBean>(this) {
            @Override
            protected void dataResult(ReadandpayBean result) {
                // Any islook other than 1 blocks viewing.
                if(result.islook != 1){
                    showUnableLook(result.info);
                } else {
                    if(alertDialog != null && alertDialog.isShowing()){
                        alertDialog.dismiss();
                    }
                    // Only a player that is not playing is resumed here. The entry at the menu
                    // dialog's index is also marked, so later sources built for it carry the
                    // allowed flag.
                    if (dataBinding.mPlayer.state != Jzvd.STATE_PLAYING && mJzDataSource != null) {
                        mJzDataSource.isLook = 1;
                        episodeList.get(menuDialog.getIndex()).islook = 1;
                        Jzvd.goOnPlayOnResume();
                    }
                }
            }

            @Override
            protected void dataStatus(StatusInfo status) {
                // A failed request passes the same fixed text that showUnableLook compares
                // against, so it shows a short prompt instead of the dialog.
                if(!status.isSuccess()){
                    showUnableLook("短劇請求異常，無法觀看");
                }
            }
        });

        homeViewModel.getIndexEndPageLiveData().observe(this, new DataObserver<BookListBean>(this) {

            @Override
            protected void dataResult(BookListBean bookListBean) {
                // Kept for showTuijian. Until this arrives, showTuijian acts as if the list were
                // empty.
                mBookListBean = bookListBean;
            }

            @Override
            protected void dataStatus(StatusInfo status) {

            }
        });

    }

    private void setUpVideo(int index) {
        try {
            // Tabs are rebuilt first so the tab for index exists before it is selected below.
            initEpisodesTabLayout();
            AGEpsodeEntity agEpsodeEntity = episodeList.get(index);
            String videoUrl = agEpsodeEntity.getVideoUrl();
            // The player gets the app proxy's URL for the episode, not the raw play URL.
            String proxyUrl = NovelApp.getProxy(this).getProxyUrl(videoUrl);
            mJzDataSource = new JZDataSource(proxyUrl,
                    agEpsodeEntity.getVideoName(), agEpsodeEntity.islook, agEpsodeEntity.content_id);

            dataBinding.setTitle(mJzDataSource.title);

            dataBinding.mPlayer.setUp(mJzDataSource, 0);
            dataBinding.mPlayer.startVideo();

            // With 5 episodes, index 4 gives 5 > 5, which is false, so the player offers no next
            // episode.
            dataBinding.mPlayer.setHasNext(episodeList.size() > index + 1);
            TabLayout.Tab tab = dataBinding.episodes.getTabAt(index);
            if (tab != null) {
                // Selecting a tab other than the current one runs onTabSelected, which reloads the
                // same source through changeUrl and sends its view check.
                dataBinding.episodes.post(() -> Objects.requireNonNull(tab).select());
            }

            // Adding tabs to an empty TabLayout selects the first one before any listener is
            // attached. Selecting tab 0 above is therefore only a reselect, so its view check must
            // be sent here.
            if (index == 0) {
                addRecord(index);
            }

            dataBinding.mPlayer.setOnNextDown(new JzvdStd.OnNextDown() {
                @Override
                public void showNextTip(String msg) {
                    dataBinding.setTip(msg);
                }

                @Override
                public void dismissTip() {
                    dataBinding.setTip(null);
                }

                @Override
                public void playNext() {
                    try {
                        // Auto-advance goes through the next tab, so it gets the same source swap
                        // and view check as a tap. Past the last tab, getTabAt returns null and
                        // nothing happens.
                        int nextIndex = dataBinding.episodes.getSelectedTabPosition() + 1;
                        TabLayout.Tab tab = dataBinding.episodes.getTabAt(nextIndex);
                        if (tab != null) {
                            tab.select();
                        }
                    } catch (Exception e){
                    }
                }

                @Override
                public void showHasNotNext() {
                    // At the end of the last episode, the recommendation sheet appears if it has
                    // entries; otherwise a no-next-episode message shows and the page stays open.
                    showTuijian(false);
                }

                @Override
                public void closePage() {
                    finish();
                }

                @Override
                public void isPlaying(boolean playing) {
                    // The action row is visible only while the player reports that it is playing.
                    if(playing){
                        dataBinding.llAction.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.llAction.setVisibility(View.GONE);
                    }
                }

            });

        } catch (Exception e){
            Logger.e(e);
        }
    }

    /**
     * isExit matters only when there is nothing to recommend: true finishes the activity, false
     * shows the no-next-episode message.
     */
    private void showTuijian(boolean isExit) {
        if(mBookListBean != null){
            if(mBookListBean.list != null && !mBookListBean.list.isEmpty()){
                TuijianFragment fragment = new TuijianFragment().setList(mBookListBean.list);
                fragment.show(getSupportFragmentManager(), "tuijian");
            } else {
                if(isExit){
                    finish();
                } else {
                    promptMessage(getString(R.string.meiyouxiayijil));
                }
            }
        } else {
            if(isExit){
                finish();
            } else {
                promptMessage(getString(R.string.meiyouxiayijil));
            }
        }
    }

    private void addRecord(int position) {
        try {
            // An out-of-range position is caught and logged, and no check is sent.
            String contentid = episodeList.get(position).content_id;
            addRecord(id, contentid);
        } catch (Exception e){
            Logger.e(e);
        }
    }

    private void addRecord(String id, String contentid) {
        // The result arrives in the readandpay observer in subscribe.
        homeViewModel.indexReadandpay(id, contentid);
    }

    /**
     * 是否能观看
     *
     * @param info 不能观看提示
     */
    private void showUnableLook(String info) {
        // Rechecks every second until the player is playing, then pauses and prompts. The loop
        // ends only while playing or when no source is set.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With no source there is nothing to guard, and the recheck chain stops.
                if (mJzDataSource == null) {
                    return;
                }

                mJzDataSource.isLook = 0;
                if (dataBinding.mPlayer.state == Jzvd.STATE_PLAYING) {
                    Jzvd.goOnPlayOnPause();
                    // The fixed failure text is shown as a short prompt each time; any other text
                    // uses the dialog.
                    if("短劇請求異常，無法觀看".equals(info)){
                        promptMessage(info);
                    } else {
                        // The dialog is built on first need and kept. Its title, content and
                        // buttons are set only then, and a dialog already showing is left alone.
                        if(alertDialog == null){
                            alertDialog = new AlertDialog(DetailsActivity.this);
                            alertDialog.setTitleText("溫馨提示");
                            alertDialog.setContent(info);
                            // The positive button opens GoodsActivity for this series and the
                            // negative one closes the page. Playback resumes only if a later check
                            // allows it.
                            alertDialog.setPositiveClickListener("獲取積分", view -> {
                                GoodsActivity.start(DetailsActivity.this, id);
                            });
                            alertDialog.setNegativeClickListener("結束看劇", view -> {
                                finish();
                            });
                            alertDialog.setCanDismissOnTouchOutside(false);//点击外部不可关闭
                        } else if(alertDialog.isShowing()){
                            return;
                        }

                        alertDialog.show();
                    }
                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    //初始化播放列表
    private void initEpisodesTabLayout() {
        // Each rebuild makes a fresh menu dialog, so the one xuanji shows holds the current
        // catalog.
        menuDialog = new MenuDialog();
        menuDialog.setData(catalogList);
        // A picked cell selects its tab, which plays that episode and checks it as a tap does.
        menuDialog.setOnItemClick(position -> {
            Objects.requireNonNull(dataBinding.episodes.getTabAt(position)).select();
            menuDialog.dismiss();
        });
        // Removing the old listener before the tabs are rebuilt keeps the rebuild, including the
        // automatic first-tab selection, from playing episodes or sending checks. It also stops
        // listeners from piling up.
        dataBinding.episodes.clearOnTabSelectedListeners();
        dataBinding.episodes.removeAllTabs();

        for (int i = 0; i < episodeList.size(); i++) {
            // Tab labels are one-based episode numbers, and onTabSelected reads the episode back
            // from this text.
            dataBinding.episodes.addTab(dataBinding.episodes.newTab().setText(String.valueOf(i + 1)));
        }

        for (int i = 0; i < dataBinding.episodes.getTabCount(); i++) {
            TabLayout.Tab tab = dataBinding.episodes.getTabAt(i);
            tab.setCustomView(R.layout.tab_video_episodes);
            TextView textView = tab.getCustomView().findViewById(R.id.tab_video_episodes_tv);
            textView.setText(dataBinding.episodes.getTabAt(i).getText());
            // Colouring here sets only the initial state; later changes go through updateTabView.
            if (i == playingNum) {
                textView.setTextColor(getResources().getColor(R.color.ThemeColor));
            } else {
                textView.setTextColor(getResources().getColor(R.color.font_color));
            }
        }
        dataBinding.episodes.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Logger.e("aaaaaaaaa");
                // The label is parsed back to the episode: tab "3" gives index 3, so episodeList
                // entry 2 is played.
                int index = Integer.parseInt(Objects.requireNonNull(tab.getText()).toString());

                menuDialog.setIndex(index - 1);

                AGEpsodeEntity agEpsodeEntity = episodeList.get(index - 1);
                String videoUrl = agEpsodeEntity.getVideoUrl();
                String proxyUrl = NovelApp.getProxy(DetailsActivity.this).getProxyUrl(videoUrl);
                mJzDataSource = new JZDataSource(proxyUrl,
                        agEpsodeEntity.getVideoName(), agEpsodeEntity.islook, agEpsodeEntity.content_id);
                dataBinding.setTitle(mJzDataSource.title);
                updateTabView(tab, true);
                playChangeUrl();

                // Tab "10" of 10 episodes is the last, so the player offers no next one.
                if (index == episodeList.size()) {
                    dataBinding.mPlayer.setHasNext(false);
                } else {
                    dataBinding.mPlayer.setHasNext(true);
                }

                addRecord(index - 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    //切换视频播放地址
    private void playChangeUrl() {
        // Switches the running player to the source that the tab selection has just set, starting
        // at 0.
        dataBinding.mPlayer.changeUrl(mJzDataSource, 0);
    }

    private void updateTabView(TabLayout.Tab tab, boolean isSelected) {
        TextView textView = tab.getCustomView().findViewById(R.id.tab_video_episodes_tv);
        if (isSelected) {
            textView.setSelected(true);
            textView.setTextColor(getResources().getColor(R.color.ThemeColor));
        } else {
            textView.setSelected(false);
            textView.setTextColor(getResources().getColor(R.color.font_color));
        }
    }

    //短剧目录获取失败，提示错误
    private void menuError() {
        promptMessage(R.string.video_menu_loading_failed);
    }

    @Override
    protected void onResume() {
        // Playback resumes before the base class runs; onPause pauses after it.
        Jzvd.goOnPlayOnResume();
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back does not close the page directly. A playing player first toggles its UI, then the
        // recommendation sheet is shown, and the page finishes only if there is nothing to
        // recommend.
        if (dataBinding.mPlayer.state == Jzvd.STATE_PLAYING) {
            dataBinding.mPlayer.onClickUiToggle();
        }
        showTuijian(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        EventBusManager.unregister(this);
        super.onDestroy();
        // Clearing queued callbacks stops pending showUnableLook rechecks from touching the
        // destroyed page before all players are released.
        handler.removeCallbacksAndMessages(null);
        Jzvd.releaseAllVideos();
    }

    @Subscribe
    public void onEvent(EventBusManager.Event event) {
        // Only a blocked current episode is rechecked, and only for keys 1001 and 1002. The result
        // goes through the readandpay observer.
        if(mJzDataSource != null && mJzDataSource.isLook != 1 && (event.key == 1001
                || event.key == 1002)){
            Logger.e("11111");
            addRecord(id, mJzDataSource.content_id);
        }
    }

    /**
     * Click handlers that take the clicked View: back closes the page, fuli opens SignActivity,
     * and xuanji shows the episode menu once the catalog has built it.
     */
    public void back(View view) {
        finish();
    }

    public void fuli(View view) {
        SignActivity.start(this);
    }

    public void xuanji(View view) {
        if(menuDialog != null){
            menuDialog.show(getSupportFragmentManager(), "menu");
        }
    }

}
