/*
 * Describes the seven-days-question response: one card with the question text and id, counters, a
 * read-step code, labels with buttons and a days-left string. String flags from the server become
 * booleans by comparison with "YES". The read-step code is exposed as three checks against the
 * same 0 to 2 codes the question list uses.
 */
package net.dorvenor.yourbaytst.home.entity;

import android.text.TextUtils;

import java.util.List;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

/**
 * 七天一问
 * <ul>
 * Pair<msg,obj> = <String,SevenDaysCardModel>
 * </ul>
 */
public class TstReturnSevenDaysCardObj extends TstNetBaseObj<TstReturnSevenDaysCardObj.SevenDaysCardModel> {

    public static class SevenDaysCardModel {
        private String in;
        private String description;
        private String qid;
        private int numberOfFuncs;
        private int uptimes;
        private String isShowAllqButton;
        private String latestBookName;
        private int readStep;
        private List<LabelModel> label;
        private String leaveDays;

        public static final int READ_STEP_UNSTART = 0;
        public static final int READ_STEP_READING = 1;
        public static final int READ_STEP_FINISH = 2;

        /**
         * TextUtils.equals is case-sensitive and accepts null, so only exactly "YES" gives true,
         * while "yes", "NO" or a missing key give false.
         */
        public boolean inSevenDaysGoal() {
            return TextUtils.equals(in, "YES");
        }

        public String getDescription() {
            return description;
        }

        public int getNumberOfFuncs() {
            return numberOfFuncs;
        }

        public String getLatestBookName() {
            return latestBookName;
        }

        /**
         * Returns null, not an empty list, when the key is missing.
         */
        public List<LabelModel> getLabel() {
            return label;
        }

        public int getUptimes() {
            return uptimes;
        }

        public int getReadStep() {
            return readStep;
        }

        public String getQid() {
            return qid;
        }

        public boolean readStepFinished() {
            return readStep == READ_STEP_FINISH;
        }

        public boolean readStepInReading() {
            return readStep == READ_STEP_READING;
        }

        public boolean readStepUnStart() {
            return readStep == READ_STEP_UNSTART;
        }

        /**
         * Same exact "YES" test, applied to the field of the same name.
         */
        public boolean isShowAllqButton() {
            return TextUtils.equals(isShowAllqButton, "YES");
        }

        public String getLeaveDays() {
            return leaveDays;
        }
    }

    public static class LabelModel {
        /**
         * Codes for checkBtnState; getCheckBtnState returns the raw int, so a value other than 0,
         * 1 or 2 matches none of them.
         */
        public static final int IMG_CHECK_STATE_GREY = 1;
        public static final int IMG_CHECK_STATE_ORANGE = 2;
        public static final int IMG_CHECK_STATE_HIDE = 0;

        private String description;
        private String buttonLabel;
        private String url;
        private int checkBtnState;

        public String getDescription() {
            return description;
        }

        public String getButtonLabel() {
            return buttonLabel;
        }

        public String getUrl() {
            return url;
        }

        public int getCheckBtnState() {
            return checkBtnState;
        }
    }
}
