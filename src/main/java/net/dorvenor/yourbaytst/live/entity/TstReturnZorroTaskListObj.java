/*
 * Holds the Gson-deserialised response body for a task list request: two lists of task ids, a help
 * status and display data for a floating activity entry. The has...Task methods combine the two
 * lists to decide whether a given task id is pending or done. A task only counts when it appears
 * in the shown list, and the finished list then tells which side it falls on.
 */
package net.dorvenor.yourbaytst.live.entity;

import com.google.gson.annotations.SerializedName;
import com.dalrelor.commonLib.common.utils.ListUtils;

import java.io.Serializable;
import java.util.List;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

public class TstReturnZorroTaskListObj extends TstNetBaseObj<TstReturnZorroTaskListObj.ZorroTaskListData> {

    public static class ZorroTaskListData {

        /**
         * Filled from the JSON key zorroTaskList and holds the ids of tasks already finished; the
         * has...Task checks read it to decide completion.
         */
        @SerializedName("zorroTaskList")
        private List<String> finishedTaskList;
        /**
         * Filled from the JSON key showList; every check below first requires the id to appear
         * here.
         */
        @SerializedName("showList")
        private List<String> allTaskList;
        private int helpStatus;
        private ActivityFloatingInfoBean activityFloatingInfo;

        public List<String> getFinishedTaskList() {
            return finishedTaskList;
        }

        public List<String> getAllTaskList() {
            return allTaskList;
        }

        public int getHelpStatus() {
            return helpStatus;
        }

        public ActivityFloatingInfoBean getActivityFloatingInfo() {
            return activityFloatingInfo;
        }

        /**
         * True when "12" is in showList but not in the finished list, e.g. showList [12, 13] with
         * finished [13] gives true.
         */
        public boolean hasUnfinishedLiveTask() {
            return ListUtils.contains(allTaskList, "12")
                   && ListUtils.notContains(finishedTaskList, "12");
        }

        /**
         * Counterpart of the check above, needing "12" in both lists; when showList lacks "12",
         * this and hasUnfinishedLiveTask are both false.
         */
        public boolean hasFinishedLiveTask() {
            return ListUtils.contains(allTaskList, "12")
                   && ListUtils.contains(finishedTaskList, "12");
        }

        /**
         * Same rule as hasUnfinishedLiveTask, applied to id "13".
         */
        public boolean hasUnfinishedCourseTask() {
            return ListUtils.contains(allTaskList, "13")
                   && ListUtils.notContains(finishedTaskList, "13");
        }

        public boolean hasFinishedCourseTask() {
            return ListUtils.contains(allTaskList, "13") && ListUtils.contains(
                    finishedTaskList,
                    "13"
            );
        }


        /**
         * Display data for the floating activity entry: covers for the unfinished and finished
         * states, modal texts, buttons and URL, a countdown and a draw count. Its fields have only
         * getters, so they are filled reflectively, as Gson does. It implements Serializable so it
         * can go where Java serialisation is needed.
         */
        public static class ActivityFloatingInfoBean implements Serializable {
            private String unfinishedCover;
            private String finishedCover;
            private int countDown;
            private String modalCover;
            private String modalText1;
            private String modalText2;
            private String modalLeftBtn;
            private String modalRightBtn;
            private String modalNowUrl;
            private int drawTimes;

            public int getCountDown() {
                return countDown;
            }

            public int getDrawTimes() {
                return drawTimes;
            }

            public String getUnfinishedCover() {
                return unfinishedCover;
            }

            public String getFinishedCover() {
                return finishedCover;
            }

            public String getModalCover() {
                return modalCover;
            }

            public String getModalText1() {
                return modalText1;
            }

            public String getModalText2() {
                return modalText2;
            }

            public String getModalLeftBtn() {
                return modalLeftBtn;
            }

            public String getModalRightBtn() {
                return modalRightBtn;
            }

            public String getModalNowUrl() {
                return modalNowUrl;
            }
        }
    }
}
