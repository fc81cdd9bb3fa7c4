package com.zalvabex.ilt.utils;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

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
        if (uri != null && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            // A media document's id is "type:row", such as "image:43"; the media store row holds
            // its file.
            String row = DocumentsContract.getDocumentId(uri).split(":")[1];
            uri = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), Long.parseLong(row));
        }
        File file = CropUtil.getFromMediaUri(context.getContentResolver(), uri);
        return file == null ? null : file.getPath();
    }
}
