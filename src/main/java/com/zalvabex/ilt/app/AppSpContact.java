/*
 * Lists the SharedPreferences keys used across the app, grouped by the lock screen element they
 * configure: time, messages, temperature, battery, bar code, the positive and negative groups, and
 * password drawing. Every writer and reader must use the same constant, since a stored value is
 * found only by its exact key string; the one int member is a count, not a key.
 */
package com.zalvabex.ilt.app;

/**
 * app SharePreference 存储数据对应Key类
 * 请使用该类对应的key,若使用新的key
 * 请在该类中新增新key,不要在其他页面随意使用
 */

public class AppSpContact {
    /**
     * Renaming a key's string value orphans settings already saved under the old value; the value
     * here is isLockScreen, not the constant's name.
     */
    public static final String IS_LOCK = "isLockScreen";
    public static final String LOCK_SCREEN_TIME_FONT_NAME = "lockScreenTimeFontName";
    public static final String LOCK_SCREEN_TIME_FONT_SIZE = "lockScreenTimeFontSize";
    public static final String LOCK_SCREEN_TIME_FONT_COLOR = "lockScreenTimeFontColor";
    public static final String LOCK_SCREEN_TIME_FONT_SHADOW_RADIUS = "lockScreenTimeFontShadowRadius";
    public static final String LOCK_SCREEN_TIME_FONT_SHADOW_COLOR = "lockScreenTimeFontShadowColor";
    public static final String IS_LOCK_SCREEN_TIME_FONT_SHADOW = "isLockScreenTimeFontShadow";
    /**
     * Six separate flags numbered one to six; each has its own key, so saving one leaves the
     * others unchanged.
     */
    public static final String IS_CHECK_ONE = "isCheckOne";
    public static final String IS_CHECK_TWO = "isCheckTwo";
    public static final String IS_CHECK_THREE = "isCheckThree";
    public static final String IS_CHECK_FOUR = "isCheckFour";
    public static final String IS_CHECK_FIVE = "isCheckFive";
    public static final String IS_CHECK_SIX = "isCheckSix";

    public static final String IS_OPEN_SCREEN = "isOpenScreen";
    public static final String IS_OPEN_SCREEN_NOTIFICATION = "isOpenScreenNotification";
    public static final String IS_OPEN_SCREEN_VIBRATION = "isOpenScreenVibration";
    public static final String IS_OPEN_SCREEN_AUDIO = "isOpenScreenAudio";

    /**
     * Most styled text blocks share one pattern of keys: text, font size, color, shadow radius,
     * shadow color and an is-shadow flag.
     */
    public static final String MSG_MSG = "msgMsg";
    public static final String MSG_FONT_SIZE = "msgFontSize";
    public static final String MSG_COLOR = "msgColor";
    public static final String MSG_SHADOW_RADIUS = "msgShadowRadius";
    public static final String MSG_SHADOW_COLOR = "msgShadowColor";
    public static final String IS_MSG_SHADOW = "isMsgShadow";

    /**
     * Temperature and battery add a line color, line length and font name to that pattern, and
     * their message text has its own parallel set of keys below.
     */
    public static final String TEMPERATURE_LINE_COLOR = "temperatureLineColor";
    public static final String TEMPERATURE_LINE_LENGTH = "temperatureLineLength";
    public static final String TEMPERATURE_FONT_NAME = "temperatureFontName";
    public static final String TEMPERATURE_FONT_COLOR = "temperatureFontColor";
    public static final String TEMPERATURE_FONT_SIZE = "temperatureFontSize";
    public static final String TEMPERATURE_FONT_SHADOW_RADIUS = "temperatureFontShadowRadius";
    public static final String TEMPERATURE_FONT_SHADOW_COLOR = "temperatureFontShadowColor";
    public static final String IS_TEMPERATURE_FONT_SHADOW = "isTemperatureFontShadow";

    public static final String TEMPERATURE_MSG_FONT_COLOR = "temperatureMsgFontColor";
    public static final String TEMPERATURE_MSG = "temperatureMsg";
    public static final String TEMPERATURE_MSG_FONT_SIZE = "temperatureMsgFontSize";
    public static final String TEMPERATURE_MSG_FONT_SHADOW_RADIUS = "temperatureMsgFontShadowRadius";
    public static final String TEMPERATURE_MSG_FONT_SHADOW_COLOR = "temperatureMsgFontShadowColor";
    public static final String IS_TEMPERATURE_MSG_FONT_SHADOW = "isTemperatureMsgFontShadow";

