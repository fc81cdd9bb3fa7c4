/*
 * Looks up bar_code_view in the source, casts it to BarCodeView and assigns
 * LockViewSix.mBarCodeView; findRequiredView throws when it is absent, and reset nulls the field.
 */
package com.zalvabex.ilt.view.lock;

import android.view.View;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.view.BarCodeView;

// Is generated with ButterKnife so ignore warnings :)

@SuppressWarnings("ALL")
public class LockViewSix$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LockViewSix target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bar_code_view, "field 'mBarCodeView'");
    target.mBarCodeView = (BarCodeView) view;
  }

  public static void reset(LockViewSix target) {
    target.mBarCodeView = null;
  }
}
