package com.zalvabex.ilt.utils;

public class MathUtil {

    /**
     * Angle in degrees of the vector (x, y), measured from the y axis.
     */
    public static double pointToDegrees(double x, double y) {
        return Math.toDegrees(Math.atan2(x, y));
    }
}
