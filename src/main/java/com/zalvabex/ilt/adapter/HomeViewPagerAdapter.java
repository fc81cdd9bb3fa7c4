/*
 * Feeds the home pager its fragments from a list that can be swapped as a whole. Item ids come
 * from each fragment object's identity, and getItemPosition reports fragments that are no longer
 * in the list as gone. So after setFragments the pager drops pages whose fragment left, and
 * instantiateItem fetches the new ones under their new ids.
 */
package com.zalvabex.ilt.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The home screen's pages. Each fragment has its own item id, so a new page list replaces the
 * pages shown.
 */
public class HomeViewPagerAdapter extends FragmentPagerAdapter {

    private FragmentManager mFragmentManager;
    private ArrayList<Fragment> mFragments;

    public HomeViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        mFragmentManager = fm;
        mFragments = fragments;
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        mFragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    /**
     * A page that leaves the pager is removed, not only detached, so that its onDestroy lets go of
     * its receivers. When it comes back, instantiateItem adds it again.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mFragmentManager.beginTransaction().remove((Fragment) object).commitAllowingStateLoss();
    }

    @Override
    public long getItemId(int position) {
        // The id follows the fragment object, not its place. FragmentPagerAdapter finds pages by
        // id, so a different fragment at position 0 gets a fresh page instead of the old one.
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        int index = mFragments.indexOf(object);
        // POSITION_NONE makes the pager destroy the page; an index keeps it, even when it has
        // moved.
        return index < 0 ? POSITION_NONE : index;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
