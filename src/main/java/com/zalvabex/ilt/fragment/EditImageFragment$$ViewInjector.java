/*
 * Binds EditImageFragment's layout: inject stores the svg_image view in mSvgImage and routes
 * clicks on btn_confirm and btn_shape to onViewConfirm and onViewShape, while reset clears only
 * mSvgImage and leaves the listeners attached.
 */
package com.zalvabex.ilt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;
import com.meg7.widget.SvgImageView;

public class EditImageFragment$$ViewInjector {
  /**
   * Each required lookup fails at once with the quoted description when the id is missing from
   * source.
   */
  public static void inject(ButterKnife.Finder finder, final EditImageFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.svg_image, "field 'mSvgImage'");
    target.mSvgImage = (SvgImageView) view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onViewConfirm'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewConfirm();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_shape, "method 'onViewShape'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewShape();
        }
      });
  }

  public static void reset(EditImageFragment target) {
    target.mSvgImage = null;
  }
}
