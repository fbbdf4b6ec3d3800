/*
 * Shows the work tab: a grid of menu entries loaded through the presenter, a footer that opens the
 * menu editor, a header message badge, and a tip row for new chat messages. onCreateView binds the
 * views, reads the stored xzcj value, builds the grid and asks the presenter for the menu.
 * getTaskMenu keeps an accepted menu, fills the adapter and then requests counts, which getTasNum
 * pushes into the adapter. The menu is fetched again when the tab is shown with no entries and
 * when the editor returns data, and counts are refreshed on every resume. A tap on the grid hands
 * a string function code to a chain of checks that picks the screen to open.
 */
package com.cylario.sdhzz.works.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.ahpc.activity.AhpcAfRecordActivity;
import com.cylario.sdhzz.ahpc.activity.AhpcListHisActivity;
import com.cylario.sdhzz.ahpc.activity.LhgcAfRecordActivity;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.beautiful.activity.BeautifulHisListActivity;
import com.cylario.sdhzz.contacts.activity.ContactsActivity;
import com.cylario.sdhzz.dc.activity.DcListHisActivity;
import com.cylario.sdhzz.home.activity.MainActivity;
import com.cylario.sdhzz.home.activity.ZjxmAfListActivity;
import com.cylario.sdhzz.home.i.IMenuView;
import com.cylario.sdhzz.home.presenter.MenuPresent;
import com.cylario.sdhzz.home.vo.HomeMenuBean;
import com.cylario.sdhzz.home.vo.HomeNoticeBean;
import com.cylario.sdhzz.home.vo.StatusRes;
import com.cylario.sdhzz.listener.IRongYunMessageListener;
import com.cylario.sdhzz.my.activity.MessageActivity;
import com.cylario.sdhzz.pcreport.activity.HhPcListHisActivity;
import com.cylario.sdhzz.pcreport.activity.PcListActivity;
import com.cylario.sdhzz.rivershj.activity.JzAddActivity;
import com.cylario.sdhzz.rivershj.activity.JztjListSumVpActivity;
import com.cylario.sdhzz.rivershj.activity.RiversHistoryRecordActivity;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.DailyManageListActivity;
import com.cylario.sdhzz.works.activity.Dailymanage_tj_ListActivity;
import com.cylario.sdhzz.works.activity.EditWorkActivity;
import com.cylario.sdhzz.works.activity.EventRecordListActivity;
import com.cylario.sdhzz.works.activity.HandPhotoListActivity;
import com.cylario.sdhzz.works.activity.HjtjXzqhListActivity;
import com.cylario.sdhzz.works.activity.IntellAnalyzeActivity;
import com.cylario.sdhzz.works.activity.NewsListActivity;
import com.cylario.sdhzz.works.activity.RiverwayHisListActivity;
import com.cylario.sdhzz.works.activity.TaskActivityNew;
import com.cylario.sdhzz.works.adapter.WorkMenuAdapter;
import com.cylario.sdhzz.ygfh.activity.FhListRecordActivity;
import com.cylario.sdhzz.ygfh.activity.YgfhAfccListActivity;

import in.srain.cube.views.GridViewWithHeaderAndFooter;
import in.srain.cube.views.ptr.PtrFrameLayout;

import nucleus.factory.RequiresPresenter;

/**
 * 工作tab
 */
