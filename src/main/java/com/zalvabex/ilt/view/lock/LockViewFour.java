/*
 * Shows a message and a countdown timer inside a NormalDayView, styled from NegativeTimeData. The
 * constructor inflates the layout, injects the NormalDayView, switches its TimerView to counting
 * down and runs updateUiData. That method reloads the data and applies text, colors, shadow, timer
 * typeface, font sizes and the target date. The TimerView redraws the remaining time on its own
 * ticks.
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
import com.zalvabex.ilt.entity.NegativeTimeData;
import com.zalvabex.ilt.utils.FontHelper;
import com.zalvabex.ilt.utils.TimeHelper;
import com.zalvabex.ilt.view.NormalDayView;

/**
 * Displays the days remaining from current time to the set time.
 */
public class LockViewFour extends FrameLayout {

    @InjectView(R.id.normal_day_view)
    NormalDayView mNormalDayView;

    private NegativeTimeData mNegativeTimeData = new NegativeTimeData();

    public LockViewFour(Context context) {
        this(context, null);
    }

    public LockViewFour(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockViewFour(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.
                from(getContext()).inflate(R.layout.fragment_normal_day, this, true);
        ButterKnife.inject(this, view);
        // Counting down makes TimerView measure from now to the target date. The flag is read on
        // every tick, so its order relative to setTime does not matter.
        mNormalDayView.getTimerView().setDown(true);
        updateUiData();
    }

    public void updateUiData() {
        mNegativeTimeData.getData();
        updateUiDisplay();
    }

    private void updateUiDisplay() {
        mNormalDayView.getTvMsg().setText(mNegativeTimeData.getMsg());

        // With a shadow, the color goes to both views through TextView.setTextColor, and
        // setFontShadow adds the shadow to each. Without one, FontHelper.setFontColor sets the
        // color with its flag true and no shadow call is made. Both color indices must lie inside
        // COLOR_PLATE_COLOR.
        if (mNegativeTimeData.isShadow()) {
            mNormalDayView.getTvMsg().setTextColor(getResources().getColor(
                    AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getColor()]));

            mNormalDayView.getTimerView().setTextColor(getResources().getColor(
                    AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getColor()]));

            FontHelper.setFontShadow(mNegativeTimeData.getShadowRadius(), getResources().getColor(
                    AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getShadowColor()]),
                    mNormalDayView.getTvMsg());

            FontHelper.setFontShadow(mNegativeTimeData.getShadowRadius(), getResources().getColor(
                    AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getShadowColor()]),
                    mNormalDayView.getTimerView());
        } else {
            FontHelper.setFontColor(true, getResources().getColor(
                    AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getColor()]),
                    mNormalDayView.getTvMsg());

            FontHelper.setFontColor(true, getResources().getColor(
                    AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getColor()]),
                    mNormalDayView.getTimerView());
        }

        // Only the timer gets the chosen typeface, and the message keeps its font; getTimeFontName
        // must be a valid index into FONT_NAME.
        FontHelper.setTypeface(AppFontContact.FONT_NAME[mNegativeTimeData.getTimeFontName()],
                mNormalDayView.getTimerView());

        //set font size
        FontHelper.setFontSize(mNegativeTimeData.getMsgFontSize(), mNormalDayView.getTvMsg());
        FontHelper.setFontSize(mNegativeTimeData.getTimeFontSize(), mNormalDayView.getTimerView());
        // TimeHelper.getStrDate turns the stored time into the Date the timer counts toward, and
        // the timer shows it from its next tick.
        mNormalDayView.getTimerView().setTime(
                TimeHelper.getStrDate(mNegativeTimeData.getTime()));
    }

}
