/*
 * Wraps a response that holds a list of plan publish dates and reduces it to the latest date,
 * comparing two at a time.
 */
package net.dorvenor.yourbaytst.common.entity;

import com.dalrelor.commonLib.common.entity.NetBaseObj;
import com.dalrelor.commonLib.common.utils.TimeUtils;

import java.util.ArrayList;

/**
 * 返回的是一个发布日期的列表，这里关注最大的发布时间即可
 */
public class ReturnLastPublishDateObj extends NetBaseObj<ArrayList<ReturnLastPublishDateObj.PublishDateModel>> {

    public String getLastPublishDate() {
        // The fixed starting value is returned when the list is empty. A null list throws at the
        // loop.
        String date = "1970-01-01 00:00:00";
        ArrayList<PublishDateModel> models = getData();
        for (PublishDateModel model : models) {
            // The running value is replaced only when it comes strictly before the entry, so it
            // ends as the latest date. A date equal to the current pick leaves the pick unchanged.
            if (TimeUtils.isDateTime1BeforeDateTime2(date, model.publishDate)) {
                date = model.publishDate;
            }
        }
        return date;
    }

    public static class PublishDateModel {
        private int planId;
        private String publishDate;

        public int getPlanId() {
            return planId;
        }

        public void setPlanId(int planId) {
            this.planId = planId;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }
    }
}
