/*
 * Calendar event request with a title, a description, a reminder time as a string and a minute
 * count; the time is converted to milliseconds on each read.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system;

import com.dalrelor.commonLib.common.utils.TimeUtils;

/**
 * Describe: 添加日程的参数
 */
public class AddCalendarEventEntity {

    private String title;
    private String description;
    private String reminderTimeStr;
    private int previousMinute;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public long getReminderTime() {
        // Parsing is delegated to TimeUtils.str2TimeMillis on every call, so the format that
        // method accepts governs reminderTimeStr.
        return TimeUtils.str2TimeMillis(reminderTimeStr);
    }

    public int getPreviousMinute() {
        return previousMinute;
    }
}
