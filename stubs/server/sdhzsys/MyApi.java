package sdhzsys;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Mine tab and address book: avatar upload, password change, messages, river-chief office
 * directory, contacts by river segment, contact card.
 * Collections: "users" (seed.json), "messages" {id, userId, title, content, messageType, eventId, eventname, hdmc,
 * messageTime}, "hds" river segments {hdbm, hdmc, rvcd, parent (hdbm of the segment above), xzqh, xzcj, chiefid}.
 */
class MyApi {

    /** The key ApiService.getChangePsdData hands AesUtil for the new password. */
    static final String PSD_AES_KEY = "YOUR_AES_KEY_16B";

    static void register(SdhzServer s) {

        // 上传头像：文件存入 uploads，用户的 headUrl 指向它
        s.on("LoginApp-uploadHeadImg.do", r -> {
            JSONObject user = s.find("users", "id", r.get("userBean.id"));
            if (user == null) return SdhzServer.fail("用户不存在");
            byte[] img = r.files.get("img");
            if (img == null || img.length == 0) return SdhzServer.fail("没有收到头像图片");
            String name = r.fileNames.get("img");
            String key = "head/" + user.getString("id") + "_" + s.nextId() + name.substring(Math.max(0, name.lastIndexOf('.')));
            s.uploads.put(key, img);
            user.put("headUrl", s.base() + "/upload/" + key);
            JSONObject o = SdhzServer.ok();
            o.put("headUrl", user.getString("headUrl"));
            o.put("message", "头像上传成功");
            return o;
        });

        // 修改密码：原密码 MD5，新密码 AES
        s.on("LoginApp-editPassword.do", r -> {
            JSONObject user = s.find("users", "id", r.get("userBean.id"));
            if (user == null) return SdhzServer.fail("用户不存在");
            if (!md5(user.getString("password")).equals(r.get("userBean.password"))) return SdhzServer.fail("原密码错误");
            user.put("password", aes(r.get("userBean.newpassword"), PSD_AES_KEY));
            user.put("pwdflag", "0");
            JSONObject o = SdhzServer.ok();
            o.put("message", "密码修改成功，请重新登录");
            return o;
        });

        // 最新一条消息
        s.on("EventApp-queryNewMessage.do", r -> {
            List<JSONObject> mine = messagesOf(s, r.get("userBean.id"));
            JSONObject bean = new JSONObject(true);
            if (!mine.isEmpty()) {
                bean.put("content", mine.get(0).getString("content"));
                bean.put("messageTime", mine.get(0).getString("messageTime"));
            }
            JSONObject o = SdhzServer.ok();
            o.put("messageBean", bean);
            return o;
        });

        // 消息列表：新的在前，分页
        s.on("EventApp-queryMessageList.do", r -> {
            List<JSONObject> mine = messagesOf(s, r.get("userBean.id"));
            int pageNo = Integer.parseInt(r.get("pager.pageNo"));
            int pageSize = Integer.parseInt(r.get("pager.pageSize"));
            JSONArray rows = new JSONArray();
            for (int i = (pageNo - 1) * pageSize; i < Math.min(mine.size(), pageNo * pageSize); i++) rows.add(mine.get(i));
            JSONObject o = SdhzServer.ok();
            o.put("totalrows", String.valueOf(mine.size()));
            o.put("pagerpageNo", String.valueOf(pageNo));
            o.put("rows", rows);
            return o;
        });

        // 河长办公室：本区划（不传时为当前用户的区划）河长办人员和河长
        s.on("TxlApp-hzLxrList.do", r -> {
            JSONObject me = s.find("users", "id", r.get("userBean.id"));
            if (me == null) return SdhzServer.fail("用户不存在");
            String xzqh = r.get("userBean.xzqh").isEmpty() ? me.getString("xzqh") : r.get("userBean.xzqh");
            JSONArray bgs = new JSONArray();
            JSONArray chiefs = new JSONArray();
            for (Object o : s.list("users")) {
                JSONObject u = (JSONObject) o;
                if (!xzqh.equals(u.getString("xzqh"))) continue;
                if (hasRole(u, "3")) bgs.add(contact(u));
                if ("1".equals(u.getString("hzflag"))) chiefs.add(contact(u));
            }
            JSONObject region = s.find("xzqh", "code", xzqh);
            JSONObject o = SdhzServer.ok();
            o.put("xzqh", xzqh);
            o.put("cityname", region == null ? "" : region.getString("name"));
            o.put("xzjb", region == null ? "" : region.getString("level"));
            o.put("bgsList", bgs);
            o.put("list", chiefs);
            return o;
        });

        // 河流联系人第一级：当前用户任河长的河流（河段所在的整条河），子项是其下各地河段
        s.on("CyGzApp-getLxrByRiver.do", r -> {
            List<JSONObject> groups = new ArrayList<>();
            for (Object o : s.list("hds")) {
                JSONObject hd = (JSONObject) o;
                if (!r.get("riverHdBean.chiefid").equals(hd.getString("chiefid"))) continue;
                while (!hd.getString("parent").isEmpty()) hd = s.find("hds", "hdbm", hd.getString("parent"));
                if (!groups.contains(hd)) groups.add(hd);
            }
            return riverList(s, groups, r.get("riverHdBean.hdmclxr"), r.get("pager.pageNo"), r.get("pager.pageSize"));
        });

        // 第二、三级：按河段编码，子项是下一级河段
        s.on("CyGzApp-getLxrByCity.do", r -> {
            List<JSONObject> groups = new ArrayList<>();
            JSONObject hd = s.find("hds", "hdbm", r.get("riverHdBean.hdbm"));
            if (hd == null) return SdhzServer.fail("河段不存在");
            groups.add(hd);
            return riverList(s, groups, r.get("riverHdBean.hdmclxr"), r.get("pager.pageNo"), r.get("pager.pageSize"));
        });

        // 联系人详情
        s.on("LoginApp-queryUserInfo.do", r -> {
            JSONObject u = s.find("users", "id", r.get("userBean.hzid"));
            if (u == null) return SdhzServer.fail("未查询到该联系人");
            JSONObject bean = new JSONObject(true);
            for (String k : new String[]{"id", "loginname", "realname", "telphone", "xzqh", "xzcj", "adminduty", "headUrl"})
                bean.put(k, u.getString(k));
            List<String> duties = new ArrayList<>();
            for (Object role : u.getJSONArray("roles")) duties.add(((JSONObject) role).getString("roleName"));
            bean.put("duty", String.join("、", duties));
            List<String> hdmc = new ArrayList<>();
            for (Object o : s.list("hds"))
                if (u.getString("id").equals(((JSONObject) o).getString("chiefid"))) hdmc.add(((JSONObject) o).getString("hdmc"));
            bean.put("hdmc", String.join("、", hdmc));
            JSONObject o = SdhzServer.ok();
            o.put("userBean", bean);
            return o;
        });

        // 融云用户信息
        s.on("LoginApp-getUserVideoInfo.do", r -> {
            JSONObject u = s.find("users", "id", r.get("userBean.id"));
            if (u == null) return SdhzServer.fail("未查询到该用户");
            JSONObject result = new JSONObject(true);
            result.put("id", u.getString("id"));
            result.put("nickname", u.getString("realname"));
            result.put("portraitUri", u.getString("headUrl") == null ? "" : u.getString("headUrl"));
            JSONObject o = SdhzServer.ok();
            o.put("code", "200");
            o.put("result", result);
            return o;
        });
    }

