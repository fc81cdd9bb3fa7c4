/*
 * Runs once per process, before any activity or service. It stores the application context in a
 * static field so code without a Context can reach it, and it prepares the preferences and the
 * image loader before the lock service starts.
 */
package com.zalvabex.ilt.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zalvabex.ilt.service.LockerService;
import com.zalvabex.ilt.utils.SharedPreferencesHelper;

/**
 * Keeps the application context for the entities and helpers, opens the preferences, sets up the
 * image loader and starts the lock service.
 */
public class AppApplication extends Application {

    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context lives as long as the process, so holding it statically keeps no
        // screen alive. getContext returns null until this line has run.
        sContext = getApplicationContext();
        SharedPreferencesHelper.getInstance().Builder(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // The service opens the lock screen when the screen goes off.
        startService(new Intent(this, LockerService.class));
    }
}
