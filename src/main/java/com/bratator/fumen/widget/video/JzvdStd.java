/*
 * Adds the controls and the episode flow on top of the base player. Taps on the view toggle the
 * controls, and taps on the buttons act according to the state. onStateChanged redraws the
 * loading, retry, replay, bottom bar and start button from the state and controlsShown. Progress
 * updates move the seek bar and the times and, when a next episode exists, send a countdown tip
 * through OnNextDown; completion then asks the page to play the next episode or to report that
 * there is none. Starting over a network other than Wi-Fi first asks the user, once per process.
 */
package com.bratator.fumen.widget.video;

import android.app.AlertDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bratator.fumen.R;

import java.util.Locale;

/**
 * The player with its controls: play/pause/replay button, loading, retry and a bottom bar with
 * the position. Near the end it tips the next episode, and at the end it asks for it.
 */
public class JzvdStd extends Jzvd implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /** Seconds before the end from which the next episode is announced. */
    private static final int NEXT_TIP_SECONDS = 5;
    /** Set once the user agrees to play over a non-Wi-Fi network. */
    private static boolean mobileDataAllowed;

    private final ImageView startButton;
    private final View loading;
    private final View replayText;
    private final View retryLayout;
    private final View layoutBottom;
    private final SeekBar seekBar;
    private final TextView currentText;
    private final TextView totalText;
    private boolean controlsShown;
    private boolean hasNext;
    /**
     * Records that a tip was sent, so the page gets dismissTip once for each shown tip rather than
     * on every update.
     */
    private boolean tipShown;
    /**
     * The last value sent through isPlaying; the page hears only changes.
     */
    private boolean playing;
    /**
     * True while the user drags the seek bar, so progress updates do not move it under the finger.
     */
    private boolean seeking;
    private OnNextDown onNextDown;

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        startButton = findViewById(R.id.start);
        loading = findViewById(R.id.loading);
        replayText = findViewById(R.id.replay_text);
        retryLayout = findViewById(R.id.retry_layout);
        layoutBottom = findViewById(R.id.layout_bottom);
        seekBar = findViewById(R.id.bottom_seek_progress);
        currentText = findViewById(R.id.current);
        totalText = findViewById(R.id.total);
        startButton.setOnClickListener(this);
        findViewById(R.id.retry_btn).setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        // Taps on the view itself toggle the controls; the start and retry buttons take the state
        // branches.
        setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jz_layout_std;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
        // Clearing the flag also removes a countdown that is already shown.
        if (!hasNext) {
            dismissTip();
        }
    }

    public void setOnNextDown(OnNextDown onNextDown) {
        this.onNextDown = onNextDown;
    }

    /** Shows or hides the bottom bar and the pause button while playing. */
    public void onClickUiToggle() {
        controlsShown = !controlsShown;
        onStateChanged();
    }

    @Override
    public void onClick(View v) {
        if (v == this) {
            onClickUiToggle();
        } else if (state == STATE_PLAYING) {
            pause();
        } else if (state == STATE_PAUSE) {
            resume();
        } else if (state != STATE_PREPARING) {
            // Any other state (NORMAL, AUTO_COMPLETE or ERROR) starts from 0 through the network
            // check, so replay and retry both restart the episode.
            startOverNetwork();
        }
    }

    /** Off Wi-Fi the user is asked once; refusing closes the page. */
    private void startOverNetwork() {
        ConnectivityManager manager =
                (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service or no active network leaves info null, which counts as not on
        // Wi-Fi and leads to the question.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // mobileDataAllowed is static, so one agreement covers every player in the process.
        if (mobileDataAllowed || (info != null && info.getType() == ConnectivityManager.TYPE_WIFI)) {
            startVideo();
            return;
        }
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.tips_not_wifi)
                .setPositiveButton(R.string.tips_not_wifi_confirm, (dialog, which) -> {
                    mobileDataAllowed = true;
                    startVideo();
                })
                .setNegativeButton(R.string.tips_not_wifi_cancel, (dialog, which) -> {
                    // Without a listener, refusing only closes the dialog.
                    if (onNextDown != null) {
                        onNextDown.closePage();
                    }
                })
                .show();
    }

    @Override
    protected void onStateChanged() {
        loading.setVisibility(state == STATE_PREPARING ? VISIBLE : GONE);
        retryLayout.setVisibility(state == STATE_ERROR ? VISIBLE : GONE);
        replayText.setVisibility(state == STATE_AUTO_COMPLETE ? VISIBLE : GONE);
        layoutBottom.setVisibility(controlsShown && (state == STATE_PLAYING || state == STATE_PAUSE)
                ? VISIBLE : GONE);
        startButton.setImageResource(state == STATE_PLAYING ? R.drawable.jz_click_pause_selector
                : state == STATE_AUTO_COMPLETE ? R.drawable.jz_click_replay_selector
                : R.drawable.jz_click_play_selector);
        // Hidden while preparing, on error where the retry layout shows instead, and while playing
        // with the controls hidden.
        startButton.setVisibility(state == STATE_PREPARING || state == STATE_ERROR
                || (state == STATE_PLAYING && !controlsShown) ? GONE : VISIBLE);
        // Leaving the playing or paused state removes any countdown.
        if (state != STATE_PLAYING && state != STATE_PAUSE) {
            dismissTip();
        }
        if (playing != (state == STATE_PLAYING)) {
            playing = !playing;
            if (onNextDown != null) {
                onNextDown.isPlaying(playing);
            }
        }
    }

    @Override
    protected void onProgress(int position, int duration) {
        if (!seeking) {
            // The bar's range is the duration in milliseconds, set on every tick, so progress and
            // seekTo use the same units.
            seekBar.setMax(duration);
            seekBar.setProgress(position);
        }
        currentText.setText(formatTime(position));
        totalText.setText(formatTime(duration));
        // Rounds the remaining time up to whole seconds. With 60000 ms in total, a position of
        // 55000 gives 5 and the tip shows, while 54999 gives (5001 + 999) / 1000 = 6 and it does
        // not.
        int left = (duration - position + 999) / 1000;
        // The tip is sent again on each tick with the new count; otherwise any shown tip is
        // dismissed.
        if (hasNext && duration > 0 && left <= NEXT_TIP_SECONDS && onNextDown != null) {
            tipShown = true;
            onNextDown.showNextTip(String.format(Locale.ROOT, "%d秒後播放下一集", left));
        } else {
            dismissTip();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The base class sets AUTO_COMPLETE first, so the replay view is shown and the tip
        // dismissed before the page is told.
        super.onCompletion(mp);
        if (onNextDown != null) {
            if (hasNext) {
                onNextDown.playNext();
            } else {
                onNextDown.showHasNotNext();
            }
        }
    }

    private void dismissTip() {
        if (tipShown) {
            tipShown = false;
            if (onNextDown != null) {
                onNextDown.dismissTip();
            }
        }
    }

    private static String formatTime(int millis) {
        // Negative input counts as 0, and minutes do not wrap at the hour: 3700000 ms gives 3700 s
        // and "61:40".
        int seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        seeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        seeking = false;
        // seekTo does nothing until the player is prepared.
        seekTo(seekBar.getProgress());
    }

    /** Callbacks to the page about the episode sequence and the play state. */
    public interface OnNextDown {
        void showNextTip(String msg);

        void dismissTip();

        void playNext();

        void showHasNotNext();

        void closePage();

        void isPlaying(boolean playing);
    }
}
