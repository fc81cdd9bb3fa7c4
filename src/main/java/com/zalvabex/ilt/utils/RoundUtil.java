package com.zalvabex.ilt.utils;

public class RoundUtil {

    /**
     * Whether (x, y) lies inside the circle of radius r centred on (sx, sy).
     */
    public static boolean checkInRound(float sx, float sy, float r, float x, float y) {
        return Math.sqrt((sx - x) * (sx - x) + (sy - y) * (sy - y)) < r;
    }
}
