/*
 * Shows the two lock images, normal and focus, and lets the user replace either one by picking a
 * picture, cropping it and then editing it. A click on an image or its set button records the
 * choice in isFocus and opens a content chooser. onActivityResult passes the picked image to
 * CropCustomImageActivity with a file name chosen by isFocus, and a successful crop starts
 * EditImageActivity on the cropped file. A local broadcast later reloads the changed file from
 * disk into the matching bitmap and view. Bitmaps are decoded in onCreate, before any view exists,
 * and applied in setUpViewComponent.
 */
package com.zalvabex.ilt.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppBroadcastAction;
import com.zalvabex.ilt.app.AppContact;
import com.zalvabex.ilt.app.AppParamContact;
import com.zalvabex.ilt.base.BaseFragment;
import com.zalvabex.ilt.log.LogUtil;
import com.zalvabex.ilt.ui.CropCustomImageActivity;
import com.zalvabex.ilt.ui.EditImageActivity;
import com.zalvabex.ilt.ui.SetLocusPasswordActivity;
import com.zalvabex.ilt.utils.BitmapUtil;
import com.zalvabex.ilt.utils.FileHelper;

import java.io.File;

public class SetLocusPasswordImageFragment extends BaseFragment {

    @InjectView(R.id.iv_img_1)
    ImageView mIvImg1;
    @InjectView(R.id.iv_img_2)
    ImageView mIvImg2;

    /**
     * Set by the click handlers before the chooser opens and read again when the chooser and crop
     * results return, so it links the three steps.
     */
    private boolean isFocus = false;
    /**
     * Both stay null while their file is absent, and setUpViewComponent then shows a default
     * drawable instead.
     */
    private Bitmap mFocusImage;
    private Bitmap mNormalImage;

    /**
     * The chooser uses code 2 below KitKat and 3 from KitKat on; the crop step uses 6709 inline.
     */
    private static final int REQUEST_CODE_CHOOSE_PICTURE = 2;
    private static final int REQUEST_CODE_CHOOSE_OLD_PICTURE = 3;

    public static SetLocusPasswordImageFragment newInstance() {
        return new SetLocusPasswordImageFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Decoding happens here, before the views exist, and setUpViewComponent applies the result
        // once the views are bound.
        updateBitmap();
        // Registered here and unregistered in onDestroy, so broadcasts can still arrive between
        // onDestroyView and onDestroy, when the image views are null.
        LocalBroadcastManager.getInstance(getActivity()).
                registerReceiver(updateImageViewReceiver, new IntentFilter(AppBroadcastAction.UPDATE_LOCK_IMAGE_ACTION));
    }

    private void updateBitmap() {
        if (FileHelper.checkFileExist(AppContact.LOCK_FOCUS_IMAGE_PATH)) {
            mFocusImage = BitmapFactory.decodeFile(AppContact.LOCK_FOCUS_IMAGE_PATH);
        }
        if (FileHelper.checkFileExist(AppContact.LOCK_NORMAL_IMAGE_PATH)) {
            mNormalImage = BitmapFactory.decodeFile(AppContact.LOCK_NORMAL_IMAGE_PATH);
        }
    }

