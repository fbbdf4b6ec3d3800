/*
 * Builds a screen with a header and a two-tab swipeable pager, where each tab page is a list
 * fragment class. onCreate sets the layout, binds the annotated views through ButterKnife, sets
 * the header, runs an empty data step and then builds the pager. Binding has to happen before
 * initView and initSmartTab, because both use the bound views. onDestroy releases the bindings
 * through the stored Unbinder.
 */
package com.cylario.sdhzz.ygfh_sheng.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.ygfh_sheng.fragment.WeiFhListFragment;
import com.cylario.sdhzz.ygfh_sheng.fragment.YiFhListFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class FhListRecordActivity extends BasePresentActivity {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.main)
    LinearLayout main;
    /**
     * Holds the activity itself. It is assigned in onCreate before initSmartTab passes it to
     * FragmentPagerItems.with.
     */
    public Context context;
    FragmentPagerItems.Creator creator;
    FragmentPagerItemAdapter fragmentPagerItemAdapter;
    private Unbinder unbinder;
    YiFhListFragment checkXzqhFragment1;
    WeiFhListFragment checkXzqhFragment2;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_list_vp);
        // The returned Unbinder is kept so onDestroy can clear the same bindings.
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();
        initSmartTab();
    }

    private void initView() {
        xheader.setTitle("遥感复核记录");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }

    /**
     * Only the two fragments' classes and one shared Bundle reach creator.add, so both pages get
     * the same arguments object. The titles passed here become the tab labels in that order.
     */
    private void initSmartTab() {
        creator = FragmentPagerItems.with(context);
        checkXzqhFragment1 = new YiFhListFragment();
        checkXzqhFragment2 = new WeiFhListFragment();

        Bundle bundle = new Bundle();
        checkXzqhFragment1.setArguments(bundle);
        checkXzqhFragment2.setArguments(bundle);

        creator.add("已复核", checkXzqhFragment1.getClass(), bundle)
                .add("未复核", checkXzqhFragment2.getClass(), bundle);
        fragmentPagerItemAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        viewpager.setAdapter(fragmentPagerItemAdapter);
        // A limit of 2 covers every other page when there are only two tabs, so both pages stay
        // alive while the user switches between them.
        viewpager.setOffscreenPageLimit(2);
        // The tab strip is linked after the adapter is set, so it can read the titles and page
        // count from that adapter.
        viewpagertab.setViewPager(viewpager);
    }

    private void initData() {
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This nulls the bound view fields, so nothing may touch xheader or the pager after this
        // point.
        unbinder.unbind();
    }
}
