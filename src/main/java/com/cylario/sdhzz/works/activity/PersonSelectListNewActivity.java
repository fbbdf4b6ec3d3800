/*
 * Lets the user pick people from a grouped, pinned-header expandable list and shows the current
 * picks as a grid above it, returning the chosen names and ids to the caller when "完成" is tapped.
 * The starting selection comes from the "ids" and "names" extras, and the group list is parsed
 * from a bundled JSON string at startup. Search (enter key) and retry ask the presenter for
 * results instead. The two adapters share the selection through this activity's fields: the list
 * adapter's callback replaces the name, id and group fields and refreshes the grid. The grid's
 * delete callback removes a pick, unchecks it in the groups and refreshes the list adapter.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.android.mylibrary.widget.MultiStateView;
import com.android.mylibrary.widget.PinnedHeaderExpandableListView;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.PersonGridAdapter;
import com.cylario.sdhzz.works.adapter.PersonSelectMoreAdapter;
import com.cylario.sdhzz.works.i.IPersonSelectView;
import com.cylario.sdhzz.works.presenter.PersonSelectPresent;
import com.cylario.sdhzz.works.vo.MulPersonSelect;
import com.cylario.sdhzz.works.vo.ReportBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(PersonSelectPresent.class)
public class PersonSelectListNewActivity extends BasePresentActivity<PersonSelectPresent> implements IPersonSelectView {
    private static final String TAG = PersonSelectListNewActivity.class.getCanonicalName();
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listview)
    PinnedHeaderExpandableListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout ptr;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lay_tosearch)
    LinearLayout layTosearch;
    @BindView(R.id.gridview)
    GridView gridview;
    private Unbinder unbinder;
    public Context context;
    private List<String> mSelectlist;
    /**
     * Parallel lists of selected names and ids, kept index-aligned with each other; replaced in
     * initData by the caller's extras and later by the lists the list adapter hands back.
     */
    private ArrayList<String> perosnnames = new ArrayList<>();
    private ArrayList<String> perosnids = new ArrayList<>();
    /**
     * Both default to "" and are overwritten only when the matching extra exists; they are
     * forwarded unchanged to every presenter search.
     */
    private String eventid = "";
    private String clfs = "";
    PersonSelectMoreAdapter adapter;
    PersonGridAdapter personGridAdapter;
    /**
     * Groups shown in the expandable list; each group's data holds people whose checkStatus marks
     * them as picked, and the grid's delete callback resets it to "0".
     */
    private List<MulPersonSelect.GovlistBean> mlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_list);
        context = this;
        unbinder = ButterKnife.bind(this);
        xheader.setTitle("请选择");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // setResult delivers this Intent to whichever activity started this one, with result code
        // 1; the component class set on it does not affect delivery.
        xheader.setRightText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(context, RiverwayReportActivity.class);
                mIntent.putStringArrayListExtra("name", perosnnames);
                mIntent.putStringArrayListExtra("id", perosnids);
                setResult(1, mIntent);
                finish();
            }
        });

        initAction();//设定监听事件
        initView();
        initData();
    }

    private void initAction() {

        // onKey fires for both key down and key up, so the ACTION_DOWN check makes one Enter press
        // run a single search; returning false still lets the EditText handle the key itself.
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    showProgress();
                    // Sends the caller's "hdbm" extra, the processing mode, the event id, the
                    // typed text and the fixed type "person"; tryAgain repeats exactly this
                    // request.
                    getPresenter().getPresonResult(getIntent().getStringExtra("hdbm"), clfs, eventid, etSearch.getText().toString(), "person");
                    Const.closeSoftInput(PersonSelectListNewActivity.this);
                }
                return false;
            }
        });

    }

    private void initView() {

        setPtr();
    }

    private void initData() {
        if (getIntent().hasExtra("eventid"))
            eventid = getIntent().getStringExtra("eventid");
        if (getIntent().hasExtra("clfs"))
            clfs = getIntent().getStringExtra("clfs");
        // Callers must pass both extras, since getStringArrayListExtra yields null when the key is
        // absent and these lists are used directly by the adapters.
        perosnids = getIntent().getStringArrayListExtra("ids");
        perosnnames = getIntent().getStringArrayListExtra("names");
        mlist = new ArrayList<>();
        mSelectlist = new ArrayList<>();
        personGridAdapter = new PersonGridAdapter(context, perosnnames, perosnids, new PersonGridAdapter.Dellistener() {
            @Override
            public void delListener(String name, String id) {
                // List.remove(Object) drops the first entry equal to the value, so the name and
                // the id are each removed by value rather than by position.
                perosnnames.remove(name);
                perosnids.remove(id);
                personGridAdapter.refresh(perosnnames, perosnids);
                personGridAdapter.setList(perosnnames);
                // Scans every person in every group and sets checkStatus to "0" where userId
                // matches the removed id, so the list's check marks agree with the grid before
                // adapter.refresh redraws it.
                for (int i = 0; i < mlist.size(); i++) {
                    for (int j = 0; j < mlist.get(i).data.size(); j++) {

                        if (mlist.get(i).data.get(j).userId.equals(id)) {
                            MulPersonSelect.GovlistBean listBean = mlist.get(i);
                            MulPersonSelect.GovlistBean.DataBean dataBean = listBean.data.get(j);
                            dataBean.checkStatus = "0";
                            mlist.get(i).data.set(j, dataBean);
                            mlist.set(i, listBean);

                        }
                    }
                }
                adapter.refresh(perosnnames, perosnids, mlist);
            }
        });
        gridview.setAdapter(personGridAdapter);
        // The group list is parsed with fastjson from the JSON text held in Const.Test and passed
        // straight to setData; the presenter is only contacted by search and retry.
        MulPersonSelect test = JSON.parseObject(Const.Test, MulPersonSelect.class);
        setData(test);
    }

    /**
     * Pulling down ends the refresh at once without reloading anything, so the gesture only shows
     * the header animation.
     */
    public void setPtr() {

        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptr.setHeaderView(header);
        ptr.addPtrUIHandler(header);
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptr.refreshComplete();
            }
        });

    }

    /**
     * Must run after mlist is set; the adapter receives the current groups and selections, and its
     * callback casts the returned lists to ArrayList, so it must supply ArrayList instances.
     */
    void setSeleListAdpter() {
        adapter = new PersonSelectMoreAdapter(context, mlist, new PersonSelectMoreAdapter.checkListener() {
            @Override
            public void getdata(List<String> names, List<String> ids, List<MulPersonSelect.GovlistBean> glist) {
                perosnnames = (ArrayList<String>) names;
                perosnids = (ArrayList<String>) ids;
                mlist = glist;
                personGridAdapter.refresh(perosnnames, perosnids);
                personGridAdapter.setList(perosnnames);
                LogUtil.printE("RESULT", perosnnames.toString() + "++++" + "\n" + perosnids.toString());
            }
        }, perosnids, perosnnames);
        listview.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // Clears the bound view fields before the activity itself is torn down.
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
        // Also ends any pull-to-refresh in progress, so every result or error path stops both
        // indicators.
        ptr.refreshComplete();
    }

    private void setData(MulPersonSelect test) {
        dismissProgress();

        // Content is shown first so each later branch can override it with an error state.
        multiview.setState(MultiStateView.ContentState.CONTENT);

        // Status "-1" and "0" are handled separately; any other status is treated as success and
        // its govlist is displayed.
        if (test.status.equals("-1")) {  // 需要重新登录

            DialogUtil.showExitDialog(context);

        } else if (test.status.equals("0")) { //操作异常

            DialogUtil.showNoticeDialog(context, "出错了", test.message, null);
            tryAgain(test.message);
        } else {
            mlist = test.govlist;
            // The adapter is built even for an empty group list; the empty case then swaps to an
            // error view whose retry button is hidden.
            setSeleListAdpter();
            if (test.govlist.size() == 0) {
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomErrorString("暂无可选人员或单位");
                multiview.setCustomReTryVisible(View.GONE);
            }

        }
    }

    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        ptr.refreshComplete();
        tryAgain(error);
    }

    /**
     * Each call replaces the retry listener; tapping it restores content, shows the progress
     * dialog and reruns the current search text.
     */
    private void tryAgain(String error) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(error);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                getPresenter().getPresonResult(getIntent().getStringExtra("hdbm"), clfs, eventid, etSearch.getText().toString(), "person");
            }
        });
    }

    @Override
    public void getResult(ReportBean test) {

    }
}
