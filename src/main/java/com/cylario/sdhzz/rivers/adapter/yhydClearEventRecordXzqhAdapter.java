/*
 * Shows one row per administrative division from RiverZzlAndHglBean.ListBean for the river code
 * given at construction, with alternating row backgrounds. Three count cells and the row itself
 * are tappable. Each tap opens a different list activity, filtered by the row's xzqh and by rvcd.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.utils.SPUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.activity.ClearViolationListAllActivity;
import com.cylario.sdhzz.works.activity.ClearViolationListGzActivity;
import com.cylario.sdhzz.works.activity.ClearViolationRiver_afzzlListActivity;
import com.cylario.sdhzz.works.activity.ClearViolationRiver_sbzzlListActivity;
import com.cylario.sdhzz.works.vo.RiverZzlAndHglBean;

import java.util.List;

/**
 * 河长制清理整改记录（区划）
 */

public class yhydClearEventRecordXzqhAdapter extends BaseQuickAdapter<RiverZzlAndHglBean.ListBean, BaseViewHolder> {
    /**
     * Read from SPUtil under key "xzcj" once, when the adapter is constructed, with "" as the
     * default. The cast assumes any stored value is a String.
     */
    private String xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
    /**
     * The river code given to the constructor; every tap forwards it as the "rvcd" extra.
     */
    private String rvcd;

    public yhydClearEventRecordXzqhAdapter(int layoutResId, List<RiverZzlAndHglBean.ListBean> data, String rvcd) {
        super(layoutResId, data);
        this.rvcd = rvcd;
    }

    @Override
    protected void convert(BaseViewHolder helper, RiverZzlAndHglBean.ListBean item) {

        helper.setText(R.id.tv_name, StringUtil.setNulltonullstr(item.xzqhname));

        // Registering these ids with addOnClickListener routes their taps to onItemChildClick,
        // where view.getId() selects the case. tv_zsl shows num but is not registered, so it never
        // reaches the switch.
        helper.setText(R.id.tv_yxh, StringUtil.setNulltonullstr(item.qwzzlstr)).addOnClickListener(R.id.tv_yxh);
        helper.setText(R.id.tv_wxh, StringUtil.setNulltonullstr(item.afzzlstr)).addOnClickListener(R.id.tv_wxh);
        helper.setText(R.id.tv_zzl, StringUtil.setNulltostr(item.yzgwxhnum)).addOnClickListener(R.id.tv_zzl);
        helper.setText(R.id.tv_zsl, StringUtil.setNulltostr(item.num));

        // Zebra striping by layout position: 0, 2, 4 get white and 1, 3 get lin_gray. loadmore_lay
        // is registered as a click target in both branches.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundColor(R.id.loadmore_lay, mContext.getResources().getColor(R.color.white)).addOnClickListener(R.id.loadmore_lay);
        } else {
            helper.setBackgroundColor(R.id.loadmore_lay, mContext.getResources().getColor(R.color.lin_gray)).addOnClickListener(R.id.loadmore_lay);
        }
        // One adapter-wide listener, replaced by an equivalent one on every bind. It fetches the
        // row with mData.get(position). Every intent carries xzqh (passed through
        // setNulltonullstr), rvcd, a tag and an empty sfxh.
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // tv_yxh, which shows qwzzlstr, goes to ClearViolationRiver_sbzzlListActivity
                    // with tag 清违.
                    case R.id.tv_yxh:
                        Intent intent_yxh = new Intent(mContext, ClearViolationRiver_sbzzlListActivity.class);
                        intent_yxh.putExtra("xzqh", StringUtil.setNulltonullstr(mData.get(position).xzqh));
                        intent_yxh.putExtra("rvcd", rvcd);
                        intent_yxh.putExtra("tag", "清违");
                        intent_yxh.putExtra("sfxh", "");
                        mContext.startActivity(intent_yxh);
                        break;

                    // tv_wxh, which shows afzzlstr, goes to ClearViolationRiver_afzzlListActivity
                    // with tag 暗访.
                    case R.id.tv_wxh:
                        Intent intent_wxh = new Intent(mContext, ClearViolationRiver_afzzlListActivity.class);
                        intent_wxh.putExtra("xzqh", StringUtil.setNulltonullstr(mData.get(position).xzqh));
                        intent_wxh.putExtra("rvcd", rvcd);
                        intent_wxh.putExtra("tag", "暗访");
                        intent_wxh.putExtra("sfxh", "");
                        mContext.startActivity(intent_wxh);
                        break;

                    // tv_zzl, which shows yzgwxhnum, goes to ClearViolationListGzActivity with tag
                    // 验收.
                    case R.id.tv_zzl:
                        Intent intent_zzl = new Intent(mContext, ClearViolationListGzActivity.class);
                        intent_zzl.putExtra("xzqh", StringUtil.setNulltonullstr(mData.get(position).xzqh));
                        intent_zzl.putExtra("rvcd", rvcd);
                        intent_zzl.putExtra("tag", "验收");
                        intent_zzl.putExtra("sfxh", "");
                        mContext.startActivity(intent_zzl);
                        break;

                    // A tap on the row layout opens ClearViolationListAllActivity. It uses the
                    // same 清违 tag as the tv_yxh case but a different activity.
                    case R.id.loadmore_lay:
                        Intent intent_zsl = new Intent(mContext, ClearViolationListAllActivity.class);
                        intent_zsl.putExtra("xzqh", StringUtil.setNulltonullstr(mData.get(position).xzqh));
                        intent_zsl.putExtra("rvcd", rvcd);
                        intent_zsl.putExtra("tag", "清违");
                        intent_zsl.putExtra("sfxh", "");
                        mContext.startActivity(intent_zsl);
                        break;

                    default:
                        break;
                }
            }
        });
    }


    /**
     * ButterKnife.bind fills these fields through
     * yhydClearEventRecordXzqhAdapter$ViewHolder_ViewBinding, which throws if any annotated id is
     * missing from the view. tv_zsl has no field here.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_yxh)
        TextView tvYxh;
        @BindView(R.id.tv_wxh)
        TextView tvWxh;
        @BindView(R.id.tv_zzl)
        TextView tvZzl;

        @BindView(R.id.loadmore_lay)
        LinearLayout loadmoreLay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
