package com.zalvabex.ilt.utils;

import android.widget.EditText;

/**
 * 字符串工具
 */
public class StringHelper {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean notEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isEditTextEmpty(EditText editText) {
        return isEmpty(getEditTextContent(editText));
    }

    public static String getEditTextContent(EditText editText) {
        return editText.getText().toString().trim();
    }
}
