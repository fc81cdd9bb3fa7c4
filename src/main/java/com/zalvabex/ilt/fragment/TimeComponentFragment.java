/*
 * Previews six display components and lets the user toggle each one and open its settings screen.
 * onCreate computes the line width and registers a battery receiver, and onCreateView inflates and
 * injects the views. onViewCreated then reads the six check flags from shared preferences and
 * applies each component's stored style to its view. Each check icon flips a flag and saves it,
 * and each row opens SetTimeComponentActivity with an index and a request code from 1 to 6; a
 * canceled result reloads only that component. onDestroy broadcasts an update when any flag
 * differs from its value at view setup, then unregisters the receiver.
 */
package com.zalvabex.ilt.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppBroadcastAction;
import com.zalvabex.ilt.app.AppColorContact;
import com.zalvabex.ilt.app.AppFontContact;
import com.zalvabex.ilt.app.AppParamContact;
import com.zalvabex.ilt.app.AppSpContact;
import com.zalvabex.ilt.base.BaseFragment;
import com.zalvabex.ilt.entity.BarCodeData;
import com.zalvabex.ilt.entity.BatteryTemperatureData;
import com.zalvabex.ilt.entity.LockScreenData;
import com.zalvabex.ilt.entity.MsgData;
import com.zalvabex.ilt.entity.NegativeTimeData;
import com.zalvabex.ilt.entity.PositiveTimeData;
import com.zalvabex.ilt.ui.SetTimeComponentActivity;
import com.zalvabex.ilt.utils.FontHelper;
import com.zalvabex.ilt.utils.TimeHelper;
import com.zalvabex.ilt.utils.Utils;
import com.zalvabex.ilt.view.BarCodeView;
import com.zalvabex.ilt.view.ClockTimeView;
import com.zalvabex.ilt.view.NormalDayView;
import com.zalvabex.ilt.view.TemperatureView;

/**
 * Every check flag read and write goes through the inherited mSharedPreferencesHelper.
 */
public class TimeComponentFragment extends BaseFragment {

    /**
     * Each display view is paired with the check icon whose flag is toggled for it.
     * ButterKnife.inject fills these fields in onCreateView, and ButterKnife.reset nulls them in
     * onDestroyView.
     */
    @InjectView(R.id.normal_clock_time_view) ClockTimeView mClockTimeView;
    @InjectView(R.id.iv_check_1) ImageView mIvCheck1;

    @InjectView(R.id.temperature_view) TemperatureView mTemperatureView;
    @InjectView(R.id.iv_check_2) ImageView mIvCheck2;

    @InjectView(R.id.normal_day_view) NormalDayView mNormalDayView;
    @InjectView(R.id.iv_check_3) ImageView mIvCheck3;

    @InjectView(R.id.normal_day_view_down) NormalDayView mNormalDayViewDown;
    @InjectView(R.id.iv_check_4) ImageView mIvCheck4;

    @InjectView(R.id.tv_message) TextView mTvMessage;
    @InjectView(R.id.iv_check_5) ImageView mIvCheck5;

    @InjectView(R.id.bar_code_view) BarCodeView mBarCodeView;
    @InjectView(R.id.iv_check_6) ImageView mIvCheck6;

    /**
     * Pixel width that the temperature view's two lines scale against. It is set once in onCreate,
     * which runs before onViewCreated calls updateTwoUiDisplay.
     */
    private int mLineWidth;

