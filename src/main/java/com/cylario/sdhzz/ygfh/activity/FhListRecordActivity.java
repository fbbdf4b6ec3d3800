/*
 * Shows a titled screen with two swipeable tabs, 已复核 then 未复核, each backed by its own list
 * fragment. onCreate sets the layout, binds views, sets the header, then builds the pager adapter
 * and hooks the tab strip to it. View references are valid from the bind in onCreate until the
 * unbind in onDestroy.
 */
package com.cylario.sdhzz.ygfh.activity;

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
import com.cylario.sdhzz.ygfh.fragment.WeiFhListFragment;
import com.cylario.sdhzz.ygfh.fragment.YiFhListFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class FhListRecordActivity extends BasePresentActivity {

    private static final String TAG = FhListRecordActivity.class.getName();
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private Unbinder unbinder;
    public Context context;
    FragmentPagerItemAdapter fragmentPagerItemAdapter;
    FragmentPagerItems.Creator creator;

    WeiFhListFragment checkXzqhFragment2;
    YiFhListFragment checkXzqhFragment1;
    @BindView(R.id.main)
    LinearLayout main;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_list_vp);

        // Must follow setContentView so the bound views exist; the returned Unbinder is kept for
        // onDestroy.
        unbinder = ButterKnife.bind(this);
        context = this;

        // initView and initSmartTab touch bound views, so they must run after bind.
        initView();
        initData();
        initSmartTab();
    }

    private void initView() {
        xheader.setTitle("遥感复核记录");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }

    /**
     * 加载tab条目
     */
    private void initSmartTab() {
        creator = FragmentPagerItems.with(context);

        checkXzqhFragment1 = new YiFhListFragment();
        checkXzqhFragment2 = new WeiFhListFragment();
        // One empty Bundle is shared by both tabs, so each fragment receives no extra arguments.
        Bundle bundle = new Bundle();

        checkXzqhFragment1.setArguments(bundle);
        checkXzqhFragment2.setArguments(bundle);
        // Tab order follows add order: 已复核 at position 0, 未复核 at position 1.
        creator.add("已复核", checkXzqhFragment1.getClass(), bundle)
                .add("未复核", checkXzqhFragment2.getClass(), bundle);

        fragmentPagerItemAdapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), creator.create());
        viewpager.setAdapter(fragmentPagerItemAdapter);
        // With only two pages, a limit of 2 keeps both pages alive when switching tabs.
        viewpager.setOffscreenPageLimit(2);
        // The tab strip builds its titles from the pager's adapter, so this must come after
        // setAdapter.
        viewpagertab.setViewPager(viewpager);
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
        // Clears the bound view fields; calling it a second time throws IllegalStateException.
        unbinder.unbind();
    }

    private void initData() {

    }
}
