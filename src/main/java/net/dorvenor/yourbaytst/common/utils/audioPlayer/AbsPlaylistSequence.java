/*
 * Maps a play-order code to a strategy that picks the next or previous item from a list. One
 * instance is cached per code, so every caller asking for the same code gets the same object and
 * any state it holds.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer;

import android.util.SparseArray;

import java.util.List;

public abstract class AbsPlaylistSequence {

    private static SparseArray<AbsPlaylistSequence> playlistSequenceCache = new SparseArray<>();

    public static synchronized AbsPlaylistSequence obtain(int playOrderMethod) {
        AbsPlaylistSequence playlistSequence = playlistSequenceCache.get(playOrderMethod);
        if (playlistSequence == null) {
            switch (playOrderMethod) {
                case 1:
                    playlistSequence = new PlaylistSequential();
                    break;
                case 2:
                    playlistSequence = new PlaylistSingleRepeat();
                    break;
                case 4:
                    playlistSequence = new PlaylistRandom();
                    break;
                case 3:
                // Code 3 and any unlisted code give all-repeat; an unlisted code such as 7 is
                // still cached under 7.
                default:
                    playlistSequence = new PlaylistAllRepeat();
                    break;
            }
            playlistSequenceCache.put(playOrderMethod, playlistSequence);
            return playlistSequence;
        } else {
            return playlistSequence;
        }
    }


    public abstract <T> boolean hasNext(T cur, List<T> fullList);

    public abstract <T> T next(T cur, List<T> fullList);

    public abstract <T> T prev(T cur, List<T> fullList);

}
