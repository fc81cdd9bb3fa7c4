/*
 * Binds the two text views of a NormalDateView by id through ButterKnife's finder, and clears both
 * again on reset.
 */
package com.zalvabex.ilt.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;

/**
 * View injector for {@link NormalDateView}
 */
public class NormalDateView$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final NormalDateView target, Object source) {
                 
        View view;
        // The quoted field description goes into the error that findRequiredView raises when the
        // id is missing from source.
        view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
        
          target.mTvTime = (TextView) view;
                 
        view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
        
          target.mTvDate = (TextView) view;
        
    }

    public static void reset(NormalDateView target) {
        
        target.mTvTime = null;
        target.mTvDate = null;
    }
}
