/*
 * Edits the two lock-screen messages, normal and focus, each with a text field and a preview image
 * read from a fixed file path. The images are decoded in onCreate and again whenever a local
 * broadcast reports a new image, with the broadcast's isFocus extra choosing which one to reload.
 * Tapping a row or its set button sends that row's non-empty text and the isFocus flag to
 * EditTextImageActivity. Text is saved to preferences in onDestroyView, before the views are
 * released. The receiver stays registered from onCreate to onDestroy, longer than the views exist.
 */
package com.zalvabex.ilt.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppBroadcastAction;
import com.zalvabex.ilt.app.AppContact;
import com.zalvabex.ilt.app.AppParamContact;
import com.zalvabex.ilt.app.AppSpContact;
import com.zalvabex.ilt.base.BaseFragment;
import com.zalvabex.ilt.ui.EditTextImageActivity;
import com.zalvabex.ilt.ui.SetLocusPasswordActivity;
import com.zalvabex.ilt.utils.FileHelper;
import com.zalvabex.ilt.utils.StringHelper;
import com.zalvabex.ilt.utils.ToastHelper;

/**
 * Descriptor :设置手势锁Message界面
 */
public class SetLocusPasswordMessageFragment extends BaseFragment{

    @InjectView(R.id.iv_msg_1)
    ImageView   mIvMsg1;

    @InjectView(R.id.et_msg_1)
    EditText    mEtMsg1;

    @InjectView(R.id.iv_msg_2)
    ImageView   mIvMsg2;

    @InjectView(R.id.et_msg_2)
    EditText    mEtMsg2;

    /**
     * Focus image shown in mIvMsg2. It stays null if the file did not exist when loaded.
     */
    private Bitmap mFocusImage;

    /**
     * Normal image shown in mIvMsg1. It stays null if the file did not exist when loaded.
     */
    private Bitmap mNormalImage;

    /**
     * Set by the last click handler and sent as the isFocus extra. The receiver reads its own
     * extra, not this field.
     */
    private boolean isFocus;


