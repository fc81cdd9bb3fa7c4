/*
 * Font files by index: index 0 is font_1.ttf. Reordering the array changes every saved font
 * choice.
 */
package com.zalvabex.ilt.app;

/**
 * 字体: file names under assets/fonts/. Stored font settings are indexes into FONT_NAME.
 */
public class AppFontContact {
    public static final String[] FONT_NAME = new String[]{
            "font_1.ttf", "font_2.ttf", "font_3.ttf", "font_4.ttf"
    };
}
