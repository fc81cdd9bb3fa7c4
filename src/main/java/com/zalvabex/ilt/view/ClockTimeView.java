package com.zalvabex.ilt.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zalvabex.ilt.utils.TimeHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The clock page's time and date labels, kept current once a second while attached.
 */
public class ClockTimeView extends NormalDateView {
    private static final long TIME_OUT = 1000L;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            updateTimeDisplay();
            postDelayed(this, TIME_OUT);
        }
    };

    public ClockTimeView(Context context) {
        super(context);
    }

    public ClockTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClockTimeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void updateTimeDisplay() {
        setTime(new SimpleDateFormat("HH:mm").format(new Date()));
        setDate(TimeHelper.getDateWeek());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mTick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mTick);
    }
}
