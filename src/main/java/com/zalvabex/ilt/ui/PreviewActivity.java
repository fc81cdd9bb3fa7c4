/*
 * Shows a lock screen preview that cannot be used to unlock. onCreate binds views, reads six saved
 * flags, builds a ViewPager holding one page per enabled lock view, calls disableTouch on the
 * pattern view, and sets the current system wallpaper as background, where a tap closes the
 * preview. A battery receiver registered last feeds level, scale and temperature to the second
 * lock view if it was created. The steps in onCreate depend on their order: flags before pages,
 * pages before the receiver.
 */
package com.zalvabex.ilt.ui;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.adapter.LockViewPager;
import com.zalvabex.ilt.app.AppSpContact;
import com.zalvabex.ilt.utils.SharedPreferencesHelper;
import com.zalvabex.ilt.utils.Utils;
import com.zalvabex.ilt.view.LocusPassWordView;
import com.zalvabex.ilt.view.lock.LockViewFive;
import com.zalvabex.ilt.view.lock.LockViewFour;
import com.zalvabex.ilt.view.lock.LockViewOne;
import com.zalvabex.ilt.view.lock.LockViewSix;
import com.zalvabex.ilt.view.lock.LockViewThree;
import com.zalvabex.ilt.view.lock.LockViewTwo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class PreviewActivity extends Activity {
    @InjectView(R.id.view_pager)
    ViewPager mViewPager;
    @InjectView(R.id.lp_view)
    LocusPassWordView mLpView;
    @InjectView(R.id.ll_wallpaper)
    LinearLayout mLlWallpaper;

    private SharedPreferencesHelper mSharedPreferencesHelper;

    /**
     * Kept as a field, unlike the other pages, because the battery receiver must reach it; stays
     * null when the second page is disabled.
     */
    private LockViewTwo mLockViewTwo;

    /**
     * Set from preferences by setUpData and read once by setUpViewPager to decide which pages
     * appear.
     */
    private boolean isCheckOne = false;
    private boolean isCheckTwo = false;
    private boolean isCheckThree = false;
    private boolean isCheckFour = false;
    private boolean isCheckFive = false;
    private boolean isCheckSix = false;

    /**
     * Current background bitmap, kept so that a later call to setWallPaper can recycle it first.
     */
    private Bitmap mWallPaper;
    // BatteryManager.EXTRA_TEMPERATURE：目前电池的温度
    private BroadcastReceiver batteryChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || !Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                return;
            }
            // When the extras are missing, level 0 and scale 100 are passed on.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so integer division turns 315
            // into 31.
            int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
            if (mLockViewTwo != null) {
                mLockViewTwo.updateTemperatureData(level, scale, temperature);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        // Fields must be injected before the setup calls below, which use mLpView, mViewPager and
        // mLlWallpaper.
        ButterKnife.inject(this);
        mSharedPreferencesHelper = SharedPreferencesHelper.getInstance();
        setUpData();
        setUpViewComponent();
        setWallPaper();
        // Registered after the pager is built because ACTION_BATTERY_CHANGED is sticky: the
        // current battery state is delivered right away, and mLockViewTwo must already exist to
        // receive it.
        registerTemperatureReceiver();
    }

    private void setWallPaper() {
        // 回收原來的背景图
        if (null != mWallPaper && !mWallPaper.isRecycled()) {
            mWallPaper.recycle();
        }

        mWallPaper = getWallPaper();

        if (mWallPaper != null) {
            mLlWallpaper.setBackgroundDrawable(new BitmapDrawable(mWallPaper));
            mLlWallpaper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    private void setUpData() {
        // Pages one and two are shown when no value was saved; the other four fall back to the
        // helper's single-argument default.
        isCheckOne = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_ONE, true);
        isCheckTwo = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_TWO, true);
        isCheckThree = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_THREE);
        isCheckFour = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_FOUR);
        isCheckFive = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_FIVE);
        isCheckSix = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_SIX);
    }

    private void setUpViewComponent() {
        mLpView.disableTouch();
        mLpView.setLineSetView(true);
        setUpHeadView();
    }

    private void setUpHeadView() {
        setUpViewPager();
    }

    private void setUpViewPager() {
        // Pages are added in fixed order one to six, so the pager keeps that order for whichever
        // flags are true; with all flags false the adapter gets an empty list.
        ArrayList<View> viewList = new ArrayList<View>();

        if (isCheckOne) {
            viewList.add(new LockViewOne(this));
        }
        if (isCheckTwo) {
            mLockViewTwo = new LockViewTwo(this);
            viewList.add(mLockViewTwo);
        }
        if (isCheckThree) {
            viewList.add(new LockViewThree(this));
        }
        if (isCheckFour) {
            viewList.add(new LockViewFour(this));
        }
        if (isCheckFive) {
            viewList.add(new LockViewFive(this));
        }
        if (isCheckSix) {
            viewList.add(new LockViewSix(this));
        }

        mViewPager.setAdapter(new LockViewPager(viewList));
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; ButterKnife.reset then nulls the injected view
        // fields.
        unregisterReceiver(batteryChangedReceiver);
        super.onDestroy();
        ButterKnife.reset(this);
    }

    private void registerTemperatureReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        this.registerReceiver(batteryChangedReceiver, intentFilter);
    }

    private Bitmap getWallPaper() {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        Drawable wallpaperDrawable = wallpaperManager.getDrawable();
        Bitmap bm = ((BitmapDrawable) wallpaperDrawable).getBitmap();

        int screenWidth = Utils.getScreenWidth(this);
        int screenHeight = Utils.getScreenHeight(this);

        Bitmap pbm;
        // Wider wallpapers are cropped to the rightmost screen-width strip: a 2160-wide bitmap on
        // a 1080-wide screen starts at x = 1080, and the height is the smaller of screen and
        // bitmap height.
        if (bm.getWidth() > screenWidth) {
            pbm = Bitmap.createBitmap(bm, bm.getWidth() - screenWidth, 0, screenWidth, (screenHeight < bm.getHeight()) ? screenHeight : bm.getHeight());
        } else {
            // Otherwise the whole bitmap is copied at its own size.
            pbm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight());
        }

        return pbm;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MobclickAgent resume and pause calls report this screen's sessions to the Umeng
        // analytics library.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
