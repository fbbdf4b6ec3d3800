/*
 * Shows a paged, filterable list of clear-event records sent with the tag "跟踪", with
 * pull-to-refresh, scroll-to-end paging, a right-side filter drawer and an area picker. Every list
 * request takes the same shared state: page, xzqh, rvcd, the status codes isXh and isSh, the three
 * search boxes and tag. getResult passes each response to setData, which appends rows to myList,
 * the list the adapter displays. isClearList tells the next result to replace the rows instead of
 * appending, and isHasData gates further paging. Area data is requested one second after startup;
 * getArea stores it for the picker, and the picker writes the chosen key into xzqh.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.widget.MultiStateView;
import com.bigkoo.pickerview.OptionsPickerView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.rivers.adapter.SxClearAdapter;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.MyGridView;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.ClearEventGzRecordAdapter;
import com.cylario.sdhzz.works.i.IClearEventQwkcRecordView;
import com.cylario.sdhzz.works.presenter.ClearEventQwkcRecordGzPresent;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.ClearRecordBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ClearEventQwkcRecordGzPresent.class)
public class ClearViolationListGzActivity extends BasePresentActivity<ClearEventQwkcRecordGzPresent> implements IClearEventQwkcRecordView {
  private static final String TAG = ClearViolationListGzActivity.class.getName();
  @BindView(R.id.xheader)
  XHeader xheader;
  @BindView(R.id.listview)
  ListView listview;
  @BindView(R.id.store_house_ptr_frame)
  PtrFrameLayout storeHousePtrFrame;
  private Unbinder unbinder;
  /**
   * Next page to request. It is reset to 1 on every fresh load and incremented in setData only
   * after a full page arrives.
   */
  private int page = 1;
  ClearEventGzRecordAdapter adapter;
  /**
   * While false, reaching the bottom of the list no longer requests another page.
   */
  boolean isHasData = true;
  public Context context;
  @BindView(R.id.multiview)
  MultiStateView multiview;
  private List<ClearRecordBean.ListBean> myList;
  private List<ClearRecordBean.ListBean> list;
  /**
   * Static flag checked in onResume; when true, the list reloads from page 1 and the flag is
   * reset.
   */
  public static boolean ISREFRESHCLEARLIST;
  @BindView(R.id.main)
  LinearLayout main;
  @BindView(R.id.tv_sxxq)
  TextView tvSxxq;
  @BindView(R.id.et_wtxh)
  EditText etWtxh;
  @BindView(R.id.et_hhgjz)
  EditText etHhgjz;
  @BindView(R.id.tv_sx)
  TextView tvSx;
  @BindView(R.id.drawer_layout)
  DrawerLayout drawerLayout;
  @BindView(R.id.gridview)
  MyGridView gridview;
  @BindView(R.id.et_wtms)
  EditText etWtms;
  private View footView;
  private TextView more;
  private RelativeLayout loading;
  private ProgressBar progressBar;
  /**
   * Set before any page-1 request so that setData empties myList before adding the new rows.
   */
  boolean isClearList = false;
  String xzqh = "", sfxh = "", rvcd = "", xzcj = "";
  /**
   * Status filter codes chosen in the drawer grid; an empty string sends no status filter.
   */
  private String isXh = "", isSh = "";
  List<String> shiSx = new ArrayList<>();
  private String tag = "跟踪";
  private String type = "0";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_qwkc_record);
    unbinder = ButterKnife.bind(this);
    context = this;
    initView();
    initData();
  }


  private void initView() {
    // The role code decides which status labels the filter grid offers.
    String roletypecode = (String) SPUtil.get(context, "roletypecode", "");
    xzcj = (String) SPUtil.get(context, "xzcj", "");
    if (getIntent().hasExtra("rvcd")) {
      rvcd = getIntent().getStringExtra("rvcd");
    }
    if (getIntent().hasExtra("xzqh")) {
      xzqh = getIntent().getStringExtra("xzqh");
    }
    // Role "21" gets four labels, role "22" gets three, and any other role gets only 未销号 and 已销号.
    if (TextUtils.equals("21", roletypecode)) {
      shiSx.add("待销号");
      shiSx.add("已提交");
      shiSx.add("已驳回");
      shiSx.add("已销号");
    } else if (TextUtils.equals("22", roletypecode)) {
      shiSx.add("未销号");
      shiSx.add("待审核");
      shiSx.add("已销号");
    } else {
      shiSx.add("未销号");
      shiSx.add("已销号");
    }
    xheader.setTitle("清违跟踪");
    // Choosing a label only records the codes; no request is made until tv_sx is pressed. For
    // example, 已驳回 gives isXh "" and isSh "3", while 已提交 and 待审核 both give isSh "1".
    gridview.setAdapter(new SxClearAdapter(context, shiSx, type, new SxClearAdapter.Sellistener() {
      @Override
      public void sellist(String xht, String type) {
        switch (xht) {
          case "未销号":
          case "未确认":
            isXh = "0";
            isSh = "";
            break;
          case "已销号":
          case "已确认":
            isXh = "1";
            isSh = "";
            break;
          case "待销号":
            isXh = "";
            isSh = "0";
            break;
          case "已提交":
            isXh = "";
            isSh = "1";
            break;
          case "已驳回":
            isXh = "";
            isSh = "3";
            break;
          case "已审核":
            isXh = "";
            isSh = "2";
            break;
          case "待审核":
            isXh = "";
            isSh = "1";
            break;
          default:
            isXh = "";
            isSh = "";
            break;
        }

      }
    }));
    xheader.setRightText("筛选", new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        drawerLayout.openDrawer(Gravity.RIGHT);
      }
    });
    xheader.setLeftAsBack(R.drawable.nav_icon_back);
    setPtr();
    // The footer serves both as the loading indicator for more rows and as the end-of-list notice,
    // and it starts hidden.
    footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
    listview.addFooterView(footView);
    loading = footView.findViewById(R.id.loadmore_lay);
    more = footView.findViewById(R.id.more);
    progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
    loading.setVisibility(View.GONE);
    listview.setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The footer counts in getCount, so this fires only when the footer is visible. For
        // example, 10 rows plus the footer give a count of 11, and loading starts when scrolling
        // stops with position 10 visible.
        if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
          if (isHasData) {
            loadData();
          }
        }
      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                           int totalItemCount) {
      }
    });
    // The area picker button is shown only when xzcj is "1" or "2".
    if (!TextUtils.equals("1", xzcj) && !TextUtils.equals("2", xzcj)) {
      tvSxxq.setVisibility(View.GONE);
    }
  }

  private void setPtr() {
    PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
    storeHousePtrFrame.setHeaderView(header);
    storeHousePtrFrame.addPtrUIHandler(header);
    // A pull resets the footer and restarts from page 1 with the current filters. dismissProgress
    // later ends the refresh animation.
    storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {
        progressBar.setVisibility(View.VISIBLE);
        more.setText("加载中...");
        loading.setVisibility(View.GONE);
        page = 1;
        isClearList = true;
        getPresenter().getAllEventRecordResult(page + "", xzqh, rvcd, isXh, isSh, etWtxh.getText().toString(), etHhgjz.getText().toString(), etWtms.getText().toString(), tag);
      }
    });
  }

  /**
   * Requests the page that setData already advanced to and shows the footer while it loads.
   */
  private void loadData() {
    loading.setVisibility(View.VISIBLE);
    getPresenter().getAllEventRecordResult(page + "", xzqh, rvcd, isXh, isSh, etWtxh.getText().toString(), etHhgjz.getText().toString(), etWtms.getText().toString(), tag);
  }

  /**
   * myList is created here and handed to the adapter, so the adapter and setData share the same
   * list.
   */
  private void initData() {
    myList = new ArrayList<>();
    page = 1;
    isClearList = true;
    showProgress();
    getPresenter().getAllEventRecordResult(page + "", xzqh, rvcd, isXh, isSh, etWtxh.getText().toString(), etHhgjz.getText().toString(), etWtms.getText().toString(), tag);
    // The area request waits 1000 ms after the first list request.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        getPresenter().getAreaResult(xzqh, "getAreaResult");
      }
    }, 1000);

    adapter = new ClearEventGzRecordAdapter(context, "0", myList, new ClearEventGzRecordAdapter.DelListener() {
      @Override
      public void del(String id) {
      }
    }, new ClearEventGzRecordAdapter.OnTtemClickListener() {
      @Override
      public void onClick(String id) {
        // Any tag other than 暗访 opens ClearEventDetailActivity, passing the id and the marker
        // "qwgz".
        if (TextUtils.equals("暗访", tag)) {
          Intent intent = new Intent(context, ClearEventAfDetailActivity.class);
          Bundle extras = new Bundle();
          extras.putString("id", id);
          intent.putExtras(extras);
          startActivity(intent);
        } else {
          Intent intent = new Intent(context, ClearEventDetailActivity.class);
          Bundle extras = new Bundle();
          extras.putString("id", id);
          extras.putString("tag", "qwgz");
          intent.putExtras(extras);
          startActivity(intent);
        }
      }
    });
    listview.setAdapter(adapter);
  }


  @Override
  public void showProgress() {
    DialogUtil.showProcessDialog(context);
  }

  @Override
  public void dismissProgress() {
    DialogUtil.hideDialog();
    // Ending the pull-to-refresh here stops the header on every path that calls dismissProgress.
    storeHousePtrFrame.refreshComplete();
  }


  @Override
  public void getResult(ClearRecordBean clearRecordBean) {
    dismissProgress();
    loading.setVisibility(View.GONE);
    // Switching back to content first hides any earlier error view before the status is checked.
    multiview.setState(MultiStateView.ContentState.CONTENT);
    // A status of "-1" shows the exit dialog, "0" shows the server message with a retry, and any
    // other status is treated as data.
    if (clearRecordBean.status.equals("-1")) {
      DialogUtil.showExitDialog(context);
    } else if (clearRecordBean.status.equals("0")) {
      tryAgain(clearRecordBean.message);
    } else {
      setData(clearRecordBean);
    }
  }

  /**
   * Retry reloads page 1 with the current filters and brings back the progress dialog.
   */
  private void tryAgain(String msg) {
    multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
    multiview.setCustomErrorString(msg);
    multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        multiview.setState(MultiStateView.ContentState.CONTENT);
        showProgress();
        page = 1;
        isClearList = true;
        getPresenter().getAllEventRecordResult(page + "", xzqh, rvcd, isXh, isSh, etWtxh.getText().toString(), etHhgjz.getText().toString(), etWtms.getText().toString(), tag);
      }
    });
  }

  private void setData(ClearRecordBean clearRecordBean) {
    if (isClearList) {
      isClearList = false;
      myList.clear();
    }
    list = clearRecordBean.list;
    // Fewer than 10 rows counts as the last page. For example, 4 rows set isHasData to false, show
    // "没有更多内容了..." and leave page unchanged, while 10 rows increment page so that the next scroll
    // requests the following page.
    if (list.size() < 10 && list.size() > 0) {
      isHasData = false;
      loading.setVisibility(View.VISIBLE);
      more.setText("没有更多内容了...");
      progressBar.setVisibility(View.GONE);
    } else if (list.size() == 0 && myList.size() == 0) {//没有更多列表信息了
      isHasData = false;
      multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
      multiview.setCustomReTryVisible(View.INVISIBLE);
      multiview.setCustomErrorString("暂无数据");
    } else if (list.size() == 0 && myList.size() > 0) {//没有更多列表信息了
      isHasData = false;
      showToast("没有更多数据了");
      loading.setVisibility(View.VISIBLE);
      more.setText("没有更多内容了...");
      progressBar.setVisibility(View.GONE);
    } else {
      isHasData = true;
      page++;
    }
    // The rows are appended in every case and then pushed to the adapter.
    for (int i = 0; i < list.size(); i++) {
      myList.add(list.get(i));
    }
    adapter.setList(myList);
  }

  @Override
  public void showError(final String retStr) {
    dismissProgress();
    DialogUtil.showNoticeDialog(context, "出错了", retStr, null);
    storeHousePtrFrame.refreshComplete();
    loading.setVisibility(View.GONE);
    // After the notice dialog, the list is also replaced by an error view that can retry.
    tryAgain(retStr);
  }


  @Override
  public void onStart() {
    super.onStart();

  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads from page 1 only when the static flag was set, and then clears it.
    if (ISREFRESHCLEARLIST) {
      page = 1;
      isClearList = true;
      getPresenter().getAllEventRecordResult(page + "", xzqh, rvcd, isXh, isSh, etWtxh.getText().toString(), etHhgjz.getText().toString(), etWtms.getText().toString(), tag);
      ISREFRESHCLEARLIST = false;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases the view bindings made in onCreate.
    unbinder.unbind();
  }

  @OnClick({R.id.tv_sxxq, R.id.tv_sx})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_sxxq:
        // If no area data has been stored yet, this requests it again. getArea only stores the
        // data, so the picker opens on the next tap.
        if (wtlxParent.size() > 0) {
          showCity(tvSxxq);
        } else {
          showProgress();
          getPresenter().getAreaResult(xzqh, "getAreaResult");
        }
        break;
      // Closes the drawer and reloads from page 1 using the current status codes and search boxes.
      case R.id.tv_sx:
        drawerLayout.closeDrawers();
        progressBar.setVisibility(View.VISIBLE);
        more.setText("加载中...");
        loading.setVisibility(View.GONE);
        page = 1;
        isClearList = true;
        showProgress();
        getPresenter().getAllEventRecordResult(page + "", xzqh, rvcd, isXh, isSh, etWtxh.getText().toString(), etHhgjz.getText().toString(), etWtms.getText().toString(), tag);
        break;
    }
  }

  /**
   * The two lists run in parallel: wtlxChild at index i holds the names of wtlxParent[i]'s
   * children, in order, as the two-level picker needs.
   */
  private ArrayList<CityBean.ListBean> wtlxParent = new ArrayList<>();
  private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<>();

  /**
   * Replaces the parent list and appends one name list to wtlxChild for each parent, in the
   * parents' order.
   */
  private void setCityData(CityBean cityBean) {
    wtlxParent = cityBean.list;
    for (int i = 0; i < wtlxParent.size(); i++) {//遍历省份
      ArrayList<String> city_AreaList = new ArrayList<>();//该省的城市列表（第二级）
      for (int j = 0; j < wtlxParent.get(i).children.size(); j++) {//遍历该省份的所有城市
        String AreaName = wtlxParent.get(i).children.get(j).value;
        city_AreaList.add(AreaName);//添加城市
      }
      wtlxChild.add(city_AreaList);//添加该省所有地区数据
    }
  }

  private void showCity(final TextView tv) {
    if (wtlxParent.size() > 0) {
      OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
          // options1 indexes the parent and option2 the child. xzqh becomes the child's key and
          // the label reads "parent-child"; the list itself is only reloaded when tv_sx is
          // pressed.
          xzqh = wtlxParent.get(options1).children.get(option2).key;
          String s = wtlxParent.get(options1).getPickerViewText() + "-" + wtlxParent.get(options1).children.get(option2).value;
          tv.setText(s);


        }
      }).setTitleText("选择区县").build();
      pvOptions.setPicker(wtlxParent, wtlxChild);
      pvOptions.show();
    } else {
      showToast("无选择地区");
    }


  }

  @Override
  public void getArea(CityBean cityBean) {
    dismissProgress();
    // Uses the same status codes as getResult, but an error here shows only a notice dialog and
    // leaves the list as it is.
    if (cityBean.status.equals("-1")) {
      DialogUtil.showExitDialog(context);
    } else if (cityBean.status.equals("0")) {
      DialogUtil.showNoticeDialog(context, "出错了", cityBean.message, null);
    } else {
      setCityData(cityBean);
    }
  }
}
