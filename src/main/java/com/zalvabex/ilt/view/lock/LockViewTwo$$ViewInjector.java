/*
 * Binds LockViewTwo's temperature view from the inflated layout by its id and casts it into the
 * field; reset clears that field again.
 */
package com.zalvabex.ilt.view.lock;

import android.view.View;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.view.TemperatureView;

public class LockViewTwo$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.zalvabex.ilt.view.lock.LockViewTwo target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.temperature_view, "field 'mTemperatureView'");
        target.mTemperatureView = (TemperatureView) view;
    }

    /**
     * Nulling the field drops the target's reference to the inflated view.
     */
    public static void reset(com.zalvabex.ilt.view.lock.LockViewTwo target) {
        target.mTemperatureView = null;
    }
}
