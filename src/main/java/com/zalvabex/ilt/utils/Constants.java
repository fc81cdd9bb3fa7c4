/*
 * Shared string constants naming the app ID and the banner, interstitial and splash position IDs.
 */
package com.zalvabex.ilt.utils;

public class Constants {

    public static final String BannerPosID = "YOUR_BANNER_POS_ID";

    public static final String InterstitialPosID = "YOUR_INTERSTITIAL_POS_ID";

    public static final String SplashPosID = "YOUR_SPLASH_POS_ID";

    public static final String APPID = "YOUR_APP_ID";
}
