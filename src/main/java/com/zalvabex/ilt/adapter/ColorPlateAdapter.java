/*
 * Feeds a fixed list of fourteen drawable swatches to an AdapterView. The count, the items and the
 * ids all come from the static COLOR_PLATE_IMAGE array. getView inflates a row only when no
 * recycled view is given and keeps its ViewHolder in the view's tag, so a reused row only has its
 * image resource swapped.
 */
package com.zalvabex.ilt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalvabex.ilt.R;

public class ColorPlateAdapter extends BaseAdapter {

    private final LayoutInflater mLayoutInflater;

    /**
     * Array order sets the positions: getItem(i) returns the drawable resource id at index i, and
     * an index outside 0..13 throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] COLOR_PLATE_IMAGE = new int[] {
            R.drawable.colour_1, R.drawable.colour_2, R.drawable.colour_3, R.drawable.colour_4,
            R.drawable.colour_5, R.drawable.colour_6, R.drawable.colour_7, R.drawable.colour_8,
            R.drawable.colour_9, R.drawable.colour_10, R.drawable.colour_11, R.drawable.colour_12,
            R.drawable.colour_13, R.drawable.colour_14
    };

    public ColorPlateAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return COLOR_PLATE_IMAGE.length;
    }

    @Override
    public Object getItem(int i) {
        return COLOR_PLATE_IMAGE[i];
    }

    @Override
    public long getItemId(int i) {
        // The list never changes, so the position works as a stable id.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to recycle, so one is inflated without
        // attaching it to the parent and its holder is stored in the tag; recycled rows reuse that
        // holder.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_color_palte, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mImageView.setImageResource(COLOR_PLATE_IMAGE[position]);
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.image_view)
        ImageView mImageView;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
