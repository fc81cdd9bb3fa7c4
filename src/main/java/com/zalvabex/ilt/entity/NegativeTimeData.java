package com.zalvabex.ilt.entity;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppApplication;
import com.zalvabex.ilt.utils.SharedPreferencesHelper;

/**
 * Countdown message and time settings, kept under "negative..." keys and "isNegativeShadow".
 */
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
        // The default message comes from string resources through the application context, so it
        // follows the locale only until a value is saved.
        msg = sharedPreferencesHelper.getString("negativeMsg", AppApplication.getContext().getResources().getString(R.string.countdown_tips));
        // time stays a String. Nothing here parses or checks it, so whatever was saved comes back
        // unchanged.
        time = sharedPreferencesHelper.getString("negativeTime", "20141218");
        color = sharedPreferencesHelper.getInt("negativeColor", 37);
        // timeFontSize is stored under "negativeFontSize", not under a "negativeTime..." key.
        // saveData uses the same key, so change both together.
        timeFontSize = sharedPreferencesHelper.getInt("negativeFontSize", 20);
        msgFontSize = sharedPreferencesHelper.getInt("negativeMsgFontSize", 30);
        shadowColor = sharedPreferencesHelper.getInt("negativeShadowColor", 0);
        timeFontName = sharedPreferencesHelper.getInt("negativeTimeFontName", 0);
        shadowRadius = sharedPreferencesHelper.getFloat("negativeShadowRadius", 3);
        isShadow = sharedPreferencesHelper.getBoolean("isNegativeShadow", false);
    }

    /**
     * 保存数据
     */
    public void saveData() {
        // Overwrites every key. Load or set all fields first, because the defaults from getData
        // are replaced once saved.
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
        sharedPreferencesHelper.putString("negativeMsg", msg);
        sharedPreferencesHelper.putString("negativeTime", time);
        sharedPreferencesHelper.putInt("negativeColor", color);
        sharedPreferencesHelper.putInt("negativeFontSize", timeFontSize);
        sharedPreferencesHelper.putInt("negativeMsgFontSize", msgFontSize);
        sharedPreferencesHelper.putInt("negativeShadowColor", shadowColor);
        sharedPreferencesHelper.putInt("negativeTimeFontName", timeFontName);
        sharedPreferencesHelper.putFloat("negativeShadowRadius", shadowRadius);
        sharedPreferencesHelper.putBoolean("isNegativeShadow", isShadow);
    }
}
