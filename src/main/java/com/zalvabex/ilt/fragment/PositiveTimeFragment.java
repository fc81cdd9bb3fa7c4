/*
 * Lets the user style a message and a TimerView and pick the timer's date, keeping every choice in
 * one PositiveTimeData object. On view creation it loads that object, attaches the seek bar, color
 * plate and timer listeners, and then pushes the stored values into the views with
 * updateUiDisplay. Later edits change the object and the affected views together. onPause copies
 * the message text in and saves the object. The two buttons write a preference flag and finish the
 * activity, and onDestroy sends a local broadcast.
 */
package com.zalvabex.ilt.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.SeekBar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppBroadcastAction;
import com.zalvabex.ilt.app.AppColorContact;
import com.zalvabex.ilt.app.AppFontContact;
import com.zalvabex.ilt.app.AppSpContact;
import com.zalvabex.ilt.base.BaseFragment;
import com.zalvabex.ilt.entity.PositiveTimeData;
import com.zalvabex.ilt.utils.FontHelper;
import com.zalvabex.ilt.utils.StringHelper;
import com.zalvabex.ilt.utils.TimeHelper;
import com.zalvabex.ilt.view.ColorPlateListener;
import com.zalvabex.ilt.view.ColorPlateView;
import com.zalvabex.ilt.view.TimerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class PositiveTimeFragment extends BaseFragment implements ColorPlateListener {


    @InjectView(R.id.et_msg)
    EditText mEtMsg;
    @InjectView(R.id.timer_view)
    TimerView mTimerView;
    @InjectView(R.id.color_plate_view)
    ColorPlateView mColorPlateView;
    @InjectView(R.id.font_seek_bar)
    SeekBar mFontSeekBar;
    @InjectView(R.id.font_seek_bar_2)
    SeekBar mFontSeekBar2;

    /**
     * The one holder of the edited settings: it is filled by getData in setUpViewComponent and
     * persisted by saveData in onPause.
     */
    private PositiveTimeData mPositiveTimeData = new PositiveTimeData();
    /**
     * Position in AppFontContact.FONT_NAME for the timer typeface. It is seeded from the stored
     * font in setUpViewComponent, so cycling with onChangeFont continues from the saved choice.
     */
    private int mTimeFontIndex = 0;
    /**
     * The shown date dialog; its title follows the date picked in it.
     */
    private AlertDialog mTimeDialog;

    public static PositiveTimeFragment newInstance() {
        return new PositiveTimeFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_positive_time, container, false);
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpViewComponent();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * getData must run first because every later step reads the loaded values. mFontSeekBar2 sets
     * the timer's font size and is made visible here. The listeners are attached before
     * updateUiDisplay, so any progress change from its setProgress calls goes through them and
     * stores the same size back.
     */
    private void setUpViewComponent() {
        mPositiveTimeData.getData();
        mTimerView.setDown(false);
        mFontSeekBar2.setVisibility(View.VISIBLE);
        mColorPlateView.setColorPlateListener(this);
        mTimeFontIndex = mPositiveTimeData.getTimeFontName();
        setSeekBarListener();
        updateUiDisplay();
    }

    private void setSeekBarListener() {
        mFontSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The progress is stored directly as the message font size and then re-read for
                // FontHelper, so the view and the data hold the same value.
                mPositiveTimeData.setMsgFontSize(i);
                FontHelper.setFontSize(mPositiveTimeData.getMsgFontSize(), mEtMsg);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mFontSeekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Same as the message bar, but for the timer's text size.
                mPositiveTimeData.setTimeFontSize(i);
                FontHelper.setFontSize(mPositiveTimeData.getTimeFontSize(), mTimerView);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mTimerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeDialog();
            }
        });
    }

    /**
     * Reads only from mPositiveTimeData. Colors are indexes into
     * AppColorContact.COLOR_PLATE_COLOR, resolved through getResources, so a stored index outside
     * that array throws here. With the shadow on, the text color is set directly and FontHelper
     * applies the shadow radius and shadow color to both views. With the shadow off,
     * FontHelper.setFontColor colors both views and the color plate leaves shadow mode.
     */
    private void updateUiDisplay() {
        mEtMsg.setText(mPositiveTimeData.getMsg());
        mColorPlateView.setSelectIndex(mPositiveTimeData.getColor());
        if (mPositiveTimeData.isShadow()) {
            mColorPlateView.setShadow(true);
            mColorPlateView.setShadowIndex(mPositiveTimeData.getShadowColor());
            mColorPlateView.setShadowRadius(mPositiveTimeData.getShadowRadius());
            mEtMsg.setTextColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getColor()]));
            mTimerView.setTextColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getColor()]));
            FontHelper.setFontShadow(mPositiveTimeData.getShadowRadius(), getResources()
                    .getColor(AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getShadowColor()]),
                    mEtMsg);
            FontHelper.setFontShadow(mPositiveTimeData.getShadowRadius(), getResources()
                            .getColor(AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getShadowColor()]),
                    mTimerView);
        } else {
            mColorPlateView.setShadow(false);
            FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getColor()]), mEtMsg);
            FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getColor()]), mTimerView);
        }
        // The typeface, sizes and seek bars are applied in both branches. The stored yyyyMMdd time
        // is converted by TimeHelper.getStrDate for the timer.
        FontHelper.setTypeface(AppFontContact.FONT_NAME[mPositiveTimeData.getTimeFontName()], mTimerView);
        FontHelper.setFontSize(mPositiveTimeData.getMsgFontSize(), mEtMsg);
        FontHelper.setFontSize(mPositiveTimeData.getTimeFontSize(), mTimerView);
        mFontSeekBar.setProgress(mPositiveTimeData.getMsgFontSize());
        mFontSeekBar2.setProgress(mPositiveTimeData.getTimeFontSize());
        mTimerView.setTime(TimeHelper.getStrDate(mPositiveTimeData.getTime()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * A plain color pick records the shadow as off, so the next updateUiDisplay takes the
     * no-shadow branch. The new color is applied to both views at once.
     */
    @Override
    public void updateColor(int index) {
        mPositiveTimeData.setShadow(false);
        mPositiveTimeData.setColor(index);
        FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getColor()]), mEtMsg);
        FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getColor()]), mTimerView);
    }

    /**
     * Picking a shadow color turns the shadow flag on and reapplies the shadow to both views,
     * using the stored radius and the new color. updateShadowRadius does the same but keeps the
     * color and changes the radius.
     */
    @Override
    public void updateShadowColor(int index) {
        mPositiveTimeData.setShadow(true);
        mPositiveTimeData.setShadowColor(index);
        FontHelper.setFontShadow(mPositiveTimeData.getShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getShadowColor()]), mEtMsg);
        FontHelper.setFontShadow(mPositiveTimeData.getShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getShadowColor()]), mTimerView);
    }

    @Override
    public void updateShadowRadius(float radius) {
        mPositiveTimeData.setShadow(true);
        mPositiveTimeData.setShadowRadius(radius);
        FontHelper.setFontShadow(mPositiveTimeData.getShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getShadowColor()]), mEtMsg);
        FontHelper.setFontShadow(mPositiveTimeData.getShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getShadowColor()]), mTimerView);
    }

    /**
     * Both buttons finish the host activity with RESULT_CANCELED. They differ only in the
     * IS_CHECK_THREE value they write: false here and true in onUseDisplay.
     */
    @OnClick(R.id.btn_cancel_display)
    void onCancelDisplay() {
        mSharedPreferencesHelper.putBoolean(AppSpContact.IS_CHECK_THREE, false);
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    @OnClick(R.id.btn_use)
    void onUseDisplay() {
        mSharedPreferencesHelper.putBoolean(AppSpContact.IS_CHECK_THREE, true);
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    @OnClick(R.id.btn_change_font)
    void onChangeFont() {
        // Cycles through the fonts. With three names in FONT_NAME, index 2 becomes 3, which is not
        // below the length, so it wraps to 0.
        mTimeFontIndex++;
        if (mTimeFontIndex >= AppFontContact.FONT_NAME.length) {
            mTimeFontIndex = 0;
        }
        mPositiveTimeData.setTimeFontName(mTimeFontIndex);
        FontHelper.setTypeface(AppFontContact.FONT_NAME[mPositiveTimeData.getTimeFontName()], mTimerView);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPositiveTimeData != null) {
            // An empty message field leaves the stored message as it was, so clearing the text
            // does not erase it. saveData then persists every setting changed since the last load,
            // including colors, fonts and the date.
            if (!StringHelper.isEditTextEmpty(mEtMsg))
                mPositiveTimeData.setMsg(mEtMsg.getText().toString().trim());
            mPositiveTimeData.saveData();
        }
    }

    @Override
    public void onDestroy() {
        // onPause always runs before onDestroy, so the settings are already saved when local
        // receivers of UPDATE_POSITIVE_ACTION get this broadcast.
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(
                AppBroadcastAction.UPDATE_POSITIVE_ACTION));
        super.onDestroy();
    }

    private void showTimeDialog() {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_date_time, null, false);
        dialog.setView(rootView);

        final DatePicker datePicker = (DatePicker) rootView.findViewById(R.id.datePicker);
        // The stored time is read as yyyyMMdd: characters 0 to 3 give the year, 4 to 5 the month
        // and 6 to 7 the day. A shorter or non-numeric string throws here.
        int year = Integer.valueOf(mPositiveTimeData.getTime().substring(0, 4));
        int month = Integer.valueOf(mPositiveTimeData.getTime().substring(4, 6));
        int day = Integer.valueOf(mPositiveTimeData.getTime().substring(6, 8));
        // the stored month is 1-based, DatePicker expects 0-based months
        datePicker.init(year, month - 1, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // Rebuilds the picked date as yyyyMMdd so the title uses the same input form as
                // the stored time. mTimeDialog is assigned below before show, so it is set by the
                // time the user can change the date.
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, monthOfYear, dayOfMonth);
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
                mTimeDialog.setTitle(TimeHelper.getChineseWeek(format.format(calendar.getTime())));
            }
        });
        dialog.setTitle(TimeHelper.getChineseWeek(mPositiveTimeData.getTime()));
        dialog.setPositiveButton(R.string.finish, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // DatePicker months are 0-based like Calendar's, so they pass straight to
                // calendar.set. Formatting with yyyyMMdd turns them back into the 1-based month
                // stored in mPositiveTimeData, and that pattern drops the time of day taken from
                // Calendar.getInstance.
                int year = datePicker.getYear();
                int month = datePicker.getMonth();
                int day = datePicker.getDayOfMonth();
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, day);
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
                String date = format.format(calendar.getTime());
                mPositiveTimeData.setTime(date);
                if (mTimerView != null) {
                    mTimerView.setTime(calendar.getTime());
                }
            }
        });

        mTimeDialog = dialog.create();
        mTimeDialog.show();
    }
}
