/*
 * Hosts the time-component settings fragment under an action bar with an up button and a preview
 * menu item that opens PreviewActivity. On creation it fetches a text switch over HTTP with
 * Retrofit; only a body of exactly "1" makes it create an interstitial ad, load it, and show it
 * once received. Failures of the request or of ad loading are ignored.
 */
package com.zalvabex.ilt.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.base.AbstractBaseActionBarActivity;
import com.zalvabex.ilt.fragment.TimeComponentFragment;
import com.zalvabex.ilt.utils.Constants;
import com.zalvabex.ilt.utils.Engine;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class TimeComponentActivity extends AbstractBaseActionBarActivity {

    /**
     * Created lazily by getIAD and reused; the listener's onADReceive reaches it through this
     * field.
     */
    InterstitialAD iad;
    Engine engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showUpActionBar();

        showInterstitialAd();
    }

    @Override
    public Fragment getFragment() {
        return TimeComponentFragment.newInstance();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.picked_acticity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean status;
        if (item.getItemId() == R.id.action_preview) {
            Intent intent = new Intent(this, PreviewActivity.class);
            startActivity(intent);
            status = true;
        } else {
            // Any other item is left to the superclass.
            status = super.onOptionsItemSelected(item);
        }
        return status;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    void showInterstitialAd() {
        // The scalars converter lets the response body arrive as a raw String for the comparison
        // below.
        engine = new Retrofit.Builder()
                .baseUrl("https://raw.githubusercontent.com/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(Engine.class);
        // enqueue runs the call asynchronously; on Android, Retrofit delivers callbacks on the
        // main thread, so the ad can be built here.
        engine.getSwitch().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String flag = response.body();
                // A null body, as from a non-success response, or any value other than "1" leaves
                // the ad off.
                if (flag != null && "1".equals(flag)) {
                    getIAD().setADListener(new AbstractInterstitialADListener() {
                        @Override
                        public void onNoAD(AdError error) {
                        }

                        @Override
                        public void onADReceive() {
                            Log.i("AD_DEMO", "onADReceive");
                            // Shown as soon as it loads, not at a later user action.
                            iad.show();
                        }
                    });
                    iad.loadAD();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    private InterstitialAD getIAD() {
        if (iad == null) {
            // APPID comes from Constants; the second argument is the ad position id.
            iad = new InterstitialAD(this, Constants.APPID, "YOUR_POSITION_ID");
        }
        return iad;
    }
}
