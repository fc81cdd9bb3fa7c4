/*
 * Binds the two lock image views of SetLocusPasswordImageFragment and attaches click listeners to
 * five views. Each image has two triggers: its container (ll_img_1, ll_img_2) and its set button
 * (btn_set_1, btn_set_2) call the same handler, onChangeNormalImg or onChangeFocusImg. btn_confirm
 * calls onConfirm. reset clears only the two image fields, because the other views are never
 * stored.
 */
package com.zalvabex.ilt.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;

public class SetLocusPasswordImageFragment$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final SetLocusPasswordImageFragment target, Object source) {
    View view;
    // iv_img_1 shows the normal image and iv_img_2 the focus image, matching how the fragment
    // fills them.
    view = finder.findRequiredView(source, R.id.iv_img_1, "field 'mIvImg1'");
    target.mIvImg1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_img_2, "field 'mIvImg2'");
    target.mIvImg2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onConfirm'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onConfirm();
        }
      });
    // The container and the button below it call the same method, so a click on either one behaves
    // the same.
    view = finder.findRequiredView(source, R.id.ll_img_1, "method 'onChangeNormalImg'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onChangeNormalImg();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_set_1, "method 'onChangeNormalImg'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onChangeNormalImg();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_img_2, "method 'onChangeFocusImg'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onChangeFocusImg();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_set_2, "method 'onChangeFocusImg'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onChangeFocusImg();
        }
      });
  }

  /**
   * The listeners stay attached to the views and still reference the target after this runs.
   */
  public static void reset(SetLocusPasswordImageFragment target) {
    target.mIvImg1 = null;
    target.mIvImg2 = null;
  }
}
