/*
 * Hosts the picture editor. It passes the Uri from the "data" extra and the "isFocus" flag, which
 * is false when absent, and the up arrow closes the screen.
 */
package com.zalvabex.ilt.ui;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zalvabex.ilt.base.AbstractBaseActionBarActivity;
import com.zalvabex.ilt.fragment.EditImageFragment;

/**
 * Hosts the editor that shapes the cropped picture given as the "data" extra.
 */
public class EditImageActivity extends AbstractBaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showUpActionBar();
    }

    @Override
    public Fragment getFragment() {
        // The base onCreate calls this only on a fresh start, so the extras are read once. A
        // missing "data" extra passes null.
        return EditImageFragment.newInstance((Uri) getIntent().getParcelableExtra("data"),
                getIntent().getBooleanExtra("isFocus", false));
    }
}
