/*
 * Lists names in grid cells and, when a cell's name is tapped, hands the full name and id lists,
 * together with the adapter's tag and group bean, to a selection callback. Cells reuse their
 * ViewHolder through the view tag, and the callback may be null, in which case taps do nothing.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.works.vo.PersonMulSelectBean;

import java.util.ArrayList;

public class PersonOperaGridAdapter extends BaseListAdapter<String> {
    sellistener sellistener;
    String tag;
    PersonMulSelectBean.AppPostBean.GovlistBean personDataBean;
    /**
     * names is also handed to the base adapter as its item list; ids is kept beside it, and the
     * callback receives both whole lists.
     */
    ArrayList<String> names;
    ArrayList<String> ids;
    public PersonOperaGridAdapter(Context context, ArrayList<String> names, ArrayList<String> ids,
                                  String tag, PersonMulSelectBean.AppPostBean.GovlistBean personDataBean,
                                  sellistener sellistener) {
        super(context, names);
        this.names = names;
        this.ids=ids;
        this.tag = tag;
        this.personDataBean = personDataBean;
        this.sellistener = sellistener;
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_perosn, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvAll.setText(list.get(position));
        // The tap does not depend on which cell was pressed: every cell reports the same lists,
        // tag and bean, and nothing happens without a listener.
        setOnInViewClickListener(R.id.tv_all, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                if (sellistener != null) {
                    sellistener.selListener(names,ids, tag, personDataBean);
                }
            }
        });

        return convertView;
    }

    /**
     * Receives all names and ids at once, together with the tag and group bean the adapter was
     * built with.
     */
    public interface sellistener {
        void selListener(ArrayList<String> allusername,ArrayList<String> alluserid, String tag,
                         PersonMulSelectBean.AppPostBean.GovlistBean personDataBean);
    }

    static class ViewHolder {
        @BindView(R.id.tv_key)
        TextView tvKey;
        @BindView(R.id.tv_all)
        TextView tvAll;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
