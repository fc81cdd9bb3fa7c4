/*
 * A plain mutable record for one pattern grid dot. index starts at 0 and state at STATE_NORMAL,
 * and callers change both in place.
 */
package com.zalvabex.ilt.entity;

/**
 * One dot of the pattern grid: its centre, its place 0..8 and whether it is touched.
 */
public class Point {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_CHECK = 1;
    public static final int STATE_CHECK_ERROR = 2;

    public float x;
    public float y;
    public int index = 0;
    public int state = STATE_NORMAL;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
