/*
 * Binds the two views of a more-colours row onto MoreColorPlateAdapter.ViewHolder: inject resolves
 * tv_color as a TextView and iv_cover as an ImageView, and each must be present in the source;
 * reset sets both fields back to null.
 */
package com.zalvabex.ilt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;

public class MoreColorPlateAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalvabex.ilt.adapter.MoreColorPlateAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_color, "field 'mTvColor'");
    target.mTvColor = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'mIvCover'");
    target.mIvCover = (ImageView) view;
  }

  public static void reset(com.zalvabex.ilt.adapter.MoreColorPlateAdapter.ViewHolder target) {
    target.mTvColor = null;
    target.mIvCover = null;
  }
}
