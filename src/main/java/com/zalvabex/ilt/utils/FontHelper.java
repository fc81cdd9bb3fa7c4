/*
 * Applies fonts, sizes, shadows and colours to TextViews. setTypeface loads each font from assets
 * once per name and reuses it from a static cache. The colour and shadow setters treat 0 as "leave
 * unchanged".
 */
package com.zalvabex.ilt.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import com.zalvabex.ilt.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Font设置
 */
public class FontHelper {

    /**
     * Process-wide and keyed by file name. A font that failed to load is not stored, so it is
     * tried again on the next call.
     */
    public static Map<String, Typeface> typefaceCache = new HashMap<String, Typeface>();

    /**
     * 设置字体样式
     *
     * @param fontName 字体名称
     * @param ctv      文本视图
     */
    public static void setTypeface(String fontName, TextView ctv) {
        Context cont = ctv.getContext();
        Typeface tf;
        if (typefaceCache.containsKey(fontName)) {
            tf = typefaceCache.get(fontName);
            ctv.setTypeface(tf);
            return;
        }
        try {
            // The asset path is the assets_fonts_folder string followed by fontName. A missing
            // file is logged and the view keeps its current typeface.
            tf = Typeface.createFromAsset(ctv.getContext().getAssets(), cont.getString(R.string.assets_fonts_folder)
                    + fontName);
        } catch (Exception e) {
            Log.v(cont.getString(R.string.app_name),
                    String.format(cont.getString(R.string.typeface_not_found), fontName));
            return;
        }
        typefaceCache.put(fontName, tf);
        ctv.setTypeface(tf);
    }

    public static void setFontSize(float fontSize, TextView textView) {
        // The input is halved and read as sp, so 32 gives 16sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 0.5f * fontSize);
    }

    public static void setFontShadow(float shadowRadius, int shadowColor, TextView textView) {
        if (shadowColor != 0) {
            // The radius is doubled and the shadow sits 3 pixels above the text, with no
            // horizontal offset.
            textView.setShadowLayer(shadowRadius * 2, 0, -3, shadowColor);
        }
    }

    public static void setFontColor(boolean showShadow, int fontColor, TextView textView) {
        if (fontColor != 0) {
            if (showShadow) {
                // A radius of 0 clears any shadow layer on the view before the colour is set.
                textView.setShadowLayer(0, 0, 0, fontColor);
            }
            setFontColor(fontColor, textView);
        }
    }

    public static void setFontColor(int fontColor, TextView textView) {
        if (fontColor != 0) {
            textView.setTextColor(fontColor);
        }
    }
}
