/*
 * Lets the user style the battery-level and temperature readouts, then saves the settings. The
 * user picks one of six parts by tapping a tip label. mChangeIndex records that choice and routes
 * every color-plate callback and seek-bar move to the matching fields of a BatteryTemperatureData
 * and the matching view. Settings load in onCreate, are applied to the views in onViewCreated, and
 * are saved in onPause. A battery broadcast receiver is registered in onCreate and unregistered in
 * onDestroy, and it fills in the live level and temperature.
 */
package com.zalvabex.ilt.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppBroadcastAction;
import com.zalvabex.ilt.app.AppColorContact;
import com.zalvabex.ilt.app.AppFontContact;
import com.zalvabex.ilt.app.AppSpContact;
import com.zalvabex.ilt.base.BaseFragment;
import com.zalvabex.ilt.entity.BatteryTemperatureData;
import com.zalvabex.ilt.utils.FontHelper;
import com.zalvabex.ilt.utils.StringHelper;
import com.zalvabex.ilt.utils.Utils;
import com.zalvabex.ilt.view.ColorPlateListener;
import com.zalvabex.ilt.view.ColorPlateView;

import java.util.ArrayList;

/*
 * 电量/温度设置页面
 */
public class BatteryTemperatureChangeFragment extends BaseFragment implements ColorPlateListener {

    @InjectView(R.id.et_msg_1)
    EditText mEtMsg1;

    @InjectView(R.id.et_msg_2)
    EditText mEtMsg2;

    @InjectView(R.id.tv_line_1)
    TextView mTvLine1;

    @InjectView(R.id.tv_line_2)
    TextView mTvLine2;

    @InjectView(R.id.tv_electricity)
    TextView mTvElectricity;

    @InjectView(R.id.tv_temperature)
    TextView mTvTemperature;

    @InjectView(R.id.tv_msg_1_tips)
    TextView mTvMsg1Tips;

    @InjectView(R.id.tv_msg_2_tips)
    TextView mTvMsg2Tips;

    @InjectView(R.id.tv_line_1_tips)
    TextView mTvLine1Tips;

    @InjectView(R.id.tv_line_2_tips)
    TextView mTvLine2Tips;

    @InjectView(R.id.tv_battery_tips)
    TextView mTvBatteryTips;

    @InjectView(R.id.tv_temperature_tips)
    TextView mTvTemperatureTips;

    @InjectView(R.id.color_plate_view)
    ColorPlateView mColorPlateView;

    @InjectView(R.id.font_seek_bar)
    SeekBar mFontSeekBar;

    /**
     * Pixel width that a line at 100 percent length would take. Line lengths are stored as
     * percentages of this value.
     */
    private int mLineWidth;
    /**
     * Tip labels in selection order. A label's position in this list is its selection index and is
     * also stored as its tag.
     */
    private ArrayList<TextView> mTipsTextViews = new ArrayList<TextView>();
    /**
     * Styled views in the same order as mTipsTextViews: msg1, msg2, line1, line2, electricity,
     * temperature. The color callbacks index this list with mChangeIndex, so both lists must keep
     * the same order.
     */
    private ArrayList<TextView> mTextViews = new ArrayList<TextView>();
    /**
     * Selected part, from 0 to 5 in the order of the two lists above. It starts at 0, the battery
     * message text.
     */
    private int mChangeIndex = 0;
    /**
     * Single settings object that is loaded once, changed in place by every callback, and saved in
     * onPause.
     */
    private BatteryTemperatureData mBatteryTemperatureData = new BatteryTemperatureData();
    /**
     * Index into AppFontContact.FONT_NAME, shared by the electricity and temperature texts.
     */
    private int mFontNameIndex = 0;

    public static BatteryTemperatureChangeFragment newInstance() {
        return new BatteryTemperatureChangeFragment();
    }