    public static TimeComponentFragment newInstance() {
        return new TimeComponentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs here rather than in onViewCreated because updateTwoUiDisplay divides each line
        // length against mLineWidth.
        setUpData();
        // The receiver is registered on the activity for the fragment's whole lifetime and removed
        // in onDestroy. ACTION_BATTERY_CHANGED is a sticky broadcast, so the current battery
        // status is delivered soon after registration.
        getActivity().registerReceiver(batteryChangedReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    private void setUpData() {
        int screenWidth = Utils.getScreenWidth(getActivity());
        // Half the screen width minus Utils.dip2px of 28. For example, a 1080px screen where that
        // call returns 84 gives 540 - 84 = 456.
        mLineWidth = screenWidth / 2 - Utils.dip2px(getActivity(), 28f);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_time_component, container, false);
        // Injection has to finish before onViewCreated, because setUpViewComponent dereferences
        // every injected view.
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpViewComponent();
    }

    private void setUpViewComponent() {
        // Flags are loaded first, and the isFirstCheck snapshot is retaken each time the view is
        // created.
        updateStatus();

        // The two NormalDayView instances share a type; this setDown flag is the only setting here
        // that separates them, and it is set before their data is applied.
        mNormalDayView.getTimerView().setDown(false);
        mNormalDayViewDown.getTimerView().setDown(true);

        updateComponentOne();
        updateComponentTwo();
        updateComponentThree();
        updateComponentFour();
        updateComponentFive();
        updateComponentSix();
    }

    /**
     * Current state of each component's check icon. updateStatus overwrites these initial values
     * before any click can arrive.
     */
    private boolean isCheckOne = false, isCheckTwo = false, isCheckThree = false,
            isCheckFour = false, isCheckFive = false, isCheckSix = false;

    /**
     * Snapshot taken in updateStatus, which onDestroy compares against the current flags.
     * onActivityResult updates only the current flags, so a flag reread after the settings screen
     * can also trigger the broadcast.
     */
    private boolean isFirstCheckOne, isFirstCheckTwo, isFirstCheckThree,
            isFirstCheckFour, isFirstCheckFive, isFirstCheckSix;

    private void updateStatus() {
        // Components one and two default to true when nothing is saved. Three to six use the
        // one-argument getBoolean, so their default is whatever the helper supplies.
        isFirstCheckOne = isCheckOne = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_ONE, true);
        isFirstCheckTwo = isCheckTwo = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_TWO, true);
        isFirstCheckThree = isCheckThree = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_THREE);
        isFirstCheckFour = isCheckFour = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_FOUR);
        isFirstCheckFive = isCheckFive = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_FIVE);
        isFirstCheckSix = isCheckSix = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_SIX);

        updateCheckStatus(isCheckOne, mIvCheck1);
        updateCheckStatus(isCheckTwo, mIvCheck2);
        updateCheckStatus(isCheckThree, mIvCheck3);
        updateCheckStatus(isCheckFour, mIvCheck4);
        updateCheckStatus(isCheckFive, mIvCheck5);
        updateCheckStatus(isCheckSix, mIvCheck6);
    }

    /**
     * Component one's style source. getData is called with its result unused before each redraw,
     * and the display code reads only through the getters.
     */
    private LockScreenData mLockScreenData = new LockScreenData();

    private void updateComponentOne() {
        mLockScreenData.getData();
        updateOneUiDisplay();
    }

    /**
     * Every style value is an index: colors go through AppColorContact.COLOR_PLATE_COLOR and then
     * getResources().getColor, and fonts go through AppFontContact.FONT_NAME. With a shadow, the
     * shadow is applied first and setFontColor gets false; without one, setFontColor gets true.
     */
    private void updateOneUiDisplay() {
        if (mClockTimeView != null) {
            if (mLockScreenData.isShadow()) {
                FontHelper.setFontShadow(mLockScreenData.getShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mLockScreenData.getShadowColor()]), mClockTimeView.getTvDate());
                FontHelper.setFontShadow(mLockScreenData.getShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mLockScreenData.getShadowColor()]), mClockTimeView.getTvTime());
                FontHelper.setFontColor(false, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mLockScreenData.getColor()]), mClockTimeView.getTvDate());
                FontHelper.setFontColor(false, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mLockScreenData.getColor()]), mClockTimeView.getTvTime());
            } else {
                FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mLockScreenData.getColor()]), mClockTimeView.getTvDate());
                FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mLockScreenData.getColor()]), mClockTimeView.getTvTime());
            }
        }

        // An index at or beyond FONT_NAME's length skips both typeface calls, so the text keeps
        // its current typeface.
        if (mClockTimeView != null && mLockScreenData.getFontName() < AppFontContact.FONT_NAME.length) {
            FontHelper.setTypeface(AppFontContact.FONT_NAME[mLockScreenData.getFontName()], mClockTimeView.getTvDate());
            FontHelper.setTypeface(AppFontContact.FONT_NAME[mLockScreenData.getFontName()], mClockTimeView.getTvTime());
        }

        if (mClockTimeView != null) {
            FontHelper.setFontSize(mLockScreenData.getFontSize(), mClockTimeView.getTvDate());
            FontHelper.setFontSize(mLockScreenData.getFontSize(), mClockTimeView.getTvTime());
        }
    }

    private BatteryTemperatureData mBatteryTemperatureData = new BatteryTemperatureData();

    private void updateComponentTwo() {
        mBatteryTemperatureData.getData();
        updateTwoUiDisplay();
    }

    /**
     * Styles the temperature view's four texts and two lines. For a text with a shadow, its color
     * is set directly on the TextView before the shadow. Without a shadow, FontHelper.setFontColor
     * is called with true.
     */
    private void updateTwoUiDisplay() {
        if (mBatteryTemperatureData.isBatteryMsgFontShadow()) {
            mTemperatureView.getTvMsg1().setTextColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryMsgFontColor()]));
            FontHelper.setFontShadow(mBatteryTemperatureData.
                    getBatteryMsgFontShadowRadius(), getResources().getColor(AppColorContact.
                    COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryMsgFontShadowColor()]), mTemperatureView.getTvMsg1());
        } else {
            FontHelper.setFontColor(true, getResources().getColor(AppColorContact.
                    COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryMsgFontColor()]), mTemperatureView.getTvMsg1());
        }

        mTemperatureView.getTvLine1().setBackgroundColor(getResources().
                getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryLineColor()]));
        ViewGroup.LayoutParams layoutParams1 = mTemperatureView.getTvLine1().getLayoutParams();
        // Line length is stored as a percentage of mLineWidth. For example, 50 with a 456px
        // mLineWidth gives (int)(0.5 * 456) = 228px. Dividing by 100f keeps the math in float, so
        // percentages below 100 are not truncated to zero.
        layoutParams1.width = (int) (mBatteryTemperatureData.getBatteryLineLength() / 100f * mLineWidth);
        // The params are assigned back so the line is laid out again at its new width.
        mTemperatureView.getTvLine1().setLayoutParams(layoutParams1);

        if (mBatteryTemperatureData.isBatteryFontShadow()) {
            mTemperatureView.getTvElectricity().setTextColor(getResources().getColor
                    (AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryFontColor()]));
            FontHelper. setFontShadow(mBatteryTemperatureData.getBatteryFontShadowRadius(), getResources().
                    getColor(AppColorContact.COLOR_PLATE_COLOR
                            [mBatteryTemperatureData.getBatteryFontShadowColor()]), mTemperatureView.getTvElectricity());
        } else {
            FontHelper.setFontColor(true, getResources().getColor
                    (AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryFontColor()]),
                    mTemperatureView.getTvElectricity());
        }

        if (mBatteryTemperatureData.isTemperatureMsgFontShadow()) {
            mTemperatureView.getTvMsg2().setTextColor(getResources().getColor
                    (AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureMsgFontColor()]));
            FontHelper.setFontShadow(mBatteryTemperatureData.getTemperatureMsgFontShadowRadius(),
                    getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureMsgFontShadowColor()]),
                    mTemperatureView.getTvMsg2());
        } else {
            FontHelper.setFontColor(true, getResources().getColor
                    (AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureMsgFontColor()]),
                    mTemperatureView.getTvMsg2());
        }

        mTemperatureView.getTvLine2().setBackgroundColor(getResources().getColor
                (AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureLineColor()]));
        ViewGroup.LayoutParams layoutParams2 = mTemperatureView.getTvLine2().getLayoutParams();
        // Same percentage rule as the first line; 100 fills all of mLineWidth.
        layoutParams2.width = (int) (mBatteryTemperatureData.getTemperatureLineLength() / 100f * mLineWidth);
        mTemperatureView.getTvLine2().setLayoutParams(layoutParams2);

        if (mBatteryTemperatureData.isTemperatureFontShadow()) {
            mTemperatureView.getTvTemperature().setTextColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureFontColor()]));
            FontHelper.setFontShadow(mBatteryTemperatureData.getTemperatureFontShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureFontShadowColor()]), mTemperatureView.getTvTemperature());
        } else {
            FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureFontColor()]), mTemperatureView.getTvTemperature());
        }

        // The battery font index sets the typeface of both the electricity and temperature texts;
        // the two message texts keep their typeface.
        FontHelper.setTypeface(AppFontContact.FONT_NAME[mBatteryTemperatureData.getBatteryFontName()], mTemperatureView.getTvElectricity());
        FontHelper.setTypeface(AppFontContact.FONT_NAME[mBatteryTemperatureData.getBatteryFontName()], mTemperatureView.getTvTemperature());

        FontHelper.setFontSize(mBatteryTemperatureData.getBatteryFontSize(), mTemperatureView.getTvElectricity());
        FontHelper.setFontSize(mBatteryTemperatureData.getTemperatureFontSize(), mTemperatureView.getTvTemperature());
        FontHelper.setFontSize(mBatteryTemperatureData.getBatteryMsgFontSize(), mTemperatureView.getTvMsg1());
        FontHelper.setFontSize(mBatteryTemperatureData.getTemperatureMsgFontSize(), mTemperatureView.getTvMsg2());

        // The message texts are assigned last, after their colors, shadows and sizes.
        mTemperatureView.getTvMsg1().setText(mBatteryTemperatureData.getBatteryMsg());
        mTemperatureView.getTvMsg2().setText(mBatteryTemperatureData.getTemperatureMsg());
    }

    private PositiveTimeData mPositiveTimeData = new PositiveTimeData();

    private void updateComponentThree() {
        mPositiveTimeData.getData();
        updateThreeUiDisplay();
    }

    /**
     * The message and the timer share one color and one shadow, but only the timer gets the
     * configured typeface. The timer text comes from TimeHelper.getStrDate applied to the stored
     * time.
     */
    private void updateThreeUiDisplay() {
        mNormalDayView.getTvMsg().setText(mPositiveTimeData.getMsg());

        if (mPositiveTimeData.isShadow()) {
            mNormalDayView.getTvMsg().setTextColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getColor()]));
            mNormalDayView.getTimerView().setTextColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getColor()]));
            FontHelper.setFontShadow(mPositiveTimeData.getShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getShadowColor()]), mNormalDayView.getTvMsg());
            FontHelper.setFontShadow(mPositiveTimeData.getShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getShadowColor()]), mNormalDayView.getTimerView());
        } else {
            FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getColor()]), mNormalDayView.getTvMsg());
            FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mPositiveTimeData.getColor()]), mNormalDayView.getTimerView());
        }

        FontHelper.setTypeface(AppFontContact.FONT_NAME[mPositiveTimeData.getTimeFontName()], mNormalDayView.getTimerView());
        FontHelper.setFontSize(mPositiveTimeData.getMsgFontSize(), mNormalDayView.getTvMsg());
        FontHelper.setFontSize(mPositiveTimeData.getTimeFontSize(), mNormalDayView.getTimerView());
        mNormalDayView.getTimerView().setTime(TimeHelper.getStrDate(mPositiveTimeData.getTime()));
    }

    private NegativeTimeData mNegativeTimeData = new NegativeTimeData();

    private void updateComponentFour() {
        mNegativeTimeData.getData();
        updateFourUiDisplay();
    }

    /**
     * Mirrors updateThreeUiDisplay on mNormalDayViewDown, using the NegativeTimeData values.
     */
    private void updateFourUiDisplay() {
        mNormalDayViewDown.getTvMsg().setText(mNegativeTimeData.getMsg());

        if (mNegativeTimeData.isShadow()) {
            mNormalDayViewDown.getTvMsg().setTextColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getColor()]));
            mNormalDayViewDown.getTimerView().setTextColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getColor()]));
            FontHelper.setFontShadow(mNegativeTimeData.getShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getShadowColor()]), mNormalDayViewDown.getTvMsg());
            FontHelper.setFontShadow(mNegativeTimeData.getShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getShadowColor()]), mNormalDayViewDown.getTimerView());
        } else {
            FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getColor()]), mNormalDayViewDown.getTvMsg());
            FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getColor()]), mNormalDayViewDown.getTimerView());
        }

        FontHelper.setTypeface(AppFontContact.FONT_NAME[mNegativeTimeData.getTimeFontName()], mNormalDayViewDown.getTimerView());
        FontHelper.setFontSize(mNegativeTimeData.getMsgFontSize(), mNormalDayViewDown.getTvMsg());
        FontHelper.setFontSize(mNegativeTimeData.getTimeFontSize(), mNormalDayViewDown.getTimerView());
        mNormalDayViewDown.getTimerView().setTime(TimeHelper.getStrDate(mNegativeTimeData.getTime()));
    }

    private MsgData mMsgData = new MsgData();

    private void updateComponentFive() {
        mMsgData.getData();
        updateFiveDisplayInfo();
    }

    /**
     * With a shadow, the one-argument setFontColor overload sets the color before the shadow;
     * without one, the boolean overload is called with true.
     */
    private void updateFiveDisplayInfo() {
        mTvMessage.setText(mMsgData.getMsg());
        FontHelper.setFontSize(mMsgData.getFontSize(), mTvMessage);
        if (mMsgData.isShadow()) {
            FontHelper.setFontColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mMsgData.getColor()]) , mTvMessage);
            FontHelper.setFontShadow(mMsgData.getShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mMsgData.getShadowColor()]), mTvMessage);
        } else {
            FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mMsgData.getColor()]), mTvMessage);
        }
    }

    private BarCodeData mBarCodeData = new BarCodeData();

    private void updateComponentSix() {
        mBarCodeData.getData();
        updateSixDisplayInfo();
    }

    /**
     * Both barcode texts show the same message, and the barcode text is sized at three times the
     * font size, so 12 becomes 36.
     */
    private void updateSixDisplayInfo() {
        mBarCodeView.getTvBirthday().setText(mBarCodeData.getMsg());
        mBarCodeView.getTvBarCode().setText(mBarCodeData.getMsg());
        FontHelper.setFontSize(mBarCodeData.getFontSize(), mBarCodeView.getTvBirthday());
        FontHelper.setFontSize(mBarCodeData.getFontSize() * 3, mBarCodeView.getTvBarCode());

        if (mBarCodeData.isShadow()) {
            FontHelper.setFontColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBarCodeData.getColor()]), mBarCodeView.getTvBirthday());
            FontHelper.setFontColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBarCodeData.getColor()]), mBarCodeView.getTvBarCode());
            FontHelper.setFontShadow(mBarCodeData.getShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBarCodeData.getShadowColor()]), mBarCodeView.getTvBirthday());
            FontHelper.setFontShadow(mBarCodeData.getShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBarCodeData.getShadowColor()]), mBarCodeView.getTvBarCode());
        } else {
            FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBarCodeData.getColor()]), mBarCodeView.getTvBirthday());
            FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBarCodeData.getColor()]), mBarCodeView.getTvBarCode());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected fields through the generated reset. The battery receiver outlives the
        // view, which is why it checks mTemperatureView for null.
        ButterKnife.reset(this);
    }

    /**
     * Flips the flag, redraws the icon and writes the new value at once, so the stored value
     * tracks the last click.
     */
    @OnClick(R.id.iv_check_1)
    void onCheckOne() {
        isCheckOne = !isCheckOne;
        updateCheckStatus(isCheckOne, mIvCheck1);
        mSharedPreferencesHelper.putBoolean(AppSpContact.IS_CHECK_ONE, isCheckOne);
    }

    /**
     * The same flip, redraw and save sequence is repeated for components two to six, each with its
     * own icon and preference key.
     */
    @OnClick(R.id.iv_check_2)
    void onCheckTwo() {
        isCheckTwo = !isCheckTwo;
        updateCheckStatus(isCheckTwo, mIvCheck2);
        mSharedPreferencesHelper.putBoolean(AppSpContact.IS_CHECK_TWO, isCheckTwo);
    }

    @OnClick(R.id.iv_check_3)
    void onCheckThree() {
        isCheckThree = !isCheckThree;
        updateCheckStatus(isCheckThree, mIvCheck3);
        mSharedPreferencesHelper.putBoolean(AppSpContact.IS_CHECK_THREE, isCheckThree);
    }

    @OnClick(R.id.iv_check_4)
    void onCheckFour() {
        isCheckFour = !isCheckFour;
        updateCheckStatus(isCheckFour, mIvCheck4);
        mSharedPreferencesHelper.putBoolean(AppSpContact.IS_CHECK_FOUR, isCheckFour);
    }

    @OnClick(R.id.iv_check_5)
    void onCheckFive() {
        isCheckFive = !isCheckFive;
        updateCheckStatus(isCheckFive, mIvCheck5);
        mSharedPreferencesHelper.putBoolean(AppSpContact.IS_CHECK_FIVE, isCheckFive);
    }

    @OnClick(R.id.iv_check_6)
    void onCheckSix() {
        isCheckSix = !isCheckSix;
        updateCheckStatus(isCheckSix, mIvCheck6);
        mSharedPreferencesHelper.putBoolean(AppSpContact.IS_CHECK_SIX, isCheckSix);
    }

    /**
     * Used both when the flags are loaded and after each toggle: true shows ic_check_focus, and
     * false shows ic_check_normal.
     */
    private void updateCheckStatus(boolean isCheck, ImageView checkView) {
        if (isCheck) {
            checkView.setImageResource(R.drawable.ic_check_focus);
        } else {
            checkView.setImageResource(R.drawable.ic_check_normal);
        }
    }

    /**
     * Opens the settings screen with a title and a zero-based index. The request code is the index
     * plus one, and onActivityResult matches it to reload component one.
     */
    @OnClick(R.id.rl_component_1)
    void onSetComponentOne() {
        Intent intent = new Intent(getActivity(), SetTimeComponentActivity.class);
        intent.putExtra(AppParamContact.PARAM_TITLE, getString(R.string.set_component_text_1));
        // Indexes run from 0 to 5 and request codes from 1 to 6 across the six row handlers.
        intent.putExtra("index", 0);
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.rl_component_2)
    void onSetComponentTwo() {
        Intent intent = new Intent(getActivity(), SetTimeComponentActivity.class);
        intent.putExtra(AppParamContact.PARAM_TITLE, getString(R.string.title_battery_temperature));
        intent.putExtra("index", 1);
        startActivityForResult(intent, 2);
    }

    @OnClick(R.id.rl_component_3)
    void onSetComponentThree() {
        Intent intent = new Intent(getActivity(), SetTimeComponentActivity.class);
        intent.putExtra(AppParamContact.PARAM_TITLE, getString(R.string.title_positive_time));
        intent.putExtra("index", 2);
        startActivityForResult(intent, 3);
    }

    @OnClick(R.id.rl_component_4)
    void onSetComponentFour() {
        Intent intent = new Intent(getActivity(), SetTimeComponentActivity.class);
        intent.putExtra(AppParamContact.PARAM_TITLE, getString(R.string.title_negative_time));
        intent.putExtra("index", 3);
        startActivityForResult(intent, 4);
    }

    @OnClick(R.id.rl_component_5)
    void onSetComponentFive() {
        Intent intent = new Intent(getActivity(), SetTimeComponentActivity.class);
        intent.putExtra(AppParamContact.PARAM_TITLE, getString(R.string.title_msg));
        intent.putExtra("index", 4);
        startActivityForResult(intent, 5);
    }

    @OnClick(R.id.rl_component_6)
    void onSetComponentSix() {
        Intent intent = new Intent(getActivity(), SetTimeComponentActivity.class);
        intent.putExtra(AppParamContact.PARAM_TITLE, getString(R.string.title_bar_code));
        intent.putExtra("index", 5);
        startActivityForResult(intent, 6);
    }

    /**
     * Only RESULT_CANCELED with a known request code reloads a component; every other result falls
     * through to super. A reload refetches that component's data and rereads its flag from
     * preferences instead of keeping the in-memory value. The isFirstCheck snapshot is left as it
     * was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_CANCELED) {
            updateComponentOne();
            // The defaults match updateStatus: true for components one and two, and the helper's
            // own default for three to six.
            isCheckOne = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_ONE, true);
            updateCheckStatus(isCheckOne, mIvCheck1);
        } else if (requestCode == 2 && resultCode == Activity.RESULT_CANCELED) {
            updateComponentTwo();
            isCheckTwo = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_TWO, true);
            updateCheckStatus(isCheckTwo, mIvCheck2);
        } else if (requestCode == 3 && resultCode == Activity.RESULT_CANCELED) {
            updateComponentThree();
            isCheckThree = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_THREE);
            updateCheckStatus(isCheckThree, mIvCheck3);
        } else if (requestCode == 4 && resultCode == Activity.RESULT_CANCELED) {
            updateComponentFour();
            isCheckFour = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_FOUR);
            updateCheckStatus(isCheckFour, mIvCheck4);
        } else if (requestCode == 5 && resultCode == Activity.RESULT_CANCELED) {
            updateComponentFive();
            isCheckFive = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_FIVE);
            updateCheckStatus(isCheckFive, mIvCheck5);
        } else if (requestCode == 6 && resultCode == Activity.RESULT_CANCELED) {
            updateComponentSix();
            isCheckSix = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_SIX);
            updateCheckStatus(isCheckSix, mIvCheck6);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // Sends UPDATE_COMPONENT_ACTION through LocalBroadcastManager only when at least one flag
        // differs from its snapshot. Toggling a flag twice restores equality, and then nothing is
        // sent.
        if (isFirstCheckOne != isCheckOne || isFirstCheckTwo != isCheckTwo
                || isFirstCheckThree != isCheckThree
                || isFirstCheckFour != isCheckFour
                || isFirstCheckFive != isCheckFive
                || isFirstCheckSix != isCheckSix) {
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(AppBroadcastAction.UPDATE_COMPONENT_ACTION));
        }
        super.onDestroy();
        // Pairs with the registration in onCreate, and runs after the broadcast and after
        // super.onDestroy.
        getActivity().unregisterReceiver(batteryChangedReceiver);
    }

    /**
     * Feeds the temperature view from battery status intents. The level becomes a percentage by
     * integer math, so level 45 of scale 50 gives 45 * 100 / 50 = 90%.
     */
    private BroadcastReceiver batteryChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                // A missing scale defaults to 100, so the level is then shown as the percentage it
                // already is.
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 315 becomes 31 and
                // integer division drops the fraction.
                int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;

                // The views are null before injection and after onDestroyView, while the receiver
                // lives until onDestroy, so updates in those windows are dropped.
                if (mTemperatureView != null) {
                    mTemperatureView.setElectricity(level * 100 / scale + "%");
                    mTemperatureView.setTemperature(temperature + "°C");
                }

            }
        }
    };

}
