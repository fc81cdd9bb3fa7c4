/*
 * Binds the message text view and the TimerView of a NormalDayView by id through ButterKnife's
 * finder, and nulls both on reset.
 */
package com.zalvabex.ilt.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;

/**
 * View injector for {@link NormalDayView}
 */
public class NormalDayView$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final NormalDayView target, Object source) {
                 
        View view;
        view = finder.findRequiredView(source, R.id.tv_msg, "field 'mTvMsg'");
        
          target.mTvMsg = (TextView) view;
                 
        view = finder.findRequiredView(source, R.id.timer_view, "field 'mTimerView'");
        
          // A view of another type under timer_view fails here with a ClassCastException.
          target.mTimerView = (TimerView) view;
        
    }

    public static void reset(NormalDayView target) {
        
        target.mTvMsg = null;
        target.mTimerView = null;
    }
}
