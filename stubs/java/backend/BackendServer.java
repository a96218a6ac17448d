/*
 * Stand-in for the app's server (Apis.URL), which can't be had: a plain in-memory server on
 * loopback, built on the JDK's HttpServer. It answers the endpoints of
 * com.velverio.gangfriend.api.* as {code, msg, data} (code < 2000 is ok), keeps what the app sends
 * so that later lists and details show it, and reads its starting data from /seed.json on the class
 * path. SMS codes are random per phone and printed to System.out. Every payment answers unpaid;
 * only a test may call setPaymentsPaid(true). Uploads are kept in memory and served under image/
 * and video/. The live team feed (Apis.webSocket) is a minimal WebSocket server on a second
 * loopback port.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class BackendServer {

    static final Gson G = new Gson();
    /** Query keys stored as numbers; every other value is kept as the text sent. */
    static final Set<String> NUMS = new HashSet<>(Arrays.asList(("userId tuanId orderId shopId goodsId sizeId addressId"
            + " num oneTypeId twoTypeId genderLimit isJingpin isReal priceType userMax ageMax ageMin isDefault type totalNum"
            + " zhunshiNum anpaiNum zhuanyeNum gender isDog isDontDisturb moodStatus bankId vipCardId priceId isAccount"
            + " avgPrice latitude longitude money payMoney").split(" ")));

    interface H {
        Object h(Q q) throws Exception;
    }

    /** A failed result: {code, msg} with code >= 2000 (404 for an unknown path). */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A body that is not the JSON envelope (pages, files). */
    static class Raw {
        final byte[] b;
        final String type;

        Raw(byte[] b, String type) {
            this.b = b;
            this.type = type;
        }
    }

    /** The query (and form) parameters of one request, and its body. */
    static class Q {
        final Map<String, String> p = new HashMap<>();
        byte[] body;
        String type;

        void parse(String raw) throws IOException {
            if (raw == null) return;
            for (String kv : raw.split("&")) {
                int e = kv.indexOf('=');
                if (e > 0) p.put(URLDecoder.decode(kv.substring(0, e), "UTF-8"), URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
            }
        }

        String s(String k) {
            String v = p.get(k);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        double d(String k) {
            try {
                return Double.parseDouble(s(k));
            } catch (RuntimeException e) {
                return 0;
            }
        }

        int i(String k) {
            return (int) d(k);
        }

        int uid() {
            return i("userId");
        }

        boolean has(String k) {
            return s(k) != null;
        }
    }

    final Map<String, H> routes = new HashMap<>();
    final Map<String, List<JsonObject>> db = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();   // phone -> SMS code
    final Map<String, String> secrets = new HashMap<>(); // "pw"+userId -> password, "wx"/"qq"+token -> userId
    final Map<String, byte[]> files = new HashMap<>();
    final Random rnd = new Random();
    final JsonObject seed;
    final Map<String, Integer> seqs = new HashMap<>(); // last id per table
    boolean paymentsPaid;
    HttpServer http;
    Feed feed;
    byte[] placeholder;
    Consumer<JsonObject> applied; // a leader application, deposit or signed-leader package paid

    BackendServer() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/seed.json");
        if (in == null) throw new FileNotFoundException("/seed.json");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = G.fromJson(r, JsonObject.class);
        }
        for (String k : new String[]{"users", "shops", "goods"})
            for (JsonElement e : seed.getAsJsonArray(k)) {
                t(k).add(e.getAsJsonObject());
                seqs.merge(k, n(e.getAsJsonObject(), "id"), Math::max);
            }
        routes();
    }

    /** Starts the server on 127.0.0.1 at the port given (0 = a free port) and the feed on a free port. */
    public static BackendServer start(int port) throws IOException {
        BackendServer b = new BackendServer();
        b.feed = new Feed();
        b.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        b.http.createContext("/", b::serve);
        b.http.setExecutor(Executors.newCachedThreadPool(Feed::daemon));
        b.http.start();
        return b;
    }

    /** The base URL for Apis.URL, e.g. "http://127.0.0.1:8080/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The URL for Apis.webSocket. */
    public String wsUrl() {
        return "ws://127.0.0.1:" + feed.ss.getLocalPort() + "/webSocket";
    }

    public void stop() {
        http.stop(0);
        feed.close();
    }

    /** For tests only: makes every payment succeed. */
    public synchronized void setPaymentsPaid(boolean paid) {
        paymentsPaid = paid;
    }

    /** For tests, as the back office would: confirms the user's real name. */
    public synchronized void approveRealName(int userId, String realName) {
        JsonObject u = need("users", userId);
        u.addProperty("isReal", 1);
        u.addProperty("realName", realName);
    }

    /** For tests, as the store's back office would: ships a goods order with a courier and tracking number. */
    public synchronized void ship(int orderId, String com, String takeNum) {
        JsonObject o = need("gorders", orderId);
        o.addProperty("status", 2);
        o.addProperty("com", com);
        o.addProperty("takeNum", takeNum);
        o.add("trail", j(Collections.singletonList(o("time", now(), "context", "商家已发货"))));
    }

    /** The last SMS code sent to the phone, as the log line shows it. */
    public synchronized String lastSmsCode(String phone) {
        return codes.get(phone);
    }

    public static void main(String[] args) throws IOException {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[backend] " + b.url() + " feed " + b.wsUrl());
        System.out.println("[backend] app flags: -Dgangfriend.server=" + b.url() + " -Dgangfriend.ws=" + b.wsUrl());
    }

    void serve(HttpExchange ex) throws IOException {
        Q q = new Q();
        Object r;
        int status = 200;
        String type = "application/json;charset=UTF-8";
        try {
            q.parse(ex.getRequestURI().getRawQuery());
            q.body = readAll(ex.getRequestBody());
            q.type = ex.getRequestHeaders().getFirst("Content-Type");
            if (q.type != null && q.type.startsWith("application/x-www-form-urlencoded")) q.parse(new String(q.body, StandardCharsets.UTF_8));
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            synchronized (this) {
                H h = routes.get(path);
                r = h != null ? h.h(q) : file(path);
            }
            if (r instanceof Raw) type = ((Raw) r).type;
            else r = o("code", 200, "msg", "成功", "data", r);
        } catch (Fail f) {
            if (f.code == 404) status = 404;
            r = o("code", f.code, "msg", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            r = o("code", 2000, "msg", "服务器错误");
        }
        byte[] out = r instanceof Raw ? ((Raw) r).b : G.toJson((JsonElement) r).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** image/NAME and video/NAME serve uploads; an image never uploaded gets a plain placeholder. */
    Raw file(String path) throws IOException {
        int cut = path.indexOf('/');
        String kind = cut < 0 ? "" : path.substring(0, cut), name = path.substring(cut + 1);
        byte[] b = files.get(name);
        if (b == null && kind.equals("image")) {
            if (placeholder == null) {
                BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) im.setRGB(x, y, 0xdddddd);
                ByteArrayOutputStream o = new ByteArrayOutputStream();
                ImageIO.write(im, "png", o);
                placeholder = o.toByteArray();
            }
            return new Raw(placeholder, "image/png");
        }
        if (b == null || !(kind.equals("image") || kind.equals("video"))) throw new Fail(404, "no such path: " + path);
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return new Raw(b, ext.equals("mp4") ? "video/mp4" : ext.equals("png") ? "image/png" : ext.startsWith("jp") ? "image/jpeg" : "application/octet-stream");
    }

    // ---- storage and JSON helpers

    List<JsonObject> t(String k) {
        return db.computeIfAbsent(k, x -> new ArrayList<>());
    }

    JsonObject add(String k, JsonObject r) {
        r.addProperty("id", seqs.merge(k, 1, Integer::sum));
        t(k).add(r);
        return r;
    }

    JsonObject get(String k, int id) {
        for (JsonObject r : t(k)) if (n(r, "id") == id) return r;
        return null;
    }

    JsonObject need(String k, int id) {
        JsonObject r = get(k, id);
        if (r == null) throw fail("记录不存在");
        return r;
    }

    List<JsonObject> find(String k, Predicate<JsonObject> p) {
        return t(k).stream().filter(p).collect(Collectors.toList());
    }

    static <T> List<T> rev(List<T> l) {
        List<T> r = new ArrayList<>(l);
        Collections.reverse(r);
        return r;
    }

    /** Runs for its effect; the answer carries no data. */
    static Object nil(Object done) {
        return null;
    }

    static Fail fail(String msg) {
        return new Fail(2000, msg);
    }

    static JsonElement j(Object v) {
        return v instanceof JsonElement ? (JsonElement) v : G.toJsonTree(v);
    }

    static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) r.add((String) kv[i], j(kv[i + 1]));
        return r;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static int n(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : G.fromJson(o, JsonObject.class);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String num(JsonObject r) {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + n(r, "id");
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static boolean has(String v, String part) {
        return part == null || v != null && v.contains(part);
    }

    static void put(JsonObject o, String k, String v) {
        try {
            if (NUMS.contains(k)) {
                o.addProperty(k, v.contains(".") ? (Number) Double.valueOf(v) : Long.valueOf(v));
                return;
            }
        } catch (NumberFormatException e) {
            // kept as text below
        }
        o.addProperty(k, v);
    }

    /** Copies every sent parameter but "id" into the row. */
    static JsonObject fill(JsonObject o, Q q) {
        for (Map.Entry<String, String> e : q.p.entrySet())
            if (!e.getKey().equals("id") && e.getValue() != null && !e.getValue().equals("null")) put(o, e.getKey(), e.getValue());
        return o;
    }

    /** Page "current" (from 1; 0 counts as 1) of "size" rows (10 when not sent). */
    static <T> List<T> slice(List<T> l, Q q) {
        int size = q.i("size") > 0 ? q.i("size") : 10, from = Math.min(l.size(), (Math.max(1, q.i("current")) - 1) * size);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    static JsonObject page(List<?> l, Q q) {
        return o("records", slice(l, q), "total", l.size(), "current", Math.max(1, q.i("current")));
    }

    /** Metres between two points; 0 when either is unknown. */
    static double dist(double la1, double lo1, double la2, double lo2) {
        if (la1 == 0 && lo1 == 0 || la2 == 0 && lo2 == 0) return 0;
        double a = Math.pow(Math.sin(Math.toRadians(la2 - la1) / 2), 2)
                + Math.cos(Math.toRadians(la1)) * Math.cos(Math.toRadians(la2)) * Math.pow(Math.sin(Math.toRadians(lo2 - lo1) / 2), 2);
        return Math.round(12742000 * Math.asin(Math.sqrt(a)));
    }

    static double dist(Q q, JsonObject r) {
        return dist(q.d("latitude"), q.d("longitude"), d(r, "latitude"), d(r, "longitude"));
    }

    /** First letter for the A-Z friend index: Latin letters as they are, common Chinese by pinyin, else "#". */
    static String initial(String name) {
        if (name == null || name.isEmpty()) return "#";
        char c = Character.toUpperCase(name.charAt(0));
        if (c >= 'A' && c <= 'Z') return "" + c;
        byte[] b = ("" + c).getBytes(java.nio.charset.Charset.forName("GB2312"));
        if (b.length < 2) return "#";
        int code = (b[0] & 255) << 8 | (b[1] & 255);
        int[] from = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119, 49062, 49324, 49896, 50371, 50614,
                50622, 50906, 51387, 51446, 52218, 52698, 52980, 53689, 54481, 55290};
        for (int i = 0; i < 23; i++) if (code >= from[i] && code < from[i + 1]) return "" + "ABCDEFGHJKLMNOPQRSTWXYZ".charAt(i);
        return "#";
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int r; (r = in.read(b)) > 0; ) o.write(b, 0, r);
        return o.toByteArray();
    }

    // ---- views in the shapes the app's beans parse

    JsonObject user(int id) {
        JsonObject u = copy(get("users", id));
        if (u != null)
            u.addProperty("tuanTotalNum", find("assess", e -> n(e, "leaderId") == id).stream().mapToDouble(e -> d(e, "totalNum")).average().orElse(0));
        return u;
    }

    JsonObject byPhone(String phone) {
        for (JsonObject u : t("users")) if (phone != null && phone.equals(s(u, "phone"))) return u;
        return null;
    }

    JsonObject login(JsonObject u) {
        return o("access_token", UUID.randomUUID().toString(), "access_id", n(u, "id"), "access_phone", s(u, "phone"), "user", user(n(u, "id")));
    }

    boolean pwOk(JsonObject u, String pw) {
        return pw != null && pw.equals(secrets.get("pw" + n(u, "id")));
    }

    void checkCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) throw fail("验证码错误");
        codes.remove(phone);
    }

    H sms(boolean registered) {
        return q -> {
            String phone = q.s("phone");
            if (phone == null) throw fail("手机号码不能为空");
            if ((byPhone(phone) != null) != registered) throw fail(registered ? "该手机号未注册" : "该手机号已注册");
            String code = String.format("%06d", rnd.nextInt(1000000));
            codes.put(phone, code);
            System.out.println("[backend] sms code for " + phone + ": " + code);
            return null;
        };
    }

    String level(int uid) {
        JsonObject u = get("users", uid);
        return n(u, "isSelfTuan") == 1 ? "c" : n(u, "isSignTuan") == 1 ? "b" : "a";
    }

    JsonObject mood(JsonObject u) {
        for (JsonElement m : seed.getAsJsonArray("moods"))
            if (n(m.getAsJsonObject(), "id") == n(u, "moodStatus")) return m.getAsJsonObject();
        return null;
    }

    boolean userMatch(JsonObject u, Q q) {
        int age = n(u, "age");
        String key = q.s("phone");
        return n(u, "id") != q.uid() && (!q.has("gender") || q.s("gender").equals(s(u, "gender")))
                && (!q.has("isDog") || q.s("isDog").equals(s(u, "isDog")))
                && age >= q.i("ageMin") && (q.i("ageMax") == 0 || age <= q.i("ageMax"))
                && has(s(u, "occupation"), q.s("occupation")) && has(s(u, "hobby"), q.s("hobby"))
                && has(s(u, "address"), q.s("address")) && has(s(u, "nickName"), q.s("nickName"))
                && (key == null || key.equals(s(u, "phone")) || key.equals(s(u, "id")) || has(s(u, "nickName"), key));
    }

    /** FriendAllBean; type 1 = a request I sent, 2 = one sent to me. */
    JsonObject friend(int other, JsonObject rel, int type) {
        JsonObject u = user(other);
        return o("user", u, "friends", rel == null ? null : o("id", n(rel, "id"), "status", n(rel, "status")),
                "en", initial(s(u, "nickName")), "mood", mood(u), "type", type);
    }

    List<JsonObject> friendRows(int a, int b) {
        return find("friends", f -> n(f, "userOneId") == a && n(f, "userTwoId") == b || n(f, "userOneId") == b && n(f, "userTwoId") == a);
    }

    int other(JsonObject f, int me) {
        return n(f, "userOneId") == me ? n(f, "userTwoId") : n(f, "userOneId");
    }

    JsonObject type(int id) {
        for (JsonElement e : seed.getAsJsonArray("oneTypes")) {
            JsonObject one = e.getAsJsonObject();
            if (n(one, "id") == id) return one;
            for (JsonElement two : one.getAsJsonArray("twoTypes")) if (n(two.getAsJsonObject(), "id") == id) return two.getAsJsonObject();
        }
        return null;
    }

    List<JsonObject> members(int tuanId) {
        return find("orders", r -> n(r, "tuanId") == tuanId && n(r, "isPay") == 1);
    }

    JsonObject team(JsonObject t) {
        JsonObject r = copy(t);
        r.addProperty("joinUserNum", members(n(t, "id")).size());
        r.add("groupChat", j(get("groups", n(t, "groupChatId"))));
        return r;
    }

    /** HotBean: a team with its leader and members. */
    JsonObject hot(JsonObject t, Q q) {
        List<JsonObject> ms = members(n(t, "id"));
        return o("tuan", team(t), "tuanZhang", user(n(t, "createUserId")), "nowUserNum", ms.size(),
                "user", ms.stream().map(r -> user(n(r, "userId"))).collect(Collectors.toList()),
                "groupChat", get("groups", n(t, "groupChatId")), "twoType", type(n(t, "twoTypeId")),
                "tuanTitle", type(n(t, "oneTypeId")), "distance", dist(q, t));
    }

    /** StoreItemBean: a team in a store or collection list. */
    JsonObject item(JsonObject t) {
        return o("tuanId", n(t, "id"), "tuan", team(t), "tuanUser", user(n(t, "createUserId")),
                "twoType", type(n(t, "twoTypeId")), "nowTuanUsers", members(n(t, "id")).size());
    }

    boolean teamMatch(JsonObject t, Q q) {
        JsonObject lead = get("users", n(t, "createUserId"));
        for (String k : new String[]{"oneTypeId", "twoTypeId", "shopId"}) if (q.has(k) && q.i(k) != n(t, k)) return false;
        return (q.i("isJingpin") == 0 || n(t, "isJingpin") == 1)
                && (!q.has("gender") || q.s("gender").equals(s(lead, "gender")))
                && (has(s(t, "title"), q.s("key")) || has(s(t, "content"), q.s("key")))
                && (!q.has("avgPriceMin") || d(t, "avgPrice") >= q.d("avgPriceMin"))
                && (!q.has("avgPriceMax") || d(t, "avgPrice") <= q.d("avgPriceMax"))
                && (!q.has("ageMin") || n(t, "ageMax") == 0 || n(t, "ageMax") >= q.i("ageMin"))
                && (!q.has("ageMax") || n(t, "ageMin") <= q.i("ageMax"));
    }

    List<JsonObject> open() {
        return rev(find("tuans", t -> n(t, "status") == 1));
    }

    /** UserOrderBean: my place in a team; null when the team is gone. */
    JsonObject order(JsonObject r) {
        JsonObject t = r == null ? null : get("tuans", n(r, "tuanId"));
        if (t == null) return null;
        JsonObject v = copy(r);
        v.add("tuan", team(t));
        v.add("tuanUser", j(user(n(t, "createUserId"))));
        v.add("groupChat", j(get("groups", n(t, "groupChatId"))));
        v.addProperty("joinUserNum", members(n(t, "id")).size());
        return v;
    }

    JsonObject createTeam(Q q) {
        JsonObject t = fill(new JsonObject(), q);
        t.addProperty("createUserId", q.uid());
        t.addProperty("status", 1);
        t.addProperty("createTime", now());
        t.addProperty("publishTime", now());
        add("tuans", t).addProperty("tuanNum", num(t));
        String img = s(t, "img");
        JsonObject g = add("groups", o("name", s(t, "title"), "userId", q.uid(), "groupImg", img == null ? null : img.split(",")[0]));
        member(n(g, "id"), q.uid());
        t.addProperty("groupChatId", n(g, "id"));
        light(t, s(t, "content"));
        return t;
    }

    /** A team put on the live feed: kept for tuan/noJwt/getPublishTuanList and sent to connected apps. */
    void light(JsonObject t, String content) {
        JsonObject l = add("lights", o("tuanId", n(t, "id"), "userId", n(t, "createUserId"), "content", content, "createTime", now()));
        if (feed != null) feed.send(G.toJson(lightView(l)));
    }

    JsonObject lightView(JsonObject l) {
        JsonObject t = get("tuans", n(l, "tuanId")), r = copy(l);
        if (t == null) return null;
        r.add("tuan", team(t));
        r.add("user", j(user(n(l, "userId"))));
        r.addProperty("nowTuanUsers", members(n(t, "id")).size());
        return r;
    }

    void member(int gid, int uid) {
        if (get("groups", gid) != null && find("members", m -> n(m, "groupId") == gid && n(m, "userId") == uid).isEmpty())
            add("members", o("groupId", gid, "userId", uid));
    }

    String nick(int uid) {
        String s = s(get("users", uid), "nickName");
        return s == null ? "拼友" : s;
    }

    /** Team assistant message; types as MessageListActivity shows them (1 join, 2 quit, 4 share, 5-8 team state). */
    void msg(int to, int type, String title, JsonObject t, int orderId, int other) {
        String img = s(t, "img");
        add("tuanMsgs", o("userId", to, "type", type, "title", title, "image", img == null ? null : img.split(",")[0],
                "createTime", now(), "tuanId", n(t, "id"), "orderId", orderId, "otherUserId", other, "isRead", 0));
    }

    void joined(JsonObject order) {
        JsonObject t = get("tuans", n(order, "tuanId"));
        int uid = n(order, "userId");
        member(n(t, "groupChatId"), uid);
        msg(n(t, "createUserId"), 1, nick(uid) + "报名了" + s(t, "title"), t, n(order, "id"), uid);
    }

    H state(int status, int type, String text) {
        return q -> {
            JsonObject t = need("tuans", q.i("tuanId"));
            t.addProperty("status", status);
            for (JsonObject r : members(n(t, "id"))) msg(n(r, "userId"), type, s(t, "title") + text, t, n(r, "id"), n(t, "createUserId"));
            return null;
        };
    }

    JsonObject wish(JsonObject w, int viewer) {
        int id = n(w, "id");
        JsonObject r = copy(w);
        r.add("userInfo", j(user(n(w, "userId"))));
        r.addProperty("countLick", find("likes", l -> n(l, "wishId") == id).size());
        r.addProperty("countReply", find("replies", l -> n(l, "wishId") == id).size());
        r.addProperty("isLick", find("likes", l -> n(l, "wishId") == id && n(l, "userId") == viewer).isEmpty() ? 0 : 1);
        return r;
    }

    JsonObject reply(JsonObject r) {
        JsonObject v = copy(r);
        v.add("userInfo", j(user(n(r, "userId"))));
        v.add("beRestoredUserInfo", j(user(n(r, "toUserId"))));
        return v;
    }

    void wishMsg(int to, int type, String log, int wishId, int from) {
        if (to != from) add("wishMsgs", o("userId", to, "type", type, "log", log, "createTime", now(), "wishId", wishId, "otherUserId", from, "isRead", 0));
    }

    /** StoreAllBean: a store with its open teams. */
    JsonObject shop(JsonObject sh, Q q) {
        int id = n(sh, "id");
        List<JsonObject> now = find("tuans", t -> n(t, "shopId") == id && n(t, "status") == 1);
        return o("shop", sh, "nowTuans", now.stream().map(this::item).collect(Collectors.toList()), "nowTuanNum", now.size(),
                "nowTuansNumber", now.size(), "allTuanNum", find("tuans", t -> n(t, "shopId") == id).size(),
                "purchasedNum", find("onlinePays", p -> n(p, "shopId") == id && n(p, "isPay") == 1).size(), "distance", dist(q, sh));
    }

    JsonObject size(int id) {
        for (JsonObject g : t("goods")) for (JsonElement e : g.getAsJsonArray("goodsSize")) if (n(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        return null;
    }

    JsonObject goodsType(int id) {
        for (JsonElement e : seed.getAsJsonArray("goodsTypes")) {
            if (n(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
            for (JsonElement two : e.getAsJsonObject().getAsJsonArray("twoTypes")) if (n(two.getAsJsonObject(), "id") == id) return two.getAsJsonObject();
        }
        return null;
    }

    /** GoodsOrderBean; the detail also nests itself as "order". */
    JsonObject gorder(JsonObject r) {
        JsonObject v = copy(r);
        v.add("goods", j(get("goods", n(r, "goodsId"))));
        v.add("goodsSize", j(size(n(r, "sizeId"))));
        v.add("address", j(get("addresses", n(r, "addressId"))));
        v.add("user", j(user(n(r, "userId"))));
        return v;
    }

    void bill(int uid, double money, int isAdd, String log) {
        add("bills", o("userId", uid, "money", money, "isAdd", isAdd, "log", log, "publishTime", now()));
    }

    void account(JsonObject u, String key, double change) {
        u.add(key, j(key.equals("deposit") ? (Object) (int) (d(u, key) + change) : money(d(u, key) + change)));
    }

    /** An unpaid order to be paid later: BaoMingBean. */
    JsonObject unpaid(String table, JsonObject r, double price) {
        r.addProperty("orderPrice", price);
        r.addProperty("isPay", 0);
        r.addProperty("createTime", now());
        add(table, r).addProperty("orderNum", num(r));
        return o("id", n(r, "id"), "isPay", 0, "orderPrice", money(price));
    }

    /** A payment: unpaid unless a test has set payments paid; then the order is marked paid and then() runs. */
    H pay(String table, Consumer<JsonObject> then) {
        return q -> {
            JsonObject r = need(q.has("applyId") ? "applies" : table, q.i(q.has("applyId") ? "applyId" : "orderId"));
            if (!paymentsPaid) throw fail("支付未完成");
            if (n(r, "isPay") == 0) {
                r.addProperty("isPay", 1);
                (q.has("applyId") ? applied : then).accept(r);
            }
            return null;
        };
    }

    void pays(String[] paths, String table, Consumer<JsonObject> then) {
        for (String p : paths) routes.put(p, pay(table, then));
    }

    // ---- the endpoints

    void routes() {
        Map<String, H> r = routes;
        // starting data
        String[][] lists = {{"user/noJwt/getMoodList", "moods"}, {"banner/noJwt/list", "banners"},
                {"indexBanner/noJwt/list", "indexBanners"}, {"user/noJwt/getHobbyList", "hobbies"},
                {"user/noJwt/getOccupationList", "occupations"}, {"tuan/noJwt/getIndexOneType", "oneTypes"},
                {"tuan/noJwt/getIndexOneTypeAll", "oneTypes"}, {"goods/noJwt/getIndexTypeAll", "goodsTypes"},
                {"goods/noJwt/getIndexOneTypeAll", "goodsTypes"}, {"goods/noJwt/getGoodsBannerList", "goodsBanners"},
                {"user/noJwt/getVipServiceList", "vipServices"}, {"user/noJwt/getVipCardList", "vipCards"},
                {"user/noJwt/getTuanTextList", "tuanTexts"}, {"user/noJwt/getTuanDepositList", "tuanDeposits"},
                {"user/noJwt/getQianyueServiceList", "qianyueServices"}, {"user/noJwt/getTuanGoodsList", "tuanGoods"},
                {"version/noJwt/show", "version"}};
        for (String[] l : lists) r.put(l[0], q -> seed.get(l[1]));
        r.put("shop/noJwt/getShopListALL", q -> t("shops"));
        r.put("tuan/noJwt/getIndexTwoTypeByOneType", q -> {
            JsonObject one = type(q.i("typeId"));
            return one == null || !one.has("twoTypes") ? new JsonArray() : one.get("twoTypes");
        });
        r.put("dictionary/noJwt/getByCode", q -> {
            String v = s(seed.getAsJsonObject("dictionary"), q.s("code"));
            return v == null ? null : o("code", q.s("code"), "value", v.replace("{base}", url()));
        });
        for (String page : new String[]{"agreement", "tuanInfo", "qianYueTuanInfo"})
            r.put("dictionary/noJwt/" + page, q -> new Raw(s(seed.getAsJsonObject("pages"), page).getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8"));
        r.put("user/noJwt/getIndexBtnList", q -> Arrays.stream(G.fromJson(seed.get("indexBtns"), JsonObject[].class)).peek(b ->
                b.addProperty("tuanNum", open().stream().filter(t -> n(t, "oneTypeId") == n(b, "typeId")).count())).collect(Collectors.toList()));
        r.put("message/noJwt/list", q -> page(rev(Arrays.asList(G.fromJson(seed.get("messages"), JsonObject[].class))), q));
        r.put("upload", q -> {
            byte[] b = q.body;
            String ext = ".jpg", type = q.type == null ? "" : q.type;
            if (type.startsWith("multipart/")) {
                String s = new String(b, StandardCharsets.ISO_8859_1), bound = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
                int file = s.indexOf("filename=\""), head = file < 0 ? s.indexOf(bound) : s.lastIndexOf(bound, file);
                int start = s.indexOf("\r\n\r\n", head) + 4; // the file part, else the first part
                String h = s.substring(head, start);
                if (h.matches("(?s).*filename=\"[^\"]*\\.\\w+\".*")) ext = h.replaceAll("(?s).*filename=\"[^\"]*(\\.\\w+)\".*", "$1");
                b = Arrays.copyOfRange(b, start, s.indexOf("\r\n" + bound, start));
            } else if (type.contains("video")) ext = ".mp4";
            String name = "up/" + seqs.merge("files", 1, Integer::sum) + ext.toLowerCase(Locale.ROOT);
            files.put(name, b);
            return name;
        });

        // sign-up and login
        r.put("sms/noJwt/sendByRegister", sms(false));
        r.put("sms/noJwt/sendByFind", sms(true));
        r.put("sms/noJwt/sendByCodeLogin", sms(true));
        r.put("user/noJwt/register", q -> {
            String phone = q.s("phone");
            if (byPhone(phone) != null) throw fail("该手机号已注册");
            if (q.s("password") == null) throw fail("请输入密码");
            checkCode(phone, q.s("code"));
            JsonObject u = add("users", o("phone", phone, "nickName", q.s("nickName"), "headImg", q.s("headImg"), "account", "0.00", "moodStatus", 0, "createTime", now()));
            u.addProperty("rongyunToken", "im-" + n(u, "id"));
            secrets.put("pw" + n(u, "id"), q.s("password"));
            if (q.has("wxToken")) secrets.put("wx" + q.s("wxToken"), "" + n(u, "id"));
            if (q.has("qqToken")) secrets.put("qq" + q.s("qqToken"), "" + n(u, "id"));
            for (JsonElement c : seed.getAsJsonArray("coupons")) {
                JsonObject cp = copy(c.getAsJsonObject());
                cp.addProperty("userId", n(u, "id"));
                cp.add("userCoupon", o("endTime", s(cp, "endTime"), "status", 0));
                add("coupons", cp);
            }
            return login(u);
        });
        r.put("user/noJwt/login", q -> {
            JsonObject u = byPhone(q.s("phone"));
            if (u == null || !pwOk(u, q.s("password"))) throw fail("账号或密码错误");
            return login(u);
        });
        r.put("user/noJwt/loginByCode", q -> {
            JsonObject u = byPhone(q.s("phone"));
            if (u == null) throw fail("该手机号未注册");
            checkCode(q.s("phone"), q.s("code"));
            return login(u);
        });
        r.put("user/noJwt/editPassword", q -> {
            JsonObject u = byPhone(q.s("phone"));
            if (u == null) throw fail("该手机号未注册");
            if (q.s("password") == null) throw fail("请输入密码");
            checkCode(q.s("phone"), q.s("code"));
            secrets.put("pw" + n(u, "id"), q.s("password"));
            return null;
        });
        r.put("user/noJwt/loginByToken", q -> {
            String id = secrets.get((q.i("tokenType") == 0 ? "qq" : "wx") + q.s("token"));
            if (id == null) throw new Fail(2004, "该账号未绑定手机号");
            return login(get("users", Integer.parseInt(id)));
        });
        r.put("user/noJwt/bindAccount", q -> {
            JsonObject u = byPhone(q.s("phone"));
            if (u == null || q.s("token") == null || !pwOk(u, q.s("password"))) throw fail("账号或密码错误");
            secrets.put((q.i("tokenType") == 0 ? "qq" : "wx") + q.s("token"), "" + n(u, "id"));
            return login(u);
        });
        // the auth request goes to the Alipay SDK unsigned, so whatever it answers is not an authorisation
        r.put("user/noJwt/authorizeForAli", q -> "apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get&target_id=" + q.uid());
        r.put("user/noJwt/authorizeUserInfo", q -> {
            throw fail("芝麻信用服务不可用");
        });

        // users and profiles
        r.put("user/uiGetInfo", q -> user(q.uid()));
        r.put("user/edit", q -> {
            // A profile edit never sets what only a payment or review gives.
            q.p.keySet().removeAll(Arrays.asList("isVip", "isTuan", "isSelfTuan", "isSignTuan", "account"));
            return nil(fill(need("users", q.i("id")), q));
        });
        r.put("user/userReal", q -> {
            add("reals", fill(new JsonObject(), q)).addProperty("status", 0);
            need("users", q.uid()).addProperty("realName", q.s("realName"));
            return null;
        });
        r.put("user/getUserRealNameStatus", q -> {
            List<JsonObject> l = find("reals", x -> n(x, "userId") == q.uid());
            return l.isEmpty() ? null : o("status", n(l.get(l.size() - 1), "status"));
        });
        r.put("user/getInfo", q -> o("user", user(q.uid()), "couponNum", find("coupons", c -> n(c, "userId") == q.uid()).size(),
                "collectNum", find("collects", c -> n(c, "userId") == q.uid()).size()));
        r.put("user/getUserLevel", q -> level(q.uid()));
        r.put("user/getPicInfo", q -> o("user", user(q.uid()), "createTuanNum", find("tuans", t -> n(t, "createUserId") == q.uid()).size(),
                "addTuanNum", find("orders", o -> n(o, "userId") == q.uid() && n(o, "isPay") == 1).size()));
        // the users the asked user invited (seed.json's inviter; the app's sign-up sends no invite code)
        r.put("user/getUserInNewForAbc", q -> page(rev(find("users", u -> q.uid() != 0 && n(u, "inviter") == q.uid()))
                .stream().map(u -> user(n(u, "id"))).collect(Collectors.toList()), q));
        r.put("user/getUserTuanApplyStatus", q -> {
            List<JsonObject> l = find("applies", a -> n(a, "userId") == q.uid() && "tuan".equals(s(a, "kind")) && n(a, "isPay") == 1);
            return l.isEmpty() ? null : o("status", n(l.get(l.size() - 1), "status"));
        });

        // friends and people
        r.put("user/addFriends", q -> {
            int a = q.i("userOneId"), b = q.i("userTwoId");
            if (a == b || get("users", b) == null) throw fail("不能添加该用户");
            if (friendRows(a, b).stream().anyMatch(f -> n(f, "status") != 2)) throw fail("已经是好友或已发送申请");
            add("friends", o("userOneId", a, "userTwoId", b, "status", 0, "unread", 1, "createTime", now()));
            return null;
        });
        r.put("user/editFriendsStatus", q -> {
            need("friends", q.i("friendsId")).addProperty("status", q.i("status"));
            return null;
        });
        r.put("user/delFriends", q -> nil(t("friends").removeAll(friendRows(q.uid(), q.i("friendsId")))));
        r.put("user/selectIsFriends", q -> o("userTwo", user(q.i("userTwoId")),
                "userFriends", friendRows(q.i("userOneId"), q.i("userTwoId")).stream().filter(f -> n(f, "status") == 1).collect(Collectors.toList())));
        r.put("user/getMyFriendsList", q -> find("friends", f -> n(f, "status") == 1 && (n(f, "userOneId") == q.uid() || n(f, "userTwoId") == q.uid()))
                .stream().map(f -> friend(other(f, q.uid()), f, 0)).filter(f -> has(s(f.getAsJsonObject("user"), "nickName"), q.s("nickName")))
                .collect(Collectors.toList()));
        r.put("user/getMyFriendsApplyList", q -> rev(find("friends", f -> n(f, "userOneId") == q.uid() || n(f, "userTwoId") == q.uid()))
                .stream().map(f -> friend(other(f, q.uid()), f, n(f, "userOneId") == q.uid() ? 1 : 2)).collect(Collectors.toList()));
        r.put("user/getNoReadMessage", q -> find("friends", f -> n(f, "userTwoId") == q.uid() && n(f, "unread") == 1).size());
        r.put("user/setNoReadMessage", q -> {
            for (JsonObject f : find("friends", f -> n(f, "userTwoId") == q.uid())) f.addProperty("unread", 0);
            return null;
        });
        r.put("user/getFindUser", q -> slice(find("users", u -> userMatch(u, q)), q).stream().map(u -> {
            List<JsonObject> rel = friendRows(q.uid(), n(u, "id"));
            return friend(n(u, "id"), rel.isEmpty() ? null : rel.get(rel.size() - 1), 0);
        }).collect(Collectors.toList()));
        r.put("user/getFindUserNearby", q -> slice(find("users", u -> userMatch(u, q) && d(u, "latitude") != 0).stream()
                .sorted(Comparator.comparingDouble(u -> dist(q, u))).map(u -> {
                    JsonObject v = user(n(u, "id"));
                    if (!v.has("moodStatus")) v.addProperty("moodStatus", 0); // no mood set; the app reads it unchecked
                    return o("user", v, "mood", mood(u), "distance", dist(q, u));
                }).collect(Collectors.toList()), q));
        r.put("tuan/getFindUserNearbyForAll", q -> find("users", u -> userMatch(u, q) && (q.i("kilometre") == 0 || dist(q, u) <= q.i("kilometre") * 1000.0))
                .stream().map(u -> {
                    JsonObject v = user(n(u, "id"));
                    if (!v.has("moodStatus")) v.addProperty("moodStatus", 0); // no mood set; the app reads it unchecked
                    return o("user", v, "mood", mood(u), "distance", dist(q, u));
                }).collect(Collectors.toList()));
        r.put("user/getFindTuanNearby", q -> slice(open().stream().filter(t -> {
            JsonObject lead = get("users", n(t, "createUserId"));
            return lead != null && userMatch(lead, q);
        }).sorted(Comparator.comparingDouble(t -> dist(q, t))).map(t -> o("user", user(n(t, "createUserId")), "distance", dist(q, t),
                "tuanStatus", "" + n(t, "status"), "tuanTitle", o("id", n(t, "id"), "tuanId", n(t, "id"), "typeName", s(t, "title"))))
                .collect(Collectors.toList()), q));

        // teams
        r.put("tuan/createTuanNew", q -> {
            JsonObject t = createTeam(q);
            return o("groupChatId", n(t, "groupChatId"), "tuanId", n(t, "id"));
        });
        r.put("tuan/createTuan", q -> n(createTeam(q), "id"));
        r.put("tuan/noJwt/getTuanListFroIndex", q -> page(open().stream().filter(t -> teamMatch(t, q))
                .map(t -> hot(t, q)).collect(Collectors.toList()), q));
        r.put("tuan/noJwt/OneBtnGetTuan", q -> open().stream().filter(t -> teamMatch(t, q)).findFirst().map(this::team).orElse(null));
        r.put("tuan/getTuanInfo", q -> hot(need("tuans", q.i("tuanId")), q));
        r.put("tuan/noJwt/getPublishTuanList", q -> rev(t("lights")).stream().map(this::lightView)
                .filter(l -> l != null && (!q.has("oneTypeId") || n(l.getAsJsonObject("tuan"), "oneTypeId") == q.i("oneTypeId")))
                .limit(20).collect(Collectors.toList()));
        r.put("tuan/publishTuan", q -> {
            light(need("tuans", q.i("tuanId")), q.s("content"));
            need("tuans", q.i("tuanId")).addProperty("caliangTime", now()); // the app waits 30 minutes from it
            return null;
        });
        r.put("tuan/participateTuan", q -> {
            JsonObject t = need("tuans", q.i("tuanId"));
            if (n(t, "status") != 1) throw fail("该团已截止报名");
            if (n(t, "createUserId") == q.uid()) throw fail("不能报名自己的团");
            if (members(n(t, "id")).stream().anyMatch(o -> n(o, "userId") == q.uid())) throw fail("您已报名该团");
            if (n(t, "userMax") > 0 && members(n(t, "id")).size() >= n(t, "userMax")) throw fail("该团人数已满");
            t("orders").removeIf(o -> n(o, "tuanId") == n(t, "id") && n(o, "userId") == q.uid());
            JsonObject o = o("tuanId", n(t, "id"), "userId", q.uid(), "isEvaluate", 0);
            JsonObject bean = unpaid("orders", o, d(t, "avgPrice"));
            if (d(t, "avgPrice") == 0) { // a free team needs no payment
                o.addProperty("isPay", 1);
                bean.addProperty("isPay", 1);
                joined(o);
            }
            return bean;
        });
        r.put("tuan/getOrderInfo", q -> {
            JsonObject v = order(get("orders", q.i("orderId")));
            if (v == null) throw fail("订单不存在");
            JsonObject t = v.getAsJsonObject("tuan");
            return o("order", v, "tuan", t, "tuanzhang", v.get("tuanUser"), "groupChat", v.get("groupChat"),
                    "userList", members(n(t, "id")).stream().map(m -> user(n(m, "userId"))).collect(Collectors.toList()));
        });
        r.put("tuan/quitTuan", q -> {
            JsonObject o = need("orders", q.i("orderId")), t = get("tuans", n(o, "tuanId"));
            if (t != null && n(t, "status") >= 3 && n(t, "status") < 6) throw fail("该团已开始，无法退出");
            t("orders").remove(o);
            if (t != null) {
                t("members").removeIf(m -> n(m, "groupId") == n(t, "groupChatId") && n(m, "userId") == n(o, "userId"));
                msg(n(t, "createUserId"), 2, nick(n(o, "userId")) + "退出了" + s(t, "title"), t, n(o, "id"), n(o, "userId"));
            }
            return null;
        });
        r.put("tuan/delOrder", q -> nil(t("orders").remove(need("orders", q.i("orderId")))));
        r.put("tuan/getTuanListFroUser", q -> page(rev(find("orders", o -> n(o, "userId") == q.uid() && n(o, "isPay") == 1)).stream()
                .map(this::order).filter(v -> {
                    if (v == null) return false;
                    int st = n(v.getAsJsonObject("tuan"), "status"), ev = n(v, "isEvaluate");
                    switch (q.s("status") == null ? "" : q.s("status")) {
                        case "": return true;
                        case "1": return st <= 2; // 1 and 2 both wait to start
                        case "4": return st == 5 && ev == 0; // to rate
                        case "5": return st == 5 && ev == 1;
                        default: return st == q.i("status");
                    }
                }).collect(Collectors.toList()), q));
        r.put("tuan/getTuanListFroTuan", q -> page(rev(find("tuans", t -> n(t, "createUserId") == q.uid()
                && (!q.has("status") || (q.i("status") == 4 ? n(t, "status") >= 5 : n(t, "status") == q.i("status")))))
                .stream().map(this::team).collect(Collectors.toList()), q));
        r.put("tuan/nowTuan", q -> find("orders", o -> n(o, "userId") == q.uid() && n(o, "isPay") == 1).stream().map(this::order)
                .filter(v -> v != null && n(v.getAsJsonObject("tuan"), "status") <= 3).findFirst().orElse(null));
        r.put("tuan/closingApplication", state(2, 5, "已截止报名"));
        r.put("tuan/startTuan", state(3, 6, "已开始"));
        r.put("tuan/closingTuan", state(5, 7, "已结束"));
        r.put("tuan/qdissolutionTuan", state(6, 8, "已解散"));
        r.put("tuan/delTuan", q -> nil(t("tuans").remove(need("tuans", q.i("tuanId")))));
        r.put("tuan/getSignUserList", q -> members(q.i("tuanId")).stream()
                .map(o -> o("userId", n(o, "userId"), "user", user(n(o, "userId")), "isSignIn", n(o, "isSignIn"))).collect(Collectors.toList()));
        r.put("tuan/userTuanClock", q -> {
            JsonObject o = members(q.i("tuanId")).stream().filter(m -> n(m, "userId") == q.uid()).findFirst().orElseThrow(() -> fail("未报名该团"));
            o.addProperty("isSignIn", 1);
            return null;
        });
        r.put("tuanMsg/sharTuan", q -> {
            JsonObject t = need("tuans", q.i("tuanId"));
            for (String id : q.s("userIds") == null ? new String[0] : q.s("userIds").split(","))
                msg(Integer.parseInt(id.trim()), 4, nick(q.i("sharUserId")) + "分享了" + s(t, "title"), t, 0, q.i("sharUserId"));
            return null;
        });
        r.put("tuanMsg/getNoReadMsg", q -> page(rev(find("tuanMsgs", m -> n(m, "userId") == q.uid() && (!q.has("isRead") || n(m, "isRead") == q.i("isRead"))))
                .stream().map(m -> {
                    JsonObject v = copy(m), t = get("tuans", n(m, "tuanId"));
                    v.add("tuan", j(t == null ? null : team(t)));
                    v.add("otherUser", j(user(n(m, "otherUserId"))));
                    return v;
                }).collect(Collectors.toList()), q));
        r.put("tuanMsg/allSetRead", q -> {
            for (JsonObject m : find("tuanMsgs", m -> n(m, "userId") == q.uid())) m.addProperty("isRead", 1);
            return null;
        });

        // assessments, complaints, coupons, collections
        r.put("evaluate/add", q -> {
            JsonObject o = need("orders", q.i("orderId")), t = need("tuans", q.i("tuanId"));
            JsonObject e = fill(new JsonObject(), q);
            e.addProperty("leaderId", n(t, "createUserId"));
            e.addProperty("publishTime", now());
            add("assess", e);
            o.addProperty("isEvaluate", 1);
            return null;
        });
        r.put("evaluate/showByUserId", q -> assessList(x -> n(x, "userId") == q.uid()));
        r.put("evaluate/showTuanByUserId", q -> assessList(x -> n(x, "leaderId") == q.uid()));
        r.put("evaluate/delEvaluate", q -> nil(t("assess").remove(need("assess", q.i("evaluateId")))));
        r.put("feedback/feedbackAdd", q -> nil(add("feedback", fill(new JsonObject(), q))));
        r.put("coupon/listByUserId", q -> find("coupons", c -> n(c, "userId") == q.uid()));
        r.put("collect/add", q -> {
            String k = q.has("tuanId") ? "tuanId" : "shopId";
            List<JsonObject> c = find("collects", x -> n(x, "userId") == q.uid() && x.has(k) && n(x, k) == q.i(k));
            if (!c.isEmpty()) return t("collects").removeAll(c) ? 0 : 0;
            add("collects", o("userId", q.uid(), k, q.i(k)));
            return 1;
        });
        r.put("collect/isCollectForTuan", q -> find("collects", x -> n(x, "userId") == q.uid() && x.has("tuanId") && n(x, "tuanId") == q.i("tuanId")).isEmpty() ? 0 : 1);
        r.put("collect/isCollectForShop", q -> find("collects", x -> n(x, "userId") == q.uid() && x.has("shopId") && n(x, "shopId") == q.i("shopId")).isEmpty() ? 0 : 1);
        // the app reads collected teams from ...ForShop and collected stores from ...ForTuan
        r.put("collect/getCollectListForShop", q -> rev(find("collects", x -> n(x, "userId") == q.uid() && x.has("tuanId"))).stream()
                .map(x -> get("tuans", n(x, "tuanId"))).filter(t -> t != null).map(this::item).collect(Collectors.toList()));
        r.put("collect/getCollectListForTuan", q -> rev(find("collects", x -> n(x, "userId") == q.uid() && x.has("shopId"))).stream()
                .map(x -> get("shops", n(x, "shopId"))).filter(s -> s != null).map(s -> shop(s, q)).collect(Collectors.toList()));

        // posts, replies, likes
        r.put("wish/add", q -> {
            int wid = q.i("wishId"), uid = q.uid();
            if (wid == 0) {
                JsonObject w = fill(new JsonObject(), q);
                w.remove("wishId");
                w.remove("replyWishId");
                w.addProperty("publishTime", now());
                return nil(add("wishes", w));
            }
            JsonObject w = need("wishes", wid), to = get("replies", q.i("replyWishId"));
            JsonObject re = o("id", seqs.merge("wishes", 1, Integer::sum), "wishId", wid, "userId", uid, "content", q.s("content"), "publishTime", now(),
                    "rootId", to == null ? 0 : n(to, "rootId") == 0 ? n(to, "id") : n(to, "rootId"), "toUserId", to == null ? 0 : n(to, "userId"));
            t("replies").add(re); // replies share the posts' ids, so wish/del can delete either
            wishMsg(to == null ? n(w, "userId") : n(to, "userId"), 2, q.s("content"), wid, uid);
            return null;
        });
        r.put("wish/noJwt/list", q -> slice(rev(t("wishes")), q).stream().map(w -> wish(w, q.uid())).collect(Collectors.toList()));
        r.put("wish/listByUserId", q -> slice(rev(find("wishes", w -> n(w, "userId") == q.uid())), q).stream().map(w -> wish(w, q.uid())).collect(Collectors.toList()));
        r.put("wish/noJwt/wishInfo", q -> wish(need("wishes", q.i("wishId")), q.uid()));
        r.put("wish/noJwt/addReadNum", q -> {
            JsonObject w = need("wishes", q.i("wishId"));
            w.addProperty("readNum", n(w, "readNum") + 1);
            return null;
        });
        r.put("wish/noJwt/replyList", q -> slice(find("replies", x -> n(x, "wishId") == q.i("wishId") && n(x, "rootId") == 0), q).stream()
                .map(x -> o("oneLevel", reply(x), "twoLevel", find("replies", c -> n(c, "rootId") == n(x, "id")).stream().map(this::reply)
                        .collect(Collectors.toList()))).collect(Collectors.toList()));
        r.put("wish/del", q -> {
            JsonObject w = get("wishes", q.i("wishId"));
            if (w != null) return nil(t("wishes").remove(w));
            JsonObject re = need("replies", q.i("wishId")); // a reply, with the replies under it
            return nil(t("replies").removeIf(x -> x == re || n(x, "rootId") == n(re, "id")));
        });
        r.put("wish/fabulous", q -> {
            JsonObject w = need("wishes", q.i("wishId"));
            List<JsonObject> l = find("likes", x -> n(x, "wishId") == n(w, "id") && n(x, "userId") == q.uid());
            if (!l.isEmpty()) return nil(t("likes").removeAll(l));
            add("likes", o("wishId", n(w, "id"), "userId", q.uid()));
            wishMsg(n(w, "userId"), 1, "赞了你的拼友圈", n(w, "id"), q.uid());
            return null;
        });
        r.put("wishMsg/getNoReadMsg", q -> page(rev(find("wishMsgs", m -> n(m, "userId") == q.uid() && n(m, "isRead") == 0)).stream().map(m -> {
            JsonObject v = copy(m), w = get("wishes", n(m, "wishId"));
            v.add("wish", j(w == null ? null : wish(w, q.uid())));
            v.add("otherUser", j(user(n(m, "otherUserId"))));
            return v;
        }).collect(Collectors.toList()), q));
        r.put("wishMsg/allSetRead", q -> {
            for (JsonObject m : find("wishMsgs", m -> n(m, "userId") == q.uid())) m.addProperty("isRead", 1);
            return null;
        });

        // group chats
        r.put("groupChat/getGroupInfo", q -> get("groups", q.i("groupId")));
        r.put("groupChat/getGroupUserList", q -> find("members", m -> n(m, "groupId") == q.i("groupId")).stream()
                .map(m -> o("id", n(m, "userId"), "name", s(m, "name"), "user", user(n(m, "userId")))).collect(Collectors.toList()));
        r.put("groupChat/createGroup", q -> {
            JsonObject g = add("groups", o("name", q.s("groupName"), "userId", q.i("createUserId")));
            member(n(g, "id"), q.i("createUserId"));
            for (String id : q.s("userIds") == null ? new String[0] : q.s("userIds").split(",")) member(n(g, "id"), Integer.parseInt(id.trim()));
            return g;
        });
        r.put("groupChat/invitationsForGroup", q -> {
            need("groups", q.i("groupId"));
            for (String id : q.s("userIds") == null ? new String[0] : q.s("userIds").split(",")) member(q.i("groupId"), Integer.parseInt(id.trim()));
            return null;
        });
        r.put("groupChat/outUserGroup", q -> {
            Set<String> ids = new HashSet<>(Arrays.asList(q.s("userIds") == null ? new String[0] : q.s("userIds").split(",")));
            t("members").removeIf(m -> n(m, "groupId") == q.i("groupId") && ids.contains("" + n(m, "userId")));
            return null;
        });
        r.put("groupChat/updateGroup", q -> {
            JsonObject g = need("groups", q.i("groupId"));
            if (q.has("groupImg")) g.addProperty("groupImg", q.s("groupImg"));
            if (q.has("groupName")) g.addProperty("name", q.s("groupName"));
            return null;
        });
        r.put("groupChat/editGroupUser", q -> {
            for (JsonObject m : find("members", m -> n(m, "groupId") == q.i("groupId") && n(m, "userId") == q.uid())) m.addProperty("name", q.s("name"));
            return null;
        });
        r.put("groupChat/dismissGroup", q -> {
            t("groups").remove(need("groups", q.i("groupId")));
            t("members").removeIf(m -> n(m, "groupId") == q.i("groupId"));
            return null;
        });
        r.put("groupChat/setMute", q -> nil(add("mutes", fill(new JsonObject(), q))));

        // stores, goods, addresses, goods orders
        r.put("shop/noJwt/getShopList", q -> page(find("shops", sh -> (!q.has("oneTypeId") || q.i("oneTypeId") == n(sh, "oneTypeId"))
                && (!q.has("twoTypeId") || q.i("twoTypeId") == n(sh, "twoTypeId")) && (has(s(sh, "shopName"), q.s("key")) || has(s(sh, "address"), q.s("key"))))
                .stream().sorted(Comparator.comparingDouble(sh -> dist(q, sh))).map(sh -> shop(sh, q)).collect(Collectors.toList()), q));
        r.put("shop/noJwt/getShopInfo", q -> shop(need("shops", q.i("shopId")), q));
        r.put("shop/addShopExamine", q -> nil(add("shopApplies", fill(new JsonObject(), q))));
        r.put("goods/noJwt/findShopByTypeId", q -> page(find("goods", g -> has(s(g, "goodsName"), q.s("goodsName"))
                && (!q.has("oneTypeId") || q.i("oneTypeId") == n(g, "oneTypeId")) && (!q.has("twoTypeId") || q.i("twoTypeId") == n(g, "twoTypeId"))), q));
        r.put("goods/noJwt/findGoodsInfoById", q -> {
            JsonObject g = need("goods", q.i("goodsId"));
            return o("shopGoods", g, "goodsSize", g.get("goodsSize"), "oneType", goodsType(n(g, "oneTypeId")), "twoType", goodsType(n(g, "twoTypeId")));
        });
        r.put("address/list", q -> find("addresses", a -> n(a, "userId") == q.uid()));
        r.put("address/getDefault", q -> find("addresses", a -> n(a, "userId") == q.uid() && n(a, "isDefault") == 1).stream().findFirst().orElse(null));
        r.put("address/add", q -> address(add("addresses", fill(new JsonObject(), q))));
        r.put("address/edit", q -> address(fill(need("addresses", q.i("id")), q)));
        r.put("address/setDefault", q -> {
            JsonObject a = need("addresses", q.i("addressId"));
            a.addProperty("isDefault", 1);
            return address(a);
        });
        r.put("address/del", q -> nil(t("addresses").remove(need("addresses", q.i("addressId")))));
        r.put("gOrder/create", q -> {
            JsonObject g = need("goods", q.i("goodsId")), size = size(q.i("sizeId"));
            if (size == null) throw fail("请选择规格");
            if (get("addresses", q.i("addressId")) == null) throw fail("请选择收货地址");
            double price = d(size, level(q.uid()) + "Price"), num = Math.max(1, q.i("num"));
            JsonObject o = fill(new JsonObject(), q);
            o.addProperty("num", (int) num);
            o.addProperty("status", 0);
            o.addProperty("goodsPrice", price);
            o.addProperty("distributionFee", d(g, "distributionFee"));
            return unpaid("gorders", o, price * num + d(g, "distributionFee"));
        });
        r.put("gOrder/allOrderList", q -> page(rev(find("gorders", o -> n(o, "userId") == q.uid() && (!q.has("status") || n(o, "status") == q.i("status"))))
                .stream().map(this::gorder).collect(Collectors.toList()), q));
        r.put("gOrder/getOrderInfo", q -> {
            JsonObject v = gorder(need("gorders", q.i("orderId")));
            v.add("order", copy(v));
            return v;
        });
        r.put("gOrder/del", q -> {
            JsonObject o = need("gorders", q.i("orderId"));
            if (n(o, "status") != 0 && n(o, "status") != 3) throw fail("该订单不能删除");
            return nil(t("gorders").remove(o));
        });
        r.put("gOrder/userCheckOrder", q -> {
            JsonObject o = need("gorders", q.i("orderId"));
            if (n(o, "status") != 2) throw fail("该订单未发货");
            o.addProperty("status", 3);
            return null;
        });
        r.put("gOrder/io/getTradeInfo", q -> {
            JsonObject o = find("gorders", x -> q.has("takeNum") && q.s("takeNum").equals(s(x, "takeNum"))).stream().findFirst().orElse(null);
            return o("com", o == null ? "" : s(o, "com"), "nu", q.s("takeNum"), "state", o != null && n(o, "status") == 3 ? "3" : "0",
                    "data", o == null ? new JsonArray() : o.get("trail"));
        });
        r.put("user/getUserQianYueOrder", q -> find("applies", a -> n(a, "userId") == q.uid() && "sign".equals(s(a, "kind")) && n(a, "isPay") == 1)
                .stream().findFirst().map(a -> o("id", n(a, "id"), "orderNum", s(a, "orderNum"), "payNum", s(a, "orderNum"), "status", 1)).orElse(null));

        // wallet: balance, deposit, cards, bills
        r.put("bank/list", q -> page(find("banks", b -> n(b, "userId") == q.uid() && n(b, "type") == q.i("type")), q));
        r.put("bank/add", q -> bank(add("banks", fill(new JsonObject(), q))));
        r.put("bank/edit", q -> bank(fill(need("banks", q.i("id")), q)));
        r.put("user/getUserMoneyLogForNew", q -> {
            List<JsonObject> l = rev(find("bills", b -> n(b, "userId") == q.uid() && (!q.has("startTime") || s(b, "publishTime").compareTo(q.s("startTime")) >= 0)
                    && (!q.has("endTime") || s(b, "publishTime").compareTo(q.s("endTime")) <= 0)));
            return o("userAccountLog", page(l, q), "addAll", l.stream().filter(b -> n(b, "isAdd") == 1).mapToDouble(b -> d(b, "money")).sum(),
                    "subAll", l.stream().filter(b -> n(b, "isAdd") == 0).mapToDouble(b -> d(b, "money")).sum());
        });
        r.put("user/getUserMoneyLog", q -> page(rev(find("bills", b -> n(b, "userId") == q.uid())), q));
        r.put("user/getUserAddMoney", q -> {
            List<JsonObject> l = find("bills", b -> n(b, "userId") == q.uid() && n(b, "isAdd") == 1);
            String month = now().substring(0, 7), day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
            return o("allMoney", l.stream().mapToDouble(b -> d(b, "money")).sum(),
                    "nowMonthMoney", l.stream().filter(b -> s(b, "publishTime").startsWith(month)).mapToDouble(b -> d(b, "money")).sum(),
                    "niGhtMoney", l.stream().filter(b -> s(b, "publishTime").startsWith(day)).mapToDouble(b -> d(b, "money")).sum());
        });
        r.put("userApply/add", q -> { // withdraw from the balance to a card
            JsonObject u = need("users", q.uid());
            if (q.d("money") <= 0 || q.d("money") > d(u, "account")) throw fail("余额不足");
            need("banks", q.i("bankId"));
            account(u, "account", -q.d("money"));
            bill(q.uid(), q.d("money"), 0, "提现");
            return nil(add("withdraws", fill(new JsonObject(), q)));
        });
        r.put("userApply/applyForAccount", q -> { // deposit back into the balance
            JsonObject u = need("users", q.uid());
            if (q.d("money") <= 0 || q.d("money") > d(u, "deposit")) throw fail("押金不足");
            account(u, "deposit", -q.d("money"));
            account(u, "account", q.d("money"));
            bill(q.uid(), q.d("money"), 1, "退押金");
            return null;
        });

        // orders that are paid later, and their payments
        r.put("userRechargeLog/createTopAccountLog", q -> n(unpaid("recharges", o("userId", q.uid()), q.d("money")), "id"));
        r.put("user/createUserVipLog", q -> {
            JsonObject card = null;
            for (JsonElement c : seed.getAsJsonArray("vipCards")) if (n(c.getAsJsonObject(), "id") == q.i("vipCardId")) card = c.getAsJsonObject();
            if (card == null) throw fail("请选择会员卡");
            return n(unpaid("vipLogs", o("userId", q.uid(), "vipCardId", n(card, "id")), d(card, "price")), "id");
        });
        r.put("tuan/groupSendMsg", q -> {
            JsonObject body = G.fromJson(new String(q.body, StandardCharsets.UTF_8), JsonObject.class);
            double price = Double.parseDouble(s(seed.getAsJsonObject("dictionary"), "msg_price"));
            body.addProperty("userId", n(body, "tuanUserId"));
            double total = Double.parseDouble(money(price * n(body, "num"))); // in cents, as money is kept
            body.addProperty("money", total);
            return n(unpaid("sends", body, total), "id");
        });
        r.put("tuan/getSendLogList", q -> find("sends", x -> n(x, "userId") == q.uid()).stream()
                .map(x -> o("money", d(x, "money"), "payMoney", n(x, "isPay") == 1 ? money(d(x, "money")) : "0.00")).collect(Collectors.toList()));
        r.put("user/addTuanApply", q -> {
            JsonObject a = fill(o("kind", "tuan"), q), bean = unpaid("applies", a, q.d("money"));
            if (q.d("money") <= 0) { // nothing to pay: the application waits for review
                a.addProperty("isPay", 1);
                a.addProperty("status", 0);
            }
            return bean;
        });
        r.put("user/addTuanApplyOther", q -> unpaid("applies", fill(o("kind", "deposit"), q), q.d("money")));
        r.put("user/addQianyueTuan", q -> {
            JsonObject price = null;
            for (JsonElement c : seed.getAsJsonArray("tuanDeposits")) if (n(c.getAsJsonObject(), "id") == q.i("priceId")) price = c.getAsJsonObject();
            if (price == null) throw fail("请选择套餐");
            return unpaid("applies", fill(o("kind", "sign"), q), d(price, "price"));
        });
        r.put("onlinePay/onlinePay", q -> {
            JsonObject u = need("users", q.uid());
            double total = q.d("payMoney"), fromBalance = q.i("isAccount") == 1 && paymentsPaid ? Math.min(total, d(u, "account")) : 0;
            if (fromBalance > 0) {
                account(u, "account", -fromBalance);
                bill(q.uid(), fromBalance, 0, "到店支付");
            }
            JsonObject o = fill(new JsonObject(), q);
            unpaid("onlinePays", o, total - fromBalance);
            if (total - fromBalance <= 0) o.addProperty("isPay", 1);
            return o("id", n(o, "id"), "realMoney", total - fromBalance);
        });
        pays(new String[]{"tuan/wxPayForGroupSend", "tuan/alipayForGroupSend", "tuan/accountPayForGroupSend"}, "sends", x -> {
            for (JsonElement e : x.getAsJsonArray("users")) {
                JsonObject t = get("tuans", n(x, "tuanId"));
                if (t != null) msg(n(e.getAsJsonObject(), "id"), 4, nick(n(x, "userId")) + "邀请你参加" + s(t, "title"), t, 0, n(x, "userId"));
            }
        });
        pays(new String[]{"userRechargeLog/wxPay", "userRechargeLog/alipay"}, "recharges", x -> {
            account(need("users", n(x, "userId")), "account", d(x, "orderPrice"));
            bill(n(x, "userId"), d(x, "orderPrice"), 1, "充值");
        });
        pays(new String[]{"pay/wxPayForVipCard", "pay/alipayForVipCard", "pay/payForAccountForVipCard"}, "vipLogs",
                x -> need("users", n(x, "userId")).addProperty("isVip", 1));
        applied = x -> {
            JsonObject u = need("users", n(x, "userId"));
            if (!"sign".equals(s(x, "kind"))) account(u, "deposit", d(x, "orderPrice"));
            if ("tuan".equals(s(x, "kind"))) {
                x.addProperty("status", 1);
                u.addProperty("isTuan", 1);
            }
            if ("sign".equals(s(x, "kind"))) u.addProperty("isSignTuan", 1);
        };
        pays(new String[]{"pay/wxPayForTuan", "pay/alipayForTuan", "pay/payForAccountForTuan", "pay/wxPayForTuanOther",
                "pay/alipayForTuanOther", "pay/payForAccountForTuanOther"}, "applies", applied);
        pays(new String[]{"pay/wxPayForOrder", "pay/alipayForOrder", "pay/payForAccountForOrder"}, "orders", this::joined);
        pays(new String[]{"pay/wxPayForGoods", "pay/alipayForGoods", "pay/payForAccountForGoods"}, "gorders", x -> x.addProperty("status", 1));
        pays(new String[]{"onlinePay/wxPayForOnlinePay", "onlinePay/alipayForOnlinePay"}, "onlinePays", x -> { });
    }

    List<JsonObject> assessList(Predicate<JsonObject> p) {
        return rev(find("assess", p)).stream().map(e -> {
            JsonObject v = copy(e), t = get("tuans", n(e, "tuanId"));
            v.add("evaluate", copy(e));
            v.add("tuan", j(t == null ? null : team(t)));
            v.add("user", j(user(n(e, "userId"))));
            return v;
        }).collect(Collectors.toList());
    }

    Object address(JsonObject a) {
        if (n(a, "isDefault") == 1)
            for (JsonObject x : find("addresses", x -> n(x, "userId") == n(a, "userId") && x != a)) x.addProperty("isDefault", 0);
        return null;
    }

    Object bank(JsonObject b) {
        String a = s(b, "accountNumber");
        b.addProperty("addPasswordNumber", a == null || a.length() < 4 ? a : "**** **** **** " + a.substring(a.length() - 4));
        return null;
    }

    /** The live team feed: a minimal WebSocket server (handshake, text frames out, close and ping answered). */
    static class Feed implements Runnable {
        final ServerSocket ss;
        final List<Socket> socks = new CopyOnWriteArrayList<>();

        Feed() throws IOException {
            ss = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            daemon(this).start();
        }

        static Thread daemon(Runnable r) {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }

        public void run() {
            while (!ss.isClosed()) {
                try {
                    Socket s = ss.accept();
                    daemon(() -> serve(s)).start();
                } catch (IOException e) {
                    // closed
                }
            }
        }

        void serve(Socket s) {
            try {
                DataInputStream in = new DataInputStream(s.getInputStream());
                String key = null;
                for (String l; !(l = line(in)).isEmpty(); )
                    if (l.toLowerCase(Locale.ROOT).startsWith("sec-websocket-key:")) key = l.substring(18).trim();
                String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                        .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.UTF_8)));
                s.getOutputStream().write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                        + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                socks.add(s);
                while (true) {
                    int b0 = in.readUnsignedByte(), b1 = in.readUnsignedByte();
                    long len = b1 & 127;
                    if (len == 126) len = in.readUnsignedShort();
                    else if (len == 127) len = in.readLong();
                    byte[] mask = new byte[4], p = new byte[(int) len];
                    // Client frames are read here whether or not the mask bit is set, so an
                    // unmasked frame is accepted and unmasked with a zero mask. RFC 6455 instead
                    // has a server close the connection when a client frame arrives without a
                    // mask.
                    if ((b1 & 128) != 0) in.readFully(mask);
                    in.readFully(p);
                    for (int i = 0; i < p.length; i++) p[i] ^= mask[i & 3];
                    if ((b0 & 15) == 8) {
                        frame(s, 0x88, p);
                        break;
                    }
                    if ((b0 & 15) == 9) frame(s, 0x8A, p);
                }
            } catch (Exception e) {
                // the app went away
            } finally {
                socks.remove(s);
                try {
                    s.close();
                } catch (IOException e) {
                    // already closed
                }
            }
        }

        static String line(InputStream in) throws IOException {
            StringBuilder b = new StringBuilder();
            for (int c; (c = in.read()) != '\n'; ) {
                if (c < 0) throw new IOException("eof");
                if (c != '\r') b.append((char) c);
            }
            return b.toString();
        }

        static void frame(Socket s, int op, byte[] p) throws IOException {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            b.write(op);
            if (p.length < 126) b.write(p.length);
            else if (p.length < 65536) {
                b.write(126);
                b.write(p.length >> 8);
                b.write(p.length);
            } else {
                b.write(127);
                for (int i = 56; i >= 0; i -= 8) b.write((int) ((long) p.length >> i));
            }
            b.write(p);
            synchronized (s) {
                s.getOutputStream().write(b.toByteArray());
                s.getOutputStream().flush();
            }
        }

        void send(String text) {
            for (Socket s : socks) {
                try {
                    frame(s, 0x81, text.getBytes(StandardCharsets.UTF_8));
                } catch (IOException e) {
                    socks.remove(s);
                }
            }
        }

        void close() {
            try {
                ss.close();
                for (Socket s : socks) s.close();
            } catch (IOException e) {
                // closing anyway
            }
        }
    }
}
