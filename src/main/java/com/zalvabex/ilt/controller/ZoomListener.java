/*
 * Turns a two-finger pinch on a view into scale ratios. onTouch keeps the finger count in mode and
 * the last measured gap in oldDist. While two or more fingers are down, a move that changes the
 * gap between the first two fingers by more than one pixel passes newDist / oldDist to zoom.
 */
package com.zalvabex.ilt.controller;

import android.view.MotionEvent;
import android.view.View;

public class ZoomListener implements View.OnTouchListener {

    private int         mode       = 0;

    float               oldDist;

    float               textSize   = 0;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {// 多点触
            case MotionEvent.ACTION_DOWN:
                mode = 1;
                break;

            case MotionEvent.ACTION_UP:
                mode = 0;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                mode -= 1;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // The gap is measured when a finger lands, so the first move's ratio is taken
                // against the gap at that moment.
                oldDist = spacing(event);
                mode += 1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode >= 2) {
                    float newDist = spacing(event);
                    // Example: oldDist 100 and newDist 150 give zoom(1.5), then oldDist becomes
                    // 150, so the shrink check below does not fire for the same move.
                    if (newDist > oldDist + 1) {
                        zoom(newDist / oldDist);
                        oldDist = newDist;
                    }
                    if (newDist < oldDist - 1) {
                        zoom(newDist / oldDist);
                        oldDist = newDist;
                    }
                }
                break;
        }
        return true;
    }

    private float spacing(MotionEvent event) {// 触碰到屏幕的值
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void zoom(float f) {

    }

}
