/*
 * Lets the user configure a countdown display. It loads the saved settings into a
 * `NegativeTimeData` object, shows the message and timer with the saved colour, shadow, typeface
 * and sizes, and keeps those views in step as the user edits. Seek bars, colour-plate callbacks,
 * the font button and a date dialog each write to that one data object first, then restyle the
 * views from it. `onPause` saves the object, and `onDestroy` sends a local broadcast so that other
 * screens can reload it. The settings must be loaded before anything reads them, which is why
 * `setUpViewComponent` calls `getData` first.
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
import com.zalvabex.ilt.entity.NegativeTimeData;
import com.zalvabex.ilt.utils.FontHelper;
import com.zalvabex.ilt.utils.StringHelper;
import com.zalvabex.ilt.utils.TimeHelper;
import com.zalvabex.ilt.view.ColorPlateListener;
import com.zalvabex.ilt.view.ColorPlateView;
import com.zalvabex.ilt.view.TimerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Implements `ColorPlateListener` so that the colour plate view can report colour, shadow colour
 * and shadow radius choices back through `updateColor`, `updateShadowColor` and
 * `updateShadowRadius`.
 */
public class NegativeTimeFragment extends BaseFragment implements ColorPlateListener {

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
     * Single in-memory copy of the countdown settings: filled by `getData` in
     * `setUpViewComponent`, changed by every control, and written out in `onPause`.
     */
    private NegativeTimeData mNegativeTimeData = new NegativeTimeData();

    /**
     * Cursor into `AppFontContact.FONT_NAME` for the timer typeface. It is seeded from the saved
     * font index, so the font button steps on from the font the user already has.
     */
    private int mTimeFontIndex = 0;

    public static NegativeTimeFragment newInstance() {
        return new NegativeTimeFragment();
    }

