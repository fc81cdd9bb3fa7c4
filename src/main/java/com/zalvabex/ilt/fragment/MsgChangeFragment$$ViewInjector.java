/*
 * Binds the views of MsgChangeFragment: inject finds the message field, color plate and seek bar
 * by id and casts them into the fragment, and routes the change-font, cancel and use buttons to
 * onChangeFont, onCancelDisplay and onUseDisplay. reset clears the four view fields but not the
 * listeners.
 */
package com.zalvabex.ilt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;

public class MsgChangeFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.zalvabex.ilt.fragment.MsgChangeFragment target, Object source) {
        View view;
        // A missing id makes findRequiredView fail with the described binding, and a view of
        // another type fails at the cast.
        view = finder.findRequiredView(source, R.id.et_msg, "field 'mEtMsg'");
        target.mEtMsg = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.color_plate_view, "field 'mColorPlateView'");
        target.mColorPlateView = (com.zalvabex.ilt.view.ColorPlateView) view;
        view = finder.findRequiredView(source, R.id.font_seek_bar, "field 'mFontSeekBar'");
        target.mFontSeekBar = (android.widget.SeekBar) view;
        // The change-font button is both stored in mBtnChangeFont and wired to onChangeFont, so
        // one lookup serves both and its description names both bindings.
        view = finder.findRequiredView(source, R.id.btn_change_font, "field 'mBtnChangeFont' and method 'onChangeFont'");
        target.mBtnChangeFont = (android.widget.Button) view;
        // Each listener captures the final target and ignores the view argument.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0) {
                        target.onChangeFont();
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_cancel_display, "method 'onCancelDisplay'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0) {
                        target.onCancelDisplay();
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_use, "method 'onUseDisplay'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0) {
                        target.onUseDisplay();
                    }
                });
    }

    public static void reset(com.zalvabex.ilt.fragment.MsgChangeFragment target) {
        target.mEtMsg = null;
        target.mColorPlateView = null;
        target.mFontSeekBar = null;
        target.mBtnChangeFont = null;
    }
}
