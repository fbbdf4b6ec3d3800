/*
 * Shows the available project types as a grid of names and sends a tap on a type to its survey
 * form. bindView only sets the name and a click listener. The listener looks up the form with
 * getReportActivity from the type's code and, when a form matches, starts it with the code and
 * name as extras. A code with no matching form gives null, and the tap is ignored.
 */
package com.cylario.sdhzz.pcreport.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.pcreport.activity.PcBzgcReportActivity;
import com.cylario.sdhzz.pcreport.activity.PcCqgcReportActivity;
import com.cylario.sdhzz.pcreport.activity.PcDcgcReportActivity;
import com.cylario.sdhzz.pcreport.activity.PcFhssReportActivity;
import com.cylario.sdhzz.pcreport.activity.PcGjqkReportActivity;
import com.cylario.sdhzz.pcreport.activity.PcGldlReportActivity;
import com.cylario.sdhzz.pcreport.activity.PcHqgcReportActivity;
import com.cylario.sdhzz.pcreport.activity.PcKqgcReportActivity;
import com.cylario.sdhzz.pcreport.activity.PcLqgcReportActivity;
import com.cylario.sdhzz.pcreport.activity.PcStlhReportActivity;
import com.cylario.sdhzz.pcreport.activity.PcSydReportActivity;
import com.cylario.sdhzz.pcreport.activity.PcXxhxzReportActivity;
import com.cylario.sdhzz.pcreport.vo.PcLxResult;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

/**
 * 工程排查类型宫格：每格一个工程类型，点击打开该类型的调查表，
 * 调查表从 Intent 取 "type"（类型编码 1~13，提交时作为 lx）和 "name"（类型名称）。
 */
public class PclxlistAdapter extends BaseListAdapter<PcLxResult.DataBean> {

    public PclxlistAdapter(Context context, List<PcLxResult.DataBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is. Its name and click listener are replaced on every
        // bind, so the cell never keeps the type it showed before.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pclx, null);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        tvName.setText(StringUtil.setNulltostr(list.get(position).name));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is read from the list when the cell is tapped, not captured when the
                // cell is bound.
                Class<? extends Activity> reportActivity = getReportActivity(list.get(position).code);
                // The result is null for an unknown or missing code, and then no activity is
                // started.
                if (reportActivity != null) {
                    Intent intent = new Intent(mContext, reportActivity);
                    intent.putExtra("type", list.get(position).code);
                    intent.putExtra("name", list.get(position).name);
                    mContext.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    /**
     * 类型编码对应的调查表；水源点、取水口共用按名称设标题的水源点调查表。
     */
    private Class<? extends Activity> getReportActivity(String code) {
        // A switch on a null String throws, so the code goes through setNulltonullstr first.
        // Matching is by exact string, so a value such as "01" falls through to null.
        switch (StringUtil.setNulltonullstr(code)) {
            // These cases fall through: both codes open the same form, and each passes its own
            // code and name extras.
            case "1"://水源点
            case "2"://取水口
                return PcSydReportActivity.class;
            case "3"://护砌工程
                return PcHqgcReportActivity.class;
            case "4"://穿渠工程
                return PcCqgcReportActivity.class;
            case "5"://跨渠工程
                return PcKqgcReportActivity.class;
            case "6"://拦渠工程
                return PcLqgcReportActivity.class;
            case "7"://泵站工程
                return PcBzgcReportActivity.class;
            case "8"://渡槽工程
                return PcDcgcReportActivity.class;
            case "9"://信息化建设
                return PcXxhxzReportActivity.class;
            case "10"://管理道路损坏
                return PcGldlReportActivity.class;
            case "11"://防护设施
                return PcFhssReportActivity.class;
            case "12"://管井情况
                return PcGjqkReportActivity.class;
            case "13"://两岸生态绿化
                return PcStlhReportActivity.class;
        }
        return null;
    }
}
