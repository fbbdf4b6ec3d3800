/*
 * A single-choice list of strings: each row shows its string, and the row equal to name is drawn
 * selected. A tap toggles the choice and reports it through Sellistener, while name and tv_hh hold
 * the current choice across bindView calls.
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

import java.util.List;

public class SxClearAdapter extends BaseListAdapter<String> {
    Sellistener sellistener;
    /**
     * The TextView last marked selected, kept so that choosing another row can clear its
     * highlight.
     */
    TextView tv_hh;
    /**
     * Current choice. It must not be null, since bindView calls name.equals on every row.
     */
    String name;

    public SxClearAdapter(Context context, List<String> list, String hdbm, Sellistener sellistener) {
        super(context, list);
        this.sellistener = sellistener;
        this.name = hdbm;
    }

    @Override
    public View bindView(final int position, View view, ViewGroup parent) {

        ViewHolder holder;
        // New rows are inflated with their ViewHolder kept as the tag; recycled rows reuse that
        // holder.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_clear_sx,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else holder = (ViewHolder) view.getTag();
        holder.river.setText(list.get(position));
        holder.river.setSelected(name.equals(list.get(position)));

        if (name.equals(list.get(position)) && tv_hh == null) {
            tv_hh = holder.river;
        }

        setOnInViewClickListener(R.id.river, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                // Tapping the selected row clears the choice and reports two empty strings.
                // Tapping another row deselects tv_hh, selects this one and reports its text and
                // list entry, which are the same string. Here position is the callback's
                // parameter, which shadows the one passed to bindView.
                if (holder.river.isSelected()) {
                    holder.river.setSelected(false);
                    name = "";
                    sellistener.sellist("", "");
                } else {
                    if (tv_hh!=null)
                        tv_hh.setSelected(false);
                    holder.river.setSelected(true);
                    tv_hh = holder.river;
                    name = list.get(position);
                    if (sellistener != null)
                        sellistener.sellist(holder.river.getText().toString(), list.get(position));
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
