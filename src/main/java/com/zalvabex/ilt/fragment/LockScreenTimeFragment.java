/*
 * Edits how the lock-screen clock looks: font, size, text color and shadow. A LockScreenData
 * instance is loaded when the view is set up, pushed into the clock's date and time text views and
 * the color plate, and then changed by the seek bar, the font button and the ColorPlateListener
 * callbacks this fragment implements; each change is stored in the data and reapplied to the clock
 * at once. The data is saved on every pause and a broadcast on destroy announces the new look.
 */
package com.zalvabex.ilt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zalvabex.ilt.entity.LockScreenData;
import com.zalvabex.ilt.log.LogUtil;
import com.zalvabex.ilt.utils.FontHelper;
import com.zalvabex.ilt.view.ClockTimeView;
import com.zalvabex.ilt.view.ColorPlateListener;
import com.zalvabex.ilt.view.ColorPlateView;

public class LockScreenTimeFragment extends BaseFragment implements ColorPlateListener {
    @InjectView(R.id.clock_time_view)
    ClockTimeView mClockTimeView;
    @InjectView(R.id.color_plate_view)
    ColorPlateView mColorPlateView;
    @InjectView(R.id.font_seek_bar)
    SeekBar mFontSeekBar;

    /**
     * Holds every style choice; each update method reads from it rather than from the views.
     */
    private LockScreenData mLockScreenData = new LockScreenData();
    /**
     * Cursor for cycling fonts, seeded from the stored font index in setUpViewComponent and
     * written back on each font change.
     */
    private int mFontNameIndex;

    public static LockScreenTimeFragment newInstance() {
        return new LockScreenTimeFragment();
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
        View rootView = inflater.inflate(R.layout.fragment_lock_screen_time, container, false);
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpViewComponent();
    }

