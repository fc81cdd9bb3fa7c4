/*
 * Binds the temperature_view widget of an inflated layout into
 * TemperatureFragment.mTemperatureView through Butter Knife, and reset clears that field again.
 */
package com.zalvabex.ilt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;

// Generated code from Butter Knife. Do not modify!
public class TemperatureFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalvabex.ilt.fragment.TemperatureFragment target, Object source) {
    View view;
    // findRequiredView throws when the layout has no temperature_view, so inject does not leave
    // the field null.
    view = finder.findRequiredView(source, R.id.temperature_view, "field 'mTemperatureView'");
    target.mTemperatureView = (com.zalvabex.ilt.view.TemperatureView) view;
  }

  public static void reset(com.zalvabex.ilt.fragment.TemperatureFragment target) {
    target.mTemperatureView = null;
  }
}
