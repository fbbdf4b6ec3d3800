/*
 * Pages a replaceable list of fragments, keeping pages alive by hiding and showing them rather
 * than letting FragmentPagerAdapter detach them. instantiateItem records each page's
 * fragment-manager tag. setNewFragments uses those tags to remove every recorded fragment before
 * swapping in the new list. Because getItemPosition always answers POSITION_NONE,
 * notifyDataSetChanged makes the pager rebuild every page.
 */
package com.cylario.sdhzz.home.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class MyViewPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> fragmentList;

    private List<String> tags;
    private FragmentManager fm;

    public MyViewPagerAdapter(List<Fragment> fragmentList, FragmentManager fm) {
        super(fm);
        this.fm = fm;
        this.fragmentList = fragmentList;
        tags = new ArrayList<>();
    }

    public void setNewFragments(List<Fragment> fragments) {
        if (tags != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (int i = 0; i < tags.size(); i++) {
                ft.remove(fm.findFragmentByTag(tags.get(i)));
            }
            ft.commit();
            // Runs the removal now, so the pager's following instantiateItem calls do not find the
            // old fragments under the same tags.
            fm.executePendingTransactions();
            tags.clear();
        }
        fragmentList = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Uses the same name pattern FragmentPagerAdapter uses for its own tags. For example,
        // container id 7 and item id 2 give "android:switcher:7:2".
        String tag = makeFragmentName(container.getId(), getItemId(position));
        tags.add(tag);
        Fragment fm = (Fragment) super.instantiateItem(container, position);
        // Shows the page in case destroyItem hid it earlier.
        this.fm.beginTransaction().show(fm).commit();
        return fm;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Hide the fragment instead of destroying it
        Fragment fragment = (Fragment) object;
        fm.beginTransaction().hide(fragment).commit();
    }
    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
