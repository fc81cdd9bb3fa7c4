/*
 * Turns strings or bytes into an MD5 digest written as uppercase hexadecimal.
 */
package com.zalvabex.ilt.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5EncodeHelper {
    /**
     * MD5 编码
     *
     * @param origin 原始字符串
     * @return 经过MD5加密之后的结果
     */

    public static String MD5Encode(String origin) {

        // Null or empty input gives null; otherwise the bytes come from the platform default
        // charset.
        return StringHelper.isEmpty(origin) ? null : MD5Encode(origin.getBytes());

    }

    /**
     * MD5 编码
     *
     * @param origin 原始字符数据
     * @return 经过MD5加密之后的结果
     */

    public static String MD5Encode(byte[] origin) {

        // Stays empty if MD5 is unavailable, so callers get "" rather than an exception.
        String resultString = "";

        try {

            MessageDigest md = MessageDigest.getInstance("MD5");

            md.reset();

            md.update(origin);

            resultString = HexEncode(md.digest());

        } catch (NoSuchAlgorithmException e) {

            e.printStackTrace();

        }

        return resultString;

    }

    public static String HexEncode(byte[] data) {

        final int nLen = data.length;

        StringBuilder strBuilder = new StringBuilder(nLen * 2);

        for (byte b : data) {

            // Each byte becomes two hex digits, high nibble first. The masks drop sign extension,
            // so byte -1 gives "ff", and a 16-byte digest gives 32 characters.
            strBuilder.append(Integer.toHexString((0xf0 & b) >>> 4));

            strBuilder.append(Integer.toHexString(0x0f & b));

        }

        return strBuilder.toString().toUpperCase();

    }
}
