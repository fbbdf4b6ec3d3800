/*
 * Each handler reads request fields through r.get and answers with SdhzServer.ok or
 * SdhzServer.fail. queryDatail, queryXzqhByPoint and save look up their reach with reach(), which
 * needs both rvcd and xzqh to match exactly. save copies every info.* field except those two onto
 * that reach object, with the info. prefix removed, and then sets status to 1.
 */
package sdhzsys;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * 美丽河湖 endpoints (MlhhApp-*): river reaches to be made beautiful ("mlhh": id, rvcd, rvnm, xzqh, xzcj, flag 1 line /
 * 2 point, flagName, startx/starty/endx/endy, qd/qid start and end place, len, cityName, areaName, status 0 not yet
 * reported / 1 reported, userId of who reported, and the reported plan fields), listed near a point or as one's own
 * reports, their detail, a plan line between two points, the place of a point on a reach, and saving a plan.
 */
class BeautifulApi {

    /** How far (km) from its reach a plan point may lie */
    private static final double NEAR_KM = 1;

    static void register(SdhzServer s) {
        // 列表：status 0 为附近待填报的河段（按距离由近到远），带 userId 时为本人填报过的
        s.on("MlhhApp-queryList.do", r -> {
            String lgtd = r.get("bean.lgtd"), lttd = r.get("bean.lttd");
            JSONArray rows = new JSONArray();
            for (Object o : s.list("mlhh")) {
                JSONObject m = (JSONObject) o;
                if (!r.get("bean.status").isEmpty() && !r.get("bean.status").equals(m.getString("status"))) continue;
                if (!r.get("bean.userId").isEmpty() && !r.get("bean.userId").equals(m.getString("userId"))) continue;
                if (!SdhzServer.within(m.getString("xzqh"), r.get("bean.xzqh")) || !m.getString("rvnm").contains(r.get("bean.rvnm"))) continue;
                JSONObject row = m.clone();
                row.put("statusName", "1".equals(m.getString("status")) ? "已填报" : "未填报");
                row.put("ndName", years(m));
                if (!lgtd.isEmpty() && !lttd.isEmpty())
                    row.put("dis", String.format("%.2f", SdhzServer.kmFromApp(Double.parseDouble(lttd), Double.parseDouble(lgtd), m.getDoubleValue("starty"), m.getDoubleValue("startx"))));
                rows.add(row);
            }
            if (!lgtd.isEmpty()) rows.sort((a, b) -> Double.compare(((JSONObject) a).getDoubleValue("dis"), ((JSONObject) b).getDoubleValue("dis")));
            JSONObject o = SdhzServer.ok();
            o.put("rows", SdhzServer.page(rows, r));
            return o;
        });
        s.on("MlhhApp-queryDatail.do", r -> {
            JSONObject m = reach(s, r.get("bean.rvcd"), r.get("bean.xzqh"));
            if (m == null) return SdhzServer.fail("河段不存在");
            JSONObject bean = m.clone();
            bean.put("xzqhName", m.getString("cityName") + m.getString("areaName"));
            bean.put("statusName", "1".equals(m.getString("status")) ? "已填报" : "未填报");
            bean.put("iswcName", "1".equals(m.getString("iswc")) ? "已完成" : "未完成");
            JSONObject o = SdhzServer.ok();
            o.put("bean", bean);
            return o;
        });
        // 两点间的计划线及其长度（km）
        s.on("MlhhApp-queryLine.do", r -> {
            double sx = Double.parseDouble(r.get("bean.startx")), sy = Double.parseDouble(r.get("bean.starty"));
            double ex = Double.parseDouble(r.get("bean.endx")), ey = Double.parseDouble(r.get("bean.endy"));
            JSONArray path = new JSONArray();
            path.add(new JSONArray(java.util.Arrays.asList(sx, sy)));
            path.add(new JSONArray(java.util.Arrays.asList(ex, ey)));
            JSONArray paths = new JSONArray();
            paths.add(path);
            JSONObject geometry = new JSONObject(true);
            geometry.put("paths", paths);
            JSONObject o = SdhzServer.ok();
            o.put("len", String.format("%.2f", SdhzServer.km(sy, sx, ey, ex)));
            o.put("geometry", geometry);
            return o;
        });
        // 点所在位置：flag -1 附近没有该河段，0 离河段太远，1 在河段旁（xzqh 为所在区划名）
        s.on("MlhhApp-queryXzqhByPoint.do", r -> {
            JSONObject m = reach(s, r.get("bean.rvcd"), r.get("bean.xzqh"));
            JSONObject o = SdhzServer.ok();
            if (m == null) {
                o.put("flag", "-1");
                return o;
            }
            double lat = Double.parseDouble(r.get("bean.lttd")), lng = Double.parseDouble(r.get("bean.lgtd"));
            double d = Math.min(SdhzServer.km(lat, lng, m.getDoubleValue("starty"), m.getDoubleValue("startx")),
                    SdhzServer.km(lat, lng, m.getDoubleValue("endy"), m.getDoubleValue("endx")));
            o.put("flag", d > NEAR_KM ? "0" : "1");
            o.put("xzqh", m.getString("cityName") + m.getString("areaName"));
            return o;
        });
        // 填报计划：存到河段上，状态改为已填报
        s.on("MlhhApp-save.do", r -> {
            JSONObject m = reach(s, r.get("info.rvcd"), r.get("info.xzqh"));
            if (m == null) return SdhzServer.fail("河段不存在");
            if (!"1".equals(r.get("info.iswc")) && r.get("info.jhnd1").isEmpty() && r.get("info.jhnd2").isEmpty() && r.get("info.jhnd3").isEmpty())
                return SdhzServer.fail("请选择计划年度");
            for (Map.Entry<String, String> e : r.p.entrySet())
                if (e.getKey().startsWith("info.") && !e.getKey().equals("info.rvcd") && !e.getKey().equals("info.xzqh"))
                    m.put(e.getKey().substring(5), e.getValue());
            m.put("status", "1");
            m.put("userId", r.get("bean.userId"));
            JSONObject o = SdhzServer.ok();
            o.put("message", "提交成功");
            return o;
        });
    }

    static JSONObject reach(SdhzServer s, String rvcd, String xzqh) {
        for (Object o : s.list("mlhh")) {
            JSONObject m = (JSONObject) o;
            if (m.getString("rvcd").equals(rvcd) && m.getString("xzqh").equals(xzqh)) return m;
        }
        return null;
    }

    /** The plan years as shown in one's reports: 已完成, or 2021年、2022年 … */
    private static String years(JSONObject m) {
        if ("1".equals(m.getString("iswc"))) return "已完成";
        StringBuilder out = new StringBuilder();
        for (int i = 1; i <= 3; i++)
            if ("1".equals(m.getString("jhnd" + i))) out.append(out.length() > 0 ? "、" : "").append(2020 + i).append("年");
        return out.toString();
    }

}
