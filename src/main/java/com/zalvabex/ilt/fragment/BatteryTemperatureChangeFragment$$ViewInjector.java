/*
 * Binds the battery/temperature settings layout to a BatteryTemperatureChangeFragment through
 * ButterKnife. inject looks up fourteen views by id, casts each into the matching fragment field,
 * and wires three buttons to fragment methods. reset nulls those same fields afterwards. The
 * fragment calls inject while it builds its view, so the fields are set before any code that reads
 * them runs.
 */
package com.zalvabex.ilt.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.view.ColorPlateView;

public class BatteryTemperatureChangeFragment$$ViewInjector
{
	/**
	 * Each findRequiredView call fails, instead of returning null, when the id is absent from
	 * view. The quoted string names the field or method that needed it, so the error points at the
	 * binding. The cast then fixes each field's type, so changing a widget's class in the layout
	 * makes this cast fail.
	 */
	public static void inject(ButterKnife.Finder finder, final BatteryTemperatureChangeFragment target, Object view)
	{
		View localView = finder.findRequiredView(view, R.id.et_msg_1, "field 'mEtMsg1'");
		target.mEtMsg1 = ((EditText) localView);
		localView = finder.findRequiredView(view, R.id.et_msg_2, "field 'mEtMsg2'");
		target.mEtMsg2 = ((EditText) localView);
		localView = finder.findRequiredView(view, R.id.tv_line_1, "field 'mTvLine1'");
		target.mTvLine1 = ((TextView) localView);
		localView = finder.findRequiredView(view, R.id.tv_line_2, "field 'mTvLine2'");
		target.mTvLine2 = ((TextView) localView);
		localView = finder.findRequiredView(view, R.id.tv_electricity, "field 'mTvElectricity'");
		target.mTvElectricity = ((TextView) localView);
		localView = finder.findRequiredView(view, R.id.tv_temperature, "field 'mTvTemperature'");
		target.mTvTemperature = ((TextView) localView);
		localView = finder.findRequiredView(view, R.id.tv_msg_1_tips, "field 'mTvMsg1Tips'");
		target.mTvMsg1Tips = ((TextView) localView);
		localView = finder.findRequiredView(view, R.id.tv_msg_2_tips, "field 'mTvMsg2Tips'");
		target.mTvMsg2Tips = ((TextView) localView);
		localView = finder.findRequiredView(view, R.id.tv_line_1_tips, "field 'mTvLine1Tips'");
		target.mTvLine1Tips = ((TextView) localView);
		localView = finder.findRequiredView(view, R.id.tv_line_2_tips, "field 'mTvLine2Tips'");
		target.mTvLine2Tips = ((TextView) localView);
		localView = finder.findRequiredView(view, R.id.tv_battery_tips, "field 'mTvBatteryTips'");
		target.mTvBatteryTips = ((TextView) localView);
		localView = finder.findRequiredView(view, R.id.tv_temperature_tips, "field 'mTvTemperatureTips'");
		target.mTvTemperatureTips = ((TextView) localView);
		localView = finder.findRequiredView(view, R.id.color_plate_view, "field 'mColorPlateView'");
		target.mColorPlateView = ((ColorPlateView) localView);
		localView = finder.findRequiredView(view, R.id.font_seek_bar, "field 'mFontSeekBar'");
		target.mFontSeekBar = ((SeekBar) localView);
		// The three buttons are not kept in fields. Each one gets a click listener that closes
		// over the final target and forwards the click to the named method.
		localView = finder.findRequiredView(view, R.id.btn_cancel_display, "method 'onCancelDisplay'");
		((View) localView).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View clickView)
			{
				target.onCancelDisplay();
			}
		});
		localView = finder.findRequiredView(view, R.id.btn_use, "method 'onUseDisplay'");
		((View) localView).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View clickView)
			{
				target.onUseDisplay();
			}
		});
		localView = finder.findRequiredView(view, R.id.btn_change_font, "method 'onChangeFont'");
		((View) localView).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View clickView)
			{
				target.onChangeFont();
			}
		});
	}
	
	/**
	 * Clears only the fourteen view fields. The button listeners stay on their views, which still
	 * hold the fragment through their captured target.
	 */
	public static void reset(BatteryTemperatureChangeFragment target)
	{
		target.mEtMsg1 = null;
		target.mEtMsg2 = null;
		target.mTvLine1 = null;
		target.mTvLine2 = null;
		target.mTvElectricity = null;
		target.mTvTemperature = null;
		target.mTvMsg1Tips = null;
		target.mTvMsg2Tips = null;
		target.mTvLine1Tips = null;
		target.mTvLine2Tips = null;
		target.mTvBatteryTips = null;
		target.mTvTemperatureTips = null;
		target.mColorPlateView = null;
		target.mFontSeekBar = null;
	}
}
