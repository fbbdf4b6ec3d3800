/*
 * Builds the contacts tab: a header with a message-count badge, rows that open the phone's contact
 * picker, the river and province contact screens and the chat list, and a collapsible list of
 * frequent contacts read from shared preferences. onCreateView binds the views, then fills in the
 * badge and the frequent list, and onResume rereads that list each time the tab comes back. A
 * contact picked in the phone's picker comes back through onActivityResult, which gets a number
 * from getContactPhone, stores the name and number in Const and opens the dialer. The mylist field
 * is shared: setCylxr rebuilds it and the click handler reads its size.
 */
package com.cylario.sdhzz.contacts.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.contacts.activity.RiverContactActivity;
import com.cylario.sdhzz.contacts.activity.WorkContactRiverActivity;
import com.cylario.sdhzz.contacts.adapter.CyContactAdapter;
import com.cylario.sdhzz.my.activity.MessageActivity;
import com.cylario.sdhzz.rongcloud.activity.MainActivity;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactsFragment extends BasePresentFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view
     * fields below hold views only between those two calls.
     */
    private Unbinder unbinder;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.rel_contact_phone)
    RelativeLayout relContactPhone;
    @BindView(R.id.iv_icon_hllxr)
    ImageView ivIconHllxr;
    @BindView(R.id.tv_contact_river)
    TextView tvContactRiver;
    @BindView(R.id.rel_contact_river)
    RelativeLayout relContactRiver;
    @BindView(R.id.iv_icon_sd)
    ImageView ivIconSd;
    @BindView(R.id.tv_contact_all_province)
    TextView tvContactAllProvince;
    @BindView(R.id.rel_contact_all_province)
    RelativeLayout relContactAllProvince;
    @BindView(R.id.iv_icon_cylxr)
    ImageView ivIconCylxr;
    @BindView(R.id.tv_contact_offen)
    TextView tvContactOffen;
    /**
     * Divider that is shown only while the frequent list has entries and is expanded; setCylxr and
     * onClick switch it on and off.
     */
    @BindView(R.id.view_offen)
    View viewOffen;
    @BindView(R.id.rel_contact_offen)
    RelativeLayout relContactOffen;
    @BindView(R.id.mylistview)
    MyListView mylistview;
    @BindView(R.id.rel_contact_offen_content)
    RelativeLayout relContactOffenContent;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.rel_rong_message)
    RelativeLayout relRongMessage;
    @BindView(R.id.iv_icon_hh)
    ImageView ivIconHh;
    @BindView(R.id.tv_contact_hh)
    TextView tvContactHh;
    @BindView(R.id.tip)
    TextView tip;
    /**
     * Frequent contacts of the logged-in user, each a map with the keys name and id; a new list is
     * made on every setCylxr call, so onClick relies on setCylxr having run first.
     */
    List<Map<String, String>> mylist;

    //创建一个实例
    public static ContactsFragment newInstance() {
        return new ContactsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contacts, container, false);
        // Binding has to come before initView and initData, because both use the bound header,
        // list and divider.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        xheader.setTitle("通讯录");
        // The back arrow is added only when Const.isInspector is set; otherwise the header gets no
        // left button here.
        if (Const.isInspector) {
            xheader.setLeftAsBack(R.drawable.nav_icon_back);
        }
    }

    private void initData() {
        setMsgCount(Const.msgCount);
        setCylxr();
    }

    /**
     * Public so other code can refresh the badge; the null check skips the update when the views
     * are not bound yet or were cleared by unbind. Clicking the badge opens MessageActivity.
     */
    public void setMsgCount(int num) {
        if (xheader != null) {
            xheader.setRightTipNum(R.drawable.msg_icon, num, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openActivity(MessageActivity.class, null);
                }
            });
        }
    }

    /**
     * 设置常用联系人，自己添加为常用联系人后通过userid判断是否要显示
     */
    private void setCylxr() {
        // The preference holds entries joined by commas, each in the form name/id/userid. For
        // "A/7/u1,B/9/u2" with the saved userid "u1", only the first entry passes, giving one map
        // with name A and id 7.
        String con = (String) SPUtil.get(getActivity(), "CYLXR", "");
        mylist = new ArrayList<Map<String, String>>();
        if (!TextUtils.isEmpty(con)) {
            if (con.contains(",")) {  //如果常用联系人有多个
                String[] sourceStrArray = con.split(",");
                String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
                for (int i = 0; i < sourceStrArray.length; i++) {
                    String[] conAtrs = sourceStrArray[i].split("/"); //把常用联系人数据分割道比较userid
                    if (userid.equals(conAtrs[2])) { //如果userid相同储存到数组
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("name", sourceStrArray[i].split("/")[0]);
                        map.put("id", sourceStrArray[i].split("/")[1]);
                        mylist.add(map);
                    }
                }
            } else {
                // A single entry with no comma goes through the same name/id/userid split and
                // owner check.
                String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
                String[] conAtrs = con.split("/"); //把常用联系人数据分割道比较userid
                if (userid.equals(conAtrs[2])) { //如果userid相同储存到数组
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("name", con.split("/")[0]);
                    map.put("id", con.split("/")[1]);
                    mylist.add(map);
                }
            }
            CyContactAdapter listadapter= new CyContactAdapter(getActivity(),mylist);
            mylistview.setAdapter(listadapter);

            // If no entry belongs to the current user, the divider is hidden, just as for an empty
            // preference.
            if (mylist.size() == 0) {
                viewOffen.setVisibility(View.GONE);
            }
        } else {
            viewOffen.setVisibility(View.GONE);
        }
    }

    /**
     * The binding class routes each listed row here, and the switch picks the action by view id.
     */
    @OnClick({R.id.rel_contact_phone, R.id.rel_contact_river, R.id.rel_contact_all_province, R.id.rel_contact_offen, R.id.rel_rong_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_contact_phone:
                // Opens the system contact picker; request code 0 is the value onActivityResult
                // matches to handle the chosen contact.
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 0);
                break;
            case R.id.rel_contact_river:
                openActivity(RiverContactActivity.class, null);
                break;
            case R.id.rel_contact_all_province:
                openActivity(WorkContactRiverActivity.class, null);
                break;
            case R.id.rel_contact_offen:
                // The divider is shown only when there are frequent contacts; with none, a toast
                // appears, but the list area below still toggles.
                if (mylist.size() > 0) {
                    viewOffen.setVisibility(View.VISIBLE);
                } else {
                    showToast("无常用联系人");
                }
                // If the list is visible, the list and the divider are hidden; otherwise only the
                // list is shown, and the divider keeps the state set above. With two contacts and
                // the list hidden, one click shows both, and a second click hides both.
                if (relContactOffenContent.getVisibility() == View.VISIBLE) {
                    relContactOffenContent.setVisibility(View.GONE);
                    viewOffen.setVisibility(View.GONE);
                } else {

                    relContactOffenContent.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rel_rong_message:
                openActivity(MainActivity.class, null);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // A cancelled picker can return no Intent, so the handler stops before reading it.
                if (data == null) {
                    return;
                }
                if (resultCode == Activity.RESULT_OK) {
                    Uri contactData = data.getData();
                    // The cursor is tied to the activity by managedQuery; its first row is the
                    // picked contact, and the contact's id and name are read from that row.
                    Cursor cursor = getActivity().managedQuery(contactData, null, null, null, null);
                    cursor.moveToFirst();
                    String num = getContactPhone(cursor);

                    // The name and number are kept in static Const fields, where other code can
                    // read them after dialing.
                    Const.curDialPerson = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    Const.curDialNum = num;

                    // ACTION_DIAL only fills in the number in the dialer, and the user still
                    // places the call. When the contact has no number, num is empty and the URI is
                    // just "tel:".
                    Intent intentPhone = new Intent(Intent.ACTION_DIAL);
                    Uri data2 = Uri.parse("tel:" + num);
                    intentPhone.setData(data2);
                    startActivity(intentPhone);

                }
                break;
        }
    }

    /**
     * Returns "" when the contact has no phone number. Otherwise it queries the phone table for
     * rows with this contact id and walks all of them, so the last row wins: numbers 111 then 222
     * give 222.
     */
    private String getContactPhone(Cursor cursor) {
        int phoneColumn = cursor.getInt(cursor
                .getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
        String result = "";
        if (phoneColumn > 0) {
            String contactId = cursor.getString(cursor
                    .getColumnIndex(ContactsContract.Contacts._ID));
            // 得到联系人电话信息
            Cursor phone = getActivity().getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId,
                    null, null);
            if (phone.moveToFirst()) {
                // 取最后一个号码
                for (; !phone.isAfterLast(); phone.moveToNext()) {
                    int index = phone
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
                    result = phone.getString(index);
                }
                if (!phone.isClosed()) {
                    phone.close();
                }
            }
        }
        return result;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Rereading on every resume picks up frequent contacts added on other screens; when the
        // tab first appears, this runs again right after the call in onCreateView.
        setCylxr();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Clears the bound view fields, which is why setMsgCount checks xheader for null; a second
        // unbind call throws.
        unbinder.unbind();
        super.onDestroyView();
    }
}
