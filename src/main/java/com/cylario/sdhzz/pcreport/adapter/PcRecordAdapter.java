/*
 * Fills the rows of a list of project inspection records and handles the two actions on each row.
 * bindView reuses the ViewHolder kept in the row's tag, copies the record's text fields through
 * StringUtil, sets whether the distance and delete views show, and loads the first photo from
 * getImgUrl with Picasso. A tap on the row content opens PcDetailActivity. A tap on delete asks
 * for confirmation first and only then passes the record's id and lx to the DelListener given by
 * the owner.
 */
package com.cylario.sdhzz.pcreport.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.pcreport.activity.PcDetailActivity;
import com.cylario.sdhzz.pcreport.vo.PcListResult;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.RoundAngleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 工程排查记录列表：每行一条排查上报（序号、工程名称、工程类型、河湖、上报人、上报时间、第一张照片）。
 * 点击打开排查详情（Intent 带 "id" 和类型编码 "lx"）；本人上报的记录（ismine 为 "1"）可删除，确认后交给 DelListener。
 */
public class PcRecordAdapter extends BaseListAdapter<PcListResult.RowsBean> {
    /**
     * May be null. The confirm handler then does nothing, so confirming a delete has no effect.
     */
    DelListener delListener;
    /**
     * type 为 "0" 时不显示距离
     */
    String type;

    public PcRecordAdapter(Context context, String type, List<PcListResult.RowsBean> list, DelListener delListener) {
        super(context, list);
        this.type = type;
        this.delListener = delListener;
    }

    @Override
    public View bindView(final int Position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when the list has no recycled view. A recycled view already
        // carries its ViewHolder in the tag, so the id lookups happen once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_check_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PcListResult.RowsBean bean = list.get(Position);
        holder.xh.setText(StringUtil.setNulltostr(bean.xh));
        holder.eventitle.setText(StringUtil.setNulltostr(bean.name));
        holder.tvWttype.setText(StringUtil.setNulltostr(bean.lxname));
        holder.hdmc.setText(StringUtil.setNulltostr(bean.rvnm) + "(" + StringUtil.setNulltostr(bean.hdmc) + ")");
        holder.reportname.setText(StringUtil.setNulltostr(bean.createuser));
        holder.reporttime.setText(StringUtil.setNulltostr(bean.createdate));
        // Both visibilities are set on every bind, not only on inflate, because a recycled row
        // would otherwise keep the state of the record it showed before.
        holder.tvDistance.setVisibility(TextUtils.equals("0", type) ? View.GONE : View.VISIBLE);
        holder.tvDelete.setVisibility(TextUtils.equals("1", bean.ismine) ? View.VISIBLE : View.GONE);
        // The photo is resized to 70 dp square, converted to pixels for the device, and
        // center-cropped to fill the rounded image view.
        Picasso.get().load(getImgUrl(bean.fjlist))
                .resize(DipPixUtil.dip2px(mContext, 70), DipPixUtil.dip2px(mContext, 70))
                .centerCrop()
                .into(holder.eventimg);

        // The listeners read list.get(Position) when tapped, so they act on whatever record is at
        // that position at tap time.
        setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, PcDetailActivity.class);
                intent.putExtra("id", StringUtil.setNulltonullstr(list.get(Position).id));
                intent.putExtra("lx", StringUtil.setNulltonullstr(list.get(Position).lx));
                mContext.startActivity(intent);
            }
        });
        setOnInViewClickListener(R.id.tv_delete, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                // id and lx are captured when delete is tapped, before the dialog opens. Confirm
                // sends the values of the record that was at that position at that moment.
                final String id = StringUtil.setNulltonullstr(list.get(Position).id);
                final String lx = StringUtil.setNulltonullstr(list.get(Position).lx);
                DialogUtil.showNoticeDialog(mContext, "", "确认删除？", new ITipDialogListener() {
                    @Override
                    public void confirm(View view) {
                        if (delListener != null) {
                            delListener.del(id, lx);
                        }
                    }

                    @Override
                    public void cancle(View view) {

                    }
                });
            }
        });
        return convertView;
    }

    /**
     * 附件里第一张图片（type 为 "1"）的地址；没有图片时给一个加载失败的地址，Picasso 仍有 url 可用。
     */
    String getImgUrl(List<PcListResult.RowsBean.FjlistBean> fjlist) {
        if (fjlist != null) {
            for (PcListResult.RowsBean.FjlistBean fj : fjlist) {
                // Skips attachments whose type is not "1" or whose url is empty. The first match
                // in list order is returned.
                if (TextUtils.equals("1", fj.type) && !TextUtils.isEmpty(fj.url)) {
                    return fj.url;
                }
            }
        }
        return "https://www.error.com/";
    }

    static class ViewHolder {
        @BindView(R.id.eventimg)
        RoundAngleImageView eventimg;
        @BindView(R.id.tv_wttype)
        TextView tvWttype;
        @BindView(R.id.xh)
        TextView xh;
        @BindView(R.id.eventitle)
        TextView eventitle;
        @BindView(R.id.hdmc)
        TextView hdmc;
        @BindView(R.id.reportname)
        TextView reportname;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.linecontent)
        LinearLayout linecontent;
        @BindView(R.id.reporttime)
        TextView reporttime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 删除：记录 id 和类型编码 lx（删除接口按 gcid、gclx 提交）。
     */
    public interface DelListener {
        void del(String id, String type);
    }
}
