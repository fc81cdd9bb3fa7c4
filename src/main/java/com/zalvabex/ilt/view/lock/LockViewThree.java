/*
 * Shows a message and a count-up timer inside a NormalDayView, styled from PositiveTimeData. The
 * constructor inflates fragment_time_clock, injects the clock_time_view view as a NormalDayView,
 * sets its TimerView to count up and calls updateUiData. That method reloads the data and applies
 * text, colors, optional shadow, timer typeface, both font sizes and the start date. TimerView
 * ticks and refreshes the elapsed time on its own.
 */
package com.zalvabex.ilt.view.lock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppColorContact;
import com.zalvabex.ilt.app.AppFontContact;
import com.zalvabex.ilt.entity.PositiveTimeData;
import com.zalvabex.ilt.utils.FontHelper;
import com.zalvabex.ilt.utils.TimeHelper;
import com.zalvabex.ilt.view.NormalDayView;

/**
 * Display how many days it has passed from setup time to current time.
 */
public class LockViewThree extends FrameLayout {

    @InjectView(R.id.clock_time_view)
    NormalDayView mNormalDayView;

    private PositiveTimeData mPositiveTimeData = new PositiveTimeData();

    public LockViewThree(Context context) {
        this(context, null);
    }

    public LockViewThree(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockViewThree(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.
                from(getContext()).inflate(R.layout.fragment_time_clock, this, true);

        ButterKnife.inject(this, view);
        // Counting up makes TimerView measure from the start date to now; the flag is read on
        // every tick.
        mNormalDayView.getTimerView().setDown(false);
        updateUiData();
    }

    public void updateUiData() {
        mPositiveTimeData.getData();
        updateUiDisplay();
    }

    private void updateUiDisplay() {

        mNormalDayView.getTvMsg().setText(mPositiveTimeData.getMsg());

        // The shadow branch sets the color directly on each TextView and adds the shadow through
        // FontHelper, while the other branch uses FontHelper.setFontColor with true. Both color
        // indices must fall within COLOR_PLATE_COLOR.
        if (mPositiveTimeData.isShadow()) {
            mNormalDayView.getTvMsg().setTextColor(getResources().getColor(
                    AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getColor()]));

            mNormalDayView.getTimerView().setTextColor(getResources().getColor(
                    AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getColor()]));

            FontHelper.setFontShadow(mPositiveTimeData.getShadowRadius(), getResources().getColor(
                    AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getShadowColor()]),
                    mNormalDayView.getTvMsg());

            FontHelper.setFontShadow(mPositiveTimeData.getShadowRadius(), getResources().getColor(
                    AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getShadowColor()]),
                    mNormalDayView.getTimerView());
        } else {
            FontHelper.setFontColor(true, getResources().getColor(
                    AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getColor()]),
                    mNormalDayView.getTvMsg());

            FontHelper.setFontColor(true, getResources().getColor(
                    AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getColor()]),
                    mNormalDayView.getTimerView());
        }

        // The typeface goes to the timer only, and getTimeFontName must be a valid FONT_NAME
        // index.
        FontHelper.setTypeface(AppFontContact.FONT_NAME[mPositiveTimeData.getTimeFontName()],
                mNormalDayView.getTimerView());

        FontHelper.setFontSize(mPositiveTimeData.getMsgFontSize(), mNormalDayView.getTvMsg());
        FontHelper.setFontSize(mPositiveTimeData.getTimeFontSize(), mNormalDayView.getTimerView());

        // getStrDate turns the stored time into the Date the timer counts from, and the new value
        // appears on the next tick.
        mNormalDayView.getTimerView().setTime(TimeHelper.getStrDate(mPositiveTimeData.getTime()));
    }

}
