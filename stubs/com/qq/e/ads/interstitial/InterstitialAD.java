// Stand-in for the com.qq.e ad SDK, which no registry serves: it never has an ad, so every load
// reports onNoAD and show does nothing.
package com.qq.e.ads.interstitial;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

public class InterstitialAD {
    private AbstractInterstitialADListener mListener;

    /**
     * appId and posId are ignored here, while the SDK uses them to choose the ad placement.
     */
    public InterstitialAD(Activity activity, String appId, String posId) {
    }

    public void setADListener(AbstractInterstitialADListener listener) {
        mListener = listener;
    }

    public void loadAD() {
        if (mListener != null) {
            mListener.onNoAD(new AdError(5004, "no ad"));
        }
    }

    public void show() {
    }
}
