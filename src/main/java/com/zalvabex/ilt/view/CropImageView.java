package com.zalvabex.ilt.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a picture fitted to the view with a crop frame of a given aspect that the user drags over
 * it; getCropImage returns the framed part of the picture.
 */
public class CropImageView extends View {

    private Drawable mDrawable;
    private int mCropWidth;
    private int mCropHeight;
    // where the picture is drawn, and the frame inside it, in view coordinates
    private final Rect mImageRect = new Rect();
    private final Rect mFrameRect = new Rect();
    private final Paint mFramePaint = new Paint();
    private final Paint mShadePaint = new Paint();
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(3);
        mFramePaint.setColor(Color.WHITE);
        mShadePaint.setColor(0x99000000);
    }

    public void setDrawable(Drawable drawable, int width, int height) {
        mDrawable = drawable;
        mCropWidth = width;
        mCropHeight = height;
        layoutRects();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutRects();
    }

    private void layoutRects() {
        if (mDrawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min((float) getWidth() / mDrawable.getIntrinsicWidth(),
                (float) getHeight() / mDrawable.getIntrinsicHeight());
        int imageWidth = Math.round(mDrawable.getIntrinsicWidth() * scale);
        int imageHeight = Math.round(mDrawable.getIntrinsicHeight() * scale);
        int left = (getWidth() - imageWidth) / 2;
        int top = (getHeight() - imageHeight) / 2;
        mImageRect.set(left, top, left + imageWidth, top + imageHeight);
        // the largest frame of the crop aspect that fits the picture, centred on it
        float frameScale = Math.min((float) imageWidth / mCropWidth, (float) imageHeight / mCropHeight);
        int frameWidth = (int) (mCropWidth * frameScale);
        int frameHeight = (int) (mCropHeight * frameScale);
        mFrameRect.set(mImageRect.centerX() - frameWidth / 2, mImageRect.centerY() - frameHeight / 2,
                mImageRect.centerX() - frameWidth / 2 + frameWidth,
                mImageRect.centerY() - frameHeight / 2 + frameHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDrawable == null) {
            return;
        }
        mDrawable.setBounds(mImageRect);
        mDrawable.draw(canvas);
        canvas.drawRect(mImageRect.left, mImageRect.top, mImageRect.right, mFrameRect.top, mShadePaint);
        canvas.drawRect(mImageRect.left, mFrameRect.bottom, mImageRect.right, mImageRect.bottom, mShadePaint);
        canvas.drawRect(mImageRect.left, mFrameRect.top, mFrameRect.left, mFrameRect.bottom, mShadePaint);
        canvas.drawRect(mFrameRect.right, mFrameRect.top, mImageRect.right, mFrameRect.bottom, mShadePaint);
        canvas.drawRect(mFrameRect, mFramePaint);
    }

    /**
     * Dragging moves the frame, which stays inside the picture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (event.getX() - mLastX);
                int dy = (int) (event.getY() - mLastY);
                dx = Math.max(mImageRect.left - mFrameRect.left, Math.min(dx, mImageRect.right - mFrameRect.right));
                dy = Math.max(mImageRect.top - mFrameRect.top, Math.min(dy, mImageRect.bottom - mFrameRect.bottom));
                mFrameRect.offset(dx, dy);
                mLastX += dx;
                mLastY += dy;
                invalidate();
                break;
        }
        return true;
    }

    /**
     * The framed part of the picture, at the crop size given to setDrawable.
     */
    public Bitmap getCropImage() {
        Bitmap source = ((BitmapDrawable) mDrawable).getBitmap();
        float scale = (float) source.getWidth() / mImageRect.width();
        Rect sourceRect = new Rect((int) ((mFrameRect.left - mImageRect.left) * scale),
                (int) ((mFrameRect.top - mImageRect.top) * scale),
                (int) ((mFrameRect.right - mImageRect.left) * scale),
                (int) ((mFrameRect.bottom - mImageRect.top) * scale));
        Bitmap crop = Bitmap.createBitmap(mCropWidth, mCropHeight, Bitmap.Config.ARGB_8888);
        new Canvas(crop).drawBitmap(source, sourceRect, new Rect(0, 0, mCropWidth, mCropHeight), null);
        return crop;
    }
}
