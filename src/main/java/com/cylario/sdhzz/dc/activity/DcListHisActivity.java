/*
 * Shows history records in a two-tab pager whose tab set depends on how the activity was started.
 * If the launching intent carries a "pagetype" extra, the title and tabs use one pair of fragment
 * classes; otherwise they use the other pair. onCreate sets the layout, binds views, sets the
 * title, then builds the tabs, in that order. The activity also serves as the view for a Nucleus
 * presenter. Of that presenter's callbacks, only the progress and error ones do anything.
 */
package com.cylario.sdhzz.dc.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.dc.fragment.DcRandomListHisFragment;
import com.cylario.sdhzz.dc.fragment.PcRandomListHisFragment;
import com.cylario.sdhzz.dc.fragment.RiverwayDcHisListFragment;
import com.cylario.sdhzz.dc.fragment.RiverwayPcHisListFragment;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.i.ICheckMyRecordView;
import com.cylario.sdhzz.works.presenter.CheckMyRecordPresent;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.cylario.sdhzz.works.vo.CheckMyList;
import com.cylario.sdhzz.works.vo.SubmitResult;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates a CheckMyRecordPresent for this activity from this annotation; the result
 * callbacks below are empty.
 */
@RequiresPresenter(value = CheckMyRecordPresent.class)
public class DcListHisActivity extends BasePresentActivity<CheckMyRecordPresent> implements ICheckMyRecordView {

    private final static String TAG = "com.cylario.sdhzz.dc.activity.DcListHisActivity";
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.main)
    LinearLayout main;

    /**
     * Assigned in onCreate before initSmartTab, which passes it to FragmentPagerItems.with, and
     * used by showProgress for the dialog.
     */
    public Context context;
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;
    FragmentPagerItems.Creator creator;
    FragmentPagerItemAdapter fragmentPagerItemAdapter;

    DcRandomListHisFragment checkXzqhFragment1;
    RiverwayDcHisListFragment checkXzqhFragment2;
    PcRandomListHisFragment checkXzqhFragment3;
    RiverwayPcHisListFragment checkXzqhFragment4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_list_vp);
        // Binding must follow setContentView because views are looked up in the decor view;
        // initView and initSmartTab depend on the bound fields.
        unbinder = ButterKnife.bind(this);
        context = this;

        initView();
        initData();
        initSmartTab();
    }

    /**
     * Only closes the progress dialog; the result is ignored.
     */
    @Override
    public void getDel(SubmitResult result) {
        dismissProgress();
    }

    private void initView() {
        // Only the presence of the extra matters, not its value; the same test picks the tab set
        // in initSmartTab.
        if (getIntent().hasExtra("pagetype")) {
            xheader.setTitle("排查历史");
        } else {
            xheader.setTitle("督查历史");
        }
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }

    private void initData() {

    }

    private void initSmartTab() {
        creator = FragmentPagerItems.with(context);

        checkXzqhFragment1 = new DcRandomListHisFragment();
        checkXzqhFragment2 = new RiverwayDcHisListFragment();
        checkXzqhFragment3 = new PcRandomListHisFragment();
        checkXzqhFragment4 = new RiverwayPcHisListFragment();

        // One empty Bundle is shared as arguments by all four fragments and both tabs.
        Bundle bundle = new Bundle();
        checkXzqhFragment1.setArguments(bundle);
        checkXzqhFragment2.setArguments(bundle);
        checkXzqhFragment3.setArguments(bundle);
        checkXzqhFragment4.setArguments(bundle);

        // Either branch adds exactly two tabs: with pagetype the third and fourth fragment
        // classes, otherwise the first and second.
        if (getIntent().hasExtra("pagetype")) {
            creator.add("排查记录", checkXzqhFragment3.getClass(), bundle)
                    .add("巡查记录", checkXzqhFragment4.getClass(), bundle);
        } else {
            creator.add("督查记录", checkXzqhFragment1.getClass(), bundle)
                    .add("巡查记录", checkXzqhFragment2.getClass(), bundle);
        }


        // The adapter creates each tab's fragment from the class and bundle registered on creator.
        fragmentPagerItemAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        viewpager.setAdapter(fragmentPagerItemAdapter);
        // With two pages each has one neighbour, so a limit of 2 keeps both pages alive while
        // switching tabs.
        viewpager.setOffscreenPageLimit(2);
        // SmartTabLayout builds its tab strip from the pager's adapter, so this call comes after
        // setAdapter.
        viewpagertab.setViewPager(viewpager);
    }


    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * The message is discarded; an error only hides the progress dialog.
     */
    @Override
    public void showError(String message) {
        dismissProgress();
    }

    @Override
    public void getResult(CheckMyList result) {
    }

    @Override
    public void getDetail(CheckMyDetail result) {
    }

    @Override
    public void getHfDetail(CheckMyDetail result) {
    }

    @Override
    public void getYgDetail(CheckMyDetail result) {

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
        // Clears the bound view fields after the superclass teardown.
        unbinder.unbind();
    }

}
