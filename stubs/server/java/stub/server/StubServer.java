// Part of the stand-in backend for tests and the start (测试与启动用的后端替身)：本地 HTTP 服务，答案由 /stubdata/ 下的数据算出。
package stub.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.text.Normalizer;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Predicate;
import java.util.zip.*;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.stream.Collectors.toList;

/**
 * 起名 App 后端的本地替身。start() 绑定 127.0.0.1 的空闲端口；App 的 API 域名指向 baseUrl()，图片域名指向 baseUrl()+"img/"。
 * 接口一律回 HTTP 200 与 {code,msg,data}，出错时 code=500、data=null。分页从 0 起，每页 20 条。
 */
public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String WX = "金木水火土";

    private record Ch(String c, String py, String wx, String pool) { }
    private record Sur(String name, List<String> py, String wx, String origin) { }
    private record Poem(int id, String type, String author, String title, List<String> lines) { }
    private record News(long id, String type, String title, String text) { }

    /** 名榜条目，字段名即 PlacardModel 的 JSON 键。 */
    private static final class Bang {
        long id, time;
        String surname, name;
        int gender, likes;
    }

    /** word/getNameList 的 JSON 请求体（RequestSearchModel）。 */
    private static final class Req {
        String surname, fixed;
        int gender;
        Integer[] tone, element;
        String[] pins;
    }

    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        Fail(String msg) { super(msg); }
    }

    private final Map<String, Ch> chars = new LinkedHashMap<>();
    private final Map<String, Sur> surnames = new HashMap<>();
    private final List<Poem> poems = new ArrayList<>();
    private final List<News> news = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Integer> nameLikes = new ConcurrentHashMap<>();
    private final List<Bang> bang = new ArrayList<>();
    private long bangSeq, huaSeq;
    private final Random rnd = new Random();
    private final JsonObject site;
    private HttpServer server;
    private final ExecutorService pool;
    private volatile long delay;
    private final String base;

    private StubServer() throws IOException {
        for (String[] f : rows("chars.txt", " ", 0))
            for (int i = 2; i < f.length; i++) {
                String c = cps(f[i]).get(0);
                chars.put(c, new Ch(c, f[i].substring(c.length()), f[1], f[0]));
            }
        for (String[] f : rows("surnames.txt", " ", 4))
            surnames.put(f[0], new Sur(f[0], List.of(f[1].split(",")), f[2], f.length > 3 ? f[3] : null));
        for (String[] f : rows("poems.txt", "\\|", 5))
            poems.add(new Poem(Integer.parseInt(f[0]), f[1], f[2], f[3], List.of(f[4].split("(?<=[。？！])"))));
        for (String[] f : rows("news.txt", "\\|", 4)) news.add(new News(Long.parseLong(f[0]), f[1], f[2], f[3]));
        site = JsonParser.parseString(new String(res("site.json"), UTF_8)).getAsJsonObject();
        for (Bang b : GSON.fromJson(site.get("bang"), Bang[].class)) {
            b.id = ++bangSeq;
            bang.add(b);
        }
        // 微页面包：applets.<name>.files 逐个从 /stubdata/applet/<name>/ 读出，打成 applet/<name>.zip
        for (Map.Entry<String, JsonElement> a : site.getAsJsonObject("applets").entrySet()) {
            Map<String, byte[]> entries = new LinkedHashMap<>();
            for (JsonElement f : a.getValue().getAsJsonObject().getAsJsonArray("files"))
                entries.put(f.getAsString(), res("applet/" + a.getKey() + "/" + f.getAsString()));
            files.put("applet/" + a.getKey() + ".zip", zip(entries));
        }
        files.put("download/app.apk", zip(Map.of("assets/stub.txt",
                ("stand-in update package " + str(site.getAsJsonObject("version"), "versionName")).getBytes(UTF_8))));
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        listen(0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /** For tests: closes the port, so that connections are refused, or listens on it again. */
    public synchronized void refuse(boolean refuse) throws IOException {
        if (refuse) {
            server.stop(0);
        } else {
            listen(Integer.parseInt(base.replaceAll(".*:(\\d+)/$", "$1")));
        }
    }

    /** For tests: every reply first waits this long, as over a slow network. */
    public void delay(long ms) {
        delay = ms;
    }

    /** For tests: how many posts the board holds, and dropping those after the first n. */
    public int bangCount() {
        synchronized (bang) {
            return bang.size();
        }
    }

    public void trimBang(int n) {
        synchronized (bang) {
            bang.subList(n, bang.size()).clear();
        }
    }

    public static StubServer start() {
        try {
            return new StubServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Thread.sleep(delay);
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "").replaceFirst("\\?$", "");
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            if (!path.equals("word/getNameList")) q.putAll(form(body));
            if (path.startsWith("img/")) {
                send(ex, 200, "image/png", png(0x808080 | (path.hashCode() & 0x7f7f7f)));
            } else if (files.containsKey(path)) {
                send(ex, 200, path.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/zip", files.get(path));
            } else if (path.equals("common/textRules") || path.equals("word/communication")) {
                JsonObject p = site.getAsJsonObject("pages").getAsJsonObject(path.startsWith("word") ? "communication" : q.getOrDefault("name", ""));
                if (p == null) send(ex, 404, "text/plain; charset=utf-8", "没有这个页面".getBytes(UTF_8));
                else page(ex, str(p, "title"), GSON.fromJson(p.get("body"), String[].class));
            } else if (path.startsWith("word/bjx/surname/")) {
                String x = path.substring(17);
                Sur s = surnames.get(x);
                page(ex, x + "姓的起源", s != null && s.origin() != null ? s.origin() : String.format(str(site, "surnameText"), x));
            } else {
                Object data = api(path, q, body);
                if (data == null) send(ex, 404, "text/plain; charset=utf-8", ("no such path: " + path).getBytes(UTF_8));
                else if (data instanceof String) json(ex, 200, (String) data, null);
                else json(ex, 200, "ok", data);
            }
        } catch (Fail e) {
            json(ex, 500, e.getMessage(), null);
        } catch (NumberFormatException | JsonParseException e) {
            json(ex, 500, "参数错误", null);
        } catch (RuntimeException | InterruptedException e) {
            json(ex, 500, "服务器内部错误：" + e, null);
        } finally {
            ex.close();
        }
    }

    /** 返回 data；返回 String 时它作为 msg、data 为 null；null 即没有此接口。 */
    private Object api(String path, Map<String, String> q, String body) {
        String type = q.getOrDefault("type", "");
        switch (path) {
            case "word/getNameList": return nameList(GSON.fromJson(body, Req.class));
            case "word/nameInfo": return nameInfo(need(q, "surname").trim(), need(q, "name").trim());
            case "word/setNameLikes":
                nameLikes.merge(need(q, "name"), 1, Integer::sum);
                return "点赞成功";
            case "word/getPoetryOther": {
                String author = q.getOrDefault("author", ""), key = q.getOrDefault("keyWord", "").trim();
                return page(poems.stream().filter(p -> (type.isEmpty() || p.type().equals(type)) && (author.isEmpty() || p.author().equals(author))
                        && (p.title().contains(key) || String.join("", p.lines()).contains(key)))
                        .map(p -> m("id", p.id(), "title", p.title(), "author", p.author(), "content", p.lines())).collect(toList()), q);
            }
            case "word/getPoetryNames": {
                int id = Integer.parseInt(need(q, "id"));
                return poetryNames(poems.stream().filter(p -> p.id() == id).findFirst().orElseThrow(() -> new Fail("诗词不存在")));
            }
            case "word/getHome":
                return m("tabs", JsonParser.parseString(site.get("tiles").toString().replace("{base}", base)),
                        "news", newsList(news.subList(0, Math.min(5, news.size()))));
            case "word/getNewsList":
                return page(newsList(news.stream().filter(n -> type.isEmpty() || n.type().equals(type)).collect(toList())), q);
            case "word/getNewsDetail": {
                long id = Long.parseLong(need(q, "id"));
                News n = news.stream().filter(x -> x.id() == id).findFirst().orElseThrow(() -> new Fail("文章不存在"));
                Map<String, Object> r = newsList(List.of(n)).get(0);
                r.put("text", n.text());
                return r;
            }
            case "word/randMei": return randMei(Integer.parseInt(q.getOrDefault("gender", "0")));
            case "word/saveBang": {
                Bang b = new Bang();
                b.name = need(q, "name").trim();
                b.surname = need(q, "surname").trim();
                b.time = Long.parseLong(q.getOrDefault("birth", "0"));
                b.gender = Integer.parseInt(q.getOrDefault("gender", "1"));
                synchronized (bang) {
                    b.id = ++bangSeq;
                    bang.add(b);
                }
                return "发布成功";
            }
            case "word/getBangList": {
                List<Bang> l;
                synchronized (bang) {
                    l = new ArrayList<>(bang);
                }
                Comparator<Bang> newest = Comparator.comparingLong(b -> -b.id);
                l.sort("1".equals(type) ? Comparator.<Bang>comparingInt(b -> -b.likes).thenComparing(newest) : newest);
                return page(l, q);
            }
            case "word/dianBang": {
                long id = Long.parseLong(need(q, "id"));
                synchronized (bang) {
                    bang.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> new Fail("榜单不存在")).likes++;
                }
                return "点赞成功";
            }
            case "common/nameUpgrade": {
                JsonObject v = site.getAsJsonObject("version").deepCopy();
                v.addProperty("downloadUrl", base + "download/app.apk");
                v.addProperty("downloadMd5", md5(files.get("download/app.apk")));
                return v;
            }
            case "android/getAppletDetail": {
                String n = need(q, "name");
                if (!site.getAsJsonObject("applets").has(n)) throw new Fail("页面不存在：" + n);
                JsonObject a = site.getAsJsonObject("applets").getAsJsonObject(n).deepCopy();
                a.remove("files");
                a.addProperty("name", n);
                a.addProperty("md5", md5(files.get("applet/" + n + ".zip")));
                a.addProperty("uploadPath", base + "applet/" + n + ".zip");
                return a;
            }
            default: return null;
        }
    }

    /** 每次随机出一批（最多 10 个）双字名；性别选字池，fixed 必含，element/tone/pins 按名的第 1、2 字过滤，0 或空即不限。 */
    private List<Map<String, Object>> nameList(Req r) {
        if (r == null || r.surname == null || r.surname.isBlank()) throw new Fail("请输入姓氏");
        Sur s = surnames.get(r.surname.trim());
        if (s == null) throw new Fail("暂不支持该姓氏：" + r.surname.trim());
        List<Ch> all = chars.values().stream().filter(c -> c.pool().equals("c")
                || (r.gender == 1 ? c.pool().equals("b") : r.gender != 2 || c.pool().equals("g"))).collect(toList());
        List<List<Ch>> cand = List.of(all.stream().filter(c -> ok(c, 0, r)).collect(toList()), all.stream().filter(c -> ok(c, 1, r)).collect(toList()));
        Ch fixed = null;
        List<Integer> slots = new ArrayList<>();
        if (r.fixed != null && !r.fixed.isBlank()) {
            String f = cps(r.fixed.trim()).get(0);
            fixed = chars.get(f);
            if (fixed == null) throw new Fail("暂无该字的数据：" + f);
            for (int p = 0; p < 2; p++) if (ok(fixed, p, r) && !cand.get(1 - p).isEmpty()) slots.add(p);
        }
        Map<String, Map<String, Object>> out = new LinkedHashMap<>();
        boolean can = fixed == null ? !cand.get(0).isEmpty() && !cand.get(1).isEmpty() : !slots.isEmpty();
        for (int i = 0; can && i < 300 && out.size() < 10; i++) {
            int p = fixed == null ? -1 : slots.get(rnd.nextInt(slots.size()));
            Ch a = p == 0 ? fixed : pick(cand.get(0)), b = p == 1 ? fixed : pick(cand.get(1));
            if (!a.c().equals(b.c())) out.putIfAbsent(a.c() + b.c(), name(s, List.of(a, b)));
        }
        return new ArrayList<>(out.values());
    }

    private static boolean ok(Ch c, int p, Req r) {
        int e = at(r.element, p), t = at(r.tone, p);
        String pin = r.pins != null && r.pins.length > p && r.pins[p] != null ? r.pins[p].trim().toLowerCase() : "";
        return (e < 1 || e > 5 || c.wx().equals(WX.substring(e - 1, e))) && (t < 1 || t > 4 || tone(c.py()) == t)
                && Normalizer.normalize(c.py(), Normalizer.Form.NFD).replaceAll("\\p{M}", "").startsWith(pin);
    }

    /** NameListModel：name/ping 含姓逐字，ming 只含名，attrs 为名字各字的五行。 */
    private Map<String, Object> name(Sur s, List<Ch> given) {
        List<String> name = cps(s.name()), ping = new ArrayList<>(s.py()), ming = given.stream().map(Ch::c).collect(toList());
        name.addAll(ming);
        given.forEach(c -> ping.add(c.py()));
        return m("name", name, "ping", ping, "ming", ming, "attrs", given.stream().map(Ch::wx).collect(toList()),
                "likes", nameLikes.getOrDefault(String.join("", ming), 0));
    }

    /** word/nameInfo（详情页用）：NameListModel 加 surname 与 wx（含姓逐字五行）；表外字拼音为空、五行为“未知”。 */
    private Map<String, Object> nameInfo(String surname, String given) {
        Sur s = surnames.get(surname);
        List<Ch> sc = cps(surname).stream().map(this::ch).collect(toList());
        if (s != null) for (int i = 0; i < sc.size(); i++) sc.set(i, new Ch(sc.get(i).c(), s.py().get(i), s.wx(), "c"));
        List<Ch> gc = cps(given).stream().map(this::ch).collect(toList());
        Map<String, Object> r = name(new Sur(surname, sc.stream().map(Ch::py).collect(toList()), "", null), gc);
        List<String> wx = sc.stream().map(Ch::wx).collect(toList());
        gc.forEach(c -> wx.add(c.wx()));
        r.put("surname", surname);
        r.put("wx", wx);
        return r;
    }

    private Ch ch(String c) {
        return chars.getOrDefault(c, new Ch(c, "", "未知", "c"));
    }

    /** 从诗里的字两两组名（保持诗中先后），优先用字表里的字。 */
    private List<String> poetryNames(Poem p) {
        List<String> han = cps(String.join("", p.lines())).stream().filter(c -> c.matches("\\p{IsHan}")).distinct().collect(toList());
        List<String> good = han.stream().filter(chars::containsKey).collect(toList()), src = good.size() >= 3 ? good : han;
        Set<String> out = new LinkedHashSet<>();
        for (int i = 0; i < 100 && out.size() < 6 && src.size() > 1; i++) {
            int a = rnd.nextInt(src.size()), b = rnd.nextInt(src.size());
            if (a != b) out.add(src.get(Math.min(a, b)) + src.get(Math.max(a, b)));
        }
        return new ArrayList<>(out);
    }

    /** 10 条 HuaModel：随机一首诗的相邻两句，从其中一句取两个（合性别的）表内字成名。 */
    private List<Map<String, Object>> randMei(int gender) {
        List<Map<String, Object>> out = new ArrayList<>();
        Predicate<String> fit = c -> chars.containsKey(c) && (gender != 1 && gender != 2 || chars.get(c).pool().matches(gender == 1 ? "[bc]" : "[gc]"));
        for (int k = 0; k < 10; k++) {
            Poem p = pick(poems);
            List<String> lines = null, src = new ArrayList<>();
            for (int t = 0; t < 20 && src.size() < 2; t++) {
                int i = rnd.nextInt(p.lines().size());
                lines = p.lines().subList(i, Math.min(i + 2, p.lines().size()));
                Predicate<String> f = t < 10 ? fit : chars::containsKey;
                src = cps(lines.get(rnd.nextInt(lines.size()))).stream().distinct().filter(f).collect(toList());
            }
            if (src.size() < 2) continue;
            int a = rnd.nextInt(src.size()), b = (a + 1 + rnd.nextInt(src.size() - 1)) % src.size();
            Ch x = ch(src.get(Math.min(a, b))), y = ch(src.get(Math.max(a, b)));
            long id;
            synchronized (this) {
                id = ++huaSeq;
            }
            out.add(m("id", id, "name", x.c() + y.c(), "title", p.title(), "author", p.author(), "content", lines,
                    "idea", String.format("“%s%s”二字取自%s《%s》。%s读%s，五行属%s；%s读%s，五行属%s。", x.c(), y.c(),
                            p.author(), p.title(), x.c(), x.py(), x.wx(), y.c(), y.py(), y.wx()),
                    "img", id % 2 == 0 ? "/mipmap/bg2" : "hua/" + id % 5 + ".png", "gender", String.valueOf(gender)));
        }
        return out;
    }

    /** NewsListModel：content 为正文首句，img 交替用本地 mipmap 与图片域名下的相对路径。 */
    private static List<Map<String, Object>> newsList(List<News> l) {
        return l.stream().map(n -> m("id", n.id(), "title", n.title(), "content", n.text().split("(?<=[。；])")[0],
                "img", n.id() % 3 == 0 ? "/mipmap/shuming" + (n.id() % 4 + 1) : "news/" + n.id() + ".png")).collect(toList());
    }

    private static <T> List<T> page(List<T> l, Map<String, String> q) {
        int from = Math.max(0, Integer.parseInt(q.getOrDefault("page", "0"))) * 20;
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + 20)));
    }

    private <T> T pick(List<T> l) {
        return l.get(rnd.nextInt(l.size()));
    }

    private static String need(Map<String, String> q, String k) {
        String v = q.get(k);
        if (v == null || v.isBlank()) throw new Fail("缺少参数：" + k);
        return v;
    }

    private static String str(JsonObject o, String k) {
        return o.get(k).getAsString();
    }

    private static int at(Integer[] a, int i) {
        return a != null && a.length > i && a[i] != null ? a[i] : 0;
    }

    private static int tone(String py) {
        String[] m = {"āēīōūǖ", "áéíóúǘ", "ǎěǐǒǔǚ", "àèìòùǜ"};
        for (char c : py.toCharArray()) for (int t = 0; t < 4; t++) if (m[t].indexOf(c) >= 0) return t + 1;
        return 0;
    }

    private static List<String> cps(String s) {
        return s.codePoints().mapToObj(Character::toString).collect(toList());
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    private static Map<String, String> form(String s) {
        Map<String, String> r = new HashMap<>();
        for (String kv : s == null ? new String[0] : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) r.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return r;
    }

    private static List<String[]> rows(String file, String sep, int limit) {
        List<String[]> r = new ArrayList<>();
        for (String line : new String(res(file), UTF_8).split("\n"))
            if (!line.isBlank() && !line.startsWith("#")) r.add(line.trim().split(sep, limit));
        return r;
    }

    private static byte[] res(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubdata/" + name)) {
            if (in == null) throw new IllegalStateException("missing /stubdata/" + name);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** 条目时间固定（与时区无关），内容不变则字节与 md5 不变。 */
    private static byte[] zip(Map<String, byte[]> entries) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(bo)) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                ZipEntry ze = new ZipEntry(e.getKey());
                ze.setTimeLocal(java.time.LocalDateTime.of(2024, 1, 1, 0, 0));
                z.putNextEntry(ze);
                z.write(e.getValue());
            }
        }
        return bo.toByteArray();
    }

    private static String md5(byte[] b) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(b));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** 32x32 纯色 PNG。 */
    private static byte[] png(int rgb) throws IOException {
        BufferedImage im = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 1024; i++) im.setRGB(i % 32, i / 32, rgb);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(im, "png", o);
        return o.toByteArray();
    }

    private static void page(HttpExchange ex, String title, String... paras) throws IOException {
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>")
                .append(esc(title)).append("</title></head><body style=\"font-family:sans-serif;padding:12px;line-height:1.7\"><h3>").append(esc(title)).append("</h3>");
        for (String p : paras) sb.append("<p>").append(esc(p)).append("</p>");
        send(ex, 200, "text/html; charset=utf-8", sb.append("</body></html>").toString().getBytes(UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void json(HttpExchange ex, int code, String msg, Object data) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(m("code", code, "msg", msg, "data", data)).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Access-Control-Allow-Origin", "*");
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        ex.getResponseBody().write(b);
    }
}
