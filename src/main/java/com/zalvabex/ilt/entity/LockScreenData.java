/*
 * Holds the lock screen clock's text style in memory and moves it to and from preferences. getData
 * fills every field from the stored values, and saveData writes every field back. The intended
 * order is load, change fields through the setters, then save; the setters alone change nothing
 * stored.
 */
package com.zalvabex.ilt.entity;

import com.zalvabex.ilt.app.AppSpContact;
import com.zalvabex.ilt.utils.SharedPreferencesHelper;

/**
 * Clock and date settings, kept under the LOCK_SCREEN_TIME_* keys of AppSpContact.
 */
public class LockScreenData {

    protected int color;

    protected int shadowColor;

    protected float shadowRadius;

    protected boolean isShadow;

    // 字体在 AppFontContact.FONT_NAME 中的序号
    protected int fontName;

    protected int fontSize;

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

    public int getFontName() {
        return fontName;
    }

    public void setFontName(int fontName) {
        this.fontName = fontName;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    /**
     * 获取数据
     */
    public void getData() {
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
        // Keys that were never saved take the helper's own defaults, except shadow radius (3) and
        // font size (60), which are given here.
        color = sharedPreferencesHelper.getInt(AppSpContact.LOCK_SCREEN_TIME_FONT_COLOR);
        shadowColor = sharedPreferencesHelper.getInt(AppSpContact.LOCK_SCREEN_TIME_FONT_SHADOW_COLOR);
        // On a first run with nothing stored, the radius is 3.
        shadowRadius = sharedPreferencesHelper.getFloat(AppSpContact.LOCK_SCREEN_TIME_FONT_SHADOW_RADIUS, 3);
        isShadow = sharedPreferencesHelper.getBoolean(AppSpContact.IS_LOCK_SCREEN_TIME_FONT_SHADOW);
        fontName = sharedPreferencesHelper.getInt(AppSpContact.LOCK_SCREEN_TIME_FONT_NAME);
        fontSize = sharedPreferencesHelper.getInt(AppSpContact.LOCK_SCREEN_TIME_FONT_SIZE, 60);
    }

    /**
     * 保存数据
     */
    public void saveData() {
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
        // All six keys are written every time. Call getData first; otherwise fields still at their
        // Java defaults (0, false) overwrite the stored values.
        sharedPreferencesHelper.putInt(AppSpContact.LOCK_SCREEN_TIME_FONT_COLOR, color);
        sharedPreferencesHelper.putInt(AppSpContact.LOCK_SCREEN_TIME_FONT_SHADOW_COLOR, shadowColor);
        sharedPreferencesHelper.putFloat(AppSpContact.LOCK_SCREEN_TIME_FONT_SHADOW_RADIUS, shadowRadius);
        sharedPreferencesHelper.putBoolean(AppSpContact.IS_LOCK_SCREEN_TIME_FONT_SHADOW, isShadow);
        sharedPreferencesHelper.putInt(AppSpContact.LOCK_SCREEN_TIME_FONT_NAME, fontName);
        sharedPreferencesHelper.putInt(AppSpContact.LOCK_SCREEN_TIME_FONT_SIZE, fontSize);
    }
}