    private static List<JSONObject> messagesOf(SdhzServer s, String userId) {
        List<JSONObject> mine = new ArrayList<>();
        for (Object o : s.list("messages"))
            if (userId.equals(((JSONObject) o).getString("userId"))) mine.add((JSONObject) o);
        mine.sort((a, b) -> b.getString("messageTime").compareTo(a.getString("messageTime")));
        return mine;
    }

    private static boolean hasRole(JSONObject user, String flag) {
        for (Object role : user.getJSONArray("roles"))
            if (flag.equals(((JSONObject) role).getString("flag"))) return true;
        return false;
    }

    private static JSONObject contact(JSONObject u) {
        JSONObject c = new JSONObject(true);
        c.put("id", u.getString("id"));
        c.put("phoneid", u.getString("id"));
        c.put("name", u.getString("realname"));
        c.put("telphone", u.getString("telphone"));
        c.put("adminduty", u.getString("adminduty"));
        c.put("hzflag", u.getString("hzflag"));
        c.put("xzqh", u.getString("xzqh"));
        c.put("xzcj", u.getString("xzcj"));
        return c;
    }

    /** Groups (segments) with their chief and the segments below them; a search text keeps the rows whose segment or chief name holds it. */
    private static JSONObject riverList(SdhzServer s, List<JSONObject> groups, String search, String pageNo, String pageSize) {
        JSONArray list = new JSONArray();
        for (JSONObject hd : groups) {
            JSONObject chief = s.find("users", "id", hd.getString("chiefid"));
            boolean groupHit = matches(hd, chief, search);
            JSONArray children = new JSONArray();
            for (Object o : s.list("hds")) {
                JSONObject sub = (JSONObject) o;
                if (!hd.getString("hdbm").equals(sub.getString("parent"))) continue;
                JSONObject subChief = s.find("users", "id", sub.getString("chiefid"));
                if (!groupHit && !matches(sub, subChief, search)) continue;
                JSONObject child = new JSONObject(true);
                child.put("id", sub.getString("hdbm"));
                child.put("hdbm", sub.getString("hdbm"));
                child.put("hdmc", sub.getString("hdmc"));
                child.put("xzqh", sub.getString("xzqh"));
                child.put("xzcj", sub.getString("xzcj"));
                if (subChief != null) {
                    child.put("name", subChief.getString("realname"));
                    child.put("phoneid", subChief.getString("id"));
                    child.put("telphone", subChief.getString("telphone"));
                    child.put("adminduty", subChief.getString("adminduty"));
                }
                children.add(child);
            }
            if (!groupHit && children.isEmpty()) continue;
            JSONObject g = new JSONObject(true);
            g.put("hdbmOne", hd.getString("hdbm"));
            g.put("hdmcOne", hd.getString("hdmc"));
            g.put("xzqh", hd.getString("xzqh"));
            g.put("xzcj", hd.getString("xzcj"));
            if (chief != null) {
                g.put("chiefidOne", chief.getString("id"));
                g.put("phoneid", chief.getString("id"));
                g.put("chiefnameOne", chief.getString("realname"));
                g.put("telphoneOne", chief.getString("telphone"));
                g.put("adminduty", chief.getString("adminduty"));
            }
            g.put("childList", children);
            list.add(g);
        }
        int page = Integer.parseInt(pageNo);
        int size = Integer.parseInt(pageSize);
        JSONArray rows = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) rows.add(list.get(i));
        JSONObject o = SdhzServer.ok();
        o.put("riverlist", rows);
        return o;
    }

    private static boolean matches(JSONObject hd, JSONObject chief, String search) {
        if (search.isEmpty()) return true;
        return hd.getString("hdmc").contains(search) || (chief != null && chief.getString("realname").contains(search));
    }

    static String md5(String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    static String aes(String base64, String key) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(c.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }
}
