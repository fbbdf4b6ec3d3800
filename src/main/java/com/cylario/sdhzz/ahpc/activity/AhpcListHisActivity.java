/*
 * Hosts two list fragments as swipeable tabs under one header. onCreate binds the views and sets
 * the header. initSmartTab then builds a FragmentPagerItemAdapter from tab titles and fragment
 * classes, attaches it to the ViewPager and links the SmartTabLayout to that pager.
 */
package com.cylario.sdhzz.ahpc.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.ahpc.fragment.AhpcListFragment;
import com.cylario.sdhzz.ahpc.fragment.RiverwayAhpcListFragment;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.widget.XHeader;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class AhpcListHisActivity extends BasePresentActivity {

    private static final String TAG = AhpcListHisActivity.class.getName();
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.main)
    LinearLayout main;
    public Context context;
    AhpcListFragment checkXzqhFragment1;

    RiverwayAhpcListFragment checkXzqhFragment2;

    FragmentPagerItems.Creator creator;
    FragmentPagerItemAdapter fragmentPagerItemAdapter;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_list_vp);
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();
        initSmartTab();
    }

    private void initView() {
        xheader.setTitle("碍洪排查");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }

    private void initSmartTab() {
        creator = FragmentPagerItems.with(context);
        // These instances only supply their classes; the adapter creates its own fragments from
        // each class and bundle. Both tabs share the same empty Bundle.
        checkXzqhFragment1 = new AhpcListFragment();
        checkXzqhFragment2 = new RiverwayAhpcListFragment();
        Bundle bundle = new Bundle();
        checkXzqhFragment1.setArguments(bundle);
        checkXzqhFragment2.setArguments(bundle);
        creator.add("排查记录", checkXzqhFragment1.getClass(), bundle)
                .add("巡查记录", checkXzqhFragment2.getClass(), bundle);

        fragmentPagerItemAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());

        viewpager.setAdapter(fragmentPagerItemAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive while swiping.
        viewpager.setOffscreenPageLimit(2);
        // Called after setAdapter, since the tab strip takes its titles from the pager's adapter.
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
        // Clears the view fields bound in onCreate.
        unbinder.unbind();
    }

    private void initData() {

    }


}
