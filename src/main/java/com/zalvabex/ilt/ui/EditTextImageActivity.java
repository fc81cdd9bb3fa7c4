/*
 * Hosts the text image editor, passing the "message" extra (null when absent) and the "isFocus"
 * flag (false when absent). The up arrow closes the screen.
 */
package com.zalvabex.ilt.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zalvabex.ilt.base.AbstractBaseActionBarActivity;
import com.zalvabex.ilt.fragment.EditTextImageFragment;

/**
 * Hosts the editor that turns the "message" extra into a pattern image.
 */
public class EditTextImageActivity extends AbstractBaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showUpActionBar();
    }

    @Override
    public Fragment getFragment() {
        return EditTextImageFragment.newInstance(getIntent().getStringExtra("message"),
                getIntent().getBooleanExtra("isFocus", false));
    }
}
