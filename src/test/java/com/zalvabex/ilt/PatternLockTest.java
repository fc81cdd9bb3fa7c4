package com.zalvabex.ilt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvabex.ilt.app.AppContact;
import com.zalvabex.ilt.ui.CropCustomImageActivity;
import com.zalvabex.ilt.ui.CustomLocusActivity;
import com.zalvabex.ilt.ui.EditImageActivity;
import com.zalvabex.ilt.ui.EditTextImageActivity;
import com.zalvabex.ilt.ui.OnlineImageChooseActivity;
import com.zalvabex.ilt.ui.PasswordEntryActivity;
import com.zalvabex.ilt.ui.PickedSudokuActivity;
import com.zalvabex.ilt.ui.SetLocusPasswordActivity;
import com.zalvabex.ilt.ui.SetLocusPasswordLineActivity;
import com.zalvabex.ilt.ui.SuperNumberPasswordActivity;
import com.zalvabex.ilt.utils.MD5EncodeHelper;
import com.zalvabex.ilt.view.LocusPassWordView;
import com.zalvabex.ilt.view.MaskImageView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics makes compress, draw and getPixel work on real pixels, which the size, alpha and
 * colour checks depend on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PatternLockTest extends AppTestCase {

    @Before
    public void removeEarlierPatternImages() {
        // Pattern images left by earlier tests would make the existence and size checks pass by
        // accident. delete just returns false when a file is absent.
        for (String name : new String[]{"lockNormal.png", "lockFocus.png", "lockTextNormal.png", "lockTextFocus.png"}) {
            new File(AppContact.FILE_PATH, name).delete();
        }
    }

    /**
     * The device's media store: row 43 is the picture that the documents picker returns as
     * image:43.
     */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Must be set by the test before a query for row 43, because that query reads its path.
         */
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // parseId reads the last path segment as the row id. Any id other than 43 gets an
            // empty cursor that still has the requested columns.
            if (ContentUris.parseId(uri) == 43) {
                // The row holds one value, so the caller's projection must ask for exactly one
                // column, the file path. Otherwise MatrixCursor rejects the row.
                cursor.addRow(new Object[]{picture.getPath()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every row is reported as a PNG image whatever the URI.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns no URI, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Asks the adapter for a fresh row view instead of a laid-out child, then clicks its inner
     * layout, whose listener starts the next screen. Returns the intent that was started: 0 leads
     * to custom text, 1 to a custom picture with index 1, and 4 to the third asset category.
     */
    private static Intent pickEntry(int position) {
        Activity picker = Robolectric.setupActivity(PickedSudokuActivity.class);
        GridView grid = (GridView) picker.findViewById(R.id.grid_view);
        grid.getAdapter().getView(position, null, grid).findViewById(R.id.ll_picked_sudoku).performClick();
        return nextStartedActivity(picker);
    }

    private static Bitmap shownBitmap(Activity activity, int id) {
        // Throws if the image view shows nothing or a drawable that is not a BitmapDrawable, which
        // fails the test.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    @Test
    public void customTextsBecomePatternImages() {
        Intent custom = pickEntry(0);
        assertEquals(CustomLocusActivity.class.getName(), custom.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(CustomLocusActivity.class, custom).setup().get();
        ((EditText) screen.findViewById(R.id.et_msg_1)).setText("A");
        // The typed text travels to the editor as the "message" extra.
        screen.findViewById(R.id.btn_set_1).performClick();
        Intent edit = nextStartedActivity(screen);
        assertEquals("A", edit.getStringExtra("message"));

        Activity editor = Robolectric.buildActivity(EditTextImageActivity.class, edit).setup().get();
        // the size bar and the colour plate share one space, one at a time
        editor.findViewById(R.id.btn_size).performClick();
        assertEquals(VISIBLE, visibility(editor, R.id.font_seek_bar));
        assertEquals(GONE, visibility(editor, R.id.color_plate_view));
        editor.findViewById(R.id.btn_color).performClick();
        assertEquals(GONE, visibility(editor, R.id.font_seek_bar));
        assertEquals(VISIBLE, visibility(editor, R.id.color_plate_view));
        editor.findViewById(R.id.btn_confirm).performClick();
        // Lets the editor's save work finish before the file and the shown bitmap are checked.
        idle();
        File normal = new File(AppContact.LOCK_NORMAL_TEXT_IMAGE_PATH);
        assertTrue(normal.exists());
        // The image is 200 dp wide, so a density of 2 gives 400 px. The tolerance of 1 px covers
        // rounding.
        assertEquals(200 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density,
                shownBitmap(screen, R.id.iv_msg_1).getWidth(), 1);

        ((EditText) screen.findViewById(R.id.et_msg_2)).setText("");
        screen.findViewById(R.id.btn_set_2).performClick();
        // An empty text only shows a toast; no editor starts, so there is no next activity.
        assertEquals(screen.getString(R.string.text_not_empty), ShadowToast.getTextOfLatestToast());
        assertNull(nextStartedActivity(screen));
    }

    @Test
    public void aTextImageMadeWhileTheScreenHasNoViewShowsWhenItIsBack() throws Exception {
        FragmentActivity screen = Robolectric.buildActivity(CustomLocusActivity.class, pickEntry(0)).setup().get();
        FragmentManager fragments = screen.getSupportFragmentManager();
        Fragment page = fragments.findFragmentById(R.id.fl_content);
        // Detaching destroys the fragment's view but keeps the fragment.
        // executePendingTransactions applies that at once instead of on a later loop pass.
        fragments.beginTransaction().detach(page).commit();
        fragments.executePendingTransactions();
        Bitmap image = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        // The directory may be absent after the cleanup, and FileOutputStream does not create it.
        new File(AppContact.FILE_PATH).mkdirs();
        FileOutputStream out = new FileOutputStream(AppContact.LOCK_NORMAL_TEXT_IMAGE_PATH);
        image.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The update broadcast is sent while the page has no view, so the new image must be picked
        // up when the view is rebuilt.
        LocalBroadcastManager.getInstance(screen).sendBroadcast(new Intent("com.zalvabex.ilt.update_lock_text__image_action"));
        idle();
        fragments.beginTransaction().attach(page).commit();
        fragments.executePendingTransactions();
        // A width of 30 proves the image shown is the one written in this test.
        assertEquals(30, shownBitmap(screen, R.id.iv_msg_1).getWidth());
    }

    @Test
    public void aPictureThatCannotBeReadIsNotCropped() {
        // The file is never created, so the crop screen cannot decode it.
        File missing = new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.png");
        Activity activity = Robolectric.buildActivity(CropCustomImageActivity.class,
                new Intent().setData(Uri.fromFile(missing))).setup().get();
        assertEquals(activity.getString(R.string.image_not_readable), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.save).performClick();
        // Save does nothing for an unreadable picture and the screen stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theMaskShapeShowsOnTheFirstDraw() {
        MaskImageView mask = new MaskImageView(RuntimeEnvironment.getApplication());
        // Laid out without a measure pass, so this draw is the first one the view gets.
        mask.layout(0, 0, 300, 300);
        Bitmap screen = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        mask.draw(new Canvas(screen));
        // The centre stays clear while a point near the corner is drawn on, showing the shape
        // without any earlier draw.
        assertEquals(0, Color.alpha(screen.getPixel(150, 150)));
        assertTrue(Color.alpha(screen.getPixel(2, 2)) > 0);
    }

    @Test
    public void aPickedPictureIsCroppedShapedAndSaved() throws Exception {
        Intent custom = pickEntry(1);
        assertEquals(1, custom.getIntExtra("index", -1));
        Activity screen = Robolectric.buildActivity(CustomLocusActivity.class, custom).setup().get();
        screen.findViewById(R.id.btn_set_1).performClick();
        Intent chooser = nextStartedActivity(screen);
        // A 400 by 300 all-red picture, so any pixel the shape keeps must read red.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        FileOutputStream out = new FileOutputStream(picture);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        MediaStoreProvider.picture = picture;
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // The encoded id image%3A43 decodes to image:43, which leads to row 43 and so to the file
        // path checked below.
        Uri document = Uri.parse("content://com.android.providers.media.documents/document/image%3A43");
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(document));

        Intent crop = nextStartedActivity(screen);
        assertEquals(Uri.fromFile(picture), crop.getData());
        Robolectric.buildActivity(CropCustomImageActivity.class, crop).setup().get()
                .findViewById(R.id.save).performClick();
        File cropped = new File(AppContact.FILE_DATA_ROOT_PATH, "lockNormal.png");
        // Waits up to 100 × 50 ms = 5 s for the cropped file to appear. The extra 200 ms lets
        // writing finish after the file is first seen.
        for (int i = 0; i < 100 && !cropped.exists(); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(200);
        // Hands the crop result back, which makes the screen open the shape editor.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent());

        Intent edit = nextStartedActivity(screen);
        Activity editor = Robolectric.buildActivity(EditImageActivity.class, edit).setup().get();
        editor.findViewById(R.id.btn_shape).performClick();
        editor.findViewById(R.id.btn_confirm).performClick();
        idle();
        assertTrue(new File(AppContact.LOCK_NORMAL_IMAGE_PATH).exists());
        Bitmap shown = shownBitmap(screen, R.id.iv_img_1);
        // the shape leaves the corners clear
        assertEquals(0, Color.alpha(shown.getPixel(1, 1)));
        // The middle of the shaped image keeps the picture's red.
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void aCategoryPairBecomesThePatternImages() {
        Intent category = pickEntry(4);
        // Entry 4 opens the third bundled category.
        assertEquals(AppContact.ASSETS_LOCK_PATH_NAME_3, category.getStringExtra("path"));
        Activity chooser = Robolectric.buildActivity(OnlineImageChooseActivity.class, category).setup().get();
        GridView grid = (GridView) chooser.findViewById(R.id.grid_view);
        assertEquals(2, grid.getAdapter().getCount());
        // Picking the first pair writes both the normal and the focus image and then opens pattern
        // setting.
        clickItem(grid, 0);
        assertTrue(new File(AppContact.LOCK_NORMAL_IMAGE_PATH).exists());
        assertTrue(new File(AppContact.LOCK_FOCUS_IMAGE_PATH).exists());
        assertEquals(SetLocusPasswordActivity.class.getName(),
                nextStartedActivity(chooser).getComponent().getClassName());
    }

    @Test
    public void thePatternIsStoredWhenDrawnTwiceAlike() throws Exception {
        Activity activity = Robolectric.setupActivity(SetLocusPasswordActivity.class);
        LocusPassWordView pattern = (LocusPassWordView) activity.findViewById(R.id.locus_password);
        TextView title = (TextView) activity.findViewById(R.id.tv_title);
        activity.findViewById(R.id.btn_use).performClick();
        // Using the screen before any pattern is drawn only shows a toast.
        assertEquals(activity.getString(R.string.password_not_set), ShadowToast.getTextOfLatestToast());

        // two dots, the shortest pattern
        drawPattern(pattern, 0, 1);
        assertEquals(activity.getString(R.string.title_second_password), title.getText().toString());
        drawPattern(pattern, 0, 1);
        assertEquals(activity.getString(R.string.title_verify_password), title.getText().toString());
        activity.findViewById(R.id.btn_use).performClick();
        // The pattern is stored as the MD5 of its dot indices joined by commas, here "0,1".
        assertEquals(MD5EncodeHelper.MD5Encode("0,1"), prefs.getString("encryptionPassword"));
        assertFalse(prefs.getBoolean("isPasswordMsg", true));
        // Using the pattern also stores the message flag as false and the image scale as 1.
        assertEquals(1f, prefs.getFloat("passwordImageScale"), 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void twoDifferentPatternsStoreNothing() throws Exception {
        Activity activity = Robolectric.setupActivity(SetLocusPasswordActivity.class);
        LocusPassWordView pattern = (LocusPassWordView) activity.findViewById(R.id.locus_password);
        drawPattern(pattern, 0, 1, 2);
        // The second drawing differs from the first, so the title shows the error.
        drawPattern(pattern, 6, 7, 8);
        assertEquals(activity.getString(R.string.title_error_password),
                ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        activity.findViewById(R.id.btn_use).performClick();
        // Nothing is stored when the two drawings differ.
        assertNull(prefs.getString("encryptionPassword"));
    }

    @Test
    public void theLineStyleIsStoredOnLeavingAndRedrawsThePattern() {
        // Home is created first, so its pattern view exists before the style changes and must
        // redraw afterwards.
        Activity home = Robolectric.setupActivity(com.zalvabex.ilt.ui.HomeActivity.class);
        ActivityController<SetLocusPasswordLineActivity> controller =
                Robolectric.buildActivity(SetLocusPasswordLineActivity.class).setup();
        Activity activity = controller.get();
        // the bar shows the stored width, 8 at first
        assertEquals(7, ((android.widget.SeekBar) activity.findViewById(R.id.sb_line_width)).getProgress());
        ((android.widget.SeekBar) activity.findViewById(R.id.sb_line_width)).setProgress(19);
        ((android.widget.SeekBar) activity.findViewById(R.id.sb_line_alpha)).setProgress(100);
        // Alpha progress 100 and palette position 4 are stored unchanged.
        clickItem((GridView) activity.findViewById(R.id.gv_color), 4);
        controller.pause().stop().destroy();
        idle();
        assertEquals(20, prefs.getInt("passwordLineWidth"));
        assertEquals(100, prefs.getInt("passwordLineAlpha"));
        assertEquals(4, prefs.getInt("passwordLineColor"));
        // The home view that already existed picks up the new width.
        assertEquals(20, lineWidth((LocusPassWordView) home.findViewById(R.id.lp_view)));
    }

    private static int lineWidth(LocusPassWordView view) {
        try {
            // Reads the view's private width field by name. If the field is missing or unreadable
            // the test fails with an AssertionError.
            java.lang.reflect.Field field = LocusPassWordView.class.getDeclaredField("mLineWidth");
            field.setAccessible(true);
            return field.getInt(view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void typeCode(Activity activity, String code) {
        GridView keys = (GridView) activity.findViewById(R.id.gv_number);
        for (char c : code.toCharArray()) {
            // Keys 1 to 9 sit at positions 0 to 8 and 0 at position 10; for example '3' - '1' = 2.
            clickItem(keys, c == '0' ? 10 : c - '1');
        }
    }

    @Test
    public void theBackupNumberCodeIsSetAndAccepted() {
        Activity entry = Robolectric.setupActivity(PasswordEntryActivity.class);
        typeCode(entry, "1234");
        // A second entry that differs from the first shows the confirm error and stores nothing.
        typeCode(entry, "1243");
        assertEquals(entry.getString(R.string.confirm_password_error),
                ((TextView) entry.findViewById(R.id.tv_title)).getText().toString());
        assertNull(prefs.getString("rememberPsd"));
        typeCode(entry, "125");
        // Position 11 removes the last digit, so the third box is empty again and "125" becomes
        // "12".
        clickItem((GridView) entry.findViewById(R.id.gv_number), 11);
        assertEquals("", ((TextView) entry.findViewById(R.id.rtv_psd_3)).getText().toString());
        typeCode(entry, "34");
        // After the mismatch, one more entry of 1234 is enough to store its MD5 and close the
        // screen.
        assertEquals(MD5EncodeHelper.MD5Encode("1234"), prefs.getString("rememberPsd"));
        assertTrue(entry.isFinishing());

        Activity check = Robolectric.setupActivity(SuperNumberPasswordActivity.class);
        typeCode(check, "4321");
        // A code that differs from the stored one keeps the check screen open with an error title.
        assertEquals(check.getString(R.string.password_error),
                ((TextView) check.findViewById(R.id.tv_title)).getText().toString());
        assertFalse(check.isFinishing());
        typeCode(check, "1234");
        assertTrue(check.isFinishing());
        // Clicks position 9 on a fresh entry screen; the test only needs this click to finish
        // without throwing.
        clickItem((GridView) Robolectric.setupActivity(PasswordEntryActivity.class).findViewById(R.id.gv_number), 9);
    }
}
