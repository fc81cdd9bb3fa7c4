/*
 * Shows the saved lock screen message with its saved size, colour and shadow, and opens the time
 * component screen when tapped. The text is refreshed when the view is created and whenever a
 * local broadcast with UPDATE_MSG_ACTION arrives. The receiver lives from onCreate to onDestroy,
 * longer than the view, so updateDisplayInfo first checks that the bound view still exists.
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
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppBroadcastAction;
import com.zalvabex.ilt.app.AppColorContact;
import com.zalvabex.ilt.base.BaseFragment;
import com.zalvabex.ilt.entity.MsgData;
import com.zalvabex.ilt.ui.TimeComponentActivity;
import com.zalvabex.ilt.utils.FontHelper;

/**
 * 消息显示
 */
public class MessageFragment extends BaseFragment implements View.OnClickListener {
    @InjectView(R.id.tv_message)
    TextView mTvMessage;

    private MsgData mMsgData = new MsgData();

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here rather than with the view, so broadcasts are heard even while the page's
        // view is destroyed. Those broadcasts are dropped by the null check, and onViewCreated
        // reloads anyway once the view is back.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver,
                new IntentFilter(AppBroadcastAction.UPDATE_MSG_ACTION));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_message, container, false);
        ButterKnife.inject(this, rootView);
        rootView.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateDisplayInfo();
    }

    /**
     * Re-reads everything from preferences through MsgData.getData on each call, so the shown text
     * matches the latest save. Colours are stored as palette indexes: a colour of 2 is shown as
     * COLOR_PLATE_COLOR[2], which is colour_itm_select_3.
     */
    private void updateDisplayInfo() {
        if (mTvMessage == null) {
            return;
        }
        mMsgData.getData();
        mTvMessage.setText(mMsgData.getMsg());
        FontHelper.setFontSize(mMsgData.getFontSize(), mTvMessage);
        // With shadow on, the colour and the shadow are set separately. Otherwise only the colour
        // is set, through the overload that takes a boolean flag.
        if (mMsgData.isShadow()) {
            FontHelper.setFontColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mMsgData.getColor()]), mTvMessage);
            FontHelper.setFontShadow(mMsgData.getShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mMsgData.getShadowColor()]), mTvMessage);
        } else {
            FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mMsgData.getColor()]), mTvMessage);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets mTvMessage back to null. That is what makes updateDisplayInfo return early between
        // onDestroyView and the next onCreateView.
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View view) {
        startActivity(new Intent(getActivity(), TimeComponentActivity.class));
    }

    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the action again, although the filter only admits this one.
            if (intent != null && AppBroadcastAction.UPDATE_MSG_ACTION.equals(intent.getAction())) {
                updateDisplayInfo();
            }
        }
    };

    @Override
    public void onDestroy() {
        // Matches the registration in onCreate, so each fragment instance registers once and
        // unregisters once.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }
}
