/*
 * Holds two parallel sets of display settings, one for battery text and one for temperature text.
 * Each set has a main font, a hint message font, shadow options, a start and end line, and the
 * message text itself. The accessors change memory only. getData fills all 28 fields from the
 * SharedPreferencesHelper singleton using AppSpContact keys and fixed fallbacks, and saveData
 * writes all 28 back under the same keys. Call getData before reading or saving, since a fresh
 * instance holds only Java defaults.
 */
package com.zalvabex.ilt.entity;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppApplication;
import com.zalvabex.ilt.app.AppSpContact;
import com.zalvabex.ilt.utils.SharedPreferencesHelper;

public class BatteryTemperatureData {

    /**
     * 电池信息
     */
    // 电量圈字体名字
    protected int    batteryFontName;

    // 电量圈字体大小
    protected int    batteryFontSize;

    // 电量圈字体阴影颜色
    protected int    batteryFontShadowColor;

    // 电量圈字体阴影半径
    protected float  batteryFontShadowRadius;

    // 电量圈字体颜色
    protected int    batteryFontColor;

    // 电量圈提示字体大小
    protected int    batteryMsgFontSize;

    // 电量圈提示字体颜色
    protected int    batteryMsgFontColor;

    // 电量圈提示字体阴影颜色
    protected int    batteryMsgFontShadowColor;

    // 电量圈提示字体阴影半径
    protected float  batteryMsgFontShadowRadius;

    // 电量圈信息开始结束线段颜色
    protected int    batteryLineColor;

    // 电量圈信息开始结束线段长度
    protected int    batteryLineLength;

    // 电量圈字体是否需要阴影
    protected boolean isBatteryFontShadow;

    // 电量圈提示字体是否需要阴影
    protected boolean isBatteryMsgFontShadow;

    // 电量信息
    private String   batteryMsg;

    /**
     * 温度信息
     */
    // 温度圈字体名字
    protected int    temperatureFontName;

    // 温度圈字体大小
    protected int    temperatureFontSize;

    // 温度圈字体阴影颜色
    protected int    temperatureFontShadowColor;

    // 温度圈字体阴影半径
    protected float  temperatureFontShadowRadius;

    // 温度圈字体颜色
    protected int    temperatureFontColor;

    // 温度圈提示字体大小
    protected int    temperatureMsgFontSize;

    // 温度圈提示字体颜色
    protected int    temperatureMsgFontColor;

    // 温度圈提示字体阴影颜色
    protected int    temperatureMsgFontShadowColor;

    // 温度圈提示字体阴影半径
    protected float  temperatureMsgFontShadowRadius;

    // 温度圈信息开始结束线段颜色
    protected int    temperatureLineColor;

    // 温度圈信息开始结束线段长度
    protected int    temperatureLineLength;

    // 温度圈字体是否需要阴影
    protected boolean isTemperatureFontShadow;

    // 温度圈提示字体是否需要阴影
    protected boolean isTemperatureMsgFontShadow;

    // 温度信息
    private String   temperatureMsg;

    // 电量信息
    public String getBatteryMsg() {
        // Holds the battery message last loaded by getData or set by setBatteryMsg; on a fresh
        // instance it is null until one of those runs.
        return batteryMsg;
    }

    public void setBatteryMsg(String batteryMsg) {
        this.batteryMsg = batteryMsg;
    }

    // 温度信息
    public String getTemperatureMsg() {
        // After getData this holds either the stored temperature text or the resource fallback.
        return temperatureMsg;
    }

    public void setTemperatureMsg(String temperatureMsg) {
        this.temperatureMsg = temperatureMsg;
    }

    public int getBatteryFontName() {
        // The font name is kept as an int, not as a font string. saveData writes the same int and
        // getData reads it back with a fallback of 3.
        return batteryFontName;
    }

    public void setBatteryFontName(int batteryFontName) {
        this.batteryFontName = batteryFontName;
    }

    public int getBatteryFontSize() {
        return batteryFontSize;
    }

    public void setBatteryFontSize(int batteryFontSize) {
        // Setters like this one change only the field; the value reaches storage when saveData
        // runs.
        this.batteryFontSize = batteryFontSize;
    }

