/*
 * Fills each row of a record list from a YgfhAfccResult. bindView inflates the row layout only
 * when it gets no view to reuse, keeps a ViewHolder in the view's tag, then writes the labelled
 * fields of the item at the given position into it. A tap on the row's content area is forwarded
 * to the OnTtemClickListener given to the constructor.
 */
package com.cylario.sdhzz.ygfh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.ygfh.vo.YgfhAfccListBean;

import java.util.List;

/**
 * 暗访抽查记录列表（遥感复核）：每行显示序号、地物对象、所在河湖、是否一致、描述，
 * 不一致时再显示是否问题。
 */
public class YgfhAfccListAdapter extends BaseListAdapter<YgfhAfccListBean.YgfhAfccResult> {
    OnTtemClickListener onTtemClickListener;
    /**
     * vis 和 dis 只保存，bindView 不读取。
     */
    boolean vis = true;
    boolean dis = true;

    public YgfhAfccListAdapter(Context context, List<YgfhAfccListBean.YgfhAfccResult> list,
                               OnTtemClickListener listener,
                               OnDhClickListener onDhClickListener,
                               OnDelClickListener onDelClickListener) {
        super(context, list);
        this.onTtemClickListener = listener;
    }

    @Override
    public View bindView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A null view means there is nothing to recycle, so a new row and holder are made;
        // otherwise the holder comes from the tag, which only this branch sets.
        if (view == null) {
            // Inflating with a null parent means the row root does not take layout params from the
            // list.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_record_ygfh_afcc, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        YgfhAfccListBean.YgfhAfccResult item = list.get(position);
        holder.name.setText("序号：" + StringUtil.setNulltostr(item.xtbm));
        holder.dwdx.setText(StringUtil.setNulltostr(item.dwdx));
        holder.hdmc.setText("所在河湖：" + StringUtil.setNulltostr(item.rvnm));
        holder.reporttime.setText("是否一致：" + StringUtil.setNulltostr(item.sfyz));
        // 一致（“是”）时不显示是否问题
        if (TextUtils.equals("是", item.sfyz)) {
            holder.tvFhStatus.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because a recycled row may still be GONE from an
            // earlier item whose sfyz was "是"; a null sfyz fails TextUtils.equals and so shows
            // this line.
            holder.tvFhStatus.setVisibility(View.VISIBLE);
            holder.tvFhStatus.setText("是否问题：" + StringUtil.setNulltonullstr(item.status));
        }
        holder.tvDes.setText("描述信息：" + StringUtil.setNulltostr(item.wtms));
        //点击条目：1.id 2.wtid（遥感复核图斑id）
        setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer postion, Object values) {
                if (onTtemClickListener != null)
                    onTtemClickListener.onClick(StringUtil.setNulltonullstr(list.get(postion).id), list.get(postion).wtid, "");
            }
        });
        return view;
    }

    public void setVisTab(boolean b) {
        vis = b;
    }

    public void setDisVisTab(boolean b) {
        dis = b;
    }

    /**
     * Created once per inflated row, so the id lookups run only on inflation and recycled rows
     * reuse the stored views.
     */
    static class ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.dwdx)
        TextView dwdx;
        @BindView(R.id.hdmc)
        TextView hdmc;
        @BindView(R.id.reporttime)
        TextView reporttime;
        @BindView(R.id.tv_fh_status)
        TextView tvFhStatus;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.linecontent)
        LinearLayout linecontent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnTtemClickListener {//条目点击事件
        void onClick(String id, String wtid, String flag);
    }

    public interface OnDhClickListener {
        void onClick(String lat, String longtitu, String unsubParam);
    }

    public interface OnDelClickListener {
        void onClick(String id);
    }
}
