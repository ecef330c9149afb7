/*
 * Straight order that stops at both ends: next of the last item and prev of the first are null. An
 * item not in the list gives the first item.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer;

import com.dalrelor.commonLib.common.utils.ListUtils;

import java.util.List;

public class PlaylistSequential extends AbsPlaylistSequence {

    @Override
    public <T> T next(T cur, List<T> fullList) {
        if (ListUtils.isEmpty(fullList)) {
            return null;
        } else {
            if (fullList.contains(cur)) {
                // For example, [a,b,c] with c gives index 3, which equals the size, so the result
                // is null.
                int index = fullList.indexOf(cur) + 1;
                if (index < fullList.size()) {
                    return fullList.get(index);
                } else {
                    return null;
                }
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
                int index = fullList.indexOf(cur);
                if (index > 0) {
                    return fullList.get(index - 1);
                } else {
                    return null;
                }
            } else {
                return fullList.get(0);
            }
        }
    }

    @Override
    public <T> boolean hasNext(T cur, List<T> fullList) {
        // Derived from next, so it is false for an empty list or for the last item.
        return next(cur, fullList) != null;
    }
}
