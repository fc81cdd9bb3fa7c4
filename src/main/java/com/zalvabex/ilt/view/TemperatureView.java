/*
 * Inflates a layout straight into this frame and exposes its six text views through getters, with
 * setters only for the electricity and temperature text. Unlike the date and day views, inflation
 * attaches the layout to this frame, so the layout root keeps its layout attributes. ButterKnife
 * then binds against the returned view.
 */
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

public class TemperatureView extends FrameLayout {

    @InjectView(R.id.tv_msg_1)
    TextView mTvMsg1;
    @InjectView(R.id.tv_msg_2)
    TextView mTvMsg2;
    @InjectView(R.id.tv_line_1)
    TextView mTvLine1;
    @InjectView(R.id.tv_line_2)
    TextView mTvLine2;
    @InjectView(R.id.tv_electricity)
    TextView mTvElectricity;
    @InjectView(R.id.tv_temperature)
    TextView mTvTemperature;

    public TemperatureView(Context context) {
        this(context, null);
    }

    public TemperatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemperatureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final View rootView = LayoutInflater.from(getContext()).inflate(
                R.layout.include_temperature_view, this, true);
        ButterKnife.inject(this, rootView);
    }

    public TextView getTvMsg1() {
        return mTvMsg1;
    }

    public TextView getTvMsg2() {
        return mTvMsg2;
    }

    public TextView getTvLine1() {
        return mTvLine1;
    }

    public TextView getTvLine2() {
        return mTvLine2;
    }

    public TextView getTvElectricity() {
        return mTvElectricity;
    }

    public TextView getTvTemperature() {
        return mTvTemperature;
    }

    public void setElectricity(String electricity) {
        // The null check lets this run after reset has cleared the field; the text is then dropped
        // silently.
        if (mTvElectricity != null) {
            mTvElectricity.setText(electricity);
        }
    }

    public void setTemperature(String temperature) {
        // Guarded the same way as setElectricity, so a cleared field makes this a no-op.
        if (mTvTemperature != null) {
            mTvTemperature.setText(temperature);
        }
    }
}
