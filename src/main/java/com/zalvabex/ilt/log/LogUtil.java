/*
 * Thin pass-through to android.util.Log at the debug and error levels.
 */
package com.zalvabex.ilt.log;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
