/*
 * Shows one hand-photo post passed in the intent under "bean", with its text, avatar and photos,
 * below a list of comments loaded ten at a time, and lets the user post a new comment. onCreate
 * binds the views, then initView sets up the loading footer and the scroll-to-bottom trigger, then
 * initData fills the header and requests page 1. The presenter answers through getResult, which
 * appends the rows and decides whether to advance page, and getPlResult, which after a successful
 * post sets clearList and re-requests page 1. The fields page, clearList, noMoreData and mlist
 * carry the paging state between these calls.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.mylibrary.utils.ScreenUtils;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.util.CircleTransform;
import com.cylario.sdhzz.util.DateUtil;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.util.UiUtil;
import com.cylario.sdhzz.widget.MyGridView;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.GridimgAdapter;
import com.cylario.sdhzz.works.adapter.HandPhotoDetailAdapter;
import com.cylario.sdhzz.works.i.IHandPhotoDetailView;
import com.cylario.sdhzz.works.presenter.HandPhotoDeatilPresent;
import com.cylario.sdhzz.works.vo.HandPhotoBean;
import com.cylario.sdhzz.works.vo.HandPhotoDetailBean;
import com.cylario.sdhzz.works.vo.HandPhotoPlBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 发布评论
 */
@RequiresPresenter(HandPhotoDeatilPresent.class)
public class HandPhotoPlActivity extends BasePresentActivity<HandPhotoDeatilPresent> implements IHandPhotoDetailView {

