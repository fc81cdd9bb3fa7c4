/*
 * Shows one wallpaper image passed in the intent and sets it as the device wallpaper from an
 * action-bar item. onCreate loads the image into mIvImg through ImageLoader. The menu item shows
 * the rl_load overlay and calls onSave, which fetches the bitmap on a worker thread and posts
 * message 0 to mHandler. On the UI thread the handler calls setWallpaper and then sends
 * UPDATE_WALLPAPER_ACTION as a local broadcast. isSuccess keeps a finished run from repeating, and
 * isDestroy stops the worker from posting once the activity is destroyed.
 */
package com.zalvabex.ilt.ui;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppBroadcastAction;
import com.zalvabex.ilt.base.BaseActionBarActivity;
import com.zalvabex.ilt.entity.WallpaperData;
import com.zalvabex.ilt.utils.StringHelper;
import com.zalvabex.ilt.utils.ToastHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;

/**
 * 桌面壁纸详情
 */
public class WallpaperDetailActivity extends BaseActionBarActivity {
    private WallpaperData mWallpaperData;
    @InjectView(R.id.iv_img)
    ImageView mIvImg;
    /**
     * Written by the worker thread in onSave and read by setWallpaper after message 0. A null
     * value means the download returned nothing.
     */
    private Bitmap mWallpaperBitmap;
    @InjectView(R.id.rl_load)
    RelativeLayout rl_load;
    /**
     * Set only after WallpaperManager accepts the bitmap; once it is true, the menu item only
     * repeats the success toast.
     */
    private boolean isSuccess = false;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 0 is handled. The broadcast goes out after setWallpaper whatever the
            // outcome, including the failure and exception branches.
            switch (msg.what) {
                case 0:
                    setWallpaper();
                    LocalBroadcastManager.getInstance(WallpaperDetailActivity.this)
                            .sendBroadcast(new Intent(AppBroadcastAction.UPDATE_WALLPAPER_ACTION));
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_detail);
        ButterKnife.inject(this);
        showUpActionBar();
        // The caller must put a WallpaperData under the key "data"; without it mWallpaperData is
        // null and the next line throws.
        mWallpaperData = (WallpaperData) getIntent().getSerializableExtra("data");
        if (StringHelper.notEmpty(mWallpaperData.getImage_url())) {
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.load_anime)
                    .showImageForEmptyUri(R.drawable.load_anime)
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                    .build();
            // Shows load_anime while loading and for an empty URI. The same URL is fetched again
            // by loadImageSync in onSave.
            ImageLoader.getInstance().displayImage(mWallpaperData.getImage_url(), mIvImg, options);
        }
        // Consuming every touch on the overlay keeps the views beneath it from reacting while a
        // wallpaper is being set.
        rl_load.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.wallpaper_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        int itemId = item.getItemId();
        if (itemId == R.id.action_wallpaper) {
            // Each tap before success shows the overlay and starts a new download.
            if (!isSuccess) {
                rl_load.setVisibility(View.VISIBLE);
                ToastHelper.showShortToast(WallpaperDetailActivity.this, "正在设置");
                onSave();
            } else {
                ToastHelper.showShortToast(WallpaperDetailActivity.this, "设置成功");
                rl_load.setVisibility(View.INVISIBLE);
            }
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Runs on the UI thread through mHandler. With no bitmap the download failed: a toast says so,
     * isSuccess stays false and rl_load is hidden, so the user can try again.
     */
    private void setWallpaper() {
        try {
            if (mWallpaperBitmap != null) {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                wallpaperManager.setBitmap(mWallpaperBitmap);
                ToastHelper.showShortToast(WallpaperDetailActivity.this, "设置成功");
                isSuccess = true;
                rl_load.setVisibility(View.INVISIBLE);
            } else {
                ToastHelper.showShortToast(WallpaperDetailActivity.this, "下载失败");
                rl_load.setVisibility(View.INVISIBLE);
            }
        } catch (IOException e) {
            String msg = "设置桌面背景发生异常:" + e.getLocalizedMessage();
            Log.e(TAG, "设置桌面壁纸发生异常！", e);
            ToastHelper.showShortToast(WallpaperDetailActivity.this, msg);
            e.printStackTrace();
            rl_load.setVisibility(View.INVISIBLE);
        }
    }

    private boolean isDestroy;

    private void onSave() {
        // An empty URL ends here with the overlay hidden and no message sent, so setWallpaper
        // never runs.
        if (!StringHelper.notEmpty(mWallpaperData.getImage_url())) {
            rl_load.setVisibility(View.INVISIBLE);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // loadImageSync blocks, so it runs off the UI thread, and its result is handed
                // back only through mHandler.
                mWallpaperBitmap = ImageLoader.getInstance().loadImageSync(mWallpaperData.getImage_url());
                if (!isDestroy) {
                    mHandler.sendEmptyMessage(0);
                }
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy, so a download that finishes afterwards posts nothing to the
        // handler.
        isDestroy = true;
        super.onDestroy();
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
}