    public int getBatteryFontColor() {
        return batteryFontColor;
    }

    public void setBatteryFontColor(int batteryFontColor) {
        this.batteryFontColor = batteryFontColor;
    }

    public int getBatteryFontShadowColor() {
        return batteryFontShadowColor;
    }

    public void setBatteryFontShadowColor(int batteryFontShadowColor) {
        this.batteryFontShadowColor = batteryFontShadowColor;
    }

    public float getBatteryFontShadowRadius() {
        return batteryFontShadowRadius;
    }

    public void setBatteryFontShadowRadius(float batteryFontShadowRadius) {
        // Shadow radii are floats and are stored with putFloat, unlike the int color and size
        // fields.
        this.batteryFontShadowRadius = batteryFontShadowRadius;
    }

    public int getBatteryMsgFontSize() {
        // The hint message has its own size, color and shadow settings, separate from the main
        // battery font.
        return batteryMsgFontSize;
    }

    public void setBatteryMsgFontSize(int batteryMsgFontSize) {
        this.batteryMsgFontSize = batteryMsgFontSize;
    }

    public int getBatteryMsgFontColor() {
        return batteryMsgFontColor;
    }

    public void setBatteryMsgFontColor(int batteryMsgFontColor) {
        this.batteryMsgFontColor = batteryMsgFontColor;
    }

    public int getBatteryMsgFontShadowColor() {
        return batteryMsgFontShadowColor;
    }

    public void setBatteryMsgFontShadowColor(int batteryMsgFontShadowColor) {
        this.batteryMsgFontShadowColor = batteryMsgFontShadowColor;
    }

    public float getBatteryMsgFontShadowRadius() {
        return batteryMsgFontShadowRadius;
    }

    public void setBatteryMsgFontShadowRadius(float batteryMsgFontShadowRadius) {
        this.batteryMsgFontShadowRadius = batteryMsgFontShadowRadius;
    }

    public int getBatteryLineColor() {
        return batteryLineColor;
    }

    public void setBatteryLineColor(int batteryLineColor) {
        this.batteryLineColor = batteryLineColor;
    }

    public int getBatteryLineLength() {
        return batteryLineLength;
    }

    public void setBatteryLineLength(int batteryLineLength) {
        // Line length is an int; after getData on a first run it is 100.
        this.batteryLineLength = batteryLineLength;
    }

    public boolean isBatteryFontShadow() { return isBatteryFontShadow; }

    public void setBatteryFontShadow(boolean isBatteryFontShadow) {
        // This flag and the message shadow flag are independent, so each text can have its shadow
        // switched on or off separately.
        this.isBatteryFontShadow = isBatteryFontShadow;
    }

    public boolean isBatteryMsgFontShadow() {return isBatteryMsgFontShadow;}

    public void setBatteryMsgFontShadow(boolean isBatteryMsgFontShadow) {
        this.isBatteryMsgFontShadow = isBatteryMsgFontShadow;
    }

    public int getTemperatureFontName() {
        // Temperature accessors mirror the battery ones field for field. Each uses its own
        // AppSpContact key, so the two sets never overwrite each other.
        return temperatureFontName;
    }

    public void setTemperatureFontName(int temperatureFontName) {
        this.temperatureFontName = temperatureFontName;
    }

    public int getTemperatureFontSize() {
        return temperatureFontSize;
    }

    public void setTemperatureFontSize(int temperatureFontSize) {
        // Changing the temperature font size leaves batteryFontSize untouched, because the two are
        // stored under different keys.
        this.temperatureFontSize = temperatureFontSize;
    }

    public int getTemperatureFontColor() {
        return temperatureFontColor;
    }

    public void setTemperatureFontColor(int temperatureFontColor) {
        this.temperatureFontColor = temperatureFontColor;
    }

    public int getTemperatureFontShadowColor() {
        return temperatureFontShadowColor;
    }

    public void setTemperatureFontShadowColor(int temperatureFontShadowColor) {
        this.temperatureFontShadowColor = temperatureFontShadowColor;
    }

    public float getTemperatureFontShadowRadius() {
        return temperatureFontShadowRadius;
    }

