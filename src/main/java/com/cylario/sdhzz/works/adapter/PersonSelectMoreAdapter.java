/*
 * Drives a two-level list where each group holds people as children, and lets the user tick people
 * by tapping a row. The ids and names lists hold the picked people's userId and name side by side;
 * they start as the lists given to the constructor and clicks edit them in place. Each click also
 * sets the person's checkStatus, which getChildView reads back to draw the checkbox, then hands
 * names, ids and the group list to checkListener. Picking someone other than the last pick resets
 * the lists to that person alone.
 */
package com.cylario.sdhzz.works.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.vo.MulPersonSelect;

import java.util.ArrayList;
import java.util.List;

public class PersonSelectMoreAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<MulPersonSelect.GovlistBean> list;
    private LayoutInflater inflater;
    /**
     * Last person picked, with its group and positions; these are set together with selectUser and
     * used to uncheck that person when a different one is picked.
     */
    public MulPersonSelect.GovlistBean.DataBean selectChildEntity;
    public int selectChildPosition;
    public MulPersonSelect.GovlistBean selectGroupEntity;
    public int selectGroupPosition;
    /**
     * userId of the last person picked; null until the first pick, and left unchanged when that
     * person is later unticked.
     */
    public String selectUser;
    List<String> names = new ArrayList<>();
    List<String> ids = new ArrayList<>();


    /**
     * Receives the current picks after every row click; the lists passed are the same objects the
     * adapter keeps editing.
     */
    public interface checkListener {
        void getdata(List<String> names, List<String> ids, List<MulPersonSelect.GovlistBean> list);
    }

    checkListener checkListener;

    /**
     * Keeps the caller's ids and names lists themselves, so clicks change them for the caller too;
     * they are read as parallel lists of userId and name.
     */
    public PersonSelectMoreAdapter(Context context, List<MulPersonSelect.GovlistBean> list, checkListener checkListener, ArrayList ids, ArrayList names) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.checkListener = checkListener;
        this.ids = ids;
        this.names = names;
    }

    public String getGroupID(int groupPosition) {
        return String.valueOf(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's data list must be non-null, since its size is read directly.
        return list.get(groupPosition).data.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View contentView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.item_group_list_second, null);
            viewHolder = new ViewHolder(contentView);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) contentView.getTag();
        }
        // The arrow image is set on every bind, because a recycled row still shows the image from
        // its last group.
        if (isExpanded) {
            viewHolder.iconIndector.setImageResource(R.drawable.icon_open);
        } else {
            viewHolder.iconIndector.setImageResource(R.drawable.icon_close);
        }

        MulPersonSelect.GovlistBean entity = list.get(groupPosition);
        viewHolder.bnName.setText(entity.taskName);

        return contentView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View contentView, ViewGroup parent) {
        ViewHolderChild holder;
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.item_person_select, parent, false);
            holder = new ViewHolderChild(contentView);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolderChild) contentView.getTag();
        }
        final MulPersonSelect.GovlistBean groupEntity = list.get(groupPosition);
        final MulPersonSelect.GovlistBean.DataBean childEntity = groupEntity.data.get(childPosition);

        // People already in ids, such as those passed to the constructor, are marked checked
        // before the checkbox is drawn below.
        if (ids.contains(childEntity.userId)) {
            childEntity.checkStatus = "1";
            list.get(groupPosition).data.set(childPosition , childEntity);
            list.set(groupPosition , groupEntity);

        }
        // The checkbox ignores taps, so every toggle goes through the row listener, which keeps
        // ids, names and checkStatus in step.
        holder.ckeck.setClickable(false);

        final ViewHolderChild childHolder = holder;
        // A new listener is set on each bind, replacing the one from the row's previous use and
        // capturing this row's positions and person.
        holder.linContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checkbox's current state, not checkStatus, decides whether this tap picks or
                // unpicks.
                if (!childHolder.ckeck.isChecked()) {
                    //设置为选中
                    childEntity.checkStatus = "1";
                    // The contains check keeps each userId in ids at most once.
                    if (!ids.contains(childEntity.userId)) {
                        ids.add(childEntity.userId);
                        names.add(childEntity.name);
                    }
                    childHolder.ckeck.setChecked(true);
                    list.get(groupPosition).data.set(childPosition, childEntity);
                    list.set(groupPosition, groupEntity);

                    // Clicking a different person from the last one clicked clears both lists,
                    // leaving only the new person, and unchecks everyone else.
                    // selectChildEntity is set whenever selectUser is, so it is not null here.
                    if (!TextUtils.isEmpty(selectUser) && !selectUser.equals(childEntity.userId)) {
                        // Example: A was picked, so selectUser is A; tapping B leaves ids as [B]
                        // and names as [B's name], sets every other person to "0", and the notify
                        // redraws A unchecked.
                        names.clear();
                        ids.clear();
                        names.add(childEntity.name);
                        ids.add(childEntity.userId);
                        for (MulPersonSelect.GovlistBean group : list) {
                            for (MulPersonSelect.GovlistBean.DataBean person : group.data) {
                                if (person != childEntity) {
                                    person.checkStatus = "0";
                                }
                            }
                        }
                        selectChildEntity.checkStatus = "0";
                        list.get(selectGroupPosition).data.set(selectChildPosition, selectChildEntity);
                        list.set(selectGroupPosition, selectGroupEntity);
                        notifyDataSetChanged();
                    }
                    // Recorded on every pick, including the first, so the next pick of someone
                    // else knows whom to clear.
                    selectChildEntity = childEntity;
                    selectGroupEntity = groupEntity;
                    selectUser = childEntity.userId;
                    selectGroupPosition = groupPosition;
                    selectChildPosition = childPosition;

                } else {
                    //设置为未选中
                    childEntity.checkStatus = "0";
                    // Removal is by value: the first entry equal to the userId and the first equal
                    // to the name are dropped.
                    if (ids.contains(childEntity.userId)) {
                        ids.remove(childEntity.userId);
                        names.remove(childEntity.name);
                    }
                    childHolder.ckeck.setChecked(false);
                    list.get(groupPosition).data.set(childPosition, childEntity);
                    list.set(groupPosition, groupEntity);
                }

                // Runs after both a pick and an unpick, with the lists already updated.
                if (checkListener != null) {
                    checkListener.getdata(names, ids, list);
                }
            }
        });

        // Checked only when checkStatus, after StringUtil.setNulltonullstr, equals "1"; clicks and
        // the ids check above are what set it.
        holder.ckeck.setChecked(StringUtil.setNulltonullstr(childEntity.checkStatus).equals("1") ? true : false);
        holder.userName.setText(childEntity.name);
        // Duty is shown in parentheses, e.g. "Head" becomes "(Head)"; an empty duty sets blank
        // text so a recycled row loses its old value.
        holder.userXzzw.setText(TextUtils.isEmpty(StringUtil.setNulltonullstr(childEntity.adminduty)) ? "" : "(" + StringUtil.setNulltonullstr(childEntity.adminduty) + ")");
        // Avatar text is the last two characters of the name, e.g. "ABCD" gives "CD"; names of two
        // characters or fewer are shown whole.
        holder.backName.setText(childEntity.name.length() > 2 ? childEntity.name.substring(childEntity.name.length() - 2, childEntity.name.length()) : childEntity.name);

        return contentView;
    }

    /**
     * Swaps only the groups; ids and names keep the current picks, which getChildView marks
     * checked in the new data.
     */
    public void setData(List<MulPersonSelect.GovlistBean> dieNews) {
        this.list = dieNews;
        notifyDataSetChanged();
    }

    /**
     * Replaces picks and groups together; the adapter then edits these passed lists in place.
     */
    public void refresh(List<String> names, List<String> ids, List<MulPersonSelect.GovlistBean> list) {
        this.names = names;
        this.ids = ids;
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Inner, non-static holder for a person row, filled by ButterKnife from the row view.
     */
    class ViewHolderChild {
        @BindView(R.id.back_name)
        TextView backName;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.user_xzzw)
        TextView userXzzw;
        @BindView(R.id.lin_content)
        LinearLayout linContent;
        @BindView(R.id.checkbox1)
        CheckBox ckeck;
        @BindView(R.id.image_check)
        ImageView imgcheck;

        ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a group row; getGroupView sets only iconIndector and bnName.
     */
    static class ViewHolder {
        @BindView(R.id.icon_indector)
        ImageView iconIndector;
        @BindView(R.id.bn_name)
        TextView bnName;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.user_call)
        ImageView userCall;
        @BindView(R.id.linLay)
        LinearLayout linLay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
