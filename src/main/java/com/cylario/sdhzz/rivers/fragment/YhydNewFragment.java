/*
 * Shows river information as two lists: a menu, and a content list whose adapter is swapped to
 * match the selected menu entry. On creation the presenter is asked for the menu. getResult then
 * selects the first entry, and the menu click listener selects later ones. Each selection
 * dispatches on the entry's type, symbol and sign to one of five presenter requests. Each matching
 * view callback hides the progress dialog, checks the status, toggles the header layouts and the
 * empty view, and installs its adapter. Only the river chief list is paged: page, clearList,
 * isHasData and myList carry its state between calls, and the footer's scroll listener asks for
 * further pages.
 */
package com.cylario.sdhzz.rivers.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.listener.IYhydListListener;
import com.cylario.sdhzz.listener.IYhydMenuClickListener;
import com.cylario.sdhzz.rivers.activity.YhydDetailActivity;
import com.cylario.sdhzz.rivers.adapter.YhydDetailAdapter;
import com.cylario.sdhzz.rivers.adapter.YhydHjjdAdapter;
import com.cylario.sdhzz.rivers.adapter.YhydHzxxAdapter;
import com.cylario.sdhzz.rivers.adapter.YhydMenuAdapter;
import com.cylario.sdhzz.rivers.adapter.YhydMenuContentAdapter;
import com.cylario.sdhzz.rivers.adapter.YhydRcjgAdapter;
import com.cylario.sdhzz.rivers.i.IYhydView;
import com.cylario.sdhzz.rivers.presenter.YhydPresent;
import com.cylario.sdhzz.rivers.vo.RiverYhydHzxxBean;
import com.cylario.sdhzz.rivers.vo.YhydMenu;
import com.cylario.sdhzz.rivers.vo.YhydMenuContent;
import com.cylario.sdhzz.rivers.vo.YhydMenuContentDetail;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.vo.HjjdByRvcdBean;
import com.cylario.sdhzz.works.vo.RiverDailymanageBean;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The Nucleus annotation names the presenter class that getPresenter returns for this fragment.
 */
@RequiresPresenter(YhydPresent.class)
public class YhydNewFragment extends BasePresentFragment<YhydPresent> implements IYhydView {
    private Unbinder unbinder;
    @BindView(R.id.list_menu)
    ListView listMenu;
    @BindView(R.id.list_conetent)
    ListView listConetent;
    @BindView(R.id.loadmore_lay)
    LinearLayout loadmoreLay;
    @BindView(R.id.lin_rcjg)
    LinearLayout linRcjg;
    @BindView(R.id.lin_hjjd)
    LinearLayout linHjjd;
    @BindView(R.id.error_img)
    ImageView errorImg;
    @BindView(R.id.error_title)
    TextView errorTitle;
    @BindView(R.id.lay_emptyview)
    LinearLayout layEmptyview;

    private View footView;//脚布局
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;

    /**
     * Menu type sent with the menu, detail and content requests; any arguments bundle replaces it
     * with its "type" value, even when that key is absent.
     */
    private String riverFlag = "1";

    /**
     * These adapters are created once in initData; each result callback installs its own one on
     * listConetent and passes its rows through setList.
     */
    YhydMenuAdapter yhydMenuAdapter;
    YhydHzxxAdapter YhydHzxxAdapter;
    YhydMenuContentAdapter yhydMenuContentAdapter;
    YhydRcjgAdapter yhydRcjgAdapter;
    YhydHjjdAdapter yhydHjjdAdapter;
    YhydDetailAdapter yhydDetailAdapter;
    /**
     * Menu rows; getResult replaces this reference with the server list, and each row's isCheck
     * flag marks the selected entry.
     */
    List<YhydMenu.ListBean> menuList;
    List<YhydMenuContent.ListBean> menuContentList;

    private Context context;

    /**
     * Passed as the last argument of the river chief, Rcjg and Hjjd requests.
     */
    private static final String TAG = "com.cylario.sdhzz.rivers.fragment.YhydNewFragment";
    /**
     * Reset to 1 when a new river chief query starts, and advanced only after a response of 10 or
     * more rows.
     */
    private int page = 1;//第几页

    /**
     * Set just before a fresh river chief request so that getHzinfoData empties myList before
     * appending; that callback clears it again.
     */
    boolean clearList = false;//列表数据是否清空
    /**
     * Gates the scroll-triggered request; every non-paged callback sets it false, so reaching the
     * end of those lists sends no river chief request.
     */
    boolean isHasData = true;//是否有数据

    /**
     * River and section codes from the arguments, sent unchanged with each request; they stay null
     * when there are no arguments.
     */
    private String riverHlbm;
    private String riverHdbm;

