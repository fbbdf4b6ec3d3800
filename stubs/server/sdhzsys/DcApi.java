package sdhzsys;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Supervision (督查) and survey (排查) problems: the report form's dictionaries (problem types,
 * notice-board check results, section types; its region picker is AhpcApi's queryAreaByUser), saving a problem with its photos, the lists (nearby,
 * history, my survey records), the detail, past records (往期), deleting, and the re-check of an existing problem.
 * Problems are kept in the collection "dcProblems"; re-checks are kept on their problem under "ccList". The detail of
 * the survey path (getNewDetail), past records and re-checks also take the problem survey records (问题排查, "pcwt").
 */
class DcApi {

    static void register(SdhzServer s) {

        // 问题类型：isSK=1 水库问题类型，否则河湖问题类型
        s.on("QwzzApp-queryWtLx.do", r -> {
            String sk = "1".equals(r.get("isSK")) ? "1" : "0";
            JSONArray big = new JSONArray();
            for (Object o : s.list("dcWtlx")) {
                JSONObject t = (JSONObject) o;
                if (!sk.equals(t.getString("sk"))) continue;
                JSONObject b = new JSONObject(true);
                b.put("key", t.getString("key"));
                b.put("value", t.getString("value"));
                b.put("children", t.getJSONArray("children"));
                big.add(b);
            }
            JSONObject o = SdhzServer.ok();
            o.put("video", "1");
            o.put("listbig", big);
            return o;
        });

        // 字典：公示牌核对结果等（param），河段类型（dictBean.symbol）
        s.on("appzh-ZhFunc-queryDictList.do", r -> {
            JSONArray items = dict(s, r.get("param"));
            if (items == null) return SdhzServer.fail("无此字典");
            JSONObject o = SdhzServer.ok();
            o.put("list", items);
            return o;
        });
        s.on("DictApp-getDictList.do", r -> {
            JSONArray items = dict(s, r.get("dictBean.symbol"));
            if (items == null) return SdhzServer.fail("无此字典");
            JSONObject o = SdhzServer.ok();
            o.put("data", items);
            return o;
        });
        s.on("QwHtkApp-getCcztList.do", r -> {
            JSONObject o = SdhzServer.ok();
            o.put("list", dict(s, "cczt"));
            return o;
        });
        s.on("QwzzApp-queryQwYslx.do", r -> {
            JSONObject o = SdhzServer.ok();
            o.put("listbig", dict(s, "qwyslx"));
            return o;
        });

        // 督查/排查问题上报（含照片、公示牌照片、视频）
        s.on("appzh-ZhQwhz-saveZc.do", r -> {
            JSONObject user = s.find("users", "id", r.get("userDevBean.userid"));
            if (user == null) return SdhzServer.fail("用户不存在");
            JSONObject p = new JSONObject(true);
            String id = "dc" + s.nextId();
            p.put("id", id);
            p.put("xh", "DC" + id.substring(2));
            for (Map.Entry<String, String> e : r.p.entrySet()) {
                String k = e.getKey();
                if (k.startsWith("userDevBean.")) continue;
                p.put(k.startsWith("hBean.") ? k.substring(6) : k, e.getValue());
            }
            SdhzServer.storeFromApp(p);
            p.put("userid", user.getString("id"));
            p.put("tbr", user.getString("realname"));
            p.put("xzqh", r.get("userDevBean.xzqh"));
            p.put("wttime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            p.put("tbType", "0");
            JSONArray fj = new JSONArray();
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                String name = r.fileNames.get(f.getKey());
                s.uploads.put(id + "/" + name, f.getValue());
                JSONObject file = new JSONObject(true);
                file.put("part", f.getKey());
                file.put("type", f.getKey().startsWith("vi") ? "3" : "1");
                file.put("gsp", f.getKey().startsWith("imgsp") ? "1" : "0");
                file.put("url", s.base() + "/upload/" + id + "/" + name);
                fj.add(file);
            }
            p.put("fjlist", fj);
            p.put("ccList", new JSONArray());
            s.list("dcProblems").add(p);
            JSONObject o = SdhzServer.ok();
            o.put("message", "上报成功");
            return o;
        });

        // 问题列表：附近（按距离）、历史（pcdc=1，my=1 只看本人）、任务内（taskid）、序号/描述查询
        s.on("appzh-ZhQwhz-getZcList.do", r -> {
            double lgtd = num(r.get("bean.lgtd")), lttd = num(r.get("bean.lttd"));
            String key = r.get("bean.xh");
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : s.list("dcProblems")) {
                JSONObject p = (JSONObject) o;
                if ("1".equals(p.getString("issc"))) continue;
                if (!SdhzServer.within(p.getString("xzqh"), r.get("bean.xzqh"))) continue;
                if ("1".equals(r.get("bean.my")) && !p.getString("userid").equals(r.get("userDevBean.userid"))) continue;
                if (!r.get("bean.taskid").isEmpty() && !r.get("bean.taskid").equals(p.getString("taskid"))) continue;
                if (!key.isEmpty() && !p.getString("xh").contains(key) && !p.getString("wtDescr").contains(key)) continue;
                rows.add(p);
            }
            boolean near = !r.p.containsKey("bean.pcdc") && r.p.containsKey("bean.lgtd") && lgtd != 0;
            if (near) rows.sort((a, b) -> Double.compare(distance(a, lgtd, lttd), distance(b, lgtd, lttd)));
            else rows.sort((a, b) -> b.getString("wttime").compareTo(a.getString("wttime")));
            JSONArray page = new JSONArray();
            int size = (int) num(r.get("pager.pageSize")), from = ((int) num(r.get("pager.pageNo")) - 1) * size;
            for (int i = Math.max(0, from); i < rows.size() && i < from + size; i++) {
                JSONObject p = rows.get(i);
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"id", "xh", "addr", "lgtd", "lttd", "rvnm", "hdmc", "tbType", "tbr", "wttime", "wtly_xl", "zczgqx"})
                    row.put(k, p.getString(k));
                SdhzServer.gd(row, "", p); // the row's 导航 starts from AMap's position
                row.put("wtlx_dlname", typeName(s, p.getString("wtlx"), null));
                row.put("wtlx_xlname", typeName(s, p.getString("wtlx"), p.getString("wtlxXl")));
                row.put("distance", near ? String.valueOf(Math.round(distance(p, lgtd, lttd))) : "");
                row.put("issc", "0");
                row.put("appsfss", "");
                row.put("sltUrl", firstPhoto(p));
                page.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("rows", page);
            o.put("list", new JSONArray());
            return o;
        });

        // 问题详情（两种入口同一数据）
        SdhzServer.Endpoint detail = r -> {
            String id = r.p.containsKey("qwhtkBean.id") ? r.get("qwhtkBean.id") : r.get("bean.id");
            JSONObject p = s.find("dcProblems", "id", id);
            if (p == null || "1".equals(p.getString("issc"))) return SdhzServer.fail("问题不存在");
            JSONObject o = SdhzServer.ok();
            JSONObject bean = detailBean(s, p);
            // 遥感类（tbType 3：DcYgDetailActivity、CheckYgDetailActivity）把河湖类型原样显示，给名字；其他页面按代码比较 hhlx
            String tbType = r.p.containsKey("qwhtkBean.id") ? r.get("qwhtkBean.tbType") : r.get("bean.tbType");
            if ("3".equals(tbType)) bean.put("hhlx", hhlxName(p.getString("hhlx")));
            o.put("bean", bean);
            // 清违、暗访、规整、台账类（DcQw/DcAf/DcGz/DcTz/CcXzOld 与 Check*DetailActivity）在详情顶层读各级河长职务
            for (String k : new String[]{"xjHz", "zjHz", "cjHz"}) o.put(k, bean.getString(k));
            // 清违、暗访、台账类（qwzzbean）与恢复类（hfShxmBean）的页面读同一问题的另一种写法
            JSONObject other = new JSONObject(true);
            for (String k : new String[]{"id", "xh", "addr", "lgtd", "lttd", "rvcd", "rvnm", "hdbm", "hdmc", "hhlx", "axmj", "axcd", "tj", "bak", "tbr", "wtlx", "wttime"})
                other.put(k, p.getString(k));
            other.put("wtlx_xl", p.getString("wtlxXl"));
            other.put("wtlxnm", dlName(s, p));
            other.put("wtlx_xlnm", xlName(s, p));
            other.put("createuser", p.getString("tbr")); // 上报人
            other.put("wt_descr", p.getString("wtDescr"));
            other.put("city_id", p.getString("cityId"));
            other.put("area_id", p.getString("areaId"));
            other.put("town_id", p.getString("townId"));
            other.put("vill_id", p.getString("villId"));
            // the problem detail screens draw gdlgtd/gdlttd on AMap, the 清违清障回头看 ones (Check*DetailActivity) lgtd/lttd: both in AMap's frame
            SdhzServer.gd(other, "", p);
            SdhzServer.gd(other, "gd", p);
            other.put("tbsj", p.getString("wttime"));
            chiefs(s, place(p), other); // 恢复类（AhpcQueRenDetail3Activity hfShxmBean）也显示各级河长职务
            JSONArray photos = new JSONArray();
            for (Object f : p.getJSONArray("fjlist")) if ("1".equals(((JSONObject) f).getString("type"))) photos.add(((JSONObject) f).getString("url"));
            other.put("beforeImg", photos);
            o.put("qwzzbean", other);
            o.put("hfShxmBean", copy(other));
            // 规整类（DcGzDetailActivity）读 qslInfo 与整治前后照片、意见附件、验收记录
            JSONObject qsl = copy(other);
            qsl.put("wtlx_name", other.getString("wtlxnm"));
            qsl.put("wtlx_xl_name", other.getString("wtlx_xlnm"));
            qsl.put("createuser", p.getString("tbr"));
            o.put("qslInfo", qsl);
            o.put("zlq_imgUrls", copy(photos));
            o.put("zlh_imgUrls", new JSONArray());
            o.put("opin_imgUrls", new JSONArray());
            o.put("yslist", new JSONArray());
            o.put("ids", new JSONArray());
            o.put("isHc", "0");
            o.put("isWt", "1");
            JSONArray gl = new JSONArray();
            for (JSONObject q : past(s, p)) gl.add(q.getString("xh"));
            o.put("gllist", gl);
            o.put("ccList", copy(p.getJSONArray("ccList")));
            o.put("bclist", copy(p.getJSONArray("ccList")));
            // 遥感类读顶层附件 fj（type 为扩展名）与处理过程 log，清违、暗访类读处理过程 list 与暗访记录 aflist
            JSONArray fjs = new JSONArray();
            for (Object f : p.getJSONArray("fjlist"))
                if ("1".equals(((JSONObject) f).getString("type")) && !"1".equals(((JSONObject) f).getString("gsp"))) fjs.add(typedFile(((JSONObject) f).getString("url")));
            o.put("fj", fjs);
            JSONArray log = new JSONArray(), list = new JSONArray();
            step(log, list, "上报", p.getString("tbr"), p.getString("wttime"), p.getString("bak"), new JSONArray());
            for (Object c : p.getJSONArray("ccList") == null ? new JSONArray() : p.getJSONArray("ccList")) {
                JSONObject cc = (JSONObject) c;
                JSONArray pics = new JSONArray();
                for (Object url : cc.getJSONArray("picBc") == null ? new JSONArray() : cc.getJSONArray("picBc")) pics.add(typedFile((String) url));
                step(log, list, "复查：" + str(cc, "ccztName"), AhpcApi.userName(s, cc.getString("userid")), cc.getString("wttime"), cc.getString("bcsm"), pics);
            }
            o.put("log", log);
            o.put("list", list);
            o.put("aflist", new JSONArray());
            return o;
        };
        s.on("appzh-ZhQwhz-getDetail.do", detail);
        s.on("QwHtkApp-getDetail.do", detail);
        // 督查历史（checkRandomHis）打开的详情：同一问题的同一份详情
        s.on("QwHtkApp-getCcDetail.do", detail);

        // 排查类问题详情（EventMergeDetailActivity 等）：问题（bean）、按行显示的内容（list1）、上报与复查的流程（list2）
        s.on("appzh-ZhQwhz-getNewDetail.do", r -> {
            JSONObject p = problem(s, r.get("qwhtkBean.id"));
            if (p == null || "1".equals(p.getString("issc"))) return SdhzServer.fail("问题不存在");
            String dl = dlName(s, p), xl = xlName(s, p);
            String descr = p.containsKey("wtDescr") ? p.getString("wtDescr") : p.getString("wt_descr");
            JSONObject b = new JSONObject(true);
            for (String k : new String[]{"id", "xh", "addr", "lgtd", "lttd", "rvcd", "rvnm", "hdbm", "hdmc", "hhlx", "wtlx", "axmj", "axcd", "tj",
                    "bak", "tbr", "wttime", "wtly_xl", "appsfss"})
                b.put(k, p.getString(k));
            b.put("area_id", p.containsKey("areaId") ? p.getString("areaId") : p.getString("area_id"));
            b.put("wtlx_xl", p.getString("wtlxXl"));
            SdhzServer.gd(b, "", p); // the start of the re-check form (DcSameProNewActivity), as the map shows it
            SdhzServer.gd(b, "gd", p);
            b.put("wtlx_dlmc", dl);
            b.put("wtlx_xlmc", xl);
            b.put("wt_descr", descr);
            JSONArray fj = new JSONArray();
            for (Object f : p.getJSONArray("fjlist") == null ? new JSONArray() : p.getJSONArray("fjlist"))
                if ("1".equals(((JSONObject) f).getString("type"))) fj.add(file(((JSONObject) f).getString("url")));
            b.put("fjlist", fj);
            JSONArray list1 = new JSONArray();
            list1.add(line("问题序号", p.getString("xh")));
            list1.add(line("问题类型", xl.isEmpty() ? dl : dl + "-" + xl));
            list1.add(line("河湖名称", p.getString("rvnm")));
            list1.add(line("河段名称", p.getString("hdmc")));
            list1.add(line("问题地址", p.getString("addr")));
            list1.add(line("问题描述", descr));
            list1.add(line("问题照片", null).fluentPut("type1", "1").fluentPut("fj", copy(fj)));
            JSONArray list2 = new JSONArray();
            JSONArray first = new JSONArray();
            first.add(line("上报人：", p.getString("tbr")));
            first.add(line("河长责任人：", "1"));
            list2.add(new JSONObject(true).fluentPut("time", p.getString("wttime")).fluentPut("childList", first));
            for (Object o : p.getJSONArray("ccList") == null ? new JSONArray() : p.getJSONArray("ccList")) {
                JSONObject cc = (JSONObject) o;
                JSONArray rows = new JSONArray(), pics = new JSONArray();
                rows.add(line("复查状态：", cc.getString("ccztName")));
                rows.add(line("补充说明：", cc.getString("bcsm")));
                for (Object url : cc.getJSONArray("picBc")) pics.add(file((String) url));
                rows.add(line("复查照片", null).fluentPut("type1", "1").fluentPut("fj", pics));
                list2.add(new JSONObject(true).fluentPut("time", cc.getString("wttime")).fluentPut("childList", rows));
            }
            JSONObject o = SdhzServer.ok();
            o.put("bean", b);
            o.put("isgl", past(s, p).isEmpty() ? "0" : "1");
            o.put("list1", list1);
            o.put("list2", list2);
            return o;
        });

        // 删除（记下删除原因）
        s.on("appzh-ZhQwhz-delHtk.do", r -> {
            JSONObject p = s.find("dcProblems", "id", r.get("qwhtkBean.id"));
            if (p == null) return SdhzServer.fail("问题不存在");
            if (!p.getString("userid").equals(r.get("userDevBean.userid"))) return SdhzServer.fail("只能删除本人上报的问题");
            p.put("issc", "1");
            p.put("scyy", r.get("qwhtkBean.scyy"));
            JSONObject o = SdhzServer.ok();
            o.put("message", "删除成功");
            return o;
        });

        // 确认同一问题：复查记录（补充说明、复查状态、照片、位置）
        s.on("appzh-ZhQwhz-saveCcTj.do", r -> {
            JSONObject p = problem(s, r.get("cBean.odlId"));
            if (p == null) return SdhzServer.fail("问题不存在");
            if (p.getJSONArray("ccList") == null) p.put("ccList", new JSONArray());
            JSONObject cc = new JSONObject(true);
            for (Map.Entry<String, String> e : r.p.entrySet())
                if (e.getKey().startsWith("cBean.")) cc.put(e.getKey().substring(6), e.getValue());
            SdhzServer.storeFromApp(cc, "lgtd", "lttd", p); // the problem's own position (the form starts from it) stays as it is
            String cczt = r.get("cBean.cczt");
            cc.put("ccztName", key(dict(s, "cczt"), cczt));
            cc.put("cczt_name", cc.getString("ccztName"));
            cc.put("userid", r.get("userDevBean.userid"));
            cc.put("wttime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            cc.put("createdate", cc.getString("wttime"));
            JSONArray pics = new JSONArray();
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                String name = r.fileNames.get(f.getKey());
                s.uploads.put(p.getString("id") + "/cc/" + name, f.getValue());
                pics.add(s.base() + "/upload/" + p.getString("id") + "/cc/" + name);
            }
            cc.put("picBc", pics);
            JSONArray fj = new JSONArray();
            for (Object url : pics) fj.add(new JSONObject(true).fluentPut("type", "1").fluentPut("url", url));
            cc.put("fjlist", fj);
            p.getJSONArray("ccList").add(cc);
            JSONObject o = SdhzServer.ok();
            o.put("message", "提交成功");
            return o;
        });

        // 往期记录：同一河段、同一问题类型、更早上报的问题
        s.on("appzh-ZhQwhz-queryWqList.do", r -> {
            JSONObject p = problem(s, r.get("qwhtkBean.id"));
            if (p == null) return SdhzServer.fail("问题不存在");
            List<JSONObject> past = past(s, p);
            JSONArray list = new JSONArray();
            int size = (int) num(r.get("pager.pageSize")), from = ((int) num(r.get("pager.pageNo")) - 1) * size;
            for (int i = Math.max(0, from); i < past.size() && i < from + size; i++) {
                JSONObject q = past.get(i);
                JSONObject row = new JSONObject(true);
                row.put("oldid", q.getString("id"));
                row.put("glxh", q.getString("xh"));
                row.put("tbtype", q.getString("tbType"));
                for (String k : new String[]{"rvnm", "hdmc", "tbr", "wttime", "wtly_xl"}) row.put(k, q.getString(k));
                row.put("wtlx_dlmc", dlName(s, q));
                row.put("wtlx_xlmc", xlName(s, q));
                JSONArray fj = new JSONArray();
                String photo = firstPhoto(q);
                if (!photo.isEmpty()) fj.add(new JSONObject().fluentPut("slt", photo));
                row.put("fjlist", fj);
                list.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("list", list);
            return o;
        });

        // 责任人：问题所在区划及其上级区划的河长，按层级分组；zrrlx=3 为管理单位负责人（平铺，带单位）
        s.on("appzh-ZhQwhz-getZrr.do", r -> {
            JSONObject p = problem(s, r.get("qwhtkBean.id"));
            if (p == null) return SdhzServer.fail("问题不存在");
            String area = p.getString("areaId") == null || p.getString("areaId").isEmpty() ? p.getString("xzqh") : p.getString("areaId");
            JSONArray data = new JSONArray();
            for (String level : new String[]{"1", "2", "3"}) {
                JSONArray people = new JSONArray();
                for (Object o : s.list("users")) {
                    JSONObject u = (JSONObject) o;
                    if (!"1".equals(u.getString("hzflag")) || !level.equals(u.getString("xzcj")) || !area.startsWith(u.getString("xzqh"))) continue;
                    JSONObject region = s.find("xzqh", "code", u.getString("xzqh"));
                    if ("3".equals(r.get("qwhtkBean.zrrlx"))) {
                        JSONObject d = new JSONObject(true);
                        d.put("name", u.getString("realname"));
                        d.put("phone", u.getString("telphone"));
                        d.put("dept_name", region == null ? "" : region.getString("name"));
                        d.put("xzcj", level);
                        data.add(d);
                    } else {
                        JSONObject person = new JSONObject(true);
                        person.put("chief_id", u.getString("id"));
                        person.put("name", u.getString("realname"));
                        person.put("phone", u.getString("telphone"));
                        people.add(person);
                    }
                }
                if (people.isEmpty()) continue;
                JSONObject group = new JSONObject(true);
                group.put("xzcj", level);
                group.put("xzcj_name", "1".equals(level) ? "市级河长" : "2".equals(level) ? "县级河长" : "镇级河长");
                group.put("list", people);
                data.add(group);
            }
            JSONObject o = SdhzServer.ok();
            o.put("data", data);
            return o;
        });

        // 附近问题点（督查/排查巡查地图）
        s.on("appzh-ZhQwhz-getNearPoints.do", r -> {
            double lgtd = num(r.get("qwzzAppBean.lgtd")), lttd = num(r.get("qwzzAppBean.lttd"));
            List<JSONObject> near = new ArrayList<>();
            for (Object o : s.list("dcProblems")) {
                JSONObject p = (JSONObject) o;
                if ("1".equals(p.getString("issc")) || !SdhzServer.within(p.getString("xzqh"), r.get("qwzzAppBean.xzqh"))) continue;
                near.add(p);
            }
            near.sort((a, b) -> Double.compare(distance(a, lgtd, lttd), distance(b, lgtd, lttd)));
            JSONArray list = new JSONArray();
            for (JSONObject p : near) {
                JSONObject item = new JSONObject(true);
                for (String k : new String[]{"id", "xh", "addr", "lgtd", "lttd", "rvnm", "tbType", "wttime", "xzqh", "wtly_xl"})
                    item.put(k, p.getString(k));
                SdhzServer.gd(item, "", p); // the patrol / point-picking maps (AMap) draw them as they are
                long d = Math.round(distance(p, lgtd, lttd));
                item.put("dista", String.valueOf(d));
                item.put("distaStr", d + "m");
                item.put("wtlxnm", typeName(s, p.getString("wtlx"), null));
                item.put("wtlx_xlnm", typeName(s, p.getString("wtlx"), p.getString("wtlxXl")));
                item.put("wt_descr", p.getString("wtDescr"));
                item.put("createuser", p.getString("tbr"));
                item.put("isWt", "1");
                list.add(item);
            }
            JSONObject o = SdhzServer.ok();
            o.put("list", list);
            return o;
        });
    }

    /** The detail bean the problem detail screens read: the stored fields under the names CheckMyDetail.BeanBean uses */
    static JSONObject detailBean(SdhzServer s, JSONObject p) {
        JSONObject b = new JSONObject(true);
        for (String k : new String[]{"id", "xh", "addr", "lgtd", "lttd", "rvcd", "rvnm", "hdbm", "hdmc", "hhlx", "axmj", "axcd", "tj",
                "bak", "gsphdjg", "gsphdjg_name", "sfsbslb", "wtxz", "dcType", "cityId", "areaId", "townId", "villId", "tbr", "wtly_xl", "wttime",
                "zczgqx", "sfhf", "sfzddc"})
            b.put(k, p.get(k));
        b.put("zgqx", p.get("zczgqx")); // 要求整改完成时限：RcjgNewDetailActivity 读 zgqx，DcYg/CheckYgDetailActivity 读 yqzgwc_sx
        b.put("yqzgwc_sx", p.get("zczgqx"));
        JSONArray fj = new JSONArray(), gsp = new JSONArray();
        for (Object f : p.getJSONArray("fjlist")) {
            JSONObject file = new JSONObject(true);
            String url = ((JSONObject) f).getString("url");
            file.put("type", ((JSONObject) f).getString("type"));
            file.put("url", url);
            // the name the file was uploaded under (the last part of its address unless the record names it)
            file.put("filename", ((JSONObject) f).containsKey("filename") ? ((JSONObject) f).getString("filename") : url.substring(url.lastIndexOf('/') + 1));
            ("1".equals(((JSONObject) f).getString("gsp")) ? gsp : fj).add(file);
        }
        b.put("fjlist", fj);
        b.put("gsplist", gsp);
        b.put("area_id", p.getString("areaId"));
        SdhzServer.gd(b, "", p); // drawn on AMap by the 清违清障回头看 screens (CheckYg/CheckXzDetailActivity)
        SdhzServer.gd(b, "gd", p);
        b.put("apptime", p.getString("wttime"));
        b.put("wt_addr", p.getString("addr"));
        b.put("wtDescr", p.getString("wtDescr"));
        b.put("wt_desc", p.getString("wtDescr"));
        b.put("wt_descr", p.getString("wtDescr"));
        b.put("wtlx_dlmc", dlName(s, p));
        b.put("wtlx_xlmc", xlName(s, p));
        // 遥感类（DcYgDetailActivity）与旧督查类（CcXzOldDetailActivity）读的名字；问题类型代码在 *Value 里（DcReportActivity 编辑时用）
        b.put("wtlx_dl", b.getString("wtlx_dlmc"));
        b.put("wtlx_xl", b.getString("wtlx_xlmc"));
        b.put("wtlx_dlname", b.getString("wtlx_dlmc"));
        b.put("wtlx_xlname", b.getString("wtlx_xlmc"));
        b.put("wtlx_dlValue", p.getString("wtlx"));
        b.put("wtlx_xlValue", p.getString("wtlxXl"));
        b.put("wtfxsj", p.getString("wttime"));
        sourceWords(s, p, b);
        b.put("zyax_leg", p.getString("axcd"));
        b.put("zyax_area", p.getString("axmj"));
        chiefs(s, place(p), b);
        JSONObject region = s.find("xzqh", "code", p.getString("xzqh"));
        b.put("xzqh", region == null ? p.getString("xzqh") : region.getString("name"));
        String wtxz = str(p, "wtxz");
        b.put("wtxz_name", "1".equals(wtxz) ? "一般问题" : "2".equals(wtxz) ? "较重问题" : "3".equals(wtxz) ? "严重问题" : wtxz);
        b.put("wtxz", b.getString("wtxz_name")); // 问题性质：页面原样显示，给名字
        return b;
    }

    /** 督查/排查问题，或问题排查记录 */
    static JSONObject problem(SdhzServer s, String id) {
        JSONObject p = s.find("dcProblems", "id", id);
        return p != null ? p : s.find("pcwt", "id", id);
    }

    /** 往期：同一河段、同一问题类型、更早上报的问题（督查/排查问题与问题排查记录），新的在前 */
    static List<JSONObject> past(SdhzServer s, JSONObject p) {
        List<JSONObject> past = new ArrayList<>();
        for (String c : new String[]{"dcProblems", "pcwt"})
            for (Object o : s.list(c)) {
                JSONObject q = (JSONObject) o;
                if (q == p || "1".equals(q.getString("issc")) || p.getString("hdbm") == null || !p.getString("hdbm").equals(q.getString("hdbm"))
                        || !str(p, "wtlx").equals(q.getString("wtlx")) || str(q, "wttime").compareTo(str(p, "wttime")) >= 0) continue;
                past.add(q);
            }
        past.sort((x, y) -> y.getString("wttime").compareTo(x.getString("wttime")));
        return past;
    }

    /** 深拷贝：同一对象在一个回答里出现两次时，fastjson 会写成 $ref */
    @SuppressWarnings("unchecked")
    static <T> T copy(T o) {
        return (T) com.alibaba.fastjson.JSON.parse(com.alibaba.fastjson.JSON.toJSONString(o));
    }

    static JSONArray dict(SdhzServer s, String name) {
        return s.db.getJSONObject("dcDicts").getJSONArray(name);
    }

    /** 字典（key 字、value 代码）里代码的字，没有时为 null */
    static String key(JSONArray dict, String code) {
        for (Object o : dict == null ? new JSONArray() : dict)
            if (code != null && code.equals(((JSONObject) o).getString("value"))) return ((JSONObject) o).getString("key");
        return null;
    }

    static List<JSONObject> children(SdhzServer s, String code) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.list("xzqh"))
            if (code.equals(((JSONObject) o).getString("parent"))) out.add((JSONObject) o);
        return out;
    }

    static JSONObject keyValue(String key, String value) {
        JSONObject o = new JSONObject(true);
        o.put("key", key);
        o.put("value", value);
        return o;
    }

    /** 问题大类名（child 为空）或小类名 */
    static String typeName(SdhzServer s, String type, String child) {
        for (Object o : s.list("dcWtlx")) {
            JSONObject t = (JSONObject) o;
            if (!t.getString("value").equals(type)) continue;
            if (child == null) return t.getString("key");
            for (Object c : t.getJSONArray("children"))
                if (((JSONObject) c).getString("value").equals(child)) return ((JSONObject) c).getString("key");
        }
        return "";
    }

    /** 问题大类名：督查问题按 dcWtlx 查，问题排查记录带着名字（wtlx_dlmc） */
    static String dlName(SdhzServer s, JSONObject p) {
        String n = typeName(s, p.getString("wtlx"), null);
        return n.isEmpty() ? str(p, "wtlx_dlmc") : n;
    }

    /** 问题小类名（wtlxXl 或 wtlx_xl 的代码），查不到时用记录带着的名字（wtlx_xlmc） */
    static String xlName(SdhzServer s, JSONObject p) {
        String code = p.containsKey("wtlxXl") ? p.getString("wtlxXl") : p.getString("wtlx_xl");
        String n = code == null ? "" : typeName(s, p.getString("wtlx"), code);
        return n.isEmpty() ? str(p, "wtlx_xlmc") : n;
    }

    /** 河湖类型名（hhlx 1 河流、2 湖泊、3 水库、4 湿地，DcXzDetailActivity 的说法） */
    static String hhlxName(String hhlx) {
        String[] names = {"河流", "湖泊", "水库", "湿地"};
        int i = (int) num(hhlx);
        return i >= 1 && i <= 4 ? names[i - 1] : hhlx == null ? "" : hhlx;
    }

    /** 处理过程的一步：log（DailyManageProgressListAdapter）与 list（ClearProgressListAdapter）各一行 */
    static void step(JSONArray log, JSONArray list, String cz, String user, String time, String bz, JSONArray files) {
        log.add(new JSONObject(true).fluentPut("cz", cz).fluentPut("createuser", user).fluentPut("createdate", time).fluentPut("bz", bz).fluentPut("rzfj", files));
        list.add(new JSONObject(true).fluentPut("statusNm", cz).fluentPut("czusername", user).fluentPut("createtime", time).fluentPut("bak", bz));
    }

    /** 附件项（name、url，type 为扩展名：页面按扩展名分图片、录音与文档） */
    static JSONObject typedFile(String url) {
        JSONObject f = new JSONObject(true);
        f.put("name", url.substring(url.lastIndexOf('/') + 1));
        f.put("type", url.substring(url.lastIndexOf('.') + 1).toLowerCase());
        f.put("url", url);
        return f;
    }

    /** 按行显示的一行（key1/value1） */
    static JSONObject line(String key, String value) {
        JSONObject o = new JSONObject(true);
        o.put("key1", key);
        o.put("value1", value);
        return o;
    }

    /** 一张照片的附件项 */
    static JSONObject file(String url) {
        JSONObject f = new JSONObject(true);
        f.put("type", "1");
        f.put("url", url);
        f.put("slt", url);
        f.put("yt", url);
        f.put("filename", url.substring(url.lastIndexOf('/') + 1));
        return f;
    }

    /** 县级、镇级、村级河长职务（DcXzDetailActivity、HcPcDetailActivity、AhpcQueRenDetail3Activity hz_zw_*，遥感类 *hzmc_zw，
     *  清违、暗访、规整、台账类与 Check*DetailActivity 读详情顶层的 xjHz/zjHz/cjHz）：区划上该级的河长，姓名(职务) */
    static void chiefs(SdhzServer s, String xzqh, JSONObject b) {
        String[][] hz = {{"3", "hz_zw_xj", "xjhzmc_zw", "xjHz"}, {"4", "hz_zw_zj", "zjhzmc_zw", "zjHz"}, {"5", "hz_zw_cj", "cjhzmc_zw", "cjHz"}};
        for (String[] level : hz) {
            StringBuilder names = new StringBuilder();
            for (Object o : s.list("users")) {
                JSONObject u = (JSONObject) o;
                if ("1".equals(u.getString("hzflag")) && level[0].equals(u.getString("xzcj")) && SdhzServer.within(xzqh, u.getString("xzqh")))
                    names.append(names.length() == 0 ? "" : "、").append(u.getString("realname")).append(u.getString("adminduty") == null ? "" : "(" + u.getString("adminduty") + ")");
            }
            b.put(level[1], names.toString());
            b.put(level[2], names.toString());
            b.put(level[3], names.toString());
        }
    }

    /** 问题来源与是否上报水利部给字（督查详情、问题排查详情 HcPcDetailActivity） */
    static void sourceWords(SdhzServer s, JSONObject p, JSONObject b) {
        // 问题来源：读 wtly_xl 的页面都原样显示它（并与“电话投诉”比较），给名字；wtly_xlmc 同名（DcXzDetailActivity 等）。
        // 不带来源代码的是“督查上报”（DcReportActivity 无 lx 时的标题）：督查（33，DcListAdapter 同读）
        String code = str(p, "wtly_xl").isEmpty() ? "33" : str(p, "wtly_xl"), ly = key(dict(s, "wtly"), code);
        if (ly == null) ly = code;
        b.put("wtly_xl", ly);
        b.put("wtly_xlmc", ly);
        // 是否上报水利部：DcXzDetailActivity 原样显示，给上报表单勾选框的字（字典 sfsbslb：ch_slb_yes 是 = 0，ch_slb_no 否 = 1）；存的代码不变
        String slb = key(dict(s, "sfsbslb"), str(p, "sfsbslb"));
        if (slb != null) b.put("sfsbslb", slb);
    }

    /** 问题所在的区划：上报时选的村（villId）或镇（townId），都没有时为上报人的区划（xzqh） */
    static String place(JSONObject p) {
        return !str(p, "villId").isEmpty() ? p.getString("villId") : !str(p, "townId").isEmpty() ? p.getString("townId") : str(p, "xzqh");
    }

    static String str(JSONObject o, String k) {
        String v = o.getString(k);
        return v == null ? "" : v;
    }

    static String firstPhoto(JSONObject p) {
        if (p.getJSONArray("fjlist") == null) return "";
        for (Object o : p.getJSONArray("fjlist"))
            if ("1".equals(((JSONObject) o).getString("type"))) return ((JSONObject) o).getString("url");
        return "";
    }

    static double num(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 米，球面距离（lgtd/lttd 为 app 发来的高德位置） */
    static double distance(JSONObject p, double lgtd, double lttd) {
        return SdhzServer.kmFromApp(lttd, lgtd, num(p.getString("lttd")), num(p.getString("lgtd"))) * 1000;
    }
}
