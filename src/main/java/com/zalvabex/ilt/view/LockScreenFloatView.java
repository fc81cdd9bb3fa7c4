package com.zalvabex.ilt.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * The lock screen's window over everything else: lock shows the lock view full screen, unlock
 * removes it. One per process.
 */
public class LockScreenFloatView extends FrameLayout {

    private static LockScreenFloatView sInstance;

    private final WindowManager mWindowManager;

    public static synchronized LockScreenFloatView getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new LockScreenFloatView(context.getApplicationContext());
        }
        return sInstance;
    }

    private LockScreenFloatView(Context context) {
        super(context);
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void setLockView(View lockView) {
        removeAllViews();
        addView(lockView);
    }

    public void lock() {
        if (getParent() == null) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            | WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    PixelFormat.TRANSLUCENT);
            mWindowManager.addView(this, params);
        }
    }

    public void unlock() {
        if (getParent() != null) {
            mWindowManager.removeView(this);
        }
    }
}
