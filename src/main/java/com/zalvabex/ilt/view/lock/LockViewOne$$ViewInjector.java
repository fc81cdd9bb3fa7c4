/*
 * Looks up normal_clock_time_view in the source, casts it to ClockTimeView and assigns
 * LockViewOne.mClockTimeView; findRequiredView throws when it is absent, and reset nulls the
 * field.
 */
package com.zalvabex.ilt.view.lock;

import android.view.View;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.view.ClockTimeView;

// Is generated with ButterKnife so ignore warnings :)

@SuppressWarnings("ALL")
public class LockViewOne$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LockViewOne target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.normal_clock_time_view, "field 'mClockTimeView'");
    target.mClockTimeView = (ClockTimeView) view;
  }

  public static void reset(LockViewOne target) {
    target.mClockTimeView = null;
  }
}
