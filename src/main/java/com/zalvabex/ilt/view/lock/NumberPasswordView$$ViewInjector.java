/*
 * Looks up the title, the four digit boxes and the number grid by id in the source, casts each
 * into the matching NumberPasswordView field, and reset nulls them all.
 */
package com.zalvabex.ilt.view.lock;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;

public class NumberPasswordView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.zalvabex.ilt.view.lock.NumberPasswordView target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when an id is absent, so every
        // id here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.rtv_psd_1, "field 'mRtvPsd1'");
        target.mRtvPsd1 = (TextView) view;
        view = finder.findRequiredView(source, R.id.rtv_psd_2, "field 'mRtvPsd2'");
        target.mRtvPsd2 = (TextView) view;
        view = finder.findRequiredView(source, R.id.rtv_psd_3, "field 'mRtvPsd3'");
        target.mRtvPsd3 = (TextView) view;
        view = finder.findRequiredView(source, R.id.rtv_psd_4, "field 'mRtvPsd4'");
        target.mRtvPsd4 = (TextView) view;
        view = finder.findRequiredView(source, R.id.gv_number, "field 'mGvNumber'");
        target.mGvNumber = (GridView) view;
    }

    /**
     * After reset, the target must be injected again before any of these fields is used.
     */
    public static void reset(com.zalvabex.ilt.view.lock.NumberPasswordView target) {
        target.mTvTitle = null;
        target.mRtvPsd1 = null;
        target.mRtvPsd2 = null;
        target.mRtvPsd3 = null;
        target.mRtvPsd4 = null;
        target.mGvNumber = null;
    }
}
