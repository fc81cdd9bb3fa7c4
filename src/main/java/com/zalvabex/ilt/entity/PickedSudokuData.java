package com.zalvabex.ilt.entity;

import android.graphics.drawable.Drawable;

/**
 * 九宫格图片类
 */
public class PickedSudokuData {

    // Drawable
    public Drawable drawable;

    // 是否为新图片
    public boolean  isNew;

    // 图片路径
    public String   path;

    // 图片名字
    public String   name;
}
