package com.galleno.imagechooser.utils;

import android.text.TextUtils;

/**
 * 文件工具类
 * 
 */
public class FileUtil
{

    private FileUtil()
    {

    }

    /**
     * 判断文件路径是否已经是/file://格式，不是则加上该前缀
     * 
     * @param filePath 文件路径
     * @return 带 file:// 前缀的路径，路径为空时返回空串
     */
    public static String getFormatFilePath(String filePath)
    {
        // Null and empty paths both return an empty string.
        if (TextUtils.isEmpty(filePath))
        {
            return "";
        }
        if (!filePath.startsWith("file://"))
        {
            filePath = "file://" + filePath;
        }
        return filePath;
    }
}
