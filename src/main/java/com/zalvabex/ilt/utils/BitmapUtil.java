package com.zalvabex.ilt.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.zalvabex.ilt.crop.CropUtil;

import java.io.File;

/**
 * 图片工具
 */
public class BitmapUtil {

    /**
     * Scales the bitmap so that its width becomes size, keeping its aspect.
     */
    public static Bitmap zoomScale(Bitmap bitmap, float size) {
        float scale = size / bitmap.getWidth();
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The file path of a picked image, or null when the Uri names no file.
     */
    public static String getPath(Context context, Uri uri) {
        File file = CropUtil.getFromMediaUri(context.getContentResolver(), uri);
        return file == null ? null : file.getPath();
    }
}
