// Stand-in for the app's backend (BuildConfig.BASE_URL), which can't be had: a small HTTP server
// answering every path of HomeService, MankuService and FaxianService under /fm/ from
// /backend/data.json and the request, keeping users, points, history, orders and sign-ins in
// memory while it runs. Files under /media/ (play URLs, pictures) are served by it too.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class BackendServer {
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM44+ICAAM0AVXzq+0AAAAAAElFTkSuQmCC");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final JsonObject data;
    private final List<JsonObject> books = new ArrayList<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private int seq;

    static class User {
        String id, device, addtime, uptime, ggtoken = "", email = "", tgid = "", lastbkid = "", lastbkcontentid = "";
        long jifen, qdTotal;
        int streak;
        LocalDate lastQd;
        final Map<String, String> lastRead = new LinkedHashMap<>(); // book id -> episode id, oldest first
        final Set<String> bought = new HashSet<>();
        final List<Map<String, Object>> ledger = new ArrayList<>();
    }

    static class Order {
        String oid, status, fee, shopid, sku, uid, device, time;
        transient String token;
    }

    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement b : data.getAsJsonArray("books")) books.add(b.getAsJsonObject());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + getPort() + "/fm/";
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : server.getAddress().getAddress().getHostAddress() + ":" + getPort());
        byte[] out;
        String type;
        if (path.startsWith("/media/")) {
            boolean png = path.endsWith(".png");
            out = png ? PNG : ("fumen media " + path).getBytes(StandardCharsets.UTF_8);
            type = png ? "image/png" : path.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        } else {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) body.write(buf, 0, n);
            JsonObject reply;
            synchronized (this) {
                reply = api(path.startsWith("/fm/") ? path.substring(4) : "", body.toString("UTF-8"));
            }
            out = GSON.toJson(fill(reply, base)).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(200, head ? -1 : out.length);
        if (!head) ex.getResponseBody().write(out);
        ex.close();
    }

    private JsonObject api(String path, String body) {
        JsonObject reply = new JsonObject();
        try {
            JsonObject q;
            try {
                q = JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail("400", "請求格式錯誤");
            }
            String pdi = s(q, "apppdi");
            if (!md5(s(q, "appid") + s(q, "appver") + pdi + s(data, "sign_key")).equals(s(q, "sign"))) {
                throw new Fail("403", "簽名錯誤");
            }
            User u = users.get(pdi);
            if (u == null) {
                u = new User();
                u.id = String.valueOf(10001 + users.size());
                u.device = pdi;
                u.addtime = u.uptime = now();
                users.put(pdi, u);
            }
            JsonElement result = GSON.toJsonTree(route(path, q, u));
            reply.addProperty("code", "200");
            reply.addProperty("msg", "success");
            reply.add("data", result);
        } catch (Fail f) {
            reply.addProperty("code", f.code);
            reply.addProperty("msg", f.getMessage());
        }
        return reply;
    }

    private Object route(String path, JsonObject q, User u) {
        switch (path) {
            case "index/recommend":
                return recommend(q, u);
            case "index/info":
                return item(book(q));
            case "index/catalog":
                return catalog(q, u);
            case "index/content":
                return content(q);
            case "index/getuser":
                return getUser(q, u);
            case "index/shop":
                return m("list", data.get("goods"));
            case "index/order":
                return order(q, u);
            case "index/payok":
                return payOk(q, u);
            case "index/dopayok":
                return doPayOk(q, u);
            case "index/readandpay":
                return readAndPay(q, u);
            case "index/hislist": {
                List<Object> list = new ArrayList<>();
                for (String bkid : u.lastRead.keySet()) list.add(0, item(book(bkid)));
                return m("page", 1, "limit", list.size(), "count", list.size(), "device", u.device, "list", list);
            }
            case "index/jifenlist": {
                List<Map<String, Object>> rows = new ArrayList<>(u.ledger);
                Collections.reverse(rows);
                return m("list", slice(rows, q));
            }
            case "index/qdlist":
                return signList(u);
            case "index/doqd":
                return signIn(u);
            case "index/endpage": {
                JsonObject b = book(q);
                List<JsonObject> list = books.stream().filter(o -> o != b)
                        .sorted(Comparator.comparing((JsonObject o) -> !s(o, "cate").equals(s(b, "cate"))).thenComparing(BackendServer::byHeat))
                        .collect(Collectors.toList());
                return page(q, list, u);
            }
            case "index/cateType":
                return m("list", data.get("categories"));
            case "index/cate":
                return page(q, where("cate", s(q, "cate")), u);
            case "index/searchKeyword":
                return m("list", data.get("keywords"));
            case "index/hot":
                return page(q, books.stream().sorted(BackendServer::byHeat).collect(Collectors.toList()), u);
            case "index/search": {
                String key = s(q, "keyword").toLowerCase();
                return page(q, books.stream().filter(b -> (s(b, "title") + " " + s(b, "author") + " " + s(b, "info"))
                        .toLowerCase().contains(key)).collect(Collectors.toList()), u);
            }
            case "publics/ad":
                return ad(s(q, "position"));
            case "publics/shareCount":
            case "publics/share":
                return share(q, u);
            case "publics/version":
                return data.get("version");
            default:
                throw new Fail("404", "無此介面: " + path);
        }
    }

    /** Without a page: the home layout (banner, ad, one column per type); with one: a page of that type's books. */
    private Object recommend(JsonObject q, User u) {
        String type = s(q, "type");
        if (q.has("page")) {
            return page(q, "all".equals(type) ? books : where("cate_type", type), u);
        }
        List<Object> columns = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("columns")) {
            JsonObject c = e.getAsJsonObject();
            if ("all".equals(type) || s(c, "type").equals(type)) {
                columns.add(m("type", s(c, "type"), "name", s(c, "name"),
                        "data", where("cate_type", s(c, "type")).stream().map(this::item).collect(Collectors.toList())));
            }
        }
        return m("banner", data.get("banner"), "ad", ad(s(data, "home_ad")), "list", columns);
    }

    private Object catalog(JsonObject q, User u) {
        JsonObject b = book(q);
        List<Object> catalog = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray("episodes")) {
            JsonObject ep = e.getAsJsonObject();
            catalog.add(m("chapter", s(ep, "chapter"), "content_id", s(ep, "id"), "palyurl", s(ep, "url"),
                    "islook", canWatch(ep, u) ? 1 : 0));
        }
        String last = u.lastRead.get(s(b, "id"));
        return m("lastreadid", last == null ? "" : last, "list", m("catalog", slice(catalog, q)));
    }

    private Object content(JsonObject q) {
        JsonObject b = book(q);
        JsonArray eps = b.getAsJsonArray("episodes");
        int i = indexOf(b, s(q, "content_id"));
        return m("id", s(b, "id"), "bkid", s(b, "id"), "content_id", s(q, "content_id"),
                "content", s(eps.get(i).getAsJsonObject(), "chapter"), "total", String.valueOf(eps.size()),
                "pre_content_id", i > 0 ? s(eps.get(i - 1).getAsJsonObject(), "id") : "",
                "next_content_id", i + 1 < eps.size() ? s(eps.get(i + 1).getAsJsonObject(), "id") : "");
    }

    private Object getUser(JsonObject q, User u) {
        String ggid = s(q, "ggid"), email = s(q, "email"), tgid = s(q, "tgid");
        if (!ggid.isEmpty()) u.ggtoken = ggid;
        if (!email.isEmpty()) u.email = email;
        if (!tgid.isEmpty()) u.tgid = tgid;
        if (!(ggid + email + tgid).isEmpty()) u.uptime = now();
        return m("id", u.id, "nickname", "遊客" + u.id, "ggtoken", u.ggtoken, "jifen", String.valueOf(u.jifen),
                "bdsongjf", s(data, "bind_bonus"), "tgid", u.tgid, "kfemail", s(data, "kfemail"), "email", u.email,
                "addtime", u.addtime, "uptime", u.uptime, "device", u.device, "isdebug", 0,
                "lastbkid", u.lastbkid, "lastbkcontentid", u.lastbkcontentid,
                "tjurl", s(data, "tjurl"), "tjmsg", s(data, "tjmsg"));
    }

    private Object order(JsonObject q, User u) {
        JsonObject g = goods(s(q, "id"));
        Order o = new Order();
        o.oid = "FM" + System.currentTimeMillis() + (++seq);
        o.status = "0";
        o.fee = s(g, "fee");
        o.shopid = s(g, "id");
        o.sku = s(g, "sku");
        o.uid = u.id;
        o.device = u.device;
        o.time = now();
        orders.put(o.oid, o);
        return o;
    }

    /** Records the store's purchase token on the user's order; no points yet. */
    private Object payOk(JsonObject q, User u) {
        Order o = userOrder(q, u);
        o.token = s(q, "token");
        return o;
    }

    /** Confirms the payment once and credits the goods' points (ledger type 1). */
    private Object doPayOk(JsonObject q, User u) {
        Order o = userOrder(q, u);
        if (o.token != null && !o.token.equals(s(q, "token"))) throw new Fail("400", "支付憑證不符");
        if ("1".equals(o.status)) throw new Fail("400", "訂單已完成");
        JsonObject g = goods(o.shopid);
        o.status = "1";
        o.token = s(q, "token");
        o.time = now();
        credit(u, 1, num(g, "jbfee", 0) + num(g, "songfee", 0), "購買" + s(g, "remark"));
        return o;
    }

    private Order userOrder(JsonObject q, User u) {
        Order o = orders.get(s(q, "oid"));
        if (o == null || !o.uid.equals(u.id)) throw new Fail("404", "訂單不存在");
        if (s(q, "token").isEmpty()) throw new Fail("400", "缺少支付憑證");
        return o;
    }

    /** A free or bought episode plays; else its price is spent if the user has it (ledger type 4). Watching records history. */
    private Object readAndPay(JsonObject q, User u) {
        JsonObject b = book(q);
        JsonObject ep = b.getAsJsonArray("episodes").get(indexOf(b, s(q, "content_id"))).getAsJsonObject();
        String info = "可以觀看";
        if (!canWatch(ep, u)) {
            long price = num(b, "price", 0);
            if (u.jifen < price) {
                return m("islook", 0, "info", "金幣不足，觀看本集需要 " + price + " 金幣，目前餘額 " + u.jifen + "，請先儲值");
            }
            credit(u, 4, -price, s(b, "title") + " " + s(ep, "chapter"));
            u.bought.add(s(ep, "id"));
            info = "已消耗 " + price + " 金幣";
        }
        u.lastRead.remove(s(b, "id"));
        u.lastRead.put(s(b, "id"), s(ep, "id"));
        u.lastbkid = s(b, "id");
        u.lastbkcontentid = s(ep, "id");
        return m("islook", 1, "info", info);
    }

    /** Sign-in items are the days of a streak of daily sign-ins; a missed day starts it over. */
    private Object signList(User u) {
        JsonArray items = data.getAsJsonArray("sign_items");
        boolean today = LocalDate.now().equals(u.lastQd);
        int streak = streak(u), done = today ? (streak - 1) % items.size() + 1 : streak % items.size();
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            JsonObject it = items.get(i).getAsJsonObject();
            list.add(m("id", num(it, "id", i + 1), "title", s(it, "title"), "fee", s(it, "fee"), "isqd", i < done ? 1 : 0));
        }
        return m("canqd", today ? 0 : 1, "list", list, "contjf", String.valueOf(u.qdTotal));
    }

    private Object signIn(User u) {
        LocalDate day = LocalDate.now();
        if (day.equals(u.lastQd)) throw new Fail("400", "今天已經簽到過了");
        JsonArray items = data.getAsJsonArray("sign_items");
        JsonObject it = items.get(streak(u) % items.size()).getAsJsonObject();
        u.streak = streak(u) + 1;
        u.lastQd = day;
        long fee = num(it, "fee", 0);
        u.qdTotal += fee;
        credit(u, 2, fee, "簽到" + s(it, "title"));
        return m("fee", String.valueOf(fee), "jifen", String.valueOf(u.jifen));
    }

    private int streak(User u) {
        LocalDate day = LocalDate.now();
        return day.equals(u.lastQd) || day.minusDays(1).equals(u.lastQd) ? u.streak : 0;
    }

    private void credit(User u, int type, long change, String remark) {
        u.jifen += change;
        u.ledger.add(m("id", String.valueOf(++seq), "uid", u.id, "yue", String.valueOf(u.jifen),
                "jifen", String.valueOf(Math.abs(change)), "time", System.currentTimeMillis() / 1000, "remark", remark, "type", type));
    }

    private Object ad(String position) {
        JsonArray list = data.getAsJsonObject("ads").getAsJsonArray(position);
        if (list == null) list = new JsonArray();
        return m("position", position, "data", list.size() > 0 ? list.get(0) : null, "list", list);
    }

    private Object share(JsonObject q, User u) {
        JsonObject b = book(q);
        return m("share_title", s(b, "title"), "share_desc", s(b, "info"), "share_img", s(b, "thumb"),
                "share_url", "/media/share?tgid=" + u.id + "&bkid=" + s(b, "id"));
    }

    private boolean canWatch(JsonObject ep, User u) {
        return num(ep, "free", 0) == 1 || u.bought.contains(s(ep, "id"));
    }

    private JsonObject book(JsonObject q) {
        return book(s(q, "id"));
    }

    private JsonObject book(String id) {
        for (JsonObject b : books) if (s(b, "id").equals(id)) return b;
        throw new Fail("404", "短劇不存在");
    }

    private int indexOf(JsonObject b, String contentId) {
        JsonArray eps = b.getAsJsonArray("episodes");
        for (int i = 0; i < eps.size(); i++) if (s(eps.get(i).getAsJsonObject(), "id").equals(contentId)) return i;
        throw new Fail("404", "劇集不存在");
    }

    private JsonObject goods(String id) {
        for (JsonElement g : data.getAsJsonArray("goods")) if (s(g.getAsJsonObject(), "id").equals(id)) return g.getAsJsonObject();
        throw new Fail("404", "商品不存在");
    }

    private List<JsonObject> where(String field, String value) {
        return books.stream().filter(b -> s(b, field).equals(value)).collect(Collectors.toList());
    }

    /** A book as BookItemBean reads it: its data less price and episodes, plus bkid, now and lastchapter. */
    private JsonObject item(JsonObject b) {
        JsonObject o = b.deepCopy();
        JsonArray eps = (JsonArray) o.remove("episodes");
        o.remove("price");
        o.addProperty("bkid", s(b, "id"));
        o.addProperty("now", String.valueOf(eps.size()));
        o.addProperty("lastchapter", eps.size() > 0 ? s(eps.get(eps.size() - 1).getAsJsonObject(), "chapter") : "");
        return o;
    }

    private Object page(JsonObject q, List<JsonObject> list, User u) {
        return m("page", num(q, "page", 1), "limit", num(q, "limit", 10), "count", list.size(), "device", u.device,
                "list", slice(list, q).stream().map(this::item).collect(Collectors.toList()));
    }

    private static <T> List<T> slice(List<T> all, JsonObject q) {
        long page = Math.max(1, num(q, "page", 1)), limit = Math.max(1, num(q, "limit", 10));
        int from = (int) Math.min(all.size(), (page - 1) * limit);
        return all.subList(from, (int) Math.min(all.size(), from + limit));
    }

    private static int byHeat(JsonObject a, JsonObject b) {
        return Long.compare(num(b, "heat", 0), num(a, "heat", 0));
    }

    /** Makes the data's /media/ paths absolute on the address the request came in on. */
    private static JsonElement fill(JsonElement e, String base) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(fill(en.getValue(), base));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, fill(a.get(i), base));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/media/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long num(JsonObject o, String key, long def) {
        try {
            return Long.parseLong(s(o, key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