    public void setTemperatureFontShadowRadius(float temperatureFontShadowRadius) {
        this.temperatureFontShadowRadius = temperatureFontShadowRadius;
    }

    public int getTemperatureMsgFontSize() {
        return temperatureMsgFontSize;
    }

    public void setTemperatureMsgFontSize(int temperatureMsgFontSize) {
        this.temperatureMsgFontSize = temperatureMsgFontSize;
    }

    public int getTemperatureMsgFontColor() {
        return temperatureMsgFontColor;
    }

    public void setTemperatureMsgFontColor(int temperatureMsgFontColor) {
        this.temperatureMsgFontColor = temperatureMsgFontColor;
    }

    public int getTemperatureMsgFontShadowColor() {
        return temperatureMsgFontShadowColor;
    }

    public void setTemperatureMsgFontShadowColor(int temperatureMsgFontShadowColor) {
        this.temperatureMsgFontShadowColor = temperatureMsgFontShadowColor;
    }

    public float getTemperatureMsgFontShadowRadius() {
        return temperatureMsgFontShadowRadius;
    }

    public void setTemperatureMsgFontShadowRadius(float temperatureMsgFontShadowRadius) {
        // Like the other radii this is a float, saved with putFloat under
        // TEMPERATURE_MSG_FONT_SHADOW_RADIUS.
        this.temperatureMsgFontShadowRadius = temperatureMsgFontShadowRadius;
    }

    public int getTemperatureLineColor() {
        return temperatureLineColor;
    }

    public void setTemperatureLineColor(int temperatureLineColor) {
        this.temperatureLineColor = temperatureLineColor;
    }

    public int getTemperatureLineLength() {
        return temperatureLineLength;
    }

    public void setTemperatureLineLength(int temperatureLineLength) {
        // A setter call here is lost unless saveData follows, because a later getData restores the
        // stored length.
        this.temperatureLineLength = temperatureLineLength;
    }

    public boolean isTemperatureFontShadow() { return isTemperatureFontShadow; }

    public void setTemperatureFontShadow(boolean isTemperatureFontShadow) {
        this.isTemperatureFontShadow = isTemperatureFontShadow;
    }

    public boolean isTemperatureMsgFontShadow() {return isTemperatureMsgFontShadow;}

    public void setTemperatureMsgFontShadow(boolean isTemperatureMsgFontShadow) {
        this.isTemperatureMsgFontShadow = isTemperatureMsgFontShadow;
    }

