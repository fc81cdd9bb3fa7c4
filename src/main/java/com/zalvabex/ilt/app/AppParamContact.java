/*
 * Holds the string keys that name extras or arguments passed between Activities and Fragments; a
 * sender and its receiver must use the same constant for a value to be found.
 */
package com.zalvabex.ilt.app;

/**
 * 关于Intent或Fragment和Activity的参数对应类
 */
public class AppParamContact {
    public static final String PARAM_TITLE = "title";
    public static final String PARAM_CLICK_ENABLE = "isClickEnable";
    public static final String PARAM_PATH = "path";
    public static final String IS_TEXT_IMAGE = "isTextImage";
}
