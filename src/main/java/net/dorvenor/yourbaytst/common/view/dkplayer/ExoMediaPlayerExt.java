/*
 * Adapts ExoPlayer to the AbstractPlayer contract that the video view drives. The expected order
 * is initPlayer, setDataSource and prepareAsync, then start, pause and seekTo, with release at the
 * end. After release, every call that touches the player does nothing or returns 0 or false until
 * initPlayer runs again. The class is also the player's listener: it turns ExoPlayer state changes
 * into the onPrepared, onInfo, onCompletion, onError and onVideoSizeChanged events of
 * mPlayerEventListener. mIsPreparing decides whether READY means prepared or buffering ended.
 */
package net.dorvenor.yourbaytst.common.view.dkplayer;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.Map;

import xyz.doikki.videoplayer.player.AbstractPlayer;

/**
 * DKPlayer 的播放内核，基于 ExoPlayer：网络地址、本地文件和 asset 地址都按普通媒体流播放
 */
public class ExoMediaPlayerExt extends AbstractPlayer implements Player.Listener {

    protected final Context mAppContext;
    protected ExoPlayer mMediaPlayer;
    protected MediaSource mMediaSource;
    /**
     * Kept across prepare and reset: prepareAsync applies it again, and getSpeed reads it.
     */
    private PlaybackParameters mSpeedPlaybackParameters;
    /**
     * prepareAsync 之后、第一次 READY 之前为 true，这期间的 READY 报告为 onPrepared
     */
    private boolean mIsPreparing;

    public ExoMediaPlayerExt(Context context) {
        mAppContext = context.getApplicationContext();
    }

