/*
 * Binds six text views of a TemperatureView by id through ButterKnife's finder, each of them
 * required, and sets all six back to null on reset.
 */
package com.zalvabex.ilt.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;

/**
 * View injector for {@link TemperatureView}
 */
public class TemperatureView$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final TemperatureView target, Object source) {
                 
        View view;
        // Each lookup is required, so a missing id stops injection at that field and leaves every
        // later field unbound.
        view = finder.findRequiredView(source, R.id.tv_msg_1, "field 'mTvMsg1'");
        
          target.mTvMsg1 = (TextView) view;
                 
        view = finder.findRequiredView(source, R.id.tv_msg_2, "field 'mTvMsg2'");
        
          target.mTvMsg2 = (TextView) view;
                 
        view = finder.findRequiredView(source, R.id.tv_line_1, "field 'mTvLine1'");
        
          target.mTvLine1 = (TextView) view;
                 
        view = finder.findRequiredView(source, R.id.tv_line_2, "field 'mTvLine2'");
        
          target.mTvLine2 = (TextView) view;
                 
        view = finder.findRequiredView(source, R.id.tv_electricity, "field 'mTvElectricity'");
        
          target.mTvElectricity = (TextView) view;
                 
        view = finder.findRequiredView(source, R.id.tv_temperature, "field 'mTvTemperature'");
        
          target.mTvTemperature = (TextView) view;
        
    }

    /**
     * After reset the two setters of TemperatureView skip their cleared fields, while its getters
     * return null.
     */
    public static void reset(TemperatureView target) {
        
        target.mTvMsg1 = null;
        target.mTvMsg2 = null;
        target.mTvLine1 = null;
        target.mTvLine2 = null;
        target.mTvElectricity = null;
        target.mTvTemperature = null;
    }
}
