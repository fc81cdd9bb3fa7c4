package com.zalvabex.ilt.utils;

import android.graphics.Bitmap;

import com.zalvabex.ilt.app.AppContact;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileHelper {

    /**
     * Appends the message to the log file while file logging is on; failures are only printed.
     */
    public static void saveLog(String message) {
        if (!AppContact.IS_FILE_LOG_OPEN) {
            return;
        }
        try {
            FileWriter writer = new FileWriter(AppContact.FILE_LOG_ROOT_PATH, true);
            writer.write(message);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean checkFileExist(String path) {
        return new File(path).exists();
    }

    /**
     * Writes the bitmap as a PNG named name inside dir, making the folder first.
     */
    public static void saveImageFile(String dir, String name, Bitmap bitmap) {
        File folder = new File(dir);
        folder.mkdirs();
        try {
            FileOutputStream out = new FileOutputStream(new File(folder, name));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