@RequiresPresenter(MenuPresent.class)
public class TaskMergeFragment extends BasePresentFragment<MenuPresent> implements IMenuView {
    /**
     * The generated binding fills these view fields and sets them back to null when unbind runs in
     * onDestroyView, so they are only usable between onCreateView and onDestroyView.
     */
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.gridview)
    GridViewWithHeaderAndFooter gridview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.tv_mess_tip)
    TextView tvMessTip;
    @BindView(R.id.lin_mess_tip)
    LinearLayout linMessTip;
    Unbinder unbinder;
    /**
     * Built once in initView with no list; menu entries and counts are pushed into it later by the
     * presenter callbacks.
     */
    WorkMenuAdapter taskTabAdapter;
    Context context;
    /**
     * Last menu answer with status "1"; it stays null until the first accepted load, is handed to
     * the editor and is checked in onHiddenChanged.
     */
    HomeMenuBean homeMenuBean;
    /**
     * Read from shared preferences on each onCreateView and empty when never stored; it only
     * decides which list the "302" entry opens.
     */
    private String xzcj="";

    /**
     * Empty: status results from the presenter are not acted on here.
     */
    @Override
    public void getResult(StatusRes res) {

    }
    public static TaskMergeFragment newInstance() {
        return new TaskMergeFragment();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_task_new1, container, false);
        // Binding has to come before initView, which uses the bound fields; the returned Unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        xzcj = (String) SPUtil.get(getActivity(), "xzcj", "");
        initView();
        initData();
        return view;
    }

    /**
     * 初始化view
     */
    private void initView() {
        xheader.setTitle("工作");
        // Seeds the badge from the shared Const.msgCount value.
        setMsgCount(Const.msgCount);
        View footview= LayoutInflater.from(context).inflate(R.layout.footview_card, null);
        // The footer's edit button opens the editor with request code 3, which onActivityResult
        // answers by fetching the menu again.
        footview.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(context, EditWorkActivity.class);
                // If no menu has been accepted yet, the editor receives a null extra here.
                intent.putExtra("data", homeMenuBean);
                startActivityForResult(intent,3);
            }
        });
        gridview.addFooterView(footview);
        //栏目
        taskTabAdapter = new WorkMenuAdapter(context, null, new WorkMenuAdapter.IMenuEventListener() {
            @Override
            public void onClick(String fun) {
                Log.d("TAG", "onClick: =="+fun);
                if(!TextUtils.isEmpty(StringUtil.setNulltonullstr(fun))) {
                    if (TextUtils.equals("302",fun)) {//302日常工作
                        // xzcj "1" or "2" opens Dailymanage_tj_ListActivity; any other value,
                        // including the empty default, opens DailyManageListActivity.
                        if (TextUtils.equals("1", xzcj)||TextUtils.equals("2", xzcj)) {
                            openActivity(Dailymanage_tj_ListActivity.class, null);
                        } else {
                            openActivity(DailyManageListActivity.class, null);
                        }
                    } else if (TextUtils.equals("306", fun)) {//306事件
                        Intent intent = new Intent(context, EventRecordListActivity.class);
                        intent.putExtra("ismy", "");
                        startActivity(intent);
                    } else if (TextUtils.equals("309", fun)) {//309新闻
                        openActivity(NewsListActivity.class, null);
                    } else if (TextUtils.equals("303", fun)) {
                        openActivity(DcListHisActivity.class, null);
                    } else if (TextUtils.equals("301", fun)) {//301 待办事项
                        // The to-do screen is opened with clfs "1", index 0 and a fixed title.
                        Intent intent = new Intent(context, TaskActivityNew.class);
                        intent.putExtra("clfs", "1");
                        intent.putExtra("index",0);
                        intent.putExtra("title","待办事项");
                        startActivity(intent);
                    } else if (TextUtils.equals("304", fun)) {
                        openActivity(JztjListSumVpActivity.class, null);
                    } else if (TextUtils.equals("307", fun)) {//307智能分析
                        openActivity(IntellAnalyzeActivity.class, null);
                    } else if (TextUtils.equals("310", fun)) {
                        openActivity(HandPhotoListActivity.class, null);
                    } else if (TextUtils.equals("305", fun)) {
                        Intent intent = new Intent(context, RiverwayHisListActivity.class);
                        intent.putExtra("ismy", "");
                        startActivity(intent);
                    } else if (TextUtils.equals("308", fun)) {//308通讯录
                        openActivity(ContactsActivity.class, null);
                    } else if (TextUtils.equals("311", fun)) {
                        openActivity(JzAddActivity.class, null);
                    } else if (TextUtils.equals("312", fun)) {
                        openActivity(RiversHistoryRecordActivity.class, null);
                    } else if (TextUtils.equals("313", fun)) {
                        openActivity(HjtjXzqhListActivity.class, null);
                    } else if (TextUtils.equals("314", fun)) {
                        openActivity(PcListActivity.class, null);
                    } else if (TextUtils.equals("315", fun)) {
                        openActivity(HhPcListHisActivity.class, null);
                    } else if (TextUtils.equals("316", fun)) {//316美丽河湖
                        openActivity(BeautifulHisListActivity.class, null);
                    } else if (TextUtils.equals("317", fun)) {
                        // Same activity as code "303", but here it gets ismy "" and pagetype "排查",
                        // while "303" opens it with no extras.
                        Intent intent = new Intent(context, DcListHisActivity.class);
                        intent.putExtra("ismy", "");
                        intent.putExtra("pagetype", "排查");
                        startActivity(intent);
                    } else if (TextUtils.equals("320", fun)) {

                        openActivity(AhpcListHisActivity.class, null);

                    } else if (TextUtils.equals("321", fun)) {

                        openActivity(FhListRecordActivity.class, null);

                    } else if (TextUtils.equals("322", fun)) {
                        openActivity(AhpcAfRecordActivity.class, null);
                    } else if (TextUtils.equals("323", fun)) {
                        openActivity(LhgcAfRecordActivity.class, null);
                    } else if (TextUtils.equals("324", fun)) {
                        openActivity(YgfhAfccListActivity.class, null);

                    } else if (TextUtils.equals("325", fun)) {//325 H5页面
                        // The H5 page gets type "WORK" and the stored userid, which is empty if
                        // none was saved.
                        Bundle bundle = new Bundle();
                        bundle.putString("type","WORK");
                        bundle.putString("userid", (String) SPUtil.get(context, "userid", ""));
                        Const.jumpH5Page(context,bundle);
                    } else if (TextUtils.equals("326",fun)) {
                        // Fully qualified because these classes share simple names with the
                        // imported ygfh activities.
                        openActivity(com.cylario.sdhzz.ygfh_sheng.activity.FhListRecordActivity.class,null);
                    } else if (TextUtils.equals("327",fun)) {
                        openActivity(com.cylario.sdhzz.ygfh_sheng.activity.YgfhAfccListActivity.class,null);
                    }else if (TextUtils.equals("328", fun)) {
                        openActivity(ZjxmAfListActivity.class, null);
                    }
                }else {
                    showToast("正在开发中...");
                }
            }
        });
        gridview.setAdapter(taskTabAdapter);

    }

    private void initData() {
        // First menu request; its answer comes back in getTaskMenu.
        getPresenter().getTaskMenu("getTaskMenu");
        // The Handler uses the main looper because this runs from onCreateView; the listener is
        // registered through a static MainActivity method one second after view creation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.setMessListener(new IRongYunMessageListener() {
                    @Override
                    public void getMessage() {
                        // View.post queues the visibility change on the UI thread, whichever
                        // thread calls getMessage.
                        linMessTip.post(new Runnable() {
                            @Override
                            public void run() {
                                linMessTip.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });

            }
        }, 1000);

    }

    /**
     * Public and null-checked because xheader is null before binding and after unbind; tapping the
     * badge opens MessageActivity.
     */
    public void setMsgCount(int count) {
        if (xheader != null) {
            xheader.setRightTipNum(R.drawable.msg_icon, count, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openActivity(MessageActivity.class, null);
                }
            });
        }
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
     * The error text is not shown; the only effect is hiding the progress dialog.
     */
    @Override
    public void showError(String error) {
        dismissProgress();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The tip is hidden on resume unless Const.New_RongYun_Message is set, so it only stays
        // visible while that flag is true.
        if(!Const.New_RongYun_Message){
            linMessTip.setVisibility(View.GONE);
        }
        // Counts are requested on every resume, even before a menu has arrived.
        getPresenter().getTaskNum("getTaskNum");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the tab becomes visible, the menu is fetched again only if none was accepted yet or
        // the accepted list is empty; a non-empty menu is kept.
        if(!hidden) {
            if(homeMenuBean==null) {
                getPresenter().getTaskMenu("getTaskMenu");
            }else if(homeMenuBean.mylist.size()==0){
                getPresenter().getTaskMenu("getTaskMenu");
            }
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        // unbind nulls the bound fields, and the binding throws IllegalStateException if it is
        // called a second time.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void getTaskMenu(HomeMenuBean bean) {
        // Answers whose status is not "1" are ignored, which leaves the previous menu and adapter
        // list in place.
        if (TextUtils.equals("1", bean.status)) {
            homeMenuBean=bean;
            taskTabAdapter.setList(bean.mylist);
            // Counts are requested only after the list is set, so they reach an adapter that
            // already holds these entries.
            getPresenter().getTaskNum("getTaskNum");
        }
    }

    @Override
    public void getTasNum(HomeNoticeBean bean) {
        // Only answers with status "1" update the count; wdsc goes through
        // StringUtil.setNulltoIntstr and is then parsed with Integer.valueOf.
        if (TextUtils.equals("1", bean.status)) {
            if(taskTabAdapter!=null) {
                taskTabAdapter.setDbNum(Integer.valueOf(StringUtil.setNulltoIntstr(bean.wdsc)));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent skips the reload; request code 3 is the editor launched from
        // the footer.
        if (data != null ) {
            if (requestCode == 3) {
                getPresenter().getTaskMenu("getTaskMenu");
            }
        }
    }

    @OnClick(R.id.lin_mess_tip)
    public void onViewClicked() {
        openActivity(com.cylario.sdhzz.rongcloud.activity.MainActivity.class, null);
    }



}
