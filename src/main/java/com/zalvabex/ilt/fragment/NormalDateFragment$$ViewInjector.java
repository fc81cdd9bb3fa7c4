/*
 * Binds the single clock view from the layout source into `NormalDateFragment` before use, and
 * `reset` clears that field again.
 */
package com.zalvabex.ilt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.view.ClockTimeView;

public class NormalDateFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.zalvabex.ilt.fragment.NormalDateFragment target, Object source) {
        View view;
        // Throws if `normal_clock_time_view` is missing from `source`; the quoted text names the
        // field in the error.
        view = finder.findRequiredView(source, R.id.normal_clock_time_view, "field 'mClockTimeView'");
        target.mClockTimeView = (ClockTimeView) view;
    }

    public static void reset(com.zalvabex.ilt.fragment.NormalDateFragment target) {
        target.mClockTimeView = null;
    }
}
