/*
 * Holds one message text with its color, shadow and font size settings, and loads or stores them
 * through the SharedPreferencesHelper singleton under the MSG keys of AppSpContact. getData
 * replaces every field with the stored value or a fallback, and setters change only memory.
 * saveData writes every field back, so edits survive only once saveData runs.
 */
package com.zalvabex.ilt.entity;

import com.zalvabex.ilt.app.AppSpContact;
import com.zalvabex.ilt.utils.SharedPreferencesHelper;

public class MsgData {

    protected String msg;

    protected int color;

    protected int shadowColor;

    protected float shadowRadius;

    protected boolean isShadow;

    protected int fontSize;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setShadow(boolean isShadow) {
        this.isShadow = isShadow;
    }

    /**
     * 获取数据
     */
    public void getData() {
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
        // A fixed sentence is the fallback message. The color, shadow color, radius and shadow
        // flag reads pass no fallback and rely on the helper's one-argument getters.
        msg = sharedPreferencesHelper.getString(AppSpContact.MSG_MSG, "你在我心中是最美");
        color = sharedPreferencesHelper.getInt(AppSpContact.MSG_COLOR);
        shadowColor = sharedPreferencesHelper.getInt(AppSpContact.MSG_SHADOW_COLOR);
        shadowRadius = sharedPreferencesHelper.getFloat(AppSpContact.MSG_SHADOW_RADIUS);
        // Font size falls back to 30 when nothing is stored.
        fontSize = sharedPreferencesHelper.getInt(AppSpContact.MSG_FONT_SIZE, 30);
        isShadow = sharedPreferencesHelper.getBoolean(AppSpContact.IS_MSG_SHADOW);
    }

    /**
     * 保存数据
     */
    public void saveData() {
        // Every field is written, including untouched ones. On a fresh instance that never ran
        // getData, this stores the null message and zero values.
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
        sharedPreferencesHelper.putString(AppSpContact.MSG_MSG, msg);
        sharedPreferencesHelper.putInt(AppSpContact.MSG_FONT_SIZE, fontSize);
        sharedPreferencesHelper.putInt(AppSpContact.MSG_SHADOW_COLOR, shadowColor);
        sharedPreferencesHelper.putInt(AppSpContact.MSG_COLOR, color);
        sharedPreferencesHelper.putFloat(AppSpContact.MSG_SHADOW_RADIUS, shadowRadius);
        sharedPreferencesHelper.putBoolean(AppSpContact.IS_MSG_SHADOW, isShadow);
    }
}
