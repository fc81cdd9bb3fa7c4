/*
 * Retrofit service with one GET call whose response body is read as a String.
 */
package com.zalvabex.ilt.utils;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Engine {
    @GET("example-user/ringtones/master/guoneiswitch4.txt")
    Call<String> getSwitch();
}
