/*
 * Binds the single bar_code_view of BarCodeFragment's layout to mBarCodeView on inject, failing if
 * it is missing, and clears that field on reset.
 */
package com.zalvabex.ilt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.view.BarCodeView;

public class BarCodeFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BarCodeFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bar_code_view, "field 'mBarCodeView'");
    target.mBarCodeView = (BarCodeView) view;
  }

  public static void reset(BarCodeFragment target) {
    target.mBarCodeView = null;
  }
}
