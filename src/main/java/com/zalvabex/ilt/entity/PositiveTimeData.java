/*
 * Holds the display settings for a text-and-time item and moves them to and from
 * SharedPreferencesHelper. The settings are a message, a time string, text and shadow colors,
 * shadow radius and on/off, a time font choice and two font sizes. getData overwrites every field
 * from stored values, using fixed defaults for missing keys, and saveData writes every field back
 * under the same keys. Setters only change memory, so edits are lost unless saveData runs before
 * the next getData.
 */
package com.zalvabex.ilt.entity;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppApplication;
import com.zalvabex.ilt.app.AppSpContact;
import com.zalvabex.ilt.utils.SharedPreferencesHelper;

public class PositiveTimeData {

    protected  String msg;
    protected  int msgFontSize;

    // 颜色
    protected  int color;

    // 阴影颜色
    protected  int shadowColor;

    // 阴影半径
    protected  float shadowRadius;

    protected  boolean isShadow;

    /**
     * Kept as a plain string; getData falls back to a fixed literal when nothing is stored, and no
     * parsing happens here.
     */
    protected  String time;

    /**
     * Stored as an int choice rather than a font name string; defaults to 0.
     */
    protected  int timeFontName; // 字型

    protected  int timeFontSize;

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

    /**
     * The msg default is read from the string resource timing_tips through AppApplication's
     * context, so that context must be available when this runs.
     */
    public void getData() {
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
        msg = sharedPreferencesHelper.getString(AppSpContact.POSITIVE_MSG,
                AppApplication.getContext().getResources().getString(R.string.timing_tips));
        time = sharedPreferencesHelper.getString(AppSpContact.POSITIVE_TIME, "20131111");
        color = sharedPreferencesHelper.getInt(AppSpContact.POSITIVE_COLOR, 13);
        // Note the key pairing: POSITIVE_FONT_SIZE holds timeFontSize while POSITIVE_MSG_FONT_SIZE
        // holds msgFontSize; saveData uses the same pairing, so both methods must change together.
        timeFontSize = sharedPreferencesHelper.getInt(AppSpContact.POSITIVE_FONT_SIZE, 20);
        msgFontSize = sharedPreferencesHelper.getInt(AppSpContact.POSITIVE_MSG_FONT_SIZE, 30);
        shadowColor = sharedPreferencesHelper.getInt(AppSpContact.POSITIVE_SHADOW_COLOR, 1);
        timeFontName = sharedPreferencesHelper.getInt(AppSpContact.POSITIVE_TIME_FONT_NAME,0);
        shadowRadius = sharedPreferencesHelper.getFloat(AppSpContact.POSITIVE_SHADOW_RADIUS, 3);
        isShadow = sharedPreferencesHelper.getBoolean(AppSpContact.IS_POSITIVE_SHADOW, true);
    }

    /**
     * Writes all nine fields under the keys getData reads, so a save followed by getData restores
     * the same values.
     */
    public void saveData() {
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
        sharedPreferencesHelper.putString(AppSpContact.POSITIVE_MSG, this.msg);
        sharedPreferencesHelper.putString(AppSpContact.POSITIVE_TIME, this.time);
        sharedPreferencesHelper.putInt(AppSpContact.POSITIVE_COLOR, this.color);
        sharedPreferencesHelper.putInt(AppSpContact.POSITIVE_FONT_SIZE, this.timeFontSize);
        sharedPreferencesHelper.putInt(AppSpContact.POSITIVE_MSG_FONT_SIZE, this.msgFontSize);
        sharedPreferencesHelper.putInt(AppSpContact.POSITIVE_SHADOW_COLOR, this.shadowColor);
        sharedPreferencesHelper.putInt(AppSpContact.POSITIVE_TIME_FONT_NAME, this.timeFontName);
        sharedPreferencesHelper.putFloat(AppSpContact.POSITIVE_SHADOW_RADIUS, this.shadowRadius);
        sharedPreferencesHelper.putBoolean(AppSpContact.IS_POSITIVE_SHADOW, this.isShadow);
    }
}
