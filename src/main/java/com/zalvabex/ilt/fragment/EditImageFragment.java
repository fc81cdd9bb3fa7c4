/*
 * Shows one image in an SvgImageView, lets the user step through shape masks, and saves the
 * result. newInstance packs the image Uri and the isFocus flag, and setUpViewComponent reads them
 * back. On confirm, the view's drawing cache becomes a bitmap that is saved under one of two file
 * names. Then UPDATE_LOCK_IMAGE_ACTION is broadcast with the flag and the activity finishes.
 */
package com.zalvabex.ilt.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppBroadcastAction;
import com.zalvabex.ilt.app.AppContact;
import com.zalvabex.ilt.base.BaseFragment;
import com.zalvabex.ilt.utils.FileHelper;
import com.meg7.widget.SvgImageView;

/**
 * 编辑照片
 */
public class EditImageFragment extends BaseFragment {
    @InjectView(R.id.svg_image)
    SvgImageView mSvgImage;

    /**
     * Chooses LOCK_FOCUS_IMAGE_NAME or LOCK_NORMAL_IMAGE_NAME on save and travels in the
     * broadcast; stays false until setUpViewComponent reads it.
     */
    private boolean isFocus = false;

    /**
     * Each shape tap advances first, so the first tap applies index 1.
     */
    private int mShapeIndex = 0;

    public static EditImageFragment newInstance(Uri uri, boolean isFocus) {
        EditImageFragment editImageFragment = new EditImageFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", uri);
        args.putBoolean("isFocus", isFocus);
        editImageFragment.setArguments(args);
        return editImageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_edit_image, container, false);
        ButterKnife.inject(this, rootView);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUpViewComponent();
    }


    private void setUpViewComponent() {
        if (getArguments() != null) {
            Uri imageUri = (Uri) getArguments().get("data");
            // A missing Uri leaves the view's own image unchanged.
            if (imageUri != null) {
                mSvgImage.setImageURI(imageUri);
            }
            isFocus = getArguments().getBoolean("isFocus", false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @OnClick(R.id.btn_confirm)
    void onViewConfirm() {
        // The cache must be enabled before getDrawingCache returns the view's current rendering,
        // and the file is written before the cache is turned off again.
        mSvgImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = mSvgImage.getDrawingCache();
        FileHelper.saveImageFile(AppContact.FILE_PATH, isFocus ? AppContact.LOCK_FOCUS_IMAGE_NAME : AppContact.LOCK_NORMAL_IMAGE_NAME, bitmap);
        mSvgImage.setDrawingCacheEnabled(false);

        // Frees the bitmap's pixels after saving; a null or already recycled bitmap is skipped.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }

        Intent intent = new Intent(AppBroadcastAction.UPDATE_LOCK_IMAGE_ACTION);
        intent.putExtra("isFocus", isFocus);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        getActivity().finish();
    }

    @OnClick(R.id.btn_shape)
    void onViewShape() {
        mShapeIndex++;
        // Wraps to zero at the array length: with three shapes, taps give 1, 2, 0, 1 and so on.
        if (mShapeIndex >= AppContact.LOCK_SCREEN_SHAPE_IMAGES.length) {
            mShapeIndex = 0;
        }
        if (mSvgImage != null) {
            mSvgImage.setSvgRawResourceId(AppContact.LOCK_SCREEN_SHAPE_IMAGES[mShapeIndex]);
        }
    }
}
