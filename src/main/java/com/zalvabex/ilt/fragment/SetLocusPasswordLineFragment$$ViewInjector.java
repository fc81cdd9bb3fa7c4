/*
 * Looks up the four views of the line-settings screen by id in the given source and casts each one
 * into its field on the fragment. Because findRequiredView is used, a layout that lacks any of
 * these ids makes injection fail.
 */
package com.zalvabex.ilt.fragment;

import android.view.View;
import android.widget.SeekBar;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.view.ColorPlateView;
import com.zalvabex.ilt.view.LocusPassWordView;

public class SetLocusPasswordLineFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SetLocusPasswordLineFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sb_line_width, "field 'mSbLineWidth'");
    target.mSbLineWidth = (SeekBar) view;
    view = finder.findRequiredView(source, R.id.sb_line_alpha, "field 'mSbLineAlpha'");
    target.mSbLineAlpha = (SeekBar) view;
    view = finder.findRequiredView(source, R.id.color_plate_view, "field 'mColorPlateView'");
    target.mColorPlateView = (ColorPlateView) view;
    view = finder.findRequiredView(source, R.id.locus_password, "field 'mLocusPassword'");
    target.mLocusPassword = (LocusPassWordView) view;
  }

  /**
   * Nulls the same four fields so the fragment stops holding references to views that are gone.
   */
  public static void reset(SetLocusPasswordLineFragment target) {
    target.mSbLineWidth = null;
    target.mSbLineAlpha = null;
    target.mColorPlateView = null;
    target.mLocusPassword = null;
  }
}
