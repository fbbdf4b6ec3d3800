/*
 * Lists site-visit records page by page. Each queryList result reaches getResult, and setData
 * either replaces or extends mlist, which RecordAdapter displays. The scroll listener, the search
 * button, the retry handler and setData share three fields. page advances only when a full page
 * arrives. isHasData stops further loads after a short page. isClearList makes the next result
 * replace the list. MultiStateView shows "暂无数据" when nothing is loaded, or the error message with
 * a retry when a request fails on an empty list.
 */
package com.cylario.sdhzz.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.mylibrary.base.BaseListAdapter;
import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.home.i.IZjxmafRecordView;
import com.cylario.sdhzz.home.presenter.ZjxmAnFangPresenter;
import com.cylario.sdhzz.home.vo.ZjxmRecordList;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 在建项目暗访记录列表（工作台 328）：按名称搜索，滑到底加载下一页（每页 50 条），点一条看记录详情
 */
@RequiresPresenter(ZjxmAnFangPresenter.class)
public class ZjxmAfListActivity extends BasePresentActivity<ZjxmAnFangPresenter> implements IZjxmafRecordView {
    /**
     * 与接口的每页条数一致，不满一页即没有更多
     */
    private static final int PAGE_SIZE = 50;

    XHeader xheader;
    EditText etSearch;
    TextView tvSearch;
    ListView listView;
    MultiStateView multiview;

    /**
     * Footer views: the row is shown while the next page loads, and after the last page as an end
     * marker with the spinner hidden.
     */
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;

    private List<ZjxmRecordList.RowsBean> mlist = new ArrayList<>();
    private RecordAdapter adapter;
    /**
     * The next page to request; it starts at 1 and is reset to 1 by a new search or a retry.
     */
    private int page = 1;
    private String searchName = "";
    /**
     * 新搜索时结果替换列表而不是追加
     */
    private boolean isClearList = false;
    /**
     * 上一页不满时不再加载
     */
    private boolean isHasData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zjxm_af_list);
        xheader = (XHeader) findViewById(R.id.xheader);
        etSearch = (EditText) findViewById(R.id.et_search);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        listView = (ListView) findViewById(R.id.listView);
        multiview = (MultiStateView) findViewById(R.id.multiview);
        xheader.setTitle("在建项目暗访");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        // The footer counts as a list item. Example: with 50 records getCount is 51, so a last
        // visible position of 50 means the footer is on screen.
        View footView = LayoutInflater.from(this).inflate(R.layout.footview_loadmore, null);
        listView.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // 停在最后一行（底部加载栏）且可能还有下一页时加载
                if (i == SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == absListView.getCount() - 1 && isHasData) {
                    loading.setVisibility(View.VISIBLE);
                    // Loading more pages shows only the footer row, not the progress dialog.
                    getPresenter().queryList(page, searchName, "zjxmaflist");
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
        adapter = new RecordAdapter(mlist);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 底部加载栏不是记录
                if (position >= mlist.size()) {
                    return;
                }
                Intent intent = new Intent(context, ZjxmafRecordDetailActivity.class);
                intent.putExtra("id", mlist.get(position).getId());
                startActivity(intent);
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchName = etSearch.getText().toString().trim();
                // A new search starts over at page 1 and replaces the list; isHasData is set again
                // by setData when the result arrives.
                page = 1;
                isClearList = true;
                showProgress();
                getPresenter().queryList(page, searchName, "zjxmaflist");
            }
        });
        showProgress();
        getPresenter().queryList(page, searchName, "zjxmaflist");
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(ZjxmRecordList bean) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        // Content is shown first and then overridden to the empty state below if nothing is
        // loaded.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if ("-1".equals(bean.getStatus())) {
            DialogUtil.showExitDialog(context);
        } else if ("1".equals(bean.getStatus())) {
            xheader.setRightText("共" + bean.getTotalrows() + "条", null);
            // Null rows count as an empty page, which marks the list as complete.
            setData(bean.getRows() == null ? new ArrayList<ZjxmRecordList.RowsBean>() : bean.getRows());
        } else {
            DialogUtil.showNoticeDialog(context, "出错了", StringUtil.setNulltostr(bean.getMessage()), null);
        }
        // Runs for every status, so an expired session or a server error on an empty list also
        // shows "暂无数据".
        if (mlist.size() == 0) {
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomErrorString("暂无数据");
            multiview.setCustomReTryVisible(View.GONE);
        }
    }

    private void setData(List<ZjxmRecordList.RowsBean> list) {
        // The flag applies to one result only, so later scroll loads append again.
        if (isClearList) {
            isClearList = false;
            mlist.clear();
        }
        // Example: a full page of 50 rows advances page from 1 to 2 and keeps loading on. A page
        // of 37 rows ends loading and shows the end text. If exactly 50 records exist, the second
        // request returns 0 rows and then the end text appears.
        if (list.size() < PAGE_SIZE) {
            isHasData = false;
            // With nothing loaded at all, the footer stays hidden as getResult left it, and the
            // empty state is shown instead.
            if (mlist.size() + list.size() > 0) {
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            }
        } else {
            isHasData = true;
            page++;
        }
        mlist.addAll(list);
        adapter.setList(mlist);
    }

    @Override
    public void showError(String msg) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        // A failure on an empty list offers retry in place; with records already shown the list is
        // kept and only a dialog appears.
        if (mlist.size() == 0) {
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomErrorString(msg);
            multiview.setCustomReTryVisible(View.VISIBLE);
            multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    multiview.setState(MultiStateView.ContentState.CONTENT);
                    showProgress();
                    // Retry starts over from page 1 and replaces the list, the same as a new
                    // search.
                    page = 1;
                    isClearList = true;
                    getPresenter().queryList(page, searchName, "zjxmaflist");
                }
            });
        } else {
            DialogUtil.showNoticeDialog(context, "", msg, null);
        }
    }

    /**
     * 暗访记录一行：项目名称、问题类型、所在河湖、地址
     */
    private class RecordAdapter extends BaseListAdapter<ZjxmRecordList.RowsBean> {

        RecordAdapter(List<ZjxmRecordList.RowsBean> list) {
            super(ZjxmAfListActivity.this, list);
        }

        @Override
        public View bindView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflated without a parent. Rows are reused, so every text view is set again for
                // each position.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_zjxm_af, null);
            }
            ZjxmRecordList.RowsBean bean = list.get(position);
            ((TextView) convertView.findViewById(R.id.tv_name)).setText(StringUtil.setNulltonullstr(bean.getXmmc()));
            ((TextView) convertView.findViewById(R.id.tv_wtlx)).setText("问题类型：" + StringUtil.setNulltonullstr(bean.getWtlx_name()));
            ((TextView) convertView.findViewById(R.id.tv_hhmc)).setText("所在河湖：" + StringUtil.setNulltonullstr(bean.getHhmc()));
            ((TextView) convertView.findViewById(R.id.tv_dz)).setText("地址：" + StringUtil.setNulltonullstr(bean.getDz()));
            return convertView;
        }
    }
}
