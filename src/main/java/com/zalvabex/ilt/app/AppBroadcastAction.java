/*
 * Defines the action strings that tag the app's broadcast Intents; each value starts with the
 * package name so it stays distinct from other apps' actions, and a sender and its receivers match
 * only when both use the same constant.
 */
package com.zalvabex.ilt.app;

/**
 * 广播对应Action类
 */
public class AppBroadcastAction {
    //锁屏广播
    public static final String UPDATE_LOCK_SCREEN_ACTION = "com.zalvabex.ilt.update_lock_screen_action";
    //成功解锁广播
    public static final String SUCCESS_LOCK_SCREEN_ACTION = "com.zalvabex.ilt.success_lock_screen_action";
    /**
     * Each value must stay unique within this class, since a receiver filtering on one action
     * would otherwise also get the other broadcast.
     */
    public static final String UPDATE_MSG_ACTION = "com.zalvabex.ilt.update_msg_action";
    public static final String UPDATE_BAR_CODE_ACTION = "com.zalvabex.ilt.update_bar_code_action";
    public static final String UPDATE_BATTERY_TEMPERATURE_ACTION = "com.zalvabex.ilt.update_battery_temperature_action";
    public static final String UPDATE_LOCK_IMAGE_ACTION = "com.zalvabex.ilt.update_lock_image_action";
    public static final String UPDATE_WALLPAPER_ACTION = "com.zalvabex.ilt.update_wallpaper_action";
    /**
     * Receivers match on the value, which reads update_time_component_action, not on the
     * constant's name.
     */
    public static final String UPDATE_COMPONENT_ACTION = "com.zalvabex.ilt.update_time_component_action";
    public static final String UPDATE_POSITIVE_ACTION = "com.zalvabex.ilt.update_positive_action";
    public static final String UPDATE_NEGATIVE_ACTION = "com.zalvabex.ilt.update_negative_action";
    public static final String UPDATE_LOCK_SCREEN_LINE_ACTION = "com.zalvabex.ilt.update_lock_screen_line_action";
    public static final String UPDATE_LOCK_SCREEN_IMAGE_ACTION = "com.zalvabex.ilt.update_lock_screen_image_action";
    /**
     * The value holds a double underscore; filters must use this constant rather than retyping the
     * string.
     */
    public static final String UPDATE_LOCK_TEXT_IMAGE_ACTION = "com.zalvabex.ilt.update_lock_text__image_action";
    public static final String UPDATE_LOCK_SCREEN_IMAGE_SCALE_ACTION = "com.zalvabex.ilt.update_lock_screen_image_scale_action";
}
