/*
 * Shows a message line and a timer from an inflated layout, and exposes setters for their text,
 * colour and font. The constructor inflates the layout without a parent, binds both views with
 * ButterKnife and then adds the tree as a child. As a result, the setters can be used as soon as
 * construction ends.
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

public class NormalDayView extends FrameLayout {

    @InjectView(R.id.tv_msg)
    TextView mTvMsg;
    @InjectView(R.id.timer_view)
    TimerView mTimerView;

    public NormalDayView(Context context) {
        this(context, null);
    }

    public NormalDayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalDayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private void init() {
        View rootView = LayoutInflater.from(getContext()).inflate(
                R.layout.include_normal_day_view, null, false);
        ButterKnife.inject(this, rootView);
        addView(rootView);
    }

    public TextView getTvMsg() {
        return mTvMsg;
    }

    public TimerView getTimerView() {
        return mTimerView;
    }

    public void setTimer(String timer) {
        mTimerView.setText(timer);
    }

    public void setTimer(Spannable timer) {
        mTimerView.setText(timer);
    }

    /**
     * color names a colour resource, which is looked up through the context's resources before it
     * is applied.
     */
    public void setTimerColor(int color) {
        mTimerView.setTextColor(getContext().getResources().getColor(color));
    }

    public void setTimerFont(String font) {
        FontHelper.setTypeface(font, mTimerView);
    }

    public void setMsg(String msg) {
        mTvMsg.setText(msg);
    }

    public void setMsg(Spannable msg) {
        mTvMsg.setText(msg);
    }

    /**
     * Like setTimerColor, this takes a resource id, not a packed colour value.
     */
    public void setMsgColor(int color) {
        mTvMsg.setTextColor(getContext().getResources().getColor(color));
    }

    public void setMsgFont(String font) {
        FontHelper.setTypeface(font, mTvMsg);
    }
}
