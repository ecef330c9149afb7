/*
 * Wrap-around stepping: next and prev move one position through the list and jump from the last
 * item to the first and back, so a neighbour exists whenever the list has items.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer.playlist;

import com.dalrelor.commonLib.common.utils.ListUtils;

import java.util.List;

public class PlaylistAllRepeat extends AbsPlaylistSequence {

    @Override
    public <T> T next(T currentAudioModel, List<T> playlist) {
        if (ListUtils.isEmpty(playlist)) {
            return null;
        }

        // A current item that equals no entry restarts at the first entry, in both directions.
        if (!playlist.contains(currentAudioModel)) {
            return playlist.get(0);
        }

        // indexOf returns the first match, so with duplicates stepping starts from the earliest
        // copy.
        int currentIndex = playlist.indexOf(currentAudioModel);

        // With three items and current at index 2, 3 >= 3, so the first item comes back.
        if (currentIndex + 1 >= playlist.size()) {
            return playlist.get(0);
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

        // Index 0 wraps to the last item, e.g. index 2 of three.
        if (currentIndex - 1 < 0) {
            return playlist.get(playlist.size() - 1);
        } else {
            return playlist.get(currentIndex - 1);
        }
    }

    @Override
    public <T> boolean hasNext(T currentAudioItem, List<T> playlist) {
        return !ListUtils.isEmpty(playlist);
    }
}
