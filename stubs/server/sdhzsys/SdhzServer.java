package sdhzsys;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the sdhzsys server that the app talks to (it can't be had): the JDK's HttpServer on this machine,
 * data kept in memory and seeded from stubs/server/seed.json. The app posts form fields to
 * {@code <base>/sdhzsys/app-<Name>.do} or {@code <base>/sdhzsys/<name>.do} (see ApiService.makeObservable) and parses
 * the JSON answer into its beans; each endpoint here reads the posted fields and stores or queries for real.
 * Endpoints are keyed by the name the app passes to ApiService (an "app-" prefix of the path is dropped), plus
 * "getTip" (version tip service) and "weather" (weather service).
 */
public class SdhzServer {

    /** One request: form fields (query string, urlencoded body and multipart text parts) and uploaded files. */
    public static class Req {
        public final String name;
        public final Map<String, String> p = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new LinkedHashMap<>();

        Req(String name) {
            this.name = name;
        }

        public String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v;
        }
    }

    public interface Endpoint {
        Object handle(Req req) throws Exception;
    }

    /** The data: collections seeded from seed.json and everything the endpoints store. */
    public final JSONObject db;
    public final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final HttpServer http;

    public SdhzServer(int port) throws Exception {
        db = new JSONObject(true);
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        LoginApi.register(this);
        HomeApi.register(this);
        WorksApi.register(this);
        RiversApi.register(this);
        DcApi.register(this);
        AhpcApi.register(this);
        YgfhApi.register(this);
        MyApi.register(this);
        RivershjApi.register(this);
        BeautifulApi.register(this);
        WebApi.register(this);
        http.start();
    }

    /** Back to the seeded data: everything stored since is dropped */
    public void reset() throws IOException {
        db.clear();
        db.putAll(JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8)));
        db.put("smsCodes", new JSONObject());
        uploads.clear();
        uploads.put("manual/czsc.pdf", Files.readAllBytes(Paths.get("stubs/server/czsc.pdf")));
        // 新记录的 id 接在种子数据里最大的数字 id 之后，不与种子记录重号
        long max = 1000;
        for (Object v : db.values())
            if (v instanceof JSONArray)
                for (Object row : (JSONArray) v) {
                    String id = row instanceof JSONObject ? ((JSONObject) row).getString("id") : null;
                    if (id != null && id.matches("[A-Za-z]*\\d{1,17}")) max = Math.max(max, Long.parseLong(id.replaceAll("\\D", "")));
                }
        ids.set(max);
    }

    /** The address the app's setting (ApiConfig) points at: http://127.0.0.1:port */
    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public void on(String name, Endpoint e) {
        routes.put(name, e);
    }

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public JSONArray list(String name) {
        JSONArray a = db.getJSONArray(name);
        if (a == null) {
            a = new JSONArray();
            db.put(name, a);
        }
        return a;
    }

    /** The first row of a collection whose field equals the value, or null. */
    public JSONObject find(String name, String field, String value) {
        for (Object o : list(name)) {
            JSONObject row = (JSONObject) o;
            if (value != null && value.equals(row.getString(field))) return row;
        }
        return null;
    }

    public static JSONObject ok() {
        JSONObject o = new JSONObject(true);
        o.put("status", "1");
        o.put("success", true);
        return o;
    }

    /** One page of rows (pager.pageNo from 1, pager.pageSize; 1 and 10 when not sent) */
    static JSONArray page(JSONArray rows, Req r) {
        int no = r.get("pager.pageNo").isEmpty() ? 1 : Integer.parseInt(r.get("pager.pageNo"));
        int size = r.get("pager.pageSize").isEmpty() ? 10 : Integer.parseInt(r.get("pager.pageSize"));
        JSONArray out = new JSONArray();
        for (int i = (no - 1) * size; i < Math.min(rows.size(), no * size); i++) out.add(rows.get(i));
        return out;
    }

    /** Whether the code lies in the region: a region code without its trailing "00" pairs (370100 → 3701) is the prefix */
    static boolean within(String code, String region) {
        return code.startsWith(region.replaceAll("(00)+$", ""));
    }

    /** Great-circle distance in km */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * Distance in km from a position the app posts to a stored point. Stored points are WGS-84 (raw GPS: the seed, the
     * app's ArcGIS map draws them as they are and converts them itself before drawing them on an AMap map or
     * navigating to them); the app posts AMap's position, GCJ-02 (its map screens mark a point taken from the data
     * with zbType 1: those are compared as they are).
     */
    static double kmFromApp(double lat, double lng, double storedLat, double storedLng) {
        double[] p = wgs(lat, lng);
        return km(p[0], p[1], storedLat, storedLng);
    }

    /**
     * A position the app posted on a record it stores, in the record's fields lng/lat as posted: the app's positions are
     * AMap's (GCJ-02), so the fields get the WGS-84 position every stored point has (what distances and the ArcGIS map
     * use) and "gd" + field keeps the posted one (the copies the app's AMap screens read, see gd). A position equal to
     * the one of the data the form started from ({@code from}, a stored record, or null) is that point's, WGS-84
     * already: kept as it is.
     */
    static void storeFromApp(JSONObject row, String lng, String lat, JSONObject from) {
        Double x = HomeApi.number(row.getString(lng)), y = HomeApi.number(row.getString(lat));
        if (x == null || y == null || x == 0 || y == 0) return;
        if (from != null && HomeApi.number(from.getString("lgtd")) != null && HomeApi.number(from.getString("lttd")) != null
                && Math.abs(from.getDouble("lgtd") - x) < 1e-6 && Math.abs(from.getDouble("lttd") - y) < 1e-6) return;
        double[] w = wgs(y, x);
        row.put("gd" + lng, row.getString(lng));
        row.put("gd" + lat, row.getString(lat));
        row.put(lng, coordinate(w[1]));
        row.put(lat, coordinate(w[0]));
    }

    /** A posted AMap position on a record: see storeFromApp */
    static void storeFromApp(JSONObject row) {
        storeFromApp(row, "lgtd", "lttd", null);
    }

    /**
     * A stored record's position in GCJ-02 put on out as prefix + "lgtd"/"lttd", for the app's AMap screens that draw it
     * (or navigate to it from AMap's position) as it is: the position the app posted (gd + field), else the stored
     * WGS-84 one converted.
     */
    static void gd(JSONObject out, String prefix, JSONObject row) {
        Double x = HomeApi.number(row.getString("lgtd")), y = HomeApi.number(row.getString("lttd"));
        double[] g = x == null || y == null || x == 0 || y == 0 ? null : gcj(y, x);
        out.put(prefix + "lgtd", row.getString("gdlgtd") != null ? row.getString("gdlgtd") : g == null ? row.getString("lgtd") : coordinate(g[1]));
        out.put(prefix + "lttd", row.getString("gdlttd") != null ? row.getString("gdlttd") : g == null ? row.getString("lttd") : coordinate(g[0]));
    }

    /** A reach's name (survey and patrol reaches hold hdmc, the map's reach points name), or "" for none */
    static String reachName(JSONObject hd) {
        return hd == null ? "" : hd.getString(hd.containsKey("hdmc") ? "hdmc" : "name");
    }

    /** A reach by its code: the survey reaches (riverHds), the patrol reaches (hds), then the map's reach points; or null */
    JSONObject reach(String hdbm) {
        JSONObject hd = find("riverHds", "hdbm", hdbm);
        if (hd == null) hd = find("hds", "hdbm", hdbm);
        return hd != null ? hd : find("mapPoints", "hdbm", hdbm);
    }

    private static String coordinate(double v) {
        return String.format(java.util.Locale.ROOT, "%.6f", v);
    }

    /** A GCJ-02 position in WGS-84, {lat, lng}: the published WGS-84 → GCJ-02 offset, inverted by iteration (under a metre) */
    static double[] wgs(double lat, double lng) {
        double wLat = lat, wLng = lng;
        for (int i = 0; i < 4; i++) {
            double[] g = gcj(wLat, wLng);
            wLat += lat - g[0];
            wLng += lng - g[1];
        }
        return new double[]{wLat, wLng};
    }

    /** A WGS-84 position in GCJ-02, {lat, lng} (no offset outside China) */
    static double[] gcj(double lat, double lng) {
        if (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) return new double[]{lat, lng};
        double a = 6378245.0, ee = 0.00669342162296594323, x = lng - 105.0, y = lat - 35.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        double dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        double rad = lat / 180.0 * Math.PI, magic = 1 - ee * Math.sin(rad) * Math.sin(rad), sqrtMagic = Math.sqrt(magic);
        dLat = dLat * 180.0 / (a * (1 - ee) / (magic * sqrtMagic) * Math.PI);
        dLng = dLng * 180.0 / (a / sqrtMagic * Math.cos(rad) * Math.PI);
        return new double[]{lat + dLat, lng + dLng};
    }

    public static JSONObject fail(String message) {
        JSONObject o = new JSONObject(true);
        o.put("status", "0");
        o.put("success", false);
        o.put("message", message);
        o.put("msg", message);
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        if (path.startsWith("/upload/")) { // 上传的文件（附件、照片）按其地址取回
            byte[] file = uploads.get(URLDecoder.decode(path.substring("/upload/".length()), StandardCharsets.UTF_8));
            ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream os = ex.getResponseBody()) {
                if (file != null) os.write(file);
            }
            return;
        }
        String name;
        if (path.startsWith("/sdhzsys/")) {
            name = path.substring("/sdhzsys/".length());
            if (name.startsWith("app-")) name = name.substring(4);
        } else if (path.startsWith("/getTip/")) {
            name = "getTip";
        } else {
            name = "weather";
        }
        Req req = new Req(name);
        if (path.startsWith("/getTip/")) parseForm(path.substring("/getTip/".length()), req.p);
        if (ex.getRequestURI().getRawQuery() != null) parseForm(ex.getRequestURI().getRawQuery(), req.p);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.p);
        }
        Endpoint e = routes.get(name);
        int code = 200;
        String out;
        if (e == null) {
            code = 404;
            out = "no endpoint " + name;
        } else {
            try {
                Object r = e.handle(req);
                out = r instanceof String ? (String) r : JSON.toJSONString(r);
            } catch (Exception err) {
                code = 500;
                out = String.valueOf(err);
            }
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (out.startsWith("<") ? "text/html" : "application/json") + ";charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    /** multipart/form-data: text parts become fields, file parts are kept under their field name (repeated names get #2, #3…). */
    private static void parseMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String field = between(headers, "name=\"", "\"");
            String file = between(headers, "filename=\"", "\"");
            if (field == null) continue;
            if (file != null) {
                String key = field;
                for (int n = 2; req.files.containsKey(key); n++) key = field + "#" + n;
                req.files.put(key, content.getBytes(StandardCharsets.ISO_8859_1));
                req.fileNames.put(key, new String(file.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                req.p.put(field, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String between(String s, String a, String b) {
        int i = s.indexOf(a);
        if (i < 0) return null;
        int j = s.indexOf(b, i + a.length());
        return j < 0 ? null : s.substring(i + a.length(), j);
    }

    /** Runs the stand-in on the given port (default 8081) until the process ends. */
    public static void main(String[] args) throws Exception {
        SdhzServer s = new SdhzServer(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println("sdhzsys stand-in at " + s.base());
    }
}