    /**
     * Loads the stored settings before any view exists, so onViewCreated can apply them. It also
     * registers the battery receiver here, and onDestroy unregisters it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int screenWidth = Utils.getScreenWidth(getActivity());
        // Half the screen minus a 28 dp margin. For example, a 1080 px screen with the margin
        // converting to 84 px gives 540 - 84 = 456 px.
        mLineWidth = screenWidth / 2 - Utils.dip2px(getActivity(), 28f);
        //读取电量/温度显示配置
        mBatteryTemperatureData.getData();
        //获得字体的名字角标
        mFontNameIndex = mBatteryTemperatureData.getBatteryFontName();
        //注册电量变化广播
        getActivity().registerReceiver(batteryChangedReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化控件
        View rootView = inflater.inflate(R.layout.fragment_battery_temperature_change, container, false);
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters here. setUpViewComponent fills the two lists and installs the seek-bar
        // listener before updateColorPlate runs. Because of that, the setProgress call inside
        // updateColorPlate already reaches updateFontSize.
        super.onViewCreated(view, savedInstanceState);
        //初始化view组件
        setUpViewComponent();
        //更新所有view显示
        updateAllViewDisplay();
        //更新调色盘
        updateColorPlate();
    }

    /**
     * 设置view字体颜色，字体大小、line长度等默认配置
     */
    private void updateAllViewDisplay() {
        // Pushes every stored setting onto the views. For each text, a shadow setting means plain
        // setTextColor plus FontHelper.setFontShadow, and otherwise FontHelper.setFontColor. Every
        // color is stored as an index into AppColorContact.COLOR_PLATE_COLOR and resolved through
        // resources.
        if (mBatteryTemperatureData.isBatteryMsgFontShadow()) {
            //设置字体颜色
            mEtMsg1.setTextColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryMsgFontColor()]));
            //设置字体阴影
            FontHelper.setFontShadow(mBatteryTemperatureData.getBatteryMsgFontShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryMsgFontShadowColor()]), mEtMsg1);
        } else {
            //设置字体颜色
            FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryMsgFontColor()]), mEtMsg1);
        }

        mTvLine1.setBackgroundColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryLineColor()]));
        ViewGroup.LayoutParams lineLayoutParams1 = mTvLine1.getLayoutParams();
        // Converts the stored percentage into pixels and truncates. For example, a length of 75
        // with mLineWidth 456 gives (int) 342.0 = 342 px.
        lineLayoutParams1.width = (int) (mBatteryTemperatureData.getBatteryLineLength() / 100f * mLineWidth);
        mTvLine1.setLayoutParams(lineLayoutParams1);

        if (mBatteryTemperatureData.isBatteryFontShadow()) {
            mTvElectricity.setTextColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryFontColor()]));
            FontHelper.setFontShadow(mBatteryTemperatureData.getBatteryFontShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryFontShadowColor()]), mTvElectricity);
        } else {
            FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryFontColor()]), mTvElectricity);
        }

        if (mBatteryTemperatureData.isTemperatureMsgFontShadow()) {
            mEtMsg2.setTextColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureMsgFontColor()]));
            FontHelper.setFontShadow(mBatteryTemperatureData.getTemperatureMsgFontShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureMsgFontShadowColor()]), mEtMsg2);
        } else {
            FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureMsgFontColor()]), mEtMsg2);
        }
        //line颜色
        mTvLine2.setBackgroundColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureLineColor()]));
        //line长度
        ViewGroup.LayoutParams lineLayoutParams2 = mTvLine2.getLayoutParams();
        lineLayoutParams2.width = (int) (mBatteryTemperatureData.getTemperatureLineLength() / 100f * mLineWidth);
        mTvLine2.setLayoutParams(lineLayoutParams2);

        if (mBatteryTemperatureData.isTemperatureFontShadow()) {
            mTvTemperature.setTextColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureFontColor()]));
            FontHelper.setFontShadow(mBatteryTemperatureData.getTemperatureFontShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureFontShadowColor()]), mTvTemperature);
        } else {
            FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureFontColor()]), mTvTemperature);
        }
        //电量和温度字体
        FontHelper.setTypeface(AppFontContact.FONT_NAME[mFontNameIndex], mTvElectricity);
        FontHelper.setTypeface(AppFontContact.FONT_NAME[mFontNameIndex], mTvTemperature);
        //电量和温度字体大小
        FontHelper.setFontSize(mBatteryTemperatureData.getBatteryFontSize(), mTvElectricity);
        FontHelper.setFontSize(mBatteryTemperatureData.getTemperatureFontSize(), mTvTemperature);
        //电量和温度提示文字大小
        FontHelper.setFontSize(mBatteryTemperatureData.getBatteryMsgFontSize(), mEtMsg1);
        FontHelper.setFontSize(mBatteryTemperatureData.getTemperatureMsgFontSize(), mEtMsg2);
        //电量和温度提示文字
        mEtMsg1.setText(mBatteryTemperatureData.getBatteryMsg());
        mEtMsg2.setText(mBatteryTemperatureData.getTemperatureMsg());
    }

    /**
     * 根据选中项更新调色盘和进度条
     */
    private void updateColorPlate() {
        // Loads the selected part's current values into the color plate and the seek bar. For text
        // parts, the plate shows the shadow color and radius when a shadow is on and the plain
        // color otherwise. Line parts never show shadow mode. An index outside 0 to 5 changes
        // nothing.
        switch (mChangeIndex) {
            case 0://电量提示文本字体设置
                if (mBatteryTemperatureData.isBatteryMsgFontShadow()) {
                    mColorPlateView.setShadow(true);
                    mColorPlateView.setShadowRadius(mBatteryTemperatureData.getBatteryMsgFontShadowRadius());
                    mColorPlateView.setShadowIndex(mBatteryTemperatureData.getBatteryMsgFontShadowColor());
                } else {
                    mColorPlateView.setShadow(false);
                    mColorPlateView.setSelectIndex(mBatteryTemperatureData.getBatteryMsgFontColor());
                }
                FontHelper.setFontSize(mBatteryTemperatureData.getBatteryMsgFontSize(), mEtMsg1);
                // Whenever this differs from the bar's current progress, it fires
                // onProgressChanged and so updateFontSize. That copies the value to the paired
                // setting as well. Selecting index 0 therefore also sets the temperature message
                // size to the battery message size.
                mFontSeekBar.setProgress(mBatteryTemperatureData.getBatteryMsgFontSize());
                break;
            case 1://温度提示文本字体
                if (mBatteryTemperatureData.isTemperatureMsgFontShadow()) {
                    mColorPlateView.setShadow(true);
                    mColorPlateView.setShadowRadius(mBatteryTemperatureData.getTemperatureMsgFontShadowRadius());
                    mColorPlateView.setShadowIndex(mBatteryTemperatureData.getTemperatureMsgFontShadowColor());
                } else {
                    mColorPlateView.setShadow(false);
                    mColorPlateView.setSelectIndex(mBatteryTemperatureData.getTemperatureMsgFontColor());
                }
                FontHelper.setFontSize(mBatteryTemperatureData.getTemperatureMsgFontSize(), mEtMsg2);
                mFontSeekBar.setProgress(mBatteryTemperatureData.getTemperatureMsgFontSize());
                break;
            case 2://电量线设置
                // Lines have no shadow mode here. The seek bar holds the line length percentage
                // rather than a font size for these two cases.
                mColorPlateView.setShadow(false);
                mColorPlateView.setSelectIndex(mBatteryTemperatureData.getBatteryLineColor());
                mFontSeekBar.setProgress(mBatteryTemperatureData.getBatteryLineLength());
                break;
            case 3://温度线设置
                mColorPlateView.setShadow(false);
                mColorPlateView.setSelectIndex(mBatteryTemperatureData.getTemperatureLineColor());
                mFontSeekBar.setProgress(mBatteryTemperatureData.getTemperatureLineLength());
                break;
            case 4://电量字体
                if (mBatteryTemperatureData.isBatteryFontShadow()) {
                    mColorPlateView.setShadow(true);
                    mColorPlateView.setShadowRadius(mBatteryTemperatureData.getBatteryFontShadowRadius());
                    mColorPlateView.setShadowIndex(mBatteryTemperatureData.getBatteryFontShadowColor());
                } else {
                    mColorPlateView.setShadow(false);
                    mColorPlateView.setSelectIndex(mBatteryTemperatureData.getBatteryFontColor());
                }
                FontHelper.setFontSize(mBatteryTemperatureData.getBatteryFontSize(), mTvElectricity);
                mFontSeekBar.setProgress(mBatteryTemperatureData.getBatteryFontSize());
                break;
            case 5://温度字体
                if (mBatteryTemperatureData.isTemperatureFontShadow()) {
                    mColorPlateView.setShadow(true);
                    mColorPlateView.setShadowRadius(mBatteryTemperatureData.getTemperatureFontShadowRadius());
                    mColorPlateView.setShadowIndex(mBatteryTemperatureData.getTemperatureFontShadowColor());
                } else {
                    mColorPlateView.setShadow(false);
                    mColorPlateView.setSelectIndex(mBatteryTemperatureData.getTemperatureFontColor());
                }
                FontHelper.setFontSize(mBatteryTemperatureData.getTemperatureFontSize(), mTvTemperature);
                mFontSeekBar.setProgress(mBatteryTemperatureData.getTemperatureFontSize());
                break;
        }
    }

    /**
     * 初始化view组件
     */
    private void setUpViewComponent() {
        //初始化一些TextView，设置点击事件
        setUpTipsTextView();
        //设置控件的View
        setUpTextView();
        //字体进度条
        mFontSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Fires both for user drags and for the programmatic setProgress calls in
            // updateColorPlate, because fromUser is not checked.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateFontSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //调色盘监听
        mColorPlateView.setColorPlateListener(this);
    }

    /**
     * 更新字体大小
     */
    private void updateFontSize(int progress) {
        // Indices are handled in pairs: 0/1 for the two messages, 2/3 for the two lines, 4/5 for
        // the two readouts. Whichever member is selected, the progress goes to both settings and
        // both views, so each pair always shares one size or length.
        if (mChangeIndex == 0 || mChangeIndex == 1) {
            //设置字体大小
            mBatteryTemperatureData.setBatteryMsgFontSize(progress);
            mBatteryTemperatureData.setTemperatureMsgFontSize(progress);
            FontHelper.setFontSize(progress, mEtMsg1);
            FontHelper.setFontSize(progress, mEtMsg2);
        } else if (mChangeIndex == 2 || mChangeIndex == 3) {
            //设置线长度
            mBatteryTemperatureData.setBatteryLineLength(progress);
            mBatteryTemperatureData.setTemperatureLineLength(progress);
            ViewGroup.LayoutParams layoutParams = mTvLine1.getLayoutParams();
            // The same progress-to-pixel rule as in updateAllViewDisplay. For example, progress 50
            // with mLineWidth 456 gives 228 px, and both lines take that width.
            layoutParams.width = (int) (progress / 100f * mLineWidth);
            mTvLine1.setLayoutParams(layoutParams);
            mTvLine2.setLayoutParams(layoutParams);
        } else if (mChangeIndex == 4 || mChangeIndex == 5) {
            //设置字体大小
            mBatteryTemperatureData.setBatteryFontSize(progress);
            mBatteryTemperatureData.setTemperatureFontSize(progress);
            FontHelper.setFontSize(progress, mTvElectricity);
            FontHelper.setFontSize(progress, mTvTemperature);
        }
    }

    /**
     * 设置控件的View
     */
    private void setUpTextView() {
        // Cleared first so a repeated onViewCreated does not append a second set of views and
        // shift the positions that mChangeIndex relies on.
        mTextViews.clear();
        mTextViews.add(mEtMsg1);
        mTextViews.add(mEtMsg2);
        mTextViews.add(mTvLine1);
        mTextViews.add(mTvLine2);
        mTextViews.add(mTvElectricity);
        mTextViews.add(mTvTemperature);
    }

    /**
     * 初始化一些TextView，设置点击事件
     */
    private void setUpTipsTextView() {
        mTipsTextViews.clear();
        mTipsTextViews.add(mTvMsg1Tips);
        mTipsTextViews.add(mTvMsg2Tips);
        mTipsTextViews.add(mTvLine1Tips);
        mTipsTextViews.add(mTvLine2Tips);
        mTipsTextViews.add(mTvBatteryTips);
        mTipsTextViews.add(mTvTemperatureTips);
        // The tag is the label's list position, so the shared click handler can read the selection
        // index back without a separate lookup.
        for (int index = 0; index < mTipsTextViews.size(); index++) {
            mTipsTextViews.get(index).setTag(index);
            mTipsTextViews.get(index).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sets the selection before updateColorPlate, because updateColorPlate and the
                    // seek-bar callback it triggers both read mChangeIndex.
                    mChangeIndex = (Integer) view.getTag();
                    updateTextViewStatus(mChangeIndex);
                    //更新调色盘
                    updateColorPlate();
                }
            });
        }
    }

    /**
     * 更新角标选中背景
     */
    private void updateTextViewStatus(int index) {
        // Highlights only the selected label. The first and last positions get left and right end
        // backgrounds, any middle one gets the center background, and unselected labels go back to
        // the normal text color on a transparent background.
        int size = mTipsTextViews.size();
        for (int i = 0; i < size; i++) {
            // The index == 0 check comes first, so with a one-element list the left background
            // would win over the right one.
            if (i == index && index == 0) {
                mTipsTextViews.get(i).setTextColor(getResources().getColor(R.color.white));
                mTipsTextViews.get(i).setBackgroundResource(R.drawable.ic_color_plate_text_left);
            } else if (i == index && index == size - 1) {
                mTipsTextViews.get(i).setTextColor(getResources().getColor(R.color.white));
                mTipsTextViews.get(i).setBackgroundResource(R.drawable.ic_color_plate_text_right);
            } else if (i == index) {
                mTipsTextViews.get(i).setTextColor(getResources().getColor(R.color.white));
                mTipsTextViews.get(i).setBackgroundResource(R.drawable.ic_color_plate_text_center);
            } else {
                mTipsTextViews.get(i).setTextColor(getResources().getColor(R.color.head_text_elect_text_color_1));
                mTipsTextViews.get(i).setBackgroundColor(getResources().getColor(android.R.color.transparent));
            }
        }
    }

    /**
     * Plate callback for a plain color choice. For text parts it stores the color and turns the
     * shadow flag off, matching FontHelper.setFontColor being used instead of a shadow. For line
     * parts only the background changes. mTextViews.get(mChangeIndex) picks the view because both
     * lists share one order.
     */
    @Override
    public void updateColor(int index) {
        switch (mChangeIndex) {
            case 0://电量提示文本
                //记录电量提示文本颜色
                mBatteryTemperatureData.setBatteryMsgFontColor(index);
                //关掉字体阴影
                mBatteryTemperatureData.setBatteryMsgFontShadow(false);
                //设置字体颜色
                FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[index]), mTextViews.get(mChangeIndex));
                break;
            case 1://温度提示文本
                //记录字体颜色
                mBatteryTemperatureData.setTemperatureMsgFontColor(index);
                //关掉字体阴影
                mBatteryTemperatureData.setTemperatureMsgFontShadow(false);
                //设置字体颜色
                FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[index]), mTextViews.get(mChangeIndex));
                break;
            case 2://电量线
                //记录线颜色
                mBatteryTemperatureData.setBatteryLineColor(index);
                // A line's color is its background, since the line view carries no text.
                mTextViews.get(mChangeIndex).setBackgroundColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[index]));
                break;
            case 3://温度线
                //记录线颜色
                mBatteryTemperatureData.setTemperatureLineColor(index);
                mTextViews.get(mChangeIndex).setBackgroundColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[index]));
                break;
            case 4://电量字体
                //记录字体颜色
                mBatteryTemperatureData.setBatteryFontColor(index);
                //关闭字体阴影
                mBatteryTemperatureData.setBatteryFontShadow(false);
                //设置字体颜色
                FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[index]), mTextViews.get(mChangeIndex));
                break;
            case 5://温度字体
                //记录字体颜色
                mBatteryTemperatureData.setTemperatureFontColor(index);
                //关闭字体阴影
                mBatteryTemperatureData.setTemperatureFontShadow(false);
                //设置字体颜色
                FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[index]), mTextViews.get(mChangeIndex));
                break;
        }
    }

    /**
     * Plate callback for a shadow color choice. For text parts it stores the shadow color, turns
     * the shadow on, and redraws with the stored radius. For the line parts 2 and 3 it behaves
     * exactly like updateColor and sets the line background.
     */
    @Override
    public void updateShadowColor(int index) {
        switch (mChangeIndex) {
            case 0://电量消息
                //记录字体阴影颜色
                mBatteryTemperatureData.setBatteryMsgFontShadowColor(index);
                //开启字体阴影
                mBatteryTemperatureData.setBatteryMsgFontShadow(true);
                //设置字体阴影颜色
                FontHelper.setFontShadow(mBatteryTemperatureData.getBatteryMsgFontShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[index]), mTextViews.get(mChangeIndex));

                break;
            case 1://温度消息
                //记录字体阴影颜色
                mBatteryTemperatureData.setTemperatureMsgFontShadowColor(index);
                //开启字体阴影
                mBatteryTemperatureData.setTemperatureMsgFontShadow(true);
                //设置字体阴影颜色
                FontHelper.setFontShadow(mBatteryTemperatureData.getTemperatureMsgFontShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[index]), mTextViews.get(mChangeIndex));
                break;
            // The shadow color value becomes the line color, so a plate in either mode recolors
            // the selected line.
            case 2://电量线
                //记录线颜色
                mBatteryTemperatureData.setBatteryLineColor(index);
                mTextViews.get(mChangeIndex).setBackgroundColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[index]));
                break;
            case 3://温度线
                //记录线颜色
                mBatteryTemperatureData.setTemperatureLineColor(index);
                mTextViews.get(mChangeIndex).setBackgroundColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[index]));
                break;
            case 4://电量字体
                //记录字体阴影颜色
                mBatteryTemperatureData.setBatteryFontShadowColor(index);
                //开启字体阴影
                mBatteryTemperatureData.setBatteryFontShadow(true);
                //设置字体阴影颜色
                FontHelper.setFontShadow(mBatteryTemperatureData.getBatteryFontShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[index]), mTextViews.get(mChangeIndex));
                break;
            case 5://温度字体
                //记录字体阴影颜色
                mBatteryTemperatureData.setTemperatureFontShadowColor(index);
                //开启字体阴影
                mBatteryTemperatureData.setTemperatureFontShadow(true);
                //设置字体阴影颜色
                FontHelper.setFontShadow(mBatteryTemperatureData.getTemperatureFontShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[index]), mTextViews.get(mChangeIndex));
                break;
        }
    }

    /**
     * Plate callback for the shadow radius. The view gets the exact float, while storage keeps
     * (int) radius. For example, 2.7 draws as 2.7 but reloads as 2. Indices 2 and 3 have no case,
     * so moving the radius while a line is selected changes nothing.
     */
    @Override
    public void updateShadowRadius(float radius) {
        switch (mChangeIndex) {
            case 0://电量消息设置
                //设置阴影半径
                mBatteryTemperatureData.setBatteryMsgFontShadowRadius((int) radius);
                //设置开启阴影
                mBatteryTemperatureData.setBatteryMsgFontShadow(true);
                //设置字体阴影
                FontHelper.setFontShadow(radius, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryMsgFontShadowColor()]), mTextViews.get(mChangeIndex));
                break;
            case 1://温度消息
                //设置阴影半径
                mBatteryTemperatureData.setTemperatureMsgFontShadowRadius((int) radius);
                //设置开启阴影
                mBatteryTemperatureData.setTemperatureMsgFontShadow(true);
                //温度字体阴影
                FontHelper.setFontShadow(radius, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureMsgFontShadowColor()]), mTextViews.get(mChangeIndex));
                break;
            case 4://电量字体
                //记录字体阴影半径
                mBatteryTemperatureData.setBatteryFontShadowRadius((int) radius);
                //开启字体阴影
                mBatteryTemperatureData.setBatteryFontShadow(true);
                //设置字体阴影
                FontHelper.setFontShadow(radius, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getBatteryFontShadowColor()]), mTextViews.get(mChangeIndex));
                break;
            case 5://温度字体
                //记录字体阴影半径
                mBatteryTemperatureData.setTemperatureFontShadowRadius((int) radius);
                //开启字体阴影
                mBatteryTemperatureData.setTemperatureFontShadow(true);
                //设置字体阴影半径
                FontHelper.setFontShadow(radius, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBatteryTemperatureData.getTemperatureFontShadowColor()]), mTextViews.get(mChangeIndex));
                break;
        }
    }

    /**
     * 取消显示电量/温度表盘
     */
    @OnClick(R.id.btn_cancel_display)
    void onCancelDisplay() {
        // Stores the display flag as false and closes the host activity. The settings are still
        // saved in onPause on the way out.
        mSharedPreferencesHelper.putBoolean(AppSpContact.IS_CHECK_TWO, false);
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    /**
     * 设置显示电量/温度表盘
     */
    @OnClick(R.id.btn_use)
    void onUseDisplay() {
        // Same as cancel except that the flag is stored as true. The result code passed to
        // setResult is the same in both handlers.
        mSharedPreferencesHelper.putBoolean(AppSpContact.IS_CHECK_TWO, true);
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    /**
     * 设置更换字体样式
     */
    @OnClick(R.id.btn_change_font)
    void onChangeFont() {
        // Cycles through the font list and wraps to the start. For example, with three fonts,
        // index 2 becomes 3, which reaches the length and resets to 0. Both font-name settings get
        // the same index.
        mFontNameIndex = mFontNameIndex + 1;
        if (mFontNameIndex >= AppFontContact.FONT_NAME.length)
            mFontNameIndex = 0;

        //设置字体index
        mBatteryTemperatureData.setBatteryFontName(mFontNameIndex);
        mBatteryTemperatureData.setTemperatureFontName(mFontNameIndex);
        //更新字体
        FontHelper.setTypeface(AppFontContact.FONT_NAME[mFontNameIndex], mTvElectricity);
        FontHelper.setTypeface(AppFontContact.FONT_NAME[mFontNameIndex], mTvTemperature);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Saves on every pause, not only when the activity closes. An empty message box keeps the
        // previously stored message rather than saving an empty one, and the text is trimmed
        // before storing.
        if (mBatteryTemperatureData != null) {
            //电量消息
            if (!StringHelper.isEditTextEmpty(mEtMsg1))
                mBatteryTemperatureData.setBatteryMsg(mEtMsg1.getText().toString().trim());
            //温度消息
            if (!StringHelper.isEditTextEmpty(mEtMsg2))
                mBatteryTemperatureData.setTemperatureMsg(mEtMsg2.getText().toString().trim());
            mBatteryTemperatureData.saveData();
        }
    }

    /**
     * 注销电量和温度广播接收器
     */
    @Override
    public void onDestroy() {
        // Must pair with the registerReceiver in onCreate, on the same activity context.
        getActivity().unregisterReceiver(batteryChangedReceiver);
        // TemperatureFragment registers its receiver with the context, not LocalBroadcastManager,
        // so the context sends it. It tells it the settings may have changed after this screen
        // closes.
        getActivity().sendBroadcast(new Intent(AppBroadcastAction.UPDATE_BATTERY_TEMPERATURE_ACTION));
        super.onDestroy();
    }


    /**
     * 获取电量并且设置显示
     */
    private BroadcastReceiver batteryChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Because ACTION_BATTERY_CHANGED is sticky, the receiver may run right after
            // registration in onCreate, before onCreateView binds the views. That is why both
            // views are null-checked.
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                // 当前电池电量
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                // 获取设备支持的最大电池点数
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                // 电池当前温度
                int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE,
                        0) / 10;
                if (mTvElectricity != null) {
                    // Level is scaled to a percentage using integer arithmetic. For example, level
                    // 45 with scale 50 gives 4500 / 50 = 90%.
                    mTvElectricity.setText((level * 100) / scale + "%");
                }
                if (mTvTemperature != null) {
                    // EXTRA_TEMPERATURE is in tenths of a degree Celsius, and the division above
                    // truncates. For example, 315 is shown as 31°C.
                    mTvTemperature.setText(temperature + "\u00b0C");
                }
            }
        }
    };

}
