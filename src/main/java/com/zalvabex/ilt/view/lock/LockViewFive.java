/*
 * Inflates the message layout into itself, injects mTvMessage, then loads MsgData and copies its
 * text, size, color and optional shadow onto that TextView. updateUiData can be called again to
 * reload the data and reapply it.
 */
package com.zalvabex.ilt.view.lock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppColorContact;
import com.zalvabex.ilt.entity.MsgData;
import com.zalvabex.ilt.utils.FontHelper;

/**
 * Displays the message
 */
public class LockViewFive extends FrameLayout {

    /**
     * Package-private so that the injector class in this package can assign it.
     */
    @InjectView(R.id.tv_message)
    TextView mTvMessage;

    private MsgData mMsgData = new MsgData();

    public LockViewFive(Context context) {
        this(context, null);
    }

    public LockViewFive(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockViewFive(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.
                from(getContext()).inflate(R.layout.fragment_message, this, true);
        // Must run before updateUiData, which dereferences mTvMessage.
        ButterKnife.inject(this, view);
        updateUiData();
    }

    public void updateUiData() {
        // The return value is unused; the values read below come from this same mMsgData instance
        // after the call.
        mMsgData.getData();
        updateDisplayInfo();
    }

    private void updateDisplayInfo() {
        mTvMessage.setText(mMsgData.getMsg());
        FontHelper.setFontSize(mMsgData.getFontSize(), mTvMessage);

        // The color and shadow indices select entries of COLOR_PLATE_COLOR, and an index outside
        // the array throws ArrayIndexOutOfBoundsException. With a shadow, the two-argument
        // setFontColor is followed by setFontShadow; without one, the flagged overload is called
        // with true and no shadow call is made.
        if (mMsgData.isShadow()) {
            FontHelper.setFontColor(
                    getResources().getColor(
                            AppColorContact.COLOR_PLATE_COLOR[mMsgData.getColor()]), mTvMessage);

            FontHelper.setFontShadow(mMsgData.getShadowRadius(), getResources().getColor(
                    AppColorContact.COLOR_PLATE_COLOR[mMsgData.getShadowColor()]), mTvMessage);
        } else {
            FontHelper.setFontColor(true, getResources().getColor(
                    AppColorContact.COLOR_PLATE_COLOR[mMsgData.getColor()]), mTvMessage);
        }
    }

}
