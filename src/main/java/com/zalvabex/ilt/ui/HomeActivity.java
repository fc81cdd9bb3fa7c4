/*
 * Shows the home screen: a swipeable pager of widget pages chosen from six saved on/off
 * preferences, a row of page dots, a pattern-lock preview and the device wallpaper as background.
 * onCreate reads the preferences, builds the fragment list and dots, registers a local receiver
 * and loads the wallpaper, and a remotely fetched switch decides whether a banner is added. The
 * receiver rebuilds the pages when components change and reloads the wallpaper when it changes,
 * while onResume refreshes whether the lock preview or its empty image is visible. mFragments and
 * mPointsView are shared lists that setUpFragments clears and refills on every rebuild.
 */
package com.zalvabex.ilt.ui;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.adapter.HomeViewPagerAdapter;
import com.zalvabex.ilt.app.AppBroadcastAction;
import com.zalvabex.ilt.app.AppSpContact;
import com.zalvabex.ilt.base.BaseActionBarActivity;
import com.zalvabex.ilt.fragment.BarCodeFragment;
import com.zalvabex.ilt.fragment.MessageFragment;
import com.zalvabex.ilt.fragment.NormalDateFragment;
import com.zalvabex.ilt.fragment.NormalDayFragment;
import com.zalvabex.ilt.fragment.TemperatureFragment;
import com.zalvabex.ilt.fragment.TimeClockFragment;
import com.zalvabex.ilt.utils.Constants;
import com.zalvabex.ilt.utils.Engine;
import com.zalvabex.ilt.utils.StringHelper;
import com.zalvabex.ilt.utils.Utils;
import com.zalvabex.ilt.view.LocusPassWordView;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 这个是第一页面
 */
public class HomeActivity extends BaseActionBarActivity {
    @InjectView(R.id.ll_point)
    LinearLayout mLlPoint;    //底部圆点的容器
    @InjectView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Shown only as a preview: touch is disabled in setUpViewComponent, and updatePassword swaps
     * its visibility with mIvPsdEmpty.
     */
    @InjectView(R.id.lp_view)
    LocusPassWordView mLpView;
    @InjectView(R.id.iv_time_empty)
    ImageView mIvTimeEmpty;   //显示时间组件为空时候的展示界面
    /**
     * Shown instead of mLpView when no encryption password is saved.
     */
    @InjectView(R.id.iv_psd_empty)
    ImageView mIvPsdEmpty;


    @InjectView(R.id.ll_wallpaper)
    LinearLayout mLlWallpaper;  //填充壁纸

    private ArrayList<Fragment> mFragments = new ArrayList<>();    //所有的Fragment
    /**
     * Indices match mFragments one to one, because setUpPointView adds exactly one dot per
     * fragment.
     */
    private ArrayList<ImageView> mPointsView = new ArrayList<>();  //所有底部的圆点
    /**
     * Created once in setUpViewPager; later rebuilds pass it the refilled list through
     * setFragments instead of replacing it.
     */
    private HomeViewPagerAdapter mHomeViewPagerAdapter;
    //是否勾选了时间
    private boolean isCheckOne = false;
    //是否勾选了温度
    private boolean isCheckTwo = false;
    //是否勾选了时钟
    private boolean isCheckThree = false;
    //是否勾选了多日
    private boolean isCheckFour = false;
    //是否勾选了通知
    private boolean isCheckFive = false;
    //是否勾选了二维码
    private boolean isCheckSix = false;
    //手机壁纸
    private Bitmap mWallPaper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Must run after setContentView so the ids exist, and before any method that touches the
        // injected views.
        ButterKnife.inject(this);
        //不是锁定屏幕
        mSharedPreferencesHelper.putBoolean(AppSpContact.IS_LOCK, false);
        //开始滑动解锁
        mSharedPreferencesHelper.putBoolean(AppSpContact.IS_OPEN_SCREEN, true);
        // setUpData has to come before setUpViewComponent because setUpFragments reads the isCheck
        // flags it loads.
        setUpData();
        setUpViewComponent();
        //注册广播
        registerBroadcast();
        //设置壁纸
        setWallPaper();
        RelativeLayout bannerContainer = (RelativeLayout) this.findViewById(R.id.adcontent);
        BannerView banner = new BannerView(this, ADSize.BANNER, "YOUR_AD_APP_ID", Constants.BannerPosID);
        banner.setRefresh(30);
        banner.setADListener(new AbstractBannerADListener() {

            @Override
            public void onNoAD(AdError error) {
                Log.i("AD_DEMO", "BannerNoAD，eCode=" + error.getErrorCode());
            }

            @Override
            public void onADReceiv() {
                Log.i("AD_DEMO", "ONBannerReceive");

            }
        });

