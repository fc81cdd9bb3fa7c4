/*
 * Shows a settings page on which four switches mirror boolean preferences held by
 * mSharedPreferencesHelper and write them back on each toggle. Five text rows share a
 * recommendation, open the market page, open an email chooser, or start one of two activities.
 * Views are bound by ButterKnife in onCreateView and released in onDestroyView.
 */
package com.zalvabex.ilt.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppSpContact;
import com.zalvabex.ilt.base.BaseFragment;
import com.zalvabex.ilt.service.LockerService;
import com.zalvabex.ilt.ui.LockSetActivity;
import com.zalvabex.ilt.ui.PasswordEntryActivity;

import org.jraf.android.backport.switchwidget.Switch;

public class SetFragment extends BaseFragment {

    @InjectView(R.id.sh_open_lock)
    Switch mShOpenLock;
    @InjectView(R.id.sh_open_lock_notification)
    Switch mShOpenLockNotification;
    @InjectView(R.id.sh_open_audio)
    Switch mShOpenAudio;
    @InjectView(R.id.sh_open_vibration)
    Switch mShOpenVibration;

    public static SetFragment newInstance() {
        return new SetFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "-->onCreate");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "-->onActivityCreated");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(TAG, "-->onCreateView");
        // Inflates with a null parent, so the layout's root layout parameters are not resolved
        // against the container.
        View rootView = inflater.inflate(R.layout.fragment_set, null, false);
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "-->onViewCreated");
        setUpViewComponent();
    }

    /**
     * Order matters. setChecked in updateSwitchStatus runs while no listener is attached, so
     * restoring the saved states writes no preferences and starts no service. Swapping the two
     * calls would do both for any switch whose state setChecked changes.
     */
    private void setUpViewComponent() {
        updateSwitchStatus();
        setUpSwitchListener();
    }

    private void setUpSwitchListener() {
        mShOpenLock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mSharedPreferencesHelper.putBoolean(AppSpContact.IS_OPEN_SCREEN, b);
            }
        });
        mShOpenLockNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mSharedPreferencesHelper.putBoolean(AppSpContact.IS_OPEN_SCREEN_NOTIFICATION, b);
                Intent intent = new Intent(getActivity(), LockerService.class);
                // isStop is the negation of the new state: switching on sends false and switching
                // off sends true. LockerService is started in both cases.
                intent.putExtra("isStop", !b);
                getActivity().startService(intent);
            }
        });
        mShOpenAudio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mSharedPreferencesHelper.putBoolean(AppSpContact.IS_OPEN_SCREEN_AUDIO, b);
            }
        });
        mShOpenVibration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mSharedPreferencesHelper.putBoolean(AppSpContact.IS_OPEN_SCREEN_VIBRATION, b);
            }
        });
    }

    private void updateSwitchStatus() {
        // These defaults apply when a key was never written: the lock switch starts on and the
        // other three start off.
        mShOpenLock.setChecked(mSharedPreferencesHelper.getBoolean(AppSpContact.IS_OPEN_SCREEN, true));
        mShOpenLockNotification.setChecked(mSharedPreferencesHelper.getBoolean(AppSpContact.IS_OPEN_SCREEN_NOTIFICATION, false));
        mShOpenAudio.setChecked(mSharedPreferencesHelper.getBoolean(AppSpContact.IS_OPEN_SCREEN_AUDIO, false));
        mShOpenVibration.setChecked(mSharedPreferencesHelper.getBoolean(AppSpContact.IS_OPEN_SCREEN_VIBRATION, false));
    }

    @OnClick(R.id.tv_check_update)
    void onCheckUpdate() {
        // Builds a recommendation message from the app name and package name and hands it to
        // Browser.sendString. Any exception is only printed, so a failure shows the user nothing.
        try {
            String text = "The app of " + getActivity().getString(R.string.app_name) + "  " + "Is a beautiful and clean lockscreen.Recommend it to you, enjoy it. " +
                    "http://market.android.com/details?id=" + getActivity().getApplication().getPackageName();
            Browser.sendString(getActivity(), text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_rateme)
    void onRateMe() {
        try {
            // The package name makes the market page this app's own. The catch shows a long toast
            // instead, for example when no app handles the market URI and startActivity throws.
            Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e){
            Toast.makeText(getActivity(), "can't rate in the moment,please try again later", Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.tv_feedback)
    void onFeedBack() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type asks the chooser for apps that accept email, with the recipient,
        // subject and body prefilled.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(
                Intent.EXTRA_EMAIL,
                new String[]{"feedback@mail.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "your issue");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "body goes here");
        startActivity(Intent.createChooser(emailIntent, "Select email application."));
    }

    @OnClick(R.id.tv_remember_password)
    void onRememberPassword() {
        startActivity(new Intent(getActivity(), PasswordEntryActivity.class));
    }

    @OnClick(R.id.tv_init_set)
    void onInitSet() {
        startActivity(new Intent(getActivity(), LockSetActivity.class));
    }

    @Override
    public void onDestroyView() {
        Log.d(TAG, "-->onDestroyView");
        super.onDestroyView();
        // reset runs after super.onDestroyView and nulls the four switch fields, so they must not
        // be used until onCreateView injects again.
        ButterKnife.reset(this);
    }
}
