/*
 * Connects BarCodeChangeFragment to its layout. inject looks up five views by id, casts each to
 * its field type and assigns it, then attaches click listeners that forward the two button ids to
 * onCancelDisplay and onUseDisplay; reset undoes only the field part.
 */
package com.zalvabex.ilt.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.view.ColorPlateView;

public class BarCodeChangeFragment$$ViewInjector {
  /**
   * Every lookup is required, so a missing id fails at once with the quoted description, and a
   * view of another type fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final BarCodeChangeFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_bar_code, "field 'mTvBarCode'");
    target.mTvBarCode = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_msg, "field 'mEtMsg'");
    target.mEtMsg = (EditText) view;
    view = finder.findRequiredView(source, R.id.color_plate_view, "field 'mColorPlateView'");
    target.mColorPlateView = (ColorPlateView) view;
    view = finder.findRequiredView(source, R.id.font_seek_bar, "field 'mFontSeekBar'");
    target.mFontSeekBar = (SeekBar) view;
    view = finder.findRequiredView(source, R.id.btn_change_font, "field 'mBtnChangeFont'");
    target.mBtnChangeFont = (Button) view;
    // The button views here are not stored on the target; only their listeners hold the target.
    view = finder.findRequiredView(source, R.id.btn_cancel_display, "method 'onCancelDisplay'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onCancelDisplay();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_use, "method 'onUseDisplay'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onUseDisplay();
        }
      });
  }

  /**
   * Only the five fields are cleared; the click listeners stay attached to their views.
   */
  public static void reset(BarCodeChangeFragment target) {
    target.mTvBarCode = null;
    target.mEtMsg = null;
    target.mColorPlateView = null;
    target.mFontSeekBar = null;
    target.mBtnChangeFont = null;
  }
}
