/*
 * Binds the views of EditTextImageFragment: inject looks up the text image, color plate and seek
 * bar by id and casts each into the fragment's fields, then hooks the confirm, color and size
 * buttons so each click calls the matching fragment method. reset clears only the three view
 * fields; the click listeners stay on their views.
 */
package com.zalvabex.ilt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;

public class EditTextImageFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.zalvabex.ilt.fragment.EditTextImageFragment target, Object source) {
        View view;
        // findRequiredView fails with an error carrying the given field or method description when
        // the id is absent, and the cast fails if the layout holds a different view type.
        view = finder.findRequiredView(source, R.id.svg_image, "field 'mSvgImage'");
        target.mSvgImage = (com.zalvabex.ilt.view.TextImageView) view;
        view = finder.findRequiredView(source, R.id.color_plate_view, "field 'mColorPlateView'");
        target.mColorPlateView = (com.zalvabex.ilt.view.ColorPlateView) view;
        view = finder.findRequiredView(source, R.id.font_seek_bar, "field 'mFontSeekBar'");
        target.mFontSeekBar = (android.widget.SeekBar) view;
        view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onViewConfirm'");
        // target is final so these anonymous listeners can capture it; the clicked view passed in
        // is ignored.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0) {
                        target.onViewConfirm();
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_color, "method 'onViewColor'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0) {
                        target.onViewColor();
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_size, "method 'onViewSize'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0) {
                        target.onViewSize();
                    }
                });
    }

    public static void reset(com.zalvabex.ilt.fragment.EditTextImageFragment target) {
        target.mSvgImage = null;
        target.mColorPlateView = null;
        target.mFontSeekBar = null;
    }
}
