/*
 * Binds the fragment's mNormalDayView field to the view with id normal_day_view found in the given
 * source, and clears it on reset.
 */
package com.zalvabex.ilt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.view.NormalDayView;

public class NormalDayFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalvabex.ilt.fragment.NormalDayFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.normal_day_view, "field 'mNormalDayView'");
    target.mNormalDayView = (NormalDayView) view;
  }

  public static void reset(com.zalvabex.ilt.fragment.NormalDayFragment target) {
    // Nulling the field lets the fragment test mNormalDayView for null once its view is gone.
    target.mNormalDayView = null;
  }
}