    @Override
    public void initPlayer() {
        // Builds a new player on each call. The listener is registered at once, so the state
        // changes caused by prepare reach this class.
        mMediaPlayer = new ExoPlayer.Builder(mAppContext).build();
        mMediaPlayer.addListener(this);
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        // Cross-protocol redirects let an http url redirect to https and back. Headers, when any
        // are given, go on every HTTP request this source makes.
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true);
        if (headers != null && !headers.isEmpty()) {
            httpFactory.setDefaultRequestProperties(headers);
        }
        // DefaultDataSource sends http(s) through the factory above and reads local files, assets
        // and content uris itself, so one path string works for all of them. Nothing is prepared
        // yet.
        mMediaSource = new DefaultMediaSourceFactory(new DefaultDataSource.Factory(mAppContext, httpFactory))
                .createMediaSource(MediaItem.fromUri(Uri.parse(path)));
    }

    /**
     * mMediaSource is left as it was, so a later prepareAsync uses the previous source, or returns
     * early if there is none.
     */
    @Override
    public void setDataSource(AssetFileDescriptor fd) {
        // 不支持文件描述符数据源
    }

    @Override
    public void start() {
        if (mMediaPlayer == null) return;
        mMediaPlayer.setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        if (mMediaPlayer == null) return;
        mMediaPlayer.setPlayWhenReady(false);
    }

    @Override
    public void stop() {
        if (mMediaPlayer == null) return;
        mMediaPlayer.stop();
    }

    @Override
    public void prepareAsync() {
        // Does nothing without initPlayer and setDataSource. The speed is applied before prepare
        // so that playback starts at it.
        if (mMediaPlayer == null || mMediaSource == null) return;
        if (mSpeedPlaybackParameters != null) {
            mMediaPlayer.setPlaybackParameters(mSpeedPlaybackParameters);
        }
        // Set before prepare, so the first READY that prepare leads to is reported as onPrepared
        // rather than as the end of buffering.
        mIsPreparing = true;
        mMediaPlayer.setMediaSource(mMediaSource);
        mMediaPlayer.prepare();
    }

    @Override
    public void reset() {
        if (mMediaPlayer == null) return;
        // Stops and empties the player and drops the surface, but keeps mMediaSource and the
        // speed, so prepareAsync can run again on the same source.
        mMediaPlayer.stop();
        mMediaPlayer.clearMediaItems();
        mMediaPlayer.setVideoSurface(null);
        mIsPreparing = false;
    }

    @Override
    public boolean isPlaying() {
        if (mMediaPlayer == null) return false;
        int state = mMediaPlayer.getPlaybackState();
        // BUFFERING counts as playing when play was requested, so a stall in the middle of
        // playback still reads as playing; IDLE and ENDED never do.
        switch (state) {
            case Player.STATE_BUFFERING:
            case Player.STATE_READY:
                return mMediaPlayer.getPlayWhenReady();
            default:
                return false;
        }
    }

    @Override
    public void seekTo(long time) {
        if (mMediaPlayer == null) return;
        mMediaPlayer.seekTo(time);
    }

    @Override
    public void release() {
        if (mMediaPlayer != null) {
            // The listener is removed first, so release sends no more events. Setting the player
            // to null turns later calls into no-ops, and clearing the speed makes getSpeed return
            // 1.
            mMediaPlayer.removeListener(this);
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mIsPreparing = false;
        mSpeedPlaybackParameters = null;
    }

    @Override
    public long getCurrentPosition() {
        if (mMediaPlayer == null) return 0;
        return mMediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        if (mMediaPlayer == null) return 0;
        long duration = mMediaPlayer.getDuration();
        // ExoPlayer reports an unknown duration as a negative value (C.TIME_UNSET), which becomes
        // 0 here.
        return duration < 0 ? 0 : duration;
    }

    @Override
    public int getBufferedPercentage() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getBufferedPercentage();
    }

    @Override
    public void setSurface(Surface surface) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setVideoSurface(surface);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        if (holder == null) {
            setSurface(null);
        } else {
            setSurface(holder.getSurface());
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (mMediaPlayer != null) {
            // ExoPlayer has a single volume, so the two channels are averaged: left 1.0 and right
            // 0.0 give 0.5.
            mMediaPlayer.setVolume((leftVolume + rightVolume) / 2);
        }
    }

    @Override
    public void setLooping(boolean isLooping) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setRepeatMode(isLooping ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
        }
    }

    @Override
    public void setOptions() {
    }

    @Override
    public void setSpeed(float speed) {
        // Pitch stays at 1. The value is stored even when there is no player, so it takes effect
        // at the next prepareAsync.
        PlaybackParameters playbackParameters = new PlaybackParameters(speed);
        mSpeedPlaybackParameters = playbackParameters;
        if (mMediaPlayer != null) {
            mMediaPlayer.setPlaybackParameters(playbackParameters);
        }
    }

    @Override
    public float getSpeed() {
        if (mSpeedPlaybackParameters != null) {
            return mSpeedPlaybackParameters.speed;
        }
        return 1f;
    }

    @Override
    public long getTcpSpeed() {
        return 0;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (mPlayerEventListener == null) return;
        // While preparing, BUFFERING is ignored, and the first READY sends onPrepared followed by
        // rendering start. The flag is then cleared, so later READY states mean that buffering
        // ended.
        if (mIsPreparing) {
            if (playbackState == Player.STATE_READY) {
                mIsPreparing = false;
                mPlayerEventListener.onPrepared();
                mPlayerEventListener.onInfo(MEDIA_INFO_RENDERING_START, 0);
            }
            return;
        }
        // After preparation, BUFFERING and READY become buffering start and buffering end, each
        // with the current buffered percent; ENDED becomes onCompletion, and IDLE is ignored.
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                mPlayerEventListener.onInfo(MEDIA_INFO_BUFFERING_START, getBufferedPercentage());
                break;
            case Player.STATE_READY:
                mPlayerEventListener.onInfo(MEDIA_INFO_BUFFERING_END, getBufferedPercentage());
                break;
            case Player.STATE_ENDED:
                mPlayerEventListener.onCompletion();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        mIsPreparing = false;
        if (mPlayerEventListener != null) {
            mPlayerEventListener.onError();
        }
    }

    @Override
    public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
        if (mPlayerEventListener == null) return;
        mPlayerEventListener.onVideoSizeChanged(videoSize.width, videoSize.height);
        // Rotation is reported only when ExoPlayer left it unapplied, that is, as a positive
        // number of degrees such as 90.
        if (videoSize.unappliedRotationDegrees > 0) {
            mPlayerEventListener.onInfo(MEDIA_INFO_VIDEO_ROTATION_CHANGED, videoSize.unappliedRotationDegrees);
        }
    }
}
