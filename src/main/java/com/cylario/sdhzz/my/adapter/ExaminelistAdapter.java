/*
 * List adapter that shows one assessment history record per row: the score, a grade label derived
 * from it, and the test date. Rows are recycled through a holder stored in the view's tag.
 * Backgrounds alternate by position to stripe the list.
 */
package com.cylario.sdhzz.my.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.my.vo.PersionalAssessHisBean;

import java.util.List;

public class ExaminelistAdapter extends BaseListAdapter<PersionalAssessHisBean.RowsEntity> {
  public ExaminelistAdapter(Context mcontext, List<PersionalAssessHisBean.RowsEntity> list) {
    super(mcontext, list);
    this.mContext = mcontext;
  }

  @Override
  public View bindView(int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder;
    // Only a fresh row inflates the layout and binds a holder; a recycled row reuses the holder
    // stored in its tag.
    if (convertView == null) {
      convertView = LayoutInflater.from(mContext).inflate(R.layout.item_examine_his, null);
      viewHolder = new ViewHolder(convertView);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }
    PersionalAssessHisBean.RowsEntity rowsBean = list.get(position);
    viewHolder.tvGrade.setText(rowsBean.testscore);
    // The score text must be a plain integer, or parseInt throws and the row fails to render. For
    // example, "850" parses to 850 and falls in the 800–899 band below.
    int i = Integer.parseInt(rowsBean.testscore);
    // The four ranges do not overlap and together cover every integer, so exactly one label and
    // color is set per row. A score of 900 or above takes this first band.
    if (i >= 900) {
      viewHolder.tvName.setText("优秀");
      viewHolder.tvName.setTextColor(Color.parseColor("#3ED480"));
    }
    if (i >= 800 && i < 900) {
      viewHolder.tvName.setText("良好");
      viewHolder.tvName.setTextColor(Color.parseColor("#212121"));
    }
    if (i >= 600 && i < 800) {
      viewHolder.tvName.setText("合格");
      viewHolder.tvName.setTextColor(Color.parseColor("#212121"));
    }
    if (i < 600) {
      viewHolder.tvName.setText("差");
      viewHolder.tvName.setTextColor(Color.parseColor("#FF2D4D"));
    }
    viewHolder.tvSj.setText(rowsBean.testdate);
    String colorStr = "";
    if (position % 2 == 0) {
      colorStr = "#f7f3f1";
    } else {
      colorStr = "#ffffff";

    }

    viewHolder.lincontent.setBackgroundColor(Color.parseColor(colorStr));
    return convertView;
  }

  static class ViewHolder {
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sj)
    TextView tvSj;
    @BindView(R.id.lincontent)
    LinearLayout lincontent;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
