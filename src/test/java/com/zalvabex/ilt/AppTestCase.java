package com.zalvabex.ilt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.zalvabex.ilt.entity.Point;
import com.zalvabex.ilt.utils.SharedPreferencesHelper;
import com.zalvabex.ilt.view.LockScreenFloatView;
import com.zalvabex.ilt.view.LocusPassWordView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * What the app's tests share: a device wallpaper, the app's preferences and a user's gestures.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance();

    @Before
    public void giveTheDeviceAWallpaper() throws Exception {
        // Robolectric keeps static fields from test to test, where each test is a new process:
        // the overlay and the local broadcasts, one per process, are made anew.
        for (Field single : new Field[]{LockScreenFloatView.class.getDeclaredField("sInstance"),
                LocalBroadcastManager.class.getDeclaredField("mInstance")}) {
            single.setAccessible(true);
            single.set(null, null);
        }
        Bitmap wallpaper = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        wallpaper.eraseColor(Color.BLUE);
        WallpaperManager.getInstance(RuntimeEnvironment.getApplication()).setBitmap(wallpaper);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Intent nextStartedActivity(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void clickItem(AdapterView<?> adapterView, int position) {
        adapterView.performItemClick(adapterView.getAdapter().getView(position, null, adapterView),
                position, position);
    }

    /**
     * Draws the pattern through the given dots with the finger, as a user does.
     */
    protected static void drawPattern(LocusPassWordView view, int... dots) throws Exception {
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        Field field = LocusPassWordView.class.getDeclaredField("mPoints");
        field.setAccessible(true);
        Point[][] points = (Point[][]) field.get(view);
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            Point p = points[dots[i] / 3][dots[i] % 3];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, p.x, p.y, 0));
        }
        Point last = points[dots[dots.length - 1] / 3][dots[dots.length - 1] % 3];
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, last.x, last.y, 0));
    }

    protected static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    protected static final int VISIBLE = View.VISIBLE;
    protected static final int GONE = View.GONE;
}
