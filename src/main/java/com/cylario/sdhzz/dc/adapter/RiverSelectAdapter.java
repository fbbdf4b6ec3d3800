/*
 * Shows rivers as list rows with a name, bracketed hdmc, distance and checkbox, and lets the user
 * pick one row at a time. The selection lives in selectedPosition and in ids, which holds the
 * picked row's hdbm. Checking a different row updates both and calls notifyDataSetChanged, so
 * every row is redrawn with only the selected one checked, and checkListener receives the item.
 * Rows whose subnum is above zero are underlined, and tapping their name or hdmc hands the item to
 * goChildListener. resetSelect clears the selection without refreshing the list.
 */
package com.cylario.sdhzz.dc.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.vo.ClearRiverBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RiverSelectAdapter extends BaseListAdapter<ClearRiverBean.ListBean> {
    /**
     * Per-position check flag; bindView stores false first and sets it to true when the row's hdbm
     * is in ids.
     */
    Map<Integer, Boolean> isCheckmap = new HashMap<>();
    List<String> ids = new ArrayList<>();
    private int selectedPosition=-1;// 选中的位置
    /**
     * Last row view built for each position; bindView stores each view here and returns it from
     * the map.
     */
    Map<Integer, View> mymap = new HashMap<>();
    RiverSelectAdapter.checkListener checkListener;
    RiverSelectAdapter.GoChildListener goChildListener;

    public interface checkListener {
        void getdata(ClearRiverBean.ListBean item);
    }

    public interface GoChildListener {
        void getdata(ClearRiverBean.ListBean item);
    }

    public RiverSelectAdapter(Context context, List<ClearRiverBean.ListBean> list, RiverSelectAdapter.checkListener checkListener, RiverSelectAdapter.GoChildListener goChildListener) {
        super(context, list);
        this.checkListener = checkListener;
        this.goChildListener = goChildListener;
    }

    @Override
    public View bindView(final int Position, View view, ViewGroup viewGroup) {
        RiverSelectAdapter.ViewHolder holder;

        if (!mymap.containsValue(Position)) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_river_select, null);
            holder = new RiverSelectAdapter.ViewHolder(view);
            view.setTag(holder);
            if (!isCheckmap.containsKey(Position)) {
                isCheckmap.put(Position, false);
            }

            for (int i = 0; i < ids.size(); i++) {
                if (ids.get(i).equals(list.get(Position).hdbm)) {
                    isCheckmap.put(Position, true);
                }
            }
        } else {
            holder = (RiverSelectAdapter.ViewHolder) view.getTag();
        }
        holder.userName.setText(list.get(Position).rvnm);
        // hdmc is wrapped in full-width brackets, e.g. "X" becomes "（X）"; an empty value leaves
        // the label empty.
        holder.userXzzw.setText(TextUtils.isEmpty(StringUtil.setNulltonullstr(list.get(Position).hdmc)) ? "" : "（" + StringUtil.setNulltonullstr(list.get(Position).hdmc) + "）");
        holder.imgcheck.setVisibility(View.GONE);
        holder.tvDistance.setText(StringUtil.setNulltonullstr(list.get(Position).dista) + "km");
        // Only the exact string "0.0" hides the distance; "0" or "0.00" would still show with the
        // km suffix.
        if (TextUtils.equals("0.0", StringUtil.setNulltonullstr(list.get(Position).dista))) {
            holder.tvDistance.setVisibility(View.GONE);
        } else {
            holder.tvDistance.setVisibility(View.VISIBLE);
        }
        holder.ckeck.setChecked((Position == selectedPosition) ? true : false);
        // The checkbox is shown only for rows whose check field equals "0"; other rows cannot be
        // selected from the list.
        holder.ckeck.setVisibility(TextUtils.equals("0", list.get(Position).check) ? View.VISIBLE: View.GONE);
        // Integer.valueOf throws NumberFormatException if the string it gets is not a whole
        // number.
        if (Integer.valueOf(StringUtil.setNulltoIntstr(list.get(Position).subnum)) > 0) {
            // setFlags replaces the whole flag set, so anti-aliasing is turned back on after it;
            // the else branch's setFlags(0) clears both underline and anti-aliasing.
            holder.userName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            holder.userXzzw.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            holder.userName.getPaint().setAntiAlias(true);//抗锯齿
            holder.userXzzw.getPaint().setAntiAlias(true);//抗锯齿
        } else {
            holder.userName.getPaint().setFlags(0);
            holder.userXzzw.getPaint().setFlags(0);
        }
        final RiverSelectAdapter.ViewHolder finalHolder = holder;
        holder.ckeck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Checking the row that is already selected skips the reset and refresh but
                    // still notifies checkListener.
                    if (Position != getSelectedPosition()) {
                        ids.clear();
                        ids.add(list.get(Position).hdbm);
                        setSelectedPosition(Position);
                        notifyDataSetChanged();
                    }
                    if (checkListener != null) {
                        checkListener.getdata(list.get(Position));
                    }
                } else {
                    // Unchecking is undone at once, so a selection can only move by checking
                    // another row or through resetSelect.
                    finalHolder.ckeck.setChecked(true);
                }
            }
        });
        holder.userXzzw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.valueOf(StringUtil.setNulltoIntstr(list.get(Position).subnum)) > 0) {
                    if (goChildListener != null) {
                        goChildListener.getdata(list.get(Position));
                    }
                }
            }
        });
        holder.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.valueOf(StringUtil.setNulltoIntstr(list.get(Position).subnum)) > 0) {
                    if (goChildListener != null) {
                        goChildListener.getdata(list.get(Position));
                    }
                }
            }
        });
        mymap.put(Position, view);

        return mymap.get(Position);
    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

/**
 * Rows keep showing their checkbox state until the adapter is refreshed, since this method does
 * not call notifyDataSetChanged.
 */
public void resetSelect(){
    selectedPosition=-1;
    ids.clear();
}
    static class ViewHolder {
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.user_xzzw)
        TextView userXzzw;
        @BindView(R.id.checkbox1)
        CheckBox ckeck;
        @BindView(R.id.image_check)
        ImageView imgcheck;
        @BindView(R.id.lin_content)
        LinearLayout linContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
