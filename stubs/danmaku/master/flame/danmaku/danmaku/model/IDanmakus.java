// Stand-in for DanmakuFlameMaster 0.9.25 (master.flame.danmaku.danmaku.model.IDanmakus): a collection of comments.
package master.flame.danmaku.danmaku.model;

import java.util.List;

public interface IDanmakus {

    boolean addItem(BaseDanmaku item);

    boolean removeItem(BaseDanmaku item);

    int size();

    boolean isEmpty();

    void clear();

    /** The comments ordered by start time. */
    List<BaseDanmaku> getItems();
}
