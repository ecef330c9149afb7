/*
 * Wraps one ExoPlayer as the app's audio player, playing a URL, file or Uri through a progressive
 * media source that reads through a disk cache filled over HTTP. Playback-state and playing-state
 * changes are forwarded to ApolloUtils, and while a track is loaded a main-thread ticker emits a
 * per-second event. The lazily built singleton registers itself with SoundPlayerManager, and each
 * play() asks that manager to pause other players before loading. play() starts the ticker, and
 * stop(), pause() and reaching STATE_ENDED dispose it. Audio focus is requested through
 * AudioFocusUtils, so ExoPlayer's own focus handling is switched off.
 */
package net.dorvenor.yourbaytst.common.utils;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.FileUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import net.dorvenor.yourbaytst.common.utils.audioPlayer.AudioFocusUtils;
import net.dorvenor.yourbaytst.config.GlobalConfig;

/**
 * 封装了 ExoPlayer 的音频播放器
 */
public class SoundPlayerUtils implements SoundPlayerManager.ISoundPlayer {
	private static SoundPlayerUtils instance;

	/**
	 * Double-checked lazy creation: registration with SoundPlayerManager happens inside the lock
	 * and only for the instance actually built, so the manager sees it once.
	 */
	public static SoundPlayerUtils getSingleton() {
		if (instance == null) {
			synchronized (SoundPlayerUtils.class) {
				if (instance == null) {
					instance = new SoundPlayerUtils();
					SoundPlayerManager.playerCreated(instance);
				}
			}
		}
		return instance;
	}

	private SoundPlayerUtils() {
		init();
	}

	private ExoPlayer player;
	private MediaSource.Factory mediaSourceFactory;

	private void init() {
		Context appContext = AppUtils.getAppContext();
		player = new ExoPlayer.Builder(appContext).build();
		// Set once here, so each later prepare() starts sound as soon as enough is buffered;
		// play() never has to call player.play().
		player.setPlayWhenReady(true);

		AudioAttributes audioAttributes = new AudioAttributes.Builder()
				.setContentType(2) // 音乐
				.setUsage(1) // 媒体播放
				.build();
		// 这里使用的是自己实现的，详见 AudioFocusUtils 说明
		player.setAudioAttributes(audioAttributes, false);

		// 512 << 20 = 512 × 1,048,576 = 536,870,912 bytes (512 MiB); beyond that the least
		// recently used cached spans are evicted.
		LeastRecentlyUsedCacheEvictor cacheEvictor = new LeastRecentlyUsedCacheEvictor(512 << 20);
		// ExoPlayer allows one SimpleCache per folder, and the singleton keeps this to a single
		// instance; the cache index is stored through the standalone database provider.
		SimpleCache cache = new SimpleCache(GlobalConfig.getFileConfig().getSoundPlayerCacheDirFile(), cacheEvictor, new StandaloneDatabaseProvider(appContext));
		// Reads go to the cache first; misses are fetched over HTTP with a user agent built from
		// the package name and written into the cache, so replaying the same Uri can come from
		// disk.
		CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory()
				.setCache(cache)
				.setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(appContext, AppUtils.getPackageName())));
		// Every media source built in play() goes through this cache-backed factory.
		mediaSourceFactory = new ProgressiveMediaSource.Factory(cacheDataSourceFactory);

		// 播放状态监听
		player.addListener(new Player.Listener() {
			@Override
			public void onPlaybackStateChanged(int playbackState) {
				ApolloUtils.emitSoundStateChange(playbackState);
				// At STATE_ENDED the ticker is stopped so no per-second events follow the end of a
				// track; the media item stays set.
				if (playbackState == Player.STATE_ENDED) {
					destroyPerSecondCallLooper();
				}
			}

			@Override
			public void onIsPlayingChanged(boolean isPlaying) {
				ApolloUtils.emitSoundPlayingStateChange(isPlaying);
			}
		});
	}

	@Override
	public void stop() {
		player.stop();
		// Dropping the media items means nothing is left loaded to resume, unlike pause().
		player.clearMediaItems();
		destroyPerSecondCallLooper();
	}

	@Override
	public void pause() {
		// Goes idle through stop() like stop(), but the media items are kept.
		player.stop();
		destroyPerSecondCallLooper();
	}

	@Override
	public boolean isPlaying() {
		// Buffering also counts as playing; after stop(), pause() or the end of a track the state
		// is IDLE or ENDED, so this returns false.
		return player != null && player.getPlaybackState() != Player.STATE_ENDED &&
				player.getPlaybackState() != Player.STATE_IDLE && player.getPlayWhenReady();
	}

	/** @return 获取播放进度，单位 ms */
	public long getCurrentPosition() {
		return player.getCurrentPosition();
	}

	/** @return 获取音频长度，单位 ms */
	public long getDuration() {
		long duration = player.getDuration();
		// ExoPlayer reports an unknown duration as a negative constant; it is mapped to 0 so
		// callers always get a non-negative value.
		return duration < 0L ? 0L : duration;
	}

	/** @return 获取音频 session id */
	public int getSessionId() {
		return player.getAudioSessionId();
	}

	/** @see #play(Uri) */
	public void play(String url) {
		play(Uri.parse(url));
	}

	/** @see #play(Uri) */
	public void play(File file) {
		// A missing file shows an error toast and playback is still attempted with the file's URI.
		if (!FileUtils.isExist(file)) {
			ToastUtil.getSingleton().showError("文件不存在");
		}
		play(Uri.parse(file.toURI().toString()));
	}

	/**
	 * 播放这个 uri，如果有缓存，那么使用缓存，否则会先进行下载缓存后进行播放。本类有对子线程回调的方法的控制，
	 * 详见其中的 destroyPerSecondCallLooper 和 createPerSecondCallLooper 方法。
	 */
	public void play(Uri uri) {
		// Focus and pausing other players come before loading, so this player is the one that owns
		// the sound.
		AudioFocusUtils.requestFocus();
		SoundPlayerManager.pauseOtherPlayer(this);

		MediaSource mediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(uri));
		// Stopping first resets the player so the new source replaces whatever was loaded;
		// prepare() then loads and, with play-when-ready on, plays.
		player.stop();
		player.setMediaSource(mediaSource);
		player.prepare();
		createPerSecondCallLooper();
	}

	public void addAudioListener(Player.Listener listener) {
		player.addListener(listener);
	}

	public void removeAudioListener(Player.Listener listener) {
		player.removeListener(listener);
	}

	/**
	 * Handle of the current ticker; null until the first play().
	 */
	private Disposable disposable;

	/**
	 * Any earlier ticker is disposed first, so repeated play() calls leave just one. The first
	 * tick fires at 0 s, then every second on the main thread; exceptions from the emit are
	 * swallowed so one failure does not end the subscription.
	 */
	private synchronized void createPerSecondCallLooper() {
		destroyPerSecondCallLooper();
		disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(second -> {
					try {
						ApolloUtils.emitSoundPerSecond();
					} catch (Exception ignored) {}
				});
	}

	private void destroyPerSecondCallLooper() {
		// Disposing an already disposed subscription does nothing, so stop, pause and STATE_ENDED
		// may call this in any order.
		if (disposable != null) {
			disposable.dispose();
		}
	}
}
