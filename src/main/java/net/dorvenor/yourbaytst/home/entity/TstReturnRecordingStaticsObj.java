/*
 * Describes the recording statistics response: integer reading counters, day counts and a
 * percentage, each parsed from a JSON key of the same name and exposed unchanged through a getter.
 */
package net.dorvenor.yourbaytst.home.entity;

import com.google.gson.annotations.SerializedName;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

public class TstReturnRecordingStaticsObj extends TstNetBaseObj<TstReturnRecordingStaticsObj.RecordingStaticsData> {

    public static class RecordingStaticsData {
        @SerializedName("bookCnt")
        private int bookCnt;
        @SerializedName("readCnt")
        private int readCnt;
        @SerializedName("readDays")
        private int readDays;
        @SerializedName("totalBookCnt")
        private int totalBookCnt;
        @SerializedName("averageBookCnt")
        private int averageBookCnt;
        @SerializedName("totalRcnt")
        private int totalRcnt;
        @SerializedName("seriesDays")
        private int seriesDays;
        @SerializedName("totalReadDays")
        private int totalReadDays;
        /**
         * As an int, percent holds whole numbers only: Gson rejects a JSON number with a
         * fractional part for an int field rather than rounding it, and a missing key leaves 0.
         */
        @SerializedName("percent")
        private int percent;

        public int getTotalBookCnt() {
            return totalBookCnt;
        }

        public int getBookCnt() {
            return bookCnt;
        }

        public int getReadCnt() {
            return readCnt;
        }

        public int getReadDays() {
            return readDays;
        }

        public int getAverageBookCnt() {
            return averageBookCnt;
        }

        public int getTotalRcnt() {
            return totalRcnt;
        }

        public int getSeriesDays() {
            return seriesDays;
        }

        public int getTotalReadDays() {
            return totalReadDays;
        }

        public int getPercent() {
            return percent;
        }
    }
}
