package sdhzsys;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Rivers endpoints: 一河一档 menus and their contents, 实时监测 station lists with a station's
 * summary and chart readings, the river's cameras and a camera's preview address.
 * Collections: yhydMenus {name, sign, symbol, type}, yhydContents {name, sign, symbol, rvcd, hdbm},
 * sqStations {STCD, STNM, STTP, Z, IFOWZ, TM, rvcd, lgtd, lttd, stlc}, sqReadings {stCd, tm, rz},
 * videos {name, camindexcode, rvcd, url, isControl}, videoCommands {code, action, command, userid} (云台控制指令);
 * a content entry may carry info [{name, content}] and lgtd/lttd (its detail page); reservoirs (STTP RR) carry FSLTDZ
 * 汛限水位 and their readings inq/otq/w; rain stations yqStations {STCD, STNM, rvcd, lgtd, lttd, stlc} with yqReadings
 * {stCd, tm, drp}; outfalls pwkStations (the fields JcxxApp-queryPwkDetails answers, rvcd, codBz, nh3Bz) with
 * pwkReadings {smscd, tm, cod, nh3}; water-quality stations szStations {stCd, stNm, rvcd, stlc, lgtd, lttd} with
 * szReadings {stCd, tm, cod, nh3, ddl, rjy, ph, zd, wd} and the class limits of GB 3838 in seed.json "szBz".
 * A river's chiefs are the users with hzflag 1 whose region holds the river's.
 */
class RiversApi {

