/*
 * Common parent of the app's screens. Each subclass gets a log tag named after its own class, the
 * shared preferences helper, and an up arrow that simply finishes the screen.
 */
package com.zalvabex.ilt.base;

import android.app.ActionBar;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;

import com.zalvabex.ilt.utils.SharedPreferencesHelper;

/**
 * Base of the screens with an action bar: a log tag, the preferences and the up arrow.
 */
public class BaseActionBarActivity extends FragmentActivity {

    /**
     * getClass() yields the subclass, so the tag reads, for example, "SetActivity".
     */
    protected final String TAG = getClass().getSimpleName();

    protected SharedPreferencesHelper mSharedPreferencesHelper = SharedPreferencesHelper.getInstance();

    /**
     * Shows the up arrow; tapping it closes the screen.
     */
    protected void showUpActionBar() {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow's id. Finishing returns to whichever screen opened
        // this one, not to a fixed parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