    public static SetLocusPasswordMessageFragment newInstance(){

        return new SetLocusPasswordMessageFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Decoding happens in onCreate, before the view exists, so setUpViewComponent can choose
        // between each bitmap and its default drawable.
        updateBitmap();

        // Paired with the unregister call in onDestroy.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                updateImageViewReceiver,
                new IntentFilter(AppBroadcastAction.UPDATE_LOCK_TEXT_IMAGE_ACTION));

    }


    /**
     * A missing file leaves its field unchanged, which means null on the first load. decodeFile
     * can also return null for a file it cannot read, and the view setup treats that as no image.
     */
    private void updateBitmap(){
        if (FileHelper.checkFileExist(AppContact.LOCK_FOCUS_TEXT_IMAGE_PATH)){
            mFocusImage = BitmapFactory.decodeFile(AppContact.LOCK_FOCUS_TEXT_IMAGE_PATH);
        }

        if (FileHelper.checkFileExist(AppContact.LOCK_NORMAL_TEXT_IMAGE_PATH)){
            mNormalImage = BitmapFactory.decodeFile(AppContact.LOCK_NORMAL_TEXT_IMAGE_PATH);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_locus_msg, container, false);
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpViewComponent();
    }

    private void setUpViewComponent() {
        // Each message falls back to its string resource when nothing has been saved yet.
        String msg1 = mSharedPreferencesHelper.getString(AppSpContact.LOCK_SCREEN_MSG, getResources().getString(R.string.hello_world_1));
        String msg2 = mSharedPreferencesHelper.getString(AppSpContact.LOCK_SCREEN_FOCUS_MSG, getResources().getString(R.string.hello_world_2));

        mEtMsg1.setText(msg1);
        mEtMsg2.setText(msg2);

        // With no bitmap, the focus message shows the right-hand default image and the normal
        // message the left-hand one.
        if (mFocusImage != null){
            mIvMsg2.setImageBitmap(mFocusImage);
        } else {
            mIvMsg2.setImageResource(R.drawable.ic_img_text_default_right_image);
        }

        if (mNormalImage != null){
            mIvMsg1.setImageBitmap(mNormalImage);
        } else {
            mIvMsg1.setImageResource(R.drawable.ic_img_text_default_left_image);
        }
    }

    @Override
    public void onDestroyView() {

        // Empty text is not saved, so clearing a field keeps the previously stored message. The
        // writes come before ButterKnife.reset, which nulls these fields.
        if (!StringHelper.isEditTextEmpty(mEtMsg1)){
            mSharedPreferencesHelper.putString(AppSpContact.LOCK_SCREEN_MSG, StringHelper.getEditTextContent(mEtMsg1));
        }

        if (!StringHelper.isEditTextEmpty(mEtMsg2)){
            mSharedPreferencesHelper.putString(AppSpContact.LOCK_SCREEN_FOCUS_MSG, StringHelper.getEditTextContent(mEtMsg2));
        }

        super.onDestroyView();

        // After this the four view fields are null. The receiver checks the image views for that
        // reason, since it can still fire until onDestroy.
        ButterKnife.reset(this);
    }

    @OnClick(R.id.btn_confirm)
    void onConfirm(){

        // Opens SetLocusPasswordActivity with IS_TEXT_IMAGE set to true.
        Intent intent = new Intent(getActivity(), SetLocusPasswordActivity.class);
        intent.putExtra(AppParamContact.IS_TEXT_IMAGE, true);
        startActivity(intent);
    }

    @OnClick({R.id.ll_msg_1, R.id.btn_set_1})
    void onChangeNormalMsg(){

        // Normal is the non-focus case. If the field is empty, only a toast appears and no
        // activity is opened.
        isFocus = false;

        if (StringHelper.isEditTextEmpty(mEtMsg1)){
            ToastHelper.showShortToast(getActivity(), R.string.text_not_empty);
        } else {
            String message = StringHelper.getEditTextContent(mEtMsg1);

            Intent intent = new Intent(getActivity(), EditTextImageActivity.class);
            // The same isFocus key is what the receiver below reads from the update broadcast.
            intent.putExtra("isFocus", isFocus);
            intent.putExtra("message", message);
            startActivity(intent);
        }
    }

    @OnClick({R.id.ll_msg_2, R.id.btn_set_2})
    void onChangeFocusMsg(){

        // The focus variant of onChangeNormalMsg, driven by mEtMsg2 instead of mEtMsg1.
        isFocus = true;

        if (StringHelper.isEditTextEmpty(mEtMsg2)){
            ToastHelper.showShortToast(getActivity(), R.string.text_not_empty);
        } else {
            String message = StringHelper.getEditTextContent(mEtMsg2);

            Intent intent = new Intent(getActivity(), EditTextImageActivity.class);
            intent.putExtra("isFocus", isFocus);
            intent.putExtra("message", message);
            startActivity(intent);
        }
    }


    //更新ImageView
    private BroadcastReceiver updateImageViewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Responds only to the image-update action it was registered for.
            if (intent != null && intent.getAction().equals(AppBroadcastAction.UPDATE_LOCK_TEXT_IMAGE_ACTION)){

                // A broadcast without the extra defaults to false and so reloads the normal image.
                boolean isFocus = intent.getBooleanExtra("isFocus", false);

                if (isFocus){
                    // If the file is missing, the old bitmap and the view are both left as they
                    // were.
                    if (FileHelper.checkFileExist(AppContact.LOCK_FOCUS_TEXT_IMAGE_PATH)){
                        // The previous bitmap is recycled, releasing its pixel memory, before the
                        // field is replaced by the newly decoded file.
                        if (mFocusImage != null && !mFocusImage.isRecycled()){
                            mFocusImage.recycle();
                        }
                        mFocusImage = BitmapFactory.decodeFile(AppContact.LOCK_FOCUS_TEXT_IMAGE_PATH);
                        // The view is null after onDestroyView. The new bitmap is still kept and
                        // is shown when setUpViewComponent runs again.
                        if (mIvMsg2 != null) {
                            mIvMsg2.setImageBitmap(mFocusImage);
                        }
                    }
                } else {
                    if (FileHelper.checkFileExist(AppContact.LOCK_NORMAL_TEXT_IMAGE_PATH)){
                        if (mNormalImage != null && !mNormalImage.isRecycled()){
                            mNormalImage.recycle();
                        }
                        // The same steps as the focus branch, applied to the normal image and
                        // mIvMsg1.
                        mNormalImage = BitmapFactory.decodeFile(AppContact.LOCK_NORMAL_TEXT_IMAGE_PATH);
                        if (mIvMsg1 != null) {
                            mIvMsg1.setImageBitmap(mNormalImage);
                        }
                    }
                }
            }
        }
    };


    @Override
    public void onDestroy() {

        // Removes the receiver registered in onCreate, after which image updates no longer reach
        // this fragment.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(updateImageViewReceiver);
        super.onDestroy();

    }
}
