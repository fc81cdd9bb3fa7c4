/*
 * Builds the unlock screen shown over the keyguard. It reads the user's settings from
 * SharedPreferencesHelper and inflates a separate lock layout, which LockScreenFloatView displays
 * and locks. A ViewPager in that layout holds whichever LockView pages are enabled, and a cropped
 * copy of the system wallpaper sits behind it. A pattern drawn on LocusPassWordView is MD5-hashed
 * and compared with the stored hash: success plays an optional sound, vibrates, unlocks the float
 * view and finishes, while failures are counted and saved until NumberPasswordView is offered
 * instead. A battery broadcast receiver feeds level and temperature to the second page while the
 * activity lives.
 */
package com.zalvabex.ilt.ui;

import android.app.Service;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.adapter.LockViewPager;
import com.zalvabex.ilt.app.AppSpContact;
import com.zalvabex.ilt.log.LogUtil;
import com.zalvabex.ilt.utils.FileHelper;
import com.zalvabex.ilt.utils.MD5EncodeHelper;
import com.zalvabex.ilt.utils.SharedPreferencesHelper;
import com.zalvabex.ilt.utils.StringHelper;
import com.zalvabex.ilt.utils.Utils;
import com.zalvabex.ilt.view.LockScreenFloatView;
import com.zalvabex.ilt.view.LocusPassWordView;
import com.zalvabex.ilt.view.lock.LockViewFive;
import com.zalvabex.ilt.view.lock.LockViewFour;
import com.zalvabex.ilt.view.lock.LockViewOne;
import com.zalvabex.ilt.view.lock.LockViewSix;
import com.zalvabex.ilt.view.lock.LockViewThree;
import com.zalvabex.ilt.view.lock.LockViewTwo;
import com.zalvabex.ilt.view.lock.NumberPasswordView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class LockScreenActivity extends FragmentActivity
{
    private static final String TAG = LockScreenActivity.class.getSimpleName();
    private LockScreenFloatView mLockScreenFloatView;

    private ViewPager mViewPager;

    private FrameLayout mFlWallpaper;

    private LocusPassWordView mLpView;
    private NumberPasswordView mNumberPasswordView;
    private FrameLayout mFlPassword;
    private SharedPreferencesHelper mSharedPreferencesHelper;
    private LockViewTwo mLockViewTwo;
    /**
     * Read from preferences in setUpData; each true flag adds its page to the ViewPager, in the
     * fixed order one through six.
     */
    private boolean isCheckOne = false;
    private boolean isCheckTwo = false;
    private boolean isCheckThree = false;
    private boolean isCheckFour = false;
    private boolean isCheckFive = false;
    private boolean isCheckSix = false;
    /**
     * Count of failed patterns, saved under PASSWORD_LOCK_COUNT so it survives the activity being
     * recreated; once it is above ERROR_PASSWORD_COUNT the number pad is shown.
     */
    private int mErrorCount = 0;
    /**
     * Cropped wallpaper loaded in onCreate and reused by setUpWallPaper, so the activity
     * background and the floating lock view share one bitmap.
     */
    private Bitmap mWallPaper;

    private SoundPool soundPool;
    private int soundId;
    private boolean isPlaySound;
    /**
     * Set only by the SoundPool load callback, so playerSound stays silent until the sample has
     * finished loading.
     */
    private boolean mAutoFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        LogUtil.d(TAG, "onCreate --> ");
        super.onCreate(savedInstanceState);
        // 保持所有界面的锁屏情况
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        setContentView(R.layout.activity_lock);
        String message = "LockScreenActivity --> onCreate! \n";
        FileHelper.saveLog(message);
        mWallPaper = getWallPaper();
        if (mWallPaper != null)
        {
            findViewById(R.id.fl_bg).setBackgroundDrawable(new BitmapDrawable(mWallPaper));
        }
        mSharedPreferencesHelper = SharedPreferencesHelper.getInstance();
        mLockScreenFloatView = LockScreenFloatView.getInstance(this);
        // Must run after mSharedPreferencesHelper and mLockScreenFloatView are set, because
        // setUpLockScreen reads preferences and hands its view to the float view.
        setUpLockScreen();
        setUpSound();
        // Unregistered in onDestroy; because the battery broadcast is sticky, the receiver gets
        // the current state soon after registering.
        registerTemperatureReceiver();
    }

    /**
     * 设置锁屏界面
     */
    private void setUpLockScreen()
    {
        // Order matters. setUpLockView fills the view fields that every later step uses, and
        // setUpData loads the flags and error count that setUpViewPager and checkNumberPsd read.
        // The root view is handed to the float view before lock() is called.
        View rootView = setUpLockView();
        setUpData();
        setUpViewPager();
        setUpLocker();
        mLockScreenFloatView.setLockView(rootView);
        mLockScreenFloatView.lock();
        setUpWallPaper();
        // Uses the saved error count, so a screen reopened after too many failures starts with the
        // number pad showing.
        checkNumberPsd();
    }

    /**
     * 设置锁屏界面布局
     */
    private View setUpLockView()
    {
        // Inflated without a parent because it is not added to this activity's own layout;
        // LockScreenFloatView hosts it.
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_lock_screen, null, false);
        mViewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        mLpView = (LocusPassWordView) rootView.findViewById(R.id.lp_view);
        mFlWallpaper = (FrameLayout) rootView.findViewById(R.id.fl_wallpaper);
        mFlPassword = (FrameLayout) rootView.findViewById(R.id.fl_psd);
        mNumberPasswordView = (NumberPasswordView) rootView.findViewById(R.id.number_psd);
        return rootView;
    }

    private void setUpSound()
    {
        isPlaySound = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_OPEN_SCREEN_AUDIO, false);
        if (isPlaySound)
        {
            // Up to five simultaneous streams on the music stream; load runs asynchronously, hence
            // the completion listener below.
            soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
            soundId = soundPool.load(this, R.raw.unlock, 1);
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener()
            {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status)
                {
                    mAutoFlag = true;
                }
            });
        }
    }

    private void playerSound()
    {
        if (isPlaySound && mAutoFlag && soundPool != null)
        {
            // Left volume 1, right volume 0.5, priority 1, no loop, normal playback rate.
            soundPool.play(soundId, 1, 0.5f, 1, 0, 1);
        }
    }

    private void onVibrator()
    {
        boolean isVibrator = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_OPEN_SCREEN_VIBRATION, false);
        if (isVibrator)
        {
            Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
            // Vibrates for 500 ms; reached only when the vibration setting is on.
            vibrator.vibrate(500);
        }
    }

    private void registerTemperatureReceiver()
    {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(batteryChangedReceiver, intentFilter);
    }

    private void setUpData()
    {
        // Pages one and two default to shown when never set; the other four use the helper's
        // one-argument getBoolean.
        isCheckOne = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_ONE, true);
        isCheckTwo = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_TWO, true);
        isCheckThree = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_THREE);
        isCheckFour = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_FOUR);
        isCheckFive = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_FIVE);
        isCheckSix = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_SIX);
        // Restored so that failed attempts from an earlier instance still count toward the
        // number-pad threshold.
        mErrorCount = mSharedPreferencesHelper.getInt(AppSpContact.PASSWORD_LOCK_COUNT, 0);
    }

    /**
     * 设置ViewPager
     */
    private void setUpViewPager()
    {
        // Because pages are added in fixed order, a page's pager index depends on which earlier
        // pages are enabled. mLockViewTwo is kept so the battery receiver can update it, and it
        // stays null when page two is off.
        ArrayList<View> viewList = new ArrayList<View>();
        if (isCheckOne)
        {
            viewList.add(new LockViewOne(this));
        }
        if (isCheckTwo)
        {
            mLockViewTwo = new LockViewTwo(this);
            viewList.add(mLockViewTwo);
        }
        if (isCheckThree)
        {
            viewList.add(new LockViewThree(this));
        }
        if (isCheckFour)
        {
            viewList.add(new LockViewFour(this));
        }
        if (isCheckFive)
        {
            viewList.add(new LockViewFive(this));
        }
        if (isCheckSix)
        {
            viewList.add(new LockViewSix(this));
        }
        mViewPager.setAdapter(new LockViewPager(viewList));
    }

    /**
     * 设置锁比较逻辑
     */
    private void setUpLocker()
    {
        mLpView.setOnCompleteListener(new LocusPassWordView.OnCompleteListener()
        {
            @Override
            public void onComplete(String password)
            {
                LogUtil.d(TAG, "onComplete --> ");
                String entryPass = SharedPreferencesHelper.getInstance().getString(AppSpContact.ENCRYPTION_PASSWORD);
                // An empty pattern never unlocks; otherwise the entered pattern string is hashed
                // with MD5 and compared with the hash stored under ENCRYPTION_PASSWORD.
                if (StringHelper.notEmpty(password) && MD5EncodeHelper.MD5Encode(password).equals(entryPass))
                {
                    playerSound();
                    onVibrator();
                    mErrorCount = 0;
                    // Resets both the field and the saved counter, so the next lock starts from
                    // zero failures.
                    mSharedPreferencesHelper.putInt(AppSpContact.PASSWORD_LOCK_COUNT, 0);
                    mLockScreenFloatView.unlock();
                    String message = "LockScreenActivity --> setOnCompleteListener unlock! \n";
                    FileHelper.saveLog(message);
                    // Ends the activity once the float view is unlocked; onDestroy then clears
                    // IS_LOCK.
                    finish();
                }
                else
                {
                    mLpView.markError(1000);
                    // Each failure is saved at once, then checkNumberPsd decides whether the
                    // number pad appears; if ERROR_PASSWORD_COUNT were 3, the pad would show on
                    // the fourth failure.
                    mErrorCount++;
                    mSharedPreferencesHelper.putInt(AppSpContact.PASSWORD_LOCK_COUNT, mErrorCount);
                    checkNumberPsd();
                }
            }
        });
        mNumberPasswordView.setOnPasswordVerifyListener(new NumberPasswordView.OnPasswordVerifyListener()
        {
            @Override
            public void onSuccess()
            {
                // A correct number entry hides the pad, clears the saved failure count and unlocks
                // the same way a correct pattern does.
                updateNumberPassword(false);
                mSharedPreferencesHelper.putInt(AppSpContact.PASSWORD_LOCK_COUNT, 0);
                if (mLockScreenFloatView != null)
                {
                    mLockScreenFloatView.unlock();
                }
                finish();
            }
            @Override
            public void onCancel()
            {
                // Cancelling only hides the pad and leaves the error count unchanged, so the next
                // failed pattern shows the pad again.
                updateNumberPassword(false);
            }
        });
    }

    private void checkNumberPsd()
    {
        String psd = mSharedPreferencesHelper.getString(AppSpContact.ENCRYPTION_PASSWORD);
        // The pad is offered only when a pattern password has been stored and failures strictly
        // exceed ERROR_PASSWORD_COUNT.
        if (StringHelper.notEmpty(psd) && mErrorCount > AppSpContact.ERROR_PASSWORD_COUNT)
        {
            updateNumberPassword(true);
        }
    }

    private void updateNumberPassword(boolean isShow)
    {
        // The pad and its container are always shown or hidden together.
        if (mFlPassword != null)
        {
            if (isShow)
            {
                mNumberPasswordView.setVisibility(View.VISIBLE);
                mFlPassword.setVisibility(View.VISIBLE);
            }
            else
            {
                mNumberPasswordView.setVisibility(View.GONE);
                mFlPassword.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置桌面背景
     */
    private void setUpWallPaper()
    {
        if (mWallPaper == null)
        {
            // Normally already loaded in onCreate; reloaded only if that attempt left it null.
            mWallPaper = getWallPaper();
        }
        mFlWallpaper.setBackgroundDrawable(new BitmapDrawable(mWallPaper));
    }

    /**
     * 获取桌面壁纸
     */
    private Bitmap getWallPaper()
    {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        Drawable wallpaperDrawable = wallpaperManager.getDrawable();
        Bitmap bm = ((BitmapDrawable) wallpaperDrawable).getBitmap();
        Bitmap pbm;
        int screenWidth = Utils.getScreenWidth(this);
        int screenHeight = Utils.getScreenHeight(this);
        // A wallpaper wider than the screen is cropped to its rightmost screen-width slice,
        // starting at the top. For example, a 2160x1920 bitmap on a 1080x1920 screen gives offsetX
        // 1080 and a 1080x1920 crop. The height is capped at the bitmap's own height so the crop
        // stays inside it.
        if (bm.getWidth() > screenWidth)
        {
            int offsetX = bm.getWidth() - screenWidth;
            if (screenHeight >= bm.getHeight())
                screenHeight = bm.getHeight();
            pbm = Bitmap.createBitmap(bm, offsetX, 0, screenWidth, screenHeight);
        }
        else
        {
            // A wallpaper no wider than the screen is copied whole at its own size.
            pbm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight());
        }
        return pbm;
    }

    private BroadcastReceiver batteryChangedReceiver = new BroadcastReceiver()
    {
        public void onReceive(Context context, Intent intent)
        {
            if (intent != null && Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction()))
            {
                // Level and scale are passed through raw so the page can compute a percentage; for
                // example, level 45 of scale 100 is 45%.
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                // The extra is in tenths of a degree Celsius, so integer division turns 367 into
                // 36.
                int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
                // mLockViewTwo is null when page two is disabled, and the data is then dropped.
                if (mLockViewTwo != null)
                {
                    mLockViewTwo.updateTemperatureData(level, scale, temperature);
                }
            }
        }
    };

    @Override
    public void onDestroy()
    {
        // Pairs with registerTemperatureReceiver in onCreate.
        unregisterReceiver(batteryChangedReceiver);
        if (soundPool != null)
        {
            soundPool.release();
        }
        // Clears IS_LOCK whenever this activity is destroyed, whether through unlocking or
        // otherwise.
        SharedPreferencesHelper.getInstance().putBoolean(AppSpContact.IS_LOCK, false);
        super.onDestroy();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Reports resume and pause to MobclickAgent, paired with the call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
