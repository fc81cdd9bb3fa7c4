/*
 * Gives a screen the single-fragment layout and places the subclass's fragment into fl_content
 * when the screen is first created.
 */
package com.zalvabex.ilt.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zalvabex.ilt.R;

/**
 * A screen that shows the one fragment that getFragment returns.
 */
public abstract class AbstractBaseActionBarActivity extends BaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // On recreation the fragment manager restores the old fragment by itself, so adding again
        // would stack a second copy. For that reason getFragment is called only on a fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, getFragment()).commit();
        }
    }

    public abstract Fragment getFragment();
}
