/*
 * Gives fragments a log tag named after their own class and the shared preferences helper, fetched
 * when the fragment object is built.
 */
package com.zalvabex.ilt.base;

import android.support.v4.app.Fragment;

import com.zalvabex.ilt.utils.SharedPreferencesHelper;

/**
 * Base of the app's fragments: a log tag and the preferences.
 */
public class BaseFragment extends Fragment {

    protected final String TAG = getClass().getSimpleName();

    protected SharedPreferencesHelper mSharedPreferencesHelper = SharedPreferencesHelper.getInstance();
}
