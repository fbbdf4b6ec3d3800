/*
 * Builds the address-book data the contacts tests share and helps them find views. seed adds six
 * users and a five-reach tree of one river to the server's users and hds lists. Each reach points
 * to its parent through parent, the root's being empty, and names its chief by user id. find and
 * texts locate a visible view by its id and by the text shown beneath it.
 */
package com.cylario.sdhzz.contacts;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import sdhzsys.SdhzServer;

/**
 * Address-book records the contacts tests share, put into the server stand-in once: the river chiefs of the
 * 小清河 segments (city → county → town → village), a river-chief office member of 历下区, and a province-level user.
 */
public final class ContactData {

    private ContactData() {
    }

    public static void seed(SdhzServer server) {
        // The server is a static field shared by all the tests, so the root reach AA1010 marks the
        // data as already seeded. Without this check every @Before would append the same users and
        // reaches again.
        if (server.find("hds", "hdbm", "AA1010") != null) return;
        user(server, "u1911", "赵市河长", "13800000011", "370100", "2", "1", "副市长", "1");
        user(server, "u1912", "钱镇河长", "13800000012", "370102001", "4", "1", "街道办主任", "1");
        user(server, "u1913", "孙村河长", "13800000013", "370102001", "5", "1", "村支书", "1");
        user(server, "u1914", "周河长", "13800000014", "370112", "3", "1", "副区长", "1");
        user(server, "u1915", "吴主任", "13800000015", "370102", "3", "0", "河长办主任", "3");
        // The province user then gets its own login name and password on the returned record, in
        // place of the id-derived ones that user() sets.
        JSONObject province = user(server, "u1916", "郑省河长", "13800000016", "370000", "1", "1", "副省长", "1");
        province.put("loginname", "hz_sheng");
        province.put("password", "Sh@20240601");
        hd(server, "AA1010", "小清河", "", "370100", "2", "u1911");
        // Chief u1001 is not added here. It is the account the tests log in with as hz_lixia, as
        // the userid of the positions checked in DcPatrolTest shows.
        hd(server, "AA1010-0102", "小清河历下段", "AA1010", "370102", "3", "u1001");
        hd(server, "AA1010-0112", "小清河历城段", "AA1010", "370112", "3", "u1914");
        hd(server, "AA1010-0102-001", "小清河解放路街道段", "AA1010-0102", "370102001", "4", "u1912");
        hd(server, "AA1010-0102-001-01", "小清河姚家村段", "AA1010-0102-001", "370102001", "5", "u1913");
    }

    /** The first shown view with the given id whose texts hold the given text (a list row, a button in a row), or null */
    public static View find(View root, int id, String text) {
        // An invisible view hides its whole subtree, so nothing under it can match.
        if (root.getVisibility() != View.VISIBLE) return null;
        // The match is a substring of all visible texts under the view, so a group named 小清河 also
        // matches a row reading 小清河历下段. The search runs depth-first in child order, so the first
        // such view in layout order wins.
        if (root.getId() == id && texts(root).contains(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = find(((ViewGroup) root).getChildAt(i), id, text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        // Each visible TextView, EditTexts and Buttons included, adds its text and a '|'
        // separator, so two labels A and B give "A|B|".
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    private static JSONObject user(SdhzServer server, String id, String name, String phone, String xzqh, String xzcj,
                                   String hzflag, String adminduty, String roleFlag) {
        // An ordered JSONObject keeps the keys in insertion order. The login name equals the id
        // and the password is derived from it.
        JSONObject u = new JSONObject(true);
        u.put("id", id);
        u.put("loginname", id);
        u.put("password", "Pw@" + id);
        u.put("realname", name);
        u.put("telphone", phone);
        u.put("xzqh", xzqh);
        u.put("xzcj", xzcj);
        u.put("hzflag", hzflag);
        u.put("adminduty", adminduty);
        u.put("roletypecode", "3");
        u.put("tsid", "ts" + id);
        u.put("role", "1");
        u.put("userrole", "0");
        JSONArray roles = new JSONArray();
        JSONObject role = new JSONObject();
        // A roleFlag of 3 gives the office-admin role name and any other value the chief one. The
        // flag itself is stored as given.
        role.put("roleName", "3".equals(roleFlag) ? "河长办管理员" : "河长");
        role.put("flag", roleFlag);
        roles.add(role);
        u.put("roles", roles);
        u.put("cuiban", "0");
        u.put("duban", "0");
        u.put("pwdflag", "0");
        server.list("users").add(u);
        return u;
    }

    static void hd(SdhzServer server, String hdbm, String hdmc, String parent, String xzqh, String xzcj, String chiefid) {
        JSONObject hd = new JSONObject(true);
        hd.put("hdbm", hdbm);
        hd.put("hdmc", hdmc);
        // Every reach gets the same rvcd whatever its hdbm, including the AB10.. reaches that the
        // paging test adds.
        hd.put("rvcd", "AA1010");
        hd.put("parent", parent);
        hd.put("xzqh", xzqh);
        hd.put("xzcj", xzcj);
        hd.put("chiefid", chiefid);
        server.list("hds").add(hd);
    }
}
