/*
 * Fills list rows from ShxmBean.ListBean entries and routes taps on two areas of each row.
 * bindView inflates item_shxm_eventrecord only when no recycled view is passed in, caching a
 * ViewHolder in the view's tag. It then writes the item's text, passing each field through
 * StringUtil.setNulltonullstr. A tap on linecontent opens ShxmDetailActivity with the item id, and
 * a tap on lin_sl branches on xmlx_count. The xzqh, rvnm and rvcd values set through
 * setXzqhAndRvnm are shared by all rows and read when a tap happens, so the latest call also
 * applies to rows bound earlier.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.activity.ShxmBridgeListActivity;
import com.cylario.sdhzz.works.activity.ShxmDetailActivity;
import com.cylario.sdhzz.works.vo.ShxmBean;

import java.util.List;

public class ShxmRecordAdapter extends BaseListAdapter<ShxmBean.ListBean> {

    /**
     * May be null, in which case a lin_sl tap on an item whose count is "1" does nothing.
     */
    ShxmItemListener shxmItemListener;
    /**
     * The three filter values start empty until setXzqhAndRvnm is called and are passed on
     * unchanged.
     */
    private String xzqh = "";
    private String rvnm = "";
    private String rvcd = "";

    public ShxmRecordAdapter(Context mContext, List<ShxmBean.ListBean> list, ShxmItemListener shxmItemListener) {
        super(mContext, list);
        this.shxmItemListener = shxmItemListener;
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The cast in the else branch relies on every recycled view having been created here with
        // a ViewHolder tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_shxm_eventrecord, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.xmmc.setText(StringUtil.setNulltonullstr(list.get(position).xmname));
        holder.xmlx.setText("项目类型：" + StringUtil.setNulltonullstr(list.get(position).xmlxdlname) + "-" +
                StringUtil.setNulltonullstr(list.get(position).xmlxxlname));
        holder.xmxz.setText("项目性质：" + StringUtil.setNulltonullstr(list.get(position).xmxzname));

        holder.sl.setText(StringUtil.setNulltonullstr(list.get(position).xmlx_count));
        // The report time view is hidden for every row of this list.
        holder.reporttime.setVisibility(View.GONE);
        // The label repeats the xmlxxlname text before "数量：", so it names what the count in sl
        // refers to.
        holder.reporterPersonTag.setText(StringUtil.setNulltonullstr(list.get(position).xmlxxlname) + "数量：");
        //跳转详情
        setOnInViewClickListener(R.id.linecontent, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                Intent intent = new Intent(mContext, ShxmDetailActivity.class);
                intent.putExtra("id", StringUtil.setNulltonullstr(list.get(position).id));
                mContext.startActivity(intent);
            }
        });
        //按数量：无则提示，一条交给监听器，多条打开列表
        setOnInViewClickListener(R.id.lin_sl, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                // The count is compared as a string: exactly "0" shows a toast and exactly "1"
                // goes to the listener. Anything else, such as "2" or null, opens
                // ShxmBridgeListActivity.
                if (TextUtils.equals("0", list.get(position).xmlx_count)) {//没有可查看的
                    Toast.makeText(mContext, "没有可查看的信息", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.equals("1", list.get(position).xmlx_count)) {
                    if (shxmItemListener != null) {
                        // Arguments follow the interface order, with rvnm before xzqh.
                        shxmItemListener.onItemClick(StringUtil.setNulltonullstr(list.get(position).id),
                                StringUtil.setNulltonullstr(list.get(position).xmlx_xl),
                                rvnm, xzqh, rvcd);
                    }
                } else {
                    // The list screen receives the id, xmlx_xl under "lx", the three shared filter
                    // values and xmlxxlname as its "title".
                    Intent intent = new Intent(mContext, ShxmBridgeListActivity.class);
                    intent.putExtra("id", StringUtil.setNulltonullstr(list.get(position).id));
                    intent.putExtra("lx", StringUtil.setNulltonullstr(list.get(position).xmlx_xl));
                    intent.putExtra("xzqh", xzqh);
                    intent.putExtra("rvnm", rvnm);
                    intent.putExtra("rvcd", rvcd);
                    intent.putExtra("title", StringUtil.setNulltonullstr(list.get(position).xmlxxlname));
                    mContext.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    /**
     * Keeps only the first comma-separated entry, so "a.jpg,b.jpg" gives "a.jpg". A value without
     * a comma is returned whole, and null or empty input gives a fixed fallback URL.
     */
    String getImgUrl(String imgUrl) {
        if (!TextUtils.isEmpty(imgUrl)) {
            if (imgUrl.contains(",")) {
                return imgUrl.split(",")[0];
            }
            return imgUrl;
        }
        return "https://www.error.com/";
    }


    /**
     * Only stores the values for later lin_sl taps and does not rebind or refresh the rows.
     */
    public void setXzqhAndRvnm(String xzqh, String rvnm, String rvcd) {
        this.xzqh = xzqh;
        this.rvnm = rvnm;
        this.rvcd = rvcd;
    }

    static class ViewHolder {

        @BindView(R.id.xmmc)
        TextView xmmc;
        @BindView(R.id.reporttime)
        TextView reporttime;
        @BindView(R.id.xmlx)
        TextView xmlx;
        @BindView(R.id.xmxz)
        TextView xmxz;
        @BindView(R.id.tv_change)
        TextView tvChange;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.reporter_person_tag)
        TextView reporterPersonTag;
        @BindView(R.id.sl)
        TextView sl;
        @BindView(R.id.tv_sfxh)
        TextView tvSfxh;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.lin_sl)
        LinearLayout linSl;
        @BindView(R.id.linecontent)
        LinearLayout linecontent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called only when an item's count is exactly "1" and a listener was supplied.
     */
    public interface ShxmItemListener {
        void onItemClick(String id, String xmlxxl, String rvnm, String xzqh, String rvcd);
    }

}
