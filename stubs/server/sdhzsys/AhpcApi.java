/*
 * Registers handlers on SdhzServer by action name; each reads posted form fields through r.get or
 * r.p, works on in-memory collections reached by s.list and s.find, and answers a JSON object
 * begun by SdhzServer.ok() or a message from SdhzServer.fail(). Saves build a row from posted
 * fields, number it with s.nextId(), fill names from codes, keep uploads in s.uploads under
 * loopback addresses and append the row to its list; deletes remove the found row. List queries
 * filter by region, text or owner, may add distances and put the nearest first, then page through
 * SdhzServer.page.
 */
package sdhzsys;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Flood-obstruction surveys (碍洪排查, 碍洪暗访, 拦河工程) and engineering / problem surveys (工程排查, 问题排查).
 * Collections: "ahpc" (碍洪问题), "qlgx" (已有/疑似点位, QtWtApp), "tasks" (xhtype 5 排查巡查, WorksApi),
 * "ahaf" (碍洪暗访确认), "lhgc" (拦河工程), "lhgcaf" (拦河工程暗访确认), "gcpc" (工程排查上报), "pcwt" (问题排查),
 * "ahpcWtlx" (碍洪问题类型), "villages" (村, parent = 乡镇).
 */
class AhpcApi {

    static void register(SdhzServer s) {
        // ---------- 行政区划 (工程排查 / 碍洪上报): code → 下级及其下级 ----------
        s.on("appgcpc-Appgcpc-queryAreaByUser.do", r -> {
            String code = r.get("userBean.xzqh");
            JSONArray list = new JSONArray();
            for (JSONObject child : children(s, code)) {
                JSONObject item = new JSONObject(true);
                item.put("key", child.getString("code"));
                item.put("value", child.getString("name"));
                JSONArray grand = new JSONArray();
                for (JSONObject g : children(s, child.getString("code"))) {
                    JSONObject c = new JSONObject(true);
                    c.put("key", g.getString("code"));
                    c.put("value", g.getString("name"));
                    grand.add(c);
                }
                item.put("children", grand);
                list.add(item);
            }
            JSONObject o = SdhzServer.ok();
            o.put("list", list);
            o.put("video", "0");
            return o;
        });

        // ---------- 工程排查上报 ----------
        s.on("appgcpc-Appgcpc-insertGcpc.do", r -> {
            JSONObject row = new JSONObject(true);
            for (Map.Entry<String, String> e : r.p.entrySet())
                if (!e.getKey().startsWith("userDevBean.")) row.put(e.getKey(), e.getValue());
            SdhzServer.storeFromApp(row);
            if (row.getString("name") == null || row.getString("name").isEmpty()) return SdhzServer.fail("名称不能为空");
            row.put("id", s.nextId());
            row.put("xh", "GCPC" + row.getString("id"));
            row.put("lxname", GC_TYPES[Integer.parseInt(r.get("lx")) - 1]);
            row.put("createuser", userName(s, r.get("userDevBean.userid")));
            row.put("createuserid", r.get("userDevBean.userid"));
            row.put("createdate", now());
            row.put("city_name", name(s, r.get("city_id")));
            row.put("area_name", name(s, r.get("area_id")));
            row.put("town_name", name(s, r.get("town_id")));
            row.put("vill_name", name(s, r.get("vill_id")));
            // 选项只提交了代码：名字按表单上的选项（岸别、建设情况、有无、是否）与工程等别、建筑物级别字典（详情读 *_name）
            for (Map.Entry<String, Map<String, String>> e : GC_OPTIONS.entrySet())
                row.put(e.getKey() + "_name", e.getValue().getOrDefault(String.valueOf(row.getString(e.getKey())), ""));
            row.put("encl_name", gcpcDictName(s, "gcpc_gcdb", row.getString("encl")));
            row.put("zyjzwjb_name", gcpcDictName(s, "gcpc_jzwjb", row.getString("zyjzwjb")));
            row.put("fjlist", files(s, r, row.getString("id")));
            s.list("gcpc").add(row);
            JSONObject o = SdhzServer.ok();
            o.put("message", "上报成功");
            return o;
        });

        s.on("appgcpc-Appgcpc-queryDictList.do", r -> {
            JSONObject o = SdhzServer.ok();
            o.put("list", s.db.getJSONObject("gcpcDict") == null ? new JSONArray() : s.db.getJSONObject("gcpcDict").getJSONArray(r.get("symbel")));
            return o;
        });

        // ---------- 工程排查记录 ----------
        s.on("appgcpc-Appgcpc-queryGcpcList.do", r -> {
            JSONArray rows = new JSONArray();
            String user = r.get("userDevBean.userid");
            for (JSONObject row : rows(s, "gcpc")) {
                if (!contains(row, "xh", r.get("gcpcBean.xh")) || !contains(row, "rvnm", r.get("gcpcBean.rvnm"))
                        || !contains(row, "name", r.get("gcpcBean.name"))) continue;
                if (!r.get("gcpcBean.lx").isEmpty() && !r.get("gcpcBean.lx").equals(row.getString("lx"))) continue;
                JSONObject out = row.clone();
                out.put("ismine", user.equals(row.getString("createuserid")) ? "1" : "0");
                rows.add(out);
            }
            JSONObject o = SdhzServer.ok();
            o.put("rows", SdhzServer.page(rows, r));
            return o;
        });

        s.on("appgcpc-Appgcpc-getGcpc.do", r -> {
            JSONObject row = s.find("gcpc", "id", r.get("gcid"));
            if (row == null) return SdhzServer.fail("记录不存在");
            JSONObject o = SdhzServer.ok();
            JSONObject bean = row.clone();
            SdhzServer.gd(bean, "", row); // the detail's map (AMap) draws it as it is and navigates to it from AMap's position
            o.put("bean", bean);
            return o;
        });

        s.on("appgcpc-Appgcpc-deleteGcpc.do", r -> {
            JSONObject row = s.find("gcpc", "id", r.get("gcid"));
            if (row == null) return SdhzServer.fail("记录不存在");
            s.list("gcpc").remove(row);
            JSONObject o = SdhzServer.ok();
            o.put("message", "删除成功");
            return o;
        });

        // ---------- 问题排查 ----------
        s.on("appzh-ZhQwhz-getPcList.do", r -> {
            JSONArray rows = new JSONArray();
            String xzqh = r.get("bean.xzqh");
            for (JSONObject row : rows(s, "pcwt")) {
                if (!SdhzServer.within(row.getString("xzqh"), xzqh)) continue;
                if (!contains(row, "xh", r.get("bean.xh"))) continue;
                rows.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("rows", SdhzServer.page(rows, r));
            return o;
        });

        s.on("appzh-ZhQwhz-getPcDetail.do", r -> {
            String id = r.p.containsKey("bean.id") ? r.get("bean.id") : r.get("qwhtkBean.id");
            JSONObject row = s.find("pcwt", "id", id);
            if (row == null) return SdhzServer.fail("问题不存在");
            JSONObject bean = row.clone();
            // 附件与公示牌照片（gsp 1）分开；上报时间、问题类型名
            JSONArray fj = new JSONArray(), gsp = new JSONArray();
            for (Object f : row.getJSONArray("fjlist") == null ? new JSONArray() : row.getJSONArray("fjlist"))
                ("1".equals(((JSONObject) f).getString("gsp")) ? gsp : fj).add(f);
            bean.put("fjlist", DcApi.copy(fj));
            bean.put("gsplist", DcApi.copy(gsp));
            bean.put("apptime", row.containsKey("apptime") ? row.getString("apptime") : row.getString("wttime"));
            bean.put("wtlx_dlmc", DcApi.dlName(s, row));
            bean.put("wtlx_xlmc", DcApi.xlName(s, row));
            DcApi.sourceWords(s, row, bean); // 问题来源（HcPcDetailActivity 读 wtly_dlmc + wtly_xlmc）与是否上报水利部
            DcApi.chiefs(s, DcApi.place(row), bean); // 县级、镇级、村级河长职务（问题所在的区划，同 DcApi.detailBean）
            SdhzServer.gd(bean, "gd", row); // the detail's AMap marker
            JSONObject o = SdhzServer.ok();
            o.put("bean", bean);
            o.put("fj", new JSONArray());
            o.put("aflist", new JSONArray());
            JSONArray cc = row.getJSONArray("ccList") == null ? new JSONArray() : DcApi.copy(row.getJSONArray("ccList"));
            o.put("bclist", cc);
            o.put("bcsm", new JSONArray());
            o.put("ccList", DcApi.copy(cc));
            // 往期：同一河段、同一问题类型、更早的问题（有往期时显示查看往期）
            JSONArray gl = new JSONArray();
            for (JSONObject q : DcApi.past(s, row)) gl.add(q.getString("xh"));
            o.put("gllist", gl);
            return o;
        });

        s.on("appzh-ZhQwhz-delPc.do", r -> {
            JSONObject row = s.find("pcwt", "id", r.get("qwhtkBean.id"));
            if (row == null) return SdhzServer.fail("问题不存在");
            if (r.get("qwhtkBean.scyy").isEmpty()) return SdhzServer.fail("请填写删除原因");
            s.list("pcwt").remove(row);
            JSONObject o = SdhzServer.ok();
            o.put("message", "删除成功");
            return o;
        });

        // ---------- 碍洪排查记录 ----------
        // 排查记录查本人上报的（createuser）；地图的碍洪暗访不带 createuser，查区划内的；都带暗访状态，给了位置时带距离、近的在前
        s.on("appahpc-AhpcApp-queryAhpcListByParam.do", r -> {
            JSONArray rows = new JSONArray();
            for (JSONObject row : rows(s, "ahpc")) {
                if (r.p.containsKey("pczzAppBean.createuser") ? !r.get("pczzAppBean.createuser").equals(row.getString("createuserid"))
                        : !inRegion(row, r.get("pczzAppBean.xzqh"))) continue;
                if (!r.get("pczzAppBean.taskid").isEmpty() && !r.get("pczzAppBean.taskid").equals(row.getString("taskid"))) continue;
                if (!contains(row, "searchparam", r.get("pczzAppBean.searchparam"))) continue;
                rows.add(near(row, r.get("pczzAppBean.lgtd"), r.get("pczzAppBean.lttd"), s.find("ahaf", "wtid", row.getString("id")) != null));
            }
            JSONObject o = SdhzServer.ok();
            o.put("rows", SdhzServer.page(byDistance(rows), r));
            return o;
        });

        s.on("appahpc-AhpcApp-queryAhpcListDetails.do", r -> {
            JSONObject row = s.find("ahpc", "id", r.get("pczzAppBean.id"));
            if (row == null) return SdhzServer.fail("问题不存在");
            JSONObject bean = row.clone();
            for (String k : new String[]{"fjlist", "videofjlist", "audiofjlist"})
                if (bean.getJSONArray(k) == null) bean.put(k, new JSONArray());
            SdhzServer.gd(bean, "", row); // the detail screens draw it on AMap as it is (the 暗访 form starts from it)
            JSONObject o = SdhzServer.ok();
            o.put("pczzAppBean", bean);
            JSONArray list1 = display(row, new String[][]{{"序号", "xh"}, {"问题类型", "wtlxname"}, {"河流", "rvnm"},
                    {"河段", "hdmc"}, {"位置", "address"}, {"问题描述", "wtms"}, {"整改状态", "zgztname"},
                    {"上报人", "createusername"}, {"上报时间", "createtime"}});
            for (JSONObject af : rows(s, "ahaf"))
                if (row.getString("id").equals(af.getString("wtid"))) list1.addAll(display(af, new String[][]{
                        {"暗访时间", "createtime"}, {"暗访人", "createusername"}, {"整改情况", "zgztname"}, {"补充说明", "wt_descr"}}));
            o.put("list1", list1);
            o.put("list2", new JSONArray());
            return o;
        });

        s.on("appahpc-AhpcApp-delAhpc.do", r -> {
            JSONObject row = s.find("ahpc", "id", r.get("pczzAppBean.id"));
            if (row == null) return SdhzServer.fail("问题不存在");
            if (r.get("pczzAppBean.delopinion").isEmpty()) return SdhzServer.fail("请填写删除原因");
            s.list("ahpc").remove(row);
            JSONObject o = SdhzServer.ok();
            o.put("message", "删除成功");
            return o;
        });

        s.on("appahpc-AhpcApp-queryPczzTaskList.do", r -> {
            JSONArray rows = new JSONArray();
            // 碍洪排查巡查 = 巡河任务里 xhtype 5 的 (TaskApp-turnOnTask, WorksApi)
            for (JSONObject task : rows(s, "tasks")) {
                if (!"5".equals(task.getString("xhtype")) || !r.get("taskBean.userid").equals(task.getString("userid"))) continue;
                JSONObject row = new JSONObject(true);
                row.put("id", task.getString("id"));
                JSONObject river = s.find("rivers", "rvcd", task.getString("rvcd"));
                row.put("rvnm", river == null ? "" : river.getString("rvnm"));
                row.put("hdmc", WorksApi.patrolReach(s, task, river)[0]);
                row.put("starttime", task.getString("starttime"));
                row.put("username", userName(s, task.getString("userid")));
                row.put("zonglength", task.getString("zonglength"));
                rows.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("rows", SdhzServer.page(rows, r));
            return o;
        });

        // ---------- 碍洪暗访 ----------
        s.on("appahpc-AhpcApp-queryAfqrxx.do", r -> {
            JSONArray rows = new JSONArray();
            for (JSONObject row : rows(s, "ahaf")) {
                if (!r.get("ahafqrBean.wtid").isEmpty() && !r.get("ahafqrBean.wtid").equals(row.getString("wtid"))) continue;
                if (!contains(row, "searchparam", r.get("ahafqrBean.searchparam"))) continue;
                rows.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("rows", SdhzServer.page(rows, r));
            return o;
        });

        s.on("appahpc-AhpcApp-delAfqrxx.do", r -> {
            JSONObject row = s.find("ahaf", "id", r.get("ahafqrBean.id"));
            if (row == null) return SdhzServer.fail("记录不存在");
            if (!"0".equals(row.getString("xfzt"))) return SdhzServer.fail("已下发的暗访记录不能删除");
            s.list("ahaf").remove(row);
            JSONObject o = SdhzServer.ok();
            o.put("message", "删除成功");
            return o;
        });

        s.on("appahpc-AhpcApp-saveAfqrxx.do", r -> {
            JSONObject wt = s.find("ahpc", "id", r.get("ahafqrBean.wtid"));
            if (wt == null) return SdhzServer.fail("问题不存在");
            JSONObject row = bean(r, "ahafqrBean.");
            SdhzServer.storeFromApp(row, "lgtd", "lttd", wt);
            row.put("id", s.nextId());
            row.put("xh", "AF" + row.getString("id"));
            row.put("xfzt", "0");
            row.put("zgztname", ZGZT.getOrDefault(row.getString("zgzt"), ""));
            row.put("wtlxname", wt.getString("wtlxname"));
            row.put("rvnm", wt.getString("rvnm"));
            row.put("hdmc", wt.getString("hdmc"));
            row.put("createusername", userName(s, r.get("ahafqrBean.createuser")));
            row.put("createtime", now());
            row.put("fj", String.join(",", urls(s, r, row.getString("id"))));
            row.put("searchparam", wt.getString("rvnm") + wt.getString("hdmc") + row.getString("xh"));
            wt.put("zgzt", row.getString("zgzt"));
            wt.put("zgztname", row.getString("zgztname"));
            s.list("ahaf").add(row);
            JSONObject o = SdhzServer.ok();
            o.put("message", "提交成功");
            return o;
        });

        // ---------- 拦河工程暗访 ----------
        // 地图的拦河工程：区划内的工程（名称、类型、评估意见），带距离与暗访状态，近的在前
        s.on("appahpc-LhgcApp-queryLhgcList.do", r -> {
            JSONArray rows = new JSONArray();
            for (JSONObject gc : rows(s, "lhgc")) {
                if (!inRegion(gc, r.get("hzzTjbSz.xzqh"))) continue;
                JSONObject row = near(gc, r.get("hzzTjbSz.lgtd"), r.get("hzzTjbSz.lttd"), s.find("lhgcaf", "gcid", gc.getString("id")) != null);
                row.put("name", gc.getString("gcname"));
                if (row.getString("type") == null) row.put("type", "");
                rows.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("rows", SdhzServer.page(byDistance(rows), r));
            return o;
        });

        s.on("appahpc-LhgcApp-queryLcgcAfqrxx.do", r -> {
            JSONArray rows = new JSONArray();
            for (JSONObject row : rows(s, "lhgcaf")) {
                if (!r.get("lhgcafqrBean.gcid").isEmpty() && !r.get("lhgcafqrBean.gcid").equals(row.getString("gcid"))) continue;
                if (!r.get("lhgcafqrBean.type").isEmpty() && !r.get("lhgcafqrBean.type").equals(row.getString("gctype"))) continue;
                if (!contains(row, "searchparam", r.get("lhgcafqrBean.searchparam"))) continue;
                rows.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("rows", SdhzServer.page(rows, r));
            return o;
        });

        s.on("appahpc-LhgcApp-delAfqrxx.do", r -> {
            JSONObject row = s.find("lhgcaf", "id", r.get("lhgcafqrBean.id"));
            if (row == null) return SdhzServer.fail("记录不存在");
            if (!"0".equals(row.getString("xfzt"))) return SdhzServer.fail("已下发的暗访记录不能删除");
            s.list("lhgcaf").remove(row);
            JSONObject o = SdhzServer.ok();
            o.put("message", "删除成功");
            return o;
        });

        s.on("appahpc-LhgcApp-queryLhgcDetails.do", r -> {
            JSONObject gc = s.find("lhgc", "id", r.get("id"));
            if (gc == null) return SdhzServer.fail("工程不存在");
            JSONObject o = SdhzServer.ok();
            JSONObject bean = gc.clone();
            SdhzServer.gd(bean, "", gc); // the detail draws it on AMap as it is
            o.put(LHGC_BEANS.getOrDefault(r.get("type"), "qlBean"), bean);
            JSONArray list1 = display(gc, new String[][]{{"工程名称", "gcname"}, {"河流", "rvnm"}, {"位置", "address"}});
            for (JSONObject af : rows(s, "lhgcaf"))
                if (gc.getString("id").equals(af.getString("gcid"))) list1.addAll(display(af, new String[][]{
                        {"暗访时间", "createtime"}, {"暗访人", "createusername"}, {"整改情况", "zgztname"}, {"整改情况描述", "wt_descr"}}));
            o.put("list1", list1);
            o.put("list2", new JSONArray());
            return o;
        });

        s.on("appahpc-LhgcApp-saveLhgcAfqr.do", r -> {
            JSONObject gc = s.find("lhgc", "id", r.get("lhgcafqrBean.gcid"));
            if (gc == null) return SdhzServer.fail("工程不存在");
            JSONObject row = bean(r, "lhgcafqrBean.");
            SdhzServer.storeFromApp(row, "lgtd", "lttd", gc); // the form starts from the project's own position: kept when not moved
            row.put("id", s.nextId());
            row.put("xh", "LHAF" + row.getString("id"));
            row.put("xfzt", "0");
            row.put("gcname", gc.getString("gcname"));
            row.put("rvnm", gc.getString("rvnm"));
            row.put("zgztname", ZGZT.getOrDefault(row.getString("zgzt"), ""));
            row.put("createusername", userName(s, r.get("lhgcafqrBean.createuser")));
            row.put("createtime", now());
            row.put("wtfj", String.join(",", urls(s, r, row.getString("id"))));
            row.put("searchparam", gc.getString("rvnm") + gc.getString("gcname") + row.getString("xh"));
            s.list("lhgcaf").add(row);
            JSONObject o = SdhzServer.ok();
            o.put("message", "提交成功");
            return o;
        });

        // ---------- 碍洪问题上报 ----------
        s.on("appahpc-AhpcApp-queryWtlxList.do", r -> {
            JSONObject o = SdhzServer.ok();
            o.put("dictList", s.list("ahpcWtlx"));
            return o;
        });

        s.on("appahpc-AhpcApp-queryHdxxByHdbm.do", r -> {
            JSONObject hd = s.find("riverHds", "hdbm", r.get("riverHdBean.hdbm"));
            if (hd == null) return SdhzServer.fail("河段不存在");
            JSONObject o = SdhzServer.ok();
            o.put("riverHdBean", hd);
            return o;
        });

        s.on("appahpc-AhpcApp-saveAhpc.do", r -> {
            JSONObject row = bean(r, "pczzAppBean.");
            // a form confirming an existing/suspected point (qlgxid) starts from that point's own position: kept when not moved
            SdhzServer.storeFromApp(row, "lgtd", "lttd", s.find("qlgx", "id", row.getString("qlgxid")));
            // 已有/疑似点位 (qlgxid) 只确认上报一次
            String qlgxid = row.getString("qlgxid");
            if (qlgxid != null && !qlgxid.isEmpty() && s.find("ahpc", "qlgxid", qlgxid) != null)
                return SdhzServer.fail("该点位已确认上报，请勿重复上报");
            row.put("id", s.nextId());
            row.put("xh", "AHPC" + row.getString("id"));
            row.put("createuserid", r.get("userDevBean.userid").isEmpty() ? r.get("userDevBean.telphone") : r.get("userDevBean.userid"));
            row.put("createusername", userName(s, row.getString("createuserid")));
            row.put("createtime", now());
            row.put("fjlist", files(s, r, row.getString("id")));
            // 问题类型、河流、河段只提交了编码：名称按问题类型字典、河段（riverHds / hds / 河段点位）、河流取
            JSONObject type = null;
            for (JSONObject t : rows(s, "ahpcWtlx")) if (t.getString("value").equals(row.getString("wtlx"))) type = t;
            row.put("wtlxname", type == null ? "" : type.getString("key"));
            JSONObject hd = s.reach(row.getString("hdbm"));
            JSONObject river = s.find("rivers", "rvcd", row.getString("rvcd"));
            row.put("rvnm", hd != null && hd.getString("rvnm") != null ? hd.getString("rvnm") : river == null ? "" : river.getString("rvnm"));
            row.put("hdmc", SdhzServer.reachName(hd));
            row.put("searchparam", row.getString("rvnm") + row.getString("hdmc") + row.getString("xh"));
            s.list("ahpc").add(row);
            JSONObject o = SdhzServer.ok();
            o.put("message", "上报成功");
            return o;
        });

        s.on("appahpc-QtWtApp-queryQlGxList.do", r -> {
            JSONArray rows = new JSONArray();
            String lgtd = r.get("qlBean.lgtd"), lttd = r.get("qlBean.lttd");
            for (JSONObject row : rows(s, "qlgx")) {
                if (!SdhzServer.within(row.getString("xzqh"), r.get("qlBean.xzqh"))) continue;
                JSONObject out = row.clone();
                if (!lgtd.isEmpty() && !lttd.isEmpty() && row.getString("lgtd") != null && row.getString("lttd") != null) // 米，行上显示“…m”
                    out.put("distance", String.valueOf(Math.round(1000 * SdhzServer.kmFromApp(Double.parseDouble(lttd), Double.parseDouble(lgtd),
                            row.getDouble("lttd"), row.getDouble("lgtd")))));
                SdhzServer.gd(out, "", row); // the patrol map and the list's AMap screens draw it as it is
                rows.add(out);
            }
            JSONObject o = SdhzServer.ok();
            o.put("rows", SdhzServer.page(rows, r));
            return o;
        });

        s.on("appahpc-QtWtApp-queryQlGxDetails.do", r -> {
            JSONObject row = s.find("qlgx", "id", r.get("qlBean.id"));
            if (row == null) return SdhzServer.fail("点位不存在");
            JSONObject bean = row.clone();
            for (String k : new String[]{"fjlist", "videofjlist", "audiofjlist"})
                if (bean.getJSONArray(k) == null) bean.put(k, new JSONArray());
            SdhzServer.gd(bean, "", row); // the confirm screen draws it on AMap as it is
            JSONObject o = SdhzServer.ok();
            o.put("pczzAppBean", bean);
            o.put("list1", display(row, new String[][]{{"名称", "name"}, {"河流", "rvnm"}, {"河段", "hdmc"}, {"位置", "address"}}));
            o.put("list2", new JSONArray());
            return o;
        });
    }

    static final String[] GC_TYPES = {"水源点", "取水口", "护砌工程", "穿渠工程", "跨渠工程", "拦渠工程", "泵站工程", "渡槽工程",
            "信息化建设", "管理道路损坏", "防护设施", "管井情况", "两岸生态绿化"};
    /** 工程排查表单的选项（代码 → 表单上的字）：岸别 ab、建设情况 jsqk、有无 ywsjzz，其余为是/否 */
    static final Map<String, String> YES_NO = Map.of("1", "是", "0", "否");
    static final Map<String, Map<String, String>> GC_OPTIONS = Map.of("ab", Map.of("1", "左岸", "2", "右岸", "3", "两岸"),
            "jsqk", Map.of("1", "在建", "2", "已建", "3", "拟建"), "ywsjzz", Map.of("1", "有", "0", "无"),
            "ywqsxk", YES_NO, "sfph", YES_NO, "sfhjqq", YES_NO, "sfsh", YES_NO);
    /** 整改状态 (暗访确认页的选项) */
    static final Map<String, String> ZGZT = Map.of("1", "已整改", "2", "整改不到位", "3", "未整改", "6", "问题反弹");
    /** 拦河工程详情按工程类型放在不同的键下 (LhgcDetailActivity) */
    static final Map<String, String> LHGC_BEANS = Map.of("1", "hzztjbsz", "2", "hzztjblhb", "3", "hzztjbxjb", "4", "hzztjbsk", "5", "qlBean", "6", "qlBean");

    /** 详情页的显示行 (list1)：每个字段一行 key1/value1；有照片 (fj / fjlist) 时再加一行 type1 = "1" */
    static JSONArray display(JSONObject row, String[][] labels) {
        JSONArray out = new JSONArray();
        for (String[] l : labels) {
            JSONObject item = new JSONObject(true);
            item.put("type1", "0");
            item.put("key1", l[0]);
            item.put("value1", row.getString(l[1]));
            out.add(item);
        }
        JSONArray fj = row.get("fjlist") instanceof JSONArray ? row.getJSONArray("fjlist") : new JSONArray();
        String urls = row.getString(row.containsKey("wtfj") ? "wtfj" : "fj");
        if (fj.isEmpty() && urls != null && !urls.isEmpty() && !(row.get("fj") instanceof JSONArray))
            for (String u : urls.split(",")) {
                JSONObject f = new JSONObject(true);
                f.put("url", u);
                f.put("slt", u);
                f.put("yt", u);
                f.put("type", "1");
                f.put("filename", u.substring(u.lastIndexOf('/') + 1));
                fj.add(f);
            }
        if (!fj.isEmpty()) {
            JSONObject item = new JSONObject(true);
            item.put("type1", "1");
            item.put("key1", "照片");
            item.put("fj", DcApi.copy(fj)); // 一份拷贝：行本身也在回答里，同一数组写两次 fastjson 会写成 $ref
            out.add(item);
        }
        return out;
    }

    static Iterable<JSONObject> rows(SdhzServer s, String name) {
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        for (Object o : s.list(name)) out.add((JSONObject) o);
        return out;
    }

    static java.util.List<JSONObject> children(SdhzServer s, String code) {
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        for (JSONObject x : rows(s, "xzqh")) if (code.equals(x.getString("parent"))) out.add(x);
        for (JSONObject x : rows(s, "villages")) if (code.equals(x.getString("parent"))) out.add(x);
        return out;
    }

    static String name(SdhzServer s, String code) {
        JSONObject x = s.find("xzqh", "code", code);
        if (x == null) x = s.find("villages", "code", code);
        return x == null ? "" : x.getString("name");
    }

    /** 工程排查字典（gcpcDict，表单的 queryDictList 选项）里代码的名字 */
    static String gcpcDictName(SdhzServer s, String dict, String code) {
        JSONObject d = s.db.getJSONObject("gcpcDict");
        String name = DcApi.key(d == null ? null : d.getJSONArray(dict), code);
        return name == null ? "" : name;
    }

    static String userName(SdhzServer s, String id) {
        JSONObject u = s.find("users", "id", id);
        return u == null ? "" : u.getString("realname");
    }

    /** 在区划内：行的区划码（xzqh，没有时 area_id）以用户区划码去掉末尾 00 后开头；未给区划时都算 */
    static boolean inRegion(JSONObject row, String xzqh) {
        String code = row.getString("xzqh") != null ? row.getString("xzqh") : row.getString("area_id");
        return xzqh.isEmpty() || SdhzServer.within(String.valueOf(code), xzqh);
    }

    /** A copy of the row with dista (km from the given point, when given) and afzt (1 已暗访 / 0 未暗访) */
    static JSONObject near(JSONObject row, String lgtd, String lttd, boolean visited) {
        JSONObject out = row.clone();
        if (!lgtd.isEmpty() && !lttd.isEmpty() && row.getString("lgtd") != null && row.getString("lttd") != null)
            out.put("dista", String.format(java.util.Locale.ROOT, "%.2f", SdhzServer.kmFromApp(Double.parseDouble(lttd), Double.parseDouble(lgtd),
                    row.getDouble("lttd"), row.getDouble("lgtd"))));
        out.put("afzt", visited ? "1" : "0");
        return out;
    }

    /** Rows with a distance first, nearest first (the sort is stable: the others keep their order) */
    static JSONArray byDistance(JSONArray rows) {
        rows.sort(java.util.Comparator.comparingDouble(o -> ((JSONObject) o).getString("dista") == null ? Double.MAX_VALUE : ((JSONObject) o).getDouble("dista")));
        return rows;
    }

    static boolean contains(JSONObject row, String field, String value) {
        return value.isEmpty() || String.valueOf(row.getString(field)).contains(value);
    }

    /** The fields posted under one prefix, prefix dropped. */
    static JSONObject bean(SdhzServer.Req r, String prefix) {
        JSONObject row = new JSONObject(true);
        for (Map.Entry<String, String> e : r.p.entrySet())
            if (e.getKey().startsWith(prefix)) row.put(e.getKey().substring(prefix.length()), e.getValue());
        return row;
    }
    /** Keeps the uploaded files and answers their addresses */
    static java.util.List<String> urls(SdhzServer s, SdhzServer.Req r, String id) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
            String key = id + "/" + r.fileNames.get(f.getKey());
            s.uploads.put(key, f.getValue());
            out.add("http://127.0.0.1/upload/" + key);
        }
        return out;
    }

    /** Uploaded files as fjlist entries: type 1 photo, 3 video (by name) */
    static JSONArray files(SdhzServer s, SdhzServer.Req r, String id) {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
            String file = r.fileNames.get(f.getKey());
            s.uploads.put(id + "/" + file, f.getValue());
            JSONObject fj = new JSONObject(true);
            fj.put("filename", file);
            fj.put("type", file.endsWith(".mp4") ? "3" : "1");
            fj.put("url", "http://127.0.0.1/upload/" + id + "/" + file);
            fj.put("slt", fj.getString("url"));
            fj.put("yt", fj.getString("url"));
            fj.put("field", f.getKey());
            list.add(fj);
        }
        return list;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