    @BindView(R.id.img_user)
    ImageView imgUser;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_ms)
    TextView tvMs;
    @BindView(R.id.xmhh)
    ImageView xmhh;
    @BindView(R.id.lin_img_first)
    LinearLayout linImgFirst;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.lin_img_double)
    LinearLayout linImgDouble;
    @BindView(R.id.xmhh1)
    ImageView xmhh1;
    @BindView(R.id.xmhh2)
    ImageView xmhh2;
    @BindView(R.id.xmhh3)
    ImageView xmhh3;
    @BindView(R.id.lin_img_three)
    LinearLayout linImgThree;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.et_pl)
    EditText etPl;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.lin_content)
    LinearLayout linContent;
    @BindView(R.id.scolall)
    ScrollView scolall;
    @BindView(R.id.no_data_txt)
    TextView noDataTxt;
    private HandPhotoPlActivity context;
    private View footView;
    private RelativeLayout loading;

    /**
     * Kept as an empty list and not read by the methods here.
     */
    private ArrayList<String> image_paths = new ArrayList<String>();

    HandPhotoDetailAdapter adapter;
    public static String position = "";
    /**
     * All comment rows loaded so far, handed to the adapter in full after each page; list holds
     * only the rows of the latest response.
     */
    private List<HandPhotoDetailBean.RowsBean> mlist;
    private List<HandPhotoDetailBean.RowsBean> list;
    /**
     * One-based number of the next page to request, advanced only after a full page of ten
     * arrives.
     */
    private int page = 1;
    HandPhotoBean.RowsBean bean;
    /**
     * Set by getPlResult and consumed once by the next getResult, so that refreshed first page
     * replaces the old rows instead of being appended to them.
     */
    boolean clearList = false;

    /**
     * While true, reaching the bottom of the scroll view does not request another page.
     */
    boolean noMoreData = false;

    /**
     * Counts ACTION_MOVE events since the last ACTION_UP, so a plain tap at the bottom does not
     * start a load.
     */
    private int index = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handphoto_pl);
        ButterKnife.bind(this);
        this.context = this;
        initView();
        initData();
    }

    private void initView() {
        // Makes the single-photo view a square as wide as the screen, matching the resize used in
        // setImage.
        xmhh.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenWidth(context)));
        // The footer's loading indicator starts hidden; loadData shows it and both dismissProgress
        // and getResult hide it again.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        linContent.addView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        loading.setVisibility(View.GONE);

        ///滑动后抬起手指时，若已到底部则加载下一页
        scolall.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    index++;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (index > 0) {
                        index = 0;
                        // The bottom is reached when the content height fits within the scroll
                        // offset plus the viewport, e.g. content 2000 px, viewport 800 px and
                        // scrollY 1200 px gives 2000 <= 2000.
                        if (((ScrollView) v).getChildAt(0).getMeasuredHeight() <= v.getScrollY() + v.getHeight()) {
                            //滑动到底部
                            if (!noMoreData) {
                                loadData();
                            }

                        }
                    }
                }
                // Returning false leaves the event to the ScrollView so that normal scrolling
                // still works.
                return false;
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initData() {
        // The intent must carry a serializable HandPhotoBean.RowsBean under "bean"; every field
        // read below comes from it.
        bean = (HandPhotoBean.RowsBean) getIntent().getSerializableExtra("bean");
        tvUsername.setText(bean.xingming);
        tvDz.setText(bean.address);
        tvMs.setText(bean.decription);

        String strDate = DateUtil.dateToStrMid(DateUtil.strToDateLong(bean.createtime));
        tvDate.setText(strDate);
        setImage(bean.photoArrays);
        // The avatar is resized to a 44 dp square in pixels before being cropped to a circle.
        int height = DipPixUtil.dip2px(context, 44f);
        Picasso.get().load(StringUtil.setNulltoErrorUrlstr(bean.headUrl)).placeholder(R.drawable.khpm_noscore).resize(height, height).centerCrop().transform(new CircleTransform()).into(imgUser);
        xheader.setTitle("详情");
        xheader.setLeft(R.drawable.nav_icon_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a "type" extra the screen just closes; otherwise it returns result code 0
                // with the number of loaded comments as a string under "count".
                if (getIntent().hasExtra("type")) {
                    finish();
                } else {
                    Intent intent = new Intent(context, HandPhotoListActivity.class);
                    intent.putExtra("count", "" + mlist.size());
                    setResult(0, intent);
                    finish();
                }
            }
        });
        ///请求数据的方法
        mlist = new ArrayList<>();
        adapter = new HandPhotoDetailAdapter(context, mlist);
        listview.setAdapter(adapter);
        showProgress();
        // First request, for page 1 with a page size of "10"; the answer arrives in getResult or
        // showError.
        getPresenter().getHandPhootDetailResult(bean.id, page + "", "10", Const.deviceId, Const.userBean.telphone, "handphotolist");
    }


    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        // Requests whatever page currently holds, which getResult left one past the last full
        // page.
        getPresenter().getHandPhootDetailResult(bean.id, page + "", "10", Const.deviceId, Const.userBean.telphone, "handphotolist");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelEventBus(this);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        loading.setVisibility(View.GONE);
    }

    @Override
    public void getPlResult(HandPhotoPlBean bean) {
        dismissProgress();
        // Status "-1" shows the exit dialog, "1" means the comment was posted, "0" shows the
        // server message, and any other status does nothing.
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("1")) {
            // Going back to page 1 with clearList set reloads the comments so the new one shows,
            // and clearing the input prevents a double post of the same text.
            page = 1;
            clearList = true;
            // The qualified this.bean is needed because the parameter named bean hides the field.
            getPresenter().getHandPhootDetailResult(HandPhotoPlActivity.this.bean.id, page + "", "10", Const.deviceId, Const.userBean.telphone, "handphotolist");
            etPl.setText("");
        } else if (bean.status.equals("0")) {
            showToast(bean.message);
        }

    }


    @Override
    public void getResult(HandPhotoDetailBean bean) {
        dismissProgress();
        // Reset before the row count is checked, so only the branches below can set it again.
        noMoreData = false;
        loading.setVisibility(View.GONE);
        noDataTxt.setVisibility(View.GONE);
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "加载失败", bean.message, null);
        } else {
            list = bean.rows;

            if (clearList) {
                clearList = false;
                mlist.clear();
            }
            // A page with 1 to 9 rows is the last one; an empty page means either no comments at
            // all or no more beyond those shown; a page of ten or more advances page, e.g. 10 rows
            // moves page from 1 to 2 while 7 rows leaves it at 1.
            if (list.size() < 10 && list.size() > 0) {
                ///不足一页，没有更多数据了
                noMoreData = true;
                noDataTxt.setVisibility(View.VISIBLE);
            } else if (list.size() == 0 && mlist.size() == 0) {
                ///表示是第一页数据，但是一条没有
                noMoreData = true;
                noDataTxt.setVisibility(View.VISIBLE);
            } else if (list.size() == 0 && mlist.size() > 0) {
                ///表示不是第一页，也没有更多数据了，但是总数据条数大于0
                noMoreData = true;
                showToast("没有更多数据了");
                noDataTxt.setVisibility(View.VISIBLE);
            } else {
                noMoreData = false;
                page++;
            }


            for (int i = 0; i < list.size(); i++) {
                mlist.add(list.get(i));
            }

            adapter.setList(mlist);
        }
        // The keyboard is closed after every response, including failures.
        UiUtil.closeSoftInput(context);
    }

    @Override
    public void showError(String msg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(HandPhotoPlActivity.this, "出错了", msg, null);
    }

    /**
     * One photo goes into the full-width square view, exactly three into the three-image layout,
     * and any other count, including zero, two or four and more, into the grid.
     */
    private void setImage(List<String> imga) {
        if (imga == null) {
            return;
        }
        switch (imga.size()) {
            case 1:
                linImgFirst.setVisibility(View.VISIBLE);
                Picasso.get().load(imga.get(0)).placeholder(R.drawable.noimage).resize(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenWidth(context)).centerCrop().into(xmhh);
                break;
            default:
                linImgDouble.setVisibility(View.VISIBLE);
                gridview.setAdapter(new GridimgAdapter(context, imga));
                break;
            case 3:
                linImgThree.setVisibility(View.VISIBLE);
                int distance = DipPixUtil.dip2px(context, 6f);
                // For screen width W and gap d the first image is (W-d)*3/5 wide and (2W-d)/3
                // tall, the other two (W-d)*2/5 wide and (W-2d)/3 tall; with W=1080 and d=18 that
                // gives 637x714 and 424x348, and two stacked small images plus the gap also make
                // 714.
                Picasso.get().load(imga.get(0)).resize((ScreenUtils.getScreenWidth(context)-distance)*3/5, (ScreenUtils.getScreenWidth(context) * 2-distance) / 3).centerCrop().into(xmhh1);
                Picasso.get().load(imga.get(1)).resize((ScreenUtils.getScreenWidth(context)-distance)*2/5, (ScreenUtils.getScreenWidth(context) -2*distance)/ 3).centerCrop().into(xmhh2);
                Picasso.get().load(imga.get(2)).resize((ScreenUtils.getScreenWidth(context)-distance)*2/5, (ScreenUtils.getScreenWidth(context) -2*distance)/ 3).centerCrop().into(xmhh3);
                break;
        }
    }

    /**
     * Each image opens the preview with the full photo list and the index to show; the single
     * image and the first of three both open at 0.
     */
    @OnClick({R.id.xmhh, R.id.xmhh1, R.id.xmhh2, R.id.xmhh3, R.id.send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xmhh:
                Intent intent1 = new Intent(context, ViewPagerActivityforPreview.class);
                // The cast requires photoArrays to be an ArrayList at run time.
                intent1.putStringArrayListExtra("photos", (ArrayList<String>) bean.photoArrays);
                intent1.putExtra("child", 0);
                startActivity(intent1);
                break;
            case R.id.xmhh1:
                Intent intent2 = new Intent(context, ViewPagerActivityforPreview.class);
                intent2.putStringArrayListExtra("photos", (ArrayList<String>) bean.photoArrays);
                intent2.putExtra("child", 0);
                startActivity(intent2);
                break;
            case R.id.xmhh2:
                Intent intent3 = new Intent(context, ViewPagerActivityforPreview.class);
                intent3.putStringArrayListExtra("photos", (ArrayList<String>) bean.photoArrays);
                intent3.putExtra("child", 1);
                startActivity(intent3);
                break;
            case R.id.xmhh3:
                Intent intent4 = new Intent(context, ViewPagerActivityforPreview.class);
                intent4.putStringArrayListExtra("photos", (ArrayList<String>) bean.photoArrays);
                intent4.putExtra("child", 2);
                startActivity(intent4);
                break;
            case R.id.send:
                // Length is checked before emptiness; text made only of spaces is not empty by
                // this test and is sent.
                if (etPl.getText().toString().length() > 50) {
                    showToast("评论内容过长请保持在50字以内");
                } else {
                    if (TextUtils.isEmpty(etPl.getText().toString())) {
                        showToast("评论内容不能为空");
                    } else {
                        showProgress();

                        // Posts the comment for the logged-in user on this post; the reply arrives
                        // in getPlResult.
                        getPresenter().getPlResult(Const.userBean.id, bean.id, etPl.getText().toString(), Const.deviceId, Const.userBean.telphone, "pl");

                    }
                }

                break;
        }
    }
}
