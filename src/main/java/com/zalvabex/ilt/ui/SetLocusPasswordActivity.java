/*
 * Hosts the pattern recording screen, with an up arrow that closes it, and passes the
 * IS_TEXT_IMAGE flag along.
 */
package com.zalvabex.ilt.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zalvabex.ilt.base.AbstractBaseActionBarActivity;
import com.zalvabex.ilt.app.AppParamContact;
import com.zalvabex.ilt.fragment.SetLocusPasswordFragment;

/**
 * Hosts the screen that records the pattern, with text or picture images as the "isTextImage" extra says.
 */
public class SetLocusPasswordActivity extends AbstractBaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showUpActionBar();
    }

    @Override
    public Fragment getFragment() {
        // When the extra is absent, as when the screen is opened from the image pair grid, the
        // fragment gets false.
        return SetLocusPasswordFragment.newInstance(getIntent().getBooleanExtra(AppParamContact.IS_TEXT_IMAGE, false));
    }
}
