/*
 * Renders PickedSudokuData entries as clickable rows and sends each click to an activity. The data
 * list, the inflater and the context come from AbstractBaseAdapter as mDataList, mLayoutInflater
 * and mContext. getView fills in the name, the image and the visibility of iv_new from the entry
 * at the position, then stores that position on the row layout for the click handler. Positions 0
 * and 1 open CustomLocusActivity with their index; later positions open OnlineImageChooseActivity
 * with the entry's name and path.
 */
package com.zalvabex.ilt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppParamContact;
import com.zalvabex.ilt.entity.PickedSudokuData;
import com.zalvabex.ilt.ui.CustomLocusActivity;
import com.zalvabex.ilt.ui.OnlineImageChooseActivity;

public class PickedSudokuAdapter extends AbstractBaseAdapter<PickedSudokuData> {

    public PickedSudokuAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_picked_sudoku, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mTvName.setText(mDataList.get(position).name);
        // A null drawable falls back to ic_img_default. One of the two branches always runs, so a
        // recycled row never keeps the previous entry's image; the iv_new visibility below works
        // the same way.
        if (mDataList.get(position).drawable == null) {
            viewHolder.mIvImg.setImageResource(R.drawable.ic_img_default);
        } else {
            viewHolder.mIvImg.setImageDrawable(mDataList.get(position).drawable);
        }
        if (mDataList.get(position).isNew) {
            viewHolder.mIvNew.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mIvNew.setVisibility(View.GONE);
        }
        // The position is stored under the ll_picked_sudoku key so it does not collide with the
        // view's plain tag.
        viewHolder.mLlPickedSudoku.setTag(R.id.ll_picked_sudoku, position);
        viewHolder.mLlPickedSudoku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: tapping the third row gives index 2, which is not below 2, so
                // OnlineImageChooseActivity opens with that entry's name as PARAM_TITLE and its
                // path as PARAM_PATH.
                int index = (Integer) v.getTag(R.id.ll_picked_sudoku);
                Intent intent;
                // The first two entries open the custom locus editor, the rest the online image chooser
                if (index < 2) {
                    intent = new Intent(mContext, CustomLocusActivity.class);
                    intent.putExtra("index", index);
                    mContext.startActivity(intent);
                } else {
                    intent = new Intent(mContext, OnlineImageChooseActivity.class);
                    intent.putExtra(AppParamContact.PARAM_TITLE, mDataList.get(position).name);
                    intent.putExtra(AppParamContact.PARAM_PATH, mDataList.get(position).path);
                    mContext.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.iv_img)
        ImageView mIvImg;

        @InjectView(R.id.iv_new)
        ImageView mIvNew;

        @InjectView(R.id.tv_name)
        TextView mTvName;

        @InjectView(R.id.ll_picked_sudoku)
        LinearLayout mLlPickedSudoku;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
