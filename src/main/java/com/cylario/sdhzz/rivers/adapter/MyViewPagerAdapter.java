/*
 * Supplies a fixed set of Fragment pages to a ViewPager and lets the caller replace the whole set
 * at once. refreshData swaps the list and calls notifyDataSetChanged. The pager then asks
 * getItemPosition about each page it holds and drops those missing from the new list. getItemId
 * keys cached Fragments by instance, so newly supplied pages are built rather than mistaken for
 * old ones.
 */
package com.cylario.sdhzz.rivers.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 页面固定的 Fragment 翻页适配器；refreshData 换上一组新的页面（如地图弹窗里按测站换图表）。
 */
public class MyViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * May be null, in which case getCount reports zero pages.
     */
    private List<Fragment> fragmentList;

    public MyViewPagerAdapter(List<Fragment> fragmentList, FragmentManager fm) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    /**
     * 换成新的页面并刷新
     */
    public void refreshData(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    /**
     * 每个页面实例一个 id（FragmentPagerAdapter 按 id 取回已建的页面），新换上的页面不会被当成旧页面复用。
     */
    @Override
    public long getItemId(int position) {
        // The id is the page instance's hash code widened to long, so the same instance keeps the
        // same id across refreshes.
        return fragmentList.get(position).hashCode();
    }

    /**
     * 不在当前列表里的旧页面移除，列表里的保持原位。
     */
    @Override
    public int getItemPosition(Object object) {
        // indexOf compares with equals. A page that moved from index 2 to index 0 in the new list
        // reports 0 and stays alive. A page not found reports POSITION_NONE, so the pager removes
        // it.
        int index = fragmentList.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }
}
