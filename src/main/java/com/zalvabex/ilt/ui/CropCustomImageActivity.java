/*
 * Lets the user crop an image given as the intent's data Uri, writes the crop to the path and name
 * passed as extras, and returns RESULT_OK. onCreate resolves the Uri to a file and decodes it into
 * the crop view. onSave takes the cropped bitmap from that view, saves it off the main thread and
 * then finishes.
 */
package com.zalvabex.ilt.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppParamContact;
import com.zalvabex.ilt.base.BaseActionBarActivity;
import com.zalvabex.ilt.crop.CropUtil;
import com.zalvabex.ilt.utils.FileHelper;
import com.zalvabex.ilt.utils.ToastHelper;
import com.zalvabex.ilt.view.CropImageView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class CropCustomImageActivity extends BaseActionBarActivity {

    @InjectView(R.id.crop_image)
    CropImageView mCropImage;


    /**
     * Set to null when the file cannot be found or opened, which turns onSave into a no-op.
     */
    private Uri mSourceUri;

    private String mFilePath;
    private String mFileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSourceUri = getIntent().getData();
        setContentView(R.layout.activity_crop_custom_image);
        ButterKnife.inject(this);
        showUpActionBar();

        // These give the destination of the saved crop. Both come from the starting intent and are
        // passed unchanged to FileHelper.saveImageFile.
        mFilePath = getIntent().getStringExtra(AppParamContact.PARAM_PATH);
        mFileName = getIntent().getStringExtra("name");

        // With no data Uri, or one whose file can't be read, nothing is loaded, and onSave then
        // does nothing.
        if (mSourceUri != null) {
            try {
                File file  = CropUtil.getFromMediaUri(getContentResolver(), mSourceUri);
                if (file == null) {
                    // A missing file takes the same catch path as a failed open, so both cases
                    // reset mSourceUri and show the unreadable-image toast.
                    throw new FileNotFoundException("no file for " + mSourceUri);
                }
                FileInputStream in = new FileInputStream(file);
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                in.close();
                mCropImage.setDrawable(new BitmapDrawable(bitmap), 260, 260);
            } catch (IOException e) {
                e.printStackTrace();
                mSourceUri = null;
                ToastHelper.showShortToast(this, R.string.image_not_readable);
            }
        }
    }

    @OnClick(R.id.save)
    void onSave() {
        if (mSourceUri != null) {

            // Saving runs on a new thread so that writing the file stays off the UI thread. The
            // result is set and the activity finishes only after the write returns.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    FileHelper.saveImageFile(mFilePath, mFileName, mCropImage.getCropImage());
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
            }).start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause so that Umeng analytics records the time spent on this
        // screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