    /**
     * 保存数据
     */
    public void saveData() {
        // Writes the battery group first and the temperature group second. Each put uses the same
        // key and value type that getData reads, so any change to a key or type must be made in
        // both methods.
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper
                .getInstance();

        // Every field is written even if it did not change, so a fresh instance saved without
        // getData stores zeros, false and null in place of earlier values.
        sharedPreferencesHelper.putInt(AppSpContact.BATTERY_FONT_NAME, batteryFontName);
        sharedPreferencesHelper.putInt(AppSpContact.BATTERY_FONT_SIZE, batteryFontSize);
        sharedPreferencesHelper.putInt(AppSpContact.BATTERY_FONT_SHADOW_COLOR, batteryFontShadowColor);
        // Radius values go through putFloat, while colors, sizes, font names and line lengths go
        // through putInt.
        sharedPreferencesHelper.putFloat(AppSpContact.BATTERY_FONT_SHADOW_RADIUS, batteryFontShadowRadius);
        sharedPreferencesHelper.putInt(AppSpContact.BATTERY_FONT_COLOR, batteryFontColor);
        sharedPreferencesHelper.putInt(AppSpContact.BATTERY_MSG_FONT_COLOR, batteryMsgFontColor);
        sharedPreferencesHelper.putInt(AppSpContact.BATTERY_MSG_FONT_SIZE, batteryMsgFontSize);
        sharedPreferencesHelper.putInt(AppSpContact.BATTERY_MSG_FONT_SHADOW_COLOR, batteryMsgFontShadowColor);
        sharedPreferencesHelper.putFloat(AppSpContact.BATTERY_MSG_FONT_SHADOW_RADIUS, batteryMsgFontShadowRadius);
        sharedPreferencesHelper.putInt(AppSpContact.BATTERY_LINE_COLOR, batteryLineColor);
        sharedPreferencesHelper.putInt(AppSpContact.BATTERY_LINE_LENGTH, batteryLineLength);
        sharedPreferencesHelper.putBoolean(AppSpContact.IS_BATTERY_FONT_SHADOW, isBatteryFontShadow);
        sharedPreferencesHelper.putBoolean(AppSpContact.IS_BATTERY_MSG_FONT_SHADOW, isBatteryMsgFontShadow);
        // The message is stored as a string; if it was never set, the field is null here.
        sharedPreferencesHelper.putString(AppSpContact.BATTERY_MSG, batteryMsg);

        // Temperature settings use their own TEMPERATURE keys, in the same order as the battery
        // block above.
        sharedPreferencesHelper.putInt(AppSpContact.TEMPERATURE_FONT_NAME, temperatureFontName);
        sharedPreferencesHelper.putInt(AppSpContact.TEMPERATURE_FONT_SIZE, temperatureFontSize);
        sharedPreferencesHelper.putInt(AppSpContact.TEMPERATURE_FONT_SHADOW_COLOR, temperatureFontShadowColor);
        sharedPreferencesHelper.putFloat(AppSpContact.TEMPERATURE_FONT_SHADOW_RADIUS, temperatureFontShadowRadius);
        sharedPreferencesHelper.putInt(AppSpContact.TEMPERATURE_FONT_COLOR, temperatureFontColor);
        sharedPreferencesHelper.putInt(AppSpContact.TEMPERATURE_MSG_FONT_COLOR, temperatureMsgFontColor);
        sharedPreferencesHelper.putInt(AppSpContact.TEMPERATURE_MSG_FONT_SIZE, temperatureMsgFontSize);
        sharedPreferencesHelper.putInt(AppSpContact.TEMPERATURE_MSG_FONT_SHADOW_COLOR, temperatureMsgFontShadowColor);
        sharedPreferencesHelper.putFloat(AppSpContact.TEMPERATURE_MSG_FONT_SHADOW_RADIUS, temperatureMsgFontShadowRadius);
        sharedPreferencesHelper.putInt(AppSpContact.TEMPERATURE_LINE_COLOR, temperatureLineColor);
        sharedPreferencesHelper.putInt(AppSpContact.TEMPERATURE_LINE_LENGTH, temperatureLineLength);
        sharedPreferencesHelper.putBoolean(AppSpContact.IS_TEMPERATURE_FONT_SHADOW, isTemperatureFontShadow);
        sharedPreferencesHelper.putBoolean(AppSpContact.IS_TEMPERATURE_MSG_FONT_SHADOW, isTemperatureMsgFontShadow);
        // The temperature message is written last and is the only string in this block.
        sharedPreferencesHelper.putString(AppSpContact.TEMPERATURE_MSG, temperatureMsg);
    }

