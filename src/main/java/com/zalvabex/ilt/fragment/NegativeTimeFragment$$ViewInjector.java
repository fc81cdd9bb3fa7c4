/*
 * Looks up each required child view in the fragment's layout source and stores it in the matching
 * field on the target fragment. It then attaches click listeners that forward three buttons to the
 * fragment's handler methods. `inject` has to run before the fragment reads any of these fields,
 * and `reset` is the counterpart that drops the field references again.
 */
package com.zalvabex.ilt.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.view.ColorPlateView;
import com.zalvabex.ilt.view.TimerView;

public class NegativeTimeFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.zalvabex.ilt.fragment.NegativeTimeFragment target, Object source) {
        View view;
        // `findRequiredView` throws when no view with this id exists under `source`; the quoted
        // text names the field in that error message. Every lookup below relies on the same
        // behaviour.
        view = finder.findRequiredView(source, R.id.et_msg, "field 'mEtMsg'");
        target.mEtMsg = (EditText) view;
        view = finder.findRequiredView(source, R.id.timer_view, "field 'mTimerView'");
        target.mTimerView = (TimerView) view;
        view = finder.findRequiredView(source, R.id.color_plate_view, "field 'mColorPlateView'");
        target.mColorPlateView = (ColorPlateView) view;
        view = finder.findRequiredView(source, R.id.font_seek_bar, "field 'mFontSeekBar'");
        target.mFontSeekBar = (SeekBar) view;
        view = finder.findRequiredView(source, R.id.font_seek_bar_2, "field 'mFontSeekBar2'");
        target.mFontSeekBar2 = (SeekBar) view;
        // Each listener captures the final `target` and ignores the clicked view (`p0`), so a
        // click always calls the same no-argument handler on the fragment.
        view = finder.findRequiredView(source, R.id.btn_cancel_display, "method 'onCancelDisplay'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onCancelDisplay();
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_use, "method 'onUseDisplay'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onUseDisplay();
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_change_font, "method 'onChangeFont'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onChangeFont();
                    }
                });
    }

    /**
     * Clears only the five view fields. The click listeners set in `inject` stay attached to their
     * views.
     */
    public static void reset(com.zalvabex.ilt.fragment.NegativeTimeFragment target) {
        target.mEtMsg = null;
        target.mTimerView = null;
        target.mColorPlateView = null;
        target.mFontSeekBar = null;
        target.mFontSeekBar2 = null;
    }
}
