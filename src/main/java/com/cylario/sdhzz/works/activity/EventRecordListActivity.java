/*
 * Hosts a three-page tabbed list of event records with an optional filter, passing filter choices
 * to the pages through static callbacks. onCreate inflates the layout, binds the views, reads the
 * "ismy" and "currentTab" intent extras and builds the pager. When "ismy" is empty the header gets
 * a filter button whose dialog result rewrites the header text and is pushed to whichever of the
 * three static listeners are set. Listeners are registered from outside through the static
 * setters, and each page receives "ismy" as a fragment argument.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.listener.ISxListener;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.fragment.EventRecordDealedFragment;
import com.cylario.sdhzz.works.fragment.EventRecordDealingFragment;
import com.cylario.sdhzz.works.fragment.EventRecordNoDealFragment;
import com.cylario.sdhzz.works.i.IEventListView;
import com.cylario.sdhzz.works.presenter.EventListPresent;
import com.cylario.sdhzz.works.vo.XhdRiverJson;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import nucleus.factory.RequiresPresenter;

/**
 * Names the presenter type the Nucleus-based parent class creates for this view.
 */
@RequiresPresenter(EventListPresent.class)
public class EventRecordListActivity extends BasePresentActivity<EventListPresent> implements IEventListView, ViewPager.OnPageChangeListener {

    /**
     * Obtained from ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.main)
    LinearLayout main;
    /**
     * Built in initSmartTab; only their classes and the shared bundle reach the adapter.
     */
    EventRecordNoDealFragment nodealFragmentEventRecord;
    EventRecordDealedFragment eventRecordDealedFragment;
    EventRecordDealingFragment eventRecordDealingFragment;

    FragmentPagerItemAdapter adapter;
    FragmentPagerItems.Creator creator;
    public Context context;

    private String selectRiverName = "";//当前选择的河流名称
    /**
     * River code kept with the name so the filter dialog reopens with the previous choice.
     */
    private String selectRiverHdbm = "";
    private String selectEventStatus = "";//当前选择的事件状态
    /**
     * Empty means the general record list with a filter button; any non-empty value shows the
     * personal title and no filter.
     */
    private String ismy = "";
    /**
     * Only the value "3" has an effect, opening the third tab; anything else leaves the first tab
     * selected.
     */
    private String currentTab = "";//当前选择的Tab

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because binding searches the window's decor view
        // for the ids.
        setContentView(R.layout.activity_event_tab_layout);
        context = this;
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }

    private void initData() {
        // Extras are read only when present, so missing keys keep the empty defaults;
        // TextUtils.isEmpty below treats a null extra the same as empty.
        if (getIntent().hasExtra("ismy")) {
            ismy = getIntent().getStringExtra("ismy");
        }
        if (getIntent().hasExtra("currentTab")) {
            currentTab = getIntent().getStringExtra("currentTab");
        }
        if (TextUtils.isEmpty(ismy)) {
            xheader.setTitle("事件记录");
            xheader.setRightText("筛选", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is seeded with the current selections and the river list held in
                    // Const, so reopening shows the last filter.
                    DialogUtil.showSXDialog(context, Const.rvListBean, xheader, selectRiverName, selectRiverHdbm, selectEventStatus, new ISxListener() {
                        @Override
                        public void getData(String status, String riverName, String riverHdbm) {
                            selectRiverName = riverName;
                            selectEventStatus = status;
                            selectRiverHdbm = riverHdbm;
                            // Example: river "A" with status "my" gives "A(我的事件)", any other
                            // non-empty status gives "A(其他事件)", a status with no river gives only
                            // the bracketed part, and both empty restore the plain filter label.
                            if (TextUtils.isEmpty(riverName) && TextUtils.isEmpty(status)) {
                                xheader.setRightText("筛选");
                            } else {
                                final String text = riverName + (TextUtils.isEmpty(status) ? "" : "(" + (status.equals("my") ? "我的事件" : "其他事件") + ")");
                                xheader.setRightText(text);
                            }

                            //接口回调
                            if (mylistener1 != null) {
                                // Only the status and river code are forwarded, not the name; each
                                // slot is null-checked because a page may not have registered.
                                mylistener1.getData(status, riverHdbm);
                            }
                            if (mylistener2 != null) {
                                mylistener2.getData(status, riverHdbm);
                            }
                            if (mylistener3 != null) {
                                mylistener3.getData(status, riverHdbm);
                            }
                        }
                    });
                }
            });
        } else {
            xheader.setTitle("我的事件");
        }
        viewpagertab.setViewPager(viewpager);
        initSmartTab();
    }

    //smartablayout
    private void initSmartTab() {
        creator = FragmentPagerItems.with(context);
        nodealFragmentEventRecord = new EventRecordNoDealFragment();
        eventRecordDealingFragment = new EventRecordDealingFragment();
        eventRecordDealedFragment = new EventRecordDealedFragment();
        // One bundle instance carrying only "ismy" is shared by all three fragments and all three
        // pager items.
        Bundle bundle = new Bundle();
        bundle.putString("ismy", ismy);
        nodealFragmentEventRecord.setArguments(bundle);
        eventRecordDealingFragment.setArguments(bundle);
        eventRecordDealedFragment.setArguments(bundle);

        // Page order fixes the tab indices: 0 for 未处理, 1 for 处理中 and 2 for 已完结; the currentTab
        // check below depends on this order.
        creator.add("未处理", nodealFragmentEventRecord.getClass(), bundle).add("处理中", eventRecordDealingFragment.getClass(), bundle).add("已完结", eventRecordDealedFragment.getClass(), bundle);

        // The adapter creates its fragments from the item classes and bundle, so the instances
        // built above are not the ones placed in the pager.
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        viewpager.setAdapter(adapter);
        if (!TextUtils.isEmpty(currentTab)) {
            if (currentTab.equals("3")) {
                viewpager.setCurrentItem(2);
            }
        }
        // With three pages a limit of 3 keeps every page created while switching tabs, so pages
        // off screen stay alive to receive filter callbacks.
        viewpager.setOffscreenPageLimit(3);
        viewpagertab.setViewPager(viewpager);
        // This activity is the page-change listener, but its page callbacks below do nothing.
        viewpagertab.setOnPageChangeListener(this);
    }

    /**
     * Three interfaces with the same method give each page its own static slot.
     */
    public interface RefreshTaskListener1 {
        void getData(String status, String riverHdbm);
    }

    public interface RefreshTaskListener2 {
        void getData(String status, String riverHdbm);
    }

    public interface RefreshTaskListener3 {
        void getData(String status, String riverHdbm);
    }

    /**
     * Static slots outlive any single activity instance; a setter overwrites the previous
     * listener, and passing null turns that page's callback off.
     */
    private static RefreshTaskListener1 mylistener1;
    private static RefreshTaskListener2 mylistener2;
    private static RefreshTaskListener3 mylistener3;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public static void setTodoListener(RefreshTaskListener1 listener) {
        mylistener1 = listener;
    }

    public static void setDoingListener(RefreshTaskListener2 listener) {
        mylistener2 = listener;
    }

    public static void setDoneListener(RefreshTaskListener3 listener) {
        mylistener3 = listener;
    }

    @Override
    protected void onDestroy() {
        // Views are unbound before super.onDestroy, after which the bound fields are null.
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Presenter callbacks from IEventListView; all four are empty, so nothing the presenter
     * reports is shown here.
     */
    @Override
    public void getResult(XhdRiverJson xhdRiverJson) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String errotString) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(final int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
