/*
 * Feeds an ExpandableListView whose groups are river entries, each holding a child list of river
 * sections with their contacts. Group rows show the group name and an open or closed icon. A child
 * row shows its name, a one-character badge, and one contact sub-row per comma-separated name,
 * each with its own call and detail actions. Which rows are underlined and what tapping them opens
 * depends on which of three activities the context is. A confirmed call saves the contact through
 * SPUtil and in static fields of Const, and setData swaps the list and asks the view to redraw.
 */
package com.cylario.sdhzz.contacts.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.contacts.activity.ContactRiverDetailActivity;
import com.cylario.sdhzz.contacts.activity.RiverContactActivity;
import com.cylario.sdhzz.contacts.activity.RiverContactSecondActivity;
import com.cylario.sdhzz.contacts.activity.RiverContactThirdActivity;
import com.cylario.sdhzz.contacts.vo.RiverContactFirResult;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DrawableUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

/**
 * 河道负责人--Child类别
 */

public class ContactRivFirAdapter extends BaseExpandableListAdapter {
    /**
     * Also picks the behaviour of child rows by its activity class; the no-contact toast paths
     * cast it to BasePresentActivity, so they need a context of that type.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * Every entry needs a non-null childList, because getChildrenCount and getChildView read it
     * without a check.
     */
    private List<RiverContactFirResult.RiverlistEntity> list;

