/*
 * Hosts one settings fragment chosen by the "index" int extra of the launching intent, with the
 * title taken from the PARAM_TITLE extra and an up button in the action bar. The choice is
 * returned from the getFragment override; resume and pause are reported to Umeng analytics.
 */
package com.zalvabex.ilt.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zalvabex.ilt.app.AppParamContact;
import com.zalvabex.ilt.base.AbstractBaseActionBarActivity;
import com.zalvabex.ilt.base.BaseFragment;
import com.zalvabex.ilt.fragment.BarCodeChangeFragment;
import com.zalvabex.ilt.fragment.BatteryTemperatureChangeFragment;
import com.zalvabex.ilt.fragment.LockScreenTimeFragment;
import com.zalvabex.ilt.fragment.MsgChangeFragment;
import com.zalvabex.ilt.fragment.NegativeTimeFragment;
import com.zalvabex.ilt.fragment.PositiveTimeFragment;
import com.umeng.analytics.MobclickAgent;

public class SetTimeComponentActivity extends AbstractBaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showUpActionBar();

        setTitle(getIntent().getStringExtra(AppParamContact.PARAM_TITLE));
    }

    @Override
    public Fragment getFragment() {
        // A new fragment instance is built on each call.
        return getUseFragment();
    }

    private Fragment getUseFragment() {
        BaseFragment fragment;

        // With no "index" extra the value is 0; indexes 0 to 5 map in order to the lock-screen
        // time, battery temperature, positive time, negative time, message and bar code fragments,
        // and any other value falls back to the same fragment as 0.
        int index = getIntent().getIntExtra("index", 0);
        switch (index) {
            case 0:
                fragment = LockScreenTimeFragment.newInstance();
                break;
            case 1:
                fragment = BatteryTemperatureChangeFragment.newInstance();
                break;
            case 2:
                fragment = PositiveTimeFragment.newInstance();
                break;
            case 3:
                fragment = NegativeTimeFragment.newInstance();
                break;
            case 4:
                fragment = MsgChangeFragment.newInstance();
                break;
            case 5:
                fragment = BarCodeChangeFragment.newInstance();
                break;
            default:
                fragment = LockScreenTimeFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
