/*
 * Shows a header and a two-page ViewPager under a SmartTabLayout tab strip, with one page per
 * statistics fragment. onCreate sets the layout, binds the views with ButterKnife, then calls
 * initView for the back button and initData for the title and pages, in that order, because both
 * need the bound views. initSmartTab registers each page by fragment class and bundle, and
 * FragmentPagerItemAdapter builds the pages from those. The stored "xzcj" preference picks the
 * start: when it is "3", the tab strip is hidden and the pager opens on the second page.
 */
package com.cylario.sdhzz.rivershj.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.listener.IClearSelectListener;
import com.cylario.sdhzz.rivershj.fragment.JztjRiverListFragment;
import com.cylario.sdhzz.rivershj.fragment.JztjXzqhListFragment;
import com.cylario.sdhzz.widget.XHeader;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class JztjListSumVpActivity extends BasePresentActivity implements ViewPager.OnPageChangeListener {

    public Context context;
    private Unbinder unbinder;
    FragmentPagerItemAdapter adapter;
    FragmentPagerItems.Creator creator;

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.main)
    LinearLayout main;

    JztjXzqhListFragment xzqhClearViolationListFragment;//按区划
    JztjRiverListFragment riverClearViolationListFragment; //按河湖

    /**
     * Static, so one listener of each kind is shared by every instance of this activity and stays
     * set after the activity is destroyed.
     */
    static IClearSelectListener IClearSelectListener1;
    static IClearSelectListener IClearSelectListener2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_tab_layout);
        context = this;
        unbinder = ButterKnife.bind(this);

        initView();
        initData();
    }

    public static void setListener1(
            IClearSelectListener clearSelectListener) {
        IClearSelectListener1 = clearSelectListener;
    }

    public static void setListener2(
            IClearSelectListener clearSelectListener) {
        IClearSelectListener2 = clearSelectListener;
    }

    private void initView() {
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }

    private void initData() {
        xheader.setTitle("界桩统计");

        viewpagertab.setViewPager(viewpager);
        initSmartTab();

    }

    private void initSmartTab() {
        // Defaults to the empty string, so when the preference is absent the tabs stay visible and
        // the first page is shown.
        String xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        creator = FragmentPagerItems.with(context);

        //行政区划/河湖
        xzqhClearViolationListFragment = new JztjXzqhListFragment();
        riverClearViolationListFragment = new JztjRiverListFragment();

        Bundle bundle2 = new Bundle();
        Bundle bundle3 = new Bundle();

        // Both bundles are empty, so the fragments receive no arguments from this screen.
        xzqhClearViolationListFragment.setArguments(bundle2);
        riverClearViolationListFragment.setArguments(bundle3);

        // Only the class and bundle reach the adapter, and FragmentPagerItemAdapter creates its
        // own fragment instances from them; the instances built above serve only for getClass.
        creator.add("行政区划", xzqhClearViolationListFragment.getClass(), bundle2)
                .add("河湖", riverClearViolationListFragment.getClass(), bundle3);

        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        viewpager.setAdapter(adapter);
        // With two pages, a limit of 2 keeps both fragments alive while swiping between them.
        viewpager.setOffscreenPageLimit(2);
        // Attached again now that the pager has its adapter, so the tab strip can build one tab
        // per page.
        viewpagertab.setViewPager(viewpager);
        viewpagertab.setOnPageChangeListener(this);
        // TextUtils.equals also accepts a null value, which only compares unequal here.
        if(TextUtils.equals("3",xzcj)){
            viewpagertab.setVisibility(View.GONE);
            // Index 1 is the second tab added above; with the strip hidden it is the only page
            // reachable by tab.
            viewpager.setCurrentItem(1);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and sets every bound view field to null, so no view is used
        // after this point.
        unbinder.unbind();
    }
}
