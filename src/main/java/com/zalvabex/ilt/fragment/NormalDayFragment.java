/*
 * Shows a timer view and a message styled from NegativeTimeData. A tap on the root view can open
 * TimeComponentActivity. The lifecycle drives the calls: onCreate reads the click flag and
 * registers a local broadcast receiver, and onCreateView inflates and binds the view.
 * onViewCreated then loads the data and styles the view, and the receiver repeats that load on
 * each update broadcast. onDestroyView unbinds the view, and onDestroy stops the timer and
 * unregisters the receiver.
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
import com.zalvabex.ilt.entity.NegativeTimeData;
import com.zalvabex.ilt.log.LogUtil;
import com.zalvabex.ilt.ui.TimeComponentActivity;
import com.zalvabex.ilt.utils.FontHelper;
import com.zalvabex.ilt.utils.TimeHelper;
import com.zalvabex.ilt.view.NormalDayView;

public class NormalDayFragment extends BaseFragment implements View.OnClickListener {

    @InjectView(R.id.normal_day_view)
    NormalDayView mNormalDayView;

    /**
     * setUpViewComponent calls getData() on this object just before every updateUiDisplay, which
     * then reads all display values from it.
     */
    private NegativeTimeData mNegativeTimeData = new NegativeTimeData();
    /**
     * Defaults to true; only newInstance(boolean) can turn it off, and onCreate resolves it before
     * onCreateView decides whether to attach the click listener.
     */
    private boolean isClickEnable = true;
    /**
     * Reloads the data and redraws on the local "update_negative_action" broadcast. It is
     * registered in onCreate and unregistered in onDestroy, so it can fire at any point between
     * those two calls; while no view is bound it leaves the redraw to onViewCreated.
     */
    private BroadcastReceiver refreshReceiver =new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent != null && AppBroadcastAction.UPDATE_NEGATIVE_ACTION.equals(intent.getAction()) && mNormalDayView != null){
                setUpViewComponent();
            }
        }
    };


    /**
     * No arguments bundle is set, so onCreate leaves isClickEnable at true.
     */
    public static NormalDayFragment newInstance() {
        return new NormalDayFragment();
    }

    public static NormalDayFragment newInstance(boolean isClickEnable) {
        NormalDayFragment fragment = new NormalDayFragment();
        Bundle args = new Bundle();
        args.putBoolean(AppParamContact.PARAM_CLICK_ENABLE, isClickEnable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d(TAG, "-->onCreate");
        // A missing bundle or a missing key both leave clicks enabled.
        if (getArguments() != null)
            isClickEnable = getArguments().getBoolean(AppParamContact.PARAM_CLICK_ENABLE, true);
        // Uses getActivity() as the context, so the fragment must already be attached when
        // onCreate runs.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver,new IntentFilter(AppBroadcastAction.UPDATE_NEGATIVE_ACTION));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.d(TAG, "-->onActivityCreated");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d(TAG, "-->onCreateView");
        View rootView = inflater.inflate(R.layout.fragment_normal_day, container, false);
        // Fills mNormalDayView; this must happen before onViewCreated, which uses it without a
        // null check.
        ButterKnife.inject(this, rootView);
        // With clicks disabled no listener is attached, so taps on the root view do nothing here.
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

    /**
     * Both onViewCreated and the broadcast receiver call this, and each call sets the timer's down
     * flag, reloads the data, then restyles.
     */
    private void setUpViewComponent() {
        mNormalDayView.getTimerView().setDown(true);
        mNegativeTimeData.getData();
        updateUiDisplay();
    }

    /**
     * Colour and shadow values from the data are indexes into COLOR_PLATE_COLOR, and the font
     * value is an index into FONT_NAME; an index outside those arrays throws
     * ArrayIndexOutOfBoundsException. For example, getColor() returning 2 applies the palette's
     * third entry to both views.
     */
    private void updateUiDisplay() {
        mNormalDayView.getTvMsg().setText(mNegativeTimeData.getMsg());

        // In shadow mode the text colour is set directly and a shadow of the chosen radius and
        // shadow colour is added to both views; otherwise setFontColor applies only the main
        // colour.
        if(mNegativeTimeData.isShadow()){
            this.mNormalDayView.getTvMsg().setTextColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getColor()]));
            this.mNormalDayView.getTimerView().setTextColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getColor()]));

            FontHelper.setFontShadow(mNegativeTimeData.getShadowRadius(),getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getShadowColor()]),this.mNormalDayView.getTvMsg());
            FontHelper.setFontShadow(mNegativeTimeData.getShadowRadius(),getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getShadowColor()]),this.mNormalDayView.getTimerView());
        }else{
            FontHelper.setFontColor(true,getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getColor()]),this.mNormalDayView.getTvMsg());
            FontHelper.setFontColor(true,getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mNegativeTimeData.getColor()]),this.mNormalDayView.getTimerView());
        }
        // Only the timer gets the typeface, while the message and timer each get their own font
        // size.
        FontHelper.setTypeface(AppFontContact.FONT_NAME[mNegativeTimeData.getTimeFontName()],this.mNormalDayView.getTimerView());
        FontHelper.setFontSize(mNegativeTimeData.getMsgFontSize(),this.mNormalDayView.getTvMsg());
        FontHelper.setFontSize(mNegativeTimeData.getTimeFontSize(),this.mNormalDayView.getTimerView());

        // The time string, formatted by TimeHelper.getStrDate, is set last, after all styling.
        mNormalDayView.getTimerView().setTime(TimeHelper.getStrDate(mNegativeTimeData.getTime()));
    }

    @Override
    public void onDestroyView() {
        LogUtil.d(TAG, "-->onDestroyView");
        super.onDestroyView();
        // Nulls mNormalDayView, which the receiver checks before it redraws.
        ButterKnife.reset(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d(TAG,"-->onResume");
    }

    @Override
    public void onStop() {
        LogUtil.d(TAG,"-->onStop");
        super.onStop();
    }

    @Override
    public void onDestroy()
    {
        LogUtil.d(TAG, "-->onDestroy");
        super.onDestroy();
        // Stops the timer only while a view is still bound.
        if(mNormalDayView !=null)
            mNormalDayView.getTimerView().stopTime();
        // Pairs with the registration in onCreate; the fragment is still attached here, so
        // getActivity() still yields the same context.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onClick(View v) {
        // Starts TimeComponentActivity with no extras.
        startActivity(new Intent(getActivity(), TimeComponentActivity.class));
    }
}
