/*
 * Draws a dimmed copy of a background image stretched over the whole view, with one shape punched
 * out of its centre, and cycles through a fixed set of shapes. The background is decoded once at
 * construction. The first draw scales it into an offscreen bitmap with its own canvas and decodes
 * the current shape; each draw then erases the shape from that bitmap and copies the result to the
 * screen. changeMask moves to the next shape, throws away both working bitmaps and requests a
 * redraw, so the next onDraw rebuilds them from scratch.
 */
package com.zalvabex.ilt.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.zalvabex.ilt.R;

public class MaskImageView extends View {
    /**
     * Shapes cut out of the background, chosen by mMaskIndex; changeMask wraps the index back to 0
     * after the sixteenth entry.
     */
    private static final int[] MASK_IMAGES = {
            R.drawable.shap_layout_image1,
            R.drawable.shap_layout_image2,
            R.drawable.shap_layout_image3,
            R.drawable.shap_layout_image4,
            R.drawable.shap_layout_image5,
            R.drawable.shap_layout_image6,
            R.drawable.shap_layout_image7,
            R.drawable.shap_layout_image8,
            R.drawable.shap_layout_image9,
            R.drawable.shap_layout_image10,
            R.drawable.shap_layout_image11,
            R.drawable.shap_layout_image12,
            R.drawable.shap_layout_image13,
            R.drawable.shap_layout_image14,
            R.drawable.shap_layout_image15,
            R.drawable.shap_layout_image16,
    };
    private static final PorterDuff.Mode[] MODES = {
            PorterDuff.Mode.ADD,
            PorterDuff.Mode.CLEAR,
            PorterDuff.Mode.DARKEN,
            PorterDuff.Mode.DST,
            PorterDuff.Mode.DST_ATOP,
            PorterDuff.Mode.DST_IN,
            PorterDuff.Mode.DST_OUT,
            PorterDuff.Mode.DST_OVER,
            PorterDuff.Mode.LIGHTEN,
            PorterDuff.Mode.MULTIPLY,
            PorterDuff.Mode.OVERLAY,
            PorterDuff.Mode.SCREEN,
            PorterDuff.Mode.SRC,
            PorterDuff.Mode.SRC_ATOP,
            PorterDuff.Mode.SRC_IN,
            PorterDuff.Mode.SRC_OUT,
            PorterDuff.Mode.SRC_OVER,
            PorterDuff.Mode.XOR,
    };
    /**
     * Paint colour for the final blit; drawBitmap uses the paint's alpha, so 0xAA (170 of 255)
     * shows the background at about two thirds opacity.
     */
    private int mBgColor = 0xAA000000;
    private int mMaskColor = 0xffffffff;

    private Paint mBgPaint;
    private Paint mMaskPaint;
    private Bitmap mMaskBgBitmap;//获得图像将被那块斑点掩盖
    private Bitmap mMaskBitmap;
    /**
     * Offscreen copy that the shape is cut from, with mCanvas drawing into it; both are null until
     * the first onDraw and again after each changeMask.
     */
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private View srcView;
    /**
     * Index into MASK_IMAGES of the shape being shown; changeMask keeps it within 0 to 15.
     */
    private int mMaskIndex = 0;

    public MaskImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUp();
    }

    public MaskImageView(Context context) {
        this(context, null);
    }

    public MaskImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Stored for getMaskImage, which dereferences it and so needs this called first.
     */
    public void setSrcView(View srcView) {
        this.srcView = srcView;
    }

    /**
     * Null before the first draw; the returned bitmap is recycled by the next changeMask.
     */
    public Bitmap getMaskBitmap() {
        return mMaskBitmap;
    }

    private void setUp() {
        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setAntiAlias(true);
        mBgPaint.setColor(mBgColor);

        mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMaskPaint.setAntiAlias(true);
        mMaskPaint.setStrokeWidth(3f);

        mMaskPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mMaskPaint.setColor(mMaskColor);
        // Full alpha leaves the mask bitmap's own alpha unscaled, and under DST_OUT only that
        // alpha decides how much background is removed.
        mMaskPaint.setAlpha(255);

        // Copied to a mutable ARGB_8888 bitmap that is only ever scaled from, never drawn into, so
        // every rebuilt mBitmap starts without a hole.
        mMaskBgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_shape_bg)
                .copy(Bitmap.Config.ARGB_8888, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Built lazily here because the view's width and height are known only after layout;
        // mCanvas keeps drawing into this bitmap until changeMask drops it.
        if (null == mBitmap) {
            mBitmap = Bitmap.createScaledBitmap(mMaskBgBitmap,
                    getWidth(), getHeight(), true);
            mCanvas = new Canvas(mBitmap);
        }

        if (null == mMaskBitmap && mMaskIndex < MASK_IMAGES.length) {
            mMaskBitmap = getChangeMaskBitmap();
        }

        // The shape is cut before the background reaches the screen, so this draw shows it.
        onDrawMask();

        canvas.drawBitmap(mBitmap, 0, 0, mBgPaint);

    }


    private void onDrawMask() {
        if (null != mMaskBitmap) {
            // DST_OUT keeps the destination only where the source is transparent, so opaque pixels
            // of the shape erase the matching background pixels.
            mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            // Centres the shape without scaling it: for a 1080x1920 view and a 400x400 shape,
            // cLeft = 540 - 200 = 340 and cTop = 960 - 200 = 760.
            int cLeft = getWidth() / 2 - mMaskBitmap.getWidth() / 2;
            int cTop = getHeight() / 2 - mMaskBitmap.getHeight() / 2;
            mCanvas.drawBitmap(mMaskBitmap, cLeft, cTop, mMaskPaint);
        }
    }

    public void getMaskImage() {
        int top = srcView.getTop();
        int left = srcView.getLeft();
        int bottom = srcView.getBottom();
        int right = srcView.getRight();
        int width = srcView.getWidth();
        int height = srcView.getHeight();
    }

    public void changeMask() {
        mMaskIndex ++;
        // Wraps after the last shape: index 15 becomes 16, which resets to 0.
        if (mMaskIndex >= MASK_IMAGES.length) {
            mMaskIndex = 0;
        }
        if (null != mMaskBitmap && !mMaskBitmap.isRecycled()) {
            mMaskBitmap.recycle();
            mMaskBitmap = null;
        }
        // The background must go too, because the old shape is already cut into it; onDraw then
        // rescales a fresh copy from mMaskBgBitmap.
        if (null != mBitmap && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
        mMaskBitmap = getChangeMaskBitmap();
        invalidate();
    }

    /**
     * Decodes the shape at mMaskIndex as a mutable ARGB_8888 copy, or returns null when the index
     * is past the end.
     */
    private Bitmap getChangeMaskBitmap() {
        return mMaskIndex < MASK_IMAGES.length ? BitmapFactory.decodeResource(getResources(),
                MASK_IMAGES[mMaskIndex]).copy(Bitmap.Config.ARGB_8888, true) : null;
    }


}
