/*
 * Shows a time line and a date line from an inflated layout, and lets callers set their text,
 * colour and font. Construction inflates the layout, binds the two text views through ButterKnife
 * and then adds the inflated tree as a child of this frame. Because of that order, every setter
 * works as soon as the constructor returns.
 */
package com.zalvabex.ilt.view;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.utils.FontHelper;

public class NormalDateView extends FrameLayout {

    @InjectView(R.id.tv_time)
    TextView mTvTime;
    @InjectView(R.id.tv_date)
    TextView mTvDate;

    public NormalDateView(Context context) {
        this(context, null);
    }

    public NormalDateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalDateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private void init() {
        View rootView = LayoutInflater.from(getContext()).inflate(
                R.layout.include_normal_date_view, null, false);
        ButterKnife.inject(this, rootView);
        addView(rootView);
    }

    public TextView getTvTime() {
        return mTvTime;
    }

    public TextView getTvDate() {
        return mTvDate;
    }

    public void setTime(String time) {
        mTvTime.setText(time);
    }

    public void setTime(Spannable time) {
        mTvTime.setText(time);
    }

    /**
     * color is a colour resource id resolved through the context's resources, not an ARGB value.
     */
    public void setTimeColor(int color) {
        mTvTime.setTextColor(getContext().getResources().getColor(color));
    }

    public void setTimeFont(String font) {
        FontHelper.setTypeface(font, mTvTime);
    }

    public void setDate(String date) {
        mTvDate.setText(date);
    }

    public void setDate(Spannable date) {
        mTvDate.setText(date);
    }

    /**
     * Same as setTimeColor: the argument is a resource id, looked up before it is applied.
     */
    public void setDateColor(int color) {
        mTvDate.setTextColor(getContext().getResources().getColor(color));
    }

    public void setDateFont(String font) {
        FontHelper.setTypeface(font, mTvDate);
    }
}
