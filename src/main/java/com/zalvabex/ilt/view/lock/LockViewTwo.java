/*
 * Shows the lock screen's battery and temperature panel and styles it from saved display settings.
 * The constructor inflates the layout into this view, binds the TemperatureView, and applies the
 * settings once. updateUiData reloads the settings object and repaints every text and line from
 * it, while updateTemperatureData only rewrites the two readings. Colors and fonts are stored as
 * indexes into the AppColorContact and AppFontContact arrays, and line lengths as percentages of a
 * width fixed at construction.
 */
package com.zalvabex.ilt.view.lock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppColorContact;
import com.zalvabex.ilt.app.AppFontContact;
import com.zalvabex.ilt.entity.BatteryTemperatureData;
import com.zalvabex.ilt.utils.FontHelper;
import com.zalvabex.ilt.utils.Utils;
import com.zalvabex.ilt.view.TemperatureView;

public class LockViewTwo extends FrameLayout {

    @InjectView(R.id.temperature_view)
    TemperatureView mTemperatureView;
    /**
     * Full length of a line at 100 percent, in pixels, fixed once from the screen width at
     * construction.
     */
    private int mLineWidth;
    /**
     * Read through getData() each time updateUiData runs, then queried for every style value
     * during the repaint.
     */
    private BatteryTemperatureData mBatteryTemperatureData = new BatteryTemperatureData();

    public LockViewTwo(Context context) {
        this(context, null);
    }

    public LockViewTwo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockViewTwo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        int screenWidth = Utils.getScreenWidth(getContext());
        // Half the screen width minus 28dp converted to pixels; for example, if 28dp converts to
        // 84px on a 1080px-wide screen, the width is 540 − 84 = 456px.
        mLineWidth = ((screenWidth / 2) - Utils.dip2px(getContext(), 28.0F));


        // Passing this with true makes the layout a child of the frame; ButterKnife then binds
        // mTemperatureView from it, which must happen before updateUiData touches the view.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_trmperature, this, true);
        ButterKnife.inject(this, rootView);

