/*
 * Serializable holder for a list of WallpaperData entries, exposed through a plain getter and
 * setter.
 */
package com.zalvabex.ilt.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class WallpaperBeans implements Serializable {
    /**
     * Fixed so serialized instances stay readable while the class stays compatible.
     */
    private static final long serialVersionUID = -9183267277553828818L;

    protected  ArrayList<WallpaperData> wallpaper_list;

    public ArrayList<WallpaperData> getWallpaper_list() {
        return wallpaper_list;
    }

    public void setWallpaper_list(ArrayList<WallpaperData> wallpaper_list) {
        this.wallpaper_list = wallpaper_list;
    }
}
