/*
 * Feeds an expandable contact list in which each group is a RiverlistEntity showing hdmcOne and
 * chiefnameOne, and its children come from that entity's childList. getGroupView and getChildView
 * recycle row views through holders kept in the view tag. They then bind text and attach click
 * listeners that open a contact detail screen, a follow-on river contact screen, or a confirm
 * dialog that leads to the dialer. The type string, fixed at construction, decides which clicks
 * start activities and which child names are underlined. A confirmed dial writes a contact record
 * to preferences and sets the static Const.curDialPerson and Const.curDialNum.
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
import com.cylario.sdhzz.contacts.activity.RiverContactSecondActivity;
import com.cylario.sdhzz.contacts.activity.RiverContactThirdActivity;
import com.cylario.sdhzz.contacts.vo.RiverContactFirResult;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DrawableUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringUtil;

import java.util.List;

public class ContactRivSearchAdapter extends BaseExpandableListAdapter {

    /**
     * Holds one group per entry. Every entry's childList must be non-null, since getChildrenCount
     * and getChildView index into it directly.
     */
    private List<RiverContactFirResult.RiverlistEntity> list;
    private LayoutInflater inflater;

    private Context context;
    /**
     * Compared against "1", "2" and "3". With any other value, the clicks that test it open no
     * screen or dialer, though the dial confirmations still record the contact.
     */
    private String type;

    public ContactRivSearchAdapter(Context context, String type, List<RiverContactFirResult.RiverlistEntity> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.type = type;
    }

    /**
     * Returns the group's hdbmOne code, unlike getGroupId, which returns the bare position.
     */
    public String getGroupID(int id) {
        return list.get(id).hdbmOne;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return list.get(i).childList.size();
    }

    @Override
    public Object getGroup(int i) {
        return list.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        // Always returns null. getChildView reads child entities straight from list instead of
        // through this method.
        return null;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions from getGroupId and getChildId, so they shift whenever setData
        // replaces the list.
        return false;
    }

    @Override
    public View getGroupView(final int i, boolean b, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A recycled view keeps its holder in its tag, so inflation and view lookup happen only
        // for fresh rows.
        if (view == null) {
            view = inflater.inflate(R.layout.item_group_list_second, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // b is the expanded flag: expanded groups show the open icon and collapsed groups the
        // closed icon. Both branches are needed because a recycled view keeps its last image.
        if (b) {
            viewHolder.iconIndector.setImageResource(R.drawable.icon_open);
        } else {
            viewHolder.iconIndector.setImageResource(R.drawable.icon_close);
        }
        // The entity is final so the listeners below capture the entity at this position. Each
        // bind replaces the listeners, so a recycled view never acts on a stale entity.
        final RiverContactFirResult.RiverlistEntity dataEntity = list.get(i);

        viewHolder.bnName.setText(dataEntity.hdmcOne);
        viewHolder.userName.setText(dataEntity.chiefnameOne);
        viewHolder.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ContactRiverDetailActivity.class);
                intent.putExtra("id", dataEntity.phoneid);
                intent.putExtra("name", dataEntity.chiefnameOne);
                intent.putExtra("tel", dataEntity.telphoneOne);
                // All three known types start the same intent. With "1", "2" or "3", tapping the
                // name opens the detail screen with phoneid, name and telephone; with any other
                // type nothing happens.
                if (TextUtils.equals("1", type)) {
                    context.startActivity(intent);
                } else if (TextUtils.equals("2", type)) {
                    context.startActivity(intent);
                } else if (TextUtils.equals("3", type)) {
                    context.startActivity(intent);
                }

            }
        });
        viewHolder.userCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is shown for confirmation first. The dialer opens only on confirm,
                // and cancel does nothing.
                DialogUtil.showNoticeDialog(context, "拨打电话:\n" + dataEntity.telphoneOne, new ITipDialogListener() {
                    @Override
                    public void confirm(View v) {
                        // ACTION_DIAL opens the dialer with the number filled in; it does not
                        // place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + dataEntity.telphoneOne));
                        if (TextUtils.equals("1", type)) {
                            context.startActivity(intent);
                        } else if (TextUtils.equals("2", type)) {
                            context.startActivity(intent);
                        } else if (TextUtils.equals("3", type)) {
                            context.startActivity(intent);
                        }

                        // The contact is recorded whatever the type, even when no dialer was
                        // started above. The CYLXR preference gets Const.setContact of
                        // "name/phoneid/userid", with userid read from preferences and defaulting
                        // to an empty string.
                        String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
                        SPUtil.putAndApply(context, "CYLXR", Const.setContact(dataEntity.chiefnameOne + "/" + dataEntity.phoneid + "/" + userid));
                        // These static fields hold the last dialled person and number for other
                        // code to read.
                        Const.curDialPerson = StringUtil.setNulltonullstr(dataEntity.chiefnameOne);
                        Const.curDialNum = StringUtil.setNulltonullstr(dataEntity.telphoneOne);
                    }

                    @Override
                    public void cancle(View v) {

                    }
                });

            }
        });

        return view;
    }

    @Override
    public View getChildView(final int i, final int childPosition, boolean b, View view, ViewGroup viewGroup) {
        ViewHolderChild viewHolder;
        if (view == null) {
            // Inflated against viewGroup without attaching it, so the layout's root params are
            // kept.
            view = inflater.inflate(R.layout.item_child_list, viewGroup, false);
            viewHolder = new ViewHolderChild(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolderChild) view.getTag();
        }

        final RiverContactFirResult.RiverlistEntity.ChildListEntity childEntity = list.get(i).childList.get(childPosition);
        viewHolder.cityName.setText(childEntity.hdmc);
        // Underlining depends on type. For "1", a child is underlined only when its xzqh equals
        // the stored "xzqh" preference, the same test its row click makes. For "2", every child
        // except position 0 is underlined. For other types, none is.
        if (TextUtils.equals("1", type)) {
            String localxzqh = (String) SPUtil.get(MyApplication.get(), "xzqh", "");
            if (TextUtils.equals(childEntity.xzqh, localxzqh)) {
                viewHolder.cityName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            } else {
                // setFlags replaces the whole flag set with zero, which also clears an underline
                // left on a recycled view.
                viewHolder.cityName.getPaint().setFlags(0);
            }
        }else{
            if (TextUtils.equals("2", type)) {
                LogUtil.printE("name-position", childEntity.hdmc + "-" + childPosition);
                if (childPosition > 0) {
                    viewHolder.cityName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                } else {
                    viewHolder.cityName.getPaint().setFlags(0);
                }
            } else {
                LogUtil.printE("name-position", childEntity.hdmc + "-" + childPosition);

                viewHolder.cityName.getPaint().setFlags(0);
            }
        }

        // A comma in name means several people share this child row, and each person gets an
        // item_contact_user row. The name, adminduty, phoneid and telphone fields are split by
        // comma and matched by index.
        if (StringUtil.setNulltonullstr(childEntity.name).contains(",")) {//有多个
            viewHolder.userCall.setVisibility(View.GONE);
            // Cleared first because a recycled view still holds rows from its previous child;
            // without this the rows would pile up.
            viewHolder.userDetail.removeAllViews();
            // For name "A,B,C" with adminduty "X,,Y", names has three entries and xzzw is
            // ["X","","Y"]. String.split drops trailing empty strings, so "X,Y," yields only two
            // entries and the third person gets an empty duty below.
            final String names[] = StringUtil.setNulltonullstr(childEntity.name).split(",");
            String xzzw[] = StringUtil.setNulltonullstr(childEntity.adminduty).split(",");
            final String ids[] = StringUtil.setNulltonullstr(childEntity.phoneid).split(",");
            final String tels[] = StringUtil.setNulltonullstr(childEntity.telphone).split(",");
            for (int pos = 0; pos < names.length; pos++) {
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_contact_user, null);
                    ((TextView) inflate.findViewById(R.id.user_name)).setText(names[pos]);

                ImageView imgcall = (ImageView) inflate.findViewById(R.id.iv_item_user_call);
                //为部分无行政职务的人员预留空位，
                if (xzzw.length > pos && !TextUtils.isEmpty(xzzw[pos])) {
                    ((TextView) inflate.findViewById(R.id.user_xzzw)).setText("（" + xzzw[pos] + "）");
                }else{
                    ((TextView) inflate.findViewById(R.id.user_xzzw)).setText("");
                }
                // Copied into a final local so the anonymous listeners capture this iteration's
                // index.
                final int finalPos = pos;
                imgcall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dialling is offered only when tels has an entry at this index and that
                        // entry is neither empty nor the text "null". Otherwise the hosting
                        // context, which must be a BasePresentActivity for the cast, shows a
                        // toast.
                        if (tels.length > finalPos&&!TextUtils.isEmpty(""+tels[finalPos])&&!(""+tels[finalPos]).equals("null")) {

                            DialogUtil.showNoticeDialog(context, "拨打电话:\n"+tels[finalPos], new ITipDialogListener() {
                                @Override
                                public void confirm(View v) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    intent.setData(Uri.parse("tel:"+tels[finalPos]));
                                    // This confirm starts the dialer for every type, unlike the
                                    // other dial confirms.
                                    context.startActivity(intent);

                                    String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
                                    // This path records name/telephone/userid, whereas the
                                    // single-person paths record name/phoneid/userid.
                                    SPUtil.putAndApply(context, "CYLXR", Const.setContact(names[finalPos] + "/" + tels[finalPos] + "/" + userid));
                                    Const.curDialPerson = StringUtil.setNulltonullstr(names[finalPos]);
                                    Const.curDialNum = StringUtil.setNulltonullstr(tels[finalPos]+"");
                                }

                                @Override
                                public void cancle(View v) {

                                }
                            });

                        } else {
                            ((BasePresentActivity) context).showToast("暂无联系方式");
                        }
                    }
                });
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ContactRiverDetailActivity.class);
                        // A person with no entry in ids, such as a trailing empty phoneid dropped
                        // by split, is passed an empty id.
                        intent.putExtra("id", ids.length > finalPos ? ids[finalPos] : "");
                        intent.putExtra("name", names[finalPos]);
                        if (TextUtils.equals("1", type)) {
                            context.startActivity(intent);
                        } else if (TextUtils.equals("2", type)) {
                            context.startActivity(intent);
                        } else if (TextUtils.equals("3", type)) {
                            context.startActivity(intent);
                        }

                    }
                });
                viewHolder.userDetail.addView(inflate);
            }
        } else {
            // userCall is hidden in both branches, so calls go through the call icon on each
            // person's own row.
            viewHolder.userCall.setVisibility(View.GONE);
            viewHolder.userDetail.removeAllViews();
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_contact_user, null);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_item_user_call);
            // An empty or null name shows "--" instead of a blank.
            if (TextUtils.isEmpty(childEntity.name)) {
                ((TextView) inflate.findViewById(R.id.user_name)).setText("--");
            } else {
                ((TextView) inflate.findViewById(R.id.user_name)).setText(childEntity.name);
            }

            if (TextUtils.isEmpty(childEntity.adminduty)) {
                ((TextView) inflate.findViewById(R.id.user_xzzw)).setText("");
            } else {
                ((TextView) inflate.findViewById(R.id.user_xzzw)).setText("（" + childEntity.adminduty + "）");
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty number shows a toast through the hosting BasePresentActivity
                    // instead of the confirm dialog.
                    if (TextUtils.isEmpty(StringUtil.setNulltonullstr(childEntity.telphone))) {
                        ((BasePresentActivity) context).showToast("暂无联系方式");
                    } else {
                        DialogUtil.showNoticeDialog(context, "拨打电话:\n" + childEntity.telphone, new ITipDialogListener() {
                            @Override
                            public void confirm(View v) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + childEntity.telphone));
                                if (TextUtils.equals("1", type)) {
                                    context.startActivity(intent);
                                } else if (TextUtils.equals("2", type)) {
                                    context.startActivity(intent);
                                } else if (TextUtils.equals("3", type)) {
                                    context.startActivity(intent);
                                }

                                String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
                                SPUtil.putAndApply(context, "CYLXR", Const.setContact(childEntity.name + "/" + childEntity.phoneid + "/" + userid));
                                Const.curDialPerson = StringUtil.setNulltonullstr(childEntity.name);
                                Const.curDialNum = StringUtil.setNulltonullstr(childEntity.telphone);
                            }

                            @Override
                            public void cancle(View v) {

                            }
                        });
                    }
                }
            });

            // Opens the detail screen for this person regardless of type.
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ContactRiverDetailActivity.class);
                    intent.putExtra("id", childEntity.phoneid);
                    intent.putExtra("name", childEntity.name);
                    context.startActivity(intent);

                }
            });
            viewHolder.userDetail.addView(inflate);
        }
        // The badge shows the first character of hdmc, or the whole of hdmc when it has at most
        // one character. For example, "Abc" shows "A".
        viewHolder.userLevele.setText(StringUtil.setNulltonullstr(childEntity.hdmc).length() > 1 ? StringUtil.setNulltonullstr(childEntity.hdmc).substring(0, 1) : StringUtil.setNulltonullstr(childEntity.hdmc));
        // The badge background is picked from the child's position through
        // DrawableUtil.getSqurColor.
        viewHolder.userLevele.setBackgroundResource(DrawableUtil.getSqurColor(childPosition));

        // The first child gets the plain window background and later children get the white
        // selector. Both branches set it because a recycled view keeps its old background.
        if (childPosition == 0) {
            viewHolder.linLay.setBackgroundResource(R.color.window_background);
        } else {
            viewHolder.linLay.setBackgroundResource(R.drawable.bg_list_white_selector);
        }

        // For type "1", a row tap opens RiverContactSecondActivity with the child's hdbm, but only
        // when its xzqh matches the stored "xzqh" preference. For type "2", any child opens
        // RiverContactThirdActivity. Other types do nothing.
        viewHolder.linLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.equals("1", type)) {
                    // The preference is reread on each tap, so a changed "xzqh" takes effect
                    // without rebinding.
                    String localxzqh = (String) SPUtil.get(MyApplication.get(), "xzqh", "");
                    if (TextUtils.equals(childEntity.xzqh, localxzqh)) {
                        Intent intent = new Intent();
                        intent.putExtra("hdbm", childEntity.hdbm);
                        intent.setClass(context, RiverContactSecondActivity.class);
                        context.startActivity(intent);
                    }
                } else if (TextUtils.equals("2", type)) {
                    Intent intent = new Intent();
                    intent.putExtra("hdbm", childEntity.hdbm);
                    intent.setClass(context, RiverContactThirdActivity.class);
                    context.startActivity(intent);
                }
            }
        });

        viewHolder.userCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(StringUtil.setNulltonullstr(childEntity.telphone))) {
                    ((BasePresentActivity) context).showToast("暂无联系方式");
                } else {

                    DialogUtil.showNoticeDialog(context, "拨打电话:\n" + childEntity.telphone, new ITipDialogListener() {
                        @Override
                        public void confirm(View v) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + childEntity.telphone));
                            if (TextUtils.equals("1", type)) {
                                context.startActivity(intent);
                            } else if (TextUtils.equals("2", type)) {
                                context.startActivity(intent);
                            } else if (TextUtils.equals("3", type)) {
                                context.startActivity(intent);
                            }

                            String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
                            SPUtil.putAndApply(context, "CYLXR", Const.setContact(childEntity.name + "/" + childEntity.phoneid + "/" + userid));
                            Const.curDialPerson = StringUtil.setNulltonullstr(childEntity.name);
                            Const.curDialNum = StringUtil.setNulltonullstr(childEntity.telphone);
                        }

                        @Override
                        public void cancle(View v) {

                        }
                    });
                }
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Children are not selectable in the list; taps are handled by the listeners attached in
        // getChildView.
        return false;
    }

    /**
     * Holder for group rows, stored in the row view's tag. ButterKnife fills its fields from the
     * inflated group layout.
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

    /**
     * Holder for child rows. ButterKnife fills its fields from item_child_list when the holder is
     * constructed.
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
        @BindView(R.id.userdetail)
        LinearLayout userDetail;

        ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    /**
     * Replaces the list reference without copying it, then asks the list view to rebuild every
     * row.
     */
    public void setData(List<RiverContactFirResult.RiverlistEntity> entityList) {
        this.list = entityList;
        notifyDataSetChanged();
    }
}
