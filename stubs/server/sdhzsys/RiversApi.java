package sdhzsys;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Rivers endpoints (jobs R1–R3): 一河一档 menus and their contents, 实时监测 station lists with a station's
 * summary and chart readings, the river's cameras and a camera's preview address.
 * Collections: yhydMenus {name, sign, symbol, type}, yhydContents {name, sign, symbol, rvcd, hdbm},
 * sqStations {STCD, STNM, STTP, Z, IFOWZ, TM, rvcd, lgtd, lttd, stlc}, sqReadings {stCd, tm, rz},
 * videos {name, camindexcode, rvcd, url, isControl}, videoCommands {code, action, command, userid} (云台控制指令).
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

    private static JSONArray byField(JSONArray rows, String field, String value) {
        JSONArray out = new JSONArray();
        for (Object o : rows)
            if (value.equals(((JSONObject) o).getString(field))) out.add(o);
        return out;
    }
}
