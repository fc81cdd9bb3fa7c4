package com.zalvabex.ilt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.utils.FontHelper;

/**
 * The bar-code page's two labels, inflated from include_bar_code_view.
 */
public class BarCodeView extends FrameLayout {

    @InjectView(R.id.tv_birthday)
    TextView mTvBirthday;
    @InjectView(R.id.tv_bar_code)
    TextView mTvBarCode;

    public BarCodeView(Context context) {
        this(context, null);
    }

    public BarCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarCodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final View rootView = LayoutInflater.from(getContext()).inflate(
                R.layout.include_bar_code_view, this, true);
        ButterKnife.inject(this, rootView);
        // The bar-code label shows in the bar-code font, as BarCodeChangeFragment's preview does.
        FontHelper.setTypeface("tiaoxingma.ttf", mTvBarCode);
    }

    public TextView getTvBirthday() {
        return mTvBirthday;
    }

    public TextView getTvBarCode() {
        return mTvBarCode;
    }
}
