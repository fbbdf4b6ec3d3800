/*
 * Registers request handlers on SdhzServer for remote-sensing spot verification at two levels:
 * register calls level twice with different list names and endpoint prefixes, so city and province
 * share identical logic over their own lists. One linking endpoint is shared by both levels and
 * looks the spot up in the city list before the province list. Verification submissions go through
 * report, which adds a record to the spots+"Fh" list, saves uploaded files through urls and marks
 * the spot verified. The detail and latest-spot-check endpoints read the newest matching record
 * per spot by scanning backwards with last. Spot-checks are kept in spots+"Cc", listed newest
 * first and reshaped for display by shown.
 */
package sdhzsys;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Remote-sensing verification (遥感复核), city and province. Spots live in "ygfh" (city) and
 * "ygfhSheng" (province); verification reports in "ygfhFh"/"ygfhShengFh"; spot-checks (暗访抽查) in
 * "ygfhCc"/"ygfhShengCc". Both levels answer the same way under their own endpoint names.
 */
class YgfhApi {

    static void register(SdhzServer s) {
        level(s, "ygfh", "appahpc-YgfhApp-", "appahpc-Ygfh-", "appyg-HzzYgfhCcApp-");
        level(s, "ygfhSheng", "appahpc-ProvinceYgfhApp-", "appahpc-ProvinceYgfh-", "appyg-HzzProvinceYgfhCcApp-");

        // 图斑关联问题（市级、省级页面同一接口）：slwt=1 关联河湖问题 slid，ahpc=1 关联碍洪问题 ahpcid；再次关联覆盖之前的
        s.on("appahpc-YgfhApp-glWtAhpc.do", r -> {
            String id = r.get("ygfhxxBean.ygfhid");
            JSONObject spot = s.find("ygfh", "id", id) != null ? s.find("ygfh", "id", id) : s.find("ygfhSheng", "id", id);
            if (spot == null) return SdhzServer.fail("该图斑不存在");
            boolean sl = "1".equals(r.get("ygfhxxBean.slwt")), ah = "1".equals(r.get("ygfhxxBean.ahpc"));
            if (sl && DcApi.problem(s, r.get("ygfhxxBean.slid")) == null || ah && s.find("ahpc", "id", r.get("ygfhxxBean.ahpcid")) == null)
                return SdhzServer.fail("问题不存在");
            if (!sl && !ah) return SdhzServer.fail("请选择关联的问题");
            for (String k : sl ? new String[]{"slwt", "slid"} : new String[]{"ahpc", "ahpcid"}) spot.put(k, r.get("ygfhxxBean." + k));
            JSONObject o = SdhzServer.ok();
            o.put("message", "关联成功");
            return o;
        });
    }

