package sdhzsys;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Works endpoints. */
class WorksApi {


    // ---- river patrol and event helpers ----
    /** The patrol rules (seed.json "patrolRule") */
    private static JSONObject rule(SdhzServer s) {
        return s.db.getJSONObject("patrolRule");
    }

    /** Distance in metres from a stored point to a position the app posts (AMap's) */
    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        return SdhzServer.kmFromApp(lat2, lng2, lat1, lng1) * 1000;
    }

    /** Addresses of the photos uploaded during a task */
    private static JSONArray taskImgs(SdhzServer s, String taskId) {
        JSONArray out = new JSONArray();
        for (Object o : s.list("taskimgs")) if (taskId.equals(((JSONObject) o).getString("taskid"))) out.add(((JSONObject) o).getString("url"));
        return out;
    }

    /** Keeps the uploaded files under the folder and answers their addresses */
    private static JSONArray urls(SdhzServer s, SdhzServer.Req r, String folder) {
        JSONArray out = new JSONArray();
        for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
            String key = folder + "/" + r.fileNames.get(f.getKey());
            s.uploads.put(key, f.getValue());
            out.add(s.base() + "/upload/" + key);
        }
        return out;
    }
    /** A length the app sends in metres as the patrol records show it: km, two decimals ("" stays "") */
    private static String km(String metres) {
        return metres.isEmpty() ? metres : String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(metres) / 1000);
    }

    /** Seconds from a task's start to its end ("yyyy-MM-dd HH:mm:ss"), as the records read 巡查用时; "" without both */
    private static String seconds(String start, String end) {
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        try {
            return String.valueOf(java.time.Duration.between(java.time.LocalDateTime.parse(start, f), java.time.LocalDateTime.parse(end, f)).getSeconds());
        } catch (RuntimeException missing) {
            return "";
        }
    }

    /** The river of a river or reach code (SdhzServer.reach), or null */
    private static JSONObject riverOf(SdhzServer s, String code) {
        JSONObject river = s.find("rivers", "rvcd", code), reach = s.reach(code);
        return river != null || reach == null ? river : s.find("rivers", "rvcd", reach.getString("rvcd"));
    }
    /**
     * A patrol's reach as its records show it after the river's name (rvnm + hdmc, rvnm(hdmc)): {the name of its reach
     * (SdhzServer.reach of the task's hdbm) less the river's, the reach's length in km (else its map point's, else the
     * river's)}
     */
    static String[] patrolReach(SdhzServer s, JSONObject task, JSONObject river) {
        JSONObject hd = s.reach(task.getString("hdbm")), point = s.find("mapPoints", "hdbm", task.getString("hdbm"));
        String rvnm = river == null ? "" : river.getString("rvnm"), name = SdhzServer.reachName(hd);
        String length = hd != null && hd.getString("length") != null ? hd.getString("length") : point != null ? point.getString("length")
                : river == null ? "" : river.getString("length");
        return new String[]{name.startsWith(rvnm) ? name.substring(rvnm.length()) : name, length};
    }
    /** 上报人、待处理人后括号里的职务（事件行）：各自用户的 adminduty（待处理人只有一位时） */
    private static void duties(SdhzServer s, JSONObject ev, JSONObject row) {
        JSONObject reporter = s.find("users", "id", ev.getString("reporterid")), handler = s.find("users", "id", ev.getString("zxclrid"));
        row.put("adminduty", reporter == null ? "" : reporter.getString("adminduty"));
        row.put("hadminduty", handler == null ? "" : handler.getString("adminduty"));
    }
    private static boolean followed(SdhzServer s, String eventId, String userId) {
        for (Object o : s.list("follows"))
            if (eventId.equals(((JSONObject) o).getString("eventid")) && userId.equals(((JSONObject) o).getString("userid"))) return true;
        return false;
    }
    /** Keeps an event's uploaded photos (im…), video (vi…) and voice (vo…) on it */
    private static void putMedia(SdhzServer s, SdhzServer.Req r, JSONObject ev) {
        JSONArray photos = ev.getJSONArray("beforeImgArray");
        if (photos == null) ev.put("beforeImgArray", photos = new JSONArray());
        for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
            String key = "event" + ev.getString("id") + "/" + r.fileNames.get(f.getKey());
            s.uploads.put(key, f.getValue());
            String url = s.base() + "/upload/" + key;
            if (f.getKey().startsWith("vi")) ev.put("videoUrl", url);
            else if (f.getKey().startsWith("vo")) ev.put("voiceUrl", url);
            else photos.add(url);
        }
        ev.put("photobefore", String.join(",", photos.toJavaList(String.class)));
    }

    // ---- work record and statistics helpers ----
    private static String kStatusName(String status) {
        return "0".equals(status) ? "未处理" : "1".equals(status) ? "处理中" : "2".equals(status) ? "已完结" : "";
    }

    /** Empty filter matches all; otherwise equal (or contained, for text search) */
    private static boolean kMatch(String filter, String value, boolean contains) {
        if (filter.isEmpty()) return true;
        if (value == null) return false;
        return contains ? value.contains(filter) : value.equals(filter);
    }

    /** 巡查人身份 (userBean.flag) as the charts name it */
    private static String kFlagName(String flag) {
        switch (flag) {
            case "10": return "省级河长";
            case "11": return "市级河长";
            case "12": return "县级河长";
            case "13": return "办公室人员";
            case "2": return "河管员";
            default: return "其他";
        }
    }

    private static JSONObject kFlagRow(String flag, String name, int num) {
        JSONObject row = new JSONObject(true);
        row.put("flag", flag);
        row.put("flagName", name);
        row.put("num", String.valueOf(num));
        return row;
    }

    /** The asked period [from, to]: yn "yyyy-MM", or timeperiod 1 本周, 2 本月, 3 近三月, 4 近六月, 5 本年 */
    private static java.time.LocalDate[] kPeriod(SdhzServer.Req r) {
        java.time.LocalDate today = java.time.LocalDate.now(), from;
        java.time.LocalDate to = today;
        String yn = r.get("yn");
        if (!yn.isEmpty()) {
            from = java.time.LocalDate.parse(yn + "-01");
            to = from.plusMonths(1).minusDays(1);
        } else {
            switch (r.get("timeperiod")) {
                case "1": from = today.with(java.time.DayOfWeek.MONDAY); break;
                case "3": from = today.minusMonths(3); break;
                case "4": from = today.minusMonths(6); break;
                case "5": from = today.withDayOfYear(1); break;
                default: from = today.withDayOfMonth(1);
            }
        }
        return new java.time.LocalDate[]{from, to};
    }

    /** Whether a "yyyy-MM-dd…" time falls in the period */
    private static boolean kIn(java.time.LocalDate[] period, String time) {
        if (time == null || time.length() < 10) return false;
        java.time.LocalDate day = java.time.LocalDate.parse(time.substring(0, 10));
        return !day.isBefore(period[0]) && !day.isAfter(period[1]);
    }

    /** Finished tasks whose start falls in the asked period */
    private static java.util.List<JSONObject> kTasksIn(SdhzServer s, SdhzServer.Req r) {
        java.time.LocalDate[] period = kPeriod(r);
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        for (Object t : s.list("tasks")) {
            JSONObject task = (JSONObject) t;
            if ("2".equals(task.getString("status")) && kIn(period, task.getString("starttime"))) out.add(task);
        }
        return out;
    }

    /** Events of the river (userBean.rvcd) reported in the asked period */
    private static java.util.List<JSONObject> kEventsIn(SdhzServer s, SdhzServer.Req r) {
        java.time.LocalDate[] period = kPeriod(r);
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        for (Object e : s.list("events")) {
            JSONObject ev = (JSONObject) e;
            if (r.get("userBean.rvcd").equals(ev.getString("rvcd")) && kIn(period, ev.getString("reportdate"))) out.add(ev);
        }
        return out;
    }

    /** The reach an event lies on, named (a reach without a name of its own is the whole river) */
    private static String kReach(JSONObject ev) {
        String hdmc = ev.getString("hdmc");
        return hdmc == null || hdmc.isEmpty() ? ev.getString("rvnm") : hdmc;
    }
    /**
     * 清违清障回头看: the supervision problems (dcProblems) put on the look-back list (dcType 1 核查, 0 抽查,
     * 2 未核查; xhzt 2 已销号, 1 未销号); region by code prefix; an empty filter matches all
     */
    private static java.util.List<JSONObject> htkRows(SdhzServer s, String area, String rvcd, String rvnm, String descr, String xhzt, String dcType) {
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        for (Object q : s.list("dcProblems")) {
            JSONObject p = (JSONObject) q;
            if ("1".equals(p.getString("issc")) || p.getString("dcType") == null || !SdhzServer.within(String.valueOf(p.getString("xzqh")), area)) continue;
            if (kMatch(rvcd, p.getString("rvcd"), false) && kMatch(rvnm, p.getString("rvnm"), true) && kMatch(descr, p.getString("wtDescr"), true)
                    && kMatch(xhzt, p.getString("xhzt"), false) && kMatch(dcType, p.getString("dcType"), false)) out.add(p);
        }
        return out;
    }

    /** One statistics row: the counts behind each cell are the lists the cell opens (tbType → xhzt, dcType) */
    private static JSONObject htkCounts(SdhzServer s, String id, String name, String area, String rvcd) {
        JSONObject row = new JSONObject(true);
        row.put("id", id);
        row.put("name", name);
        row.put("znum", String.valueOf(htkRows(s, area, rvcd, "", "", "", "").size()));
        row.put("ynum", String.valueOf(htkRows(s, area, rvcd, "", "", "2", "1").size()));
        row.put("wnum", String.valueOf(htkRows(s, area, rvcd, "", "", "1", "1").size()));
        row.put("hnum", String.valueOf(htkRows(s, area, rvcd, "", "", "", "2").size()));
        row.put("ynum1", String.valueOf(htkRows(s, area, rvcd, "", "", "2", "0").size()));
        row.put("wnum1", String.valueOf(htkRows(s, area, rvcd, "", "", "1", "0").size()));
        return row;
    }

    static void register(SdhzServer s) {
        // ---- river patrol and events ----
        // 巡河任务: tasks (status 1 running, 3 paused, 2 finished; discarded ones are removed; zonglength in metres while
        // running, as the app resumes it, in km once finished, as the records show it), their track points
        // (positions) and photos (taskimgs); rules in seed.json "patrolRule".
        s.on("TaskApp-queryRiverDistance.do", r -> {
            JSONObject river = s.find("rivers", "rvcd", r.get("signBean.rvcd"));
            if (river == null) return SdhzServer.fail("未找到该河段");
            double d = meters(river.getDoubleValue("lttd"), river.getDoubleValue("lgtd"),
                    Double.parseDouble(r.get("signBean.lttd")), Double.parseDouble(r.get("signBean.lgtd")));
            JSONObject o = SdhzServer.ok();
            o.put("distance", String.valueOf(Math.round(d)));
            boolean near = d <= rule(s).getDoubleValue("hgDistance");
            o.put("isHg", near ? "1" : "0");
            o.put("message", near ? "" : "您距离" + river.getString("rvnm") + "约" + Math.round(d) + "米，不在巡河范围内，是否继续开始巡河？");
            return o;
        });
        s.on("TaskApp-faceRecognition.do", r -> {
            if (s.find("users", "id", r.get("taskBean.userid")) == null) return SdhzServer.fail("该用户不存在");
            JSONObject o = SdhzServer.ok();
            JSONObject face = new JSONObject(true);
            face.put("sfyzrl", "0");
            face.put("sfkqxh", "1");
            face.put("xhts", "");
            face.put("rlts", "");
            face.put("xsd", 0.8);
            o.put("faceParam", face);
            o.put("headUrl", "");
            return o;
        });
        s.on("TaskApp-turnOnTask.do", r -> {
            JSONObject task = new JSONObject(true);
            task.put("id", s.nextId());
            for (String k : new String[]{"userid", "rvcd", "hdbm", "weather", "starttime", "lgtd", "lttd", "standard", "xhtype"})
                task.put(k, r.get("taskBean." + k));
            SdhzServer.storeFromApp(task);
            task.put("status", "1");
            s.list("tasks").add(task);
            JSONObject o = SdhzServer.ok();
            o.put("taskid", task.getString("id"));
            return o;
        });
        s.on("TaskApp-queryTaskParam.do", r -> {
            JSONObject param = new JSONObject(true);
            JSONObject rule = rule(s);
            param.put("img", rule.getString("img"));
            param.put("imgnum", rule.getString("imgnum"));
            param.put("log", rule.getString("log"));
            param.put("info", rule.getString("info"));
            param.put("yscnum", String.valueOf(taskImgs(s, r.get("taskBean.id")).size()));
            JSONObject o = SdhzServer.ok();
            o.put("param", param);
            return o;
        });
        s.on("TaskApp-breakTask.do", r -> {
            JSONObject task = s.find("tasks", "id", r.get("taskBean.id"));
            if (task == null || !"1".equals(task.getString("status"))) return SdhzServer.fail("该巡河任务未在进行");
            task.put("status", "3");
            for (String k : new String[]{"breaktime", "zongtime", "zonglength", "lgtd", "lttd"}) task.put(k, r.get("taskBean." + k));
            SdhzServer.storeFromApp(task);
            return SdhzServer.ok();
        });
        s.on("TaskApp-reopenTask.do", r -> {
            JSONObject task = s.find("tasks", "id", r.get("taskBean.id"));
            if (task == null || !"3".equals(task.getString("status"))) return SdhzServer.fail("该巡河任务未暂停");
            task.put("status", "1");
            task.put("reopentime", r.get("taskBean.starttime"));
            return SdhzServer.ok();
        });
        s.on("TaskApp-discardTask.do", r -> {
            JSONObject task = s.find("tasks", "id", r.get("taskBean.id"));
            if (task == null) return SdhzServer.fail("该巡河任务不存在");
            s.list("tasks").remove(task);
            return SdhzServer.ok();
        });
        s.on("TaskApp-validateLocus.do", r -> {
            JSONObject task = s.find("tasks", "id", r.get("taskBean.id"));
            if (task == null) return SdhzServer.fail("该巡河任务不存在");
            if (Double.parseDouble(r.get("taskBean.zonglength")) < rule(s).getDoubleValue("minLength")) {
                JSONObject o = SdhzServer.fail("巡河里程太短");
                o.put("status", "-2");
                return o;
            }
            JSONObject o = SdhzServer.ok();
            o.put("standard", task.getString("standard"));
            return o;
        });
        s.on("TaskApp-finishTask.do", r -> {
            JSONObject task = s.find("tasks", "id", r.get("taskBean.id"));
            if (task == null) return SdhzServer.fail("该巡河任务不存在");
            for (String k : new String[]{"endtime", "zongtime", "zonglength", "zongtimestr", "lgtd", "lttd", "standard", "ishg", "distance"})
                if (r.p.containsKey("taskBean." + k)) task.put(k, r.get("taskBean." + k));
            if (r.p.containsKey("taskBean.lgtd")) SdhzServer.storeFromApp(task);
            // the records show a finished patrol's length in km (the app sends metres) and its time from start to end
            if (r.p.containsKey("taskBean.zonglength")) task.put("zonglength", km(r.get("taskBean.zonglength")));
            if (String.valueOf(task.getString("zongtimestr")).isEmpty()) task.put("zongtimestr", seconds(task.getString("starttime"), task.getString("endtime")));
            JSONObject log = new JSONObject(true);
            log.put("updatetime", r.get("xhLogBean.updatetime"));
            log.put("title", r.get("xhLogBean.title"));
            log.put("description", r.get("xhLogBean.description"));
            log.put("img", urls(s, r, "task" + task.getString("id")));
            task.put("xhLog", log);
            task.put("status", "2");
            JSONObject o = SdhzServer.ok();
            o.put("zonglength", task.getString("zonglength"));
            o.put("zongtimestr", task.getString("zongtimestr"));
            return o;
        });
        s.on("UserPosition-addUserPosition.do", r -> {
            JSONObject p = new JSONObject(true);
            for (String k : new String[]{"taskid", "userid", "lgtd", "lttd", "hdbm", "rvcd", "datatime"}) p.put(k, r.get("userPositionBean." + k));
            SdhzServer.storeFromApp(p);
            s.list("positions").add(p);
            return SdhzServer.ok();
        });
        s.on("TaskApp-uploadTaskPicture.do", r -> {
            if (s.find("tasks", "id", r.get("taskBean.id")) == null) return SdhzServer.fail("该巡河任务不存在");
            for (Object url : urls(s, r, "task" + r.get("taskBean.id"))) {
                JSONObject img = new JSONObject(true);
                img.put("taskid", r.get("taskBean.id"));
                img.put("url", url);
                img.put("lgtd", r.get("taskBean.lgtd"));
                img.put("lttd", r.get("taskBean.lttd"));
                SdhzServer.storeFromApp(img);
                s.list("taskimgs").add(img);
            }
            JSONObject o = SdhzServer.ok();
            o.put("message", "上传成功");
            return o;
        });
        s.on("TaskApp-queryYscImg.do", r -> {
            JSONObject o = SdhzServer.ok();
            o.put("img", taskImgs(s, r.get("taskBean.id")));
            return o;
        });
        s.on("TaskApp-delTaskImg.do", r -> {
            JSONObject img = s.find("taskimgs", "url", r.get("taskBean.ipPort"));
            if (img == null || !img.getString("taskid").equals(r.get("taskBean.id"))) return SdhzServer.fail("照片不存在");
            s.list("taskimgs").remove(img);
            return SdhzServer.ok();
        });
        s.on("RiverApp-loadRiver.do", r -> {
            JSONObject river = s.find("rivers", "rvcd", r.get("taskBean.rvcd"));
            if (river == null) return SdhzServer.fail("未找到该河段");
            JSONObject hd = new JSONObject(true);
            hd.put("rvnm", river.getString("rvnm"));
            hd.put("hdmc", "");
            hd.put("startx", river.getString("lgtd"));
            hd.put("starty", river.getString("lttd"));
            hd.put("endx", river.getString("lgtd"));
            hd.put("endy", river.getString("lttd"));
            JSONObject o = SdhzServer.ok();
            o.put("hdBean", hd);
            o.put("point", new JSONArray()); // the seed keeps no river geometry
            return o;
        });
        s.on("RiverApp-loadHjLine.do", r -> {
            JSONObject o = SdhzServer.ok();
            o.put("point", new JSONArray());
            o.put("total", 0);
            return o;
        });
        s.on("EventApp-getEventByUserStatus.do", r -> {
            JSONArray rows = new JSONArray();
            for (Object e : s.list("events")) {
                JSONObject ev = (JSONObject) e;
                if (!r.get("eventBean.taskid").isEmpty() && r.get("eventBean.taskid").equals(ev.getString("taskid"))) {
                    JSONObject row = new JSONObject(true);
                    for (String k : new String[]{"id", "eventname", "status"}) row.put(k, ev.getString(k));
                    SdhzServer.gd(row, "", ev); // the patrol map (AMap) draws them as they are
                    rows.add(row);
                }
            }
            JSONArray list = new JSONArray();
            for (Object x : s.list("xmhh")) {
                JSONObject photo = (JSONObject) x;
                if (r.get("eventBean.taskid").isEmpty() || !r.get("eventBean.taskid").equals(photo.getString("taskid"))) continue;
                JSONObject shown = photo.clone();
                SdhzServer.gd(shown, "", photo);
                list.add(shown);
            }
            JSONObject o = SdhzServer.ok();
            o.put("rows", rows);
            o.put("list", list);
            return o;
        });

        // 事件: events (status 0 未处理, 1 处理中, 2 已完结), their steps (eventProcess) and followers
        s.on("EventApp-queryEventLogList.do", r -> {
            String user = r.get("eventBean.reporterid"), my = r.get("eventBean.my"), rvcd = r.get("eventBean.rvcd");
            JSONArray rows = new JSONArray();
            JSONArray events = s.list("events");
            for (int i = events.size() - 1; i >= 0; i--) { // newest first
                JSONObject ev = events.getJSONObject(i);
                if (!ev.getString("status").equals(r.get("eventBean.status"))) continue;
                if (!rvcd.isEmpty() && !rvcd.equals(ev.getString("hdbm")) && !rvcd.equals(ev.getString("rvcd"))) continue;
                boolean mine = user.equals(ev.getString("reporterid"));
                if ("my".equals(my) ? !mine : !my.isEmpty() && mine) continue;
                JSONObject row = ev.clone();
                duties(s, ev, row);
                rows.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("rows", SdhzServer.page(rows, r));
            return o;
        });
        s.on("EventApp-deleteEvent.do", r -> {
            JSONObject ev = s.find("events", "id", r.get("eventBean.id"));
            if (ev == null) return SdhzServer.fail("该事件不存在");
            if (!ev.getString("reporterid").equals(r.get("userDevBean.telphone"))) return SdhzServer.fail("只能删除自己上报的事件");
            if (!"0".equals(ev.getString("status"))) return SdhzServer.fail("事件已在处理，不能删除");
            s.list("events").remove(ev);
            return SdhzServer.ok();
        });
        s.on("EventApp-queryEventLogDetails.do", r -> {
            JSONObject ev = s.find("events", "id", r.get("eventBean.id"));
            if (ev == null) return SdhzServer.fail("该事件不存在");
            JSONObject bean = ev.clone();
            SdhzServer.gd(bean, "", ev); // the detail's map (AMap) draws it as it is
            if (!bean.containsKey("eventProcess")) bean.put("eventProcess", new JSONArray());
            // the detail shows the handling way and urgency as words (the lists keep the codes)
            bean.put("clfs", "1".equals(ev.getString("clfs")) ? "上报" : "2".equals(ev.getString("clfs")) ? "自行处理" : "3".equals(ev.getString("clfs")) ? "派发" : "");
            bean.put("eventleavel", "1".equals(ev.getString("eventleavel")) ? "紧急" : "一般");
            bean.put("sfsc", followed(s, ev.getString("id"), r.get("userDevBean.telphone")) ? "1" : "0");
            JSONObject o = SdhzServer.ok();
            o.put("eventBean", bean);
            return o;
        });
        s.on("HomeApp-myFollowApp.do", r -> {
            String user = r.get("eventFollowBean.userid"), id = r.get("eventFollowBean.eventid");
            if (s.find("events", "id", id) == null) return SdhzServer.fail("该事件不存在");
            JSONObject o = SdhzServer.ok();
            if (followed(s, id, user)) {
                s.list("follows").removeIf(f -> id.equals(((JSONObject) f).getString("eventid")) && user.equals(((JSONObject) f).getString("userid")));
                o.put("flag", "0");
                o.put("message", "已取消跟踪");
            } else {
                JSONObject f = new JSONObject(true);
                f.put("eventid", id);
                f.put("userid", user);
                s.list("follows").add(f);
                o.put("flag", "1");
                o.put("message", "跟踪成功");
            }
            return o;
        });
        s.on("EventApp-queryPost.do", r -> {
            // 下一步: the transitions of seed.json "eventFlow"; one that hands the event on lists the other users
            JSONArray govlist = new JSONArray();
            for (Object t : s.db.getJSONArray("eventFlow")) {
                JSONObject flow = (JSONObject) t, gov = new JSONObject(true);
                gov.put("transition", flow.getString("transition"));
                gov.put("taskId", r.get("eventBean.workflowId") + "-" + flow.getString("transition"));
                gov.put("isCheck", false);
                JSONArray data = new JSONArray();
                if ("1".equals(flow.getString("choose"))) {
                    for (Object u : s.list("users")) {
                        JSONObject user = (JSONObject) u;
                        if (user.getString("id").equals(r.get("userDevBean.telphone"))) continue;
                        JSONObject person = new JSONObject(true);
                        person.put("userId", user.getString("id"));
                        person.put("name", user.getString("realname"));
                        person.put("adminduty", user.getJSONArray("roles").getJSONObject(0).getString("roleName"));
                        data.add(person);
                    }
                }
                gov.put("data", data);
                govlist.add(gov);
            }
            JSONObject post = new JSONObject(true);
            post.put("status", "1");
            post.put("govlist", govlist);
            JSONObject o = SdhzServer.ok();
            o.put("appPost", post);
            return o;
        });
        s.on("EventApp-handleEvents.do", r -> {
            JSONObject ev = s.find("events", "id", r.get("eventProcessBean.eventid"));
            if (ev == null) return SdhzServer.fail("该事件不存在");
            if ("2".equals(ev.getString("status"))) return SdhzServer.fail("该事件已完结");
            JSONObject handler = s.find("users", "id", r.get("eventProcessBean.handlpersonid"));
            JSONObject step = new JSONObject(true);
            step.put("handlpersonid", r.get("eventProcessBean.handlpersonid"));
            step.put("handlperson", handler == null ? "" : handler.getString("realname"));
            step.put("adminduty", handler == null ? "" : handler.getString("adminduty")); // 流程行：处理人(职务)
            step.put("opinion", r.get("eventProcessBean.opinion"));
            step.put("statusname", r.get("eventProcessBean.flowto"));
            step.put("handldate", AhpcApi.now());
            step.put("photoArray", urls(s, r, "event" + ev.getString("id")));
            JSONArray steps = ev.getJSONArray("eventProcess");
            if (steps == null) ev.put("eventProcess", steps = new JSONArray());
            steps.add(0, step);
            String flowto = r.get("eventProcessBean.flowto");
            if ("完结".equals(flowto)) {
                ev.put("status", "2");
                ev.put("hpstatus", "已办结");
            } else {
                ev.put("status", "1");
                ev.put("hpstatus", flowto);
                java.util.List<String> names = new java.util.ArrayList<>();
                for (String id : r.get("eventProcessBean.zxclr").split(",")) {
                    JSONObject u = s.find("users", "id", id.trim());
                    if (u != null) names.add(u.getString("realname"));
                }
                ev.put("sprid", r.get("eventProcessBean.zxclr"));
                ev.put("zxclrid", r.get("eventProcessBean.zxclr"));
                ev.put("handlperson", String.join(",", names));
                JSONArray zjrids = ev.getJSONArray("zjrids");
                if (zjrids == null) ev.put("zjrids", zjrids = new JSONArray());
                if (!zjrids.contains(r.get("eventProcessBean.handlpersonid"))) zjrids.add(r.get("eventProcessBean.handlpersonid"));
            }
            ev.put("hpdate", step.getString("handldate"));
            return SdhzServer.ok();
        });
        s.on("EventApp-getEventLx.do", r -> {
            JSONObject o = SdhzServer.ok();
            o.put("listbig", s.db.getJSONArray("eventTypes"));
            o.put("video", "1");
            return o;
        });
        // 事件上报 (multipart: photos im…, video vi…, voice vo…)
        s.on("EventApp-submitEventApp.do", r -> {
            if (r.get("eventBean.hdbm").isEmpty()) return SdhzServer.fail("请选择河段");
            JSONObject river = s.find("rivers", "rvcd", r.get("eventBean.rvcd"));
            JSONObject reporter = s.find("users", "id", r.get("eventBean.reporterid"));
            JSONObject ev = new JSONObject(true);
            ev.put("id", s.nextId());
            for (String k : new String[]{"eventtype", "eventname", "eventleavel", "reporterid", "reportdate", "address", "lgtd", "lttd",
                    "eventcontent", "rvcd", "hdbm", "clfs", "taskid", "handlperson"})
                ev.put(k, r.get("eventBean." + k));
            SdhzServer.storeFromApp(ev);
            ev.put("eventtypemc", ev.getString("eventtype"));
            ev.put("eventnamemc", ev.getString("eventname"));
            // the lists show the type words
            for (Object t : s.db.getJSONArray("eventTypes")) {
                JSONObject type = (JSONObject) t;
                if (!type.getString("value").equals(ev.getString("eventtype"))) continue;
                ev.put("eventtype", type.getString("key"));
                for (Object c : type.getJSONArray("children"))
                    if (((JSONObject) c).getString("value").equals(ev.getString("eventnamemc"))) ev.put("eventname", ((JSONObject) c).getString("key"));
            }
            ev.put("reporter", reporter == null ? "" : reporter.getString("realname"));
            ev.put("rvnm", river == null ? "" : river.getString("rvnm"));
            // 河段名称（详情读 hdmc）：河段的名字；整条河上报的（hdbm 即河流代码）是河流的名字，如种子 hds 的整河段
            JSONObject reach = s.reach(ev.getString("hdbm"));
            ev.put("hdmc", reach != null ? SdhzServer.reachName(reach) : river != null && river.getString("rvcd").equals(ev.getString("hdbm")) ? river.getString("rvnm") : "");
            ev.put("status", "0");
            ev.put("hpstatus", "待受理");
            ev.put("sprid", "");
            // 上报: the event goes to the river chief of its river's area, who handles it first
            JSONObject chief = "1".equals(ev.getString("clfs")) ? RiversApi.chief(s, river) : null;
            if (chief != null) {
                ev.put("sprid", chief.getString("id"));
                ev.put("zxclrid", chief.getString("id"));
                ev.put("handlperson", chief.getString("realname"));
                ev.put("workflowId", "wf" + ev.getString("id"));
            }
            putMedia(s, r, ev);
            s.list("events").add(ev);
            JSONObject o = SdhzServer.ok();
            o.put("message", "上报成功");
            return o;
        });
        s.on("EventApp-updateEvent.do", r -> {
            JSONObject ev = s.find("events", "id", r.get("eventBean.id"));
            if (ev == null) return SdhzServer.fail("该事件不存在");
            if (!"0".equals(ev.getString("status"))) return SdhzServer.fail("事件已在处理，不能修改");
            ev.put("eventcontent", r.get("eventBean.eventcontent"));
            JSONArray keep = new JSONArray();
            for (String url : r.get("photourl").split(",")) if (!url.isEmpty()) keep.add(url);
            ev.put("beforeImgArray", keep);
            if (r.get("videoUrl").isEmpty()) ev.put("videoUrl", "");
            if (r.get("voiceUrl").isEmpty()) ev.put("voiceUrl", "");
            putMedia(s, r, ev);
            JSONObject o = SdhzServer.ok();
            o.put("message", "修改成功");
            return o;
        });
        s.on("EventApp-queryEventDetails.do", r -> {
            JSONObject ev = s.find("events", "id", r.get("eventBean.id"));
            if (ev == null) return SdhzServer.fail("该事件不存在");
            JSONObject bean = new JSONObject(true);
            bean.put("beforeImgArray", ev.getJSONArray("beforeImgArray"));
            bean.put("photobefore", ev.getString("photobefore"));
            JSONArray videos = new JSONArray();
            if (ev.getString("videoUrl") != null && !ev.getString("videoUrl").isEmpty()) videos.add(ev.getString("videoUrl"));
            bean.put("videoArray", videos);
            bean.put("videoId", videos.isEmpty() ? "" : ev.getString("id") + "-video");
            bean.put("videoUrl", ev.getString("videoUrl"));
            bean.put("videoPicUrl", ev.getString("videoPicUrl"));
            bean.put("voiceUrl", ev.getString("voiceUrl"));
            bean.put("voiceId", ev.getString("voiceUrl") == null || ev.getString("voiceUrl").isEmpty() ? "" : ev.getString("id") + "-voice");
            JSONObject o = SdhzServer.ok();
            o.put("eventBean", bean);
            return o;
        });
        // 河湖选择: the seeded rivers (one reach each: hdbm = rvcd), nearest first when a position is given
        SdhzServer.Endpoint riverList = r -> {
            String name = r.get("riverXzqhBean.rvnm"), lttd = r.get("riverXzqhBean.lttd"), lgtd = r.get("riverXzqhBean.lgtd");
            JSONArray rows = new JSONArray();
            for (Object o : s.list("rivers")) {
                JSONObject river = (JSONObject) o;
                if (!name.isEmpty() && !river.getString("rvnm").contains(name)) continue;
                JSONObject row = new JSONObject(true);
                row.put("rvcd", river.getString("rvcd"));
                row.put("rvnm", river.getString("rvnm"));
                row.put("hdbm", river.getString("rvcd"));
                row.put("hdmc", "");
                row.put("xzqh", river.getString("xzqh"));
                JSONObject area = s.find("xzqh", "code", river.getString("xzqh"));
                row.put("areaid", river.getString("xzqh"));
                row.put("areaname", area == null ? "" : area.getString("name"));
                row.put("subnum", "0");
                if (!lttd.isEmpty() && !lgtd.isEmpty()) // km, as the list shows it ("0.0" is not shown)
                    row.put("dista", String.format(java.util.Locale.ROOT, "%.1f", SdhzServer.kmFromApp(Double.parseDouble(lttd), Double.parseDouble(lgtd),
                            river.getDoubleValue("lttd"), river.getDoubleValue("lgtd"))));
                rows.add(row);
            }
            if (!lttd.isEmpty() && !lgtd.isEmpty()) rows.sort((a, b) -> Double.compare(((JSONObject) a).getDoubleValue("dista"), ((JSONObject) b).getDoubleValue("dista")));
            JSONObject out = SdhzServer.ok();
            out.put("list", r.p.containsKey("pager.pageNo") ? SdhzServer.page(rows, r) : rows);
            return out;
        };
        s.on("QwzzApp-selectRiverToProv.do", riverList);
        s.on("QwzzApp-selectRiverList.do", riverList);
        s.on("QwzzApp-selectSubRiverList.do", r -> {
            JSONObject out = SdhzServer.ok();
            out.put("list", new JSONArray()); // the seeded rivers have no sub-reaches
            return out;
        });
        // 美景分享: posts (xmhh) with their photos, likes (xmhhZans) and comments (xmhhComments)
        s.on("XmhhApp-addXmhh.do", r -> {
            if (r.files.isEmpty()) return SdhzServer.fail("请上传照片");
            JSONObject river = riverOf(s, r.get("xmhhBean.rvnm")); // a river's code, or on a patrol its reach's
            JSONObject user = s.find("users", "id", r.get("userDevBean.telphone"));
            JSONObject post = new JSONObject(true);
            post.put("id", s.nextId());
            post.put("userid", r.get("userDevBean.telphone"));
            post.put("taskid", r.get("eventBean.taskid"));
            for (String k : new String[]{"address", "lgtd", "lttd", "decription", "xingming"}) post.put(k, r.get("xmhhBean." + k));
            SdhzServer.storeFromApp(post);
            post.put("rvcd", river == null ? r.get("xmhhBean.rvnm") : river.getString("rvcd"));
            post.put("hdbm", r.get("xmhhBean.rvnm"));
            post.put("rvnm", river == null ? "" : river.getString("rvnm"));
            post.put("headUrl", user == null ? "" : user.getString("headUrl"));
            post.put("createtime", AhpcApi.now());
            post.put("photoArrays", urls(s, r, "xmhh" + post.getString("id")));
            s.list("xmhh").add(0, post); // newest first
            JSONObject o = SdhzServer.ok();
            o.put("message", "分享成功");
            return o;
        });
        // the rivers to share a photo of: the first reach entry stands for the whole river (the seed has no reaches)
        s.on("XmhhApp-selectRvList.do", r -> {
            JSONArray rows = new JSONArray();
            for (Object o : s.list("rivers")) {
                JSONObject river = (JSONObject) o;
                JSONObject row = new JSONObject(true);
                row.put("id", river.getString("rvcd"));
                row.put("rvcd", river.getString("rvcd"));
                row.put("rvnm", river.getString("rvnm"));
                row.put("name", "");
                JSONObject whole = new JSONObject(true);
                whole.put("id", river.getString("rvcd"));
                whole.put("rvcd", river.getString("rvcd"));
                whole.put("name", "全河");
                JSONArray reaches = new JSONArray();
                reaches.add(whole);
                row.put("rvSdBean", reaches);
                rows.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("rvFt", rows);
            return o;
        });
        s.on("XmhhApp-getXmhhList.do", r -> {
            String userId = r.get("xmhhBean.userid");
            JSONArray rows = new JSONArray();
            for (Object p : s.list("xmhh")) {
                JSONObject row = ((JSONObject) p).clone();
                int zans = 0;
                boolean mine = false;
                for (Object z : s.list("xmhhZans")) {
                    if (!row.getString("id").equals(((JSONObject) z).getString("xmhhid"))) continue;
                    zans++;
                    mine |= userId.equals(((JSONObject) z).getString("userid"));
                }
                int comments = 0;
                for (Object c : s.list("xmhhComments")) if (row.getString("id").equals(((JSONObject) c).getString("xmhhid"))) comments++;
                row.put("zancount", zans);
                row.put("zanflag", mine ? "1" : "0");
                row.put("plcount", String.valueOf(comments));
                rows.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("rows", SdhzServer.page(rows, r));
            return o;
        });
        s.on("XmhhApp-dianZan.do", r -> {
            if (s.find("xmhh", "id", r.get("xmhhZanBean.xmhhid")) == null) return SdhzServer.fail("该分享已删除");
            for (Object z : s.list("xmhhZans"))
                if (r.get("xmhhZanBean.xmhhid").equals(((JSONObject) z).getString("xmhhid")) && r.get("xmhhZanBean.userid").equals(((JSONObject) z).getString("userid")))
                    return SdhzServer.fail("您已赞过");
            JSONObject zan = new JSONObject(true);
            zan.put("xmhhid", r.get("xmhhZanBean.xmhhid"));
            zan.put("userid", r.get("xmhhZanBean.userid"));
            s.list("xmhhZans").add(zan);
            return SdhzServer.ok();
        });
        s.on("XmhhApp-qxZan.do", r -> {
            boolean removed = s.list("xmhhZans").removeIf(z -> r.get("xmhhZanBean.xmhhid").equals(((JSONObject) z).getString("xmhhid"))
                    && r.get("xmhhZanBean.userid").equals(((JSONObject) z).getString("userid")));
            return removed ? SdhzServer.ok() : SdhzServer.fail("您还没有赞过");
        });
        s.on("XmhhApp-xmhhinfo.do", r -> {
            if (s.find("xmhh", "id", r.get("xmhhBean.id")) == null) return SdhzServer.fail("该分享已删除");
            JSONArray rows = new JSONArray();
            for (Object c : s.list("xmhhComments")) if (r.get("xmhhBean.id").equals(((JSONObject) c).getString("xmhhid"))) rows.add(c);
            JSONObject o = SdhzServer.ok();
            o.put("rows", SdhzServer.page(rows, r));
            return o;
        });
        s.on("XmhhApp-pinglun.do", r -> {
            if (s.find("xmhh", "id", r.get("xmhhCommentBean.xmhhid")) == null) return SdhzServer.fail("该分享已删除");
            JSONObject user = s.find("users", "id", r.get("xmhhCommentBean.userid"));
            JSONObject c = new JSONObject(true);
            c.put("xmhhid", r.get("xmhhCommentBean.xmhhid"));
            c.put("userid", r.get("xmhhCommentBean.userid"));
            c.put("xingming", user == null ? "" : user.getString("realname"));
            c.put("headUrl", user == null ? "" : user.getString("headUrl"));
            c.put("content", r.get("xmhhCommentBean.content"));
            c.put("createtime", AhpcApi.now());
            s.list("xmhhComments").add(0, c); // newest first
            return SdhzServer.ok();
        });
        // ---- work records and statistics ----
        // 待办事项: events that the user must handle (zxclrid), reported (reporterid) or forwarded (zjrids)
        s.on("EventApp-queryMyToDoList.do", r -> {
            String user = r.get("userBean.id"), remark = r.get("userBean.remark");
            JSONArray rows = new JSONArray();
            for (Object e : s.list("events")) {
                JSONObject ev = (JSONObject) e;
                boolean in;
                if ("dwcl".equals(remark)) in = user.equals(ev.getString("zxclrid")) && !"2".equals(ev.getString("status"));
                else if ("wfq".equals(remark)) in = user.equals(ev.getString("reporterid"));
                else if ("wzj".equals(remark)) in = ev.getJSONArray("zjrids") != null && ev.getJSONArray("zjrids").contains(user);
                else return SdhzServer.fail("未知的列表类型");
                if (!in) continue;
                if (!r.get("userBean.status").isEmpty() && !r.get("userBean.status").equals(ev.getString("status"))) continue;
                if (!r.get("userBean.rvcd").isEmpty() && !r.get("userBean.rvcd").equals(ev.getString("hdbm"))
                        && !r.get("userBean.rvcd").equals(ev.getString("rvcd"))) continue;
                if (!r.get("userBean.clfs").isEmpty() && !r.get("userBean.clfs").equals(ev.getString("clfs"))) continue;
                JSONObject row = ev.clone();
                row.put("statusname", kStatusName(ev.getString("status")));
                duties(s, ev, row);
                if (row.get("beforeImgArray") == null) row.put("beforeImgArray", new JSONArray());
                rows.add(row);
            }
            rows.sort((a, b) -> String.valueOf(((JSONObject) b).getString("reportdate")).compareTo(String.valueOf(((JSONObject) a).getString("reportdate"))));
            JSONObject o = SdhzServer.ok();
            o.put("totalrows", String.valueOf(rows.size()));
            o.put("rows", SdhzServer.page(rows, r));
            return o;
        });

        // 巡河记录: finished tasks with the patroller, river, track (positions), log (xhLog) and remark (xhbz)
        s.on("TaskApp-queryTaskList.do", r -> {
            String keyword = r.get("taskBean.keyword"), from = r.get("taskBean.starttime"), to = r.get("taskBean.endtime");
            JSONArray rows = new JSONArray();
            for (Object t : s.list("tasks")) {
                JSONObject task = (JSONObject) t;
                if (!"2".equals(task.getString("status"))) continue;
                if (!r.get("taskBean.userid").equals(task.getString("userid"))) continue;
                if (!r.get("taskBean.xhtype").equals(String.valueOf(task.getString("xhtype")))) continue;
                String day = String.valueOf(task.getString("starttime"));
                day = day.length() >= 10 ? day.substring(0, 10) : day;
                if (!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) continue;
                JSONObject river = s.find("rivers", "rvcd", task.getString("rvcd"));
                String rvnm = river == null ? "" : river.getString("rvnm");
                if (!keyword.isEmpty() && !rvnm.contains(keyword)) continue;
                JSONObject user = s.find("users", "id", task.getString("userid"));
                JSONObject row = new JSONObject(true);
                row.put("id", task.getString("id"));
                row.put("rvnm", rvnm);
                row.put("hdmc", patrolReach(s, task, river)[0]);
                row.put("starttime", task.getString("starttime"));
                row.put("username", user == null ? "" : user.getString("realname"));
                row.put("zonglength", task.getString("zonglength"));
                rows.add(row);
            }
            rows.sort((a, b) -> ((JSONObject) b).getString("starttime").compareTo(((JSONObject) a).getString("starttime")));
            JSONObject o = SdhzServer.ok();
            o.put("rows", SdhzServer.page(rows, r));
            return o;
        });
        s.on("TaskApp-queryTaskDetails.do", r -> {
            JSONObject task = s.find("tasks", "id", r.get("taskBean.id"));
            if (task == null) return SdhzServer.fail("该巡河记录不存在");
            JSONObject user = s.find("users", "id", task.getString("userid"));
            JSONObject river = s.find("rivers", "rvcd", task.getString("rvcd"));
            JSONObject bean = new JSONObject(true);
            bean.put("userid", task.getString("userid"));
            bean.put("username", user == null ? "" : user.getString("realname"));
            bean.put("telphone", user == null ? "" : user.getString("telphone"));
            bean.put("rvnm", river == null ? "" : river.getString("rvnm"));
            String[] reach = patrolReach(s, task, river);
            bean.put("hdmc", reach[0]);
            bean.put("rvlength", reach[1]);
            for (String k : new String[]{"starttime", "endtime", "weather", "zonglength", "zongtimestr", "xhbz"}) bean.put(k, task.getString(k));
            bean.put("hasDailyRecord", task.get("xhLog") != null ? "true" : "false");
            JSONArray events = new JSONArray();
            for (Object e : s.list("events")) {
                JSONObject ev = (JSONObject) e;
                if (!task.getString("id").equals(ev.getString("taskid"))) continue;
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"id", "eventname"}) row.put(k, ev.getString(k));
                SdhzServer.gd(row, "", ev); // the record's map (AMap) redraws events and track as they are
                events.add(row);
            }
            bean.put("event", events);
            bean.put("sbsjnum", String.valueOf(events.size()));
            // 巡查事件 of a supervision/survey patrol: its problems (dcProblems); of a flood-obstruction one: its problems (ahpc)
            int htk = 0, wt = 0;
            for (Object p : s.list("dcProblems"))
                if (task.getString("id").equals(((JSONObject) p).getString("taskid")) && !"1".equals(((JSONObject) p).getString("issc"))) htk++;
            for (Object p : s.list("ahpc")) if (task.getString("id").equals(((JSONObject) p).getString("taskid"))) wt++;
            bean.put("htknum", String.valueOf(htk));
            bean.put("wtNum", String.valueOf(wt));
            JSONArray track = new JSONArray();
            for (Object p : s.list("positions")) {
                JSONObject pos = (JSONObject) p;
                if (!task.getString("id").equals(pos.getString("taskid"))) continue;
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"datatime", "suspend"}) row.put(k, pos.getString(k));
                SdhzServer.gd(row, "", pos);
                track.add(row);
            }
            bean.put("userPosition", track);
            JSONObject o = SdhzServer.ok();
            o.put("taskBean", bean);
            return o;
        });
        s.on("TaskApp-queryTaskLog.do", r -> {
            JSONObject task = s.find("tasks", "id", r.get("taskid"));
            if (task == null || task.get("xhLog") == null) return SdhzServer.fail("暂无巡河日志");
            JSONObject log = new JSONObject(true);
            JSONObject user = s.find("users", "id", task.getString("userid"));
            for (String k : new String[]{"title", "description", "updatetime"}) log.put(k, task.getJSONObject("xhLog").getString(k));
            log.put("username", user == null ? "" : user.getString("realname"));
            JSONObject o = SdhzServer.ok();
            o.put("XhLogBean", log);
            return o;
        });
        s.on("TaskApp-updateXhbz.do", r -> {
            JSONObject task = s.find("tasks", "id", r.get("taskBean.id"));
            if (task == null) return SdhzServer.fail("该巡河记录不存在");
            if (!task.getString("userid").equals(r.get("userDevBean.telphone"))) return SdhzServer.fail("只能修改自己的巡河备注");
            task.put("xhbz", r.get("taskBean.xhbz"));
            JSONObject o = SdhzServer.ok();
            o.put("message", "修改成功");
            return o;
        });
        s.on("TaskApp-queryEventByTaskid.do", r -> {
            JSONArray list = new JSONArray();
            for (Object e : s.list("events")) {
                JSONObject ev = (JSONObject) e;
                if (!r.get("taskBean.id").equals(ev.getString("taskid"))) continue;
                JSONObject row = ev.clone();
                row.put("statusname", kStatusName(ev.getString("status")));
                duties(s, ev, row);
                if (row.get("beforeImgArray") == null) row.put("beforeImgArray", new JSONArray());
                list.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("eventList", list);
            return o;
        });

        // 智能分析: patrol counts of finished tasks in the period, by patroller identity (flag) and by river
        s.on("CyGzApp-queryFlagList.do", r -> {
            Map<String, Integer> counts = new java.util.LinkedHashMap<>();
            int all = 0;
            for (JSONObject task : kTasksIn(s, r)) {
                all++;
                counts.merge(String.valueOf(task.getString("flag")), 1, Integer::sum);
            }
            JSONArray users = new JSONArray();
            users.add(kFlagRow("", "所有", all));
            for (Map.Entry<String, Integer> c : counts.entrySet()) users.add(kFlagRow(c.getKey(), kFlagName(c.getKey()), c.getValue()));
            JSONObject o = SdhzServer.ok();
            o.put("userlist", users);
            return o;
        });
        s.on("CyGzApp-taskTj.do", r -> {
            String flag = r.get("userBean.flag");
            Map<String, Integer> counts = new java.util.LinkedHashMap<>();
            for (JSONObject task : kTasksIn(s, r)) {
                if (!flag.isEmpty() && !flag.equals(task.getString("flag"))) continue;
                counts.merge(task.getString("rvcd"), 1, Integer::sum);
            }
            JSONArray rivers = new JSONArray();
            for (Map.Entry<String, Integer> c : counts.entrySet()) {
                JSONObject river = s.find("rivers", "rvcd", c.getKey());
                JSONObject row = new JSONObject(true);
                row.put("rvnm", river == null ? c.getKey() : river.getString("rvnm"));
                row.put("hdmc", "");
                row.put("count", String.valueOf(c.getValue()));
                rivers.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("flag", flag);
            o.put("riverHdList", rivers);
            return o;
        });

        // 事件解决率: the river's events of the period by reach, resolved (已完结) or not
        s.on("CyGzApp-ztTj.do", r -> {
            Map<String, int[]> reaches = new java.util.LinkedHashMap<>();
            int all = 0, done = 0;
            for (JSONObject ev : kEventsIn(s, r)) {
                int[] c = reaches.computeIfAbsent(ev.getString("hdbm") + "\t" + kReach(ev), k -> new int[2]);
                c[0]++;
                all++;
                if ("2".equals(ev.getString("status"))) {
                    c[1]++;
                    done++;
                }
            }
            JSONObject river = s.find("rivers", "rvcd", r.get("userBean.rvcd"));
            if (reaches.isEmpty() && river != null) reaches.put(river.getString("rvcd") + "\t" + river.getString("rvnm"), new int[2]);
            JSONArray rows = new JSONArray();
            for (Map.Entry<String, int[]> c : reaches.entrySet()) {
                JSONObject row = new JSONObject(true);
                row.put("hdbm", c.getKey().split("\t")[0]);
                row.put("hdmc", c.getKey().split("\t")[1]);
                row.put("etznum", String.valueOf(c.getValue()[0]));
                row.put("etwnum", String.valueOf(c.getValue()[1]));
                row.put("etmnum", String.valueOf(c.getValue()[0] - c.getValue()[1]));
                rows.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("sjzs", String.valueOf(all));
            o.put("ycls", String.valueOf(done));
            o.put("wcls", String.valueOf(all - done));
            o.put("riverHdList", rows);
            return o;
        });
        // 河道水质: each water-quality station of the river, its class from the period's mean readings (8 无 when none)
        s.on("CyGzApp-szTj.do", r -> {
            java.time.LocalDate[] period = kPeriod(r);
            int[] classes = new int[9];
            JSONArray rows = new JSONArray();
            for (Object o : s.list("szStations")) {
                JSONObject st = (JSONObject) o;
                if (!r.get("userBean.rvcd").equals(st.getString("rvcd"))) continue;
                double cod = 0, nh3 = 0;
                int n = 0;
                for (Object x : s.list("szReadings")) {
                    JSONObject rd = (JSONObject) x;
                    if (!st.getString("stCd").equals(rd.getString("stCd")) || !kIn(period, rd.getString("tm"))) continue;
                    cod += rd.getDoubleValue("cod");
                    nh3 += rd.getDoubleValue("nh3");
                    n++;
                }
                int quality = n == 0 ? 8 : RiversApi.szClass(s, cod / n, nh3 / n);
                classes[quality]++;
                JSONObject row = new JSONObject(true);
                row.put("hdbm", st.getString("stCd"));
                row.put("hdmc", st.getString("stNm"));
                row.put("waterquality", String.valueOf(quality));
                rows.add(row);
            }
            JSONObject o = SdhzServer.ok();
            String[] names = {"", "one", "two", "three", "four", "five", "six", "seven", "eight"};
            for (int i = 1; i <= 8; i++) o.put(names[i], String.valueOf(classes[i]));
            o.put("riverHdList", rows);
            return o;
        });
        // 事件统计: the river's events of the period by type (eventTypes), and by reach for one type (eventBean.eventtype
        // is the type's number: 1 → "01")
        s.on("CyGzApp-eventLxTj.do", r -> {
            java.util.List<JSONObject> events = kEventsIn(s, r);
            String only = null;
            JSONArray types = new JSONArray();
            for (Object t : s.db.getJSONArray("eventTypes")) {
                JSONObject type = (JSONObject) t;
                int n = 0;
                for (JSONObject ev : events) if (type.getString("key").equals(ev.getString("eventtype"))) n++;
                JSONObject row = new JSONObject(true);
                row.put("eventtypemc", type.getString("key"));
                row.put("count", String.valueOf(n));
                types.add(row);
                if (!r.get("eventBean.eventtype").isEmpty() && Integer.parseInt(type.getString("value")) == Integer.parseInt(r.get("eventBean.eventtype")))
                    only = type.getString("key");
            }
            Map<String, Integer> reaches = new java.util.LinkedHashMap<>();
            for (JSONObject ev : events)
                if (r.get("eventBean.eventtype").isEmpty() || String.valueOf(only).equals(ev.getString("eventtype")))
                    reaches.merge(ev.getString("hdbm") + "\t" + kReach(ev), 1, Integer::sum);
            JSONArray rows = new JSONArray();
            for (Map.Entry<String, Integer> c : reaches.entrySet()) {
                JSONObject row = new JSONObject(true);
                row.put("hdbm", c.getKey().split("\t")[0]);
                row.put("hdmc", c.getKey().split("\t")[1]);
                row.put("count", String.valueOf(c.getValue()));
                rows.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("eventlist", types);
            o.put("riverHdList", rows);
            return o;
        });

        // 新闻: news rows (title, source, newstime, body); the article page is served by weixin-WxOAuth-newsPage.do
        s.on("weixin-WxOAuth-getNewsList.do", r -> {
            JSONArray rows = new JSONArray();
            for (Object n : s.list("news")) rows.add(n);
            rows.sort((a, b) -> ((JSONObject) b).getString("newstime").compareTo(((JSONObject) a).getString("newstime")));
            JSONArray news = new JSONArray();
            int count = r.get("newsBean.count").isEmpty() ? rows.size() : Integer.parseInt(r.get("newsBean.count"));
            for (int i = 0; i < Math.min(count, rows.size()); i++) {
                JSONObject n = rows.getJSONObject(i);
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"title", "source", "newstime", "photo"}) row.put(k, n.getString(k));
                row.put("content", s.base() + "/sdhzsys/weixin-WxOAuth-newsPage.do?id=" + n.getString("id"));
                news.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("news", news);
            return o;
        });
        s.on("weixin-WxOAuth-newsPage.do", r -> {
            JSONObject n = s.find("news", "id", r.get("id"));
            if (n == null) return "<html><body>该新闻不存在</body></html>";
            return "<html><body><h3>" + n.getString("title") + "</h3><p>" + n.getString("body") + "</p></body></html>";
        });

        // 农村河湖划界进展: for each sub-region, rivers (seed "rivers") in it and how many are demarcated (hjzt "1")
        s.on("HjggApp-queryHjtj.do", r -> {
            JSONArray rows = new JSONArray();
            for (Object x : s.list("xzqh")) {
                JSONObject area = (JSONObject) x;
                if (!r.get("bean.xzqh").equals(area.getString("parent"))) continue;
                int z = 0, y = 0;
                for (Object v : s.list("rivers")) {
                    JSONObject river = (JSONObject) v;
                    if (!SdhzServer.within(String.valueOf(river.getString("xzqh")), area.getString("code"))) continue;
                    z++;
                    if ("1".equals(river.getString("hjzt"))) y++;
                }
                JSONObject row = new JSONObject(true);
                row.put("city_id", area.getString("code"));
                row.put("city_name", area.getString("name"));
                row.put("xzcj", area.getString("level"));
                row.put("znum", String.valueOf(z));
                row.put("ynum", String.valueOf(y));
                row.put("wnum", String.valueOf(z - y));
                row.put("hjjd", z == 0 ? "0" : String.valueOf(y * 100 / z));
                rows.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("list", SdhzServer.page(rows, r));
            return o;
        });

        // 划界统计的河湖列表: the rivers of a region; bean.hjflag 1 已划界, 2 未划界, else all (应划界); bean.rvnm: name keyword
        s.on("HjggApp-queryList.do", r -> {
            JSONArray rows = new JSONArray();
            for (Object v : s.list("rivers")) {
                JSONObject river = (JSONObject) v;
                String hjflag = "1".equals(river.getString("hjzt")) ? "1" : "2";
                if (!SdhzServer.within(String.valueOf(river.getString("xzqh")), r.get("bean.xzqh")) || !kMatch(r.get("bean.rvnm"), river.getString("rvnm"), true)) continue;
                if (("1".equals(r.get("bean.hjflag")) || "2".equals(r.get("bean.hjflag"))) && !hjflag.equals(r.get("bean.hjflag"))) continue;
                JSONObject row = new JSONObject(true);
                row.put("rvcd", river.getString("rvcd"));
                row.put("rvnm", river.getString("rvnm"));
                row.put("hdmc", "");
                row.put("hjflag", hjflag);
                rows.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("list", SdhzServer.page(rows, r));
            return o;
        });

        // 日常监管: the supervision problems (dcProblems) of the user's region; statistics by sub-region
        s.on("QwzzRc-queryQwzzRcList.do", r -> {
            String area = r.get("qwzzRcBean.searchxzqh").isEmpty() ? r.get("qwzzRcBean.xzqh") : r.get("qwzzRcBean.searchxzqh");
            JSONArray rows = new JSONArray();
            for (Object q : s.list("dcProblems")) {
                JSONObject p = (JSONObject) q;
                if ("1".equals(p.getString("issc")) || !SdhzServer.within(String.valueOf(p.getString("xzqh")), area)) continue;
                if (!kMatch(r.get("qwzzRcBean.rvcd"), p.getString("rvcd"), false)) continue;
                if (!kMatch(r.get("qwzzRcBean.rvnm"), p.getString("rvnm"), true)) continue;
                if (!kMatch(r.get("qwzzRcBean.xh"), p.getString("xh"), true)) continue;
                if (!kMatch(r.get("qwzzRcBean.wt_desc"), p.getString("wtDescr"), true)) continue;
                if (!kMatch(r.get("qwzzRcBean.shzt"), p.getString("shzt"), false)) continue;
                if (!kMatch(r.get("qwzzRcBean.xpzt"), p.getString("xpzt"), false)) continue;
                if (!kMatch(r.get("qwzzRcBean.sfdc"), p.getString("sfdc"), false)) continue;
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"id", "xh", "rvnm", "shzt", "wtly_xl"}) row.put(k, p.getString(k));
                row.put("yqzgwc_sx", p.getString("zczgqx")); // 整改完成时限：上报表单存为 zczgqx
                JSONObject region = s.find("xzqh", "code", p.getString("xzqh"));
                row.put("xzqh", region == null ? p.getString("xzqh") : region.getString("name"));
                row.put("createtime", p.getString("wttime"));
                row.put("wtfxsj", p.getString("wttime"));
                row.put("wtlx_dl", DcApi.typeName(s, p.getString("wtlx"), null));
                row.put("wtlx_xl", DcApi.typeName(s, p.getString("wtlx"), p.getString("wtlxXl")));
                JSONArray photos = new JSONArray();
                if (p.getJSONArray("fjlist") != null)
                    for (Object f : p.getJSONArray("fjlist")) if ("1".equals(((JSONObject) f).getString("type"))) photos.add(((JSONObject) f).getString("url"));
                row.put("wtfjUrl", photos);
                rows.add(row);
            }
            rows.sort((x, y) -> String.valueOf(((JSONObject) y).getString("createtime")).compareTo(String.valueOf(((JSONObject) x).getString("createtime"))));
            JSONObject o = SdhzServer.ok();
            o.put("list", SdhzServer.page(rows, r));
            return o;
        });
        // 日常监管统计 by sub-region (QwzzRc-proTj); a river's page asks the same for its problems only (wtTjbean.rvcd)
        SdhzServer.Endpoint proTj = r -> {
            String parent = r.get("wtTjbean.xzqh");
            JSONArray rows = new JSONArray();
            for (Object x : s.list("xzqh")) {
                JSONObject area = (JSONObject) x;
                if (parent.isEmpty() ? !"2".equals(area.getString("level")) : !parent.equals(area.getString("parent"))) continue;
                int z = 0, y = 0, dc = 0;
                for (Object q : s.list("dcProblems")) {
                    JSONObject p = (JSONObject) q;
                    if ("1".equals(p.getString("issc")) || !SdhzServer.within(String.valueOf(p.getString("xzqh")), area.getString("code"))) continue;
                    if (!kMatch(r.get("wtTjbean.rvcd"), p.getString("rvcd"), false)) continue;
                    z++;
                    if ("2".equals(p.getString("shzt"))) y++;
                    if ("1".equals(p.getString("sfdc"))) dc++;
                }
                JSONObject row = new JSONObject(true);
                row.put("id", area.getString("code"));
                row.put("name", area.getString("name"));
                row.put("znum", String.valueOf(z));
                row.put("ynum", String.valueOf(y));
                row.put("wnum", String.valueOf(z - y));
                row.put("dcnum", String.valueOf(dc));
                row.put("yp", z == 0 ? "" : String.valueOf(y * 100 / z));
                rows.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("list", SdhzServer.page(rows, r));
            return o;
        };
        s.on("QwzzRc-proTj.do", proTj);
        s.on("QwzzRc-getRvcdTj.do", proTj);
        // 日常监管的区县筛选：给定区划的下级，每项带其下级
        s.on("QwzzApp-queryAreaByUser.do", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject area : DcApi.children(s, r.get("userBean.xzqh"))) {
                JSONArray sub = new JSONArray();
                for (JSONObject c : DcApi.children(s, area.getString("code"))) sub.add(DcApi.keyValue(c.getString("code"), c.getString("name")));
                JSONObject item = DcApi.keyValue(area.getString("code"), area.getString("name"));
                item.put("children", sub);
                list.add(item);
            }
            JSONObject o = SdhzServer.ok();
            o.put("list", list);
            return o;
        });
        // 清违清障回头看: statistics by sub-region of bean.xzqh (with a 合计 row; bean.rvcd limits to one river),
        // or, when paged, by river of the region (bean.rvnm: name keyword)
        s.on("QwHtkApp-getTjDataNew.do", r -> {
            String area = r.get("bean.xzqh");
            JSONArray rows = new JSONArray();
            JSONObject o = SdhzServer.ok();
            if (r.p.containsKey("pager.pageNo")) {
                for (Object x : s.list("rivers")) {
                    JSONObject river = (JSONObject) x;
                    if (!SdhzServer.within(river.getString("xzqh"), area) || !kMatch(r.get("bean.rvnm"), river.getString("rvnm"), true)) continue;
                    rows.add(htkCounts(s, river.getString("rvcd"), river.getString("rvnm"), area, river.getString("rvcd")));
                }
                o.put("listr", SdhzServer.page(rows, r));
            } else {
                for (JSONObject c : DcApi.children(s, area)) rows.add(htkCounts(s, c.getString("code"), c.getString("name"), c.getString("code"), r.get("bean.rvcd")));
                rows.add(htkCounts(s, area, "合计", area, r.get("bean.rvcd")));
                o.put("listc", rows);
            }
            return o;
        });
        s.on("QwHtkApp-getListNew.do", r -> {
            java.util.List<JSONObject> found = htkRows(s, r.get("bean.xzqh"), r.get("bean.rvcd"), r.get("bean.rvnm"), r.get("bean.wt_descr"),
                    r.get("bean.xhzt"), r.get("bean.dcType"));
            found.sort((x, y) -> y.getString("wttime").compareTo(x.getString("wttime")));
            JSONArray rows = new JSONArray();
            for (JSONObject p : found) {
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"id", "xh", "rvnm", "hdmc", "tbr", "wttime", "tbType", "lType"}) row.put(k, p.getString(k));
                row.put("xhzt", "2".equals(p.getString("xhzt")) ? "已销号" : "未销号");
                row.put("wtlx_dlname", DcApi.typeName(s, p.getString("wtlx"), null));
                row.put("wtlx_xlname", DcApi.typeName(s, p.getString("wtlx"), p.getString("wtlxXl")));
                row.put("sltUrl", DcApi.firstPhoto(p));
                rows.add(row);
            }
            JSONObject o = SdhzServer.ok();
            o.put("rows", SdhzServer.page(rows, r));
            return o;
        });
    }
}
