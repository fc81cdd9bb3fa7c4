/*
 * Binds the views of the locus password layout onto a SetLocusPasswordFragment and routes three
 * button clicks to its handler methods; reset nulls the bound fields again. Each description
 * string names the field or method to report if findRequiredView cannot find that id in source, so
 * inject only works once the layout holding every id is inflated.
 */
package com.zalvabex.ilt.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.view.LocusPassWordView;

public class SetLocusPasswordFragment$$ViewInjector {
  /**
   * Each lookup reuses the single view variable, so every cast and listener must follow its own
   * lookup before the next one replaces it.
   */
  public static void inject(final ButterKnife.Finder finder, final SetLocusPasswordFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.locus_password, "field 'mLocusPassword'");
    target.mLocusPassword = (LocusPassWordView) view;
    view = finder.findRequiredView(source, R.id.sb_locus, "field 'mSbLocus'");
    target.mSbLocus = (SeekBar) view;
    view = finder.findRequiredView(source, R.id.btn_cancel_display, "field 'mBtnCancelDisplay' and method 'onResetPassword'");
    target.mBtnCancelDisplay = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onResetPassword();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_use, "field 'mBtnUse' and method 'onConfirmPassword'");
    target.mBtnUse = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onConfirmPassword();
        }
      });
    // The line button gets only a listener and no field, which is why reset has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.btn_line, "method 'onCustomLine'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onCustomLine();
        }
      });
  }

  /**
   * Only the fields are nulled; the click listeners stay on the views, and they still hold the
   * target.
   */
  public static void reset(SetLocusPasswordFragment target) {
    target.mTvTitle = null;
    target.mLocusPassword = null;
    target.mSbLocus = null;
    target.mBtnCancelDisplay = null;
    target.mBtnUse = null;
  }
}
