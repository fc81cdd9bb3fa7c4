/*
 * Logs each broadcast it receives along with its action, and does nothing else.
 */
package com.zalvabex.ilt.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalvabex.ilt.log.LogUtil;

public class ShutDownReceiver extends BroadcastReceiver {
    private static final String TAG = ShutDownReceiver.class.getSimpleName();
    private static final String ACTION_SHUTDOWN = "android.intent.action.ACTION_SHUTDOWN";

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.d(TAG, "onReceive --> ");
        LogUtil.d(TAG, "onReceive --> action = " + intent.getAction());
    }
}
