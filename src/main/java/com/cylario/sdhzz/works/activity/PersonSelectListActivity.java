/*
 * Lets the user tick people or units from a list passed in by the caller, and returns the choice.
 * initData reads the "PersonList" bean plus the "ids", "names" and "tag" extras. setData builds a
 * PersonSelectAdapter whose check callback replaces the name and id lists. The header's right
 * action sends those lists back with result code 1 and closes the screen.
 */
package com.cylario.sdhzz.works.activity;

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
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.PersonSelectAdapter;
import com.cylario.sdhzz.works.i.IPersonSelectView;
import com.cylario.sdhzz.works.presenter.PersonSelectPresent;
import com.cylario.sdhzz.works.vo.PersonMulSelectBean;
import com.cylario.sdhzz.works.vo.ReportBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(PersonSelectPresent.class)
public class PersonSelectListActivity extends BasePresentActivity<PersonSelectPresent> implements IPersonSelectView {
    private static final String TAG="com.cylario.sdhzz.works.activity.PersonSelectListActivity";
    public Context context;
    private Unbinder unbinder;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout ptr;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    private List<ReportBean.SjclrBeanBean> mlist;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lay_tosearch)
    LinearLayout layTosearch;
    /**
     * Read from the "PersonList" extra; its data list feeds the adapter, and the same object is
     * put back into the result Intent.
     */
    PersonMulSelectBean.AppPostBean.GovlistBean govlistBean;

    PersonSelectAdapter adapter;
    /**
     * Start as empty lists, are replaced by the "names" and "ids" extras in initData, and then by
     * the lists from each adapter callback.
     */
    private ArrayList<String> perosnnames = new ArrayList<>();
    private ArrayList<String> perosnids = new ArrayList<>();
    private String tag;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_list);
        context = this;
        unbinder = ButterKnife.bind(this);
        xheader.setTitle("请选择");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setRightText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result carries the selected names and ids, the caller's tag and the list
                // bean, and the caller receives it with result code 1.
                Intent intent = new Intent(context, RiverwayReportActivity.class);
                intent.putStringArrayListExtra("name", perosnnames);
                intent.putStringArrayListExtra("id", perosnids);
                intent.putExtra("tag", tag);
                intent.putExtra("PersonList", govlistBean);
                setResult(1, intent);
                finish();
            }
        });
        initAction();
        initData();
        initView();
    }

    private void initAction() {
        //软键盘回车事件
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter on key-down only hides the soft keyboard; returning false lets the key
                // event carry on to the EditText.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    Const.closeSoftInput(PersonSelectListActivity.this);
                    //暂无模糊搜索
                    return false;
                }
                return false;
            }
        });
    }

    private void initData() {
        if (getIntent().hasExtra("PersonList")) {
            govlistBean = (PersonMulSelectBean.AppPostBean.GovlistBean) getIntent().getSerializableExtra("PersonList");
        }
        // getStringArrayListExtra returns null when an extra is missing, so these lists can be
        // null and are passed on that way to the adapter and the result.
        perosnids = getIntent().getStringArrayListExtra("ids");
        perosnnames = getIntent().getStringArrayListExtra("names");
        tag = getIntent().getStringExtra("tag");
        mlist = new ArrayList<>();
        setData();
    }

    private void initView() {
        setPtr();
    }

    public void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptr.setHeaderView(header);
        ptr.addPtrUIHandler(header);
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The refresh ends at once because nothing is reloaded.
                ptr.refreshComplete();
            }
        });
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        ptr.refreshComplete();
    }

    @Override
    public void getResult(ReportBean bean) {

    }

    private void setData() {
        if (govlistBean != null) {
            // The casts in the callback throw ClassCastException unless the adapter hands over
            // ArrayList instances.
            adapter = new PersonSelectAdapter(context, govlistBean.data, new PersonSelectAdapter.checkListener() {
                @Override
                public void getdata(List<String> list, List<String> list1) {
                    perosnnames = (ArrayList<String>) list;
                    perosnids = (ArrayList<String>) list1;
                }
            },perosnids);
            listview.setAdapter(adapter);
            // An empty data list switches multiview to the error state with a custom message and
            // hides the retry button; with a null govlistBean no adapter is set at all.
            if (govlistBean.data.size() == 0) {
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomErrorString("暂无可选人员或单位");
                multiview.setCustomReTryVisible(View.GONE);
            }
        }
    }

    @Override
    public void showError(String msg) {
        // Closes the progress dialog and ends any refresh before showing the error dialog with its
        // fixed title and the given message.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
        ptr.refreshComplete();
    }
}
