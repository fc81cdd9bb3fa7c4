/*
 * Holds the settings for a stored time display. These are a reminder message with its font size, a
 * time string with its own font and size, and one color and shadow setup shared by both texts.
 * getData fills every field from SharedPreferencesHelper under the NEGATIVE keys of AppSpContact,
 * using fixed fallbacks and a string resource for the message. saveData writes every field back,
 * and setters alone persist nothing.
 */
package com.zalvabex.ilt.entity;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppApplication;
import com.zalvabex.ilt.app.AppSpContact;
import com.zalvabex.ilt.utils.SharedPreferencesHelper;

public class NegativeTimeData {

    // 消息提醒
    protected String msg;

    // 消息提醒文字大小
    protected int    msgFontSize;

    // 字体颜色
    protected int    color;

    // 字体阴影颜色
    protected int    shadowColor;

    // 字体阴影半径
    protected float  shadowRadius;

    // 是否开启阴影
    protected boolean isShadow;

    // 时光机时间
    protected String time;

    // 时光字体
    protected int    timeFontName;

    // 时光字体大小
    protected int    timeFontSize;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getMsgFontSize() {
        return msgFontSize;
    }

    public void setMsgFontSize(int msgFontSize) {
        this.msgFontSize = msgFontSize;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    public void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public boolean isShadow() {
        return isShadow;
    }

    public void setShadow(boolean isShadow) {
        this.isShadow = isShadow;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getTimeFontName() {
        return timeFontName;
    }

    public void setTimeFontName(int timeFontName) {
        this.timeFontName = timeFontName;
    }

    public int getTimeFontSize() {
        return timeFontSize;
    }

    public void setTimeFontSize(int timeFontSize) {
        this.timeFontSize = timeFontSize;
    }

    public void getData() {
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
        // The fallback message is looked up from the string resource on every call, even when a
        // stored message exists, because Java evaluates the argument before getString runs. This
        // needs AppApplication.getContext() to return a usable Context.
        msg = sharedPreferencesHelper.getString(AppSpContact.NEGATIVE_MSG, AppApplication.getContext().getResources().getString(R.string.countdown_tips));
        // The time is kept as a plain string with a fixed fallback; nothing here parses or checks
        // its format.
        time = sharedPreferencesHelper.getString(AppSpContact.NEGATIVE_TIME, "20141218");
        // Color falls back to 37 when nothing is stored.
        color = sharedPreferencesHelper.getInt(AppSpContact.NEGATIVE_COLOR, 37);
        // The time font size is stored under NEGATIVE_FONT_SIZE and the message size under
        // NEGATIVE_MSG_FONT_SIZE; saveData must keep the same pairings. Fallbacks are 20 for the
        // time and 30 for the message.
        timeFontSize = sharedPreferencesHelper.getInt(AppSpContact.NEGATIVE_FONT_SIZE, 20);
        msgFontSize = sharedPreferencesHelper.getInt(AppSpContact.NEGATIVE_MSG_FONT_SIZE, 30);
        // Shadow color and time font name both fall back to 0.
        shadowColor = sharedPreferencesHelper.getInt(AppSpContact.NEGATIVE_SHADOW_COLOR, 0);
        timeFontName = sharedPreferencesHelper.getInt(AppSpContact.NEGATIVE_TIME_FONT_NAME, 0);
        // Shadow radius falls back to 3 and the shadow flag to false, so on a first run isShadow
        // is false.
        shadowRadius = sharedPreferencesHelper.getFloat(AppSpContact.NEGATIVE_SHADOW_RADIUS, 3);
        isShadow = sharedPreferencesHelper.getBoolean(AppSpContact.IS_NEGATIVE_SHADOW, false);
    }

    /**
     * 保存数据
     */
    public void saveData() {
        // Writes every field under the same key and type that getData reads, so saveData followed
        // by getData returns the same values.
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
        sharedPreferencesHelper.putString(AppSpContact.NEGATIVE_MSG, msg);
        sharedPreferencesHelper.putString(AppSpContact.NEGATIVE_TIME, time);
        sharedPreferencesHelper.putInt(AppSpContact.NEGATIVE_COLOR, color);
        sharedPreferencesHelper.putInt(AppSpContact.NEGATIVE_FONT_SIZE, timeFontSize);
        sharedPreferencesHelper.putInt(AppSpContact.NEGATIVE_MSG_FONT_SIZE, msgFontSize);
        sharedPreferencesHelper.putInt(AppSpContact.NEGATIVE_SHADOW_COLOR, shadowColor);
        sharedPreferencesHelper.putInt(AppSpContact.NEGATIVE_TIME_FONT_NAME, timeFontName);
        sharedPreferencesHelper.putFloat(AppSpContact.NEGATIVE_SHADOW_RADIUS, shadowRadius);
        sharedPreferencesHelper.putBoolean(AppSpContact.IS_NEGATIVE_SHADOW, isShadow);
    }
}
