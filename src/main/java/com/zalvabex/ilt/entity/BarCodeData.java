/*
 * Holds a text's message with its color, shadow and font size settings, and moves them to and from
 * storage through the SharedPreferencesHelper singleton under the BAR_CODE keys of AppSpContact.
 * Setters change only the fields in memory. getData overwrites every field from storage and
 * saveData writes every field back, so an edit persists only after saveData runs.
 */
package com.zalvabex.ilt.entity;

import com.zalvabex.ilt.app.AppSpContact;
import com.zalvabex.ilt.utils.SharedPreferencesHelper;

public class BarCodeData {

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
        // A fixed message is the fallback when none is stored. The color, shadow color, radius and
        // shadow flag reads pass no fallback, so they get whatever the helper's one-argument
        // getters return.
        msg = sharedPreferencesHelper.getString(AppSpContact.BAR_CODE_MSG, "2014-08-21");
        color = sharedPreferencesHelper.getInt(AppSpContact.BAR_CODE_COLOR);
        shadowColor = sharedPreferencesHelper.getInt(AppSpContact.BAR_CODE_SHADOW_COLOR);
        shadowRadius = sharedPreferencesHelper.getFloat(AppSpContact.BAR_CODE_SHADOW_RADIUS);
        // Font size falls back to 30 when no value is stored.
        fontSize = sharedPreferencesHelper.getInt(AppSpContact.BAR_CODE_FONT_SIZE, 30);
        isShadow = sharedPreferencesHelper.getBoolean(AppSpContact.IS_BAR_CODE_SHADOW);
    }

    /**
     * 保存数据
     */
    public void saveData() {
        // Every field is written, so a fresh instance saved before getData or the setters stores a
        // null message and zero values over earlier ones.
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
        sharedPreferencesHelper.putString(AppSpContact.BAR_CODE_MSG, msg);
        sharedPreferencesHelper.putInt(AppSpContact.BAR_CODE_FONT_SIZE, fontSize);
        sharedPreferencesHelper.putInt(AppSpContact.BAR_CODE_SHADOW_COLOR, shadowColor);
        sharedPreferencesHelper.putInt(AppSpContact.BAR_CODE_COLOR, color);
        sharedPreferencesHelper.putFloat(AppSpContact.BAR_CODE_SHADOW_RADIUS, shadowRadius);
        sharedPreferencesHelper.putBoolean(AppSpContact.IS_BAR_CODE_SHADOW, isShadow);
    }
}
