/*
 * Repeat-one order: next and prev hand back the current item itself while it is in the list, so
 * playback stays on one track.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer.playlist;

import com.dalrelor.commonLib.common.utils.ListUtils;

import java.util.List;

public class PlaylistSingleRepeat extends AbsPlaylistSequence {

    @Override
    public <T> T next(T currentAudioModel, List<T> playlist) {
        if (ListUtils.isEmpty(playlist)) {
            return null;
        }

        // A current item that equals no entry falls back to the first entry.
        if (!playlist.contains(currentAudioModel)) {
            return playlist.get(0);
        }

        // Returns the argument itself, not the equal element stored in the list.
        return currentAudioModel;
    }

    @Override
    public <T> T prev(T currentAudioModel, List<T> playlist) {
        if (ListUtils.isEmpty(playlist)) {
            return null;
        }

        if (!playlist.contains(currentAudioModel)) {
            return playlist.get(0);
        }

        return currentAudioModel;
    }

    @Override
    public <T> boolean hasNext(T currentAudioItem, List<T> playlist) {
        // True for any non-empty list, since repeating never runs out.
        return !ListUtils.isEmpty(playlist);
    }
}
