/*
 * Lets the user set the width, alpha and color of the gesture lock's line, and shows each change
 * at once on a LocusPassWordView preview. When the view is created, the stored values are read
 * from shared preferences and placed on the seek bars. Each listener then updates an in-memory
 * field and the preview together. In onDestroy the three fields are written back to preferences,
 * and a local broadcast announces that the lock-screen line changed. The color is kept as a
 * position in AppColorContact.COLOR_PLATE_COLOR, not as a color value.
 */
package com.zalvabex.ilt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppBroadcastAction;
import com.zalvabex.ilt.app.AppColorContact;
import com.zalvabex.ilt.app.AppSpContact;
import com.zalvabex.ilt.base.BaseFragment;
import com.zalvabex.ilt.utils.SharedPreferencesHelper;
import com.zalvabex.ilt.view.ColorPlateListener;
import com.zalvabex.ilt.view.ColorPlateView;
import com.zalvabex.ilt.view.LocusPassWordView;

/**
 * Descriptor :设置手势锁线条属性
 */
@SuppressWarnings("deprecation")
public class SetLocusPasswordLineFragment extends BaseFragment{

    @InjectView(R.id.sb_line_width)
    SeekBar             mSbLineWidth;

    @InjectView(R.id.sb_line_alpha)
    SeekBar             mSbLineAlpha;

    @InjectView(R.id.color_plate_view)
    ColorPlateView      mColorPlateView;

    @InjectView(R.id.locus_password)
    LocusPassWordView   mLocusPassword;

    /**
     * Width passed to setLineWidth. It starts from the stored value, default 8, and after a drag
     * it is always bar progress plus one.
     */
    private int         mLineWidth;

    /**
     * Alpha taken one to one from the alpha bar's progress, with a stored default of 255.
     */
    private int         mLineAlpha;

    /**
     * Index into AppColorContact.COLOR_PLATE_COLOR, default 13. This index, not the resolved
     * color, is what gets saved.
     */
    private int         mColorIndex;

    public static SetLocusPasswordLineFragment newInstance(){

        return new SetLocusPasswordLineFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_locus_line, container, false);
        // The fields annotated with InjectView are filled here, so they may be used from
        // onViewCreated onward.
        ButterKnife.inject(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpViewComponent();
    }

    private void setUpViewComponent() {

        // The defaults of 8, 255 and 13 apply only when a key has never been saved.
        mLineWidth = SharedPreferencesHelper.getInstance().getInt(AppSpContact.PASSWORD_LINE_WIDTH, 8);
        mLineAlpha = SharedPreferencesHelper.getInstance().getInt(AppSpContact.PASSWORD_LINE_ALPHA, 255);
        mColorIndex = SharedPreferencesHelper.getInstance().getInt(AppSpContact.PASSWORD_LINE_COLOR, 13);

        // The bar shows progress width - 1, the inverse of the mapping in the listener below.
        mSbLineWidth.setProgress(mLineWidth - 1);

        // The listener is attached after setProgress, so placing the stored value on the bar does
        // not pass through it and does not reach the preview by this path.
        mSbLineWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 gives width 1, so a drag never produces width 0. Progress 7 gives
                // back the default width of 8.
                mLineWidth = (progress + 1);
                mLocusPassword.setLineWidth(mLineWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Alpha needs no offset: the stored value is used as the progress directly, and the
        // listener copies progress straight back.
        mSbLineAlpha.setProgress(mLineAlpha);

        mSbLineAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                mLineAlpha = progress;
                mLocusPassword.setLineAlpha(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Hides the plate's tab row. Only updateColor below does anything, while the two shadow
        // callbacks are left empty.
        mColorPlateView.getLlPlateTab().setVisibility(View.GONE);

        mLocusPassword.setLineSetView(true);

        mColorPlateView.setColorPlateListener(new ColorPlateListener() {
            @Override
            public void updateShadowColor(int color) {

            }

            @Override
            public void updateShadowRadius(float radius) {

            }

            @Override
            public void updateColor(int color) {

                // The index is stored and the color is resolved only for the preview. An index
                // outside COLOR_PLATE_COLOR would throw on the lookup.
                mColorIndex = color;
                mLocusPassword.setLineColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[color]));

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {

        // Saving happens when the fragment is destroyed, not when its view is, so all three values
        // are written back even if none was changed.
        mSharedPreferencesHelper.putInt(AppSpContact.PASSWORD_LINE_WIDTH, mLineWidth);
        mSharedPreferencesHelper.putInt(AppSpContact.PASSWORD_LINE_ALPHA, mLineAlpha);
        mSharedPreferencesHelper.putInt(AppSpContact.PASSWORD_LINE_COLOR, mColorIndex);

        // The intent carries no extras, so any receiver must read the new line settings from
        // preferences. That is why it is sent only after the three writes.
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(
                new Intent(AppBroadcastAction.UPDATE_LOCK_SCREEN_LINE_ACTION));

        super.onDestroy();
    }
}