        // The scalars converter lets getSwitch deliver the raw response body as a String.
        engine = new Retrofit.Builder()
                .baseUrl("https://raw.githubusercontent.com/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .build().create(Engine.class);

        // The banner is only attached and loaded when the body is exactly "1"; a null body, any
        // other text or a failed request leaves the container empty.
        engine.getSwitch().enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String flag = response.body();
                if (flag != null && "1".equals(flag)) {
                    bannerContainer.addView(banner);
                    banner.loadAD();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });


    }

    /**
     * 设置壁纸
     */
    private void setWallPaper() {
        // The previous bitmap is recycled before a new one is loaded into mWallPaper.
        if (mWallPaper != null && !mWallPaper.isRecycled()) {
            mWallPaper.recycle();
        }
        // This returns a copy, cropped or whole, never the wallpaper bitmap itself; see
        // getWallPaper.
        mWallPaper = getWallPaper();
        if (mWallPaper != null)
            mLlWallpaper.setBackgroundDrawable(new BitmapDrawable(mWallPaper));
    }

    /**
     * 设置数据
     */
    private void setUpData() {
        // Time and temperature default to shown when never saved; the other four use the
        // one-argument getBoolean, so their default comes from the helper.
        isCheckOne = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_ONE, true);
        isCheckTwo = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_TWO, true);
        isCheckThree = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_THREE);
        isCheckFour = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_FOUR);
        isCheckFive = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_FIVE);
        isCheckSix = mSharedPreferencesHelper.getBoolean(AppSpContact.IS_CHECK_SIX);
    }

    /**
     * 设置显示部分的数据
     */
    private void setUpViewComponent() {
        // With touch disabled, the pattern view here cannot be drawn on.
        mLpView.disableTouch();
        setUpHeadView();
    }

    /**
     * 讲密码跟手势密码进行是否更新状态更新
     */
    private void updatePassword() {
        // Runs from onResume, so the preview state is current after returning from the pattern
        // screen; an empty or missing password shows the placeholder image.
        String password = mSharedPreferencesHelper.getString(AppSpContact.ENCRYPTION_PASSWORD);
        if (StringHelper.isEmpty(password)) {
            mIvPsdEmpty.setVisibility(View.VISIBLE);
            mLpView.setVisibility(View.GONE);
        } else {
            mLpView.setVisibility(View.VISIBLE);
            mIvPsdEmpty.setVisibility(View.GONE);
        }
    }

    private void setUpHeadView() {
        // Fragments must be built first, since the adapter is created over mFragments.
        setUpFragments();
        setUpViewPager();
    }

    /**
     * 设置ViewPager
     */
    private void setUpViewPager() {
        mHomeViewPagerAdapter = new HomeViewPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mHomeViewPagerAdapter);
        // Only selection matters: each selected page moves the focused dot to that index.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updatePointStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 设置下面的公圆点
     */
    private void setUpPointView() {
        // Only the layout's dots are removed here; mPointsView is cleared in setUpFragments, which
        // must run first or old dots would stay in the list.
        mLlPoint.removeAllViews();
        for (Fragment f : mFragments) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so each dot gets 4 px on every side.
            lp.setMargins(4, 4, 4, 4);
            imageView.setLayoutParams(lp);
            mPointsView.add(imageView);
            mLlPoint.addView(imageView);
        }
    }

    /**
     * 更新圆点的状态
     *
     * @param index 当前显示页码
     */
    private void updatePointStatus(int index) {
        // With three pages and index 1, dots 0 and 2 get ic_point_normal and dot 1 gets
        // ic_point_focus; with no dots the loop does nothing.
        for (int i = 0; i < mPointsView.size(); i++) {
            if (i == index) {
                mPointsView.get(i).setImageResource(R.drawable.ic_point_focus);
            } else {
                mPointsView.get(i).setImageResource(R.drawable.ic_point_normal);
            }
        }
    }

    /**
     * 创建所有需要显示的Fragments
     */
    private void setUpFragments() {
        // Both lists start empty so a rebuild from the receiver does not keep earlier pages or
        // dots.
        mFragments.clear();
        mPointsView.clear();
        // Pages are appended in a fixed order, skipping unchecked ones; with only flags one, three
        // and six set, the pager holds NormalDate, TimeClock and BarCode in that order.
        if (isCheckOne) {
            mFragments.add(NormalDateFragment.newInstance());
        }
        if (isCheckTwo) {
            mFragments.add(TemperatureFragment.newInstance());
        }
        if (isCheckThree) {
            mFragments.add(TimeClockFragment.newInstance());
        }

        if (isCheckFour) {
            mFragments.add(NormalDayFragment.newInstance());
        }
        if (isCheckFive) {
            mFragments.add(MessageFragment.newInstance());
        }
        if (isCheckSix) {
            mFragments.add(BarCodeFragment.newInstance());
        }
        // With no page enabled, the pager and dots are hidden and the empty image, which opens the
        // component chooser, is shown.
        if (mFragments.size() == 0) {
            mLlPoint.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
            mIvTimeEmpty.setVisibility(View.VISIBLE);
        } else {
            mLlPoint.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.VISIBLE);
            mIvTimeEmpty.setVisibility(View.GONE);
        }
        //设置点
        setUpPointView();
        //更新第一个点的状态
        updatePointStatus(0);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home_acticity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            startActivity(new Intent(HomeActivity.this, SetActivity.class));
        } else if (id == R.id.action_wallpaper) {
            startActivity(new Intent(HomeActivity.this, WallpaperChooseActivity.class));
        } else {
            // Ids other than the two handled items go to the superclass; handled ones return true.
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AppBroadcastAction.UPDATE_COMPONENT_ACTION);
        intentFilter.addAction(AppBroadcastAction.UPDATE_WALLPAPER_ACTION);
        // Registered with LocalBroadcastManager, so only broadcasts sent in-process through the
        // same manager arrive; onDestroy unregisters this same receiver instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(updateTimeComponent, intentFilter);
    }

    private BroadcastReceiver updateTimeComponent = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent or any action other than the two filtered ones is ignored.
            if (intent != null &&
                    AppBroadcastAction.UPDATE_COMPONENT_ACTION.equals(intent.getAction())) {
                // Preferences are reread before rebuilding so newly checked components appear; the
                // existing adapter receives the refilled list.
                setUpData();
                setUpFragments();
                mHomeViewPagerAdapter.setFragments(mFragments);
                // setCurrentItem is skipped on an empty list, where the pager is hidden anyway.
                if (mFragments.size() > 0) {
                    mViewPager.setCurrentItem(0);
                }
            } else if (intent != null && AppBroadcastAction.UPDATE_WALLPAPER_ACTION.equals(intent.getAction())) {
                setWallPaper();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        updatePassword();
        // Paired with onPause so the analytics library can track each visit to this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the six injected view fields through the generated injector.
        ButterKnife.reset(this);
        LocalBroadcastManager.getInstance(HomeActivity.this).unregisterReceiver(updateTimeComponent);
    }


    /**
     * Bound to iv_time_empty by the injector; it is the only way out of the empty-pages state
     * shown here.
     */
    @OnClick(R.id.iv_time_empty)
    void onSelectTimeComponent() {
        startActivity(new Intent(HomeActivity.this, TimeComponentActivity.class));
    }

    /**
     * 获取当前手机壁纸
     */
    private Bitmap getWallPaper() {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        Drawable wallpaperDrawable = wallpaperManager.getDrawable();
        // The wallpaper drawable must be a BitmapDrawable for this cast to succeed.
        Bitmap bm = ((BitmapDrawable) wallpaperDrawable).getBitmap();
        Bitmap pbm;
        // Screen width and height set the size of the crop window.
        int screenWidth = Utils.getScreenWidth(this);
        int screenHeight = Utils.getScreenHeight(this);
        // Wider wallpapers keep their rightmost screenWidth columns. For example, a 2160x1920
        // wallpaper on a 1080x1920 screen gives offsetX = 1080, so columns 1080 to 2159 are kept.
        // Heights beyond the screen are cut from the bottom.
        if (bm.getWidth() > screenWidth) {
            //防止图片宽度超出屏幕宽度
            int offsetX = bm.getWidth() - screenWidth;
            if (screenHeight < bm.getHeight()) {
                //防止图片高度同样超出屏幕高度
                pbm = Bitmap.createBitmap(bm, offsetX, 0, screenWidth, screenHeight);
            } else {
                pbm = Bitmap.createBitmap(bm, offsetX, 0, screenWidth, bm.getHeight());
            }
        } else {
            // When the wallpaper is no wider than the screen it is copied whole as an immutable
            // ARGB_8888 bitmap, with no height crop even if it is taller than the screen.
            pbm = bm.copy(Bitmap.Config.ARGB_8888, false);

        }
        return pbm;
    }

    /**
     * Both the empty image and the password row open PickedSudokuActivity.
     */
    @OnClick({R.id.iv_psd_empty, R.id.rl_locus_password})
    void onLocusPassword() {
        startActivity(new Intent(this, PickedSudokuActivity.class));
    }

    /**
     * Built in onCreate and used there only for the switch request.
     */
    Engine engine;


}
