// Replacement for com.meg7.widget.SvgImageView, whose library no registry serves: an ImageView
// whose picture is masked by the SVG shape of a raw resource, rendered with androidsvg.
package com.meg7.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

public class SvgImageView extends ImageView {
    private SVG mShape;

    public SvgImageView(Context context) {
        super(context);
    }

    public SvgImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSvgRawResourceId(int rawResourceId) {
        try {
            mShape = SVG.getFromResource(getResources(), rawResourceId);
        } catch (SVGParseException e) {
            throw new IllegalArgumentException(e);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mShape == null || getWidth() == 0 || getHeight() == 0) {
            super.onDraw(canvas);
            return;
        }
        Bitmap image = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas imageCanvas = new Canvas(image);
        super.onDraw(imageCanvas);
        Bitmap mask = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // the shape's view box is stretched over the whole view
        mShape.setDocumentWidth(getWidth());
        mShape.setDocumentHeight(getHeight());
        mShape.renderToCanvas(new Canvas(mask));
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        imageCanvas.drawBitmap(mask, 0, 0, paint);
        canvas.drawBitmap(image, 0, 0, null);
    }
}
