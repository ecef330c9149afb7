/*
 * Wrap-around order: after the last item comes the first, and before the first comes the last. An
 * item not in the list restarts at the first, and an empty list gives null.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer;

import com.dalrelor.commonLib.common.utils.ListUtils;

import java.util.List;

public class PlaylistAllRepeat extends AbsPlaylistSequence {

    @Override
    public <T> T next(T cur, List<T> fullList) {
        if (ListUtils.isEmpty(fullList)) {
            return null;
        } else {
            if (fullList.contains(cur)) {
                // Position is found by equals and the first match wins, so duplicates all continue
                // from the first copy; for example, [a,b,c] with c gives index 3, which wraps to
                // a.
                int index = fullList.indexOf(cur) + 1;
                if (index < fullList.size()) {
                    return fullList.get(index);
                } else {
                    return fullList.get(0);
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
                    // For example, [a,b,c] with a gives c.
                    return fullList.get(fullList.size() - 1);
                }
            } else {
                return fullList.get(0);
            }
        }
    }

    @Override
    public <T> boolean hasNext(T cur, List<T> fullList) {
        return !ListUtils.isEmpty(fullList);
    }
}
