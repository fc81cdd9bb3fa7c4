package com.zalvabex.ilt.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;

/**
 * View injector for {@link BarCodeView}
 */
public class BarCodeView$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final BarCodeView target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_birthday, "field 'mTvBirthday'");
        target.mTvBirthday = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_bar_code, "field 'mTvBarCode'");
        target.mTvBarCode = (TextView) view;
    }

    public static void reset(BarCodeView target) {
        target.mTvBirthday = null;
        target.mTvBarCode = null;
    }
}
