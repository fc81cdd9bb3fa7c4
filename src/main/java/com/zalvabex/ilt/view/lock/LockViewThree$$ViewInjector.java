package com.zalvabex.ilt.view.lock;

import android.view.View;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.view.NormalDayView;

// Is generated with ButterKnife so ignore warnings :)

@SuppressWarnings("ALL")
public class LockViewThree$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LockViewThree target, Object source) {
    View view;
    // Throws if the layout has no clock_time_view, so mNormalDayView is set once injection
    // returns.
    view = finder.findRequiredView(source, R.id.clock_time_view, "field 'mNormalDayView'");
    target.mNormalDayView = (NormalDayView) view;
  }

  public static void reset(LockViewThree target) {
    // Drops the view reference. mNormalDayView is null after this.
    target.mNormalDayView = null;
  }
}
