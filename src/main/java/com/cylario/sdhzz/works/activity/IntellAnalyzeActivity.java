/*
 * Hosts four statistics fragments in a ViewPager and keeps a row of four tab TextViews in step
 * with the visible page. initData builds the pager and its fragments first, then the tab list that
 * setTabCheck walks. Both swipes (onPageSelected) and tab taps (onClick) go through setTabCheck,
 * which marks one tab selected by index. The time tab opens a chart dialog. When a time is picked,
 * it is stored in currenttime and sent to up to four listeners held in static slots: the first at
 * once, the rest 100, 200 and 300 ms later.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.listener.ISelChartListener;
import com.cylario.sdhzz.rivers.adapter.MyViewPagerAdapter;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.works.fragment.IntellEventAnalyzeFragment;
import com.cylario.sdhzz.works.fragment.IntellEventRateFragment;
import com.cylario.sdhzz.works.fragment.IntellInspectionAnalyzeFragment;
import com.cylario.sdhzz.works.fragment.IntellRiverQualityFragment;

import java.util.ArrayList;
import java.util.List;

public class IntellAnalyzeActivity extends BasePresentActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.header)
    FrameLayout header;
    @BindView(R.id.tv_xhtj)
    TextView tvXhtj;
    @BindView(R.id.tv_sjjjl)
    TextView tvSjjjl;
    @BindView(R.id.tv_hdsz)
    TextView tvHdsz;
    @BindView(R.id.tv_sjtj)
    TextView tvSjtj;
    @BindView(R.id.tab_top)
    LinearLayout tabTop;
    @BindView(R.id.vp_tj)
    ViewPager vpTj;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.main)
    LinearLayout main;
    /**
     * Set by ButterKnife.bind in onCreate; onDestroy uses it to release the bound views and click
     * listeners.
     */
    private Unbinder unbinder;
    private Context context;
    private int index=0;
    /**
     * Label passed to the chart dialog as the current choice. It starts as "本月" and is overwritten
     * by each picked time, so the dialog reopens on the last selection.
     */
    String currenttime = "本月";
    /**
     * Tabs in page order. Index i here must match index i in fragmentList, because the same number
     * goes to setTabCheck and to setCurrentItem.
     */
    private List<TextView> tvTabHeader;
    private List<Fragment> fragmentList;
    private IntellInspectionAnalyzeFragment intellInspectionAnalyzeFragment;
    private IntellEventRateFragment intellEventRateFragment;
    private IntellRiverQualityFragment intellRiverQualityFragment;
    private IntellEventAnalyzeFragment intellEventAnalyzeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intell_analyze);
        unbinder= ButterKnife.bind(this);
        context=this;
        initData();
    }

    /**
     * Selects the tab at position and deselects every other one. With four tabs, position 2 gives
     * false, false, true, false, and a position outside 0..3 deselects all. It needs tvTabHeader
     * to have been filled by initData.
     */
    private void setTabCheck(int position) {
        for (int i = 0; i < tvTabHeader.size(); i++) {
            if (position == i) {
                tvTabHeader.get(i).setSelected(true);//选中
            } else {
                tvTabHeader.get(i).setSelected(false);//不选中
            }
        }
    }
    private void initData() {
        initHeader();
        setViewpage();
        tvTabHeader=new ArrayList<>();
        tvTabHeader.add(tvXhtj);
        tvTabHeader.add(tvSjjjl);
        tvTabHeader.add(tvHdsz);
        tvTabHeader.add(tvSjtj);
    }
    /**
     * Preselects the first tab to match the ViewPager's starting page 0.
     */
    private void initHeader() {
            tvXhtj.setSelected(true);
    }
    private void setViewpage(){
        fragmentList=new ArrayList<>();
        intellInspectionAnalyzeFragment=new IntellInspectionAnalyzeFragment();
        intellEventRateFragment=new IntellEventRateFragment();
        intellRiverQualityFragment=new IntellRiverQualityFragment();
        intellEventAnalyzeFragment=new IntellEventAnalyzeFragment();
        fragmentList.add(intellInspectionAnalyzeFragment);
        fragmentList.add(intellEventRateFragment);
        fragmentList.add(intellRiverQualityFragment);
        fragmentList.add(intellEventAnalyzeFragment);
        // With four pages the farthest page is three away, so a limit of 4 keeps every fragment
        // attached after creation instead of tearing it down off-screen.
        vpTj.setOffscreenPageLimit(4);
        vpTj.setAdapter(new MyViewPagerAdapter(fragmentList,getSupportFragmentManager()));
        // Only page selection matters here: a swipe moves the tab highlight, while scroll progress
        // and state are ignored.
        vpTj.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTabCheck(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @OnClick({R.id.tv_xhtj, R.id.tv_sjjjl, R.id.tv_hdsz, R.id.tv_sjtj, R.id.tv_time, R.id.tv_back})
    public void onClick(View view) {
        // Each tab case calls setTabCheck directly. When the page actually changes, setCurrentItem
        // also fires onPageSelected, which applies the same selection again.
        switch (view.getId()) {
            case R.id.tv_xhtj:
                setTabCheck(0);
                vpTj.setCurrentItem(0);
                break;
            case R.id.tv_sjjjl:
                setTabCheck(1);
                vpTj.setCurrentItem(1);
                break;
            case R.id.tv_hdsz:
                setTabCheck(2);
                vpTj.setCurrentItem(2);
                break;
            case R.id.tv_sjtj:
                setTabCheck(3);
                vpTj.setCurrentItem(3);
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_time:
                // The dialog gets the rows in the shared Const.riverBean, the header as its anchor
                // view and the current label. getChartTj receives the chosen time string.
                DialogUtil.showChartDialog(context, Const.riverBean.rows, header, currenttime, new ISelChartListener() {
                    @Override
                    public void getChartTj(final String time) {
                        // Stored before any listener runs, so a listener that reopens the dialog
                        // sees the new value.
                        currenttime = time;
                        if (mylistener1 != null) {
                            mylistener1.getData(time);
                        }
                        // Calls to listeners 2 to 4 are staggered. A pick at t=0 reaches listener
                        // 2 at about 100 ms, 3 at 200 ms and 4 at 300 ms. Each new Handler posts
                        // to the looper of the thread running this callback.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The null check runs when the Runnable fires, so a slot that is
                                // set or cleared during the delay is honoured.
                                if (mylistener2 != null) {
                                    mylistener2.getData(time);
                                }
                            }

                        }, 100);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mylistener3 != null) {
                                    mylistener3.getData(time);
                                }
                            }

                        }, 200);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mylistener4 != null) {
                                    mylistener4.getData(time);
                                }
                            }

                        }, 300);
                    }
                });
                break;
        }
    }
    /**
     * The four interfaces share one signature but are separate types, so each static slot accepts
     * only its own listener type.
     */
    public interface TjListener1{
        void getData(String tjt);
    }
    public interface TjListener2{
        void getData(String tjt);
    }
    public interface TjListener3{
        void getData(String tjt);
    }
    public interface TjListener4{
        void getData(String tjt);
    }
    /**
     * Static slots are shared by every instance of this activity. Each holds the last listener
     * given to its setter until replaced.
     */
    static TjListener1 mylistener1;
    static TjListener2 mylistener2;
    static TjListener3 mylistener3;
    static TjListener4 mylistener4;

    /**
     * Replaces slot 1; passing null stops notifications to that slot.
     */
    public static void setTjListener1(TjListener1 listener) {
        mylistener1 = listener;
    }
    public static void setTjListener2(TjListener2 listener) {
        mylistener2 = listener;
    }
    public static void setTjListener3(TjListener3 listener) {
        mylistener3 = listener;
    }
    public static void setTjListener4(TjListener4 listener) {
        mylistener4 = listener;
    }
    @Override
    protected void onDestroy() {
        // Released before super.onDestroy. A second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
        super.onDestroy();
    }
}
