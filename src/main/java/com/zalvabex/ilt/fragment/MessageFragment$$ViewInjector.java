/*
 * Binds MessageFragment's message text view from the inflated root, and clears it again. inject
 * fails when tv_message is missing. reset sets the field back to null, so the fragment's null
 * check skips updates after its view is gone.
 */
package com.zalvabex.ilt.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;

/**
 * View injector for {@link MessageFragment}
 */
public class MessageFragment$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final MessageFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_message, "field 'mTvMessage'");
        target.mTvMessage = (TextView) view;
    }

    public static void reset(MessageFragment target) {
        target.mTvMessage = null;
    }
}
