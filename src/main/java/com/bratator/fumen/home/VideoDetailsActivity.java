/*
 * Plays a series of short-drama episodes from a server catalog in a VideoView, with pause,
 * seeking, previous/next and an episode menu. init reads the series id and an optional episode id
 * from the intent. initView requests the catalog and the end-page recommendations, and subscribe
 * handles both results. Once the catalog arrives, setUpVideo wires the player listeners and play
 * loads an episode. Each prepared episode is reported through addRecord, and a readandpay result
 * that does not allow viewing pauses playback behind a dialog. A handler-driven runnable refreshes
 * the seek bar and time labels every second, and pause and resume keep the position in the binding
 * across onPause and onResume.
 */
package com.bratator.fumen.home;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.ViewModelProviders;

import com.bratator.fumen.R;
import com.bratator.fumen.base.FumenBaseActivity;
import com.bratator.fumen.common.bean.BookListBean;
import com.bratator.fumen.common.bean.CatalogBean;
import com.bratator.fumen.common.bean.CatalogItemBean;
import com.bratator.fumen.common.bean.ReadandpayBean;
import com.bratator.fumen.databinding.ActivityVideoDetailsBinding;
import com.bratator.fumen.goods.GoodsActivity;
import com.bratator.fumen.resource.basic.model.DataObserver;
import com.bratator.fumen.resource.basic.model.StatusInfo;
import com.bratator.fumen.resource.common.AlertDialog;
import com.bratator.fumen.resource.manager.EventBusManager;
import com.bratator.fumen.resource.utils.LaunchUtil;
import com.bratator.fumen.shujia.SignActivity;
import com.bratator.fumen.utils.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class VideoDetailsActivity extends FumenBaseActivity<ActivityVideoDetailsBinding> {

    /**
     * Both extras are always put. contentid is only used when the server's last-read id matches no
     * catalog entry.
     */
    public static void start(Context context, String indexid, String contentid) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", indexid);
        params.put("contentid", contentid);
        LaunchUtil.launchActivity(context, VideoDetailsActivity.class, params);
    }

    /**
     * Passes an empty contentid, so the launch-episode fallback can only match an entry whose
     * content_id is empty, and otherwise playback starts at index 0.
     */
    public static void start(Context context, String indexid) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", indexid);
        params.put("contentid", "");
        LaunchUtil.launchActivity(context, VideoDetailsActivity.class, params);
    }

    /**
     * The series id, sent with every catalog, end-page and readandpay request.
     */
    private String id;
    private String contentid;
    private HomeViewModel homeViewModel;

    /**
     * Null until a non-empty catalog arrives. last and next index into it without a null check.
     */
    private List<CatalogItemBean> catalogItemBeans;
    /**
     * Created in setUpVideo, so xuanji ignores taps until the catalog has loaded.
     */
    private MenuDialog menuDialog;

    /**
     * Null until the end-page result arrives. showTuijian treats null the same as an empty list.
     */
    private BookListBean mBookListBean;

    /**
     * Created once on the first refusal and reused afterwards.
     */
    private AlertDialog alertDialog;

    @Override
    public int getContentView() {
        return R.layout.activity_video_details;
    }

    @Override
    public void init() {
        setImageStatus(true);
        // Registration lasts until onDestroy, so onEvent can fire at any point in between.
        EventBusManager.register(this);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        contentid = intent.getStringExtra("contentid");

        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    public void initView() {
        // Only the catalog result starts playback. The end-page result is just stored for
        // showTuijian.
        homeViewModel.indexCatalog(id);
        homeViewModel.indexEndpage(id);
        // Tapping the video only pauses. Resuming goes through the ivPause overlay, which hides
        // itself again.
        dataBinding.videoView.setOnClickListener(view -> {
            if (dataBinding.videoView.isPlaying()) {
                dataBinding.videoView.pause();
                dataBinding.ivPause.setVisibility(View.VISIBLE);
            }
        });
        dataBinding.ivPause.setOnClickListener(view -> {
            dataBinding.videoView.start();
            dataBinding.ivPause.setVisibility(View.GONE);
        });
    }

    @Override
    protected void subscribe() {
        homeViewModel.getCatalogBeanModelLiveData().observe(this,
                new DataObserver<CatalogBean>(this) {
                    @Override
                    protected void dataResult(CatalogBean data) {
                        // A missing or empty catalog at any level only shows a message. setUpVideo
                        // never runs, so the player and menu stay unset.
                        if (data == null || data.list == null ||
                                data.list.catalog == null || data.list.catalog.isEmpty()) {
                            menuError();
                            return;
                        }
                        catalogItemBeans = data.list.catalog;
                        String lastreadid = data.lastreadid;
                        // The whole list is scanned, so with duplicate ids the last match wins.
                        // index stays 0 when nothing matches.
                        int index = 0;
                        for (int i = 0; i < catalogItemBeans.size(); i++) {
                            CatalogItemBean catalogItemBean = catalogItemBeans.get(i);
                            if (TextUtils.equals(lastreadid, catalogItemBean.content_id)) {
                                index = i;
                            }
                        }
                        // Fall back to the episode requested at launch when no last-read match
                        if (index == 0 && !TextUtils.equals(lastreadid, catalogItemBeans.get(0).content_id)) {
                            // For example, if lastreadid matches entry 0, index stays 0 and this
                            // search is skipped. If lastreadid matches nothing and contentid
                            // equals entry 3's id, index becomes 3. If neither matches, playback
                            // starts at 0.
                            for (int i = 0; i < catalogItemBeans.size(); i++) {
                                CatalogItemBean catalogItemBean = catalogItemBeans.get(i);
                                if (TextUtils.equals(contentid, catalogItemBean.content_id)) {
                                    index = i;
                                }
                            }
                        }
                        setUpVideo(index);
                    }

                    @Override
                    protected void dataStatus(StatusInfo statusInfo) {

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
                });
        homeViewModel.getIndexReadandpayLiveData().observe(this,
                new DataObserver<ReadandpayBean>(this) {
                    @Override
                    protected void dataResult(ReadandpayBean data) {
                        // Any value other than 1 blocks viewing. A value of 1 marks the bound
                        // episode as allowed, closes an open refusal dialog and resumes playback.
                        if (data.islook != 1) {
                            showUnableLook(data.info);
                        } else {
                            if (dataBinding != null && dataBinding.getCatalogItemBean() != null) {
                                dataBinding.getCatalogItemBean().islook = 1;
                            }
                            if (alertDialog != null && alertDialog.isShowing()) {
                                alertDialog.dismiss();
                            }
                            // resume does nothing while the video is already playing, so a
                            // repeated allowed result does not restart the episode.
                            resume();
                        }
                    }

                    @Override
                    protected void dataStatus(StatusInfo statusInfo) {
                        // Only failed requests react here. This exact string is recognised in
                        // showUnableLook, which shows it as a short prompt instead of the dialog.
                        if (!statusInfo.isSuccess()) {
                            showUnableLook("短劇請求異常，無法觀看");
                        }
                    }
                });
        homeViewModel.getIndexEndPageLiveData().observe(this,
                new DataObserver<BookListBean>(this) {
                    @Override
                    protected void dataResult(BookListBean data) {
                        mBookListBean = data;
                    }

                    @Override
                    protected void dataStatus(StatusInfo statusInfo) {

                    }
                });
    }

    /**
     * The no-argument Handler binds to the Looper of the thread building the activity, so the
     * runnable touches views on the main thread.
     */
    private final Handler handler = new Handler();
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The seek bar max is the duration in milliseconds (set when the video is prepared),
            // so the raw position is used as progress.
            int currentPosition = dataBinding.videoView.getCurrentPosition();
            dataBinding.seekBar.setProgress(currentPosition);
            // Formats mm:ss. For example, 125430 ms becomes 125 s, then "02" + ":" + "05". Minutes
            // are not capped, so 3725 s shows as "62:05".
            currentPosition = currentPosition / 1000;
            String currentTime = "";
            if (currentPosition / 60 < 10) {
                currentTime += "0";
            }
            currentTime += currentPosition / 60;
            currentTime += ":";
            if (currentPosition % 60 < 10) {
                currentTime += "0";
            }
            currentTime += currentPosition % 60;
            dataBinding.tvCurrent.setText(currentTime);

            String all = "";
            int allInt = dataBinding.videoView.getDuration();
            allInt = allInt / 1000;
            if (allInt / 60 < 10) {
                all += "0";
            }
            all += allInt / 60;
            all += ":";
            if (allInt % 60 < 10) {
                all += "0";
            }
            all += allInt % 60;
            dataBinding.tvAll.setText(all);

            // The runnable reschedules itself each second. pause ends the chain with
            // removeCallbacks.
            handler.postDelayed(runnable, 1000);
        }
    };

    /**
     * Starts playback, then seeks to the position that pause stored in the binding. onPrepared
     * resets that stored position to 0 for each newly loaded episode.
     */
    private void resume() {
        if (!dataBinding.videoView.isPlaying()) {
            dataBinding.videoView.start();
            dataBinding.ivPause.setVisibility(View.GONE);
            dataBinding.videoView.seekTo(dataBinding.getVideoViewCurrentPosition());
            handler.post(runnable);
        }
    }

    private void setUpVideo(int index) {
        // A fresh menu is built on every catalog result, and its item clicks route through play.
        menuDialog = new MenuDialog();
        menuDialog.setData(catalogItemBeans);
        menuDialog.setOnItemClick(position -> {
            play(position);
            menuDialog.dismiss();
        });

        // Fires for each path set by play. It clears buffering, reports the episode for the view
        // check, shows the controls, sizes the seek bar to the duration in ms and starts the tick.
        dataBinding.videoView.setOnPreparedListener(mp -> {
            hideLoading();
            addRecord();
            dataBinding.llAction.setVisibility(View.VISIBLE);
            dataBinding.seekBar.setMax(dataBinding.videoView.getDuration());
            dataBinding.seekBar.setSecondaryProgress(dataBinding.videoView.getDuration());
            dataBinding.setVideoViewCurrentPosition(0);
            handler.post(runnable);
        });

        dataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The runnable's setProgress calls arrive with fromUser false, so only drags seek
                // the video and ticks cause no feedback loop.
                if (fromUser) {
                    dataBinding.videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        dataBinding.videoView.setOnCompletionListener(mp -> {
            // Locates the bound episode in the list. At the last episode, the end-of-series path
            // (isBack false) runs instead of advancing.
            int indexOf = catalogItemBeans.indexOf(dataBinding.getCatalogItemBean());

            if (indexOf == catalogItemBeans.size() - 1) {
                showTuijian(false);
            } else {
                play(indexOf + 1);
            }
        });

        // Returning true consumes the error, so VideoView shows no error dialog and the completion
        // listener does not auto-advance; the buffering indicator gives way to a message.
        dataBinding.videoView.setOnErrorListener((mp, what, extra) -> {
            hideLoading();
            promptMessage("劇集載入失敗");
            return true;
        });

        // Returning false leaves info events to VideoView's default handling.
        dataBinding.videoView.setOnInfoListener((mp, what, extra) -> false);

        play(index);
    }

    /**
     * Binds the episode, loads its cachePlayUrl path and starts it. The controls stay hidden until
     * onPrepared shows them again. Any exception, such as an out-of-range index, is logged and
     * swallowed, leaving the previous episode bound.
     */
    private void play(int index) {
        try {
            CatalogItemBean catalogItemBean = catalogItemBeans.get(index);
            dataBinding.setCatalogItemBean(catalogItemBean);
            dataBinding.videoView.setVideoPath(dataBinding.getCatalogItemBean().
                    cachePlayUrl(this));
            dataBinding.videoView.start();
            showLoading("劇集緩衝中");
            dataBinding.ivPause.setVisibility(View.GONE);
            dataBinding.llAction.setVisibility(View.GONE);
            // Keeps the menu's selected entry in step with manual, automatic and menu-driven
            // episode changes.
            if (menuDialog != null) {
                menuDialog.setIndex(index);
            }
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    /**
     * isBack is true on a back press, where no recommendations means the activity closes. It is
     * false at the end of the last episode, where no recommendations means only a "no next
     * episode" prompt. With recommendations, both cases show TuijianFragment and the activity
     * stays open.
     */
    private void showTuijian(boolean isBack) {
        if (mBookListBean != null) {
            if (mBookListBean.list == null || mBookListBean.list.isEmpty()) {
                if (isBack) {
                    finish();
                } else {
                    promptMessage(getString(R.string.meiyouxiayijil));
                }
            } else {
                new TuijianFragment().setList(mBookListBean.list).show(getSupportFragmentManager(),
                        "tuijian");
            }
        } else {
            if (isBack) {
                finish();
            } else {
                promptMessage(getString(R.string.meiyouxiayijil));
            }
        }
    }

    /**
     * Nothing is bound before the first play. Otherwise this sends the readandpay request whose
     * result drives the view check in subscribe.
     */
    private void addRecord() {
        if (dataBinding.getCatalogItemBean() == null) {
            return;
        }
        homeViewModel.indexReadandpay(id, dataBinding.getCatalogItemBean().content_id);
    }

    /**
     * Playback pauses before any message, so blocked content never keeps running behind the prompt
     * or dialog.
     */
    private void showUnableLook(String info) {
        dataBinding.videoView.pause();
        dataBinding.ivPause.setVisibility(View.VISIBLE);
        if ("短劇請求異常，無法觀看".equals(info)) {
            promptMessage(info);
        } else {
            // The dialog text is set only when it is first created. Later refusals reuse it
            // unchanged, and a call while it is showing returns early.
            if (alertDialog == null) {
                alertDialog = new AlertDialog(this);
                alertDialog.setTitleText("溫馨提示");
                alertDialog.setContent(info);
                // This button leaves the dialog open. It closes only through the other button or a
                // later readandpay result with islook 1.
                alertDialog.setPositiveClickListener("獲取積分", view -> {
                    GoodsActivity.start(this, id);
                });
                alertDialog.setNegativeClickListener("結束看劇", view -> {
                    alertDialog.dismiss();
                    finish();
                });
                // Blocks dismissal by touching outside, so the user must pick one of the two
                // buttons.
                alertDialog.setCanDismissOnTouchOutside(false);
            } else {
                if (alertDialog.isShowing()) {
                    return;
                }
            }
            alertDialog.show();
        }
    }

    private void menuError() {
        promptMessage(R.string.video_menu_loading_failed);
    }

    @Override
    protected void onResume() {
        resume();
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        showTuijian(true);
    }

    @Override
    protected void onPause() {
        pause();
        super.onPause();
    }

    private void pause() {
        // Reads the position before pausing so resume can seek back to it, then stops the tick and
        // pins the seek bar there.
        int currentPosition = dataBinding.videoView.getCurrentPosition();
        dataBinding.videoView.pause();
        dataBinding.ivPause.setVisibility(View.VISIBLE);
        dataBinding.setVideoViewCurrentPosition(currentPosition);
        handler.removeCallbacks(runnable);
        dataBinding.seekBar.setProgress(currentPosition);
    }

    @Override
    protected void onDestroy() {
        EventBusManager.unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(EventBusManager.Event event) {
        // Only keys 1001 and 1002 re-run the view check for the current episode. All other events
        // are ignored.
        if (event.key == 1001 || event.key == 1002) {
            addRecord();
        }
    }

    /**
     * Finishes directly, unlike the system back press, which goes through showTuijian.
     */
    public void back(View view) {
        finish();
    }

    public void fuli(View view) {
        SignActivity.start(this);
    }

    /**
     * Does nothing until setUpVideo has created the menu.
     */
    public void xuanji(View view) {
        if (this.menuDialog != null) {
            menuDialog.show(getSupportFragmentManager(), "menu");
        }
    }

    /**
     * Returns at the first episode, and also when the bound episode is not in the list (indexOf
     * -1).
     */
    public void last(View view) {
        int indexOf = catalogItemBeans.indexOf(dataBinding.getCatalogItemBean());
        if (indexOf <= 0) {
            return;
        }
        play(indexOf - 1);
    }

    /**
     * Does nothing at the last episode. If the bound episode is not found, indexOf is -1 and
     * play(0) runs.
     */
    public void next(View view) {
        int indexOf = catalogItemBeans.indexOf(dataBinding.getCatalogItemBean());

        if (indexOf == catalogItemBeans.size() - 1) {
            return;
        }
        play(indexOf + 1);
    }

    public void beishu(View view) {

    }
}
