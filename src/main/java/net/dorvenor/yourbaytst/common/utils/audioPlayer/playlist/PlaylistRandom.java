/*
 * Random order built on a private shuffled copy of the caller's list, with stepping delegated to
 * the sequence cached for key 3 and run over that copy. Because obtain shares one instance per
 * key, the same shuffle is kept across calls and callers until the list changes.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer.playlist;

import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.RandomUtils;

import java.util.List;

public class PlaylistRandom extends AbsPlaylistSequence {
    /**
     * Hash of the list the current shuffle was built from; null until the first shuffle.
     */
    private Integer currentHash = null;
    private List playSequence;

    @Override
    public <T> T next(T currentAudioModel, List<T> playlist) {
        if (ListUtils.isEmpty(playlist)) {
            return null;
        }

        // Must run before delegating so playSequence matches the list just passed in.
        checkLocalSequence(playlist);

        // 在打乱后的列表上按列表循环取下一个
        return (T) obtain(3).next(currentAudioModel, playSequence);
    }

    @Override
    public <T> T prev(T currentAudioModel, List<T> playlist) {
        if (ListUtils.isEmpty(playlist)) {
            return null;
        }

        checkLocalSequence(playlist);

        return (T) obtain(3).prev(currentAudioModel, playSequence);
    }

    @Override
    public <T> boolean hasNext(T currentAudioItem, List<T> playlist) {
        return !ListUtils.isEmpty(playlist);
    }

    private <T> void checkLocalSequence(List<T> playlist) {
        // List.hashCode depends on the elements and their order, so a size change, a replaced item
        // or a reordering all trigger a fresh shuffle; e.g. [a,b,c] shuffled to [c,a,b] stays in
        // use while callers keep passing [a,b,c].
        if (playSequence == null || playSequence.size() != playlist.size() || currentHash != playlist.hashCode()) {
            T[] shuffle = (T[]) playlist.toArray();
            RandomUtils.shuffle(shuffle);
            playSequence = ListUtils.asList(shuffle);
            currentHash = playlist.hashCode();
        }
    }
}