    private BroadcastReceiver updateImageViewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction().equals(AppBroadcastAction.UPDATE_LOCK_IMAGE_ACTION)) {
                // This local isFocus hides the field: the broadcast's own extra, defaulting to
                // false, decides which image to reload, not the last click.
                boolean isFocus = intent.getBooleanExtra("isFocus", false);
                if (isFocus) {
                    if (FileHelper.checkFileExist(AppContact.LOCK_FOCUS_IMAGE_PATH)) {
                        // The old bitmap is recycled before the reference is replaced, and only if
                        // it is not already recycled.
                        if (mFocusImage != null && !mFocusImage.isRecycled()) {
                            mFocusImage.recycle();
                        }
                        mFocusImage = BitmapFactory.decodeFile(AppContact.LOCK_FOCUS_IMAGE_PATH);
                        // The bitmap is updated even without a view, so setUpViewComponent shows
                        // the new image when the view is created again.
                        if (mIvImg2 != null) {
                            mIvImg2.setImageBitmap(mFocusImage);
                        }
                    }
                } else {
                    if (FileHelper.checkFileExist(AppContact.LOCK_NORMAL_IMAGE_PATH)) {
                        if (mNormalImage != null && !mNormalImage.isRecycled()) {
                            mNormalImage.recycle();
                        }
                        mNormalImage = BitmapFactory.decodeFile(AppContact.LOCK_NORMAL_IMAGE_PATH);
                        if (mIvImg1 != null) {
                            mIvImg1.setImageBitmap(mNormalImage);
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_locus_image, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpViewComponent();
    }

    private void setUpViewComponent() {
        // Each view falls back to its default drawable when no saved image file existed at
        // creation.
        if (mFocusImage != null) {
            mIvImg2.setImageBitmap(mFocusImage);
        } else {
            mIvImg2.setImageResource(R.drawable.ic_default_focus_image);
        }
        if (mNormalImage != null) {
            mIvImg1.setImageBitmap(mNormalImage);
        } else {
            mIvImg1.setImageResource(R.drawable.ic_default_normal_image);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mIvImg1 and mIvImg2, which is what the receiver's null checks rely on.
        ButterKnife.reset(this);
    }

    @OnClick(R.id.btn_confirm)
    void onConfirm() {
        startActivity(new Intent(getActivity(), SetLocusPasswordActivity.class));
    }

    @OnClick({R.id.ll_img_1, R.id.btn_set_1})
    void onChangeNormalImg() {
        isFocus = false;
        choosePicture();
    }

    @OnClick({R.id.ll_img_2, R.id.btn_set_2})
    void onChangeFocusImg() {
        isFocus = true;
        choosePicture();
    }

    private void choosePicture() {
        Intent innerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        innerIntent.setType("image/*");
        Intent wrapperIntent = Intent.createChooser(innerIntent, null);
        // From KitKat on, code 3 routes the result through the path-resolving branch of
        // onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            startActivityForResult(wrapperIntent, REQUEST_CODE_CHOOSE_OLD_PICTURE);
        } else {
            startActivityForResult(wrapperIntent, REQUEST_CODE_CHOOSE_PICTURE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(TAG,"onActivityResult --> requestCode = " + requestCode);
        LogUtil.d(TAG,"onActivityResult --> resultCode = " + resultCode);
        // Before KitKat, the chooser's URI is passed to the crop activity as it is.
        if (requestCode == REQUEST_CODE_CHOOSE_PICTURE && resultCode == Activity.RESULT_OK) {
            LogUtil.d(TAG,"data --" + data.getData());
            Uri uri = data.getData();
            Intent intent = new Intent(getActivity(), CropCustomImageActivity.class);
            intent.setData(uri);
            intent.putExtra(AppParamContact.PARAM_PATH, AppContact.FILE_DATA_ROOT_PATH);
            intent.putExtra("name", isFocus ? AppContact.LOCK_FOCUS_IMAGE_NAME : AppContact.LOCK_NORMAL_IMAGE_NAME);
            // The crop output goes to FILE_DATA_ROOT_PATH under the normal or focus name;
            // handleCrop rebuilds that same file location.
            startActivityForResult(intent, 6709);
        } else if (requestCode == REQUEST_CODE_CHOOSE_OLD_PICTURE && resultCode == Activity.RESULT_OK) {
            // On KitKat and later the content URI is resolved to a file path first
            File path = new File(BitmapUtil.getPath(getActivity(), data.getData()));
            LogUtil.d(TAG,"data --" + data.getData());
            LogUtil.d(TAG,"path --" + BitmapUtil.getPath(getActivity(), data.getData()));
            // This branch sends the same path and name extras as the first one; only the source
            // URI differs, here a file URI built from the resolved path.
            Uri uri = Uri.fromFile(path);
            Intent intent = new Intent(getActivity(), CropCustomImageActivity.class);
            intent.setData(uri);
            intent.putExtra(AppParamContact.PARAM_PATH, AppContact.FILE_DATA_ROOT_PATH);
            intent.putExtra("name", isFocus ? AppContact.LOCK_FOCUS_IMAGE_NAME : AppContact.LOCK_NORMAL_IMAGE_NAME);
            startActivityForResult(intent, 6709);
        } else if (requestCode == 6709) {
            handleCrop(resultCode, data);
        }
    }

    /**
     * Does not read the returned intent. It points EditImageActivity at the file the crop was told
     * to write, built from the same root path and isFocus name, and passes isFocus under the key
     * the receiver also reads.
     */
    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(getActivity(), EditImageActivity.class);
            intent.putExtra("isFocus", isFocus);
            Uri uri = Uri.fromFile(new File(AppContact.FILE_DATA_ROOT_PATH, isFocus ? AppContact.LOCK_FOCUS_IMAGE_NAME : AppContact.LOCK_NORMAL_IMAGE_NAME));
            intent.putExtra("data", uri);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, while getActivity still returns the host it was
        // registered with.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(updateImageViewReceiver);
        super.onDestroy();
    }
}
