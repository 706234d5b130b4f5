/*
 * Drives playback as a small state machine. changeUrl makes a new MediaPlayer and sets PREPARING,
 * onPrepared applies a pending seek and starts it, and pause, completion and error move the state
 * on. Each change goes through setState, which calls the subclass's onStateChanged. While PLAYING,
 * a repeating task reports the position to onProgress. The surface can appear before or after the
 * player, so both surfaceCreated and changeUrl attach it. A static field holds the current player,
 * so releaseAllVideos and the goOnPlay calls reach it without a reference.
 */
package com.bratator.fumen.widget.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bratator.fumen.R;
import com.bratator.fumen.utils.Logger;

/**
 * Plays a JZDataSource's URL with the platform MediaPlayer on a SurfaceView. One player is current
 * at a time, and the static calls act on it.
 */
public abstract class Jzvd extends FrameLayout implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnVideoSizeChangedListener, SurfaceHolder.Callback {

    protected static final int STATE_NORMAL = 0;
    protected static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 5;
    protected static final int STATE_PAUSE = 6;
    protected static final int STATE_AUTO_COMPLETE = 7;
    protected static final int STATE_ERROR = 8;

    /**
     * Set only in changeUrl and cleared in releaseAllVideos; setUp alone never makes a view
     * current.
     */
    private static Jzvd CURRENT_JZVD;

    public int state = STATE_NORMAL;
    private JZDataSource jzDataSource;
    private MediaPlayer mediaPlayer;
    /**
     * True only from onPrepared until the next releaseMedia. pause, resume and seekTo check it
     * because MediaPlayer rejects those calls before preparation.
     */
    private boolean prepared;
    private long seekOnPrepared;
    private final SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (state == STATE_PLAYING) {
                onProgress(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
                // Reschedules itself every 500 ms, two updates a second, and stops once the state
                // leaves PLAYING.
                postDelayed(this, 500);
            }
        }
    };

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, getLayoutId(), this);
        surfaceView = findViewById(R.id.surface_container);
        surfaceView.getHolder().addCallback(this);
    }

    protected abstract int getLayoutId();

    /** Called after every state change. */
    protected abstract void onStateChanged();

    protected abstract void onProgress(int position, int duration);

    /** Sets the source without playing it; screen is the display mode (only the normal one, 0). */
    public void setUp(JZDataSource dataSource, int screen) {
        releaseMedia();
        jzDataSource = dataSource;
        setState(STATE_NORMAL);
    }

    public void startVideo() {
        changeUrl(jzDataSource, 0);
    }

    /** Makes this the current player and plays dataSource from seekTo milliseconds. */
    public void changeUrl(JZDataSource dataSource, long seekTo) {
        // When a different view takes over, the old current player is released first, so only one
        // plays at a time.
        if (CURRENT_JZVD != this) {
            releaseAllVideos();
            CURRENT_JZVD = this;
        }
        releaseMedia();
        jzDataSource = dataSource;
        seekOnPrepared = seekTo;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        // The state is PREPARING before prepareAsync so that onPrepared knows to start. A pause in
        // the meantime sets PAUSE and keeps it from starting.
        setState(STATE_PREPARING);
        try {
            mediaPlayer.setDataSource(dataSource.url);
            // When there is no surface yet, surfaceCreated attaches it later.
            if (surfaceHolder != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Logger.e(e);
            // A failure here takes the same path as a player error: release, then STATE_ERROR.
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    protected void pause() {
        if (prepared) {
            mediaPlayer.pause();
        }
        setState(STATE_PAUSE);
    }

    /** Plays on from a pause; a pause made while preparing waits for the preparation again. */
    protected void resume() {
        if (prepared) {
            mediaPlayer.start();
            setState(STATE_PLAYING);
        } else {
            // Returning to PREPARING lets the pending onPrepared start playback.
            setState(STATE_PREPARING);
        }
    }

    protected void seekTo(int position) {
        if (prepared) {
            mediaPlayer.seekTo(position);
        }
    }

    private void setState(int newState) {
        state = newState;
        // Removing the task first keeps at most one progress task queued.
        removeCallbacks(progressTask);
        if (newState == STATE_PLAYING) {
            post(progressTask);
        }
        onStateChanged();
    }

    private void releaseMedia() {
        removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        // A seek of 0 is skipped, since playback starts there anyway.
        if (seekOnPrepared > 0) {
            mp.seekTo((int) seekOnPrepared);
        }
        if (state == STATE_PREPARING) {
            resume();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        setState(STATE_AUTO_COMPLETE);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Logger.e("video error " + what + "," + extra);
        releaseMedia();
        setState(STATE_ERROR);
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    /** Fits the surface to the video's aspect ratio inside this view. */
    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // A zero size on either side gives no usable ratio, so the surface is left as it is.
        if (width == 0 || height == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The smaller ratio fits both sides. A 1080x1920 view and a 1920x1080 video give
        // min(0.5625, 1.78) = 0.5625, so the surface becomes 1080 by 608, with 607.5 rounded up.
        float scale = Math.min(getWidth() / (float) width, getHeight() / (float) height);
        ViewGroup.LayoutParams params = surfaceView.getLayoutParams();
        params.width = Math.round(width * scale);
        params.height = Math.round(height * scale);
        surfaceView.setLayoutParams(params);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            // Attaches a player that was made before the surface existed.
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (mediaPlayer != null) {
            // Detaches the display so the player no longer draws into a destroyed surface.
            mediaPlayer.setDisplay(null);
        }
    }

    /** Plays the current player on after a pause, unless its episode is locked (isLook != 1). */
    public static void goOnPlayOnResume() {
        Jzvd jzvd = CURRENT_JZVD;
        if (jzvd != null && jzvd.state == STATE_PAUSE && jzvd.jzDataSource != null
                && jzvd.jzDataSource.isLook == 1) {
            jzvd.resume();
        }
    }

    public static void goOnPlayOnPause() {
        Jzvd jzvd = CURRENT_JZVD;
        // Pausing while PREPARING sets PAUSE, so a later onPrepared does not start it.
        if (jzvd != null && (jzvd.state == STATE_PLAYING || jzvd.state == STATE_PREPARING)) {
            jzvd.pause();
        }
    }

    public static void releaseAllVideos() {
        Jzvd jzvd = CURRENT_JZVD;
        if (jzvd != null) {
            // Cleared before the release, which leaves no current player until the next changeUrl.
            CURRENT_JZVD = null;
            jzvd.releaseMedia();
            jzvd.setState(STATE_NORMAL);
        }
    }
}
