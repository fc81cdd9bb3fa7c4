/*
 * Looks up the message screen's two image views and two text fields, then wires five click
 * targets. The confirm button calls onConfirm. The first row and its set button both call
 * onChangeNormalMsg, and the second row and its set button both call onChangeFocusMsg. Every
 * lookup uses findRequiredView, so any missing id makes injection fail.
 */
package com.zalvabex.ilt.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;

public class SetLocusPasswordMessageFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SetLocusPasswordMessageFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_msg_1, "field 'mIvMsg1'");
    target.mIvMsg1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.et_msg_1, "field 'mEtMsg1'");
    target.mEtMsg1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.iv_msg_2, "field 'mIvMsg2'");
    target.mIvMsg2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.et_msg_2, "field 'mEtMsg2'");
    target.mEtMsg2 = (EditText) view;
    // The text passed with each lookup names the field or method bound there and is used to
    // describe the view if it cannot be found.
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onConfirm'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
            View p0) {
          target.onConfirm();
        }
      });
    // Two separate ids share each handler, so tapping the whole row behaves the same as tapping
    // its set button.
    view = finder.findRequiredView(source, R.id.ll_msg_1, "method 'onChangeNormalMsg'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
            View p0) {
          target.onChangeNormalMsg();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_set_1, "method 'onChangeNormalMsg'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
            View p0) {
          target.onChangeNormalMsg();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_msg_2, "method 'onChangeFocusMsg'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
            View p0) {
          target.onChangeFocusMsg();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_set_2, "method 'onChangeFocusMsg'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
            View p0) {
          target.onChangeFocusMsg();
        }
      });
  }

  /**
   * Only the four view fields are cleared. The click targets have no fields, and their listeners
   * remain on the views.
   */
  public static void reset(SetLocusPasswordMessageFragment target) {
    target.mIvMsg1 = null;
    target.mEtMsg1 = null;
    target.mIvMsg2 = null;
    target.mEtMsg2 = null;
  }
}
