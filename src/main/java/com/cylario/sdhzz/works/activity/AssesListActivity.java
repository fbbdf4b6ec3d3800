/*
 * Shows a yearly ranking screen. On creation it puts the current year in the date label. It then
 * asks the presenter for that year's ranking, passing the user id, the label text, the device id
 * and the phone from Const. The presenter answers through getResult or showError, and each of them
 * closes the progress dialog opened before the request. getResult copies the returned rank entries
 * into the list the adapter was built with and fills the three top slots from them. The left and
 * right labels step the year by one and repeat the same request with the new label text.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.KhpmlistAdapter;
import com.cylario.sdhzz.works.i.IKhpmView;
import com.cylario.sdhzz.works.presenter.KhpmPresent;
import com.cylario.sdhzz.works.vo.KhpmBean;
import com.squareup.picasso.Picasso;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import nucleus.factory.RequiresPresenter;

//考核排名
@RequiresPresenter(KhpmPresent.class)
public class AssesListActivity extends BasePresentActivity<KhpmPresent> implements IKhpmView {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.mylistview)
    MyListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.scolall)
    ScrollView scolall;
    @BindView(R.id.left)
    TextView left;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.lin_content)
    LinearLayout linContent;
    @BindView(R.id.nodata)
    TextView nodata;
    /**
     * Created once in initData with mlist; getResult refills mlist and hands it back through
     * setList.
     */
    KhpmlistAdapter adapter;
    private Unbinder unbinder;
    private static final String TAG = "com.cylario.sdhzz.works.activity.AssesListActivity";
    private View footView;
    /**
     * Rows for the adapter; cleared at the start of every getResult, then filled from a successful
     * response.
     */
    private List<KhpmBean.RankListBean> mlist;
    /**
     * Holds the rankList of the last successful response, copied element by element into mlist.
     */
    private List<KhpmBean.RankListBean> list;
    @BindView(R.id.two_name)
    TextView twoName;
    @BindView(R.id.two_score)
    TextView twoScore;
    @BindView(R.id.one_name)
    TextView oneName;
    @BindView(R.id.one_score)
    TextView oneScore;
    @BindView(R.id.three_name)
    TextView threeName;
    @BindView(R.id.three_score)
    TextView threeScore;
    @BindView(R.id.two_img)
    ImageView twoImg;
    @BindView(R.id.one_img)
    ImageView oneImg;
    @BindView(R.id.three_img)
    ImageView threeImg;
    @BindView(R.id.imageView)
    ImageView imageView;
    /**
     * Set to this activity in onCreate before initData, which needs it for the adapter and the
     * progress dialog.
     */
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asses_list);
        // Binding must happen before initView touches the header and the date label; the returned
        // Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        context = this;

        // initView must run first because initData reads the year from the date label to build the
        // request.
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("考核排名");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        // The label holds only a four-digit year, such as "2024". That exact text is what every
        // request sends and what the arrow handlers parse.
        date.setText(new SimpleDateFormat("yyyy").format(new Date()));
    }

    private void initData() {
        mlist = new ArrayList<>();
        adapter = new KhpmlistAdapter(context, mlist);
        listview.setAdapter(adapter);
        // Closed again by dismissProgress in getResult or showError, whichever the presenter
        // calls.
        showProgress();
        getPresenter().getKhpm(Const.userBean.id,
                date.getText().toString(), Const.deviceId,
                Const.userBean.telphone, "khpm");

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
    }

    @Override
    public void getResult(KhpmBean bean) {
        dismissProgress();
        nodata.setVisibility(View.GONE);
        // Cleared before the status check, so an error reply also leaves the list empty, and the
        // no-data label stays hidden in those branches.
        mlist.clear();
        // "-1" opens the exit dialog and "0" shows the server message in a notice; any other
        // status is handled as success.
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
        } else {
            list = bean.rankList;
            // Copies entries in response order, so rows and top slots follow the order the server
            // sent.
            for (int i = 0; i < list.size(); i++) {
                mlist.add(list.get(i));
            }
            adapter.setList(mlist);
            setTopScore(mlist);
            // Only a successful reply with no entries shows the no-data label.
            if (mlist.size() == 0) {
                nodata.setVisibility(View.VISIBLE);
            } else {
                nodata.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Fills the three top slots from the first entries: index 0 goes to slot one, 1 to slot two
     * and 2 to slot three, and later entries are ignored here. A slot with no entry gets "--" for
     * both texts and the placeholder image. For example, a list of two entries fills slots one and
     * two and blanks slot three, and an empty list blanks all three.
     */
    void setTopScore(List<KhpmBean.RankListBean> list) {
        // Converts 75 dp to pixels for the screen density, so each avatar is resized to the same
        // square and center-cropped to fill it.
        int chooseIntSpace = DipPixUtil.dip2px(context, 75F);
        if (list.size() >= 3) {
            oneName.setText(list.get(0).hzxm);
            oneScore.setText(list.get(0).khdf);
            twoName.setText(list.get(1).hzxm);
            twoScore.setText(list.get(1).khdf);
            threeName.setText(list.get(2).hzxm);
            threeScore.setText(list.get(2).khdf);
            // The placeholder is shown until the download finishes, so the slot does not keep the
            // previous picture while loading.
            Picasso.get().load(StringUtil.setNulltoErrorUrlstr(list.get(0).headUrl))
                    .placeholder(R.drawable.khpm_noscore)
                    .resize(chooseIntSpace, chooseIntSpace)
                    .centerCrop().into(oneImg);
            Picasso.get().load(StringUtil.setNulltoErrorUrlstr(list.get(1).headUrl))
                    .placeholder(R.drawable.khpm_noscore)
                    .resize(chooseIntSpace, chooseIntSpace)
                    .centerCrop().into(twoImg);
            Picasso.get().load(StringUtil.setNulltoErrorUrlstr(list.get(2).headUrl))
                    .placeholder(R.drawable.khpm_noscore)
                    .resize(chooseIntSpace, chooseIntSpace)
                    .centerCrop().into(threeImg);
        } else if (list.size() == 2) {
            oneName.setText(list.get(0).hzxm);
            oneScore.setText(list.get(0).khdf);
            twoName.setText(list.get(1).hzxm);
            twoScore.setText(list.get(1).khdf);
            threeName.setText("--");
            threeScore.setText("--");
            Picasso.get().load(StringUtil.setNulltoErrorUrlstr(list.get(0).headUrl))
                    .placeholder(R.drawable.khpm_noscore)
                    .resize(chooseIntSpace, chooseIntSpace)
                    .centerCrop().into(oneImg);
            Picasso.get().load(StringUtil.setNulltoErrorUrlstr(list.get(1).headUrl))
                    .placeholder(R.drawable.khpm_noscore)
                    .resize(chooseIntSpace, chooseIntSpace)
                    .centerCrop().into(twoImg);
            // Set directly because there is no entry whose image could be loaded into this slot.
            threeImg.setImageResource(R.drawable.khpm_noscore);
        } else if (list.size() == 1) {
            oneName.setText(list.get(0).hzxm);
            oneScore.setText(list.get(0).khdf);
            twoName.setText("--");
            twoScore.setText("--");
            threeName.setText("--");
            threeScore.setText("--");
            Picasso.get().load(StringUtil.setNulltoErrorUrlstr(list.get(0).headUrl))
                    .placeholder(R.drawable.khpm_noscore)
                    .resize(chooseIntSpace, chooseIntSpace)
                    .centerCrop().into(oneImg);
            twoImg.setImageResource(R.drawable.khpm_noscore);
            threeImg.setImageResource(R.drawable.khpm_noscore);
        } else {
            oneName.setText("--");
            oneScore.setText("--");
            twoName.setText("--");
            twoScore.setText("--");
            threeName.setText("--");
            threeScore.setText("--");
            oneImg.setImageResource(R.drawable.khpm_noscore);
            twoImg.setImageResource(R.drawable.khpm_noscore);
            threeImg.setImageResource(R.drawable.khpm_noscore);
        }

    }

    @Override
    public void showError(String error) {
        // Closes the progress dialog opened for the request before showing the error text.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    /**
     * Moves the year in the label forward by one. For example, "2024" parses to the start of 2024,
     * and adding one year formats back to "2025", which is written into textView.
     */
    private void addMonth(String sjz, TextView textView) {
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("yyyy");
        Date d = null;
        try {
            d = simpleDateformat.parse(sjz);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        calendar.add(Calendar.YEAR, 1);
        String date = simpleDateformat.format(calendar.getTime());
        textView.setText(date);
    }

    /**
     * Steps the year back by one in the same way as addMonth, so "2024" becomes "2023".
     */
    private void removeMonth(String sjz, TextView textView) {
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("yyyy");
        Date d = null;
        try {
            d = simpleDateformat.parse(sjz);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        calendar.add(Calendar.YEAR, -1);
        String date = simpleDateformat.format(calendar.getTime());
        textView.setText(date);
    }

    /**
     * Sends the same request as initData with whatever year the label now shows. The reply again
     * goes through getResult, which replaces the list and the top slots.
     */
    private void loadChangeData() {
        showProgress();
        getPresenter().getKhpm(Const.userBean.id,
                date.getText().toString(), Const.deviceId,
                Const.userBean.telphone, "khpm");
    }

    @OnClick({R.id.left, R.id.right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left:
                // The label is updated before loadChangeData so that the request reads the new
                // year.
                removeMonth(date.getText().toString(), date);
                loadChangeData();
                break;
            case R.id.right:
                addMonth(date.getText().toString(), date);
                loadChangeData();
                break;
        }
    }
}
