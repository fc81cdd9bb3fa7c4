/*
 * Turns a picked image's Uri into a local File so the image can be read by path.
 */
package com.zalvabex.ilt.crop;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 裁剪图片工具
 */
public class CropUtil {

    /**
     * The File of a file: Uri or of a media content: Uri, or null when it names none.
     */
    public static File getFromMediaUri(ContentResolver resolver, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // Asks the provider for the DATA column, which holds a file path for media rows. A
            // provider without that column makes getColumnIndexOrThrow throw
            // IllegalArgumentException.
            String[] projection = {MediaStore.MediaColumns.DATA};
            Cursor cursor = resolver.query(uri, projection, null, null, null);
            if (cursor != null) {
                try {
                    // Only the first row is used. An empty result, or a null path, falls through
                    // to the final null.
                    if (cursor.moveToFirst()) {
                        String path = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
                        if (path != null) {
                            return new File(path);
                        }
                    }
                } finally {
                    // Runs in finally, so the cursor is closed even when reading throws.
                    cursor.close();
                }
            }
        }
        return null;
    }
}
