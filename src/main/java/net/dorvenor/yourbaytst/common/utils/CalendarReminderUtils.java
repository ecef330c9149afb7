/*
 * Adds, finds and deletes reminder events in the device calendar through the CalendarContract
 * provider, which needs calendar read and write permissions. Adding first resolves a calendar id,
 * creating a local app calendar only when the device has none. It then inserts a ten-minute event
 * and an alert reminder for it. Lookup and deletion match on the exact millisecond start time and
 * the title, so callers must pass the same values they used when adding.
 */
package net.dorvenor.yourbaytst.common.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.dalrelor.commonLib.common.utils.AppUtils;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarReminderUtils {

    private static final String CALENDARS_NAME = "appcalendar";
    private static final String CALENDARS_ACCOUNT_NAME = "calendar@app.example";
    private static final String CALENDARS_ACCOUNT_TYPE = "net.dorvenor.yourbaytst";
    private static final String CALENDARS_DISPLAY_NAME = "童书通";

    /**
     * An existing calendar id is returned as is. Otherwise the app calendar is inserted and the
     * same first-row lookup runs again. -1 means either no calendar could be inserted, or the
     * follow-up lookup found none.
     */
    private static int checkAndAddCalendarAccount() {
        int oldId = checkCalendarAccount();
        if (oldId >= 0)
            return oldId;

        long addId = addCalendarAccount();
        if (addId >= 0)
            return checkCalendarAccount();//return newId
        else
            return -1;
    }

    private static int checkCalendarAccount() {
        // There is no projection or selection, so this gives the _ID of the first row among all
        // calendars on the device, whichever account owns it. A null cursor or zero rows gives -1.
        try (Cursor cursor = AppUtils.getAppContext().getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                null,
                null,
                null,
                null)) {
            if (cursor == null) return -1;
            int count = cursor.getCount();
            if (count > 0) {//有账户，返回第一个账户的ID
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            } else
                return -1;
        }
    }

    /**
     * Inserting a calendar row is only allowed as a sync adapter. The URI therefore carries
     * CALLER_IS_SYNCADAPTER=true plus an account name and type matching the ones in the
     * ContentValues.
     */
    private static long addCalendarAccount() {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .build();

        Uri result = AppUtils.getAppContext().getContentResolver().insert(calendarUri, value);

        // Returns the new row id parsed from the returned URI, or -1 when the provider returned no
        // URI.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * 添加事件到系统日历
     *
     * @param title   事件标题
     * @param content 事件内容
     * @param time    事件时间
     * @return 是否添加成功
     */
    public static boolean addCalendarEvent(String title, String content, long time) {
        // Uses a default reminder five minutes before the start.
        return addCalendarEvent(title, content, time, 5);
    }

    /**
     * 添加事件到系统日历，带有分钟提醒
     *
     * @param title    事件标题
     * @param content  事件内容
     * @param time     事件时间
     * @param minuteSec 提前多长时间提醒
     * @return 是否添加成功
     */
    public static boolean addCalendarEvent(String title, String content, long time, int minuteSec) {
        // A negative id means no calendar could be found or created, so nothing is inserted.
        int calId = checkAndAddCalendarAccount();
        if (calId < 0)//获取日历账户失败，直接返回，后续不进行
            return false;

        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(time);

        long startTime = mCalendar.getTime().getTime();

        // 600,000 ms, so time = 1,000,000 gives endTime = 1,600,000. The Calendar round-trip
        // leaves the millisecond values unchanged.
        final int eventTime = 60 * 10 * 1000;//事件的长度，为十分钟
        mCalendar.setTimeInMillis(startTime + eventTime);

        long endTime = mCalendar.getTime().getTime();

        //添加日历事件
        ContentValues calendarValues = new ContentValues();
        calendarValues.put(CalendarContract.Events.TITLE, title);
        calendarValues.put(CalendarContract.Events.DESCRIPTION, content);
        calendarValues.put(CalendarContract.Events.CALENDAR_ID, calId);
        calendarValues.put(CalendarContract.Events.DTSTART, startTime);
        calendarValues.put(CalendarContract.Events.DTEND, endTime);
        calendarValues.put(CalendarContract.Events.HAS_ALARM, 1);
        // The calendar account takes the device default zone, but the event zone is a fixed
        // identifier. DTSTART and DTEND stay absolute epoch milliseconds in both cases.
        calendarValues.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");

        Uri newEvent = AppUtils.getAppContext().getContentResolver().insert(CalendarContract.Events.CONTENT_URI, calendarValues);

        // If the event insert fails, no reminder is attempted. If the reminder insert fails later,
        // the event stays in the calendar and false is still returned.
        if (newEvent == null)
            return false;

        //添加日历事件提醒
        ContentValues reminderValues = new ContentValues();
        reminderValues.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
        // Reminders.MINUTES counts minutes before DTSTART, so a value of 5 alerts five minutes
        // early.
        reminderValues.put(CalendarContract.Reminders.MINUTES, minuteSec);
        reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

        Uri newReminder = AppUtils.getAppContext().getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);

        return (newReminder != null);
    }

    /**
     * 删除事件
     *
     * @param title 事件标题
     * @param time  事件时间
     * @return 是否删除成功
     */
    public static boolean deleteCalendarEvent(String title, long time) {
        // Deletes every event with exactly this start time and title, across all calendars. It
        // returns true when at least one row was removed.
        int rows = AppUtils.getAppContext().getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                String.format("%s = ? AND %s = ?", CalendarContract.Events.DTSTART, CalendarContract.Events.TITLE),
                new String[]{String.valueOf(time), title});
        return rows > 0;
    }

    /**
     * 判断是否存在事件
     *
     * @param title 事件标题
     * @param time  事件时间
     * @return 是否存在
     */
    public static boolean hasCalendarEvent(String title, long time) {
        // The provider filters only on start time and non-deleted rows. Titles are then compared
        // row by row here, and TextUtils.equals treats two nulls as equal. Any exception, such as
        // a missing permission, is reported as false.
        try (Cursor cursor = AppUtils.getAppContext().getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                null,
                String.format("%s = ? AND %s = ?", CalendarContract.Events.DTSTART, CalendarContract.Events.DELETED),
                new String[]{String.valueOf(time), "0"},
                null)) {

            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    String oldTitle = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
                    long oldTime = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events.DTSTART));

                    if (TextUtils.equals(title, oldTitle) && time == oldTime)
                        return true;

                    // The cursor advances before the isAfterLast check, which ends the loop after
                    // the last row.
                    cursor.moveToNext();
                } while (!cursor.isAfterLast());
            }

            return false;
        } catch (Exception ignored) {
            return false;
        }
    }
}
