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

    /**
     * Despite the field name, this is a NormalDayView, the same type LockViewFour uses.
     */
    @InjectView(R.id.clock_time_view)
    NormalDayView mClockTimeView;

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
        // Count-up mode: the timer shows the days from the stored time until now.
        mClockTimeView.getTimerView().setDown(false);
        updateUiData();
    }

    public void updateUiData() {
        // Reloads the stored settings, then reapplies all styling. Callable again to refresh.
        mPositiveTimeData.getData();
        updateUiDisplay();
    }

    private void updateUiDisplay() {

        mClockTimeView.getTvMsg().setText(mPositiveTimeData.getMsg());

        // With a shadow, the message and the timer get the same colour via setTextColor, then the
        // same shadow radius and colour.
        if (mPositiveTimeData.isShadow()) {
            mClockTimeView.getTvMsg().setTextColor(getResources().getColor(
                    AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getColor()]));

            mClockTimeView.getTimerView().setTextColor(getResources().getColor(
                    AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getColor()]));

            FontHelper.setFontShadow(mPositiveTimeData.getShadowRadius(), getResources().getColor(
                    AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getShadowColor()]),
                    mClockTimeView.getTvMsg());

            FontHelper.setFontShadow(mPositiveTimeData.getShadowRadius(), getResources().getColor(
                    AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getShadowColor()]),
                    mClockTimeView.getTimerView());
        } else {
            // Without a shadow, the message and the timer only get the colour, through the
            // overload that takes true.
            FontHelper.setFontColor(true, getResources().getColor(
                    AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getColor()]),
                    mClockTimeView.getTvMsg());

            FontHelper.setFontColor(true, getResources().getColor(
                    AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getColor()]),
                    mClockTimeView.getTimerView());
        }

        // The font index is not range-checked here. getTimeFontName must be a valid index into
        // FONT_NAME.
        FontHelper.setTypeface(AppFontContact.FONT_NAME[mPositiveTimeData.getTimeFontName()],
                mClockTimeView.getTimerView());

        FontHelper.setFontSize(mPositiveTimeData.getMsgFontSize(), mClockTimeView.getTvMsg());
        FontHelper.setFontSize(mPositiveTimeData.getTimeFontSize(), mClockTimeView.getTimerView());

        // The timer reads this date on its next one-second tick rather than immediately.
        mClockTimeView.getTimerView().setTime(TimeHelper.getStrDate(mPositiveTimeData.getTime()));
    }

}
