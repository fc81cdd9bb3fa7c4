/*
 * Wraps Toast.makeText for literal text and for string resource ids. The showShortToast overloads
 * pass true, which selects LENGTH_SHORT, while false in showToast selects LENGTH_LONG.
 */
package com.zalvabex.ilt.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 描述:提示工具
 */
public class ToastHelper {
    public static void showShortToast(Context ctx, String text) {
        showToast(ctx, text, true);
    }

    public static void showShortToast(Context ctx, int resID) {
        showToast(ctx, resID, true);
    }

    public static void showToast(Context ctx, String text, boolean isShort) {
        if (isShort) {
            Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(ctx, text, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Mirrors the text overload but lets Toast resolve the resource id itself.
     */
    public static void showToast(Context ctx, int resID, boolean isShort) {
        if (isShort) {
            Toast.makeText(ctx, resID, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(ctx, resID, Toast.LENGTH_LONG).show();
        }
    }
}
