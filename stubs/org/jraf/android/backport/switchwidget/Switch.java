// Stand-in for android-switch-backport, which no registry serves: the platform Switch does its
// work.
package org.jraf.android.backport.switchwidget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * This needs API 14, where the platform Switch exists, while the backport also runs on older
 * Android.
 */
public class Switch extends android.widget.Switch {

    public Switch(Context context) {
        super(context);
    }

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