    public static final String BATTERY_LINE_COLOR = "batteryLineColor";
    public static final String BATTERY_LINE_LENGTH = "batteryLineLength";
    public static final String BATTERY_FONT_NAME = "batteryFontName";
    public static final String BATTERY_FONT_COLOR = "batteryFontColor";
    public static final String BATTERY_FONT_SIZE = "batteryFontSize";
    public static final String BATTERY_FONT_SHADOW_RADIUS = "batteryFontShadowRadius";
    public static final String BATTERY_FONT_SHADOW_COLOR = "batteryFontShadowColor";
    public static final String IS_BATTERY_FONT_SHADOW = "isBatteryFontShadow";

    public static final String BATTERY_MSG_FONT_COLOR = "batteryMsgFontColor";
    public static final String BATTERY_MSG = "batteryMsg";
    public static final String BATTERY_MSG_FONT_SIZE = "batteryMsgFontSize";
    public static final String BATTERY_MSG_FONT_SHADOW_RADIUS = "batteryMsgFontShadowRadius";
    public static final String BATTERY_MSG_FONT_SHADOW_COLOR = "batteryMsgFontShadowColor";
    public static final String IS_BATTERY_MSG_FONT_SHADOW = "isBatteryMsgFontShadow";

    public static final String BAR_CODE_FONT_SIZE = "barCodeFontSize";
    public static final String BAR_CODE_MSG = "barCodeMsg";
    public static final String BAR_CODE_COLOR = "barCodeColor";
    public static final String BAR_CODE_SHADOW_RADIUS = "barCodeShadowRadius";
    public static final String BAR_CODE_SHADOW_COLOR = "barCodeShadowColor";
    public static final String IS_BAR_CODE_SHADOW = "isBarCodeShadow";

    /**
     * The positive and negative groups each carry two sizes, one for the message and one plain
     * font size, plus a time key; the two groups differ only by prefix, so code handling both must
     * not mix them.
     */
    public static final String POSITIVE_MSG = "positiveMsg";
    public static final String POSITIVE_COLOR = "positiveColor";
    public static final String POSITIVE_TIME_FONT_NAME = "positiveTimeFontName";
    public static final String POSITIVE_MSG_FONT_SIZE = "positiveMsgFontSize";
    public static final String POSITIVE_FONT_SIZE = "positiveFontSize";
    public static final String POSITIVE_SHADOW_RADIUS = "positiveShadowRadius";
    public static final String POSITIVE_SHADOW_COLOR = "positiveShadowColor";
    public static final String IS_POSITIVE_SHADOW = "isPositiveShadow";
    public static final String POSITIVE_TIME = "positiveTime";

    public static final String NEGATIVE_MSG = "negativeMsg";
    public static final String NEGATIVE_COLOR = "negativeColor";
    public static final String NEGATIVE_TIME_FONT_NAME = "negativeTimeFontName";
    public static final String NEGATIVE_MSG_FONT_SIZE = "negativeMsgFontSize";
    public static final String NEGATIVE_FONT_SIZE = "negativeFontSize";
    public static final String NEGATIVE_SHADOW_RADIUS = "negativeShadowRadius";
    public static final String NEGATIVE_SHADOW_COLOR = "negativeShadowColor";
    public static final String IS_NEGATIVE_SHADOW = "isNegativeShadow";
    public static final String NEGATIVE_TIME = "negativeTime";

    /**
     * A plain message and a focus message, stored under separate keys and read independently.
     */
    public static final String LOCK_SCREEN_MSG = "lockScreenMsg";
    public static final String LOCK_SCREEN_FOCUS_MSG = "lockScreenFocusMsg";

    /**
     * Line color, width and alpha plus two scale keys, one for the image and one for the text
     * image; a value saved under one of these must be read back with the same getter type, or
     * SharedPreferences throws a ClassCastException.
     */
    public static final String PASSWORD_LINE_COLOR = "passwordLineColor";
    public static final String PASSWORD_LINE_WIDTH = "passwordLineWidth";
    public static final String PASSWORD_LINE_ALPHA = "passwordLineAlpha";
    public static final String PASSWORD_IMAGE_SCALE = "passwordImageScale";
    public static final String PASSWORD_TEXT_IMAGE_SCALE = "passwordTextImageScale";

    public static final String PASSWORD_LOCK_COUNT = "passwordLockCount";
    public static final String IS_PASSWORD_MSG = "isPasswordMsg";
    /**
     * The constant name and its value differ; stored data is found by the value rememberPsd.
     */
    public static final String REMEMBER_PASSWORD = "rememberPsd";
    /**
     * Unlike every other member, this is an int count of 6 rather than a key string.
     */
    public static final int ERROR_PASSWORD_COUNT = 6;
    public static final String ENCRYPTION_PASSWORD = "encryptionPassword";
}
