/*
 * Shows a message and a timer in a NormalDayView, styled and filled from a PositiveTimeData.
 * onViewCreated and each in-process UPDATE_POSITIVE_ACTION broadcast both go through
 * setUpViewComponent, which reloads the data and reapplies text, colours, shadow, typeface, sizes
 * and time. The local receiver is registered in onCreate and unregistered in onDestroy, so it can
 * fire while no view exists and checks mNormalDayView first. A tap opens TimeComponentActivity
 * unless newInstance(false) disabled clicks.
 */
package com.zalvabex.ilt.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppBroadcastAction;
import com.zalvabex.ilt.app.AppColorContact;
import com.zalvabex.ilt.app.AppFontContact;
import com.zalvabex.ilt.app.AppParamContact;
import com.zalvabex.ilt.base.BaseFragment;
import com.zalvabex.ilt.entity.PositiveTimeData;
import com.zalvabex.ilt.ui.TimeComponentActivity;
import com.zalvabex.ilt.utils.FontHelper;
import com.zalvabex.ilt.utils.TimeHelper;
import com.zalvabex.ilt.view.NormalDayView;

/**
 * @Description: 正向时间TimeClockView
 */
public class TimeClockFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bound by ButterKnife.inject in onCreateView and cleared by ButterKnife.reset in
     * onDestroyView.
     */
    @InjectView(R.id.clock_time_view)
    NormalDayView mNormalDayView;
    private boolean isClickEnable = true;
    /**
     * Refilled by getData() on every setUpViewComponent call, before updateUiDisplay reads it.
     */
    private PositiveTimeData mPositiveTimeData = new PositiveTimeData();

    public static TimeClockFragment newInstance() {
        return new TimeClockFragment();
    }

    public static TimeClockFragment newInstance(boolean isClickEnable) {
        TimeClockFragment fragment = new TimeClockFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(AppParamContact.PARAM_CLICK_ENABLE, isClickEnable);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments isClickEnable keeps its default of true.
        if (getArguments() != null)
            isClickEnable = getArguments().getBoolean(AppParamContact.PARAM_CLICK_ENABLE, true);
        // LocalBroadcastManager only delivers intents sent through it within this process, so a
        // system-wide sendBroadcast of UPDATE_POSITIVE_ACTION does not reach this receiver.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver, new IntentFilter(AppBroadcastAction.UPDATE_POSITIVE_ACTION));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time_clock, container, false);
        ButterKnife.inject(this, view);
        // When false no listener is set and onClick is never called.
        if (isClickEnable)
            view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpViewComponent();
    }

    private void setUpViewComponent() {
        // setDown(false) is applied on every refresh, before the data is loaded and the time is
        // set.
        mNormalDayView.getTimerView().setDown(false);
        mPositiveTimeData.getData();
        updateUiDisplay();
    }

    /**
     * Colour indices go through AppColorContact.COLOR_PLATE_COLOR and the font name index through
     * AppFontContact.FONT_NAME; indices out of range throw. The message and the timer share one
     * colour and shadow setting but get separate font sizes, and only the timer gets a typeface.
     */
    private void updateUiDisplay() {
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
        // TimeHelper.getStrDate turns the stored time into the string the timer view displays.
        mNormalDayView.getTimerView().setTime(TimeHelper.getStrDate(mPositiveTimeData.getTime()));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(getActivity(), TimeComponentActivity.class));
    }

    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The null check skips broadcasts that arrive after onDestroyView, either before the
            // next onCreateView or before onDestroy.
            if (intent != null && AppBroadcastAction.UPDATE_POSITIVE_ACTION.equals(intent.getAction())
                    && mNormalDayView != null) {
                setUpViewComponent();
            }
        }
    };

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, pairing with onCreate;
        // LocalBroadcastManager.getInstance returns the same process-wide manager both times.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }


}
