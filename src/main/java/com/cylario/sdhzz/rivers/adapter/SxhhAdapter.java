/*
 * A single-choice list of LoginResult.RvListBean rows: each shows rvnm, and the row whose rvcd
 * equals hdbm is drawn selected. A tap toggles the choice and reports rvnm and rvcd through
 * Sellistener.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.login.vo.LoginResult;

import java.util.List;

public class SxhhAdapter extends BaseListAdapter<LoginResult.RvListBean> {
    Sellistener sellistener;
    /**
     * The TextView last marked selected, so choosing another row can clear its highlight.
     */
    TextView tv_hh;
    /**
     * Current rvcd choice. It must not be null, since bindView calls hdbm.equals for every row.
     */
    String hdbm;

    public SxhhAdapter(Context context, List<LoginResult.RvListBean> list, String hdbm, Sellistener sellistener) {
        super(context, list);
        this.sellistener = sellistener;
        this.hdbm = hdbm;
    }

    @Override
    public View bindView(final int position, View view, ViewGroup parent) {

        ViewHolder holder;
        // New rows are inflated with their ViewHolder kept as the tag; recycled rows reuse that
        // holder.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_myriver_chart,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else holder = (ViewHolder) view.getTag();
        holder.river.setText(list.get(position).rvnm);
        holder.river.setSelected(hdbm.equals(list.get(position).rvcd));

        // Only the first matching row bound while tv_hh is unset is remembered, so later binds do
        // not overwrite it.
        if (hdbm.equals(list.get(position).rvcd) && tv_hh == null) {
            tv_hh = holder.river;
        }

        setOnInViewClickListener(R.id.river, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                // Tapping the selected row clears hdbm and reports two empty strings. Tapping
                // another row deselects tv_hh, selects this row and reports its rvnm and rvcd. The
                // position used here is the callback's own parameter, which shadows bindView's.
                if (holder.river.isSelected()) {
                    holder.river.setSelected(false);
                    hdbm = "";
                    sellistener.sellist("", "");
                } else {
                    if (tv_hh!=null)
                        tv_hh.setSelected(false);
                    holder.river.setSelected(true);
                    tv_hh = holder.river;
                    hdbm = list.get(position).rvcd;
                    if (sellistener != null)
                        sellistener.sellist(holder.river.getText().toString(), list.get(position).rvcd);
                }

            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.river)
        TextView river;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface Sellistener {
        void sellist(String rvnm, String hdbm);
    }

}
