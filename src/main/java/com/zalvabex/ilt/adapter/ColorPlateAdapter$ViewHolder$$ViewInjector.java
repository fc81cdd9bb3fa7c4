/*
 * Binds the colour plate row's image onto ColorPlateAdapter.ViewHolder: inject finds the view with
 * id image_view in the source, failing if it is absent, and casts it to ImageView; reset sets the
 * field back to null.
 */
package com.zalvabex.ilt.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;

public class ColorPlateAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalvabex.ilt.adapter.ColorPlateAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_view, "field 'mImageView'");
    target.mImageView = (ImageView) view;
  }

  public static void reset(com.zalvabex.ilt.adapter.ColorPlateAdapter.ViewHolder target) {
    target.mImageView = null;
  }
}
