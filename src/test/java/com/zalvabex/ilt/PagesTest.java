/*
 * Robolectric tests of the page chooser and the per-page styling screen. Each test starts
 * activities from intents, acts on their views, then checks the stored preferences and what
 * already-built views such as the home page show. The styling screen writes its choices only while
 * it is torn down, so every edit goes through leave before any preference is read. Preference keys
 * and default values come from the app itself.
 */
package com.zalvabex.ilt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvabex.ilt.fragment.MsgChangeFragment;
import com.zalvabex.ilt.ui.HomeActivity;
import com.zalvabex.ilt.ui.PreviewActivity;
import com.zalvabex.ilt.ui.SetTimeComponentActivity;
import com.zalvabex.ilt.ui.TimeComponentActivity;
import com.zalvabex.ilt.utils.FontHelper;
import com.zalvabex.ilt.utils.TimeHelper;
import com.zalvabex.ilt.view.BarCodeView;
import com.zalvabex.ilt.view.TemperatureView;
import com.zalvabex.ilt.view.TimerView;
import com.zalvabex.ilt.view.lock.LockViewFive;
import com.zalvabex.ilt.view.lock.LockViewSix;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class PagesTest extends AppTestCase {

    /**
     * Builds the styling screen up to resumed. The index extra picks which page is edited: 0 is
     * the clock, 1 the battery page, 2 the count-up timer, and 4 the message, as the row clicks in
     * the first test show.
     */
    private ActivityController<SetTimeComponentActivity> editPage(int index) {
        Intent intent = new Intent().putExtra("index", index);
        return Robolectric.buildActivity(SetTimeComponentActivity.class, intent).setup();
    }

    /**
     * Destroying the screen is what saves its choices. The idle afterwards lets work posted during
     * teardown run before the caller reads preferences or views.
     */
    private static void leave(ActivityController<?> controller) {
        controller.pause().stop().destroy();
        idle();
    }

    @Test
    public void choosingPagesStoresTheCheckAndOpensTheirStyling() {
        TimeComponentActivity activity = Robolectric.setupActivity(TimeComponentActivity.class);
        // leaving the clock's styling keeps its tick, which is on from the start
        activity.findViewById(R.id.rl_component_1).performClick();
        // A cancelled result from the clock's styling screen must leave its check on.
        shadowOf(activity).receiveResult(nextStartedActivity(activity), Activity.RESULT_CANCELED, null);
        assertEquals(R.drawable.ic_check_focus,
                shadowOf(((ImageView) activity.findViewById(R.id.iv_check_1)).getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.iv_check_3).performClick();
        // Checking page three stores true at once, without leaving the screen.
        assertTrue(prefs.getBoolean("isCheckThree"));
        activity.findViewById(R.id.iv_check_1).performClick();
        // The default of true makes a missing key fail here, so the false must really have been
        // written.
        assertFalse(prefs.getBoolean("isCheckOne", true));

        activity.findViewById(R.id.rl_component_5).performClick();
        Intent intent = nextStartedActivity(activity);
        // Row five sends the zero-based index 4.
        assertEquals(4, intent.getIntExtra("index", -1));
        FragmentActivity page = Robolectric.buildActivity(SetTimeComponentActivity.class, intent).setup().get();
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof MsgChangeFragment);

        shadowOf(activity).clickMenuItem(R.id.action_preview);
        Intent preview = nextStartedActivity(activity);
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        Activity previewActivity = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        // pages two and three are on
        assertEquals(2, ((ViewPager) previewActivity.findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void messageStylingIsSavedOnLeavingAndShownOnItsPages() {
        // Only the message page is left on, and no text is stored, so home shows the built-in
        // message.
        prefs.putBoolean("isCheckOne", false);
        prefs.putBoolean("isCheckTwo", false);
        prefs.putBoolean("isCheckFive", true);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        idle();
        TextView homeMessage = (TextView) home.findViewById(R.id.tv_message);
        assertEquals("你在我心中是最美", homeMessage.getText().toString());

        ActivityController<SetTimeComponentActivity> controller = editPage(4);
        Activity activity = controller.get();
        ((EditText) activity.findViewById(R.id.et_msg)).setText("Hello");
        GridView colours = (GridView) activity.findViewById(R.id.gv_color);
        // Palette positions are stored as given and map one higher in resources: position 5 stores
        // msgColor 5 and shows colour_itm_select_6.
        clickItem(colours, 5);
        // Switches the palette to the shadow, so the next pick sets msgShadowColor rather than the
        // text colour.
        activity.findViewById(R.id.tv_plate_shadow).performClick();
        clickItem(colours, 3);
        leave(controller);

        assertEquals("Hello", prefs.getString("msgMsg"));
        assertEquals(5, prefs.getInt("msgColor"));
        assertEquals(3, prefs.getInt("msgShadowColor"));
        assertTrue(prefs.getBoolean("isMsgShadow"));
        int colour = home.getResources().getColor(R.color.colour_itm_select_6);
        // The home view was built before the edit, so these checks prove it refreshed after leave
        // rather than only at creation.
        assertEquals("Hello", homeMessage.getText().toString());
        assertEquals(colour, homeMessage.getCurrentTextColor());
        // A lock view built now reads the same stored text and colour.
        TextView lockMessage = (TextView) new LockViewFive(home).findViewById(R.id.tv_message);
        assertEquals("Hello", lockMessage.getText().toString());
        assertEquals(colour, lockMessage.getCurrentTextColor());
    }

    @Test
    public void anEmptyTextKeepsTheStoredText() {
        prefs.putString("msgMsg", "Kept");
        ActivityController<SetTimeComponentActivity> controller = editPage(4);
        ((EditText) controller.get().findViewById(R.id.et_msg)).setText("");
        leave(controller);
        assertEquals("Kept", prefs.getString("msgMsg"));
    }

    @Test
    public void theClockFontButtonStoresTheNextFont() {
        ActivityController<SetTimeComponentActivity> controller = editPage(0);
        // One click from the unset state stores font 1.
        controller.get().findViewById(R.id.btn_change_font).performClick();
        leave(controller);
        assertEquals(1, prefs.getInt("lockScreenTimeFontName"));
    }

    @Test
    public void theBatteryPageRefreshesAfterItIsStyled() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        idle();
        ActivityController<SetTimeComponentActivity> controller = editPage(1);
        ((EditText) controller.get().findViewById(R.id.et_msg_1)).setText("Power");
        leave(controller);
        // The home page's temperature view existed before the edit and must show the new line.
        TemperatureView page = (TemperatureView) home.findViewById(R.id.temperature_view);
        assertEquals("Power", page.getTvMsg1().getText().toString());
    }

    @Test
    public void theCountUpDateIsStoredFromTheDialog() {
        ActivityController<SetTimeComponentActivity> controller = editPage(2);
        controller.get().findViewById(R.id.timer_view).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) dialog.findViewById(R.id.datePicker)).updateDate(2020, 0, 2);
        assertEquals(TimeHelper.getChineseWeek("20200102"), shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the positive button's work finish before teardown saves it.
        idle();
        leave(controller);
        assertEquals("20200102", prefs.getString("positiveTime"));
    }

    @Test
    public void timersCountFromTheirFallbackDateAndStopWhenStopped() throws Exception {
        TimerView stopped = new TimerView(RuntimeEnvironment.getApplication());
        stopped.startTime();
        // Stopping right after starting leaves the text empty, because no tick has run.
        stopped.stopTime();
        TimerView running = new TimerView(RuntimeEnvironment.getApplication());
        running.startTime();
        // Waits past one second, so at least one tick is due when idle runs the pending work.
        Thread.sleep(1500);
        idle();
        running.stopTime();
        assertEquals("", stopped.getText().toString());
        // with no date set, counting up starts on 22 March 2014
        long days = (System.currentTimeMillis() - 1395446400000L) / 86400000L;
        // Whole days come from integer division by 86400000 ms, so the text must begin with that
        // count followed by "days,".
        assertTrue(running.getText().toString().startsWith(days + "days,"));
    }

    @Test
    public void barCodePagesShowTheStoredMessage() {
        prefs.putString("barCodeMsg", "2020-02-02");
        TimeComponentActivity activity = Robolectric.setupActivity(TimeComponentActivity.class);
        BarCodeView preview = (BarCodeView) activity.findViewById(R.id.bar_code_view);
        assertEquals("2020-02-02", preview.getTvBarCode().getText().toString());
        assertEquals("2020-02-02", preview.getTvBirthday().getText().toString());
        assertNotNull(preview.getTvBarCode().getTypeface());
        // The bar code text uses the cached typeface for its font file, the same instance rather
        // than a fresh load.
        assertEquals(FontHelper.typefaceCache.get("tiaoxingma.ttf"), preview.getTvBarCode().getTypeface());
        // The lock screen's bar code view reads the same stored message.
        BarCodeView lock = (BarCodeView) new LockViewSix(activity).findViewById(R.id.bar_code_view);
        assertEquals("2020-02-02", lock.getTvBarCode().getText().toString());
    }
}