        updateUiData();
    }

    /**
     * Reloads the stored settings before repainting, so the panel reflects whatever was last
     * saved.
     */
    public void updateUiData() {
        mBatteryTemperatureData.getData();
        updateAllViewDisplay();
    }

    /**
     * Each text view takes its color from a palette index. When its shadow flag is on, the color
     * is set directly and FontHelper adds a shadow with the stored radius and shadow color;
     * otherwise only FontHelper.setFontColor is called. Any stored index outside
     * COLOR_PLATE_COLOR's bounds throws.
     */
    private void updateAllViewDisplay() {
        //第一文字
        if (mBatteryTemperatureData.isBatteryMsgFontShadow()) {
            // The array entry is a color resource id, resolved through getResources().getColor.
            int color = getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryMsgFontColor()]);
            mTemperatureView.getTvMsg1().setTextColor(color);
            FontHelper.setFontShadow(mBatteryTemperatureData.getBatteryMsgFontShadowRadius(),
                    getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryMsgFontShadowColor()]),
                    mTemperatureView.getTvMsg1());
        } else {
            FontHelper.setFontColor(true,
                    getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryMsgFontColor()]),
                    mTemperatureView.getTvMsg1());
        }

        //第一线条
        mTemperatureView.getTvLine1().setBackgroundColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryLineColor()]));
        final ViewGroup.LayoutParams layoutParams1 = mTemperatureView.getTvLine1().getLayoutParams();
        // The length setting is a percentage of mLineWidth, truncated to int: 50 with a 456px
        // width gives 0.5 × 456 = 228px.
        layoutParams1.width = (int) ((mBatteryTemperatureData.getBatteryLineLength() / 100f) * mLineWidth);
        // Setting the params again is what makes the view lay out with the new width.
        mTemperatureView.getTvLine1().setLayoutParams(layoutParams1);

        //第一数字
        if (mBatteryTemperatureData.isBatteryFontShadow()) {
            int color = getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryFontColor()]);
            mTemperatureView.getTvElectricity().setTextColor(color);
            FontHelper.setFontShadow(mBatteryTemperatureData.getBatteryFontShadowRadius(),
                    getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryFontShadowColor()]),
                    mTemperatureView.getTvElectricity());
        } else {
            FontHelper.setFontColor(true,
                    getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryFontColor()]),
                    mTemperatureView.getTvElectricity());
        }

        //第二文字
        if (mBatteryTemperatureData.isTemperatureMsgFontShadow()) {
            int color = getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureMsgFontColor()]);
            mTemperatureView.getTvMsg2().setTextColor(color);
            FontHelper.setFontShadow(mBatteryTemperatureData.getTemperatureMsgFontShadowRadius(),
                    getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureMsgFontShadowColor()]),
                    mTemperatureView.getTvMsg2());
        } else {
            FontHelper.setFontColor(true,
                    getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureMsgFontColor()]),
                    mTemperatureView.getTvMsg2());
        }

        //第二线条
        mTemperatureView.getTvLine2().setBackgroundColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureLineColor()]));
        final ViewGroup.LayoutParams layoutParams2 = mTemperatureView.getTvLine2().getLayoutParams();
        // Same percentage scaling as the first line, using the temperature line length.
        layoutParams2.width = (int) ((mBatteryTemperatureData.getTemperatureLineLength() / 100f) * mLineWidth);
        mTemperatureView.getTvLine2().setLayoutParams(layoutParams2);

        //第二数字
        if (mBatteryTemperatureData.isTemperatureFontShadow()) {
            int color = getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureFontColor()]);
            mTemperatureView.getTvTemperature().setTextColor(color);
            FontHelper.setFontShadow(mBatteryTemperatureData.getTemperatureFontShadowRadius(),
                    getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureFontShadowColor()]),
                    mTemperatureView.getTvTemperature());
        } else {
            FontHelper.setFontColor(true,
                    getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureFontColor()]),
                    mTemperatureView.getTvTemperature());
        }

        //设置字体
        FontHelper.setTypeface(AppFontContact.FONT_NAME[mBatteryTemperatureData.getBatteryFontName()], mTemperatureView.getTvElectricity());
        FontHelper.setTypeface(AppFontContact.FONT_NAME[mBatteryTemperatureData.getBatteryFontName()], mTemperatureView.getTvTemperature());

        FontHelper.setFontSize(mBatteryTemperatureData.getBatteryFontSize(),mTemperatureView.getTvElectricity());
        FontHelper.setFontSize(mBatteryTemperatureData.getTemperatureFontSize(),mTemperatureView.getTvTemperature());

        FontHelper.setFontSize(mBatteryTemperatureData.getBatteryMsgFontSize(),mTemperatureView.getTvMsg1());
        FontHelper.setFontSize(mBatteryTemperatureData.getTemperatureMsgFontSize(),mTemperatureView.getTvMsg2());

        mTemperatureView.getTvMsg1().setText(mBatteryTemperatureData.getBatteryMsg());
        mTemperatureView.getTvMsg2().setText(mBatteryTemperatureData.getTemperatureMsg());
    }

    /**
     * Skips the update when mTemperatureView is null, as it is after the injector's reset.
     */
    public void updateTemperatureData(int level, int scale,int temperature) {
        if (mTemperatureView != null) {
            // The percent uses integer math with the multiplication first: level 45 and scale 100
            // give "45%", while level 3 and scale 7 give 300 / 7 = 42, so "42%".
            mTemperatureView.setElectricity(level * 100 / scale + "%");
            // The reading is shown as given with a degree-Celsius suffix, so 31 becomes "31°C".
            mTemperatureView.setTemperature(temperature+ "\u00b0C");
        }
    }
}
