/*
 * Fills a grid with key labels from the string list, reusing a recycled key view when the grid
 * passes one in.
 */
package com.zalvabex.ilt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvabex.ilt.R;

/**
 * The number pad's keys; getItem returns the key's label.
 */
public class PasswordEntryAdapter extends AbstractBaseAdapter<String> {

    public PasswordEntryAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            // The layout's root must be a TextView, because the row is cast to one just below.
            convertView = mLayoutInflater.inflate(R.layout.item_password_entry, viewGroup, false);
        }
        ((TextView) convertView).setText(mDataList.get(position));
        return convertView;
    }
}