    static void register(SdhzServer s) {
        // 一河一档菜单：按河湖类型（sign）取
        s.on("appzh-ZhYhyd-queryYhydList.do", r -> {
            JSONArray list = new JSONArray();
            for (Object o : s.list("yhydMenus"))
                if (r.get("appYhydListBean.sign").equals(((JSONObject) o).getString("sign"))) list.add(o);
            JSONObject o = SdhzServer.ok();
            o.put("list", list);
            return o;
        });

        // 菜单内容：该河（rvcd）该类（symbol）的条目
        s.on("appzh-ZhYhyd-queryListByType.do", r -> {
            JSONArray list = new JSONArray();
            for (Object o : s.list("yhydContents")) {
                JSONObject row = (JSONObject) o;
                if (r.get("appYhydListBean.sign").equals(row.getString("sign"))
                        && r.get("appYhydListBean.symbol").equals(row.getString("symbol"))
                        && r.get("appYhydListBean.rvcd").equals(row.getString("rvcd"))) list.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("list", list);
            return o;
        });

        // 条目详情：一个条目（id）或该河该类的条目（类型 1 的菜单），每项属性一行，有位置的再加经纬度一行
        s.on("appzh-ZhYhyd-getAllInfo.do", r -> {
            JSONArray list = new JSONArray();
            for (Object o : s.list("yhydContents")) {
                JSONObject item = (JSONObject) o;
                if (r.get("appYhydListBean.id").isEmpty() ? !r.get("appYhydListBean.sign").equals(item.getString("sign"))
                        || !r.get("appYhydListBean.symbol").equals(item.getString("symbol")) || !r.get("appYhydListBean.rvcd").equals(item.getString("rvcd"))
                        : !r.get("appYhydListBean.id").equals(item.getString("id"))) continue;
                if (item.getJSONArray("info") != null)
                    for (Object f : item.getJSONArray("info")) list.add(detailRow(((JSONObject) f).getString("name"), ((JSONObject) f).getString("content"), null, null));
                if (item.getString("lgtd") != null) list.add(detailRow("经度", item.getString("lgtd"), "纬度", item.getString("lttd")));
            }
            JSONObject o = SdhzServer.ok();
            o.put("list", list);
            return o;
        });

        // 河长信息：该河所在区划各级的河长，省级在前
        s.on("IndexApp-chiefInfo.do", r -> {
            JSONObject river = s.find("rivers", "rvcd", r.get("riverHdBean.rvcd"));
            java.util.List<JSONObject> chiefs = chiefs(s, river);
            chiefs.sort((a, b) -> a.getIntValue("xzcj") - b.getIntValue("xzcj"));
            JSONArray rows = new JSONArray();
            String[] levels = {"", "省级河长", "市级河长", "县级河长", "乡级河长", "村级河长"};
            for (JSONObject u : chiefs) {
                JSONObject row = new JSONObject(true);
                row.put("name", u.getString("realname"));
                row.put("hzflag", levels[Integer.parseInt(u.getString("xzcj"))]);
                row.put("adminduty", u.getString("adminduty"));
                row.put("telphone", u.getString("telphone"));
                row.put("hdmc", river.getString("rvnm"));
                rows.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("hzml", SdhzServer.page(rows, r));
            return o;
        });

        // 划界进展：该河在用户区划内的各段（按所在区划），长度与已划界长度
        s.on("HjjdApp-getHjList.do", r -> {
            JSONArray list = new JSONArray();
            for (Object o : s.list("rivers")) {
                JSONObject river = (JSONObject) o;
                if (!r.get("bean.rvcd").equals(river.getString("rvcd")) || !SdhzServer.within(river.getString("xzqh"), r.get("bean.xzqh"))) continue;
                JSONObject area = s.find("xzqh", "code", river.getString("xzqh"));
                boolean done = "1".equals(river.getString("hjzt"));
                JSONObject row = new JSONObject(true);
                row.put("name", area == null ? river.getString("xzqh") : area.getString("name"));
                row.put("sllength", river.getString("length"));
                row.put("yhjcd", river.getString("length"));
                row.put("ywchjcd", done ? river.getString("length") : "0");
                row.put("hjjd", (done ? 100 : 0) + "%");
                list.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("list", list);
            return o;
        });

        // 实时监测 水情测站
        s.on("IndexApp-querySq.do", r -> {
            JSONObject o = SdhzServer.ok();
            o.put("hdsqrows", SdhzServer.page(byField(s.list("sqStations"), "rvcd", r.get("riverHdBean.rvcd")), r));
            return o;
        });

        // 测站概况
        s.on("IndexApp-getSqBycd.do", r -> {
            JSONObject st = s.find("sqStations", "STCD", r.get("sqBean.stCd"));
            if (st == null) return SdhzServer.fail("测站不存在");
            JSONObject river = s.find("rivers", "rvcd", st.getString("rvcd"));
            JSONObject bean = new JSONObject(true);
            bean.put("stCd", st.getString("STCD"));
            bean.put("stNm", st.getString("STNM"));
            bean.put("STTP", st.getString("STTP"));
            bean.put("rz", st.getString("Z"));
            bean.put("tm", st.getString("TM"));
            bean.put("lgtd", st.getString("lgtd"));
            bean.put("lttd", st.getString("lttd"));
            bean.put("stlc", st.getString("stlc"));
            bean.put("rvNm", river == null ? "" : river.getString("rvnm"));
            JSONObject o = SdhzServer.ok();
            o.put("sqBean", bean);
            return o;
        });

        // 测站水位过程线：读数按时间先后，最新一条为实时水位
        s.on("SjcApp-queryZjSwList.do", r -> {
            JSONArray hlist = byField(s.list("sqReadings"), "stCd", r.get("stCd"));
            hlist.sort((a, b) -> ((JSONObject) a).getString("tm").compareTo(((JSONObject) b).getString("tm")));
            JSONObject o = SdhzServer.ok();
            o.put("hlist", hlist);
            JSONObject realtime = new JSONObject();
            if (!hlist.isEmpty()) realtime.putAll(hlist.getJSONObject(hlist.size() - 1));
            o.put("realtime", realtime);
            return o;
        });

        // 水库水情：测站与最新读数（入库、出库流量，蓄量），是否超汛限
        s.on("MapApp-querySksqByStcd.do", r -> {
            JSONObject st = s.find("sqStations", "STCD", r.get("sqBean.stCd"));
            if (st == null) return SdhzServer.fail("测站不存在");
            JSONArray list = readings(s, "sqReadings", "stCd", st.getString("STCD"));
            JSONObject last = list.isEmpty() ? new JSONObject() : list.getJSONObject(list.size() - 1);
            JSONObject river = s.find("rivers", "rvcd", st.getString("rvcd"));
            JSONObject bean = new JSONObject(true);
            bean.put("stNm", st.getString("STNM"));
            bean.put("resNm", st.getString("STNM"));
            bean.put("stlc", st.getString("stlc"));
            bean.put("lgtd", st.getString("lgtd"));
            bean.put("lttd", st.getString("lttd"));
            bean.put("rvNm", river == null ? "" : river.getString("rvnm"));
            bean.put("rz", last.containsKey("rz") ? last.getString("rz") : st.getString("Z"));
            bean.put("tm", last.containsKey("tm") ? last.getString("tm") : st.getString("TM"));
            bean.put("inq", last.getString("inq"));
            bean.put("otq", last.getString("otq"));
            bean.put("blrz", last.getString("w"));
            bean.put("w", last.getString("w"));
            bean.put("fsltdz", st.getString("FSLTDZ"));
            bean.put("ifoverz", st.getString("FSLTDZ") == null || bean.getString("rz") == null ? ""
                    : bean.getDoubleValue("rz") > st.getDoubleValue("FSLTDZ") ? "是" : "否");
            JSONArray rows = new JSONArray();
            for (Object x : list) {
                JSONObject row = new JSONObject(true);
                row.put("tm", ((JSONObject) x).getString("tm"));
                row.put("rz", ((JSONObject) x).getString("rz"));
                row.put("fsltdz", st.getString("FSLTDZ"));
                rows.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("sqBean", bean);
            o.put("list", rows);
            o.put("dblist", new JSONArray());
            return o;
        });

        // 实时监测 雨量站：最新一条读数
        s.on("IndexApp-queryYq.do", r -> {
            JSONArray rows = new JSONArray();
            for (Object o : byField(s.list("yqStations"), "rvcd", r.get("riverHdBean.rvcd"))) {
                JSONObject st = (JSONObject) o, row = new JSONObject(true);
                JSONArray rd = readings(s, "yqReadings", "stCd", st.getString("STCD"));
                row.put("STCD", st.getString("STCD"));
                row.put("STNM", st.getString("STNM"));
                row.put("DRP", rd.isEmpty() ? "" : rd.getJSONObject(rd.size() - 1).getString("drp"));
                row.put("TM", rd.isEmpty() ? "" : rd.getJSONObject(rd.size() - 1).getString("tm"));
                rows.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("yqrows", SdhzServer.page(rows, r));
            return o;
        });

        // 雨量站概况：最新时段雨量与截至其时的日、周、月、季、年累计，去年同期（年初至去年今日）
        s.on("IndexApp-getYqBycd.do", r -> {
            JSONObject st = s.find("yqStations", "STCD", r.get("yqBean.stCd"));
            if (st == null) return SdhzServer.fail("测站不存在");
            JSONObject river = s.find("rivers", "rvcd", st.getString("rvcd"));
            JSONObject bean = new JSONObject(true);
            bean.put("stCd", st.getString("STCD"));
            bean.put("stNm", st.getString("STNM"));
            bean.put("stlc", st.getString("stlc"));
            bean.put("lgtd", st.getString("lgtd"));
            bean.put("lttd", st.getString("lttd"));
            bean.put("rvNm", river == null ? "" : river.getString("rvnm"));
            JSONArray rd = readings(s, "yqReadings", "stCd", st.getString("STCD"));
            if (!rd.isEmpty()) {
                String tm = rd.getJSONObject(rd.size() - 1).getString("tm");
                java.time.LocalDate day = java.time.LocalDate.parse(tm.substring(0, 10));
                bean.put("tm", tm);
                bean.put("drp", rd.getJSONObject(rd.size() - 1).getString("drp"));
                if (rd.size() > 1) bean.put("intv", String.valueOf(java.time.Duration.between(time(rd.getJSONObject(rd.size() - 2).getString("tm")), time(tm)).toHours()));
                bean.put("rjyl", rain(rd, day, day));
                bean.put("wjyl", rain(rd, day.with(java.time.DayOfWeek.MONDAY), day));
                bean.put("mjyl", rain(rd, day.withDayOfMonth(1), day));
                bean.put("jjyl", rain(rd, day.withMonth((day.getMonthValue() - 1) / 3 * 3 + 1).withDayOfMonth(1), day));
                bean.put("njyl", rain(rd, day.withDayOfYear(1), day));
                bean.put("qnmjyl", rain(rd, day.minusYears(1).withDayOfYear(1), day.minusYears(1)));
            }
            JSONObject o = SdhzServer.ok();
            o.put("yqBean", bean);
            return o;
        });

        // 雨量过程：读数按时间先后
        s.on("SjcApp-queryCzTbList.do", r -> {
            JSONObject o = SdhzServer.ok();
            o.put("list", readings(s, "yqReadings", "stCd", r.get("stCd")));
            return o;
        });

        // 实时监测 排污口
        s.on("IndexApp-queryPwk.do", r -> {
            JSONArray rows = new JSONArray();
            for (Object o : byField(s.list("pwkStations"), "rvcd", r.get("riverHdBean.rvcd"))) {
                JSONObject row = new JSONObject(true);
                row.put("SMSCD", ((JSONObject) o).getString("smscd"));
                row.put("SMSNM", ((JSONObject) o).getString("smsnm"));
                rows.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("pwkrows", SdhzServer.page(rows, r));
            return o;
        });

        // 排污口概况：所存字段，河流与区划以名称给出
        s.on("JcxxApp-queryPwkDetails.do", r -> {
            JSONObject st = s.find("pwkStations", "smscd", r.get("pwkBean.smscd"));
            if (st == null) return SdhzServer.fail("排污口不存在");
            JSONObject bean = st.clone();
            JSONObject river = s.find("rivers", "rvcd", st.getString("rvcd"));
            JSONObject area = river == null ? null : s.find("xzqh", "code", river.getString("xzqh"));
            bean.put("rvnm", river == null ? "" : river.getString("rvnm"));
            bean.put("xzqh", area == null ? "" : area.getString("name"));
            JSONObject o = SdhzServer.ok();
            o.put("pwkBean", bean);
            return o;
        });

        // 排污口监测：COD 与氨氮读数按时间先后，及其排放标准
        s.on("GcApp-queryPwkList.do", r -> {
            JSONObject st = s.find("pwkStations", "smscd", r.get("smsinspBean.smscd"));
            if (st == null) return SdhzServer.fail("排污口不存在");
            JSONObject o = SdhzServer.ok();
            o.put("codcrList", series(readings(s, "pwkReadings", "smscd", st.getString("smscd")), "cod"));
            o.put("yList", series(readings(s, "pwkReadings", "smscd", st.getString("smscd")), "nh3"));
            o.put("codBz", st.getString("codBz"));
            o.put("nh3Bz", st.getString("nh3Bz"));
            return o;
        });

        // 实时监测 水质测站：最新一次的氨氮与 COD
        s.on("SzApp-queryStationList.do", r -> {
            JSONObject river = s.find("rivers", "rvcd", r.get("rvcd"));
            JSONArray list = new JSONArray();
            for (Object o : byField(s.list("szStations"), "rvcd", r.get("rvcd"))) {
                JSONObject st = (JSONObject) o, row = new JSONObject(true);
                for (String k : new String[]{"stCd", "stNm", "stlc", "lgtd", "lttd"}) row.put(k, st.getString(k));
                row.put("rvnm", river == null ? "" : river.getString("rvnm"));
                JSONArray rd = readings(s, "szReadings", "stCd", st.getString("stCd"));
                JSONObject last = rd.isEmpty() ? new JSONObject() : rd.getJSONObject(rd.size() - 1);
                for (String k : new String[]{"tm", "nh3", "cod"}) row.put(k, last.getString(k));
                list.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("list", list);
            return o;
        });

        // 水质过程：最新一次读数，各项读数按时间先后，III–V 类标准值（seed "szBz"）
        s.on("SzApp-querySzDataList.do", r -> {
            JSONObject st = s.find("szStations", "stCd", r.get("stCd"));
            if (st == null) return SdhzServer.fail("测站不存在");
            JSONArray rd = readings(s, "szReadings", "stCd", st.getString("stCd"));
            JSONObject river = s.find("rivers", "rvcd", st.getString("rvcd"));
            JSONObject realtime = rd.isEmpty() ? new JSONObject(true) : rd.getJSONObject(rd.size() - 1).clone();
            realtime.put("stcd", st.getString("stCd"));
            realtime.put("stnm", st.getString("stNm"));
            realtime.put("address", st.getString("stlc"));
            realtime.put("rvnm", river == null ? "" : river.getString("rvnm"));
            JSONObject o = SdhzServer.ok();
            o.put("realtime", realtime);
            String[][] lists = {{"codList", "cod"}, {"nh3List", "nh3"}, {"ddlList", "ddl"}, {"rjyList", "rjy"}, {"phList", "ph"}, {"zdList", "zd"}, {"wdList", "wd"}};
            for (String[] l : lists) o.put(l[0], series(rd, l[1]));
            JSONObject bz = s.db.getJSONObject("szBz");
            for (String k : new String[]{"cod", "nh3", "rjy"})
                for (int c = 3; c <= 5; c++) o.put(k + "Bz" + c, bz.getJSONArray(k).getString(c - 1));
            o.put("phBzMin", bz.getJSONArray("ph").getString(0));
            o.put("phBzMax", bz.getJSONArray("ph").getString(1));
            return o;
        });

        // 实时监测 视频监控点
        s.on("IndexApp-querySp.do", r -> {
            JSONObject o = SdhzServer.ok();
            o.put("videorows", SdhzServer.page(byField(s.list("videos"), "rvcd", r.get("riverHdBean.rvcd")), r));
            return o;
        });

        // 摄像头预览地址
        s.on("VideoApp-getUrl.do", r -> {
            JSONObject cam = s.find("videos", "camindexcode", r.get("bean.code"));
            if (cam == null) return SdhzServer.fail("监控点不存在");
            JSONObject o = SdhzServer.ok();
            o.put("url", cam.getString("url"));
            o.put("isControl", cam.getString("isControl"));
            return o;
        });

        // 云台控制：有控制权的监控点记下指令（action 0 开始、1 停止）
        s.on("VideoApp-getControl.do", r -> {
            JSONObject cam = s.find("videos", "camindexcode", r.get("bean.code"));
            if (cam == null) return SdhzServer.fail("监控点不存在");
            if (!"1".equals(cam.getString("isControl"))) return SdhzServer.fail("暂无控制权限");
            JSONObject cmd = new JSONObject(true);
            cmd.put("code", r.get("bean.code"));
            cmd.put("action", r.get("bean.action"));
            cmd.put("command", r.get("bean.command"));
            cmd.put("userid", r.get("userBean.id"));
            s.list("videoCommands").add(cmd);
            return SdhzServer.ok();
        });
    }

    /** The river's chiefs: users with hzflag 1 whose region holds the river's */
    static java.util.List<JSONObject> chiefs(SdhzServer s, JSONObject river) {
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        if (river == null) return out;
        for (Object o : s.list("users")) {
            JSONObject u = (JSONObject) o;
            if ("1".equals(u.getString("hzflag")) && SdhzServer.within(river.getString("xzqh"), u.getString("xzqh"))) out.add(u);
        }
        return out;
    }

    /** The chief of the river's own area (the lowest level that has one), or null */
    static JSONObject chief(SdhzServer s, JSONObject river) {
        JSONObject best = null;
        for (JSONObject u : chiefs(s, river)) if (best == null || u.getIntValue("xzcj") > best.getIntValue("xzcj")) best = u;
        return best;
    }

    /** Water-quality class 1–5 (I–V, 6 劣V) of COD and ammonia readings: the worse of the two against seed "szBz" */
    static int szClass(SdhzServer s, double cod, double nh3) {
        JSONObject bz = s.db.getJSONObject("szBz");
        return Math.max(grade(bz.getJSONArray("cod"), cod), grade(bz.getJSONArray("nh3"), nh3));
    }

    private static int grade(JSONArray limits, double value) {
        for (int i = 0; i < limits.size(); i++) if (value <= limits.getDoubleValue(i)) return i + 1;
        return limits.size() + 1;
    }

    private static JSONObject detailRow(String name, String content, String name1, String content1) {
        JSONObject row = new JSONObject(true);
        row.put("lx", "1");
        row.put("rown", name1 == null ? "1" : "2");
        row.put("name", name);
        row.put("content", content);
        row.put("name1", name1);
        row.put("content1", content1);
        return row;
    }

    /** A station's readings, by time */
    private static JSONArray readings(SdhzServer s, String name, String field, String value) {
        JSONArray rows = byField(s.list(name), field, value);
        rows.sort((a, b) -> ((JSONObject) a).getString("tm").compareTo(((JSONObject) b).getString("tm")));
        return rows;
    }

    /** One reading of each, as the charts take them: name the time, value the reading */
    private static JSONArray series(JSONArray readings, String field) {
        JSONArray out = new JSONArray();
        for (Object o : readings) {
            JSONObject row = new JSONObject(true);
            row.put("name", ((JSONObject) o).getString("tm"));
            row.put("value", ((JSONObject) o).getString(field));
            out.add(row);
        }
        return out;
    }

    private static java.time.LocalDateTime time(String tm) {
        return java.time.LocalDateTime.parse(tm.replace(' ', 'T'));
    }

    /** Rainfall summed over the days from–to */
    private static String rain(JSONArray readings, java.time.LocalDate from, java.time.LocalDate to) {
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        for (Object o : readings) {
            java.time.LocalDate day = java.time.LocalDate.parse(((JSONObject) o).getString("tm").substring(0, 10));
            if (!day.isBefore(from) && !day.isAfter(to)) sum = sum.add(new java.math.BigDecimal(((JSONObject) o).getString("drp")));
        }
        return sum.stripTrailingZeros().toPlainString();
    }

    private static JSONArray byField(JSONArray rows, String field, String value) {
        JSONArray out = new JSONArray();
        for (Object o : rows)
            if (value.equals(((JSONObject) o).getString(field))) out.add(o);
        return out;
    }
}
