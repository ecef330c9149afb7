/*
 * Plays the list once through: next and prev return null past either end instead of wrapping, and
 * hasNext is derived from next.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer.playlist;

import com.dalrelor.commonLib.common.utils.ListUtils;

import java.util.List;

public class PlaylistSequential extends AbsPlaylistSequence {

    @Override
    public <T> T next(T currentAudioModel, List<T> playlist) {
        if (ListUtils.isEmpty(playlist)) {
            return null;
        }

        // An item not in the list starts over at the first entry rather than returning null.
        if (!playlist.contains(currentAudioModel)) {
            return playlist.get(0);
        }

        int currentIndex = playlist.indexOf(currentAudioModel);

        // For three items with current at index 2, 3 >= 3, so null marks the end.
        if (currentIndex + 1 >= playlist.size()) {
            return null;
        } else {
            return playlist.get(currentIndex + 1);
        }
    }

    @Override
    public <T> T prev(T currentAudioModel, List<T> playlist) {
        if (ListUtils.isEmpty(playlist)) {
            return null;
        }

        if (!playlist.contains(currentAudioModel)) {
            return playlist.get(0);
        }

        int currentIndex = playlist.indexOf(currentAudioModel);

        // Null before the first item; there is no wrap to the end.
        if (currentIndex - 1 < 0) {
            return null;
        } else {
            return playlist.get(currentIndex - 1);
        }
    }

    @Override
    public <T> boolean hasNext(T currentAudioItem, List<T> playlist) {
        // Because next restarts an unknown item at the head, this is true for an item absent from
        // a non-empty list and false when current sits at the last index.
        return next(currentAudioItem, playlist) != null;
    }
}
