/*
 * Binds the views and click handlers of a TimeComponentFragment from its inflated layout, and
 * later drops those view references. inject looks up each id through the given ButterKnife Finder
 * and casts the result into the matching field on the target. It also attaches listeners that
 * forward clicks on the six check icons and the six component rows to the target's methods. reset
 * nulls the twelve view fields. inject must run before any code reads those fields, and reset runs
 * once the fragment's views are torn down.
 */
package com.zalvabex.ilt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.view.BarCodeView;
import com.zalvabex.ilt.view.ClockTimeView;
import com.zalvabex.ilt.view.NormalDayView;
import com.zalvabex.ilt.view.TemperatureView;

public class TimeComponentFragment$$ViewInjector {
  /**
   * source is the root view the fragment inflated, and the Finder resolves every id against it.
   * findRequiredView fails with the quoted description when an id is missing, so each id listed
   * here must exist in the layout. target is final because the anonymous listeners capture it.
   */
  public static void inject(ButterKnife.Finder finder, final com.zalvabex.ilt.fragment.TimeComponentFragment target, Object source) {
    View view;
    // The single local view is reused for every lookup; for clickable views it is held just long
    // enough to cast it and attach the listener.
    view = finder.findRequiredView(source, R.id.normal_clock_time_view, "field 'mClockTimeView'");
    target.mClockTimeView = (ClockTimeView) view;
    // The description names both the field and the handler bound from this one view, because it is
    // the text reported if the lookup fails.
    view = finder.findRequiredView(source, R.id.iv_check_1, "field 'mIvCheck1' and method 'onCheckOne'");
    target.mIvCheck1 = (ImageView) view;
    // The listener ignores the clicked view and only calls the target's handler, so the handlers
    // take no arguments.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onCheckOne();
        }
      });
    // Views with no click handler are cast and assigned in one step, without going through the
    // shared local.
    target.mTemperatureView = (TemperatureView) finder.findRequiredView(source, R.id.temperature_view, "field 'mTemperatureView'");
    view = finder.findRequiredView(source, R.id.iv_check_2, "field 'mIvCheck2' and method 'onCheckTwo'");
    target.mIvCheck2 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onCheckTwo();
        }
      });
    target.mNormalDayView = (NormalDayView) finder.findRequiredView(source, R.id.normal_day_view, "field 'mNormalDayView'");
    view = finder.findRequiredView(source, R.id.iv_check_3, "field 'mIvCheck3' and method 'onCheckThree'");
    target.mIvCheck3 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onCheckThree();
        }
      });
    target.mNormalDayViewDown = (NormalDayView) finder.findRequiredView(source, R.id.normal_day_view_down, "field 'mNormalDayViewDown'");
    view = finder.findRequiredView(source, R.id.iv_check_4, "field 'mIvCheck4' and method 'onCheckFour'");
    target.mIvCheck4 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onCheckFour();
        }
      });
    target.mTvMessage = (TextView) finder.findRequiredView(source, R.id.tv_message, "field 'mTvMessage'");
    view = finder.findRequiredView(source, R.id.iv_check_5, "field 'mIvCheck5' and method 'onCheckFive'");
    target.mIvCheck5 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onCheckFive();
        }
      });
    target.mBarCodeView = (BarCodeView) finder.findRequiredView(source, R.id.bar_code_view, "field 'mBarCodeView'");
    view = finder.findRequiredView(source, R.id.iv_check_6, "field 'mIvCheck6' and method 'onCheckSix'");
    target.mIvCheck6 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onCheckSix();
        }
      });
    // The component rows are looked up only to attach listeners, and no field keeps them, so reset
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rl_component_1, "method 'onSetComponentOne'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onSetComponentOne();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_component_2, "method 'onSetComponentTwo'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onSetComponentTwo();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_component_3, "method 'onSetComponentThree'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onSetComponentThree();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_component_4, "method 'onSetComponentFour'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onSetComponentFour();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_component_5, "method 'onSetComponentFive'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onSetComponentFive();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_component_6, "method 'onSetComponentSix'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onSetComponentSix();
        }
      });
  }

  /**
   * Only the fields are cleared; the listeners set in inject are not removed and remain on the
   * views themselves.
   */
  public static void reset(com.zalvabex.ilt.fragment.TimeComponentFragment target) {
    target.mClockTimeView = null;
    target.mIvCheck1 = null;
    target.mTemperatureView = null;
    target.mIvCheck2 = null;
    target.mNormalDayView = null;
    target.mIvCheck3 = null;
    target.mNormalDayViewDown = null;
    target.mIvCheck4 = null;
    target.mTvMessage = null;
    target.mIvCheck5 = null;
    target.mBarCodeView = null;
    target.mIvCheck6 = null;
  }
}
