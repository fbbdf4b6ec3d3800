/*
 * Hosts three task-list pages (TaskTodoFragmentNew, TaskDoingFragmentNew and TaskDoneFragmentNew)
 * in a pager with a tab strip, and lets the user filter them through a dialog opened from the
 * header's right-hand text. onCreate reads the intent extras, wires up the header, then builds the
 * pages; all three get the same "clfs" argument. Filter choices do not go to the fragments
 * directly. Each fragment registers a listener through a static setter, and the dialog callback
 * passes the chosen status and code to whichever listeners are set. The loading flags and
 * listeners are static, so every instance of the activity shares them.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.listener.ISxListener;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.viewpager.CustomViewPager;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.fragment.TaskDoingFragmentNew;
import com.cylario.sdhzz.works.fragment.TaskDoneFragmentNew;
import com.cylario.sdhzz.works.fragment.TaskTodoFragmentNew;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class TaskActivityNew extends BasePresentActivity {
    @BindView(R.id.main)
    LinearLayout main;
    /**
     * Public and static so that other classes can read and change them; initData sets all three
     * back to true each time the activity is created.
     */
    public  static boolean  ISLOADING_task1 = true;
    public  static boolean  ISLOADING_task2= true;
    public  static boolean  ISLOADING_task3 = true;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.todo_num)
    TextView todoNum;
    @BindView(R.id.doing_num)
    TextView doingNum;
    @BindView(R.id.done_num)
    TextView doneNum;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.top_num)
    FrameLayout topNum;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;

    FragmentPagerItems.Creator creator;
    FragmentPagerItemAdapter adapter;
    private Unbinder unbinder;
    public Context context;
    /**
     * The current filter choices, passed back to the dialog each time it opens; an empty string
     * means nothing is chosen.
     */
    private String selectRiverName = "";
    private String selectEventStatus = "";
    private String selectHdbm = "";
    private String clfs = "";
    /**
     * The page to open when the intent carries "index"; otherwise it stays 0, and getIntExtra also
     * falls back to 0.
     */
    private int viewIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_tab_layout);
        context = this;
        unbinder = ButterKnife.bind(this);
        // Order matters: initData reads clfs and index and sets the title, which needs the bound
        // header, before initView and initSmartTab use those values.
        initData();
        initView();
        initSmartTab(clfs);
    }

    /**
     * 接收传递数据
     */
    private void initData() {
        ISLOADING_task1=true;
        ISLOADING_task2=true;
        ISLOADING_task3=true;
        if (getIntent().hasExtra("clfs")) {
            clfs = getIntent().getStringExtra("clfs");
        }
        if (getIntent().hasExtra("index")) {
            viewIndex = getIntent().getIntExtra("index",0);
        }
        if (getIntent().hasExtra("title")) {
            xheader.setTitle(getIntent().getStringExtra("title"));
        }
    }

    private void initView() {
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setRightText("筛选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showDBSXDialog(context,clfs,viewIndex, Const.rvListBean, xheader, selectRiverName, selectHdbm, selectEventStatus, new ISxListener() {
                    @Override
                    public void getData(String evenstatus, String riverName, String selectHdbm) {
                        selectRiverName = riverName;
                        selectEventStatus = evenstatus;
                        TaskActivityNew.this.selectHdbm = selectHdbm;
                        // Label cases: river "A" with status "1" shows "A(处理中)"; an empty status
                        // shows just "A"; both empty restores "筛选"; an unknown status such as "3"
                        // also shows just "A"; status "0" with no river shows "(未处理)" on its own.
                        if (TextUtils.isEmpty(selectRiverName) && TextUtils.isEmpty(selectEventStatus)) {
                            xheader.setRightText("筛选");
                        } else if (TextUtils.isEmpty(selectEventStatus)) {
                            xheader.setRightText(selectRiverName);
                        } else if ("0".equals(selectEventStatus)) {
                            xheader.setRightText(selectRiverName + "(未处理)");
                        } else if ("1".equals(selectEventStatus)) {
                            xheader.setRightText(selectRiverName + "(处理中)");
                        } else if ("2".equals(selectEventStatus)) {
                            xheader.setRightText(selectRiverName + "(已完结)");
                        } else {
                            xheader.setRightText(selectRiverName);
                        }
                        // Only the status and code reach the fragments; the river name is used for
                        // the label alone. Each listener is static and stays null until a fragment
                        // registers one.
                        if (mylistener1 != null) {
                            mylistener1.getData(evenstatus, selectHdbm);
                        }
                        if (mylistener2 != null) {
                            mylistener2.getData(evenstatus, selectHdbm);
                        }
                        if (mylistener3 != null) {
                            mylistener3.getData(evenstatus, selectHdbm);
                        }

                    }
                });
            }
        });
        viewpagertab.setViewPager(viewpager);
    }

    /**
     * 顶部导航栏
     */
    private void initSmartTab(String clfs) {
        creator = FragmentPagerItems.with(context);
        Bundle bundle = new Bundle();
        bundle.putString("clfs", clfs);
        // All three pages share one Bundle, so each fragment reads the same clfs value.
        creator.add("待我处理", TaskTodoFragmentNew.class, bundle).add("我发起的", TaskDoingFragmentNew.class, bundle).add("我转交的", TaskDoneFragmentNew.class, bundle);
        adapter = new FragmentPagerItemAdapter(this.getSupportFragmentManager(),
                creator.create());
        viewpager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every fragment alive whichever page is shown; from
        // page 0, pages 1 and 2 both fall inside the limit.
        viewpager.setOffscreenPageLimit(3);
        viewpagertab.setViewPager(viewpager);
        //禁止滑动
        if (getIntent().hasExtra("index")) {
            // An "index" extra turns the screen into one fixed page: swiping is switched off and
            // the tab strip and topNum are hidden, so viewIndex is the only page the user can
            // reach.
            viewpager.setScanScroll(false);
            viewpager.setCurrentItem(viewIndex);
            viewpagertab.setVisibility(View.GONE);
            topNum.setVisibility(View.GONE);
        }
    }


    /**
     * Static, so a fragment can register without holding a reference to the activity; each setter
     * replaces the listener stored before it.
     */
    private static TaskActivityNew.RefreshTaskListener1 mylistener1;
    private static TaskActivityNew.RefreshTaskListener2 mylistener2;
    private static TaskActivityNew.RefreshTaskListener3 mylistener3;

    public interface RefreshTaskListener1 {//待我处理
        void getData(String evenstatus, String selectHdbm);
    }

    public interface RefreshTaskListener2 {//我发起的
        void getData(String evenstatus, String selectHdbm);
    }

    public interface RefreshTaskListener3 {//我转交的
        void getData(String evenstatus, String selectHdbm);
    }

    /**
     * Replaces any listener already stored for the 待我处理 page; passing null stops filter changes
     * from reaching that page.
     */
    public static void setTodoListener(TaskActivityNew.RefreshTaskListener1 listener1) {
        TaskActivityNew.mylistener1 = listener1;
    }

    public static void setDoingListener(TaskActivityNew.RefreshTaskListener2 listener2) {
        TaskActivityNew.mylistener2 = listener2;
    }
    public static void setDoneListener(TaskActivityNew.RefreshTaskListener3 listener3) {
        TaskActivityNew.mylistener3 = listener3;
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy sets the bound views to null while the activity is
        // being torn down.
        unbinder.unbind();
        super.onDestroy();
    }

}
