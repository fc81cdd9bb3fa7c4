package com.zalvabex.ilt.view;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;

/**
 * View injector for {@link ColorPlateView}
 */
public class ColorPlateView$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final ColorPlateView target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_plate_tab, "field 'mLlPlateTab'");
        target.mLlPlateTab = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_plate_color, "field 'mTvPlateColor'");
        target.mTvPlateColor = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_plate_shadow, "field 'mTvPlateShadow'");
        target.mTvPlateShadow = (TextView) view;
        view = finder.findRequiredView(source, R.id.sb_shadow_radius, "field 'mSbShadowRadius'");
        target.mSbShadowRadius = (SeekBar) view;
        view = finder.findRequiredView(source, R.id.gv_color, "field 'mGvColor'");
        target.mGvColor = (GridView) view;
    }

    public static void reset(ColorPlateView target) {
        target.mLlPlateTab = null;
        target.mTvPlateColor = null;
        target.mTvPlateShadow = null;
        target.mSbShadowRadius = null;
        target.mGvColor = null;
    }
}