    /**
     * 获取数据
     */
    public void getData() {
        // Each read passes a fallback that applies when the key has no stored value. The four
        // shadow flags are the exception: they use the one-argument getBoolean and take whatever
        // fallback the helper applies.
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();

        // Battery fallbacks: font name 3, font size 30, font shadow color 4, font shadow radius 3,
        // font color 3.
        batteryFontName = sharedPreferencesHelper.getInt(AppSpContact.BATTERY_FONT_NAME, 3);
        batteryFontSize = sharedPreferencesHelper.getInt(AppSpContact.BATTERY_FONT_SIZE, 30);
        batteryFontShadowColor = sharedPreferencesHelper.getInt(AppSpContact.BATTERY_FONT_SHADOW_COLOR, 4);
        batteryFontShadowRadius = sharedPreferencesHelper.getFloat(AppSpContact.BATTERY_FONT_SHADOW_RADIUS, 3);
        batteryFontColor = sharedPreferencesHelper.getInt(AppSpContact.BATTERY_FONT_COLOR, 3);
        // Hint message fallbacks are color 3, size 30, shadow color 6 and shadow radius 3. The
        // line falls back to color 3 and length 100.
        batteryMsgFontColor = sharedPreferencesHelper.getInt(AppSpContact.BATTERY_MSG_FONT_COLOR, 3);
        batteryMsgFontSize = sharedPreferencesHelper.getInt(AppSpContact.BATTERY_MSG_FONT_SIZE, 30);
        batteryMsgFontShadowColor = sharedPreferencesHelper.getInt(AppSpContact.BATTERY_MSG_FONT_SHADOW_COLOR, 6);
        batteryMsgFontShadowRadius = sharedPreferencesHelper.getFloat(AppSpContact.BATTERY_MSG_FONT_SHADOW_RADIUS, 3);
        batteryLineColor = sharedPreferencesHelper.getInt(AppSpContact.BATTERY_LINE_COLOR, 3);
        batteryLineLength = sharedPreferencesHelper.getInt(AppSpContact.BATTERY_LINE_LENGTH, 100);
        isBatteryFontShadow = sharedPreferencesHelper.getBoolean(AppSpContact.IS_BATTERY_FONT_SHADOW);
        isBatteryMsgFontShadow = sharedPreferencesHelper.getBoolean(AppSpContact.IS_BATTERY_MSG_FONT_SHADOW);
        // The fallback text comes from a string resource through AppApplication.getContext(),
        // which must return a usable Context. Java evaluates this argument before getString runs,
        // so the resource is looked up even when a stored message exists.
        batteryMsg = sharedPreferencesHelper.getString(AppSpContact.BATTERY_MSG, AppApplication.getContext().getResources().getString(R.string.power_componet_tips_1));

        // Temperature fallbacks match the battery ones except for the message font color (8
        // against 3) and the line color (9 against 3).
        temperatureFontName = sharedPreferencesHelper.getInt(AppSpContact.TEMPERATURE_FONT_NAME, 3);
        temperatureFontSize = sharedPreferencesHelper.getInt(AppSpContact.TEMPERATURE_FONT_SIZE, 30);
        temperatureFontShadowColor = sharedPreferencesHelper.getInt(AppSpContact.TEMPERATURE_FONT_SHADOW_COLOR, 4);
        // With no stored value, the temperature font shadow radius comes back as 3, the same as
        // the battery one.
        temperatureFontShadowRadius = sharedPreferencesHelper.getFloat(AppSpContact.TEMPERATURE_FONT_SHADOW_RADIUS, 3);
        temperatureFontColor = sharedPreferencesHelper.getInt(AppSpContact.TEMPERATURE_FONT_COLOR, 3);
        temperatureMsgFontColor = sharedPreferencesHelper.getInt(AppSpContact.TEMPERATURE_MSG_FONT_COLOR, 8);
        temperatureMsgFontSize = sharedPreferencesHelper.getInt(AppSpContact.TEMPERATURE_MSG_FONT_SIZE, 30);
        temperatureMsgFontShadowColor = sharedPreferencesHelper.getInt(AppSpContact.TEMPERATURE_MSG_FONT_SHADOW_COLOR, 6);
        temperatureMsgFontShadowRadius = sharedPreferencesHelper.getFloat(AppSpContact.TEMPERATURE_MSG_FONT_SHADOW_RADIUS, 3);
        // For example, with nothing stored, temperatureLineColor becomes 9 and
        // temperatureLineLength becomes 100, while batteryLineColor above becomes 3.
        temperatureLineColor = sharedPreferencesHelper.getInt(AppSpContact.TEMPERATURE_LINE_COLOR, 9);
        temperatureLineLength = sharedPreferencesHelper.getInt(AppSpContact.TEMPERATURE_LINE_LENGTH, 100);
        isTemperatureFontShadow = sharedPreferencesHelper.getBoolean(AppSpContact.IS_TEMPERATURE_FONT_SHADOW);
        isTemperatureMsgFontShadow = sharedPreferencesHelper.getBoolean(AppSpContact.IS_TEMPERATURE_MSG_FONT_SHADOW);
        // Uses a second string resource as the fallback, under the same context rule as the
        // battery message.
        temperatureMsg = sharedPreferencesHelper.getString(AppSpContact.TEMPERATURE_MSG, AppApplication.getContext().getResources().getString(R.string.power_componet_tips_2));
    }
}
