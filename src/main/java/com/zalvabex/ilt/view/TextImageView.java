/*
 * Draws one string centered in the view with a single reused Paint, with an optional drop shadow.
 * Setters only store a value and call invalidate. onDraw applies the color, size and shadow to the
 * paint on every pass, and onLayout caches the size that the text is centered against.
 */
package com.zalvabex.ilt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class TextImageView extends View {
	/**
	 * Must not be null, because onDraw measures it with message.length().
	 */
	private String message = "";

	private int mTextColor = 0xffcb50d0;

	private int mTextShadowColor = 0xffcb50d0;

	private float mTextShadowRadius = 5f;

	private int mTextSize = 100;

	/**
	 * Set by onLayout; both are 0 until the first layout, so an earlier draw centers against a
	 * zero size.
	 */
	private int mViewWidth;

	private int mViewHeight;

	private Paint mTextPaint;

	private boolean isShadow = false;

	public TextImageView(Context context) {
		this(context, null);
	}

	public TextImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TextImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG
				| Paint.LINEAR_TEXT_FLAG);
		mTextPaint.setColor(mTextColor);
		mTextPaint.setTextSize(mTextSize);
	}

	public void setMessage(final String message) {
		this.message = message;
		invalidate();
	}

	public void setTextColor(final int color) {
		mTextColor = color;
		invalidate();
	}

	public void setTextSize(final int textSize) {
		mTextSize = textSize;
		invalidate();
	}

	public void setTextShadowColor(final int color) {
		mTextShadowColor = color;
		invalidate();
	}

	public void setTextShadowRadius(final float mTextShadowRadius) {
		this.mTextShadowRadius = mTextShadowRadius;
		invalidate();
	}

	public void setShadow(boolean shadow) {
		isShadow = shadow;
		invalidate();
	}

	@Override
	protected void onLayout(final boolean changed, int left, int top, int right,
							int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		mViewWidth = getWidth();
		mViewHeight = getHeight();
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		super.onDraw(canvas);

		// draw bg color.
		mTextPaint.setColor(Color.TRANSPARENT);
		canvas.drawRect(0, 0, mViewWidth, mViewHeight, mTextPaint);

		// draw text shadow
		mTextPaint.setColor(mTextColor);
		mTextPaint.setTextSize(mTextSize);

		// The shadow layer stays on the shared paint between draws, so it must be cleared when the
		// shadow is off; the offset is a fixed 3 px right and down.
		if (isShadow){
			mTextPaint.setShadowLayer(mTextShadowRadius,3.0f,3.0f,mTextShadowColor);
		}else {
			mTextPaint.clearShadowLayer();
		}

		// Example: a 400x200 view with 180x60 text bounds starts the text at x = 110 and puts the
		// baseline at y = 100 + 30 = 130; mViewHeight / 2 is integer division.
		final Rect textBounds = new Rect();
		mTextPaint.getTextBounds(message, 0, message.length(), textBounds);
		final float textWidth = textBounds.width();
		final float textHeight = textBounds.height();

		// Draw the text.
		canvas.drawText(message,
				(mViewWidth - textWidth) / 2,
				(mViewHeight /2 ) + textHeight / 2,
				mTextPaint);
	}

}
