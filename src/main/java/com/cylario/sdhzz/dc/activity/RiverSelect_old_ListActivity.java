/*
 * Shows a searchable, pull-to-refresh list of rivers to pick from or, when started with an "rvcd"
 * extra, the child rivers of one entry. Every load goes through the presenter: initData, the
 * search box's Enter key and pull-to-refresh all choose the same branch from that extra, and the
 * presenter answers through getResult or getChildRiver, which feed the adapter. The adapter's
 * check callback stores the chosen row in listBean, and its child callback starts another instance
 * of this activity, so pages stack up, each registered in Const.activities. The header's right
 * button posts the stored row on EventBus and finishes every registered page at once.
 */
package com.cylario.sdhzz.dc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.dc.adapter.RiverSelectAdapter;
import com.cylario.sdhzz.dc.i.IRiverSelectView;
import com.cylario.sdhzz.dc.presenter.RiverSelectPresent;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.vo.ClearRiverBean;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 河道 子河道 选择列表页面
 */

@RequiresPresenter(RiverSelectPresent.class)
public class RiverSelect_old_ListActivity extends BasePresentActivity<RiverSelectPresent> implements IRiverSelectView {
    private static final String TAG = RiverSelect_old_ListActivity.class.getName();
    /**
     * Set to this activity in onCreate before any dialog or the adapter needs it.
     */
    public Context context;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout ptr;
    /**
     * Built in initData over mlist; each successful response replaces its rows through setList.
     */
    RiverSelectAdapter adapter;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    /**
     * These three stay empty in top-level mode and are filled from intent extras only when "rvcd"
     * is present.
     */
    String rvcd = "";//河流编码
    String hdbm = "";//河段编码
    String xzqh = "";//行政区划
    /**
     * Starts empty, so the first load is unfiltered; only the Enter key changes it, and
     * pull-to-refresh then reuses the last search text.
     */
    String rvnm = "";//搜索的河流名称
    /**
     * Null until the adapter's check callback fires; the right header button refuses to finish
     * while it is null.
     */
    ClearRiverBean.ListBean listBean;//选中的 item
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lay_tosearch)
    LinearLayout layTosearch;
    private List<ClearRiverBean.ListBean> mlist;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in the
        // window's decor view.
        setContentView(R.layout.activity_event_list);
        this.context = this;
        unbinder = ButterKnife.bind(this);
        // Registering here is what lets the right header button of any stacked page finish this
        // one too.
        Const.activities.add(this);
        xheader.setTitle("河湖选择");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setRightText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listBean != null) {
                    // Subscribers receive the row itself, matched by its type
                    // ClearRiverBean.ListBean.
                    EventBus.getDefault().post(listBean);

                    // finish() only schedules destruction; onDestroy removes entries later, so the
                    // list does not shrink while this index loop walks it.
                    for (int i = 0; i < Const.activities.size(); i++) {
                        if (Const.activities.get(i) != null) {
                            Const.activities.get(i).finish();
                        }
                    }

                } else {
                    showToast("请选择河湖");
                }

            }
        });
        // Order matters: all three rely on the views bound above, and initData builds the adapter
        // that the result callbacks fill.
        initView();
        initAction();
        initData();
    }

    private void initView() {
        setPtr();
        // Shows the search row so the Enter listener set in initAction can be reached.
        layTosearch.setVisibility(View.VISIBLE);
    }


    private void initAction() {
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The key listener sees both press and release; checking ACTION_DOWN runs the
                // search once per Enter press.
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN) {//是否是回车键
                    rvnm = etSearch.getText().toString();
                    showProgress();
                    // The mode depends only on whether the extra exists; in child mode the
                    // intent's codes are kept and only rvnm changes.
                    if (getIntent().hasExtra("rvcd")) {
                        getPresenter().getChildRiverResult(hdbm, xzqh, rvcd, rvnm, "childriver");
                    } else {
                        getPresenter().getRiverResult("1", "10000", rvnm, "river");
                    }
                    Const.closeSoftInput(RiverSelect_old_ListActivity.this);
                }
                // Returning false lets the EditText handle the key as well.
                return false;
            }
        });
    }

    private void initData() {
        // The request is sent before the adapter exists; results reach the list only through
        // getResult or getChildRiver.
        showProgress();
        if (getIntent().hasExtra("rvcd")) {
            rvcd = getIntent().getStringExtra("rvcd");
            hdbm = getIntent().getStringExtra("hdbm");
            xzqh = getIntent().getStringExtra("xzqh");
            getPresenter().getChildRiverResult(hdbm, xzqh, rvcd, rvnm, "childriver");
        } else {
            getPresenter().getRiverResult("1", "10000", rvnm, "river");
        }

        mlist = new ArrayList<>();
        adapter = new RiverSelectAdapter(context, mlist, new RiverSelectAdapter.checkListener() {
            @Override
            public void getdata(ClearRiverBean.ListBean data) {
                listBean = data;
            }
        }, new RiverSelectAdapter.GoChildListener() {
            @Override
            public void getdata(ClearRiverBean.ListBean data) {
                // The new page gets all three extras, so hasExtra("rvcd") is true there and it
                // loads child rivers, even if data.rvcd is null, since only the key is checked.
                Intent intent = new Intent(context, RiverSelect_old_ListActivity.class);
                intent.putExtra("rvcd", data.rvcd);
                intent.putExtra("xzqh", data.xzqh);
                intent.putExtra("hdbm", data.hdbm);
                startActivity(intent);
            }
        });
        listview.setAdapter(adapter);
    }

    /**
     * Installs the classic header as both the header view and a UI handler, so it draws and
     * animates while the list is pulled.
     */
    public void setPtr() {

        // header
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptr.setHeaderView(header);
        ptr.addPtrUIHandler(header);
        // get data
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Ends the pull animation at once and then sends the same request initData chose;
                // no progress dialog is shown for a pull.
                ptr.refreshComplete();
                if (getIntent().hasExtra("rvcd")) {
                    getPresenter().getChildRiverResult(hdbm, xzqh, rvcd, rvnm, "childriver");
                } else {
                    getPresenter().getRiverResult("1", "10000", rvnm, "river");
                }

            }


        });
    }

    @Override
    protected void onDestroy() {
        // Clears the bound view fields, then drops this page from the shared list so later finish
        // loops skip it.
        unbinder.unbind();
        if (Const.activities.contains(this)) {
            Const.activities.remove(this);
        }
        super.onDestroy();
    }


    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        // Also ends any pull refresh, so one call clears either kind of loading indicator.
        DialogUtil.hideDialog();
        ptr.refreshComplete();
    }

    @Override
    public void getResult(ClearRiverBean data) {
        dismissProgress();
        // Status "-1" shows the exit dialog, "0" shows the server's message, and any other status
        // replaces the rows; for example status "1" with three items shows exactly those three.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            adapter.setList(data.list);
        }

    }

    @Override
    public void showError(String message) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", message, null);
        // dismissProgress has already done this; the list keeps its previous rows after an error.
        ptr.refreshComplete();
    }

    @Override
    public void getChildRiver(ClearRiverBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            adapter.setList(data.list);
        }

    }
}
