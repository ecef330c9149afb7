/*
 * Status response that reports whether the live room has completed by passing the raw completed
 * string to isYes.
 */
package net.dorvenor.yourbaytst.live.entity;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

public class TstReturnLiveRoomStatusObj extends TstNetBaseObj<TstReturnLiveRoomStatusObj.LiveRoomStatusModel> {

    public static class LiveRoomStatusModel {

        private String completed;

        public boolean hasCompleted() {
            return isYes(completed);
        }
    }
}
