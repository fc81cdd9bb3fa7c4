/*
 * Binds SuperNumberPasswordActivity's title, four digit boxes and number grid to its fields by
 * resource id, casting each found view, and reset nulls all six fields again. The four digit boxes
 * are bound as plain TextViews, which the activity later collects in order into its list.
 */
package com.zalvabex.ilt.ui;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;

public class SuperNumberPasswordActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final SuperNumberPasswordActivity target, Object source)
    {
        // Each description string names the field that the id belongs to, for the message shown
        // when the view is missing.
        View view = finder.findRequiredView(source, R.id.tv_title, "field \'mTvTitle\'");
        target.mTvTitle = ((TextView)view);
        view = finder.findRequiredView(source, R.id.rtv_psd_1, "field \'mRtvPsd1\'");
        target.mRtvPsd1 = ((TextView)view);
        view = finder.findRequiredView(source, R.id.rtv_psd_2, "field \'mRtvPsd2\'");
        target.mRtvPsd2 = ((TextView)view);
        view = finder.findRequiredView(source, R.id.rtv_psd_3, "field \'mRtvPsd3\'");
        target.mRtvPsd3 = ((TextView)view);
        view = finder.findRequiredView(source, R.id.rtv_psd_4, "field \'mRtvPsd4\'");
        target.mRtvPsd4 = ((TextView)view);
        view = finder.findRequiredView(source, R.id.gv_number, "field \'mGvNumber\'");
        target.mGvNumber = ((GridView)view);
    }

    public static void reset(SuperNumberPasswordActivity target)
    {
        target.mTvTitle = null;
        target.mRtvPsd1 = null;
        target.mRtvPsd2 = null;
        target.mRtvPsd3 = null;
        target.mRtvPsd4 = null;
        target.mGvNumber = null;
    }
}