    public NegativeTimeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_positive_time, container, false);
        // Fills the `@InjectView` fields from `rootView`; every later use of those fields depends
        // on this having run.
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpViewComponent();
    }

    /**
     * The order of these steps matters. Data is loaded first, then listeners are attached, then
     * `updateUiDisplay` pushes the data into the views. Because the seek-bar listeners already
     * exist when `setProgress` runs, they may fire and store the same size back into the data.
     */
    private void setUpViewComponent() {
        mNegativeTimeData.getData();

        // The second seek bar controls the timer's font size; the first one controls the message's
        // size.
        mFontSeekBar2.setVisibility(View.VISIBLE);

        mColorPlateView.setColorPlateListener(this);


        mTimerView.setDown(true);

        // Copies the saved timer font index so that the first press of the font button advances
        // from it rather than from 0.
        mTimeFontIndex = mNegativeTimeData.getTimeFontName();
        setSeekBarListener();

        updateUiDisplay();
    }


    private void setSeekBarListener() {
        mFontSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The raw progress value is stored as the message font size, then read back from
                // the data object and applied, so the view always shows what will be saved.
                mNegativeTimeData.setMsgFontSize(progress);
                FontHelper.setFontSize(mNegativeTimeData.getMsgFontSize(), mEtMsg);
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
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same pattern for the timer: progress becomes the timer font size, and the stored
                // value is applied to `mTimerView`.
                mNegativeTimeData.setTimeFontSize(progress);
                FontHelper.setFontSize(mNegativeTimeData.getTimeFontSize(), mTimerView);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Tapping the timer opens the date picker dialog.
        mTimerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog();
            }
        });
    }

    /**
     * Copies every stored setting into the views. The colour and shadow-colour values are indices
     * into `AppColorContact.COLOR_PLATE_COLOR`, so they must fall inside that array or the lookup
     * throws.
     */
    private void updateUiDisplay() {
        mEtMsg.setText(mNegativeTimeData.getMsg());
        mColorPlateView.setSelectIndex(mNegativeTimeData.getColor());
        // With a shadow, the text colour is set directly and the shadow is drawn with the stored
        // radius and shadow colour. Without one, both views go through `FontHelper.setFontColor`
        // instead.
        if (mNegativeTimeData.isShadow()) {
            mColorPlateView.setShadow(true);
            mColorPlateView.setShadowIndex(mNegativeTimeData.getShadowColor());
            mColorPlateView.setShadowRadius(mNegativeTimeData.getShadowRadius());

            mEtMsg.setTextColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getColor()]));
            mTimerView.setTextColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getColor()]));

            FontHelper.setFontShadow(mNegativeTimeData.getShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getShadowColor()]), mEtMsg);
            FontHelper.setFontShadow(mNegativeTimeData.getShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getShadowColor()]), mTimerView);
        } else {
            mColorPlateView.setShadow(false);
            FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getColor()]), mEtMsg);
            FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getColor()]), mTimerView);
        }

        // The stored timer font name is an index into `AppFontContact.FONT_NAME` and is used here
        // without a range check.
        FontHelper.setTypeface(AppFontContact.FONT_NAME[mNegativeTimeData.getTimeFontName()], mTimerView);

        FontHelper.setFontSize(mNegativeTimeData.getMsgFontSize(), mEtMsg);
        FontHelper.setFontSize(mNegativeTimeData.getTimeFontSize(), mTimerView);


        // Moves both sliders to the saved sizes so they match the text that was just sized.
        mFontSeekBar.setProgress(mNegativeTimeData.getMsgFontSize());
        mFontSeekBar2.setProgress(mNegativeTimeData.getTimeFontSize());

        // The time is stored as a string and converted by `TimeHelper.getStrDate` before the timer
        // shows it.
        mTimerView.setTime(TimeHelper.getStrDate(mNegativeTimeData.getTime()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Picking a plain colour sets the stored shadow flag to false and recolours both views. Any
     * shadow already drawn on the views is not touched by this method.
     */
    @Override
    public void updateColor(int color) {
        mNegativeTimeData.setShadow(false);
        mNegativeTimeData.setColor(color);
        FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getColor()]), mEtMsg);
        FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getColor()]), mTimerView);
    }

    /**
     * Picking a shadow colour turns the shadow flag on and redraws the shadow on both views, using
     * the current radius with the new colour.
     */
    @Override
    public void updateShadowColor(int color) {
        mNegativeTimeData.setShadow(true);
        mNegativeTimeData.setShadowColor(color);
        FontHelper.setFontShadow(mNegativeTimeData.getShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getShadowColor()]), mEtMsg);
        FontHelper.setFontShadow(mNegativeTimeData.getShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getShadowColor()]), mTimerView);
    }

    /**
     * Changing the radius also turns the shadow flag on, and redraws with the new radius and the
     * current shadow colour.
     */
    @Override
    public void updateShadowRadius(float progress) {
        mNegativeTimeData.setShadow(true);
        mNegativeTimeData.setShadowRadius(progress);
        FontHelper.setFontShadow(mNegativeTimeData.getShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getShadowColor()]), mEtMsg);
        FontHelper.setFontShadow(mNegativeTimeData.getShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getShadowColor()]), mTimerView);
    }


    /**
     * Stores false under `IS_CHECK_FOUR`, then closes the host activity. Both buttons finish with
     * `RESULT_CANCELED` and differ only in the flag they store.
     */
    @OnClick(R.id.btn_cancel_display)
    void onCancelDisplay() {
        mSharedPreferencesHelper.putBoolean(AppSpContact.IS_CHECK_FOUR, false);

        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    @OnClick(R.id.btn_use)
    void onUseDisplay() {
        // Stores true under `IS_CHECK_FOUR` before closing the activity.
        mSharedPreferencesHelper.putBoolean(AppSpContact.IS_CHECK_FOUR, true);

        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    @OnClick(R.id.btn_change_font)
    void onChangeFont() {
        // Steps through the font list and wraps around. For example, with three fonts, index 2
        // becomes 3, which is not less than the length 3, so it resets to 0.
        mTimeFontIndex++;
        if (mTimeFontIndex >= AppFontContact.FONT_NAME.length) {
            mTimeFontIndex = 0;
        }
        mNegativeTimeData.setTimeFontName(mTimeFontIndex);
        FontHelper.setTypeface(AppFontContact.FONT_NAME[mNegativeTimeData.getTimeFontName()], mTimerView);
    }

    /**
     * Runs on every pause, so edits are kept even if the activity is left without pressing a
     * button.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mNegativeTimeData != null) {
            // An empty message field is not written, so the previously stored message survives. A
            // non-empty message is saved with surrounding whitespace trimmed.
            if (!StringHelper.isEditTextEmpty(mEtMsg)) {
                mNegativeTimeData.setMsg(mEtMsg.getText().toString().trim());
            }
            mNegativeTimeData.saveData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells local listeners that the countdown settings may have changed, after `onPause` has
        // already saved them.
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(AppBroadcastAction.UPDATE_NEGATIVE_ACTION));
    }

    /**
     * 选择日期
     */
    private void showTimeDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_date_time, null, false);
        dialog.setView(rootView);
        final DatePicker datePicker = (DatePicker) rootView.findViewById(R.id.datePicker);
        // The stored time is read as `yyyyMMdd`: characters 0–4 give the year, 4–6 the month, and
        // 6–8 the day. One is subtracted from the month because `DatePicker` months start at 0, so
        // "03" becomes 2.
        int year = Integer.valueOf(mNegativeTimeData.getTime().substring(0, 4));
        int month = Integer.valueOf(mNegativeTimeData.getTime().substring(4, 6)) - 1;
        int day = Integer.valueOf(mNegativeTimeData.getTime().substring(6, 8));
        datePicker.init(year, month, day, null);
        // The dialog title is derived from the stored time by `TimeHelper.getChineseWeek`.
        dialog.setTitle(TimeHelper.getChineseWeek(mNegativeTimeData.getTime()));
        dialog.setPositiveButton(R.string.finish, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                int year = datePicker.getYear();
                int month = datePicker.getMonth();
                int day = datePicker.getDayOfMonth();
                // `Calendar.getInstance` starts at the current moment, and only the year, month
                // and day are replaced. Formatting with `yyyyMMdd` then gives the same layout that
                // the parsing above expects.
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, day);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                String time = sdf.format(calendar.getTime());
                // The data object is updated first, and the timer then shows the chosen day as a
                // `Date`.
                mNegativeTimeData.setTime(time);
                mTimerView.setTime(calendar.getTime());
            }
        });
        dialog.create().show();
    }
}
