/*
 * Hosts two list fragments in a swipeable pager with a tab strip above it. onCreate binds the
 * views, and initData then sets the header title and builds the pager adapter. The adapter is
 * built from two fragment classes, each with an empty argument bundle, and the tab strip is tied
 * to the pager. Two static listener slots can be filled from anywhere through setListener1 and
 * setListener2, and all instances of the activity share them.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.listener.IClearSelectListener;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.fragment.ClearViolationRiverListFragment;
import com.cylario.sdhzz.works.fragment.ClearViolationXzqhListFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class ClearViolationListSumVpActivity extends BasePresentActivity implements ViewPager.OnPageChangeListener  {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.main)
    LinearLayout main;
    public Context context;
    private Unbinder unbinder;
    FragmentPagerItems.Creator creator;
    FragmentPagerItemAdapter adapter;
    ClearViolationXzqhListFragment xzqhClearViolationListFragment;
    ClearViolationRiverListFragment riverClearViolationListFragment;


    /**
     * Static, so a listener set here outlives any single activity instance, and the most recent
     * setter call applies to every instance.
     */
    static IClearSelectListener IClearSelectListener1, IClearSelectListener2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_tab_layout);
        context = this;
        unbinder = ButterKnife.bind(this);


        initView();
        initData();
    }

    public static void setListener1(IClearSelectListener IClearSelectListener) {
        ClearViolationListSumVpActivity.IClearSelectListener1 = IClearSelectListener; }

    public static void setListener2(IClearSelectListener IClearSelectListener) {
        ClearViolationListSumVpActivity.IClearSelectListener2 = IClearSelectListener; }

    private void initView() {
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

    }

    private void initData() {
        xheader.setTitle("清违进展");

        viewpagertab.setViewPager(viewpager);
        initSmartTab();
    }

    private void initSmartTab() {
        creator = FragmentPagerItems.with(context);



        // Only the fragment classes and the bundles reach the creator, so the pager builds its
        // fragments from those and not from these instances.
        xzqhClearViolationListFragment = new ClearViolationXzqhListFragment();
        riverClearViolationListFragment = new ClearViolationRiverListFragment();
        Bundle xzqhbunle = new Bundle();
        Bundle riverBundle = new Bundle();

        xzqhClearViolationListFragment.setArguments(xzqhbunle);
        riverClearViolationListFragment.setArguments(riverBundle);

        // Tab order is fixed: the first title is page 0 and the second is page 1.
        creator.add("行政区划",xzqhClearViolationListFragment.getClass(),xzqhbunle)
                .add("河湖",riverClearViolationListFragment.getClass(),riverBundle);

        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),creator.create());

        viewpager.setAdapter(adapter);
        // With two pages, a limit of 2 keeps both fragments alive when switching tabs.
        viewpager.setOffscreenPageLimit(2);
        // Linking after setAdapter lets the tab strip build one tab per page title.
        viewpagertab.setViewPager(viewpager);
        // The page callbacks below are empty, so page changes trigger nothing in this activity.
        viewpagertab.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound header, tabs, pager and root fields.
        unbinder.unbind();
    }
}
