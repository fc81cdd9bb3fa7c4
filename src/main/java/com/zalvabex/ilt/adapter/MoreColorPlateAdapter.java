/*
 * Shows sixty-five colour swatches and marks one of them as selected. The swatch colours come from
 * the static COLOR_PLATE array of colour resource ids. mIndex holds the selected position, and
 * setIndex stores a new value and has the attached view redraw. On each redraw getView shows the
 * cover image only on the row whose position equals mIndex. Rows are inflated once and then reused
 * through a ViewHolder kept in the view's tag.
 */
package com.zalvabex.ilt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalvabex.ilt.R;

public class MoreColorPlateAdapter extends BaseAdapter {

    private final LayoutInflater mLayoutInflater;

    /**
     * Used in getView to turn colour resource ids into ARGB values.
     */
    private final Context mContext;

    /**
     * Holds colour resource ids, not colour values. Position i maps to COLOR_PLATE[i], and the
     * trailing comma adds no element, so the length is 65 and getItem throws for any index outside
     * 0..64.
     */
    private static final int[] COLOR_PLATE = new int[] {
            R.color.colour_itm_select_1, R.color.colour_itm_select_2, R.color.colour_itm_select_3,
            R.color.colour_itm_select_4, R.color.colour_itm_select_5, R.color.colour_itm_select_6,
            R.color.colour_itm_select_7, R.color.colour_itm_select_8, R.color.colour_itm_select_9,
            R.color.colour_itm_select_10, R.color.colour_itm_select_11, R.color.colour_itm_select_12,
            R.color.colour_itm_select_13, R.color.colour_itm_select_14, R.color.colour_itm_select_15,
            R.color.colour_itm_select_16, R.color.colour_itm_select_17, R.color.colour_itm_select_18,
            R.color.colour_itm_select_19, R.color.colour_itm_select_20, R.color.colour_itm_select_21,
            R.color.colour_itm_select_22, R.color.colour_itm_select_23, R.color.colour_itm_select_24,
            R.color.colour_itm_select_25, R.color.colour_itm_select_26, R.color.colour_itm_select_27,
            R.color.colour_itm_select_28, R.color.colour_itm_select_29, R.color.colour_itm_select_30,
            R.color.colour_itm_select_31, R.color.colour_itm_select_32, R.color.colour_itm_select_33,
            R.color.colour_itm_select_34, R.color.colour_itm_select_35, R.color.colour_itm_select_36,
            R.color.colour_itm_select_37, R.color.colour_itm_select_38, R.color.colour_itm_select_39,
            R.color.colour_itm_select_40, R.color.colour_itm_select_41, R.color.colour_itm_select_42,
            R.color.colour_itm_select_43, R.color.colour_itm_select_44, R.color.colour_itm_select_45,
            R.color.colour_itm_select_46, R.color.colour_itm_select_47, R.color.colour_itm_select_48,
            R.color.colour_itm_select_49, R.color.colour_itm_select_50, R.color.colour_itm_select_51,
            R.color.colour_itm_select_52, R.color.colour_itm_select_53, R.color.colour_itm_select_54,
            R.color.colour_itm_select_55, R.color.colour_itm_select_56, R.color.colour_itm_select_57,
            R.color.colour_itm_select_58, R.color.colour_itm_select_59, R.color.colour_itm_select_60,
            R.color.colour_itm_select_61, R.color.colour_itm_select_62, R.color.colour_itm_select_63,
            R.color.colour_itm_select_64, R.color.colour_itm_select_65,
    };

    /**
     * The selected position. It starts at 0, so the first swatch is marked before setIndex is ever
     * called; a value outside 0..64 matches no row and leaves every cover hidden.
     */
    private int mIndex = 0;

    public MoreColorPlateAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * notifyDataSetChanged makes the AdapterView call getView again, which moves the cover to the
     * new row. Passing the same index still causes a redraw.
     */
    public void setIndex(int index) {
        mIndex = index;
        notifyDataSetChanged();
    }

    public int getIndex() {
        return mIndex;
    }

    @Override
    public int getCount() {
        return COLOR_PLATE.length;
    }

    @Override
    public Object getItem(int i) {
        return COLOR_PLATE[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_more_color_palte, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches are needed because a recycled row may still show the cover it had at its
        // previous position.
        if (mIndex == position) {
            viewHolder.mIvCover.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mIvCover.setVisibility(View.GONE);
        }
        // getColor resolves the resource id into an ARGB int before it is used as the background;
        // the raw id itself is not a colour.
        viewHolder.mTvColor.setBackgroundColor(mContext.getResources().getColor(COLOR_PLATE[position]));
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.tv_color)
        TextView mTvColor;

        @InjectView(R.id.iv_cover)
        ImageView mIvCover;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
