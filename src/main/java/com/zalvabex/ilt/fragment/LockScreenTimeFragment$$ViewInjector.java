/*
 * Binds the views of LockScreenTimeFragment: inject finds the clock view, color plate and seek bar
 * by id, casts them into the fragment's fields, and makes the change-font, cancel and use buttons
 * call onChangeFont, onCancelDisplay and onUseDisplay. reset nulls the three fields and leaves the
 * button listeners in place.
 */
package com.zalvabex.ilt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;

public class LockScreenTimeFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.zalvabex.ilt.fragment.LockScreenTimeFragment target, Object source) {
        View view;
        // Each lookup fails with an error naming the described field or method when the layout
        // lacks the id; a view of the wrong type fails at the cast.
        view = finder.findRequiredView(source, R.id.clock_time_view, "field 'mClockTimeView'");
        target.mClockTimeView = (com.zalvabex.ilt.view.ClockTimeView) view;
        view = finder.findRequiredView(source, R.id.color_plate_view, "field 'mColorPlateView'");
        target.mColorPlateView = (com.zalvabex.ilt.view.ColorPlateView) view;
        view = finder.findRequiredView(source, R.id.font_seek_bar, "field 'mFontSeekBar'");
        target.mFontSeekBar = (android.widget.SeekBar) view;
        view = finder.findRequiredView(source, R.id.btn_change_font, "method 'onChangeFont'");
        // The listeners capture the final target and ignore the clicked view passed in.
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

    /**
     * Reached through ButterKnife.reset from the fragment's onDestroyView, after which its update
     * methods see null views and skip their work.
     */
    public static void reset(com.zalvabex.ilt.fragment.LockScreenTimeFragment target) {
        target.mClockTimeView = null;
        target.mColorPlateView = null;
        target.mFontSeekBar = null;
    }
}
