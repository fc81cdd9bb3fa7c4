/*
 * Copies the views with ids iv_img and rl_load from the source into the activity's mIvImg and
 * rl_load fields. findRequiredView fails when either id is absent, and reset sets both fields back
 * to null.
 */
package com.zalvabex.ilt.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;

public class WallpaperDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WallpaperDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg'");
    target.mIvImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_load, "field 'rl_load'");
    target.rl_load = (RelativeLayout) view;
  }

  public static void reset(WallpaperDetailActivity target) {
    target.mIvImg = null;
    target.rl_load = null;
  }
}
