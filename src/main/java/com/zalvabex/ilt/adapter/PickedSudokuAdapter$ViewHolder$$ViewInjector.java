/*
 * Wires the four views of a picked-sudoku row onto PickedSudokuAdapter.ViewHolder. inject looks up
 * the main image, the iv_new image, the name text and the clickable LinearLayout by id in the
 * given source and casts each one to its field's type. findRequiredView fails if any id is
 * missing. reset sets all four fields back to null.
 */
package com.zalvabex.ilt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;

public class PickedSudokuAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalvabex.ilt.adapter.PickedSudokuAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg'");
    target.mIvImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_new, "field 'mIvNew'");
    target.mIvNew = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_picked_sudoku, "field 'mLlPickedSudoku'");
    target.mLlPickedSudoku = (LinearLayout) view;
  }

  public static void reset(com.zalvabex.ilt.adapter.PickedSudokuAdapter.ViewHolder target) {
    target.mIvImg = null;
    target.mIvNew = null;
    target.mTvName = null;
    target.mLlPickedSudoku = null;
  }
}
