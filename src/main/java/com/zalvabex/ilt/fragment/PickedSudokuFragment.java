/*
 * Shows a fixed list of eight entries in a grid. Two custom entries, text and picture, come first,
 * then six categories, each tied to an asset path constant and flagged new. onCreate builds the
 * list once, before any view exists. Each time the view is created, the list is handed to a new
 * PickedSudokuAdapter, and the grid's selector is made transparent.
 */
package com.zalvabex.ilt.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.adapter.PickedSudokuAdapter;
import com.zalvabex.ilt.app.AppContact;
import com.zalvabex.ilt.base.BaseFragment;
import com.zalvabex.ilt.entity.PickedSudokuData;

import java.util.ArrayList;

public class PickedSudokuFragment extends BaseFragment {

    @InjectView(R.id.grid_view)
    GridView mGridView;

    /**
     * Filled only in loadLocalFixedData and passed to the adapter in setUpViewComponent.
     */
    private ArrayList<PickedSudokuData> mListData = new ArrayList<PickedSudokuData>();

    public static PickedSudokuFragment newInstance() {
        return new PickedSudokuFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so the list is complete by the time the grid gets its adapter;
        // getString and getResources work here because the fragment is attached.
        loadLocalFixedData();
    }

    private void loadLocalFixedData() {
        // Clearing first keeps the list at eight entries if this runs again on the same instance,
        // instead of appending duplicates.
        mListData.clear();

        // The two custom entries set only a name and their own drawable, with no asset path or
        // isNew flag.
        PickedSudokuData data1 = new PickedSudokuData();
        data1.name = getString(R.string.sudoku_custom_text);
        data1.drawable = getResources().getDrawable(R.drawable.ic_img_sudoku_item_1);
        mListData.add(data1);

        PickedSudokuData data2 = new PickedSudokuData();
        data2.name = getString(R.string.sudoku_custom_pic);
        data2.drawable = getResources().getDrawable(R.drawable.ic_img_sudoku_item_2);
        mListData.add(data2);

        // The six category entries share the default image and differ only in name string and
        // asset path constant.
        PickedSudokuData data3 = new PickedSudokuData();
        data3.name = getString(R.string.sudoku_category_1);
        data3.drawable = getResources().getDrawable(R.drawable.ic_img_default);
        data3.path=AppContact.ASSETS_LOCK_PATH_NAME_1;
        data3.isNew=true;
        mListData.add(data3);

        PickedSudokuData data4 = new PickedSudokuData();
        data4.name = getString(R.string.sudoku_category_2);
        data4.drawable = getResources().getDrawable(R.drawable.ic_img_default);
        data4.path=AppContact.ASSETS_LOCK_PATH_NAME_2;
        data4.isNew=true;
        mListData.add(data4);

        PickedSudokuData data5 = new PickedSudokuData();
        data5.name = getString(R.string.sudoku_category_3);
        data5.drawable = getResources().getDrawable(R.drawable.ic_img_default);
        data5.path=AppContact.ASSETS_LOCK_PATH_NAME_3;
        data5.isNew=true;
        mListData.add(data5);

        PickedSudokuData data6 = new PickedSudokuData();
        data6.name = getString(R.string.sudoku_category_4);
        data6.drawable = getResources().getDrawable(R.drawable.ic_img_default);
        data6.path = AppContact.ASSETS_LOCK_PATH_NAME_4;
        data6.isNew=true;
        mListData.add(data6);

        PickedSudokuData data7 = new PickedSudokuData();
        data7.name = getString(R.string.sudoku_category_5);
        data7.drawable = getResources().getDrawable(R.drawable.ic_img_default);
        data7.path=AppContact.ASSETS_LOCK_PATH_NAME_5;
        data7.isNew=true;
        mListData.add(data7);

        PickedSudokuData data8 = new PickedSudokuData();
        data8.name = getString(R.string.sudoku_category_6);
        data8.drawable = getResources().getDrawable(R.drawable.ic_img_default);
        data8.path = AppContact.ASSETS_LOCK_PATH_NAME_6;
        data8.isNew=true;
        mListData.add(data8);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_picked_sudoku, container, false);
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpViewComponent();
    }

    private void setUpViewComponent() {
        // A new adapter is built each time the view is created, while the list built in onCreate
        // is reused.
        final PickedSudokuAdapter adapter = new PickedSudokuAdapter(getActivity());
        // A transparent selector hides the grid's default highlight when an item is pressed.
        mGridView.setSelector(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        mGridView.setAdapter(adapter);
        adapter.setDataList(mListData);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
