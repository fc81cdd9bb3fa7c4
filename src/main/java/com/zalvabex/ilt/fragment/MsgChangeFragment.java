/*
 * Edits a message text and its style: font size, color and shadow. When the view is set up, a
 * MsgData instance is loaded and shown in the EditText, the seek bar and the color plate; the seek
 * bar and the ColorPlateListener callbacks this fragment implements update the data and restyle
 * the EditText right away. On pause the typed text is copied into the data and everything is
 * saved, and destroy broadcasts that the message changed.
 */
package com.zalvabex.ilt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppBroadcastAction;
import com.zalvabex.ilt.app.AppColorContact;
import com.zalvabex.ilt.app.AppSpContact;
import com.zalvabex.ilt.base.BaseFragment;
import com.zalvabex.ilt.entity.MsgData;
import com.zalvabex.ilt.utils.FontHelper;
import com.zalvabex.ilt.utils.StringHelper;
import com.zalvabex.ilt.view.ColorPlateListener;
import com.zalvabex.ilt.view.ColorPlateView;

public class MsgChangeFragment extends BaseFragment implements ColorPlateListener {
    @InjectView(R.id.et_msg)
    EditText mEtMsg;
    @InjectView(R.id.color_plate_view)
    ColorPlateView mColorPlateView;
    @InjectView(R.id.font_seek_bar)
    SeekBar mFontSeekBar;
    @InjectView(R.id.btn_change_font)
    Button mBtnChangeFont;

    private MsgData mMsgData = new MsgData();

    public static MsgChangeFragment newInstance() {
        return new MsgChangeFragment();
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
        View rootView = inflater.inflate(R.layout.fragment_msg_change, container, false);
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpViewComponent();
    }

    private void setUpViewComponent() {
        mMsgData.getData();
        // The font button has an empty handler and is hidden here, so only size, color and shadow
        // can change.
        mBtnChangeFont.setVisibility(View.GONE);
        mFontSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mMsgData.setFontSize(progress);
                FontHelper.setFontSize(mMsgData.getFontSize(), mEtMsg);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Here the listener is attached before setProgress, so when the stored size differs from
        // the bar's current progress the callback fires and writes the same size back into
        // mMsgData before applying it.
        mFontSeekBar.setProgress(mMsgData.getFontSize());
        mColorPlateView.setShadowRadius(mMsgData.getShadowRadius());
        mColorPlateView.setShadow(mMsgData.isShadow());
        mColorPlateView.setShadowIndex(mMsgData.getShadowColor());
        mColorPlateView.setSelectIndex(mMsgData.getColor());
        mColorPlateView.setColorPlateListener(this);
        mEtMsg.setText(mMsgData.getMsg());
        // Applies size, color and shadow once after setText, so the stored style shows even when
        // setProgress triggered no callback.
        updateDisplayInfo();
    }

    private void updateDisplayInfo() {
        FontHelper.setFontSize(mMsgData.getFontSize(), mEtMsg);
        // With shadow on, the two-argument setFontColor sets the color and setFontShadow adds the
        // shadow from the stored radius and shadow color index; with shadow off, the
        // three-argument form is called with true. Indices pass through COLOR_PLATE_COLOR to color
        // resource ids.
        if (mMsgData.isShadow()) {
            FontHelper.setFontColor(
                    getResources().getColor(
                            AppColorContact.COLOR_PLATE_COLOR[mMsgData.getColor()]), mEtMsg);
            FontHelper
                    .setFontShadow(
                            mMsgData.getShadowRadius(),
                            getResources().getColor(
                                    AppColorContact.COLOR_PLATE_COLOR[mMsgData.getShadowColor()]),
                            mEtMsg);

        } else {
            FontHelper
                    .setFontColor(
                            true,
                            getResources().getColor(
                                    AppColorContact.COLOR_PLATE_COLOR[mMsgData.getColor()]), mEtMsg);

        }
    }

    /**
     * Choosing a plain color clears the shadow flag and the shadow callbacks set it, so each
     * callback picks the branch updateDisplayInfo will take before redrawing.
     */
    @Override
    public void updateColor(int index) {
        mMsgData.setShadow(false);
        mMsgData.setColor(index);
        updateDisplayInfo();
    }

    @Override
    public void updateShadowColor(int index) {
        mMsgData.setShadow(true);
        mMsgData.setShadowColor(index);
        updateDisplayInfo();
    }

    @Override
    public void updateShadowRadius(float radius) {
        mMsgData.setShadow(true);
        mMsgData.setShadowRadius(radius);
        updateDisplayInfo();
    }

    @OnClick(R.id.btn_cancel_display)
    void onCancelDisplay() {
        // Stores IS_CHECK_FIVE through the helper inherited from BaseFragment, false here and true
        // in onUseDisplay; both then set the same result code and finish the activity.
        mSharedPreferencesHelper.putBoolean(AppSpContact.IS_CHECK_FIVE, false);
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    @OnClick(R.id.btn_use)
    void onUseDisplay() {
        mSharedPreferencesHelper.putBoolean(AppSpContact.IS_CHECK_FIVE, true);
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    @OnClick(R.id.btn_change_font)
    void onChangeFont() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // An empty field leaves the stored message unchanged, so clearing the text and leaving
        // does not wipe the saved message.
        if (!StringHelper.isEditTextEmpty(mEtMsg)) {
            mMsgData.setMsg(StringHelper.getEditTextContent(mEtMsg));
        }

        if (mMsgData != null) {
            mMsgData.saveData();
        }
    }

    @Override
    public void onDestroy() {
        // Sent before super.onDestroy, while getActivity() still returns the host activity for the
        // broadcast manager.
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(
                new Intent(AppBroadcastAction.UPDATE_MSG_ACTION));
        super.onDestroy();
    }
}
