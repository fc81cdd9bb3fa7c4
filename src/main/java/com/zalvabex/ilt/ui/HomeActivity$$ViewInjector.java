/*
 * Binds HomeActivity's views by layout id and wires their click handlers, then clears those
 * bindings again. inject looks up each required view in source through the finder, casts it into
 * the matching target field, and attaches listeners to the two empty-state images and the password
 * row that call back into the activity. reset nulls the same six fields that inject filled.
 */
package com.zalvabex.ilt.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.view.LocusPassWordView;

public class HomeActivity$$ViewInjector
{
    /**
     * The description string passed with each lookup names the field or method being bound, and is
     * the text findRequiredView reports when that id is absent from source.
     */
    public static void inject(ButterKnife.Finder finder, final HomeActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_point, "field \'mLlPoint\'");
        target.mLlPoint = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.view_pager, "field \'mViewPager\'");
        target.mViewPager = (ViewPager) view;
        view = finder.findRequiredView(source, R.id.lp_view, "field \'mLpView\'");
        target.mLpView = (LocusPassWordView) view;
        // This view is stored in a field and also made clickable; the listener ignores its View
        // argument, so the activity method takes none.
        view = finder.findRequiredView(source, R.id.iv_time_empty, "field \'mIvTimeEmpty\' and method \'onSelectTimeComponent\'");
        target.mIvTimeEmpty = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onSelectTimeComponent();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_psd_empty, "field \'mIvPsdEmpty\' and method \'onLocusPassword\'");
        target.mIvPsdEmpty = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onLocusPassword();
            }
        });
        // The cast is applied straight to the lookup result because no listener is attached to
        // this view.
        target.mLlWallpaper = (LinearLayout) finder.findRequiredView(source, R.id.ll_wallpaper, "field \'mLlWallpaper\'");
        // rl_locus_password gets no field, only a click binding, and it shares onLocusPassword
        // with iv_psd_empty.
        view = finder.findRequiredView(source, R.id.rl_locus_password, "method \'onLocusPassword\'");
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onLocusPassword();
            }
        });
    }

    /**
     * Listeners set in inject stay on the views; only the field references are dropped.
     */
    public static void reset(HomeActivity target) {
        target.mLlPoint = null;
        target.mViewPager = null;
        target.mLpView = null;
        target.mIvTimeEmpty = null;
        target.mIvPsdEmpty = null;
        target.mLlWallpaper = null;
    }
}
