/*
 * Lets the user style a message drawn by a TextImageView and save it as a picture. The factory
 * stores the message and a focus flag in the arguments, and setUpViewComponent reads them back
 * once the views are bound, shows the message and wires the color plate and seek bar to restyle
 * the view. Confirm renders the view to a bitmap, writes it under one of two file names chosen by
 * the focus flag, broadcasts an update carrying that flag and closes the activity.
 */
package com.zalvabex.ilt.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppBroadcastAction;
import com.zalvabex.ilt.app.AppColorContact;
import com.zalvabex.ilt.app.AppContact;
import com.zalvabex.ilt.base.BaseFragment;
import com.zalvabex.ilt.utils.FileHelper;
import com.zalvabex.ilt.view.ColorPlateListener;
import com.zalvabex.ilt.view.ColorPlateView;
import com.zalvabex.ilt.view.TextImageView;

public class EditTextImageFragment extends BaseFragment {

    @InjectView(R.id.svg_image)
    TextImageView mSvgImage;
    @InjectView(R.id.color_plate_view)
    ColorPlateView mColorPlateView;
    @InjectView(R.id.font_seek_bar)
    SeekBar mFontSeekBar;

    private String message;
    private boolean isFocus = false;

    /**
     * Arguments survive fragment re-creation, unlike constructor parameters; the keys must match
     * the ones read in setUpViewComponent.
     */
    public static EditTextImageFragment newInstance(String message, boolean isFocus) {
        EditTextImageFragment fragment = new EditTextImageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFocus", isFocus);
        bundle.putString("message", message);
        fragment.setArguments(bundle);
        return fragment;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_edit_text, container, false);
        // Binds the annotated fields and click handlers to rootView; setUpViewComponent in
        // onViewCreated depends on this having run, since it uses the bound views.
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpViewComponent();
    }

    private void setUpViewComponent() {
        // Without arguments, message stays null and isFocus stays false, so setMessage receives
        // null and confirm writes the normal image name.
        if (getArguments() != null) {
            isFocus = getArguments().getBoolean("isFocus", false);
            message = getArguments().getString("message");
        }

        mSvgImage.setMessage(message);

        // Picking a plain color turns the shadow off, while picking a shadow color or radius turns
        // it on; each index selects a resource id from COLOR_PLATE_COLOR, which getResources
        // resolves to a color value.
        mColorPlateView.setColorPlateListener(new ColorPlateListener() {
            @Override
            public void updateColor(int index) {
                mSvgImage.setShadow(false);
                mSvgImage.setTextColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[index]));
            }

            @Override
            public void updateShadowColor(int index) {
                mSvgImage.setShadow(true);
                mSvgImage.setTextShadowColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[index]));
            }

            @Override
            public void updateShadowRadius(float radius) {
                mSvgImage.setShadow(true);
                mSvgImage.setTextShadowRadius(radius);
            }
        });

        mFontSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // For example, progress 0 gives a text size of 20 and progress 5 gives 50.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // each seek bar step adds 6 to a base text size of 20
                mSvgImage.setTextSize(20 + (6 * progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @OnClick({R.id.btn_confirm})
    void onViewConfirm() {
        // The drawing cache is enabled only for the capture: getDrawingCache renders the view into
        // a bitmap, and the file is written before the bitmap is recycled below.
        mSvgImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = mSvgImage.getDrawingCache();
        FileHelper.saveImageFile(AppContact.FILE_PATH,
                isFocus ? AppContact.LOCK_FOCUS_TEXT_IMAGE_NAME : AppContact.LOCK_NORMAL_TEXT_IMAGE_NAME, bitmap);

        mSvgImage.setDrawingCacheEnabled(false);
        if (bitmap != null && !bitmap.isRecycled())
            bitmap.recycle();

        // The isFocus extra tells receivers which of the two image files was rewritten.
        Intent intent = new Intent(AppBroadcastAction.UPDATE_LOCK_TEXT_IMAGE_ACTION);
        intent.putExtra("isFocus", isFocus);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        getActivity().finish();
    }

    @OnClick({R.id.btn_color})
    void onViewColor() {
        // Hides the size bar first, so after each click at most the color plate shows; any state
        // other than GONE counts as shown and is switched to GONE.
        mFontSeekBar.setVisibility(View.GONE);
        if (mColorPlateView.getVisibility() == View.GONE) {
            mColorPlateView.setVisibility(View.VISIBLE);
        } else {
            mColorPlateView.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_size})
    void onViewSize() {
        // Mirror of onViewColor with the two panels swapped.
        mColorPlateView.setVisibility(View.GONE);
        if (mFontSeekBar.getVisibility() == View.GONE) {
            mFontSeekBar.setVisibility(View.VISIBLE);
        } else {
            mFontSeekBar.setVisibility(View.GONE);
        }
    }
}
