/*
 * One wallpaper's image address. It is Serializable so it can travel in an Intent extra, which is
 * how the wallpaper grid passes it to the detail screen.
 */
package com.zalvabex.ilt.entity;

import java.io.Serializable;

/**
 * One wallpaper; image_url is an address the image loader reads.
 */
public class WallpaperData implements Serializable {

    protected String image_url;

    public WallpaperData(String image_url) {
        this.image_url = image_url;
    }

    public String getImage_url() {
        return image_url;
    }
}
