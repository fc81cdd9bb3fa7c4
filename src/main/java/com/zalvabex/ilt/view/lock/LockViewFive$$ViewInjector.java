/*
 * Looks up tv_message in the source and assigns it to LockViewFive.mTvMessage; findRequiredView
 * throws when the view is absent, and reset nulls the field.
 */
package com.zalvabex.ilt.view.lock;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;

// Is generated with ButterKnife so ignore warnings :)

@SuppressWarnings("ALL")
public class LockViewFive$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LockViewFive target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_message, "field 'mTvMessage'");
    target.mTvMessage = (TextView) view;
  }

  public static void reset(LockViewFive target) {
    target.mTvMessage = null;
  }
}
