/*
 * Shows battery level and temperature in a TemperatureView whose colours, shadows, fonts, sizes,
 * messages and bar lengths come from a BatteryTemperatureData. onCreate registers a receiver with
 * the activity for the system battery-changed broadcast and the app's
 * UPDATE_BATTERY_TEMPERATURE_ACTION, and onDestroy unregisters it. Battery broadcasts write the
 * level and temperature text directly. The app broadcast and onViewCreated both go through
 * updateComponent, which reloads the data and reapplies all styling. The receiver outlives the
 * view, so each view access in it is guarded by a null check on mTemperatureView, and a tap opens
 * TimeComponentActivity unless newInstance(false) disabled clicks.
 */
package com.zalvabex.ilt.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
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
import com.zalvabex.ilt.entity.BatteryTemperatureData;
import com.zalvabex.ilt.ui.TimeComponentActivity;
import com.zalvabex.ilt.utils.FontHelper;
import com.zalvabex.ilt.utils.Utils;
import com.zalvabex.ilt.view.TemperatureView;

/**
 * @Description: 充电温度显示页面
 */
public class TemperatureFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned by TemperatureFragment$$ViewInjector in onCreateView and set back to null in
     * onDestroyView, so it is only usable while the view exists.
     */
    @InjectView(R.id.temperature_view)
    TemperatureView mTemperatureView;
    /**
     * Width in pixels of a bar at 100 percent. It is set once in onCreate and scaled by each bar
     * length in updateAllViewDisplay.
     */
    private int mLineWidth;
    /**
     * Created with the fragment and reloaded by getData() on each updateComponent call, so its
     * getters reflect the latest load.
     */
    private BatteryTemperatureData mBatteryTemperatureData = new BatteryTemperatureData();
    /**
     * Stays true unless the arguments carry PARAM_CLICK_ENABLE as false. onCreateView reads it to
     * decide whether the root view gets the click listener.
     */
    private boolean isClickEnable = true;

    public static TemperatureFragment newInstance() {
        return new TemperatureFragment();
    }

    /**
     * Stores the flag in the arguments Bundle, which the framework keeps when it recreates the
     * fragment; onCreate reads it back.
     */
    public static TemperatureFragment newInstance(boolean isClickEnable) {
        TemperatureFragment fragment = new TemperatureFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(AppParamContact.PARAM_CLICK_ENABLE, isClickEnable);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int screenWidth = Utils.getScreenWidth(getActivity());
        // Half the screen width minus the pixel value Utils.dip2px gives for 28f. Example: a width
        // of 1080 and a margin result of 84 give 540 - 84 = 456.
        mLineWidth = screenWidth / 2 - Utils.dip2px(getActivity(), 28f);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(AppBroadcastAction.UPDATE_BATTERY_TEMPERATURE_ACTION);
        // Registered here rather than in onCreateView, so battery broadcasts can arrive before the
        // view exists. This includes the sticky battery-changed intent delivered at registration,
        // which is why onReceive checks for null.
        getActivity().registerReceiver(batteryChangedReceiver, intentFilter);
        // Without arguments, as with newInstance(), isClickEnable keeps its default of true.
        if (getArguments() != null)
            isClickEnable = getArguments().getBoolean(AppParamContact.PARAM_CLICK_ENABLE, true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trmperature, container, false);
        ButterKnife.inject(this, view);
        // When clicks are disabled no listener is set, so onClick is never reached.
        if (isClickEnable)
            view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after ButterKnife.inject, so mTemperatureView is already bound when updateComponent
        // reads it.
        updateComponent();
    }

    /**
     * Loading must come before display, because updateAllViewDisplay only reads the getters of
     * mBatteryTemperatureData.
     */
    private void updateComponent() {
        mBatteryTemperatureData.getData();
        updateAllViewDisplay();
    }

    /**
     * Each colour getter returns an index into AppColorContact.COLOR_PLATE_COLOR, and the font
     * name getter returns an index into AppFontContact.FONT_NAME; an index outside the array
     * throws. For each text, the shadow branch sets the text colour and then the shadow, while the
     * other branch calls only FontHelper.setFontColor.
     */
    private void updateAllViewDisplay() {
        if (mBatteryTemperatureData.isBatteryMsgFontShadow()) {
            mTemperatureView.getTvMsg1().setTextColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryMsgFontColor()]));
            FontHelper.setFontShadow(mBatteryTemperatureData.getBatteryMsgFontShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryMsgFontShadowColor()]), mTemperatureView.getTvMsg1());
        } else {
            FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryMsgFontColor()]), mTemperatureView.getTvMsg1());
        }
        mTemperatureView.getTvLine1().setBackgroundColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryLineColor()]));
        ViewGroup.LayoutParams layoutParams = mTemperatureView.getTvLine1().getLayoutParams();
        // The line length is a percentage of mLineWidth, and dividing by 100f keeps the fraction.
        // Example: 50 with mLineWidth 456 gives 0.5 * 456 = 228 pixels, where integer 50 / 100
        // would give 0.
        layoutParams.width = (int) (mBatteryTemperatureData.getBatteryLineLength() / 100f * mLineWidth);
        // Handing the params back to the view is what makes it lay out with the new width.
        mTemperatureView.getTvLine1().setLayoutParams(layoutParams);

        if (mBatteryTemperatureData.isBatteryFontShadow()) {
            mTemperatureView.getTvElectricity().setTextColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryFontColor()]));
            FontHelper.setFontShadow(mBatteryTemperatureData.getBatteryFontShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryFontShadowColor()]), mTemperatureView.getTvElectricity());
        } else {
            FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryFontColor()]), mTemperatureView.getTvElectricity());
        }

        if (mBatteryTemperatureData.isTemperatureMsgFontShadow()) {
            mTemperatureView.getTvMsg2().setTextColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureMsgFontColor()]));
            FontHelper.setFontShadow(mBatteryTemperatureData.getTemperatureMsgFontShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureMsgFontShadowColor()]), mTemperatureView.getTvMsg2());
        } else {
            FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureMsgFontColor()]), mTemperatureView.getTvMsg2());
        }

        mTemperatureView.getTvLine2().setBackgroundColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureLineColor()]));
        ViewGroup.LayoutParams layoutParams1 = mTemperatureView.getTvLine2().getLayoutParams();
        layoutParams1.width = (int) (mBatteryTemperatureData.getTemperatureLineLength() / 100f * mLineWidth);
        mTemperatureView.getTvLine2().setLayoutParams(layoutParams1);

        if (mBatteryTemperatureData.isTemperatureFontShadow()) {
            mTemperatureView.getTvTemperature().setTextColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureFontColor()]));
            FontHelper.setFontShadow(mBatteryTemperatureData.getTemperatureFontShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureFontShadowColor()]), mTemperatureView.getTvTemperature());
        } else {
            FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureFontColor()]), mTemperatureView.getTvTemperature());
        }

        // The battery font name sets the typeface of both the electricity and the temperature
        // text; the two message texts get no typeface here.
        FontHelper.setTypeface(AppFontContact.FONT_NAME[mBatteryTemperatureData.getBatteryFontName()], mTemperatureView.getTvElectricity());
        FontHelper.setTypeface(AppFontContact.FONT_NAME[mBatteryTemperatureData.getBatteryFontName()], mTemperatureView.getTvTemperature());

        FontHelper.setFontSize(mBatteryTemperatureData.getBatteryFontSize(), mTemperatureView.getTvElectricity());
        FontHelper.setFontSize(mBatteryTemperatureData.getTemperatureFontSize(), mTemperatureView.getTvTemperature());

        FontHelper.setFontSize(mBatteryTemperatureData.getBatteryMsgFontSize(), mTemperatureView.getTvMsg1());
        FontHelper.setFontSize(mBatteryTemperatureData.getTemperatureMsgFontSize(), mTemperatureView.getTvMsg2());

        mTemperatureView.getTvMsg1().setText(mBatteryTemperatureData.getBatteryMsg());
        mTemperatureView.getTvMsg2().setText(mBatteryTemperatureData.getTemperatureMsg());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mTemperatureView, so broadcasts arriving before onDestroy skip the view.
        ButterKnife.reset(this);
    }

    /**
     * Lives from onCreate to onDestroy, longer than the view, so it checks mTemperatureView before
     * touching it.
     */
    private BroadcastReceiver batteryChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
                if (mTemperatureView != null) {
                    // Integer percentage: level 45 at scale 100 gives "45%", and level 3 at scale
                    // 4 gives "75%". The scale falls back to 100 when the extra is absent.
                    mTemperatureView.setElectricity(level * 100 / scale + "%");
                    // EXTRA_TEMPERATURE is in tenths of a degree Celsius, and integer division
                    // drops the fraction, so 315 shows as "31°C".
                    mTemperatureView.setTemperature((temperature / 10) + "°C");
                }
            } else if (intent != null && AppBroadcastAction.UPDATE_BATTERY_TEMPERATURE_ACTION.equals(intent.getAction())
                    && mTemperatureView != null) {
                // Reloads the data and reapplies the styling and messages but leaves the level and
                // temperature text as they are.
                updateComponent();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver call in onCreate on the same activity.
        getActivity().unregisterReceiver(batteryChangedReceiver);
    }

    @Override
    public void onClick(View v) {
        // Only reached when isClickEnable was true in onCreateView.
        startActivity(new Intent(getActivity(), TimeComponentActivity.class));
    }
}