    private void setUpViewComponent() {
        // getData runs before any update call, since each of them reads the values it supplies.
        mLockScreenData.getData();
        updateFont();
        updateFontSize();
        // setProgress runs here before the seek bar listener is attached below, so restoring the
        // stored size does not call back into setFontSize.
        updateSeekBar();
        updateTextDisplay();
        mFontNameIndex = mLockScreenData.getFontName();

        mColorPlateView.setSelectIndex(mLockScreenData.getColor());
        mColorPlateView.setShadowIndex(mLockScreenData.getShadowColor());
        mColorPlateView.setShadowRadius(mLockScreenData.getShadowRadius());
        mColorPlateView.setShadow(mLockScreenData.isShadow());
        // The fragment registers itself as the listener only after the plate's stored indices,
        // radius and shadow flag are set.
        mColorPlateView.setColorPlateListener(this);

        mFontSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The raw progress is stored as the font size with no scaling, and updateSeekBar
                // reverses this by setting the progress from the size.
                mLockScreenData.setFontSize(progress);
                updateFontSize();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mLockScreenData != null) {
            mLockScreenData.saveData();
        }
    }

    @Override
    public void onDestroy() {
        // Sent before super.onDestroy, while the fragment is still attached, so getActivity()
        // still returns the host for the broadcast manager.
        LocalBroadcastManager.getInstance(getActivity())
                .sendBroadcast(new Intent(AppBroadcastAction.UPDATE_LOCK_SCREEN_ACTION));
        super.onDestroy();
    }

    @OnClick(R.id.btn_change_font)
    void onChangeFont() {
        // Steps to the next font and wraps at the end of FONT_NAME: with three names, index 2
        // becomes 3, which equals the length and resets to 0.
        mFontNameIndex = mFontNameIndex + 1;
        if (mFontNameIndex == AppFontContact.FONT_NAME.length) {
            mFontNameIndex = 0;
        }
        mLockScreenData.setFontName(mFontNameIndex);
        updateFont();
    }

    @OnClick(R.id.btn_cancel_display)
    void onCancelDisplay() {
        // Both buttons store IS_CHECK_ONE through the preference helper inherited from
        // BaseFragment, false here and true in onUseDisplay, then set the same result code and
        // finish the activity.
        mSharedPreferencesHelper.putBoolean(AppSpContact.IS_CHECK_ONE, false);
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    @OnClick(R.id.btn_use)
    void onUseDisplay() {
        mSharedPreferencesHelper.putBoolean(AppSpContact.IS_CHECK_ONE, true);
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    private void updateFont() {
        // The null check skips the work once onDestroyView has cleared the bound views, and the
        // length check skips a stored index past the end of FONT_NAME; the same font goes to both
        // the date and time text.
        if (mClockTimeView != null
                && mLockScreenData.getFontName() < AppFontContact.FONT_NAME.length) {
            FontHelper.setTypeface(AppFontContact.FONT_NAME[mLockScreenData.getFontName()],
                    mClockTimeView.getTvDate());
            FontHelper.setTypeface(AppFontContact.FONT_NAME[mLockScreenData.getFontName()],
                    mClockTimeView.getTvTime());
        }
    }

    private void updateFontSize() {
        if (mClockTimeView != null) {
            FontHelper.setFontSize(mLockScreenData.getFontSize(), mClockTimeView.getTvDate());
            FontHelper.setFontSize(mLockScreenData.getFontSize(), mClockTimeView.getTvTime());
        }
    }

    private void updateSeekBar() {
        if (mFontSeekBar != null)
            mFontSeekBar.setProgress(mLockScreenData.getFontSize());
    }

    private void updateTextDisplay() {
        if (mClockTimeView != null) {
            // With shadow on, both texts get the main color with false passed to setFontColor plus
            // a shadow of the stored radius and shadow color; with shadow off, only the color is
            // applied with true. Color indices map through COLOR_PLATE_COLOR to resource ids.
            if (mLockScreenData.isShadow()) {
                FontHelper.setFontColor(
                        false,
                        getResources()
                                .getColor(
                                        AppColorContact.COLOR_PLATE_COLOR[mLockScreenData
                                                .getColor()]), mClockTimeView.getTvDate());

                FontHelper.setFontColor(
                        false,
                        getResources()
                                .getColor(
                                        AppColorContact.COLOR_PLATE_COLOR[mLockScreenData
                                                .getColor()]), mClockTimeView.getTvTime());

                FontHelper.setFontShadow(
                        mLockScreenData.getShadowRadius(),
                        getResources()
                                .getColor(
                                        AppColorContact.COLOR_PLATE_COLOR[mLockScreenData
                                                .getShadowColor()]), mClockTimeView.getTvDate());

                FontHelper.setFontShadow(
                        mLockScreenData.getShadowRadius(),
                        getResources()
                                .getColor(
                                        AppColorContact.COLOR_PLATE_COLOR[mLockScreenData
                                                .getShadowColor()]), mClockTimeView.getTvTime());
            } else {
                FontHelper.setFontColor(
                        true,
                        getResources()
                                .getColor(
                                        AppColorContact.COLOR_PLATE_COLOR[mLockScreenData
                                                .getColor()]), mClockTimeView.getTvDate());

                FontHelper.setFontColor(
                        true,
                        getResources()
                                .getColor(
                                        AppColorContact.COLOR_PLATE_COLOR[mLockScreenData
                                                .getColor()]), mClockTimeView.getTvTime());
            }
        }
    }

    /**
     * The three callbacks share a pattern: set the shadow flag (off for a plain color, on for a
     * shadow color or radius), store the new value, then redraw through updateTextDisplay so the
     * clock switches branch at once.
     */
    @Override
    public void updateColor(int index) {
        LogUtil.d(TAG, "updateColor --> color = " + index);
        mLockScreenData.setShadow(false);
        mLockScreenData.setColor(index);
        updateTextDisplay();
    }

    @Override
    public void updateShadowColor(int index) {
        LogUtil.d(TAG, "updateShadowColor --> color = " + index);
        mLockScreenData.setShadow(true);
        mLockScreenData.setShadowColor(index);
        updateTextDisplay();
    }

    @Override
    public void updateShadowRadius(float radius) {
        LogUtil.d(TAG, "updateShadowRadius --> radius = " + radius);
        mLockScreenData.setShadow(true);
        mLockScreenData.setShadowRadius(radius);
        updateTextDisplay();
    }
}
