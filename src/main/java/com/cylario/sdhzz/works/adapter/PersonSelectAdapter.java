/*
 * Lets the user pick people from a list. Each row shows the last two characters of the name as a
 * badge, then the name, the duty and a checkbox. Selection lives in two index-aligned lists, names
 * and ids, kept in order of selection. The constructor seeds them from the ids that are already
 * selected. A tap on a row toggles that person, redraws the list and passes the live lists to
 * checkListener.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.mylibrary.base.BaseListAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.vo.PersonMulSelectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件处理时选择下一步处理人：每行一个人（姓名末两字头像、姓名、职务、勾选框），点击一行勾选/取消，
 * 每次变化把已选的姓名、id（ArrayList，下标一一对应）交给 checkListener。
 * 打开时 ids 中已有的人员显示为已选。
 */
public class PersonSelectAdapter extends BaseListAdapter<PersonMulSelectBean.AppPostBean.GovlistBean.DataBean> {
    /**
     * Parallel to ids. Both are handed to the listener as they are, so the receiver sees later
     * changes.
     */
    private ArrayList<String> names = new ArrayList<>();
    private ArrayList<String> ids = new ArrayList<>();
    private checkListener checkListener;

    public PersonSelectAdapter(Context context, List<PersonMulSelectBean.AppPostBean.GovlistBean.DataBean> list,
                               checkListener checkListener, List<String> selectedIds) {
        super(context, list);
        this.checkListener = checkListener;
        // Only people present in the list can be preselected; ids not in it are ignored, and the
        // contains check skips duplicate entries. For example, list A, B, C with selectedIds [B,
        // X] gives ids [B].
        for (int i = 0; list != null && selectedIds != null && i < list.size(); i++) {
            if (selectedIds.contains(list.get(i).userId) && !ids.contains(list.get(i).userId)) {
                ids.add(list.get(i).userId);
                names.add(list.get(i).name);
            }
        }
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_person_select, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PersonMulSelectBean.AppPostBean.GovlistBean.DataBean bean = list.get(position);
        String name = StringUtil.setNulltonullstr(bean.name);
        holder.userName.setText(name);
        // The duty appears in parentheses, or not at all when empty.
        holder.userXzzw.setText(TextUtils.isEmpty(bean.adminduty) ? "" : "(" + bean.adminduty + ")");
        // Worked example: a four-character name shows its last two characters; names of one or two
        // characters show whole.
        holder.backName.setText(name.length() > 2 ? name.substring(name.length() - 2) : name);
        // 勾选框只显示状态，勾选通过点击整行
        holder.check.setClickable(false);
        // The check state is rebuilt from ids on every bind, so a recycled row never keeps another
        // person's tick.
        holder.check.setChecked(ids.contains(bean.userId));
        setOnInViewClickListener(R.id.lin_content, new onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                PersonMulSelectBean.AppPostBean.GovlistBean.DataBean item = list.get(position);
                // The same index is removed from both lists to keep them aligned; new picks are
                // appended to the end of both.
                int index = ids.indexOf(item.userId);
                if (index >= 0) {
                    ids.remove(index);
                    names.remove(index);
                } else {
                    ids.add(item.userId);
                    names.add(item.name);
                }
                // Redraws the list so every checkbox reflects the new selection.
                notifyDataSetChanged();
                if (checkListener != null) {
                    // The listener is called after each toggle with the current selection, which
                    // may be empty.
                    checkListener.getdata(names, ids);
                }
            }
        });
        return convertView;
    }

    /**
     * Receives the selected names and ids, aligned by index.
     */
    public interface checkListener {
        void getdata(List<String> names, List<String> ids);
    }

    static class ViewHolder {
        TextView backName;
        TextView userName;
        TextView userXzzw;
        CheckBox check;

        ViewHolder(View view) {
            backName = view.findViewById(R.id.back_name);
            userName = view.findViewById(R.id.user_name);
            userXzzw = view.findViewById(R.id.user_xzzw);
            check = view.findViewById(R.id.checkbox1);
        }
    }
}