    public ContactRivFirAdapter(Context context, List<RiverContactFirResult.RiverlistEntity> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    /**
     * Returns the group's hdbmOne code, unlike getGroupId, which returns only the position.
     */
    public String getGroupID(int groupPosition) {
        return list.get(groupPosition).hdbmOne;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return list.get(groupPosition).childList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    /**
     * Child data is read straight from list inside getChildView, not through this method.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids are plain positions, so child 0 of every group gets id 0; hasStableIds returning false
     * tells the list not to rely on them.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Reuses a recycled row through the holder stored in its tag, so the views are looked up only
     * once per row.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_group_list_second, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the icon, because a recycled row still shows the icon of whatever
        // group it drew last.
        if (isExpanded) {
            holder.iconIndector.setImageResource(R.drawable.icon_open);
        } else {
            holder.iconIndector.setImageResource(R.drawable.icon_close);
        }

        final RiverContactFirResult.RiverlistEntity river = list.get(groupPosition);
        holder.bnName.setText(river.hdmcOne);
        return convertView;
    }

    /**
     * Holder for a group row; ButterKnife.bind fills its fields through
     * ContactRivFirAdapter$ViewHolder_ViewBinding.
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

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    /**
     * Builds a child row in three steps. It sets the name's underline by screen, then rebuilds the
     * contact sub-rows, then sets the badge and the click listeners. Each listener captures this
     * row's childs entity.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolderChild holder;
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_child_list, parent, false);
            holder = new ViewHolderChild(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolderChild) convertView.getTag();
        }

        // Child data comes from the list directly, so the positions must be in range for the
        // current list.
        final RiverContactFirResult.RiverlistEntity.ChildListEntity childs = list.get(groupPosition).childList.get(childPosition);
        holder.cityName.setText(childs.hdmc);

        // On the first screen, only the child whose xzqh matches the stored "xzqh" preference is
        // underlined. This matches the linLay click below, which opens the next screen only for
        // that same child. Both branches set the flags because the row may be recycled.
        if (context instanceof RiverContactActivity) {
            String xzqh = (String) SPUtil.get(MyApplication.get(), "xzqh", "");
            if (TextUtils.equals(childs.xzqh, xzqh)) {
                holder.cityName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            } else {
                holder.cityName.getPaint().setFlags(0);
            }
        }

        // On the second screen, position 0 is never underlined. Other rows are underlined unless
        // xzcj is "5". For example, position 2 with xzcj "4" is underlined and tapping it opens
        // the third screen, while xzcj "5" stays plain and does nothing.
        if (context instanceof RiverContactSecondActivity) {
            LogUtil.printE("name-position", childs.hdmc + "-" + childPosition);
            if (childPosition > 0) {
                if (!TextUtils.equals(childs.xzcj,"5")){
                    holder.cityName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                } else {
                    holder.cityName.getPaint().setFlags(0);
                }
            } else {
                holder.cityName.getPaint().setFlags(0);
            }
        }

        // The third screen never underlines, and the linLay click below has no branch for it.
        if (context instanceof RiverContactThirdActivity) {
            LogUtil.printE("name-position", childs.hdmc + "-" + childPosition);
            holder.cityName.getPaint().setFlags(0);
        }

        // A comma in name switches to one sub-row per name, with duty, id and phone split at the
        // same index. With name "A,B" and telphone "111", B has no phone slot, so tapping B's call
        // shows the no-contact toast. String.split also drops trailing empty parts, so "111,"
        // gives just one phone.
        if (StringUtil.setNulltonullstr(childs.name).contains(",")) {
            holder.userCall.setVisibility(View.GONE);
            // The row may be recycled with the previous child's sub-rows still inside, so they are
            // removed before new ones are added.
            holder.userDetail.removeAllViews();
            final String[] names = StringUtil.setNulltonullstr(childs.name).split(",");
            final String[] xzzws = StringUtil.setNulltonullstr(childs.adminduty).split(",");
            final String[] ids = StringUtil.setNulltonullstr(childs.phoneid).split(",");
            final String[] phones = StringUtil.setNulltonullstr(childs.telphone).split(",");
            // Loops over names only; the other arrays can be shorter, so duties, phones and ids
            // are checked against length.
            for (int k = 0; k < names.length; k++) {
                // Each sub-row is inflated fresh and is not recycled.
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_contact_user, null);
                TextView name = (TextView) inflate.findViewById(R.id.user_name);
                name.setText(names[k]);
                ImageView phone_call = (ImageView) inflate.findViewById(R.id.iv_item_user_call);
                // The duty is shown in full-width parentheses when there is one at this index;
                // otherwise the text is emptied.
                if (xzzws.length > k && !TextUtils.isEmpty(xzzws[k])) {
                    TextView xzzw = (TextView) inflate.findViewById(R.id.user_xzzw);
                    xzzw.setText("（" + xzzws[k] + "）");
                } else {
                    TextView xzzw = (TextView) inflate.findViewById(R.id.user_xzzw);
                    xzzw.setText("");
                }
                // The loop variable changes on each pass, so the listener needs copies of the name
                // and index that hold still.
                final String finalName = names[k];
                final int finalI = k;
                phone_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A missing index, an empty entry (as from "a,,b") or the literal text
                        // "null" all count as having no phone.
                        if (phones.length <= finalI || TextUtils.isEmpty("" + phones[finalI]) || ("" + phones[finalI]).equals("null")) {
                            ((BasePresentActivity) context).showToast("暂无联系方式");
                        } else {
                            // The call runs only after the notice dialog is confirmed. ACTION_DIAL
                            // opens the dialer with the number filled in. The confirm step also
                            // saves name/phone/userid under CYLXR and sets Const's current dial
                            // person and number. Unlike the single-contact branch, the middle slot
                            // here holds the phone number, not phoneid.
                            DialogUtil.showNoticeDialog(context, "拨打电话:\n" + phones[finalI], new ITipDialogListener() {
                                @Override
                                public void confirm(View view) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    intent.setData(Uri.parse("tel:" + phones[finalI]));
                                    context.startActivity(intent);
                                    String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
                                    SPUtil.putAndApply(context, "CYLXR", Const.setContact(finalName + "/" + phones[finalI] + "/" + userid));
                                    Const.curDialPerson = StringUtil.setNulltonullstr(finalName);
                                    Const.curDialNum = StringUtil.setNulltonullstr("" + phones[finalI]);
                                }

                                @Override
                                public void cancle(View view) {

                                }
                            });
                        }
                    }
                });

                // A second copy of k for the detail listener, for the same reason as finalI.
                final int finalK = k;
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes this name's phoneid, or an empty id when the ids list is too
                        // short. The detail screen opens only when the context is one of the three
                        // contact activities.
                        Intent intent = new Intent(context, ContactRiverDetailActivity.class);
                        intent.putExtra("id", ids.length > finalK ? ids[finalK] : "");
                        intent.putExtra("name", names[finalK]);
                        if (context instanceof RiverContactActivity) {
                            ((RiverContactActivity) context).startActivity(intent);
                        } else if (context instanceof RiverContactSecondActivity) {
                            ((RiverContactSecondActivity) context).startActivity(intent);
                        } else if (context instanceof RiverContactThirdActivity) {
                            ((RiverContactThirdActivity) context).startActivity(intent);
                        }
                    }
                });

                holder.userDetail.addView(inflate);
            }
        } else {
            // The single-contact path builds exactly one sub-row from the unsplit fields.
            holder.userCall.setVisibility(View.GONE);
            holder.userDetail.removeAllViews();
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_contact_user, null);
            ImageView phone_call = (ImageView) inflate.findViewById(R.id.iv_item_user_call);
            // An empty name hides the whole sub-row, so the child row shows no contact.
            if (TextUtils.isEmpty(childs.name)) {
                inflate.setVisibility(View.GONE);
                TextView name = (TextView) inflate.findViewById(R.id.user_name);
                name.setVisibility(View.GONE);
            } else {
                inflate.setVisibility(View.VISIBLE);
                TextView name = (TextView) inflate.findViewById(R.id.user_name);
                name.setText(childs.name);
            }

            // The duty view starts visible on each fresh inflate, so it is hidden only when
            // adminduty is empty.
            if (TextUtils.isEmpty(childs.adminduty)) {
                TextView xzzw = (TextView) inflate.findViewById(R.id.user_xzzw);
                xzzw.setVisibility(View.GONE);
            } else {
                TextView xzzw = (TextView) inflate.findViewById(R.id.user_xzzw);
                xzzw.setText("（" + childs.adminduty + "）");
            }

            phone_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(StringUtil.setNulltonullstr(childs.telphone))) {
                        ((BasePresentActivity) context).showToast("暂无联系方式");
                    } else {
                        DialogUtil.showNoticeDialog(context, "拨打电话:\n" + childs.telphone, new ITipDialogListener() {
                            @Override
                            public void confirm(View view) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + childs.telphone));
                                // The dialer starts only when the context is one of the three
                                // contact activities, but the contact is saved either way.
                                if (context instanceof RiverContactActivity) {
                                    ((RiverContactActivity) context).startActivity(intent);
                                } else if (context instanceof RiverContactSecondActivity) {
                                    ((RiverContactSecondActivity) context).startActivity(intent);
                                } else if (context instanceof RiverContactThirdActivity) {
                                    ((RiverContactThirdActivity) context).startActivity(intent);
                                }
                                String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
                                // Here the saved string's middle slot is phoneid, not the phone
                                // number.
                                SPUtil.putAndApply(context, "CYLXR", Const.setContact(childs.name + "/" + childs.phoneid + "/" + userid));
                                Const.curDialPerson = StringUtil.setNulltonullstr(childs.name);
                                Const.curDialNum = StringUtil.setNulltonullstr(childs.telphone);
                            }

                            @Override
                            public void cancle(View view) {

                            }
                        });
                    }
                }
            });

            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ContactRiverDetailActivity.class);
                    // The detail screen gets the whole phoneid and name of this child.
                    intent.putExtra("id", childs.phoneid);
                    intent.putExtra("name", childs.name);
                    if (context instanceof RiverContactActivity) {
                        ((RiverContactActivity) context).startActivity(intent);
                    } else if (context instanceof RiverContactSecondActivity) {
                        ((RiverContactSecondActivity) context).startActivity(intent);
                    } else if (context instanceof RiverContactThirdActivity) {
                        ((RiverContactThirdActivity) context).startActivity(intent);
                    }
                }
            });
            holder.userDetail.addView(inflate);
        }
        // The badge is the first character of hdmc. For example, "Riverside" gives "R", and a
        // string of length 0 or 1 is used whole.
        holder.userLevele.setText(StringUtil.setNulltonullstr(childs.hdmc).length() > 1 ? StringUtil.setNulltonullstr(childs.hdmc).substring(0, 1) : StringUtil.setNulltonullstr(childs.hdmc));
        // The badge background is picked from childPosition, not from the child's data.
        holder.userLevele.setBackgroundResource(DrawableUtil.getSqurColor(childPosition));
        // Tapping the row body moves one level deeper. It goes from the first screen to the second
        // for the matching xzqh child, and from the second to the third for rows past the first
        // whose xzcj is not "5".
        holder.linLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof RiverContactActivity) {
                    //点击之后跳转
                    String xzqh = (String) SPUtil.get(MyApplication.get(), "xzqh", "");
                    if (TextUtils.equals(childs.xzqh, xzqh)) {
                        Intent intent = new Intent();
                        // hdbm tells the next screen which river section to load.
                        intent.putExtra("hdbm", childs.hdbm);
                        intent.setClass(context, RiverContactSecondActivity.class);
                        ((RiverContactActivity) context).startActivity(intent);
                    }
                } else if (context instanceof RiverContactSecondActivity) {
                    if (childPosition != 0) {//第一行不跳转页面
                        // Rows with xzcj "5" open nothing.
                        if (!TextUtils.equals(childs.xzcj,"5")){
                            Intent intent = new Intent();
                            intent.putExtra("hdbm", childs.hdbm);
                            intent.setClass(context, RiverContactThirdActivity.class);
                            ((RiverContactSecondActivity) context).startActivity(intent);
                        }
                    }
                }
            }
        });
        // Same confirm-and-dial flow as the single sub-row, attached to the row's own call icon.
        holder.userCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(StringUtil.setNulltonullstr(childs.telphone))) {
                    ((BasePresentActivity) context).showToast("暂无联系方式");
                } else {
                    DialogUtil.showNoticeDialog(context, "拨打电话:\n" + childs.telphone, new ITipDialogListener() {
                        @Override
                        public void confirm(View view) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + childs.telphone));
                            if (context instanceof RiverContactActivity) {
                                ((RiverContactActivity) context).startActivity(intent);
                            } else if (context instanceof RiverContactSecondActivity) {
                                ((RiverContactSecondActivity) context).startActivity(intent);
                            } else if (context instanceof RiverContactThirdActivity) {
                                ((RiverContactThirdActivity) context).startActivity(intent);
                            }
                            String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
                            SPUtil.putAndApply(context, "CYLXR", Const.setContact(childs.name + "/" + childs.phoneid + "/" + userid));
                            Const.curDialPerson = StringUtil.setNulltonullstr(childs.name);
                            Const.curDialNum = StringUtil.setNulltonullstr(childs.telphone);
                        }

                        @Override
                        public void cancle(View view) {

                        }
                    });
                }
            }
        });
        return view;
    }

    /**
     * Children are not selectable to the list, so taps reach only the listeners set in
     * getChildView.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * The given list replaces the held reference, and notifyDataSetChanged makes the view rebuild
     * its group and child rows.
     */
    public void setData(List<RiverContactFirResult.RiverlistEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Holder for a child row; ButterKnife.bind fills its fields through
     * ContactRivFirAdapter$ViewHolderChild_ViewBinding.
     */
    class ViewHolderChild {
        @BindView(R.id.city_name)
        TextView cityName;
        @BindView(R.id.user_levele)
        TextView userLevele;
        @BindView(R.id.user_call)
        ImageView userCall;
        @BindView(R.id.linLay)
        LinearLayout linLay;
        /**
         * The container that the contact sub-rows are added to and removed from on each bind.
         */
        @BindView(R.id.userdetail)
        LinearLayout userDetail;

        ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
