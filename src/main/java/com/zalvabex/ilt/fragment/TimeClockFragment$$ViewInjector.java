package com.zalvabex.ilt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;

// Generated code from Butter Knife. Do not modify!
public class TimeClockFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalvabex.ilt.fragment.TimeClockFragment target, Object source) {
    View view;
    // Binds R.id.clock_time_view into mNormalDayView. findRequiredView fails when the layout lacks
    // that id.
    view = finder.findRequiredView(source, R.id.clock_time_view, "field 'mNormalDayView'");
    target.mNormalDayView = (com.zalvabex.ilt.view.NormalDayView) view;
  }

  public static void reset(com.zalvabex.ilt.fragment.TimeClockFragment target) {
    // Runs through ButterKnife.reset in onDestroyView. After this, mNormalDayView stays null until
    // the next onCreateView.
    target.mNormalDayView = null;
  }
}
