/*
 * Gives list and grid adapters a shared backing list, context and inflater, so a subclass only
 * builds each row in getView. A row's position doubles as its item id.
 */
package com.zalvabex.ilt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over mDataList; subclasses give getView.
 */
public abstract class AbstractBaseAdapter<T> extends BaseAdapter {

    protected final Context mContext;

    protected final LayoutInflater mLayoutInflater;

    /**
     * Starts empty, so getCount is 0 until setDataList is called.
     */
    protected List<T> mDataList = new ArrayList<>();

    public AbstractBaseAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list object, not a copy, so later changes to that list show after the
     * next notifyDataSetChanged. A null list makes getCount throw.
     */
    public void setDataList(List<T> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
