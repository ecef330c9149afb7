/*
 * Calendar removal request identified by a title and a reminder time string; the time is parsed to
 * milliseconds on each read.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system;

import com.dalrelor.commonLib.common.utils.TimeUtils;

/**
 * Describe: 移除日历的参数
 */
public class RemoveCalendarEntity {

    private String title;
    private String reminderTimeStr;

    public String getTitle() {
        return title;
    }

    public long getReminderTime() {
        return TimeUtils.str2TimeMillis(reminderTimeStr);
    }
}