    private static void level(SdhzServer s, String spots, String app, String ygfh, String cc) {
        // 复核记录：fhzt 0 未复核 / 1 已复核，searchname 查序号或地物对象，isMy 时只查本人复核的
        s.on(app + "queryYgfhJiluList.do", r -> {
            JSONArray rows = new JSONArray();
            for (Object o : s.list(spots)) {
                JSONObject spot = (JSONObject) o;
                if (!SdhzServer.within(spot.getString("xzqh"), r.get("ygfhxxBean.xzqh"))) continue;
                if (!r.get("ygfhxxBean.fhzt").equals(spot.getString("fhzt"))) continue;
                String key = r.get("ygfhxxBean.searchname");
                if (!key.isEmpty() && !(str(spot, "xtbm").contains(key) || str(spot, "dwdx").contains(key))) continue;
                if (r.p.containsKey("ygfhxxBean.userid") && !r.get("ygfhxxBean.userid").equals(spot.getString("fhuserid"))) continue;
                JSONObject row = spot.clone();
                // 状态：status 0 是问题 / 1 不是问题（复核上报时记下）
                row.put("statusDesc", "0".equals(spot.getString("status")) ? "是问题" : "1".equals(spot.getString("status")) ? "不是问题" : "");
                rows.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("rows", SdhzServer.page(rows, r));
            return o;
        });

        // 图斑详情：基本信息与按行展示的键值
        SdhzServer.Endpoint detail = r -> {
            JSONObject spot = s.find(spots, "id", r.get("ygfhxxBean.id"));
            if (spot == null) return SdhzServer.fail("该图斑不存在");
            JSONArray list1 = new JSONArray();
            row(list1, "序号", str(spot, "xtbm"));
            row(list1, "地物对象", str(spot, "dwdx"));
            row(list1, "所在河湖", str(spot, "rvnm"));
            row(list1, "影像采集日期", str(spot, "yxcjrq"));
            row(list1, "位置", str(spot, "address"));
            row(list1, "复核状态", "1".equals(spot.getString("fhzt")) ? "已复核" : "未复核");
            JSONObject fh = last(s.list(spots + "Fh"), "ygfhId", spot.getString("id"));
            if (fh != null) {
                row(list1, "复核结果", fh.getString("result"));
                if ("不是问题".equals(fh.getString("result"))) { // 不是问题原因：上报的 bswtyy 换成 ygfh_yy 里的字
                    String yy = DcApi.key(DcApi.dict(s, "ygfh_yy"), str(fh, "bswtyy"));
                    row(list1, "不是问题原因", yy == null ? str(fh, "bswtyy") : yy);
                    if (!str(fh, "bswtsm").isEmpty()) row(list1, "其他说明", str(fh, "bswtsm")); // 原因为“其他”时填写的说明
                }
                row(list1, "佐证说明", str(fh, "zzsm"));
                // 现场核查照片：附件行（type1 1）
                JSONArray fj = new JSONArray();
                for (String url : str(fh, "files").split(",")) if (!url.isEmpty()) fj.add(DcApi.file(url));
                JSONObject photos = new JSONObject(true);
                photos.put("key1", "现场核查照片");
                photos.put("type1", "1");
                photos.put("fj", fj);
                list1.add(photos);
            }
            JSONObject o = SdhzServer.ok();
            o.put("ygfhxxBean", spot);
            o.put("list1", list1);
            return o;
        };
        s.on(app + "queryYgfhDetails.do", detail);
        s.on(ygfh + "getYgfhInfo.do", detail);

        // 复核上报"不是问题"：图斑须存在，记为已复核、无新增问题（fhflag 1）
        s.on(ygfh + "insertYgfhInfoNo.do", r -> {
            JSONObject spot = s.find(spots, "id", r.get("ygfhId"));
            if (spot == null) return SdhzServer.fail("该图斑不存在");
            JSONObject fh = report(s, r, spot, "不是问题");
            for (String k : new String[]{"address", "lttd", "lgtd", "zzsm", "hhlx", "hdbm", "isInput", "bswtyy", "hcrq", "bswtsm"})
                fh.put(k, r.get(k));
            // 阻水类图斑（zsWtlxXl 8 围堤 / 9 林木 / 10 农作物）表单另带的阻水信息，发来才记
            for (String k : new String[]{"sfzswt", "zsyxfxjl", "gd", "plqs", "plxz", "plzl", "ywlqz", "zysyaxmj", "tdsx", "tdqs", "zzzl"})
                if (r.p.containsKey(k)) fh.put(k, r.get(k));
            SdhzServer.storeFromApp(fh);
            s.list(spots + "Fh").add(fh);
            spot.put("fhflag", "1");
            spot.put("status", "1"); // 是否是问题：否
            JSONObject o = SdhzServer.ok();
            o.put("message", "提交成功");
            return o;
        });

        // 复核上报"是问题"：图斑须存在，记为已复核、有问题（fhflag 2）
        s.on(ygfh + "insertYgfhInfoYes.do", r -> {
            JSONObject spot = s.find(spots, "id", r.get("ygfhId"));
            if (spot == null) return SdhzServer.fail("该图斑不存在");
            JSONObject fh = report(s, r, spot, "是问题");
            fh.putAll(r.p);
            SdhzServer.storeFromApp(fh);
            s.list(spots + "Fh").add(fh);
            spot.put("fhflag", "2");
            spot.put("status", "0"); // 是否是问题：是
            JSONObject o = SdhzServer.ok();
            o.put("message", "提交成功");
            o.put("id", fh.getString("id"));
            return o;
        });

        // 暗访抽查上报：图斑须存在，照片存入 uploads
        s.on(cc + "hzzYgfhCc.do", r -> {
            JSONObject spot = s.find(spots, "id", r.get("hzzYgfhCcBean.wtid"));
            if (spot == null) return SdhzServer.fail("该图斑不存在");
            JSONObject c = new JSONObject(true);
            c.put("id", s.nextId());
            for (String k : new String[]{"wtid", "sfyz", "status", "lttd", "lgtd", "wtms", "createuser"})
                c.put(k, r.get("hzzYgfhCcBean." + k));
            SdhzServer.storeFromApp(c);
            c.put("xczp", urls(s, r, c.getString("id")));
            c.put("createtime", String.valueOf(System.currentTimeMillis()));
            s.list(spots + "Cc").add(c);
            JSONObject o = SdhzServer.ok();
            o.put("message", "提交成功");
            return o;
        });

        // 暗访抽查记录：xtbm 为空查全部，否则按图斑序号查；新的在前
        s.on(cc + "queryCcList.do", r -> {
            JSONArray rows = new JSONArray();
            JSONArray all = s.list(spots + "Cc");
            for (int i = all.size() - 1; i >= 0; i--) {
                JSONObject c = all.getJSONObject(i);
                JSONObject spot = s.find(spots, "id", c.getString("wtid"));
                String key = r.get("hzzYgfhCcBean.xtbm");
                if (!key.isEmpty() && (spot == null || !str(spot, "xtbm").contains(key))) continue;
                JSONObject user = s.find("users", "id", c.getString("createuser"));
                JSONObject row = shown(c);
                row.put("rvnm", spot == null ? "" : spot.getString("rvnm"));
                row.put("xtbm", spot == null ? "" : spot.getString("xtbm"));
                row.put("dwdx", spot == null ? "" : spot.getString("dwdx"));
                row.put("address", spot == null ? "" : spot.getString("address"));
                row.put("realname", user == null ? "" : user.getString("realname"));
                rows.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("data", SdhzServer.page(rows, r));
            return o;
        });

        // 图斑的最近一次暗访抽查：没有时 status 2
        s.on(cc + "queryCcInfo.do", r -> {
            JSONObject c = last(s.list(spots + "Cc"), "wtid", r.get("hzzYgfhCcBean.wtid"));
            if (c == null) {
                JSONObject o = new JSONObject(true);
                o.put("status", "2");
                o.put("message", "暂无抽查信息");
                return o;
            }
            JSONObject o = SdhzServer.ok();
            o.put("data", shown(c));
            return o;
        });
    }

    /** A verification report of the given spot by the posting user; the spot becomes verified (fhzt 1) */
    private static JSONObject report(SdhzServer s, SdhzServer.Req r, JSONObject spot, String result) {
        JSONObject fh = new JSONObject(true);
        fh.put("id", s.nextId());
        fh.put("ygfhId", spot.getString("id"));
        fh.put("userid", r.get("userid"));
        fh.put("result", result);
        fh.put("files", urls(s, r, fh.getString("id")));
        spot.put("fhzt", "1");
        spot.put("fhuserid", r.get("userid"));
        JSONObject user = s.find("users", "id", r.get("userid"));
        spot.put("createusername", user == null ? "" : user.getString("realname"));
        return fh;
    }

    /** A spot-check as the screens show it: sfyz 0/1 → 是/否, status 0/1 → 是问题/不是问题, photos comma-joined */
    private static JSONObject shown(JSONObject c) {
        JSONObject row = new JSONObject(true);
        row.putAll(c);
        row.put("sfyz", "0".equals(c.getString("sfyz")) ? "是" : "否");
        row.put("status", "0".equals(c.getString("status")) ? "是问题" : "1".equals(c.getString("status")) ? "不是问题" : "");
        return row;
    }

    private static void row(JSONArray list1, String key, String value) {
        JSONObject o = new JSONObject(true);
        o.put("key1", key);
        o.put("value1", value);
        o.put("type1", "0"); // 键值行；"1" 是附件行
        list1.add(o);
    }

    private static JSONObject last(JSONArray rows, String field, String value) {
        for (int i = rows.size() - 1; i >= 0; i--)
            if (value.equals(rows.getJSONObject(i).getString(field))) return rows.getJSONObject(i);
        return null;
    }

    private static String str(JSONObject o, String k) {
        String v = o.getString(k);
        return v == null ? "" : v;
    }

    /** Keeps the uploaded files; their addresses comma-joined */
    private static String urls(SdhzServer s, SdhzServer.Req r, String id) {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
            String key = id + "/" + r.fileNames.get(f.getKey());
            s.uploads.put(key, f.getValue());
            if (out.length() > 0) out.append(',');
            out.append(s.base()).append("/upload/").append(key);
        }
        return out.toString();
    }
}