    public YhydNewFragment() {
        // Required empty public constructor
    }

    /**
     * Sets no arguments, so unless the caller adds some, both codes stay null and riverFlag keeps
     * "1".
     */
    public static YhydNewFragment newInstance() {
        YhydNewFragment fragment = new YhydNewFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_riverinfo_yhyd_new, container, false);
        // Binding must precede intFootView and initData, which both use listConetent and listMenu.
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        // The arguments are read before initData because its adapters and its first request use
        // these values.
        Bundle bundle = getArguments();
        if (bundle != null) {
            riverHlbm = bundle.getString("riverHlbm");
            riverHdbm = bundle.getString("riverHdbm");
            riverFlag = bundle.getString("type");
        }
        intView();
        intFootView();
        initData();
        return view;
    }

    private void intView() {

    }

    /**
     * 初始化脚布局
     */
    private void intFootView() {
        footView = LayoutInflater.from(context).inflate(
                R.layout.footview_loadmore, null);
        footView.setVisibility(View.GONE);
        // The footer is added before any adapter is set on listConetent; it starts hidden, and
        // only getHzinfoData makes it visible.
        listConetent.addFooterView(footView);
        // This is the footer's own row, separate from loadmoreLay, which is bound from the
        // fragment layout under the same id.
        loading = footView.findViewById(R.id.loadmore_lay);
        more = footView.findViewById(R.id.more);
        progressBar = footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listConetent.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Fires when scrolling stops with the last row visible; getCount includes the
                // footer, so for 10 rows plus the footer, count is 11 and the last visible
                // position must be 10.
                if (i == OnScrollListener.SCROLL_STATE_IDLE
                        && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                    // Sends the current page, which getHzinfoData has already advanced; no
                    // progress dialog is shown here, only the footer's loading row.
                    if (isHasData) {
                        loading.setVisibility(View.VISIBLE);
                        getPresenter().getHzinfoResult(riverHlbm, riverHdbm,
                                page + "", TAG);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
    }

    private void initData() {
        menuList = new ArrayList<>();
        //加载适配器:
        yhydDetailAdapter = new YhydDetailAdapter(context, null);
        yhydRcjgAdapter = new YhydRcjgAdapter(context, null, riverHlbm);
        yhydHjjdAdapter = new YhydHjjdAdapter(context, null);
        YhydHzxxAdapter = new YhydHzxxAdapter(context, null);
        yhydMenuAdapter = new YhydMenuAdapter(context, menuList, new IYhydMenuClickListener() {
            @Override
            public void selectType(YhydMenu.ListBean bean, int position) {
                // Only the clicked position gets isCheck true and every other row is cleared, then
                // the adapter is refreshed.
                if (menuList != null) {
                    for (int j = 0; j < menuList.size(); j++) {
                        if (j == position)
                            menuList.get(j).isCheck = true;
                        else
                            menuList.get(j).isCheck = false;
                    }
                    yhydMenuAdapter.setList(menuList);
                }

                // The callback for whichever request follows dismisses this dialog.
                showProgress();
                // Type "1" loads detail, "3" loads one of two lists by symbol, and "2" loads
                // either the paged river chief list or the menu content; any other type sends no
                // request.
                switch (bean.type) {
                    case "1":
                        getPresenter().getDetailResult("", riverHlbm, riverHdbm,
                                riverFlag,
                                StringUtil.setNulltonullstr(bean.symbol),
                                "getMenuContentResult");
                        break;
                    case "3":
                        // A symbol other than "1" or "2" sends no request.
                        if (TextUtils.equals("1", bean.symbol))
                            getPresenter().getRcjgResult("", riverHlbm, TAG);
                        else if (TextUtils.equals("2", bean.symbol))
                            getPresenter().getHjjdResult("", riverHlbm, TAG);
                        break;
                    case "2":

                        // Three symbol and sign pairs (4 and 1, 5 and 2, 5 and 3) select the river
                        // chief list; && binds tighter than ||, so each pair is tested as a unit.
                        if (TextUtils.equals("4", bean.symbol) && TextUtils.equals("1", bean.sign)
                                || TextUtils.equals("5", bean.symbol) && TextUtils.equals("2", bean.sign)
                                || TextUtils.equals("5", bean.symbol) && TextUtils.equals("3", bean.sign)
                                ) {//河长信息
                            // Page and clearList are reset before the request so that its response
                            // replaces the old rows instead of appending to them.
                            clearList = true;
                            page = 1;
                            getPresenter().getHzinfoResult(riverHlbm, riverHdbm, page + "", TAG);
                        } else
                            //河流内容
                            getPresenter().getMenuContentResult(riverFlag, StringUtil.setNulltonullstr(bean.symbol), riverHlbm, riverHdbm,
                                    "getMenuContentResult");
                        break;

                }
            }
        });
        listMenu.setAdapter(yhydMenuAdapter);
        yhydMenuContentAdapter = new YhydMenuContentAdapter(context, menuContentList, new IYhydListListener() {
            @Override
            public void getYhydListdata(YhydMenuContent.ListBean bean) {
                // A tapped content row opens the detail screen with that row's name, id, sign and
                // symbol plus both river codes.
                Intent intent = new Intent(context, YhydDetailActivity.class);
                intent.putExtra("name", bean.name);
                intent.putExtra("id", bean.id);
                intent.putExtra("sign", bean.sign);
                intent.putExtra("symbol", bean.symbol);
                intent.putExtra("rvcd",riverHlbm);//河流编码
                intent.putExtra("hdbm",riverHdbm);
                startActivity(intent);
            }
        });

        //获取菜单
        showProgress();
        // First request of the chain; getResult continues it by loading the first entry's content.
        getPresenter().getMenuResult(riverFlag, "getMenuResult");
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Clears the bound view fields; a second unbind throws, so it must run exactly once for
        // each onCreateView.
        unbinder.unbind();
        super.onDestroyView();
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
    public void getResult(YhydMenu yhydMenu) {
        dismissProgress();
        // Status "-1" shows the exit dialog, "0" shows the server message in a notice dialog, and
        // any other status counts as success; every callback below follows this pattern.
        if (yhydMenu.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (yhydMenu.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", yhydMenu.message, null);
        } else {
            // The click listener reads this field, so later clicks see the new list.
            menuList = yhydMenu.list;
            // With entries present, the first one is marked checked and its content is requested
            // using the same dispatch as selectType; an empty menu requests nothing.
            if (menuList.size() > 0) {
                menuList.get(0).isCheck = true;
                switch (menuList.get(0).type) {
                    case "1":
                        getPresenter().getDetailResult("", riverHlbm, riverHdbm,
                                riverFlag,
                                StringUtil.setNulltonullstr(menuList.get(0).symbol),
                                "getMenuContentResult");
                        break;
                    case "3":
                        if (TextUtils.equals("1", menuList.get(0).symbol))
                            getPresenter().getRcjgResult("", riverHlbm, TAG);
                        else if (TextUtils.equals("2", menuList.get(0).symbol))
                            getPresenter().getHjjdResult("", riverHlbm, TAG);
                        break;
                    case "2":
                        if (TextUtils.equals("4", menuList.get(0).symbol) && TextUtils.equals("1", menuList.get(0).sign)
                                || TextUtils.equals("5", menuList.get(0).symbol) && TextUtils.equals("2", menuList.get(0).sign)
                                || TextUtils.equals("5", menuList.get(0).symbol) && TextUtils.equals("3", menuList.get(0).sign)
                                ) {//河长信息
                            clearList = true;
                            page = 1;
                            getPresenter().getHzinfoResult(riverHlbm, riverHdbm, page + "", TAG);
                        } else
                            //河流内容
                            getPresenter().getMenuContentResult(riverFlag, StringUtil.setNulltonullstr(menuList.get(0).symbol), riverHlbm, riverHdbm,
                                    "getMenuContentResult");
                        break;
                }
            }
            // Runs after the marking so that the first row is drawn as selected.
            yhydMenuAdapter.setList(menuList);
        }
    }

    @Override
    public void showError(String errorMsg) {
        dismissProgress();

    }

    @Override
    public void getMenuContent(YhydMenuContent yhydMenuContent) {
        dismissProgress();
        if (yhydMenuContent.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (yhydMenuContent.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", yhydMenuContent.message, null);
        } else {
            // For a non-paged result, the footer is hidden, scroll loading is stopped and both
            // headers are hidden before the adapter is installed.
            footView.setVisibility(View.GONE);
            isHasData = false;
            linRcjg.setVisibility(View.GONE);
            linHjjd.setVisibility(View.GONE);
            listConetent.setAdapter(yhydMenuContentAdapter);
            yhydMenuContentAdapter.setList(yhydMenuContent.list);
            // The empty view is shown exactly when the returned list has no rows.
            if (yhydMenuContent.list.size() == 0) {
                layEmptyview.setVisibility(View.VISIBLE);
            } else {
                layEmptyview.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void getMenuContentDetail(YhydMenuContentDetail yhydMenuContentDetail) {
        dismissProgress();
        if (yhydMenuContentDetail.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (yhydMenuContentDetail.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", yhydMenuContentDetail.message, null);
        } else {
            footView.setVisibility(View.GONE);
            isHasData = false;
            linRcjg.setVisibility(View.GONE);
            linHjjd.setVisibility(View.GONE);
            // Same sequence as getMenuContent, but with the detail adapter.
            listConetent.setAdapter(yhydDetailAdapter);
            yhydDetailAdapter.setList(yhydMenuContentDetail.list);
            if (yhydMenuContentDetail.list.size() == 0) {
                layEmptyview.setVisibility(View.VISIBLE);
            } else {
                layEmptyview.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getRcjgData(RiverDailymanageBean riverDailymanageBean) {
        dismissProgress();
        if (riverDailymanageBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (riverDailymanageBean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", riverDailymanageBean.message, null);
        } else {
            footView.setVisibility(View.GONE);
            isHasData = false;
            linHjjd.setVisibility(View.GONE);
            // Only this result shows the linRcjg header above the list.
            linRcjg.setVisibility(View.VISIBLE);
            listConetent.setAdapter(yhydRcjgAdapter);
            yhydRcjgAdapter.setList(riverDailymanageBean.list);
            if (riverDailymanageBean.list.size() == 0) {
                layEmptyview.setVisibility(View.VISIBLE);
            } else {
                layEmptyview.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getHjjdData(HjjdByRvcdBean hjjdByRvcdBean) {
        dismissProgress();
        if (hjjdByRvcdBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (hjjdByRvcdBean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", hjjdByRvcdBean.message, null);
        } else {
            footView.setVisibility(View.GONE);
            isHasData = false;
            linRcjg.setVisibility(View.GONE);
            // Only this result shows the linHjjd header above the list.
            linHjjd.setVisibility(View.VISIBLE);
            listConetent.setAdapter(yhydHjjdAdapter);
            yhydHjjdAdapter.setList(hjjdByRvcdBean.list);
            if (hjjdByRvcdBean.list.size() == 0) {
                layEmptyview.setVisibility(View.VISIBLE);
            } else {
                layEmptyview.setVisibility(View.GONE);
            }
        }
    }

    //河长信息使用List<RiverYhydHzxxBean.HzmlBean>
    List<RiverYhydHzxxBean.HzmlBean> myList = new ArrayList<>();

    @Override
    public void getHzinfoData(RiverYhydHzxxBean riverYhydHzxxBean) {
        dismissProgress();
        if (riverYhydHzxxBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (riverYhydHzxxBean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", riverYhydHzxxBean.message, null);
        } else {
            linRcjg.setVisibility(View.GONE);
            linHjjd.setVisibility(View.GONE);
            // The footer appears only for this paged list.
            footView.setVisibility(View.VISIBLE);
            listConetent.setAdapter(YhydHzxxAdapter);
            // Emptied only for the first page of a new query; later pages append to the rows
            // already held.
            if (clearList) {
                myList.clear();
                clearList = false;
            }
            // 1 to 9 rows, or none at all, marks the last page: loading stops and the footer shows
            // the no-more-data text without its spinner. Otherwise page advances, so if page 1
            // returns 10 rows, page becomes 2, and if page 2 then returns 4 rows, loading ends.
            if (riverYhydHzxxBean.hzml.size() < 10 && riverYhydHzxxBean.hzml.size() > 0) {
                isHasData = false;
                loading.setVisibility(View.VISIBLE);
                more.setText(getResources().getString(R.string.no_moredata));
                progressBar.setVisibility(View.GONE);
            } else if (riverYhydHzxxBean.hzml.size() == 0) {
                isHasData = false;
                loading.setVisibility(View.VISIBLE);
                more.setText(getResources().getString(R.string.no_moredata));
                progressBar.setVisibility(View.GONE);
            } else {
                isHasData = true;
                page = page + 1;
            }

            // Appends this page to the rows gathered so far.
            for (int i = 0; i < riverYhydHzxxBean.hzml.size(); i++) {
                myList.add(riverYhydHzxxBean.hzml.get(i));
            }
            YhydHzxxAdapter.setList(myList);
            // Scrolls to the first newly appended row: 10 held rows plus 10 new ones gives 20, so
            // the selection is 10; on a first page it is 0.
            listConetent.setSelection(myList.size() - riverYhydHzxxBean.hzml.size());
            // Tested against all accumulated rows, not just this page.
            if (myList.size() == 0) {
                layEmptyview.setVisibility(View.VISIBLE);
            } else {
                layEmptyview.setVisibility(View.GONE);
            }
        }
    }
}
