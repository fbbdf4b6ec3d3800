/*
 * Shows the selectable identities from the login result as list rows, labelling each with its role
 * name, an icon chosen by its flag and a background chosen by its isSelect state. Rows are reused
 * through a holder kept in the view tag. Tapping a row clears isSelect on every item, sets it on
 * the tapped one, redraws the list and passes that item's flag to the listener given at
 * construction.
 */
package com.cylario.sdhzz.login.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.listener.ISelectSfListener;
import com.cylario.sdhzz.login.vo.PreLoginResult;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

/**
 * 选择身份
 */
public class SfListAdapter  extends BaseListAdapter<PreLoginResult.SfBean> {

    /**
     * Receives the chosen flag on each tap; it may be null, which the tap handler checks.
     */
    ISelectSfListener iTaskNoticeListener;

    public SfListAdapter(Context context, List<PreLoginResult.SfBean> data,ISelectSfListener nListener) {
        super(context, data);
        iTaskNoticeListener = nListener;
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        SfListAdapter.ViewHolder holder = null;
        // A new row is inflated and its holder stored as the tag only when there is no view to
        // reuse, so a reused view is assumed to carry a holder from this adapter.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_sf, null);
            holder = new SfListAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SfListAdapter.ViewHolder) convertView.getTag();
        }

        PreLoginResult.SfBean bean = list.get(position);
        // The role name is shown after a fixed prefix label.
        holder.title.setText("我是"+ StringUtil.setNulltostr(bean.roleName));
        // Only the exact string "1" selects the first icon; any other flag, including null, gets
        // the second.
        if(TextUtils.equals("1", bean.flag)){ //河长
            holder.ivSfImg.setImageResource(R.drawable.ic_sf_hz);
        }else{ //河管员
            holder.ivSfImg.setImageResource(R.drawable.ic_sf_hgy);
        }

        if(list.get(position).isSelect){
            //选中！
            holder.linContent.setBackgroundResource(R.drawable.bg_sfitem_shape_sel);

        }else{
            holder.linContent.setBackgroundResource(R.drawable.bg_sfitem_shape_unsel);
        }

        // The handler uses the position and bean captured from this bindView call, not its own
        // arguments. For example, with three items and a tap on index 2, all three are set to
        // false, index 2 becomes true, and the list is redrawn, so at most one row is ever
        // selected.
        setOnInViewClickListener(R.id.ll_item, (v, pos, position1, vo) -> {

            for(int i=0;i<list.size();i++){
                list.get(i).isSelect=false;
            }
            list.get(position).isSelect=true;
            notifyDataSetChanged();

            if(iTaskNoticeListener!=null){
                // The listener receives the role flag, not the row position.
                iTaskNoticeListener.onClick(bean.flag);
            }

        });


        return convertView;
    }

    /**
     * Its fields are filled by the matching ViewHolder_ViewBinding when ButterKnife.bind runs in
     * the constructor.
     */
    static  class ViewHolder {
        @BindView(R.id.title)
         TextView title;
        @BindView(R.id.iv_sf_img)
        ImageView ivSfImg;
        @BindView(R.id.ll_item)
        LinearLayout linContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
