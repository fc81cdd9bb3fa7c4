package com.zalvabex.ilt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zalvabex.ilt.entity.WallpaperData;
import com.zalvabex.ilt.fragment.BarCodeFragment;
import com.zalvabex.ilt.fragment.NormalDayFragment;
import com.zalvabex.ilt.fragment.TemperatureFragment;
import com.zalvabex.ilt.fragment.TimeClockFragment;
import com.zalvabex.ilt.service.LockerService;
import com.zalvabex.ilt.ui.HomeActivity;
import com.zalvabex.ilt.ui.LockScreenActivity;
import com.zalvabex.ilt.ui.LockSetActivity;
import com.zalvabex.ilt.ui.PasswordEntryActivity;
import com.zalvabex.ilt.ui.PickedSudokuActivity;
import com.zalvabex.ilt.ui.SetActivity;
import com.zalvabex.ilt.ui.TimeComponentActivity;
import com.zalvabex.ilt.ui.WallpaperChooseActivity;
import com.zalvabex.ilt.ui.WallpaperDetailActivity;
import com.zalvabex.ilt.utils.MD5EncodeHelper;
import com.zalvabex.ilt.view.BarCodeView;
import com.zalvabex.ilt.view.LockScreenFloatView;
import com.zalvabex.ilt.view.TemperatureView;
import com.zalvabex.ilt.view.LocusPassWordView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeAndLockTest extends AppTestCase {

    private static String startedClass(Activity activity) {
        return nextStartedActivity(activity).getComponent().getClassName();
    }

    private static Bitmap homeBackground(Activity home) {
        return ((BitmapDrawable) home.findViewById(R.id.ll_wallpaper).getBackground()).getBitmap();
    }

    private static Bitmap deviceWallpaper(WallpaperManager manager) {
        return ((BitmapDrawable) manager.getDrawable()).getBitmap();
    }

    private static int pages(Activity activity) {
        return ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getCount();
    }

    @Test
    public void homeShowsTheRightCropOfTheWallpaperAndAPageAndDotPerComponent() throws Exception {
        Bitmap wallpaper = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        wallpaper.eraseColor(Color.RED);
        // the right-most screen width is kept
        int screenWidth = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        for (int x = 800 - screenWidth; x < 800; x++) {
            for (int y = 0; y < 600; y++) {
                wallpaper.setPixel(x, y, Color.BLUE);
            }
        }
        WallpaperManager.getInstance(RuntimeEnvironment.getApplication()).setBitmap(wallpaper);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        Bitmap background = homeBackground(home);
        assertEquals(screenWidth, background.getWidth());
        assertEquals(Color.BLUE, background.getPixel(0, 0));

        assertEquals(2, pages(home));
        assertEquals(2, ((LinearLayout) home.findViewById(R.id.ll_point)).getChildCount());
        assertEquals(VISIBLE, visibility(home, R.id.iv_psd_empty));
        assertEquals(GONE, visibility(home, R.id.lp_view));

        shadowOf(home).clickMenuItem(R.id.action_settings);
        assertEquals(SetActivity.class.getName(), startedClass(home));
        shadowOf(home).clickMenuItem(R.id.action_wallpaper);
        assertEquals(WallpaperChooseActivity.class.getName(), startedClass(home));
        home.findViewById(R.id.rl_locus_password).performClick();
        assertEquals(PickedSudokuActivity.class.getName(), startedClass(home));

        ActivityController<TimeComponentActivity> choice = Robolectric.buildActivity(TimeComponentActivity.class).setup();
        choice.get().findViewById(R.id.iv_check_6).performClick();
        choice.pause().stop().destroy();
        idle();
        assertEquals(3, pages(home));
        assertEquals(3, ((LinearLayout) home.findViewById(R.id.ll_point)).getChildCount());
    }

    @Test
    public void pagesThatLeaveThePagerNoLongerAnswerUpdates() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        ActivityController<TimeComponentActivity> choice = Robolectric.buildActivity(TimeComponentActivity.class).setup();
        for (int check : new int[]{R.id.iv_check_1, R.id.iv_check_3, R.id.iv_check_6}) {
            choice.get().findViewById(check).performClick();
        }
        choice.pause().stop().destroy();
        idle();
        prefs.putString("batteryMsg", "Power");
        home.sendBroadcast(new Intent("com.zalvabex.ilt.update_battery_temperature_action"));
        idle();
        assertEquals("Power", ((TemperatureView) home.findViewById(R.id.temperature_view)).getTvMsg1().getText().toString());

        // the battery page leaves when the last page is shown, and comes back
        ViewPager pager = (ViewPager) home.findViewById(R.id.view_pager);
        pager.setCurrentItem(2, false);
        idle();
        assertNull(home.findViewById(R.id.temperature_view));
        pager.setCurrentItem(0, false);
        idle();
        assertEquals("Power", ((TemperatureView) home.findViewById(R.id.temperature_view)).getTvMsg1().getText().toString());
    }

    @Test
    public void pagesWithoutTheirViewSkipUpdatesAndShowThemWhenTheViewIsBack() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        FragmentManager fragments = home.getSupportFragmentManager();
        Fragment[] pages = {TemperatureFragment.newInstance(), TimeClockFragment.newInstance(),
                NormalDayFragment.newInstance(), BarCodeFragment.newInstance()};
        for (Fragment page : pages) {
            fragments.beginTransaction().add(android.R.id.content, page).commit();
            fragments.executePendingTransactions();
            fragments.beginTransaction().detach(page).commit();
            fragments.executePendingTransactions();
        }
        prefs.putString("batteryMsg", "Power");
        prefs.putString("barCodeMsg", "2020-02-02");
        home.sendBroadcast(new Intent("com.zalvabex.ilt.update_battery_temperature_action"));
        for (String action : new String[]{"positive", "negative", "bar_code"}) {
            LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("com.zalvabex.ilt.update_" + action + "_action"));
        }
        idle();
        for (Fragment page : pages) {
            fragments.beginTransaction().attach(page).commit();
            fragments.executePendingTransactions();
        }
        assertEquals("Power", ((TemperatureView) pages[0].getView()
                .findViewById(R.id.temperature_view)).getTvMsg1().getText().toString());
        assertEquals("2020-02-02", ((BarCodeView) pages[3].getView()
                .findViewById(R.id.bar_code_view)).getTvBarCode().getText().toString());
    }

    @Test
    public void homeShowsTheEmptyImagesWhenNothingIsOnAndThePatternWhenStored() {
        prefs.putBoolean("isCheckOne", false);
        prefs.putBoolean("isCheckTwo", false);
        prefs.putString("encryptionPassword", MD5EncodeHelper.MD5Encode("0,1,2"));
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        assertEquals(VISIBLE, visibility(home, R.id.iv_time_empty));
        assertEquals(GONE, visibility(home, R.id.view_pager));
        assertEquals(VISIBLE, visibility(home, R.id.lp_view));
        assertEquals(GONE, visibility(home, R.id.iv_psd_empty));
        home.findViewById(R.id.iv_time_empty).performClick();
        assertEquals(TimeComponentActivity.class.getName(), startedClass(home));
    }

    @Test
    public void settingsStoreEachSwitchAndOpenEachRow() {
        Activity settings = Robolectric.setupActivity(SetActivity.class);
        settings.findViewById(R.id.sh_open_lock).performClick();
        assertFalse(prefs.getBoolean("isOpenScreen", true));
        settings.findViewById(R.id.sh_open_audio).performClick();
        assertTrue(prefs.getBoolean("isOpenScreenAudio"));
        settings.findViewById(R.id.sh_open_vibration).performClick();
        assertTrue(prefs.getBoolean("isOpenScreenVibration"));

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearStartedServices();
        settings.findViewById(R.id.sh_open_lock_notification).performClick();
        assertTrue(prefs.getBoolean("isOpenScreenNotification"));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LockerService.class.getName(), service.getComponent().getClassName());
        assertFalse(service.getBooleanExtra("isStop", true));

        settings.findViewById(R.id.tv_check_update).performClick();
        assertEquals(Intent.ACTION_CHOOSER, nextStartedActivity(settings).getAction());
        settings.findViewById(R.id.tv_rateme).performClick();
        assertEquals("market://details?id=com.zalvabex.ilt", nextStartedActivity(settings).getDataString());
        settings.findViewById(R.id.tv_feedback).performClick();
        Intent mail = nextStartedActivity(settings).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        settings.findViewById(R.id.tv_remember_password).performClick();
        assertEquals(PasswordEntryActivity.class.getName(), startedClass(settings));
        settings.findViewById(R.id.tv_init_set).performClick();
        assertEquals(LockSetActivity.class.getName(), startedClass(settings));

        Activity guides = Robolectric.setupActivity(LockSetActivity.class);
        clickItem((ListView) ((ViewGroup) guides.findViewById(android.R.id.content)).getChildAt(0), 1);
        Intent guide = nextStartedActivity(guides);
        assertEquals(Intent.ACTION_VIEW, guide.getAction());
        assertEquals(com.zalvabex.ilt.app.AppContact.OPPO_WEB, guide.getDataString());
    }

    @Test
    public void aChosenWallpaperBecomesTheDeviceWallpaperAndTheHomeBackground() throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        Activity chooser = Robolectric.setupActivity(WallpaperChooseActivity.class);
        GridView grid = (GridView) chooser.findViewById(R.id.grid_view);
        assertEquals(3, grid.getAdapter().getCount());
        clickItem(grid, 0);
        Intent detail = nextStartedActivity(chooser);
        assertEquals(WallpaperDetailActivity.class.getName(), detail.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(WallpaperDetailActivity.class, detail).setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_wallpaper);
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        int expected = Color.rgb(0x30, 0x3F, 0x9F);
        for (int i = 0; i < 100 && deviceWallpaper(manager).getPixel(0, 0) != expected; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(expected, deviceWallpaper(manager).getPixel(0, 0));
        assertEquals(expected, homeBackground(home).getPixel(0, 0));
    }

    @Test
    public void aWallpaperThatCannotBeLoadedFreesTheScreen() throws Exception {
        Intent detail = new Intent().putExtra("data", new WallpaperData("assets://wallpaper/missing.png"));
        Activity activity = Robolectric.buildActivity(WallpaperDetailActivity.class, detail).setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_wallpaper);
        for (int i = 0; i < 100 && visibility(activity, R.id.rl_load) == VISIBLE; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(View.INVISIBLE, visibility(activity, R.id.rl_load));
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWallpaperNoWiderThanTheScreenOutlivesAWallpaperUpdate() throws Exception {
        int[] red = new int[100 * 100];
        java.util.Arrays.fill(red, Color.RED);
        WallpaperManager manager = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
        manager.setBitmap(Bitmap.createBitmap(red, 100, 100, Bitmap.Config.ARGB_8888));
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("com.zalvabex.ilt.update_wallpaper_action"));
        idle();
        assertFalse(deviceWallpaper(manager).isRecycled());
        assertEquals(Color.RED, homeBackground(home).getPixel(50, 50));
    }

    @Test
    public void theServiceOpensTheLockScreenWhenTheScreenGoesOff() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(LockerService.class.getName(), shadowOf(app).peekNextStartedService().getComponent().getClassName());
        Robolectric.buildService(LockerService.class).create();
        prefs.putBoolean("isOpenScreen", true);

        // no pattern stored
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        prefs.putString("encryptionPassword", MD5EncodeHelper.MD5Encode("0,1,2"));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        assertEquals(LockScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        prefs.putBoolean("isOpenScreen", false);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        prefs.putBoolean("isOpenScreen", true);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setCallState(TelephonyManager.CALL_STATE_RINGING);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theStoredPatternUnlocks() throws Exception {
        prefs.putString("encryptionPassword", MD5EncodeHelper.MD5Encode("0,1,2"));
        prefs.putBoolean("isCheckSix", true);
        prefs.putBoolean("isOpenScreenVibration", true);
        Activity lock = Robolectric.setupActivity(LockScreenActivity.class);
        LockScreenFloatView overlay = LockScreenFloatView.getInstance(lock);
        assertNotNull(overlay.getParent());
        assertEquals(3, ((ViewPager) overlay.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertNotNull(((BitmapDrawable) overlay.findViewById(R.id.fl_wallpaper).getBackground()).getBitmap());

        drawPattern((LocusPassWordView) overlay.findViewById(R.id.lp_view), 0, 1, 2);
        assertNull(overlay.getParent());
        assertTrue(lock.isFinishing());
        assertEquals(500, shadowOf((Vibrator) lock.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void wrongPatternsCountAndThenTheBackupCodeUnlocks() throws Exception {
        prefs.putString("encryptionPassword", MD5EncodeHelper.MD5Encode("0,1,2"));
        prefs.putString("rememberPsd", MD5EncodeHelper.MD5Encode("2580"));
        prefs.putInt("passwordLockCount", 5);
        Activity lock = Robolectric.setupActivity(LockScreenActivity.class);
        LockScreenFloatView overlay = LockScreenFloatView.getInstance(lock);
        LocusPassWordView pattern = (LocusPassWordView) overlay.findViewById(R.id.lp_view);

        drawPattern(pattern, 6, 7, 8);
        assertEquals(6, prefs.getInt("passwordLockCount"));
        assertEquals(GONE, overlay.findViewById(R.id.number_psd).getVisibility());
        // the wrong pattern is cleared on the screen's own thread a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        drawPattern(pattern, 6, 7, 8);
        assertEquals(7, prefs.getInt("passwordLockCount"));
        assertEquals(VISIBLE, overlay.findViewById(R.id.number_psd).getVisibility());

        GridView keys = (GridView) overlay.findViewById(R.id.gv_number);
        for (int key : new int[]{1, 4, 7, 10}) {
            clickItem(keys, key);
        }
        assertNull(overlay.getParent());
        assertTrue(lock.isFinishing());
        assertEquals(0, prefs.getInt("passwordLockCount"));
    }
}
