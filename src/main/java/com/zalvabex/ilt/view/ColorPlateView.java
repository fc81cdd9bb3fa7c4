package com.zalvabex.ilt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.adapter.MoreColorPlateAdapter;

/**
 * Colour plate with two tabs: on the colour tab a tap reports updateColor, on the shadow tab
 * updateShadowColor, and the shadow tab's bar reports updateShadowRadius.
 */
public class ColorPlateView extends FrameLayout {

    @InjectView(R.id.ll_plate_tab)
    LinearLayout mLlPlateTab;
    @InjectView(R.id.tv_plate_color)
    TextView mTvPlateColor;
    @InjectView(R.id.tv_plate_shadow)
    TextView mTvPlateShadow;
    @InjectView(R.id.sb_shadow_radius)
    SeekBar mSbShadowRadius;
    @InjectView(R.id.gv_color)
    GridView mGvColor;

    private MoreColorPlateAdapter mAdapter;
    private ColorPlateListener mColorPlateListener;
    private int mSelectIndex;
    private int mShadowIndex;
    private boolean isShadow;

    public ColorPlateView(Context context) {
        this(context, null);
    }

    public ColorPlateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPlateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final View rootView = LayoutInflater.from(getContext()).inflate(
                R.layout.include_color_plate_view, this, true);
        ButterKnife.inject(this, rootView);
        mAdapter = new MoreColorPlateAdapter(getContext());
        mGvColor.setAdapter(mAdapter);
        mGvColor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter.setIndex(position);
                if (isShadow) {
                    mShadowIndex = position;
                    if (mColorPlateListener != null) {
                        mColorPlateListener.updateShadowColor(position);
                    }
                } else {
                    mSelectIndex = position;
                    if (mColorPlateListener != null) {
                        mColorPlateListener.updateColor(position);
                    }
                }
            }
        });
        mTvPlateColor.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setShadow(false);
            }
        });
        mTvPlateShadow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setShadow(true);
            }
        });
        mSbShadowRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the user's moves are reported; setShadowRadius moves the bar silently.
                if (fromUser && mColorPlateListener != null) {
                    mColorPlateListener.updateShadowRadius(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        updateTab();
    }

    public void setColorPlateListener(ColorPlateListener colorPlateListener) {
        mColorPlateListener = colorPlateListener;
    }

    public void setSelectIndex(int index) {
        mSelectIndex = index;
        updateTab();
    }

    public void setShadowIndex(int index) {
        mShadowIndex = index;
        updateTab();
    }

    public void setShadowRadius(float radius) {
        mSbShadowRadius.setProgress((int) radius);
    }

    /**
     * Shows the shadow tab when true, the colour tab otherwise.
     */
    public void setShadow(boolean shadow) {
        isShadow = shadow;
        updateTab();
    }

    public LinearLayout getLlPlateTab() {
        return mLlPlateTab;
    }

    private void updateTab() {
        updateTabView(mTvPlateColor, !isShadow, R.drawable.ic_color_plate_text_left);
        updateTabView(mTvPlateShadow, isShadow, R.drawable.ic_color_plate_text_right);
        mSbShadowRadius.setVisibility(isShadow ? View.VISIBLE : View.GONE);
        mAdapter.setIndex(isShadow ? mShadowIndex : mSelectIndex);
    }

    private void updateTabView(TextView tab, boolean selected, int selectedBackground) {
        if (selected) {
            tab.setTextColor(getResources().getColor(R.color.white));
            tab.setBackgroundResource(selectedBackground);
        } else {
            tab.setTextColor(getResources().getColor(R.color.head_text_elect_text_color_1));
            tab.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        }
    }
}
