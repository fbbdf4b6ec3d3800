package sdhzsys;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Home endpoints. */
class HomeApi {

    static void register(SdhzServer s) {
        // ---- main screen, home map, work tab, mine tab ----
        registerMainJobs(s);
        // ---- map search, nearby, feature details, 在建项目暗访 ----
        registerMapJobs(s);
        // ---- map-menu layer lists and the cards they open ----
        registerLayerJobs(s);
    }

    /**
     * Start-up notices (tips of a type in "tips"; patrol reminders per user in "xhReminds": userid, content, bztx
     * 1 = confirmed, no more reminding), function menus (seed "homeFuncs": groups with parent_code 0 and a tab
     * "map"/"work", their entries; fav 1 = default favourite; a user's saved favourites in "userFuncs": loginname,
     * codes of both tabs, tabs whose favourites were saved: a tab not saved yet shows its defaults), the current
     * patrol task ("tasks", status 2 = finished), history imagery ("mapHistory"), sand-mining sites ("csc"), weather
     * (db "weather": tem, wea), the to-do count (open "events" handled by the user), the Mine-tab profile and logout.
     */
    static void registerMainJobs(SdhzServer s) {
        s.on("Tip-queryTipByType.do", r -> {
            JSONObject tip = null;
            for (Object o : s.list("tips"))
                if (r.get("tipBean.type").equals(((JSONObject) o).getString("type"))) tip = (JSONObject) o;
            if (tip == null) return SdhzServer.fail("暂无通知");
            JSONObject o = SdhzServer.ok();
            o.put("tip", tip);
            return o;
        });

        s.on("appzh-ZhLogin-queryXhRemind.do", r -> {
            JSONObject row = s.find("xhReminds", "userid", r.get("userid"));
            JSONObject o = SdhzServer.ok();
            boolean remind = row != null && !"1".equals(row.getString("bztx"));
            o.put("remind", remind ? "1" : "0");
            o.put("message", remind ? row.getString("content") : "");
            return o;
        });

        s.on("appzh-ZhLogin-saveXhRemind.do", r -> {
            JSONObject row = s.find("xhReminds", "userid", r.get("appXhRemindBean.userid"));
            if (row == null) {
                row = new JSONObject(true);
                row.put("userid", r.get("appXhRemindBean.userid"));
                s.list("xhReminds").add(row);
            }
            row.put("content", r.get("appXhRemindBean.content"));
            row.put("bztx", r.get("appXhRemindBean.bztx"));
            row.put("xzcj", r.get("appXhRemindBean.xzcj"));
            JSONObject o = SdhzServer.ok();
            o.put("remind", row.getString("bztx"));
            o.put("message", row.getString("content"));
            return o;
        });

        s.on("appzh-ZhFunc-queryUserFuncList.do", r -> funcMenu(s, "map", r.get("userDevBean.loginname")));
        s.on("appzh-ZhFunc-queryGztList.do", r -> funcMenu(s, "work", r.get("userDevBean.loginname")));

        s.on("appzh-ZhFunc-savePriorityFun.do", r -> {
            JSONArray codes = new JSONArray();
            for (String c : r.get("appFuncrightBean.funcright_code").split(",")) {
                if (c.isEmpty()) continue;
                String code = String.valueOf(Integer.parseInt(c));
                if (s.find("homeFuncs", "funcright_code", code) == null) return SdhzServer.fail("功能" + c + "不存在");
                codes.add(code);
            }
            String loginname = r.get("userDevBean.loginname");
            JSONObject row = s.find("userFuncs", "loginname", loginname);
            if (row == null) {
                row = new JSONObject(true);
                row.put("loginname", loginname);
                row.put("codes", new JSONArray());
                row.put("tabs", new JSONArray());
                s.list("userFuncs").add(row);
            }
            // 地图页（功能配置）与工作页（编辑常用功能）各存各的：只换掉提交的编码所在页的常用，另一页的留着
            // （空提交看不出是哪一页，两页都清空）
            JSONArray tabs = new JSONArray();
            if (codes.isEmpty()) tabs.addAll(Arrays.asList("map", "work"));
            for (Object c : codes)
                if (!tabs.contains(tabOf(s, (String) c))) tabs.add(tabOf(s, (String) c));
            JSONArray kept = new JSONArray();
            for (Object c : row.getJSONArray("codes"))
                if (!tabs.contains(tabOf(s, (String) c))) kept.add(c);
            kept.addAll(codes);
            for (Object t : tabs)
                if (!row.getJSONArray("tabs").contains(t)) row.getJSONArray("tabs").add(t);
            row.put("user_id", r.get("appFuncrightBean.user_id"));
            row.put("codes", kept);
            JSONObject o = SdhzServer.ok();
            o.put("message", "保存成功");
            return o;
        });

        s.on("SignIn-queryTask.do", r -> {
            JSONObject o = SdhzServer.ok();
            for (Object t : s.list("tasks")) {
                JSONObject task = (JSONObject) t;
                if (!r.get("userBean.id").equals(task.getString("userid")) || "2".equals(task.getString("status"))) continue;
                // 上次被杀掉时本地记下的时长/里程
                if (!"0".equals(r.get("totalTime"))) {
                    task.put("zongtime", r.get("totalTime"));
                    task.put("zonglength", r.get("totalLength"));
                }
                JSONObject bean = new JSONObject(true);
                for (String k : new String[]{"id", "status", "starttime", "zongtime", "zonglength", "rvcd", "hdbm", "xhtype"})
                    bean.put(k, task.getString(k));
                JSONObject river = s.find("rivers", "rvcd", task.getString("rvcd"));
                if (river != null) {
                    bean.put("rvnm", river.getString("rvnm"));
                    bean.put("rvlength", river.getString("length"));
                }
                o.put("taskBean", bean);
            }
            return o;
        });

        s.on("MapApp-queryMapHistory.do", r -> {
            JSONObject o = SdhzServer.ok();
            o.put("data", s.list("mapHistory"));
            return o;
        });

        s.on("appcs-Home-getHomeInfoByUserId.do", r -> {
            JSONArray sites = new JSONArray();
            int ycsl = 0, jrcsl = 0;
            for (Object c : s.list("csc")) {
                JSONObject site = (JSONObject) c;
                if (!r.get("userId").equals(site.getString("userid"))) continue;
                sites.add(site);
                JSONObject csl = site.getJSONObject("cslInfo");
                if (csl != null) {
                    ycsl += csl.getIntValue("ycsl");
                    jrcsl += csl.getIntValue("jrcsl");
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("totalProjects", sites.size());
            data.put("totalYcsl", ycsl);
            data.put("totalJrcsl", jrcsl);
            data.put("cscInfoList", sites);
            JSONObject o = SdhzServer.ok();
            o.put("data", data);
            return o;
        });

        s.on("weather", r -> {
            JSONObject w = s.db.getJSONObject("weather");
            if (w == null) {
                JSONObject o = new JSONObject(true);
                o.put("errcode", 100);
                o.put("errmsg", "暂无天气数据");
                return o;
            }
            return w;
        });

        // 待办数量：交给本人处理且未办结的事件
        s.on("HomeApp-queryNum.do", r -> {
            int n = 0;
            for (Object e : s.list("events")) {
                JSONObject ev = (JSONObject) e;
                if (r.get("eventBean.reporterid").equals(ev.getString("zxclrid")) && !"2".equals(ev.getString("status"))) n++;
            }
            JSONObject o = SdhzServer.ok();
            o.put("wdsc", String.valueOf(n));
            return o;
        });

        s.on("appzh-ZhLogin-queryAssessByUserId.do", r -> {
            JSONObject user = s.find("users", "id", r.get("assessBean.userid"));
            if (user == null) return SdhzServer.fail("用户不存在");
            JSONObject bean = new JSONObject(true);
            bean.put("userid", user.getString("id"));
            bean.put("username", user.getString("realname"));
            bean.put("telphone", user.getString("telphone"));
            bean.put("xzqh", user.getString("xzqh"));
            bean.put("xzcj", user.getString("xzcj"));
            JSONObject area = s.find("xzqh", "code", user.getString("xzqh"));
            bean.put("xzqhname", area == null ? "" : area.getString("name"));
            bean.put("adminduty", user.getString("adminduty"));
            JSONArray roles = user.getJSONArray("roles");
            bean.put("duty", (area == null ? "" : area.getString("name")) + roles.getJSONObject(0).getString("roleName"));
            bean.put("headUrl", user.getString("headUrl"));
            bean.put("url", s.base() + "/upload/manual/czsc.pdf"); // 操作手册
            StringBuilder rvnm = new StringBuilder();
            for (Object river : s.list("rivers"))
                if (!user.getString("xzqh").isEmpty() && SdhzServer.within(((JSONObject) river).getString("xzqh"), user.getString("xzqh")))
                    rvnm.append(rvnm.length() == 0 ? "" : "、").append(((JSONObject) river).getString("rvnm"));
            bean.put("rvnm", rvnm.toString());
            JSONObject o = SdhzServer.ok();
            o.put("assessBean", bean);
            return o;
        });

        s.on("LoginApp-logout.do", r -> {
            JSONObject user = s.find("users", "id", r.get("userDevBean.telphone"));
            if (user == null) return SdhzServer.fail("用户不存在");
            user.put("logouttime", System.currentTimeMillis());
            JSONObject o = SdhzServer.ok();
            o.put("message", "退出成功");
            return o;
        });
    }

    /**
     * A tab's menu: the user's favourites (saved order, or the defaults) and the groups with the entries granted to
     * the user (an entry with "roles" goes to users holding one of those role flags, one without to everyone).
     */
    static JSONObject funcMenu(SdhzServer s, String tab, String loginname) {
        JSONObject user = s.find("users", "loginname", loginname);
        JSONArray groups = new JSONArray();
        List<JSONObject> tabFuncs = new ArrayList<>();
        for (Object g : s.list("homeFuncs")) {
            JSONObject group = (JSONObject) g;
            if (!tab.equals(group.getString("tab"))) continue;
            JSONObject dto = entry(group);
            JSONArray children = new JSONArray();
            for (Object f : s.list("homeFuncs")) {
                JSONObject func = (JSONObject) f;
                if (!group.getString("funcright_code").equals(func.getString("parent_code")) || !granted(user, func)) continue;
                children.add(entry(func));
                tabFuncs.add(func);
            }
            if (children.isEmpty()) continue;
            dto.put("list", children);
            groups.add(dto);
        }
        JSONArray mine = new JSONArray();
        JSONObject saved = s.find("userFuncs", "loginname", loginname);
        if (saved != null && saved.getJSONArray("tabs").contains(tab)) {
            for (Object c : saved.getJSONArray("codes"))
                for (JSONObject func : tabFuncs)
                    if (c.equals(func.getString("funcright_code"))) {
                        mine.add(entry(func));
                        break;
                    }
        } else {
            for (JSONObject func : tabFuncs)
                if ("1".equals(func.getString("fav"))) mine.add(entry(func));
        }
        JSONObject o = SdhzServer.ok();
        o.put("mylist", mine);
        o.put("funclist", groups);
        return o;
    }

    /** The tab ("map"/"work") of a function code: its group's tab (a group has parent_code 0) */
    static String tabOf(SdhzServer s, String code) {
        JSONObject func = s.find("homeFuncs", "funcright_code", code);
        while (func != null && !"0".equals(func.getString("parent_code"))) func = s.find("homeFuncs", "funcright_code", func.getString("parent_code"));
        return func == null ? "" : func.getString("tab");
    }

    private static boolean granted(JSONObject user, JSONObject func) {
        JSONArray roles = func.getJSONArray("roles");
        if (roles == null) return true;
        if (user != null)
            for (Object role : user.getJSONArray("roles"))
                if (roles.contains(((JSONObject) role).getString("flag"))) return true;
        return false;
    }

    private static JSONObject entry(JSONObject func) {
        JSONObject e = new JSONObject(true);
        for (String k : new String[]{"funcright_code", "funcright_name", "parent_code", "remark"})
            e.put(k, func.getString(k));
        e.put("icon", "");
        e.put("status", "1");
        return e;
    }

    /**
     * Map search and nearby lists (SearchApp-*), feature details, and 在建项目暗访 (ZjxmafApp-*).
     * Map points live in "mapPoints" (id, flag, flagName, name, lgtd, lttd, xzqh, detail), projects under
     * construction in "zjxm", spot-check records in "zjxmafRecords"; search tabs in seed "searchTabs".
     */
    static void registerMapJobs(SdhzServer s) {
        // 搜索页/周边页的类型标签（bean.code 04 搜索、05 周边）
        s.on("SearchApp-queryAppTree.do", r -> {
            JSONArray tabs = s.db.getJSONObject("searchTabs").getJSONArray(r.get("bean.code"));
            if (tabs == null) return SdhzServer.fail("无此标签");
            JSONObject o = SdhzServer.ok();
            o.put("list", tabs);
            return o;
        });

        // 关键字/周边查询：bean.flag 为类型编码（逗号分隔，-1 不限类型），bean.name 名称包含，bean.dista 半径（km）。
        // 地图“查询周边”的 bean.name 是选的点 "x,y"（ArcGIS 地图上的经纬度，与存的点位同一坐标系）：半径和先后按离这点的远近，
        // 行里的 dista 仍是离请求带的位置的距离
        s.on("SearchApp-queryList.do", r -> {
            String flags = r.get("bean.flag");
            List<String> wanted = flags.isEmpty() || "-1".equals(flags) ? null : Arrays.asList(flags.split(","));
            String name = r.get("bean.name");
            String[] xy = name.split(",");
            boolean point = xy.length == 2 && number(xy[0]) != null && number(xy[1]) != null;
            Double radius = number(r.get("bean.dista"));
            List<JSONObject> found = new ArrayList<>();
            Map<JSONObject, Double> near = new IdentityHashMap<>(); // 排序用：离选的点（或请求位置）的远近
            for (Object o : s.list("mapPoints")) {
                JSONObject p = (JSONObject) o;
                if (wanted != null && !wanted.contains(p.getString("flag"))) continue;
                if (!point && !name.isEmpty() && !p.getString("name").contains(name)) continue;
                Double km = distance(r.get("bean.zbType"), r.get("bean.lgtd"), r.get("bean.lttd"), p.getString("lgtd"), p.getString("lttd"));
                Double from = point ? distance("1", xy[0], xy[1], p.getString("lgtd"), p.getString("lttd")) : km;
                if (point && from == null) continue;
                if (radius != null && from != null && from > radius) continue;
                // 行里带上点位的全部字段（河段点位有 rvnm、length、rea_level、各级区划 id …），详情除外
                JSONObject row = p.clone();
                row.remove("detail");
                row.remove("xzqh");
                row.put("dxzqh", p.getString("xzqh"));
                if (km != null) row.put("dista", String.format(Locale.US, "%.1f", km));
                row.put("distance", row.get("dista"));
                near.put(row, from == null ? 0 : from);
                found.add(row);
            }
            found.sort(Comparator.comparingDouble(near::get));
            JSONObject o = SdhzServer.ok();
            o.put("list", found);
            return o;
        });

        // 我的责任河道：用户区划内的河流
        s.on("SearchApp-queryMyList.do", r -> {
            JSONObject user = s.find("users", "id", r.get("bean.userId"));
            if (user == null) return SdhzServer.fail("用户不存在");
            JSONArray list = new JSONArray();
            for (Object o : s.list("rivers")) {
                JSONObject river = (JSONObject) o;
                if (!SdhzServer.within(river.getString("xzqh"), user.getString("xzqh"))) continue;
                JSONObject row = new JSONObject(true);
                row.put("id", river.getString("rvcd"));
                row.put("rvcd", river.getString("rvcd"));
                row.put("name", river.getString("rvnm"));
                row.put("flag", "1");
                row.put("flagName", "河流");
                row.put("lgtd", river.getString("lgtd"));
                row.put("lttd", river.getString("lttd"));
                row.put("length", river.getString("length"));
                Double km = distance(r.get("bean.zbType"), r.get("bean.lgtd"), r.get("bean.lttd"), river.getString("lgtd"), river.getString("lttd"));
                if (km != null) row.put("dista", String.format(Locale.US, "%.1f", km));
                list.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("list", list);
            return o;
        });

        // 点位详情：按 id 与类型取点位，详情放在 "bean"+类型 下（如水质测站 bean19）；河流/河段（1）、湖泊（2）、碍洪问题（31，地图菜单 216）、
        // 拦河工程（32，菜单 217）从各自的数据取
        s.on("SearchApp-getDetail.do", r -> {
            String id = r.get("bean.id"), flag = r.get("bean.flag");
            if ("1".equals(flag)) return riverDetail(s, r, id);
            if ("2".equals(flag)) { // 湖泊：如河流卡片，带其区划的河长（hzlist）与美丽河湖（isHh，按湖泊编码 lkcd）
                JSONObject out = pointDetail(s, r, id, flag, "bean2"), lake = out.getJSONObject("bean2");
                return lake == null ? out : card(s, out, lake, lake.getString("lkcd"));
            }
            if ("31".equals(flag)) {
                JSONObject row = s.find("ahpc", "id", id);
                if (row == null) return pointDetail(s, r, id, flag, "bean31");
                JSONObject bean = row.clone();
                bean.put("wtlx", row.getString("wtlxname")); // 卡片的“问题类型”读 wtlx
                return detail(r, bean, "碍洪暗访", "bean31", bean);
            }
            if ("32".equals(flag)) {
                JSONObject gc = s.find("lhgc", "id", id);
                if (gc == null) return pointDetail(s, r, id, flag, "bean32");
                JSONObject bean = gc.clone();
                bean.put("name", gc.getString("gcname"));
                String[][] names = {{"cityname", "city_id"}, {"areaname", "area_id"}, {"townname", "town_id"}, {"villname", "vill_id"}};
                for (String[] n : names) bean.put(n[0], gc.getString(n[1]) == null ? "" : AhpcApi.name(s, gc.getString(n[1])));
                return detail(r, bean, "拦河工程", "bean32", bean);
            }
            return pointDetail(s, r, id, flag, "bean" + flag);
        });

        // 涉河项目详情（地图卡片“查看更多”→ MapDetailActivity → YhydSsxmActivity）：地图点位（17）的项目信息放在 shxmBean 下
        s.on("JcxxApp-queryShxmDetails.do", r -> {
            JSONObject p = null;
            for (Object o : s.list("mapPoints"))
                if ("17".equals(((JSONObject) o).getString("flag")) && r.get("shxmBean.id").equals(((JSONObject) o).getString("id"))) p = (JSONObject) o;
            if (p == null) return SdhzServer.fail("项目不存在");
            JSONObject d = p.getJSONObject("detail") == null ? new JSONObject() : p.getJSONObject("detail");
            JSONObject bean = new JSONObject(true);
            bean.put("id", p.getString("id"));
            bean.put("xmmc", d.getString("xmname") == null ? p.getString("name") : d.getString("xmname"));
            bean.put("jsdw", d.getString("jsdwname"));
            bean.put("xmgm", (d.getString("xmlxdlname") == null ? "" : d.getString("xmlxdlname")) + (d.getString("xmlxxlname") == null ? "" : d.getString("xmlxxlname")));
            for (String k : new String[]{"xmbm", "kgrq", "wgrq", "xmgq", "xmzt", "ztz", "nt", "rvcd", "rvnm"}) bean.put(k, d.getString(k));
            bean.put("lgtd", p.getString("lgtd"));
            bean.put("lttd", p.getString("lttd"));
            JSONObject o = SdhzServer.ok();
            o.put("shxmBean", bean);
            return o;
        });

        // 在建项目列表（地图菜单 224），按距离排序，每页 pager.pageSize 条
        s.on("ZjxmafApp-queryZjxmList.do", r -> {
            String name = r.get("wttzBean.searchname");
            List<JSONObject> found = new ArrayList<>();
            for (Object o : s.list("zjxm")) {
                JSONObject p = (JSONObject) o;
                if (!name.isEmpty() && !p.getString("xmmc").contains(name) && !p.getString("name").contains(name)) continue;
                JSONObject row = new JSONObject(true);
                row.put("id", p.getString("id"));
                row.put("name", p.getString("name"));
                row.put("xmmc", p.getString("xmmc"));
                row.put("flagName", "在建项目");
                row.put("lgtd", p.getString("lgtd"));
                row.put("lttd", p.getString("lttd"));
                row.put("des", p.getString("dz"));
                Double km = distance("", r.get("zjxmBean.lgtd"), r.get("zjxmBean.lttd"), p.getString("lgtd"), p.getString("lttd"));
                if (km != null) row.put("distance", String.format(Locale.US, "%.1f", km));
                found.add(row);
            }
            found.sort(Comparator.comparingDouble(row -> row.get("distance") == null ? 0 : Double.parseDouble(row.getString("distance"))));
            JSONObject o = SdhzServer.ok();
            o.put("totalrows", found.size());
            o.put("rows", page(found, r));
            return o;
        });

        // 在建项目详情，距离按请求的位置算
        s.on("ZjxmafApp-queryZjxmDetails.do", r -> {
            JSONObject p = s.find("zjxm", "id", r.get("zjxmBean.id"));
            if (p == null) {
                JSONObject none = SdhzServer.fail("暂无查询数据");
                none.put("status", "-2");
                return none;
            }
            JSONObject bean = p.clone();
            Double km = distance("", r.get("zjxmBean.lgtd"), r.get("zjxmBean.lttd"), p.getString("lgtd"), p.getString("lttd"));
            bean.put("distance", km == null ? "" : String.format(Locale.US, "%.1f", km));
            JSONObject o = SdhzServer.ok();
            o.put("zjxmBean", bean);
            return o;
        });

        // 暗访上报：项目须存在，问题类型按字典 shxmjg_wtlx 取名称，图片存入 uploads
        s.on("ZjxmafApp-submitWttz.do", r -> {
            JSONObject project = s.find("zjxm", "id", r.get("wttzBean.gcid"));
            if (project == null) return SdhzServer.fail("项目不存在");
            if (r.files.size() < 2) return SdhzServer.fail("请上传至少两张图片");
            String wtlxName = DcApi.key(DcApi.dict(s, "shxmjg_wtlx"), r.get("wttzBean.wtlx"));
            if (wtlxName == null) return SdhzServer.fail("问题类型不存在");
            JSONObject rec = new JSONObject(true);
            String id = s.nextId();
            rec.put("id", id);
            rec.put("gcid", project.getString("id"));
            rec.put("xmid", r.get("wttzBean.xmid"));
            rec.put("xmmc", project.getString("xmmc"));
            rec.put("gcmc", project.getString("name"));
            rec.put("hhmc", project.getString("hhmc"));
            rec.put("jsdw_mc", project.getString("jsdw_mc"));
            rec.put("wtlx", r.get("wttzBean.wtlx"));
            rec.put("wtlx_name", wtlxName);
            rec.put("sfyxxh", r.get("wttzBean.sfyxxh"));
            rec.put("lgtd", r.get("wttzBean.lgtd"));
            rec.put("lttd", r.get("wttzBean.lttd"));
            SdhzServer.storeFromApp(rec);
            rec.put("dz", r.get("wttzBean.dz"));
            rec.put("wtms", r.get("wttzBean.wtms"));
            rec.put("createuser", r.get("userDevBean.telphone"));
            JSONArray images = new JSONArray();
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                String file = r.fileNames.get(f.getKey());
                s.uploads.put("zjxmaf/" + id + "/" + file, f.getValue());
                images.add(file);
            }
            rec.put("images", images);
            s.list("zjxmafRecords").add(rec);
            return SdhzServer.ok();
        });

        // 暗访记录列表（工作台 328）：项目名称包含 searchname，新的在前
        s.on("ZjxmafApp-queryZjxmafJiluList.do", r -> {
            String name = r.get("wttzBean.searchname");
            List<JSONObject> found = new ArrayList<>();
            JSONArray all = s.list("zjxmafRecords");
            for (int i = all.size() - 1; i >= 0; i--) {
                JSONObject rec = all.getJSONObject(i);
                if (name.isEmpty() || rec.getString("xmmc").contains(name)) found.add(rec);
            }
            JSONObject o = SdhzServer.ok();
            o.put("totalrows", found.size());
            o.put("rows", page(found, r));
            return o;
        });

        s.on("ZjxmafApp-queryZjxmafJiluDetails.do", r -> {
            JSONObject rec = s.find("zjxmafRecords", "id", r.get("wttzBean.id"));
            if (rec == null) return SdhzServer.fail("记录不存在");
            // 详情页逐行显示的 list1：键值行，最后是照片行（type1 1，fj 为照片地址）
            JSONArray list1 = new JSONArray();
            for (String[] k : new String[][]{{"项目名称", "xmmc"}, {"工程名称", "gcmc"}, {"所在河湖", "hhmc"}, {"建设单位", "jsdw_mc"},
                    {"问题类型", "wtlx_name"}, {"地址", "dz"}, {"问题描述", "wtms"}})
                list1.add(kv(k[0], rec.getString(k[1])));
            list1.add(kv("是否影响河道行洪", "1".equals(rec.getString("sfyxxh")) ? "是" : "0".equals(rec.getString("sfyxxh")) ? "否" : ""));
            JSONObject photos = kv("现场照片", "");
            photos.put("type1", "1");
            JSONArray fj = new JSONArray();
            for (Object f : rec.getJSONArray("images") == null ? new JSONArray() : rec.getJSONArray("images")) {
                JSONObject file = new JSONObject(true);
                file.put("filename", f);
                file.put("url", s.base() + "/upload/zjxmaf/" + rec.getString("id") + "/" + f);
                fj.add(file);
            }
            photos.put("fj", fj);
            list1.add(photos);
            JSONObject o = SdhzServer.ok();
            o.put("wttzBean", rec);
            o.put("list1", list1);
            return o;
        });
    }

    private static JSONObject kv(String key, String value) {
        JSONObject o = new JSONObject(true);
        o.put("key1", key);
        o.put("value1", value == null ? "" : value);
        return o;
    }

    /**
     * A map point's detail by id and type: its "detail" under the given key (the point's own fields when it has none),
     * with its distance from the posted position
     */
    static JSONObject pointDetail(SdhzServer s, SdhzServer.Req r, String id, String flag, String key) {
        for (Object o : s.list("mapPoints")) {
            JSONObject p = (JSONObject) o;
            if (!id.equals(p.getString("id")) || !flag.equals(p.getString("flag"))) continue;
            JSONObject own = p.clone();
            own.remove("detail");
            return detail(r, p, p.getString("flagName"), key, p.getJSONObject("detail") == null ? own : p.getJSONObject("detail"));
        }
        JSONObject none = SdhzServer.fail("暂无查询数据");
        none.put("status", "-2");
        return none;
    }

    /** The card's answer for a point: type name, position, distance from the posted position, the detail under the key */
    static JSONObject detail(SdhzServer.Req r, JSONObject p, String flagName, String key, JSONObject bean) {
        JSONObject out = SdhzServer.ok();
        out.put("flagName", flagName);
        out.put("lgtd", p.getString("lgtd"));
        out.put("lttd", p.getString("lttd"));
        Double km = distance(r.get("bean.zbType"), r.get("bean.lgtd"), r.get("bean.lttd"), p.getString("lgtd"), p.getString("lttd"));
        if (km != null) out.put("dista", String.format(Locale.US, "%.1f", km));
        out.put(key, bean);
        return out;
    }

    /**
     * The card of a river (我的河湖 rows: id is its rvcd) or of a reach (mapPoints flag 1: id is its hdbm): bean1 (codes,
     * name, length, start/end places qd/qid, region and its ids) and the chiefs over it (hzlist: name, zw, telephone), which the card lists
     */
    static JSONObject riverDetail(SdhzServer s, SdhzServer.Req r, String id) {
        JSONObject reach = null;
        for (Object o : s.list("mapPoints"))
            if ("1".equals(((JSONObject) o).getString("flag")) && id.equals(((JSONObject) o).getString("id"))) reach = (JSONObject) o;
        JSONObject river = s.find("rivers", "rvcd", reach == null ? id : reach.getString("rvcd"));
        if (reach == null && river == null) return pointDetail(s, r, id, "1", "bean1");
        JSONObject at = reach == null ? river : reach;
        JSONObject bean = new JSONObject(true);
        bean.put("rvcd", at.getString("rvcd"));
        bean.put("rvnm", reach == null ? river.getString("rvnm") : reach.getString("rvnm"));
        bean.put("hdbm", reach == null ? river.getString("rvcd") : reach.getString("hdbm"));
        bean.put("hdmc", reach == null ? river.getString("rvnm") : reach.getString("name"));
        bean.put("length", at.getString("length"));
        bean.put("xzqh", at.getString("xzqh"));
        bean.put("xzcj", reach == null ? "" : reach.getString("rea_level"));
        bean.put("startpos", at.getString("qd"));
        bean.put("endpos", at.getString("qid"));
        // 各级区划 id（卡片发起的督查、排查带上）：河段记着的先放上，再从区划码沿区划表往上填各级
        String[] ids = {"city_id", "area_id", "town_id", "vill_id"};
        for (String k : ids) bean.put(k, reach == null || reach.getString(k) == null ? "" : reach.getString(k));
        for (JSONObject z = s.find("xzqh", "code", at.getString("xzqh")); z != null; z = s.find("xzqh", "code", z.getString("parent")))
            if (z.getIntValue("level") > 1) bean.put(ids[z.getIntValue("level") - 2], z.getString("code"));
        return card(s, detail(r, at, reach == null ? "河流" : reach.getString("flagName"), "bean1", bean), at, at.getString("rvcd"));
    }

    /**
     * A river or lake card's chiefs over its region (hzlist: name, zw, telephone, which the card lists) and isHh "1"
     * when a 美丽河湖 reach of its code lies in its region (the card then offers 美丽河湖), else "0"
     */
    static JSONObject card(SdhzServer s, JSONObject out, JSONObject at, String code) {
        JSONArray hzlist = new JSONArray();
        String[] levels = {"", "省级河长", "市级河长", "县级河长", "乡级河长", "村级河长"};
        for (JSONObject u : RiversApi.chiefs(s, at)) {
            JSONObject hz = new JSONObject(true);
            hz.put("name", u.getString("realname"));
            hz.put("zw", levels[Integer.parseInt(u.getString("xzcj"))]);
            hz.put("telephone", u.getString("telphone"));
            hzlist.add(hz);
        }
        out.put("hzlist", hzlist);
        out.put("isHh", BeautifulApi.reach(s, code, at.getString("xzqh")) == null ? "0" : "1");
        return out;
    }

    /**
     * Map-menu layer lists: remote-sensing spots (menus 215/218 city level, "ygfh"; 219/220 province level,
     * "ygfhSheng", the collections YgfhApi keeps: id, xtbm, dwdx, rvnm, xzqh, fhzt, source, lgtd, lttd …; spot-checks
     * in "ygfhCc"/"ygfhShengCc"), census rivers (menus 222 inner / 223 outer, "pcRivers": id, rvcd, rvnm, sfpc 1/0,
     * hy_/hk_ lgtd, lttd, address, hlcd_hd, xzqhName …), and the cards of 涉河项目 (flag 17) and 排污口 (flag 7) points.
     */
    static void registerLayerJobs(SdhzServer s) {
        // 图斑列表：本区划的图斑，fhzt / source 传了值才按它筛，近的在前
        for (String[] level : new String[][]{{"ygfh", "appahpc-YgfhApp-", "25", "遥感复核"}, {"ygfhSheng", "appahpc-ProvinceYgfhApp-", "26", "省遥感复核"}})
            s.on(level[1] + "queryYgfhList.do", r -> {
                List<JSONObject> found = new ArrayList<>();
                for (Object o : s.list(level[0])) {
                    JSONObject spot = (JSONObject) o;
                    if (!SdhzServer.within(spot.getString("xzqh"), r.get("ygfhxxBean.xzqh"))) continue;
                    if (!r.get("ygfhxxBean.fhzt").isEmpty() && !r.get("ygfhxxBean.fhzt").equals(spot.getString("fhzt"))) continue;
                    if (r.p.containsKey("ygfhxxBean.source") && !r.get("ygfhxxBean.source").equals(spot.getString("source"))) continue;
                    JSONObject row = new JSONObject(true);
                    for (String k : new String[]{"id", "xtbm", "rvnm", "rvcd", "hdbm", "lgtd", "lttd"}) row.put(k, spot.get(k));
                    row.put("name", spot.getString("dwdx"));
                    row.put("flag", level[2]);
                    row.put("flagName", level[3]);
                    row.put("des", spot.getString("address"));
                    row.put("iscc", s.find(level[0] + "Cc", "wtid", spot.getString("id")) == null ? "0" : "1");
                    Double km = distance(r.get("bean.zbType"), r.get("ygfhxxBean.lgtd"), r.get("ygfhxxBean.lttd"), spot.getString("lgtd"), spot.getString("lttd"));
                    if (km != null) row.put("dista", String.format(Locale.US, "%.1f", km));
                    found.add(row);
                }
                found.sort(Comparator.comparingDouble(row -> row.get("dista") == null ? 0 : row.getDoubleValue("dista")));
                JSONObject o = SdhzServer.ok();
                o.put("list", page(found, r));
                return o;
            });

        // 普查河流：sfpc 1 内河 / 0 外河，名称包含 rvnm，起点在半径 dista（km）内，近的在前
        s.on("HlfhApp-getNearRiverList.do", r -> {
            Double radius = number(r.get("hlfhParam.dista"));
            List<JSONObject> found = new ArrayList<>();
            for (Object o : s.list("pcRivers")) {
                JSONObject river = pcRiver((JSONObject) o, r);
                if (!r.get("hlfhParam.sfpc").equals(river.getString("sfpc")) || !river.getString("rvnm").contains(r.get("hlfhParam.rvnm"))) continue;
                if (radius != null && river.get("dista") != null && river.getDoubleValue("dista") > radius) continue;
                found.add(river);
            }
            found.sort(Comparator.comparingDouble(row -> row.get("dista") == null ? 0 : row.getDoubleValue("dista")));
            JSONObject o = SdhzServer.ok();
            o.put("data", found);
            return o;
        });

        s.on("HlfhApp-getRiverInfo.do", r -> {
            JSONObject river = s.find("pcRivers", "id", r.get("hlfhParam.id"));
            if (river == null) return SdhzServer.fail("该河流不存在");
            JSONObject o = SdhzServer.ok();
            o.put("data", pcRiver(river, r));
            return o;
        });

        s.on("ShxmApp-queryShxmInfo.do", r -> pointDetail(s, r, r.get("riverProjectBean.id"), "17", "bean"));
        s.on("pwk-Pwk-getPwkDetail.do", r -> pointDetail(s, r, r.get("waterSampleBean.id"), "7", "bean"));
    }

    /** A census river with its distance (km, from its source point) to the posted position */
    private static JSONObject pcRiver(JSONObject river, SdhzServer.Req r) {
        JSONObject row = river.clone();
        Double km = distance(r.get("hlfhParam.zbType"), r.get("hlfhParam.lgtd"), r.get("hlfhParam.lttd"), river.getString("hy_lgtd"), river.getString("hy_lttd"));
        if (km != null) row.put("dista", String.format(Locale.US, "%.1f", km));
        return row;
    }

    /** One page of rows by pager.pageNo / pager.pageSize (all rows when no page size is posted). */
    static List<JSONObject> page(List<JSONObject> rows, SdhzServer.Req r) {
        Double size = number(r.get("pager.pageSize"));
        if (size == null) return rows;
        Double no = number(r.get("pager.pageNo"));
        int from = (int) ((no == null ? 0 : no - 1) * size);
        return rows.subList(Math.min(from, rows.size()), Math.min(from + size.intValue(), rows.size()));
    }

    static Double number(String v) {
        try {
            return Double.valueOf(v);
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Great-circle distance in km from the posted position to a stored point, or null when a coordinate is missing.
     * The app sends some positions as (lat, lng) in the lgtd/lttd fields: in China longitude is always the larger
     * value, so each pair is read that way. The position is AMap's (GCJ-02) unless zbType is 1 (a point of the data).
     */
    static Double distance(String zbType, String lgtd1, String lttd1, String lgtd2, String lttd2) {
        Double a1 = number(lgtd1), b1 = number(lttd1), a2 = number(lgtd2), b2 = number(lttd2);
        if (a1 == null || b1 == null || a2 == null || b2 == null || a1 == 0 || b1 == 0) return null;
        return "1".equals(zbType) ? SdhzServer.km(Math.min(a1, b1), Math.max(a1, b1), Math.min(a2, b2), Math.max(a2, b2))
                : SdhzServer.kmFromApp(Math.min(a1, b1), Math.max(a1, b1), Math.min(a2, b2), Math.max(a2, b2));
    }
}
