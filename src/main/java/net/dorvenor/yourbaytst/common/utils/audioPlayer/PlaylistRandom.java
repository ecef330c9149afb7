/*
 * Random order: keeps a shuffled copy of the list and walks it with the all-repeat strategy from
 * obtain(3), so playback wraps around the shuffled order. Because obtain(4) caches one instance,
 * this shuffle is shared by all its callers.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer;

import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.RandomUtils;

import java.util.List;

public class PlaylistRandom extends AbsPlaylistSequence {

    private List playSequence;
    /**
     * Hash of the list that playSequence was built from.
     */
    private Integer currentHash = null;

    @Override
    public <T> T next(T cur, List<T> fullList) {
        if (ListUtils.isEmpty(fullList)) {
            return null;
        } else {
            checkLocalSequence(fullList);
            // cur is looked up in the shuffled copy; if it is absent, the copy's first item is
            // returned.
            return (T) obtain(3).next(cur, playSequence);
        }
    }

    @Override
    public <T> T prev(T cur, List<T> fullList) {
        if (ListUtils.isEmpty(fullList)) {
            return null;
        } else {
            checkLocalSequence(fullList);
            return (T) obtain(3).prev(cur, playSequence);
        }
    }

    @Override
    public <T> boolean hasNext(T cur, List<T> fullList) {
        return !ListUtils.isEmpty(fullList);
    }

    // Reshuffles the local play order whenever the source list changes
    private <T> void checkLocalSequence(List<T> fullList) {
        // The Integer is unboxed for the comparison; a list with the same size and hash is not
        // reshuffled, so repeated calls keep one order.
        if (playSequence == null || playSequence.size() != fullList.size() || currentHash != fullList.hashCode()) {
            Object[] tmpSequence = fullList.toArray();
            RandomUtils.shuffle(tmpSequence);
            playSequence = ListUtils.asList(tmpSequence);
            currentHash = fullList.hashCode();
        }
    }

}
