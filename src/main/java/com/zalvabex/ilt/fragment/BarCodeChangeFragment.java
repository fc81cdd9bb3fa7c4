/*
 * Lets the user edit how the bar code display looks and previews each change live.
 * setUpViewComponent loads a BarCodeData from storage and pushes its values into the seek bar,
 * color plate and two text views. After that, every seek bar move or color plate callback updates
 * the data and re-renders through updateDisplayInfo. onPause saves the edited data, and onDestroy
 * broadcasts UPDATE_BAR_CODE_ACTION so listeners can reload it; both buttons close the activity
 * after storing a flag under IS_CHECK_SIX.
 */
package com.zalvabex.ilt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppBroadcastAction;
import com.zalvabex.ilt.app.AppColorContact;
import com.zalvabex.ilt.app.AppSpContact;
import com.zalvabex.ilt.base.BaseFragment;
import com.zalvabex.ilt.entity.BarCodeData;
import com.zalvabex.ilt.utils.FontHelper;
import com.zalvabex.ilt.utils.StringHelper;
import com.zalvabex.ilt.view.ColorPlateListener;
import com.zalvabex.ilt.view.ColorPlateView;

/**
 * 条形码显示设置
 */
public class BarCodeChangeFragment extends BaseFragment implements ColorPlateListener {
    // 用来显示信息
    @InjectView(R.id.tv_bar_code)
    TextView mTvBarCode;

    // 用文字显示
    @InjectView(R.id.et_msg)
    EditText mEtMsg;

    // 颜色面板
    @InjectView(R.id.color_plate_view)
    ColorPlateView mColorPlateView;

    // 字体大小
    @InjectView(R.id.font_seek_bar)
    SeekBar mFontSeekBar;

    // 字体按钮
    @InjectView(R.id.btn_change_font)
    Button mBtnChangeFont;

    /**
     * Created in the constructor, so it exists before any view callback; getData in
     * setUpViewComponent replaces its values with the stored ones.
     */
    private BarCodeData mBarCodeData;

    public static BarCodeChangeFragment newInstance() {
        return new BarCodeChangeFragment();
    }

    public BarCodeChangeFragment() {
        mBarCodeData = new BarCodeData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bar_code_change, container, false);
        ButterKnife.inject(this, rootView);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUpViewComponent();
    }

    /**
     * 初始化各个控件
     */
    private void setUpViewComponent() {
        // 获取数据
        mBarCodeData.getData();

        // 隐藏按钮
        mBtnChangeFont.setVisibility(View.GONE);

        mFontSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The seek bar position is the font size itself, and the bar code text is drawn
                // three times larger: progress 20 gives 20 on the input and 60 on the bar code.
                mBarCodeData.setFontSize(i);
                FontHelper.setFontSize(mBarCodeData.getFontSize(), mEtMsg);
                FontHelper.setFontSize(mBarCodeData.getFontSize() * 3, mTvBarCode);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Called after the listener is attached, so a change of position runs onProgressChanged
        // and applies the size; SeekBar clamps out-of-range values, and the clamped value is what
        // gets stored.
        mFontSeekBar.setProgress(mBarCodeData.getFontSize());

        // 初始化阴影
        mColorPlateView.setShadowRadius(mBarCodeData.getShadowRadius());
        // 是否使用阴影
        mColorPlateView.setShadow(mBarCodeData.isShadow());
        // 设置阴影下标
        mColorPlateView.setShadowIndex(mBarCodeData.getShadowColor());
        // 设置普通颜色下标
        mColorPlateView.setSelectIndex(mBarCodeData.getColor());
        // From here on, plate picks arrive through updateColor, updateShadowColor and
        // updateShadowRadius.
        mColorPlateView.setColorPlateListener(this);

        // 设置提示信息
        mEtMsg.setText(mBarCodeData.getMsg());
        mTvBarCode.setText(mBarCodeData.getMsg());
        // The preview uses the named font file, while the input field keeps its normal typeface.
        FontHelper.setTypeface("tiaoxingma.ttf", mTvBarCode);

        updateDisplayInfo();
    }

    // 更新显示信息
    private void updateDisplayInfo() {
        // 设置输入框字体大小
        FontHelper.setFontSize(mBarCodeData.getFontSize(), mEtMsg);
        // 设置条形码字体大小
        FontHelper.setFontSize(mBarCodeData.getFontSize() * 3, mTvBarCode);

        // Color and shadow color are indexes into AppColorContact.COLOR_PLATE_COLOR, so a stored
        // value outside that array throws here. With shadow on, both views get the text color plus
        // a shadow of the chosen radius and color; with it off, only the setFontColor overload
        // taking true is applied.
        if (mBarCodeData.isShadow()) {
            FontHelper.setFontColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBarCodeData.getColor()]), mEtMsg);
            FontHelper.setFontColor(getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBarCodeData.getColor()]), mTvBarCode);
            FontHelper.setFontShadow(mBarCodeData.getShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBarCodeData.getShadowColor()]), mEtMsg);
            FontHelper.setFontShadow(mBarCodeData.getShadowRadius(), getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBarCodeData.getShadowColor()]), mTvBarCode);
        } else {
            FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBarCodeData.getColor()]), mEtMsg);
            FontHelper.setFontColor(true, getResources().getColor(AppColorContact.COLOR_PLATE_COLOR[mBarCodeData.getColor()]), mTvBarCode);
        }
    }

    /**
     * Picking a plain color switches shadow off, while picking a shadow color or radius switches
     * it on, so the most recent kind of pick decides which branch updateDisplayInfo takes.
     */
    @Override
    public void updateColor(int index) {
        mBarCodeData.setShadow(false);
        mBarCodeData.setColor(index);
        updateDisplayInfo();
    }

    @Override
    public void updateShadowColor(int index) {
        mBarCodeData.setShadow(true);
        mBarCodeData.setShadowColor(index);
        updateDisplayInfo();
    }

    @Override
    public void updateShadowRadius(float radius) {
        mBarCodeData.setShadow(true);
        mBarCodeData.setShadowRadius(radius);
        updateDisplayInfo();
    }

    @OnClick(R.id.btn_cancel_display)
    void onCancelDisplay() {
        // Both buttons return RESULT_CANCELED, so a caller can tell them apart only by the
        // "isCheckSix" flag.
        mSharedPreferencesHelper.putBoolean(AppSpContact.IS_CHECK_SIX, false);

        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    @OnClick(R.id.btn_use)
    void onUseDisplay() {
        // Writes true where onCancelDisplay writes false, then closes the same way.
        mSharedPreferencesHelper.putBoolean(AppSpContact.IS_CHECK_SIX, true);

        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();

        // An empty input keeps the previous message instead of saving blank text.
        if (!StringHelper.isEditTextEmpty(mEtMsg)) {
            mBarCodeData.setMsg(StringHelper.getEditTextContent(mEtMsg));
        }
        // 保存数据
        if (mBarCodeData != null) {
            // Saving on every pause means the data is already stored before onDestroy sends its
            // broadcast.
            mBarCodeData.saveData();
        }
    }

    @Override
    public void onDestroy() {
        // Sent before super.onDestroy while getActivity still returns the host; receivers reload
        // from storage, which onPause has already updated.
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(AppBroadcastAction.UPDATE_BAR_CODE_ACTION));
        super.onDestroy();
    }
}
