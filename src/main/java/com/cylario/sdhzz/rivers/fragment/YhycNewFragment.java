/*
 * Shows a list of menu entries beside a content list for one river. Creating the view reads
 * riverHlbm and riverHdbm from the arguments, builds the adapters and asks the YhydPresent
 * presenter for the menu. Replies come back through the IYhydView callbacks. The menu reply checks
 * the first entry and requests its content. Choosing another entry repeats that request for the
 * chosen one. Content replies fill the shared listConetent with one of two adapters, and tapping a
 * content row opens YhydDetailActivity. A blocking progress dialog is shown before each request,
 * and every reply callback shown here dismisses it.
 */
package com.cylario.sdhzz.rivers.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.cylario.sdhzz.rivers.adapter.YhydMenuAdapter;
import com.cylario.sdhzz.rivers.adapter.YhydMenuContentAdapter;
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

@RequiresPresenter(YhydPresent.class)
public class YhycNewFragment extends BasePresentFragment<YhydPresent> implements
    IYhydView {

    /**
     * Full class name, sent as the request tag for the type "3" requests, where the other requests
     * pass method-name strings.
     */
    private static final String TAG = YhycNewFragment.class.getName();
    @BindView(R.id.list_menu)
    ListView listMenu;
    @BindView(R.id.list_conetent)
    ListView listConetent;
    private Context context;
    private Unbinder unbinder;
    YhydMenuContentAdapter yhydMenuContentAdapter;
    YhydMenuAdapter yhydMenuAdapter;
    YhydDetailAdapter yhydDetailAdapter;
    @BindView(R.id.loadmore_lay)
    LinearLayout loadmoreLay;
    @BindView(R.id.lay_emptyview)
    LinearLayout layEmptyview;
    @BindView(R.id.error_img)
    ImageView errorImg;
    @BindView(R.id.error_title)
    TextView errorTitle;
    @BindView(R.id.lin_rcjg)
    LinearLayout linRcjg;
    @BindView(R.id.lin_hjjd)
    LinearLayout linHjjd;
    /**
     * Replaced wholesale by each menu reply; the click listener reads this field, so it always
     * checks against the latest list.
     */
    List<YhydMenu.ListBean> menuList;
    /**
     * Never assigned, so the content adapter starts with a null list and gets its rows only from
     * setList in getMenuContent.
     */
    List<YhydMenuContent.ListBean> menuContentList;
    //传递过来的河段编码和河流编码
    private String riverFlag="4";
    private String riverHlbm;
    private String riverHdbm;

    public YhycNewFragment() {
    }

    public static YhycNewFragment newInstance() {
        YhycNewFragment fragment = new YhycNewFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View view = inflater
            .inflate(R.layout.fragment_riverinfo_yhyd_new, container, false);
        // Binding must come before initData, which uses listMenu and the other bound views;
        // context is set before initData because the adapters and the progress dialog need it.
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        Bundle arguments = getArguments();

        // Without arguments both river codes stay null and are passed to the presenter and the
        // detail screen as null.
        if (arguments != null) {
            riverHlbm = arguments.getString("riverHlbm");
            riverHdbm = arguments.getString("riverHdbm");
        }
        intView();
        initData();
        return view;
    }

    /**
     * Builds the three adapters, attaches the menu adapter and sends the first menu request; the
     * content adapters are attached later by the reply that fills them.
     */
    private void initData() {
        menuList = new ArrayList<>();
        yhydDetailAdapter=new YhydDetailAdapter(context,null);
        yhydMenuAdapter = new YhydMenuAdapter(context, menuList,
            new IYhydMenuClickListener() {
                @Override
                public void selectType(YhydMenu.ListBean listBean,
                    int position) {
                    //只勾选被点击的菜单项
                    if (menuList != null) {
                        for (int i = 0; i < menuList.size(); i++) {
                            if (i == position) {
                                menuList.get(i).isCheck = true;
                            } else {
                                menuList.get(i).isCheck = false;
                            }
                        }
                        yhydMenuAdapter.setList(menuList);
                    }
                    showProgress();
                    switch (listBean.type) {
                        case "1":
                            linRcjg.setVisibility(View.GONE);
                            linHjjd.setVisibility(View.GONE);
                            getPresenter()
                                .getDetailResult("", riverHlbm, riverHdbm, riverFlag,
                                    StringUtil.setNulltonullstr(
                                        listBean.symbol),
                                    "getMenuContentResult");

                            break;
                        case "2":
                            linRcjg.setVisibility(View.GONE);
                            linHjjd.setVisibility(View.GONE);
                            getPresenter()
                                .getMenuContentResult(riverFlag,StringUtil.setNulltonullstr(
                                    listBean.symbol), riverHlbm, riverHdbm,
                                    "getMenuContentResult");

                            break;
                        case "3":
                            // For type "3" only symbol "1" or "2" sends a request; any other
                            // symbol, or any unknown type, sends nothing.
                            if (TextUtils.equals("1",listBean.symbol)){
                                getPresenter().getRcjgResult("", riverHlbm, TAG);
                            }else  if (TextUtils.equals("2",listBean.symbol)) {
                                getPresenter().getHjjdResult("", riverHlbm, TAG);
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        listMenu.setAdapter(yhydMenuAdapter);
        yhydMenuContentAdapter = new YhydMenuContentAdapter(context,
            menuContentList, new IYhydListListener() {
            @Override
            public void getYhydListdata(YhydMenuContent.ListBean bean) {
                //打开详情页
                Intent intent=new Intent(context,YhydDetailActivity.class);
                intent.putExtra("name",bean.name);
                intent.putExtra("id",bean.id);
                intent.putExtra("sign",bean.sign);
                intent.putExtra("symbol",bean.symbol);
                intent.putExtra("rvcd",riverHlbm);
                intent.putExtra("hdbm",riverHdbm);
                startActivity(intent);
            }
        });
        showProgress();
        // The reply is delivered to getResult, which then picks the first menu entry.
        getPresenter().getMenuResult(riverFlag, "getMenuResult");
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Uses the Unbinder saved in onCreateView, and runs before super so the bound view fields
        // are cleared while the view is being torn down.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void showProgress() {
        // Called before every request in this class and relies on context, so it must not run
        // before onCreateView sets context.
        DialogUtil.showProcessDialog(context);
    }


    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }


    /**
     * Status "-1" shows the exit dialog and "0" shows the server message; any other status is
     * treated as success. Example: a list whose items have types "2", "1", "3" checks item 0 and
     * sends getMenuContentResult with that item's symbol. An empty list sends nothing and only
     * clears the menu.
     */
    @Override
    public void getResult(YhydMenu result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else {
            // The new list is checked and dispatched before setList, so the adapter receives item
            // 0 already checked.
            menuList = result.list;
            if (menuList.size() > 0) {
                menuList.get(0).isCheck=true;
                // Same dispatch as in selectType, done here without the tap so the screen opens on
                // the first entry.
                switch (menuList.get(0).type) {
                    case "1":
                        linRcjg.setVisibility(View.GONE);
                        linHjjd.setVisibility(View.GONE);
                        getPresenter()
                                .getDetailResult("", riverHlbm, riverHdbm, riverFlag,
                                        StringUtil.setNulltonullstr(
                                                menuList.get(0).symbol),
                                        "getMenuContentResult");
                        break;

                    case "2":
                        linRcjg.setVisibility(View.GONE);
                        linHjjd.setVisibility(View.GONE);
                        getPresenter()
                                .getMenuContentResult(riverFlag, StringUtil.setNulltonullstr(
                                        menuList.get(0).symbol), riverHlbm, riverHdbm,
                                        "getMenuContentResult");
                        break;
                    case "3":
                        if (TextUtils.equals("1",menuList.get(0).symbol)){
                            getPresenter().getRcjgResult("", riverHlbm,TAG);
                        }else if (TextUtils.equals("2",menuList.get(0).symbol)) {
                            getPresenter().getHjjdResult("", riverHlbm, TAG);
                        }
                        break;
                        default:
                            break;
                }
            }
            yhydMenuAdapter.setList(menuList);
        }
    }


    @Override

    public void showError(String msg) {
        dismissProgress();
    }

    @Override
    public void getMenuContent(YhydMenuContent result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else {
            // Content and detail replies share listConetent and each sets its own adapter, so
            // whichever reply arrives last decides what the list shows.
            listConetent.setAdapter(yhydMenuContentAdapter);
            yhydMenuContentAdapter.setList(result.list);
            // The empty view is shown exactly when the reply has no rows and is hidden otherwise.
            if (result.list.size()==0){
                layEmptyview.setVisibility(View.VISIBLE);
            }else{
                layEmptyview.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getMenuContentDetail(YhydMenuContentDetail result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else {
            // Swaps in the detail adapter, which was created with a null list and gets its rows
            // only here.
            listConetent.setAdapter(yhydDetailAdapter);
            yhydDetailAdapter.setList(result.list);
            if (result.list.size()==0){
                layEmptyview.setVisibility(View.VISIBLE);
            }else{
                layEmptyview.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getHzinfoData(RiverYhydHzxxBean result) {

    }

    @Override
    public void getRcjgData(RiverDailymanageBean result) {
    }

    @Override
    public void getHjjdData(HjjdByRvcdBean result) {

    }

    private void intView() {
    }
}
