/*
 * Shows a date-and-time clock styled from the saved lock-screen settings, and restyles it when a
 * local `UPDATE_LOCK_SCREEN_ACTION` broadcast arrives. A click-enable flag, passed through the
 * fragment arguments, decides whether tapping the view opens `TimeComponentActivity`. The receiver
 * is registered in `onCreate` and unregistered in `onDestroy`, so it lives longer than the view,
 * which exists only from `onCreateView` to `onDestroyView`. The styling methods check
 * `mClockTimeView` for null for that reason.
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
import com.zalvabex.ilt.entity.LockScreenData;
import com.zalvabex.ilt.log.LogUtil;
import com.zalvabex.ilt.ui.TimeComponentActivity;
import com.zalvabex.ilt.utils.FontHelper;
import com.zalvabex.ilt.view.ClockTimeView;

/**
 * 常规日期组件样式
 */
public class NormalDateFragment extends BaseFragment implements View.OnClickListener {


    @InjectView(R.id.normal_clock_time_view)
    ClockTimeView mClockTimeView;

    /**
     * Defaults to true; `onCreate` replaces it from the arguments when any are present.
     */
    private boolean isClickEnable = true;

    private LockScreenData mLockScreenData = new LockScreenData();

    public static NormalDateFragment newInstance() {
        return new NormalDateFragment();
    }

    /**
     * Puts the flag into the fragment arguments rather than a field, so that `onCreate` can read
     * it back whenever the fragment is created from those arguments.
     */
    public static NormalDateFragment newInstance(boolean isClickEnable) {
        NormalDateFragment fragment = new NormalDateFragment();
        Bundle args = new Bundle();
        args.putBoolean(AppParamContact.PARAM_CLICK_ENABLE, isClickEnable);
        fragment.setArguments(args);
        return fragment;
    }

    public NormalDateFragment() {
    }

    /**
     * May run after the view has been reset. `setUpViewComponent` still reloads the data, and the
     * null checks then skip the restyling.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != intent) {
                if (AppBroadcastAction.UPDATE_LOCK_SCREEN_ACTION.equals(intent.getAction())) {
                    setUpViewComponent();
                }
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d(TAG, "-->onCreate");
        if (getArguments() != null) {
            // Falls back to true when the arguments exist but lack the click-enable key.
            isClickEnable = getArguments().getBoolean(AppParamContact.PARAM_CLICK_ENABLE, true);
        }

        // Registers with the local broadcast manager of the hosting activity. The matching
        // unregister is in `onDestroy`.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver, new IntentFilter(AppBroadcastAction.UPDATE_LOCK_SCREEN_ACTION));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.d(TAG, "-->onActivityCreated");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.d(TAG, "-->onCreateView");
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_normal_date, container, false);
        ButterKnife.inject(this, rootView);
        // Only the root view receives the listener, and only when clicks are enabled.
        if (isClickEnable) {
            rootView.setOnClickListener(this);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LogUtil.d(TAG, "-->onViewCreated");
        super.onViewCreated(view, savedInstanceState);


        setUpViewComponent();
    }

    private void setUpViewComponent() {
        // Reloads the settings on every call, so each broadcast picks up whatever was last saved.
        mLockScreenData.getData();

        updateTextDisplay();
        updateFont();
    }

    private void updateTextDisplay() {
        if (null != mClockTimeView) {
            // With a shadow, both text views are coloured with `false` passed to `setFontColor`,
            // and the shadow is then applied. Without one, `true` is passed and no shadow call is
            // made.
            if (mLockScreenData.isShadow()) {
                FontHelper.setFontColor(false, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mLockScreenData.getColor()]), mClockTimeView.getTvDate());
                FontHelper.setFontColor(false, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mLockScreenData.getColor()]), mClockTimeView.getTvTime());
                FontHelper.setFontShadow(mLockScreenData.getShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mLockScreenData.getShadowColor()]), mClockTimeView.getTvDate());
                FontHelper.setFontShadow(mLockScreenData.getShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mLockScreenData.getShadowColor()]), mClockTimeView.getTvTime());
            } else {
                FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mLockScreenData.getColor()]), mClockTimeView.getTvDate());
                FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mLockScreenData.getColor()]), mClockTimeView.getTvTime());
            }

        }
    }

    private void updateFont() {
        if (null != mClockTimeView) {
            // A saved font index beyond `FONT_NAME` leaves the current typeface in place instead
            // of throwing. The size below is applied either way.
            if (mLockScreenData.getFontName() < AppFontContact.FONT_NAME.length) {
                FontHelper.setTypeface(AppFontContact.FONT_NAME[mLockScreenData.getFontName()], mClockTimeView.getTvDate());
                FontHelper.setTypeface(AppFontContact.FONT_NAME[mLockScreenData.getFontName()], mClockTimeView.getTvTime());
            }
        }
        if(null != mClockTimeView){
            FontHelper.setFontSize(mLockScreenData.getFontSize(), mClockTimeView.getTvDate());
            FontHelper.setFontSize(mLockScreenData.getFontSize(), mClockTimeView.getTvTime());
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets `mClockTimeView` back to null, which is what the null checks in the styling methods
        // guard against.
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {
        // Opens `TimeComponentActivity`. This is reached only when the listener was attached in
        // `onCreateView`.
        startActivity(new Intent(getActivity(), TimeComponentActivity.class));
    }

    @Override
    public void onDestroy() {
        // Unregisters before `super.onDestroy`, so no broadcast can reach this fragment once it is
        // destroyed.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }
}
