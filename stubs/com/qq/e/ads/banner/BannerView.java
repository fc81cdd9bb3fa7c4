// Stand-in for the com.qq.e ad SDK, which no registry serves: an empty banner that never has an
// ad, so every load reports onNoAD.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class BannerView extends FrameLayout {
    private AbstractBannerADListener mListener;

    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
    }

    /**
     * The interval is ignored here, while in the SDK it sets how often the banner refreshes.
     */
    public void setRefresh(int seconds) {
    }

    public void setADListener(AbstractBannerADListener listener) {
        mListener = listener;
    }

    public void loadAD() {
        if (mListener != null) {
            mListener.onNoAD(new AdError(5004, "no ad"));
        }
    }
}
