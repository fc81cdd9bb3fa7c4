/*
 * Binds the views of a PositiveTimeFragment layout. inject looks up each id in source through the
 * finder and casts the result into the matching field, then attaches click listeners that forward
 * to the fragment's three button handlers. reset clears the field references.
 */
package com.zalvabex.ilt.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.view.ColorPlateView;
import com.zalvabex.ilt.view.TimerView;

public class PositiveTimeFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PositiveTimeFragment target, Object source) {
    View view;
    // findRequiredView fails with the quoted field or method name when the id is absent from
    // source, so injection stops at the first missing view instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.et_msg, "field 'mEtMsg'");
    target.mEtMsg = (EditText) view;
    view = finder.findRequiredView(source, R.id.timer_view, "field 'mTimerView'");
    target.mTimerView = (TimerView) view;
    view = finder.findRequiredView(source, R.id.color_plate_view, "field 'mColorPlateView'");
    target.mColorPlateView = (ColorPlateView) view;
    view = finder.findRequiredView(source, R.id.font_seek_bar, "field 'mFontSeekBar'");
    target.mFontSeekBar = (SeekBar) view;
    view = finder.findRequiredView(source, R.id.font_seek_bar_2, "field 'mFontSeekBar2'");
    target.mFontSeekBar2 = (SeekBar) view;
    view = finder.findRequiredView(source, R.id.btn_cancel_display, "method 'onCancelDisplay'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onCancelDisplay();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_use, "method 'onUseDisplay'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onUseDisplay();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_change_font, "method 'onChangeFont'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onChangeFont();
        }
      });
  }

  /**
   * Only the five view fields are cleared; the click listeners stay attached to their views.
   */
  public static void reset(PositiveTimeFragment target) {
    target.mEtMsg = null;
    target.mTimerView = null;
    target.mColorPlateView = null;
    target.mFontSeekBar = null;
    target.mFontSeekBar2 = null;
  }
}
