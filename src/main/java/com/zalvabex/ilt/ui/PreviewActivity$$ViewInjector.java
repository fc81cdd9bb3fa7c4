/*
 * Binds the three views of PreviewActivity's layout to its package-visible fields by resource id,
 * casting each to the field's type; reset nulls the same fields so the activity no longer holds
 * its views once torn down.
 */
package com.zalvabex.ilt.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.view.LocusPassWordView;

public class PreviewActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final PreviewActivity target, Object source)
    {
        // The string names the target field, so a missing id can be reported against it.
        View view = finder.findRequiredView(source, R.id.view_pager, "field \'mViewPager\'");
        target.mViewPager = ((ViewPager)view);
        view = finder.findRequiredView(source, R.id.lp_view, "field \'mLpView\'");
        target.mLpView = ((LocusPassWordView)view);
        view = finder.findRequiredView(source, R.id.ll_wallpaper, "field \'mLlWallpaper\'");
        target.mLlWallpaper = ((LinearLayout)view);
    }

    public static void reset(PreviewActivity target)
    {
        target.mViewPager = null;
        target.mLpView = null;
        target.mLlWallpaper = null;
    }
}
