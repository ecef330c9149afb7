/*
 * Repeat-one order: next and prev both return the current item while it is still in the list,
 * otherwise the first item, and null for an empty list.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer;

import com.dalrelor.commonLib.common.utils.ListUtils;

import java.util.List;

public class PlaylistSingleRepeat extends AbsPlaylistSequence {

    @Override
    public <T> T next(T cur, List<T> fullList) {
        if (ListUtils.isEmpty(fullList)) {
            return null;
        } else {
            if (fullList.contains(cur)) {
                return cur;
            } else {
                return fullList.get(0);
            }
        }
    }

    @Override
    public <T> T prev(T cur, List<T> fullList) {
        if (ListUtils.isEmpty(fullList)) {
            return null;
        } else {
            if (fullList.contains(cur)) {
                return cur;
            } else {
                return fullList.get(0);
            }
        }
    }

    @Override
    public <T> boolean hasNext(T cur, List<T> fullList) {
        // True for any non-empty list, since next never runs out there.
        return !ListUtils.isEmpty(fullList);
    }

}
