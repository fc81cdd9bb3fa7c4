/*
 * Binds CropCustomImageActivity's views. inject finds the crop_image view in source and stores it
 * in mCropImage, and it makes clicks on the save view call onSave; both views must exist. reset
 * clears mCropImage but leaves the click listener attached.
 */
package com.zalvabex.ilt.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.view.CropImageView;

public class CropCustomImageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalvabex.ilt.ui.CropCustomImageActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.crop_image, "field 'mCropImage'");
    target.mCropImage = (CropImageView) view;
    view = finder.findRequiredView(source, R.id.save, "method 'onSave'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onSave();
        }
      });
  }

  public static void reset(com.zalvabex.ilt.ui.CropCustomImageActivity target) {
    target.mCropImage = null;
  }
}
