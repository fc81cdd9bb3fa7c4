/*
 * Hosts the screen for setting a custom password. Through getFragment, it picks either the text
 * setup fragment or the image setup fragment based on the intent's index extra, and sets the
 * matching title.
 */
package com.zalvabex.ilt.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.base.AbstractBaseActionBarActivity;
import com.zalvabex.ilt.base.BaseFragment;
import com.zalvabex.ilt.fragment.SetLocusPasswordImageFragment;
import com.zalvabex.ilt.fragment.SetLocusPasswordMessageFragment;
import com.umeng.analytics.MobclickAgent;

public class CustomLocusActivity extends AbstractBaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showUpActionBar();

    }

    @Override
    public Fragment getFragment() {

        BaseFragment fragment;

        // "index" extra: 0 text password, 1 image password
        int index = getIntent().getIntExtra("index", 0);
        // default shares the text branch, so a missing extra or any value other than 1, such as 2,
        // gives the text fragment and its title.
        switch (index) {
            case 0:
            default:
                setTitle(R.string.tips_custom_text);
                fragment = SetLocusPasswordMessageFragment.newInstance();
                break;
            case 1:
                setTitle(R.string.tips_custom_image);
                fragment = SetLocusPasswordImageFragment.newInstance();
                break;
        }


        return fragment;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen's resume and pause to Umeng analytics, keeping both calls paired.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
