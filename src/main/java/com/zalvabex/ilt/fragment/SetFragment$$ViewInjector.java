/*
 * Binds SetFragment to its settings layout. inject finds the four switch views by id and stores
 * them in the fragment's fields, then attaches click listeners on five text views, each forwarding
 * to one handler of the fragment. reset nulls the switch fields, and SetFragment calls it from
 * onDestroyView.
 */
package com.zalvabex.ilt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;

import org.jraf.android.backport.switchwidget.Switch;

public class SetFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SetFragment target, Object source) {
    View view;
    // The third argument names the target field or method and appears in the error that
    // findRequiredView raises when the id is not in source. Injection stops at the first missing
    // view.
    view = finder.findRequiredView(source, R.id.sh_open_lock, "field 'mShOpenLock'");
    target.mShOpenLock = (Switch) view;
    view = finder.findRequiredView(source, R.id.sh_open_lock_notification, "field 'mShOpenLockNotification'");
    target.mShOpenLockNotification = (Switch) view;
    view = finder.findRequiredView(source, R.id.sh_open_audio, "field 'mShOpenAudio'");
    target.mShOpenAudio = (Switch) view;
    view = finder.findRequiredView(source, R.id.sh_open_vibration, "field 'mShOpenVibration'");
    target.mShOpenVibration = (Switch) view;
    // Each listener ignores its view argument p0. Every listener is bound to a single id, so its
    // handler needs no argument.
    view = finder.findRequiredView(source, R.id.tv_check_update, "method 'onCheckUpdate'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onCheckUpdate();
        }
      });
    // The tv_rateme view calls onRateMe, which opens the market page.
    view = finder.findRequiredView(source, R.id.tv_rateme, "method 'onRateMe'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onRateMe();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_feedback, "method 'onFeedBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onFeedBack();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_remember_password, "method 'onRememberPassword'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onRememberPassword();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_init_set, "method 'onInitSet'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onInitSet();
        }
      });
  }

  /**
   * Only the switch fields are cleared; the listeners set by inject stay on their views.
   */
  public static void reset(SetFragment target) {
    target.mShOpenLock = null;
    target.mShOpenLockNotification = null;
    target.mShOpenAudio = null;
    target.mShOpenVibration = null;
  }
}
