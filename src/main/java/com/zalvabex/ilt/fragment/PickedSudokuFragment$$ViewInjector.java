/*
 * Binds the fragment's mGridView field to the view with id grid_view from the given source, and
 * sets the field back to null on reset.
 */
package com.zalvabex.ilt.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.zalvabex.ilt.R;

public class PickedSudokuFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalvabex.ilt.fragment.PickedSudokuFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
    target.mGridView = (GridView) view;
  }

  public static void reset(com.zalvabex.ilt.fragment.PickedSudokuFragment target) {
    target.mGridView = null;
  }
}
