/*
 * Shows a two-tab pager screen. After the layout is bound, the header gets a back button and a
 * title. A FragmentPagerItemAdapter is then built from two fragment classes, each with its own
 * argument bundle, and attached to the ViewPager and the SmartTabLayout strip. ButterKnife.bind
 * fills the view fields in onCreate, and onDestroy releases them through the stored Unbinder; the
 * page-change callbacks are registered but do nothing.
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
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.fragment.ClearHtkRiverListFragment;
import com.cylario.sdhzz.works.fragment.ClearHtkXzqhListFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class ClearHtkSumVpActivity extends BasePresentActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.main)
    LinearLayout main;

    /**
     * Kept from onCreate so onDestroy can release the bound views; unbinding a second time throws.
     */
    private Unbinder unbinder;
    public Context context;
    ClearHtkXzqhListFragment xzqhClearViolationListFragment;
    ClearHtkRiverListFragment riverClearViolationListFragment;
    FragmentPagerItems.Creator creator;
    FragmentPagerItemAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_tab_layout);
        context=this;
        // Binding must come after setContentView, since the lookups search the inflated layout,
        // and before initView, which uses xheader.
        unbinder= ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }

    private void initData() {
        xheader.setTitle("清违清障回头看");
        viewpagertab.setViewPager(viewpager);
        initSmartTab();
    }
    private void initSmartTab() {

        creator = FragmentPagerItems.with(context);
        xzqhClearViolationListFragment = new ClearHtkXzqhListFragment();
        riverClearViolationListFragment=new ClearHtkRiverListFragment();

        // Both bundles are empty, so neither fragment receives any argument values.
        Bundle allType = new Bundle();
        Bundle notClearType = new Bundle();

        xzqhClearViolationListFragment.setArguments(allType);
        riverClearViolationListFragment.setArguments(notClearType);

        // The adapter receives the tab titles, the fragment classes and the bundles, not the
        // instances created above; those instances are used here only for getClass().
        creator
                .add("行政区划", xzqhClearViolationListFragment.getClass(), allType)
                .add("河湖", riverClearViolationListFragment.getClass(), notClearType);
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        viewpager.setAdapter(adapter);
        // With two pages, a limit of 2 keeps both fragments alive while either one is shown.
        viewpager.setOffscreenPageLimit(2);
        // Setting the pager on the tab strip after the adapter is attached lets the strip build
        // its tabs from the adapter's page titles.
        viewpagertab.setViewPager(viewpager);
        viewpagertab.setOnPageChangeListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; any view access after this point would find null fields.
        unbinder.unbind();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
