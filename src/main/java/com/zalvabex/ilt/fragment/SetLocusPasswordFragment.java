/*
 * Lets the user draw a locus password twice and checks that the two drawings match. On confirm it
 * stores an MD5 hash of the password and the chosen display scale in shared preferences, sends two
 * local broadcasts and finishes the host activity. The completion listener fills mFirstPassword
 * and then mSecondPassword, and updateTitle works out the current stage from which of them is
 * empty and whether they are equal. Only a match sets isChangePasswordSuccess, and that flag gates
 * onConfirmPassword. isTextImage comes from the arguments and picks which preference key holds the
 * scale.
 */
package com.zalvabex.ilt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppBroadcastAction;
import com.zalvabex.ilt.app.AppParamContact;
import com.zalvabex.ilt.app.AppSpContact;
import com.zalvabex.ilt.base.BaseFragment;
import com.zalvabex.ilt.ui.SetLocusPasswordLineActivity;
import com.zalvabex.ilt.utils.MD5EncodeHelper;
import com.zalvabex.ilt.utils.StringHelper;
import com.zalvabex.ilt.utils.ToastHelper;
import com.zalvabex.ilt.view.LocusPassWordView;

public class SetLocusPasswordFragment extends BaseFragment {

    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.locus_password)
    LocusPassWordView mLocusPassword;
    @InjectView(R.id.sb_locus)
    SeekBar mSbLocus;
    @InjectView(R.id.btn_cancel_display)
    Button mBtnCancelDisplay;
    @InjectView(R.id.btn_use)
    Button mBtnUse;

    /**
     * Holds the first drawing until a reset; every completion after it goes to mSecondPassword
     * instead.
     */
    private String mFirstPassword;
    private String mSecondPassword;
    private float mScale;
    private boolean isTextImage;
    /**
     * Set only by a matching second drawing and cleared only by onResetPassword; onConfirmPassword
     * saves nothing unless it is true.
     */
    private boolean isChangePasswordSuccess = false;

    /**
     * The flag travels in the arguments rather than a field, so onCreate reads the same value back
     * if the fragment is recreated.
     */
    public static SetLocusPasswordFragment newInstance(boolean isTextImage) {
        SetLocusPasswordFragment fragment = new SetLocusPasswordFragment();
        Bundle args = new Bundle();

        args.putBoolean(AppParamContact.IS_TEXT_IMAGE, isTextImage);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when the fragment is built without newInstance,
        // isTextImage keeps its default of false.
        if (getArguments() != null) {
            isTextImage = getArguments().getBoolean(AppParamContact.IS_TEXT_IMAGE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set_locus, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpViewComponent();
    }

    private void setUpViewComponent() {
        mBtnCancelDisplay.setText(R.string.reset);
        mBtnUse.setText(R.string.confirm);
        mTvTitle.setText(R.string.title_first_password);
        mLocusPassword.setOnCompleteListener(new LocusPassWordView.OnCompleteListener() {
            @Override
            public void onComplete(String password) {
                // After a mismatch the first drawing is kept and the next drawing just replaces
                // the second, so the user retries only the confirmation.
                if (StringHelper.isEmpty(mFirstPassword)) {
                    mFirstPassword = password;
                } else {
                    mSecondPassword = password;
                }

                // The pattern is cleared before updateTitle so the grid is empty for the next
                // drawing whatever the outcome.
                mLocusPassword.clearPassword();
                updateTitle();
            }
        });

        if (isTextImage) {
            // A scale of 1 is used when nothing has been saved for this image type yet.
            mScale = mSharedPreferencesHelper.getFloat(AppSpContact.PASSWORD_TEXT_IMAGE_SCALE, 1);
        } else {
            mScale = mSharedPreferencesHelper.getFloat(AppSpContact.PASSWORD_IMAGE_SCALE, 1);
        }
        mLocusPassword.setTextImage(isTextImage);
        mLocusPassword.setScale(mScale);
        // Seek bar range maps to a scale between 0.5 and 0.5 + max / 200
        int progress = (int) ((mScale - 0.5f) * 200);
        // The existing mScale is converted to a progress value, e.g. a scale of 1.0 gives (1.0 -
        // 0.5) * 200 = 100 and 0.75 gives 50. The int cast truncates, so 0.7549 gives 50. The
        // listener is attached only afterwards, so this call does not rewrite mScale with the
        // truncated value.
        mSbLocus.setProgress(progress);
        mSbLocus.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Inverse of the mapping above: progress 100 gives 100 / 200 + 0.5 = 1.0 and
                // progress 0 gives 0.5. The preview updates live, but nothing is stored until
                // confirm.
                mScale = (progress / 200f) + 0.5f;
                mLocusPassword.setScale(mScale);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Chooses the title from the two passwords in order: no first yet, no second yet, equal, or
     * different.
     */
    private void updateTitle() {
        if (StringHelper.isEmpty(mFirstPassword)) {
            mTvTitle.setText(R.string.title_first_password);
        } else if (StringHelper.isEmpty(mSecondPassword)) {
            mTvTitle.setText(R.string.title_second_password);
        } else if (mFirstPassword.equals(mSecondPassword)) {
            mTvTitle.setText(R.string.title_verify_password);
            // Touch is disabled after a match so a further drawing cannot overwrite
            // mSecondPassword; onResetPassword and onConfirmPassword re-enable it.
            mLocusPassword.disableTouch();
            isChangePasswordSuccess = true;
            // This preference is written as soon as the drawings match, before confirm; a later
            // reset does not clear it.
            mSharedPreferencesHelper.putBoolean(AppSpContact.IS_OPEN_SCREEN, true);

            ToastHelper.showShortToast(getActivity(), R.string.title_verify_password);
        } else {
            // isChangePasswordSuccess is left as it is, which is still false here because a match
            // disables drawing until a reset.
            mTvTitle.setText(R.string.title_error_password);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.btn_line)
    void onCustomLine() {
        startActivity(new Intent(getActivity(), SetLocusPasswordLineActivity.class));
    }

    @OnClick(R.id.btn_cancel_display)
    void onResetPassword() {
        mLocusPassword.enableTouch();
        mFirstPassword = "";
        mSecondPassword = "";
        mTvTitle.setText(R.string.title_first_password);
        isChangePasswordSuccess = false;
    }

    @OnClick(R.id.btn_use)
    void onConfirmPassword() {
        if (isChangePasswordSuccess) {
            mLocusPassword.enableTouch();
            // The hash is taken of mFirstPassword, which at this point equals mSecondPassword.
            mSharedPreferencesHelper.putString(AppSpContact.ENCRYPTION_PASSWORD, MD5EncodeHelper.MD5Encode(mFirstPassword));

            if (isTextImage) {
                mSharedPreferencesHelper.putFloat(AppSpContact.PASSWORD_TEXT_IMAGE_SCALE, mScale);
            } else {
                mSharedPreferencesHelper.putFloat(AppSpContact.PASSWORD_IMAGE_SCALE, mScale);
            }
            // IS_PASSWORD_MSG receives the isTextImage flag, so a later reader can tell which
            // image type the saved scale belongs to.
            mSharedPreferencesHelper.putBoolean(AppSpContact.IS_PASSWORD_MSG, isTextImage);

            // Both broadcasts are local to the app and carry the same isTextImage extra, so
            // receivers can choose the matching image and scale key.
            Intent imageIntent = new Intent(AppBroadcastAction.UPDATE_LOCK_SCREEN_IMAGE_ACTION);
            imageIntent.putExtra(AppParamContact.IS_TEXT_IMAGE, isTextImage);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(imageIntent);
            Intent scaleIntent = new Intent(AppBroadcastAction.UPDATE_LOCK_SCREEN_IMAGE_SCALE_ACTION);
            scaleIntent.putExtra(AppParamContact.IS_TEXT_IMAGE, isTextImage);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(scaleIntent);

            // The host activity is finished only after the preferences are written and both
            // broadcasts are sent.
            getActivity().finish();
        } else {
            // Reached whenever no matching pair has been drawn since the last reset.
            ToastHelper.showShortToast(getActivity(), R.string.password_not_set);
        }
    }

}
