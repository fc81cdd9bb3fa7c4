/*
 * Shows the saved bar code message in a BarCodeView, putting the same message into two text views.
 * updateDisplayInfo reloads BarCodeData from storage and applies text, font sizes, color and
 * shadow. It runs when the view is created and again whenever the local broadcast
 * UPDATE_BAR_CODE_ACTION arrives; the receiver is registered in onCreate and removed in onDestroy.
 * Unless disabled by argument, tapping the root view opens TimeComponentActivity.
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
import com.zalvabex.ilt.app.AppParamContact;
import com.zalvabex.ilt.base.BaseFragment;
import com.zalvabex.ilt.entity.BarCodeData;
import com.zalvabex.ilt.ui.TimeComponentActivity;
import com.zalvabex.ilt.utils.FontHelper;
import com.zalvabex.ilt.view.BarCodeView;

/**
 * 条形码显示
 */
public class BarCodeFragment extends BaseFragment implements View.OnClickListener {
    @InjectView(R.id.bar_code_view)
    BarCodeView mBarCodeView;

    private BarCodeData mBarCodeData;

    /**
     * True by default, so the no-argument newInstance leaves tapping enabled.
     */
    private boolean isClickEnable = true;

    public static BarCodeFragment newInstance() {
        return new BarCodeFragment();
    }

    public static BarCodeFragment newInstance(boolean isClickEnable) {
        BarCodeFragment fragment = new BarCodeFragment();
        Bundle args = new Bundle();
        args.putBoolean(AppParamContact.PARAM_CLICK_ENABLE, isClickEnable);
        fragment.setArguments(args);
        return fragment;
    }

    public BarCodeFragment() {
        mBarCodeData = new BarCodeData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Read in onCreate, which runs before onCreateView, so the flag is settled before the
            // click listener is decided there.
            isClickEnable = getArguments().getBoolean(AppParamContact.PARAM_CLICK_ENABLE, true);
        }
        // 注册广播
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver,
                new IntentFilter(AppBroadcastAction.UPDATE_BAR_CODE_ACTION));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bar_code, container, false);
        ButterKnife.inject(this, rootView);

        if (isClickEnable) {
            rootView.setOnClickListener(this);
        }
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        updateDisplayInfo();
    }

    /**
     * Reloads from storage on each call rather than keeping earlier values, which is how edits
     * saved elsewhere show up. Sizes follow the same rule as the settings screen: a stored size of
     * 15 gives 15 for the message text and 45 for the bar code.
     */
    private void updateDisplayInfo() {
        // 初始化各个参数信息
        mBarCodeData.getData();
        mBarCodeView.getTvBirthday().setText(mBarCodeData.getMsg());
        mBarCodeView.getTvBarCode().setText(mBarCodeData.getMsg());
        // 设置字体大小
        FontHelper.setFontSize(mBarCodeData.getFontSize(), mBarCodeView.getTvBirthday());
        FontHelper.setFontSize(mBarCodeData.getFontSize() * 3, mBarCodeView.getTvBarCode());

        // 设置字体色彩和阴影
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
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View view) {
        startActivity(new Intent(getActivity(), TimeComponentActivity.class));
    }

    /**
     * Initialized with the instance, so it already exists when onCreate registers it.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver lives from onCreate to onDestroy, longer than the view, and
            // onDestroyView nulls mBarCodeView through ButterKnife.reset; the null check skips
            // updates while no view exists.
            if (intent != null && AppBroadcastAction.UPDATE_BAR_CODE_ACTION.equals(intent.getAction())
                    && mBarCodeView != null) {
                // 更新界面
                updateDisplayInfo();
            }
        }
    };

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate and runs before super.onDestroy, while
        // getActivity still returns the host.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }
}
