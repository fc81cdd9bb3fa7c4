/*
 * Shows a date and a time through a ClockTimeView, styled from LockScreenData. After inflating and
 * injecting, updateUiData reloads the data. updateTextDisplay then applies color and optional
 * shadow, and updateFont applies typeface and size. The date and time views always receive
 * identical styling.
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
import com.zalvabex.ilt.entity.LockScreenData;
import com.zalvabex.ilt.utils.FontHelper;
import com.zalvabex.ilt.view.ClockTimeView;

/**
 * Displays clock time
 */
public class LockViewOne extends FrameLayout {

    @InjectView(R.id.normal_clock_time_view)
    ClockTimeView mClockTimeView;

    private LockScreenData mLockScreenData = new LockScreenData();

    public LockViewOne(Context context) {
        this(context, null);
    }

    public LockViewOne(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockViewOne(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.
                from(getContext()).inflate(R.layout.fragment_normal_date, this, true);
        ButterKnife.inject(this, view);
        // Running this in the constructor puts the styling in place before the view is first
        // shown; calling updateUiData again reapplies fresh data.
        updateUiData();
    }

    public void updateUiData() {

        // The return value is unused; the getters below read this same mLockScreenData instance
        // after the call.
        mLockScreenData.getData();
        updateTextDisplay();
        updateFont();
    }

    private void updateTextDisplay() {
        if (mClockTimeView != null) {
            // With a shadow, setFontColor gets false and setFontShadow follows; without one,
            // setFontColor gets true and no shadow is set. The color indices must lie inside
            // COLOR_PLATE_COLOR.
            if (mLockScreenData.isShadow()) {
                FontHelper.setFontColor(false, getResources().getColor(
                        AppColorContact.COLOR_PLATE_COLOR[mLockScreenData.getColor()]),
                        mClockTimeView.getTvDate());

                FontHelper.setFontColor(false, getResources().getColor(
                        AppColorContact.COLOR_PLATE_COLOR[mLockScreenData.getColor()]),
                        mClockTimeView.getTvTime());

                FontHelper.setFontShadow(mLockScreenData.getShadowRadius(), getResources().
                        getColor(AppColorContact.COLOR_PLATE_COLOR[mLockScreenData.getShadowColor()]),
                        mClockTimeView.getTvDate());

                FontHelper.setFontShadow(mLockScreenData.getShadowRadius(), getResources().
                        getColor(AppColorContact.COLOR_PLATE_COLOR[mLockScreenData.getShadowColor()]),
                        mClockTimeView.getTvTime());
            } else {
                FontHelper.setFontColor(true, getResources().getColor(
                        AppColorContact.COLOR_PLATE_COLOR[mLockScreenData.getColor()]),
                        mClockTimeView.getTvDate());

                FontHelper.setFontColor(true, getResources().getColor(
                        AppColorContact.COLOR_PLATE_COLOR[mLockScreenData.getColor()]),
                        mClockTimeView.getTvTime());
            }
        }
    }

    private void updateFont() {
        if (mClockTimeView != null) {
            // An index at or past the end of FONT_NAME skips the typeface change and keeps the
            // current one. With a three-entry array, for example, index 3 changes nothing while
            // index 2 picks the last name.
            if (mLockScreenData.getFontName() < AppFontContact.FONT_NAME.length) {
                FontHelper.setTypeface(AppFontContact.FONT_NAME[mLockScreenData.getFontName()],
                        mClockTimeView.getTvDate());
                FontHelper.setTypeface(AppFontContact.FONT_NAME[mLockScreenData.getFontName()],
                        mClockTimeView.getTvTime());
            }
        }

        // Date and time share the one size from getFontSize, and the size is applied even when the
        // typeface change was skipped.
        if (mClockTimeView != null) {
            //Set date font size
            FontHelper.setFontSize(mLockScreenData.getFontSize(), mClockTimeView.getTvDate());
            //Set time font size
            FontHelper.setFontSize(mLockScreenData.getFontSize(), mClockTimeView.getTvTime());
        }

    }


}
