/*
 * Shows the same message twice in a BarCodeView, once at the configured size and once at three
 * times that size, with colors and an optional shadow from BarCodeData. The constructor inflates
 * and injects the view. updateUiData then reloads the data, and updateDisplayInfo applies text,
 * size, color and shadow to both TextViews.
 */
package com.zalvabex.ilt.view.lock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppColorContact;
import com.zalvabex.ilt.entity.BarCodeData;
import com.zalvabex.ilt.utils.FontHelper;
import com.zalvabex.ilt.view.BarCodeView;

public class LockViewSix extends FrameLayout {

    @InjectView(R.id.bar_code_view)
    BarCodeView mBarCodeView;

    private BarCodeData mBarCodeData = new BarCodeData();

    public LockViewSix(Context context) {
        this(context, null);
    }

    public LockViewSix(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockViewSix(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.
                from(getContext()).inflate(R.layout.fragment_bar_code, this, true);
        // Injection must come before updateUiData, which dereferences mBarCodeView.
        ButterKnife.inject(this, view);
        updateUiData();
    }

    public void updateUiData() {
        // The return value is ignored; updateDisplayInfo afterwards reads the values from this
        // same mBarCodeData.
        mBarCodeData.getData();
        updateDisplayInfo();
    }

    private void updateDisplayInfo() {
        mBarCodeView.getTvBirthday().setText(mBarCodeData.getMsg());
        // Both views receive getMsg; only their font sizes differ.
        mBarCodeView.getTvBarCode().setText(mBarCodeData.getMsg());
        FontHelper.setFontSize(mBarCodeData.getFontSize(), mBarCodeView.getTvBirthday());
        // Example: a stored font size of 12 gives the bar code line a size of 36.
        FontHelper.setFontSize(mBarCodeData.getFontSize() * 3, mBarCodeView.getTvBarCode());

        // With a shadow, the two-argument setFontColor and then setFontShadow are applied to both
        // views. Without one, the flagged overload is called with true and no shadow is added. The
        // color indices must lie inside COLOR_PLATE_COLOR or the lookup throws.
        if (mBarCodeData.isShadow()) {
            FontHelper.setFontColor(
                    getResources().getColor(
                            AppColorContact.COLOR_PLATE_COLOR[mBarCodeData.getColor()]),
                    mBarCodeView.getTvBirthday());

            FontHelper.setFontColor(
                    getResources().getColor(
                            AppColorContact.COLOR_PLATE_COLOR[mBarCodeData.getColor()]),
                    mBarCodeView.getTvBarCode());

            FontHelper.setFontShadow(mBarCodeData.getShadowRadius(), getResources().getColor(
                    AppColorContact.COLOR_PLATE_COLOR[mBarCodeData.getShadowColor()]),
                    mBarCodeView.getTvBirthday());

            FontHelper.setFontShadow(mBarCodeData.getShadowRadius(), getResources().getColor(
                    AppColorContact.COLOR_PLATE_COLOR[mBarCodeData.getShadowColor()]),
                    mBarCodeView.getTvBarCode());
        } else {
            FontHelper.setFontColor(true, getResources().getColor(
                    AppColorContact.COLOR_PLATE_COLOR[mBarCodeData.getColor()]),
                    mBarCodeView.getTvBirthday());

            FontHelper.setFontColor(true, getResources().getColor(
                    AppColorContact.COLOR_PLATE_COLOR[mBarCodeData.getColor()]),
                    mBarCodeView.getTvBarCode());
        }
    }

}
