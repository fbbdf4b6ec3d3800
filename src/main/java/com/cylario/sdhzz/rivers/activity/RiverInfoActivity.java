/*
 * Shows one river's detail screen: a header titled with the river name, a three-page ViewPager,
 * and three tab labels above it. Intent extras give the name, river code, hdbm and type; the last
 * three are put into one Bundle that every page fragment receives. Tab selection and the pager are
 * kept in step both ways: a swipe calls setTabCheck through the page listener, and a tab click
 * calls setTabCheck and then moves the pager. ButterKnife binds the views in onCreate and unbinds
 * them in onDestroy.
 */
package com.cylario.sdhzz.rivers.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.rivers.adapter.MyViewPagerAdapter;
import com.cylario.sdhzz.rivers.fragment.SsjcFragment;
import com.cylario.sdhzz.rivers.fragment.YhycNewFragment;
import com.cylario.sdhzz.rivers.fragment.YhydNewFragment;
import com.cylario.sdhzz.widget.XHeader;

import java.util.ArrayList;
import java.util.List;

public class RiverInfoActivity extends BasePresentActivity {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_menu_yhyd)
    TextView tvMenuYhyd;
    @BindView(R.id.tv_menu_yhyc)
    TextView tvMenuYhyc;
    @BindView(R.id.tv_menu_ssjc)
    TextView tvMenuSsjc;
    @BindView(R.id.vp_main)
    ViewPager vpMain;

    private YhydNewFragment fraYhydPage;
    private YhycNewFragment fraYhycPage;
    private SsjcFragment fraSsjcPage;
    /**
     * Set to this activity in onCreate.
     */
    private Context context;
    private Unbinder unbinder;
    private List<Fragment> fragmentList;
    private List<TextView> tvTabHeader;
    private int index = 0;
    /**
     * These default to empty strings, so a missing extra leaves "" rather than null; that value
     * reaches the header title and the fragments' arguments.
     */
    private String riverName = "";
    private String riverHlbm = "";
    private String riverHdbm="";
    private String type="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riverinfo_main);
        // Binding must happen before initData, because initHeader and setViewpage use the bound
        // views.
        unbinder = ButterKnife.bind(this);
        context = this;
        initData();
    }

    private void initData() {
        if (getIntent().hasExtra("rivername")) {
            riverName = getIntent().getStringExtra("rivername");
        }
        if (getIntent().hasExtra("riverCode")) {
            // The extra key "riverCode" is stored as riverHlbm, and the fragments later read it
            // under the key "riverHlbm".
            riverHlbm = getIntent().getStringExtra("riverCode");
        }
        if (getIntent().hasExtra("hdbm")) {
            riverHdbm = getIntent().getStringExtra("hdbm");
        }
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        // initHeader marks the first tab selected, which matches the pager's starting page 0.
        initHeader();
        setViewpage();
        // The tab list is filled after the page listener is attached. It only needs to exist
        // before the first page-change callback, and that happens after onCreate returns.
        tvTabHeader = new ArrayList<>();
        tvTabHeader.add(tvMenuYhyd);
        tvTabHeader.add(tvMenuYhyc);
        tvTabHeader.add(tvMenuSsjc);
    }

    private void initHeader() {
        xheader.setTitle(riverName);
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        tvMenuYhyd.setSelected(true);
    }

    private void setViewpage() {

        // The same Bundle instance is given to all three fragments, so they share one set of
        // arguments.
        Bundle bundle = new Bundle();
        bundle.putString("riverHlbm", riverHlbm);
        bundle.putString("riverHdbm", riverHdbm);
        bundle.putString("type", type);

        fragmentList = new ArrayList<>();
        fraYhydPage = new YhydNewFragment();
        fraYhycPage = new YhycNewFragment();
        fraSsjcPage = new SsjcFragment();
        fraYhydPage.setArguments(bundle);
        fraYhycPage.setArguments(bundle);
        fraSsjcPage.setArguments(bundle);
        fragmentList.add(fraYhydPage);
        fragmentList.add(fraYhycPage);
        fragmentList.add(fraSsjcPage);
        // A limit of 3 with three pages keeps every fragment alive once it is created, so
        // switching tabs does not recreate them.
        vpMain.setOffscreenPageLimit(3);
        vpMain.setAdapter(new MyViewPagerAdapter(fragmentList, getSupportFragmentManager()));
        vpMain.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab labels in step when the user swipes rather than taps.
                setTabCheck(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Marks only the label whose list index equals position as selected. The list order (yhyd,
     * yhyc, ssjc) must match the fragment order in the pager. For example, position 1 selects
     * tvMenuYhyc and deselects the other two. A position outside 0..2 leaves all three deselected.
     */
    private void setTabCheck(int position) {
        for (int i = 0; i < tvTabHeader.size(); i++) {
            if (position == i) {
                tvTabHeader.get(i).setSelected(true);
            } else {
                tvTabHeader.get(i).setSelected(false);
            }
        }
    }

    /**
     * Each case selects the tab first and then moves the pager. If the page actually changes,
     * onPageSelected calls setTabCheck again with the same index, which gives the same result.
     */
    @OnClick({R.id.tv_menu_yhyd, R.id.tv_menu_yhyc, R.id.tv_menu_ssjc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_menu_yhyd:
                setTabCheck(0);
                vpMain.setCurrentItem(0);
                break;
            case R.id.tv_menu_yhyc:
                setTabCheck(1);
                vpMain.setCurrentItem(1);
                break;
            case R.id.tv_menu_ssjc:
                setTabCheck(2);
                vpMain.setCurrentItem(2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Views are released before the superclass finishes destruction. Calling unbind a second
        // time would throw.
        unbinder.unbind();
        super.onDestroy();
    }
}
