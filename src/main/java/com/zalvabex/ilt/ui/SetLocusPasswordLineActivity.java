/*
 * Hosts the pattern line style fragment in the single-fragment layout, with an up arrow that
 * closes the screen.
 */
package com.zalvabex.ilt.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zalvabex.ilt.base.AbstractBaseActionBarActivity;
import com.zalvabex.ilt.fragment.SetLocusPasswordLineFragment;

/**
 * Hosts the pattern line style screen.
 */
public class SetLocusPasswordLineActivity extends AbstractBaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showUpActionBar();
    }

    @Override
    public Fragment getFragment() {
        return SetLocusPasswordLineFragment.newInstance();
    }
}
