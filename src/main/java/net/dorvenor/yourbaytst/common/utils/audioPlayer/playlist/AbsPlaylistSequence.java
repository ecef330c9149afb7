/*
 * Maps an int play-order key to a strategy that picks the next or previous item of a generic list
 * and says whether a next item exists. obtain builds each strategy lazily and keeps it in a static
 * cache, so every caller asking for the same key shares one instance, including any state it
 * holds. Only the random strategy has fields, a shuffled copy of the list; the other three work
 * purely on the list passed in on each call.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer.playlist;

import android.util.SparseArray;

import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayer;

import java.util.List;

public abstract class AbsPlaylistSequence {

    /**
     * Keyed by the play-order int; nothing removes entries, so a cached instance lives as long as
     * the class.
     */
    private static final SparseArray<AbsPlaylistSequence> playlistSequenceCache = new SparseArray<>();

    /**
     * Synchronized on the class so two threads asking for the same uncached key at once cannot
     * build and cache two different instances.
     */
    public static synchronized AbsPlaylistSequence obtain(int sequence) {
        AbsPlaylistSequence absPlaylistSequence = playlistSequenceCache.get(sequence);
        if (absPlaylistSequence == null) {
            switch (sequence) {
                case StoryAudioPlayer.PLAY_ORDER_LIST_REPEAT:
                    absPlaylistSequence = new PlaylistAllRepeat();
                    break;
                case StoryAudioPlayer.PLAY_ORDER_RANDOM:
                    absPlaylistSequence = new PlaylistRandom();
                    break;
                case StoryAudioPlayer.PLAY_ORDER_SEQUENCE:
                    absPlaylistSequence = new PlaylistSequential();
                    break;
                case StoryAudioPlayer.PLAY_ORDER_SINGLE_REPEAT:
                    absPlaylistSequence = new PlaylistSingleRepeat();
                    break;
                // Any unmatched key gets a fresh list-repeat instance cached under that unknown
                // key, so obtain(99) twice returns one object, but a different object from the one
                // cached for the list-repeat key.
                default:
                    absPlaylistSequence = new PlaylistAllRepeat();
                    break;
            }

            playlistSequenceCache.put(sequence, absPlaylistSequence);
        }

        return absPlaylistSequence;
    }

    /**
     * 传入{@param currentAudioModel}获取播放列表{@param playlist}中的下一个音频
     *
     * @param currentAudioModel 当前播放的音频
     * @param playlist          播放列表
     * @return 播放列表中的下一个音频
     */
    public abstract <T> T next(T currentAudioModel, List<T> playlist);

    /**
     * 传入{@param currentAudioModel}获取播放列表{@param playlist}中的上一个音频
     *
     * @param currentAudioModel 当前播放的音频
     * @param playlist          播放列表
     * @return 播放列表中的上一个音频
     */
    public abstract <T> T prev(T currentAudioModel, List<T> playlist);

    /**
     * 判断播放列表{@param playlist}中的音频是否有下一个
     *
     * @param currentAudioItem 当前播放的音频
     * @param playlist          播放列表
     * @return true 有，false 没有
     */
    public abstract <T> boolean hasNext(T currentAudioItem, List<T> playlist);
}
