package com.zalvabex.ilt;

import android.app.WallpaperManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWallpaperManager;

/**
 * Gives WallpaperManager.getDrawable() a device's behaviour: the wallpaper that was set.
 */
@Implements(WallpaperManager.class)
public class DeviceWallpaperManager extends ShadowWallpaperManager {

    @Implementation
    protected Drawable getDrawable() {
        return new BitmapDrawable(getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
