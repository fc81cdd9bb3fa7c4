package com.zalvabex.ilt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.zalvabex.ilt.ui.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() throws Exception {
        Bitmap wallpaper = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        wallpaper.eraseColor(Color.BLUE);
        WallpaperManager.getInstance(RuntimeEnvironment.getApplication()).setBitmap(wallpaper);
    }

    @Test
    public void showsClockAndBatteryPagesWhenNothingIsStored() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.ll_point)).getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_time_empty).getVisibility());
    }
}
