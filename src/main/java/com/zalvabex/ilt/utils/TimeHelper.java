/*
 * Date helpers built on SimpleDateFormat and Calendar. They give the current time, parse yyyyMMdd
 * strings, build weekday labels from string resources, and split the gap between two dates into
 * days, hours, minutes and seconds.
 */
package com.zalvabex.ilt.utils;

import android.content.Context;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppApplication;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeHelper {
    /**
     * Read when the class is initialised, so AppApplication must have its context set before any
     * TimeHelper member is used. The weekday array below depends on it.
     */
    static Context ctx = AppApplication.getContext();

    /**
     * Index 0 is Sunday, matching Calendar.DAY_OF_WEEK minus one.
     */
    public static final String[] WEEKS_HK = {ctx.getResources().getString(R.string.sunday), ctx.getResources().getString(R.string.monday), ctx.getResources().getString(R.string.tuesday), ctx.getResources().getString(R.string.wednesday), ctx.getResources().getString(R.string.thursday), ctx.getResources().getString(R.string.friday), ctx.getResources().getString(R.string.saturday),};

    /**
     * 获取当前时间的 Date
     *
     * @return 返回当前时间的 Date
     */
    public static Date getNowDate() {
        Date currentTime = new Date();
        // Formatting the time and parsing it back keeps whole seconds only, so 12:00:05.789
        // becomes 12:00:05.000.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
        String dateString = formatter.format(currentTime);
        ParsePosition pos = new ParsePosition(0);
        return formatter.parse(dateString, pos);
    }

    /**
     * 返回特定格式中的Date type,需要转换传入字符串
     *
     * @return 没有转换成功则返回当前时间
     */
    public static Date getStrDate(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Date currentTime;
        try {
            // Only text that cannot be read as yyyyMMdd from its start throws, and that failure
            // falls back to the current time.
            currentTime = formatter.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            // 若转化失败，则返回当前时间的date
            currentTime = new Date();
        }
        return currentTime;
    }

    /**
     * 获取当前日期及华语周
     */
    public static String getDateWeek() {
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so day is an index from 0 to 6 into WEEKS_HK.
        int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (day < 0) {
            day = 0;
        }
        String chineseWeek = WEEKS_HK[day];
        // Calendar.MONTH is zero-based
        int month = calendar.get(Calendar.MONTH) + 1;
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // Month and day come out without zero padding, followed by a space and the week name.
        return String.format("%1$d-%2$d %3$s", month, dayOfMonth, chineseWeek);
    }

    /**
     * 获取指定日期的华语周
     */
    public static String getChineseWeek(String timeStr) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Date date = null;
        try {
            date = format.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (day < 0) {
            day = 0;
        }
        String chineseWeek = WEEKS_HK[day];
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based
        int month = calendar.get(Calendar.MONTH) + 1;
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // Uses the same weekday lookup as getDateWeek, but the result also carries the year and
        // uses dashes throughout.
        return String.format("%1$d-%2$d-%3$d-%4$s", year, month, dayOfMonth, chineseWeek);
    }

    /**
     * 获取两个时间差
     */
    public static String getIntervalDays(Date smallDate, Date bigDate) {
        String str = "";
        try {
            // A gap of 90,061,000 ms gives 1days,1hours,1minutes,1seconds. If bigDate is earlier,
            // every part comes out negative.
            long diff = bigDate.getTime() - smallDate.getTime();
            long day = diff / (24 * 60 * 60 * 1000);
            int hour = (int) ((diff / (60 * 60 * 1000) % 24));
            int min = (int) ((diff / (60 * 1000) % 60));
            int sec = (int) (diff / 1000 % 60);
            str = day + "days," + hour + "hours," + min + "minutes," + sec + "seconds";
        } catch (Exception e) {
        }
        // A null date throws inside the try and ends here with an empty string.
        return str;
    }
}
