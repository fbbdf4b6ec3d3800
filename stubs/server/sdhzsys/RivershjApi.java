package sdhzsys;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 界桩 endpoints (appjz-Jz-*, appjz-JzTj-*): region tree, nearby rivers, marker records (save with the three photos,
 * list, detail, delete by the one who recorded it) and marker statistics by region and by river.
 * Regions and rivers come from seed "xzqh"/"rivers"; the marker number parts (river order code, region abbreviation)
 * from seed "jzCodes"; records are kept in "jzRecords".
 */
class RivershjApi {

    static void register(SdhzServer s) {
        // 当前用户的区划树：县级用户从本县起，其余从下一级起，各带两级下级
        s.on("appjz-Jz-queryXzqhList.do", r -> {
            String own = r.get("jzXzqhBean.xzqh_id");
            List<JSONObject> top = new ArrayList<>();
            if ("3".equals(r.get("jzXzqhBean.xzcj"))) top.add(s.find("xzqh", "code", own));
            else top.addAll(children(s, own));
            JSONArray list = new JSONArray();
            for (JSONObject z : top) if (z != null) list.add(tree(s, z, 2));
            JSONObject o = SdhzServer.ok();
            o.put("list", list);
            return o;
        });
        // 区划内的河湖（按距当前位置由近到远），可按名称查
        s.on("appjz-Jz-queryNearRiverList.do", r -> {
            String code = r.get("jzRiverBean.xzqh");
            String name = r.get("jzRiverBean.rvnm");
            String lgtd = r.get("jzRiverBean.lgtd"), lttd = r.get("jzRiverBean.lttd");
            JSONArray rows = new JSONArray();
            for (Object o : s.list("rivers")) {
                JSONObject river = (JSONObject) o;
                if (!SdhzServer.within(river.getString("xzqh"), code) || !river.getString("rvnm").contains(name)) continue;
                JSONObject area = s.find("xzqh", "code", river.getString("xzqh"));
                JSONObject city = s.find("xzqh", "code", area.getString("parent"));
                JSONObject row = new JSONObject(true);
                row.put("rvcd", river.getString("rvcd"));
                row.put("rvnm", river.getString("rvnm"));
                row.put("hdbm", river.getString("rvcd") + area.getString("code"));
                row.put("hdmc", area.getString("name") + "段");
                row.put("flag", "1");
                row.put("city_id", city.getString("code"));
                row.put("city_name", city.getString("name"));
                row.put("area_id", area.getString("code"));
                row.put("area_name", area.getString("name"));
                row.put("town_id", "");
                row.put("town_name", "");
                row.put("vill_id", "");
                row.put("vill_name", "");
                row.put("xzqh_py", codes(s, "xzqhSx").getString(area.getString("code")));
                row.put("hhsx", codes(s, "hhsx").getString(river.getString("rvcd")));
                double km = lgtd.isEmpty() || lttd.isEmpty() ? 0 : SdhzServer.kmFromApp(Double.parseDouble(lttd), Double.parseDouble(lgtd),
                        river.getDoubleValue("lttd"), river.getDoubleValue("lgtd"));
                row.put("range", String.format("%.1f", km));
                rows.add(row);
            }
            rows.sort((a, b) -> Double.compare(((JSONObject) a).getDoubleValue("range"), ((JSONObject) b).getDoubleValue("range")));
            JSONObject o = SdhzServer.ok();
            o.put("list", SdhzServer.page(rows, r));
            return o;
        });
        // 界桩录入：编号不可重复；三张照片依次为正面、反面、远景
        s.on("appjz-Jz-saveJzInfo.do", r -> {
            JSONObject jz = new JSONObject(true);
            for (Map.Entry<String, String> e : r.p.entrySet())
                if (e.getKey().startsWith("jzBean.")) jz.put(e.getKey().substring(7), e.getValue());
            SdhzServer.storeFromApp(jz, "jd", "wd", null); // AMap's position; gpsjd/gpswd are typed from a GPS reading (WGS-84)
            if (jz.getString("rvcd") == null || jz.getString("rvcd").isEmpty()) return SdhzServer.fail("请选择河湖");
            if (jz.getString("jzbh") == null || jz.getString("jzbh").isEmpty()) return SdhzServer.fail("请填写界桩编号");
            if (s.find("jzRecords", "jzbh", jz.getString("jzbh")) != null)
                return SdhzServer.fail("界桩编号" + jz.getString("jzbh") + "已存在");
            if (r.files.size() < 3) return SdhzServer.fail("请上传界桩正面、反面、远景照片");
            String id = s.nextId();
            jz.put("id", id);
            jz.put("userid", r.get("userDevBean.userid"));
            String[] kinds = {"zpq", "zph", "zpy"};
            int i = 0;
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                if (i >= kinds.length) break;
                String key = "jz/" + id + "/" + r.fileNames.get(f.getKey());
                s.uploads.put(key, f.getValue());
                JSONArray photos = new JSONArray();
                JSONObject photo = new JSONObject(true);
                photo.put("type", "1");
                photo.put("url", s.base() + "/upload/" + key);
                photos.add(photo);
                jz.put(kinds[i++], photos);
            }
            s.list("jzRecords").add(jz);
            JSONObject o = SdhzServer.ok();
            o.put("message", "提交成功");
            return o;
        });
        // 界桩记录：带 userid 时只列本人的；按区划、河湖、编号、名称、备注查
        s.on("appjz-Jz-queryJzList.do", r -> {
            JSONArray rows = new JSONArray();
            for (Object o : s.list("jzRecords")) {
                JSONObject jz = (JSONObject) o;
                if (!r.get("userDevBean.userid").isEmpty() && !r.get("userDevBean.userid").equals(jz.getString("userid"))) continue;
                if (!r.get("jzBean.xzqh").isEmpty() && !inRegion(jz, r.get("jzBean.xzqh"))) continue;
                if (!r.get("jzBean.rvcd").isEmpty() && !r.get("jzBean.rvcd").equals(jz.getString("rvcd"))) continue;
                if (!str(jz, "jzbh").contains(r.get("jzBean.jzbh")) || !str(jz, "rvnm").contains(r.get("jzBean.rvnm"))
                        || !str(jz, "bz").contains(r.get("jzBean.bz"))) continue;
                rows.add(jz);
            }
            JSONObject o = SdhzServer.ok();
            o.put("total", String.valueOf(rows.size()));
            o.put("list", SdhzServer.page(rows, r));
            return o;
        });
        s.on("appjz-Jz-getJzInfo.do", r -> {
            JSONObject jz = s.find("jzRecords", "id", r.get("jzBean.id"));
            if (jz == null) return SdhzServer.fail("界桩记录不存在");
            JSONObject o = SdhzServer.ok();
            o.put("bean", jz);
            return o;
        });
        // 只能删除本人填报的界桩
        s.on("appjz-Jz-deleteJzInfo.do", r -> {
            JSONObject jz = s.find("jzRecords", "id", r.get("jzBean.id"));
            if (jz == null) return SdhzServer.fail("界桩记录不存在");
            if (!r.get("userDevBean.userid").equals(jz.getString("userid"))) return SdhzServer.fail("只能删除本人填报的界桩");
            s.list("jzRecords").remove(jz);
            JSONObject o = SdhzServer.ok();
            o.put("message", "删除成功");
            return o;
        });
        // 按区划统计：所给区划的下一级，逐个统计河湖数、应划界/已划界长度（有界桩的河湖算已划界）、划界完成率、界桩数
        s.on("appjz-JzTj-queryHjjzTjByXzqh.do", r -> {
            JSONArray rows = new JSONArray();
            for (JSONObject z : children(s, r.get("jztjBean.xzqh_id"))) {
                int rivers = 0, markers = 0;
                double yhjcd = 0, hjcd = 0;
                for (Object o : s.list("rivers")) {
                    JSONObject river = (JSONObject) o;
                    if (!SdhzServer.within(river.getString("xzqh"), z.getString("code"))) continue;
                    if (!r.get("jztjBean.rvcd").isEmpty() && !r.get("jztjBean.rvcd").equals(river.getString("rvcd"))) continue;
                    int n = markers(s, z.getString("code"), river.getString("rvcd"));
                    rivers++;
                    markers += n;
                    yhjcd += river.getDoubleValue("length");
                    if (n > 0) hjcd += river.getDoubleValue("length");
                }
                JSONObject row = new JSONObject(true);
                row.put("xzqh_id", z.getString("code"));
                row.put("xzqh_name", z.getString("name"));
                row.put("xzcj", level(r.get("jztjBean.xzcj"), 1));
                row.put("hhsl", String.valueOf(rivers));
                row.put("yhjcd", num(yhjcd));
                row.put("hjcd", num(hjcd));
                row.put("hjwcl", yhjcd == 0 ? "0%" : Math.round(hjcd * 100 / yhjcd) + "%");
                row.put("jzsl", String.valueOf(markers));
                rows.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("list", SdhzServer.page(rows, r));
            return o;
        });
        // 按河湖统计：区划内每条河湖的应划界长度、已划界长度、界桩数
        s.on("appjz-JzTj-queryHjtjByRvcd.do", r -> {
            String region = r.get("jztjBean.xzqh_id");
            JSONArray rows = new JSONArray();
            for (Object o : s.list("rivers")) {
                JSONObject river = (JSONObject) o;
                if (!SdhzServer.within(river.getString("xzqh"), region) || !river.getString("rvnm").contains(r.get("jztjBean.rvnm"))) continue;
                int n = markers(s, region, river.getString("rvcd"));
                JSONObject row = new JSONObject(true);
                row.put("rvcd", river.getString("rvcd"));
                row.put("rvnm", river.getString("rvnm"));
                row.put("yhjcd", river.getString("length"));
                row.put("hjcd", n > 0 ? river.getString("length") : "0");
                row.put("jzsl", String.valueOf(n));
                row.put("xzqh_id", region);
                row.put("xzcj", r.get("jztjBean.xzcj"));
                rows.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("list", SdhzServer.page(rows, r));
            return o;
        });
    }

    /** A region with its sub-regions down the given number of levels, in the shape of JzXzqhResult.ListBean */
    private static JSONObject tree(SdhzServer s, JSONObject z, int depth) {
        JSONObject n = new JSONObject(true);
        n.put("xzqh_id", z.getString("code"));
        n.put("xzqh_name", z.getString("name"));
        n.put("xzqh_sx", codes(s, "xzqhSx").getString(z.getString("code")));
        JSONArray sub = new JSONArray();
        if (depth > 0) for (JSONObject c : children(s, z.getString("code"))) sub.add(tree(s, c, depth - 1));
        n.put("xzqhlist", sub);
        return n;
    }

    private static List<JSONObject> children(SdhzServer s, String code) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.list("xzqh")) if (code.equals(((JSONObject) o).getString("parent"))) out.add((JSONObject) o);
        return out;
    }

    private static JSONObject codes(SdhzServer s, String name) {
        return s.db.getJSONObject("jzCodes").getJSONObject(name);
    }

    /** Whether the record lies in the region (its deepest region code is in it) */
    private static boolean inRegion(JSONObject jz, String region) {
        for (String k : new String[]{"vill_id", "town_id", "area_id", "city_id"})
            if (!str(jz, k).isEmpty()) return SdhzServer.within(str(jz, k), region);
        return false;
    }

    private static int markers(SdhzServer s, String region, String rvcd) {
        int n = 0;
        for (Object o : s.list("jzRecords"))
            if (rvcd.equals(((JSONObject) o).getString("rvcd")) && inRegion((JSONObject) o, region)) n++;
        return n;
    }

    private static String level(String xzcj, int down) {
        return xzcj.isEmpty() ? "" : String.valueOf(Integer.parseInt(xzcj) + down);
    }

    private static String str(JSONObject o, String k) {
        String v = o.getString(k);
        return v == null ? "" : v;
    }

    private static String num(double d) {
        return d == Math.floor(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

}
