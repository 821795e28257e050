// Stands in for the app's backend servers (api.service.example, app-api.example, update-api.example and
// files.example, all on port 18001): an HTTPS server that serves the endpoints of the app's Retrofit
// services from the seed data file stubs/backend.json, checks passwords and the SMS codes it issues,
// issues RSA login tokens, answers 403 to an Authorization it did not issue, and stores what the app
// sends (comments, feedback, events, DingTalk bindings, read marks).
// From a test (working directory = project dir, key store made by scripts/tls.sh in target/tls):
// BackendStub.start() returns the running server and its store; alone: java stubs.backend.BackendStub [data file].
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendStub {
    public static final int PORT = 18001;
    /** Joins the three parts of the login token: private key, userCode, Authorization value. */
    public static final char TOKEN_DELIMITER = '|';
    public static final String DEFAULT_DATA = "stubs/backend.json";
    private static final long SMS_VALID_MS = 5 * 60 * 1000L;
    private static final String OWNER = "stubs.backend.stop";
    private static BackendStub running;

    /** A login the server issued; the key of {@link Store#tokens} is its Authorization value. */
    public static final class Session {
        public final String empNo, userCode, phone;
        public final long expirTime;

        Session(String empNo, String userCode, String phone, long expirTime) {
            this.empNo = empNo; this.userCode = userCode; this.phone = phone; this.expirTime = expirTime;
        }
    }

    public static final class Feedback {
        public String content, evaluate, suggester;
        /** Uploaded images by file name. */
        public final Map<String, byte[]> files = new LinkedHashMap<>();
    }

    /** What reached the server. */
    public static final class Store {
        public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
        final Map<String, Long> smsSent = new ConcurrentHashMap<>();
        public final Map<String, Session> tokens = new ConcurrentHashMap<>();
        /** articleId, result and creater of each comment posted. */
        public final List<Map<String, String>> comments = Collections.synchronizedList(new ArrayList<Map<String, String>>());
        public final List<Feedback> feedback = Collections.synchronizedList(new ArrayList<Feedback>());
        /** The query parameters of each event call. */
        public final List<Map<String, String>> events = Collections.synchronizedList(new ArrayList<Map<String, String>>());
        /** "empNo|type" (e.g. "10001|dingTalk") to the auth code it was bound with. */
        public final Map<String, String> bindings = new ConcurrentHashMap<>();
        /** "empNo|messageType" marked read by motifyMsg. */
        public final Set<String> readMarks = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
        /** "METHOD host/path?query Authorization=value" of every request. */
        public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

        public String lastSmsCode(String phone) { return smsCodes.get(phone); }
    }

    /** The seed data, read by every request: changes apply at once. */
    public final JsonObject data;
    public final Store store = new Store();
    private final HttpsServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final Runnable stopper = this::stop;

    public static synchronized BackendStub start() throws Exception { return start(new File(DEFAULT_DATA)); }

    /**
     * Starts the server on {@link #PORT}, or returns the one already running. A server started from
     * another class loader of this JVM (another Robolectric sandbox) is stopped first.
     */
    public static synchronized BackendStub start(File dataFile) throws Exception {
        if (running != null) return running;
        Object other = System.getProperties().get(OWNER);
        if (other instanceof Runnable) ((Runnable) other).run();
        running = new BackendStub(dataFile);
        System.getProperties().put(OWNER, running.stopper);
        return running;
    }

    public static synchronized BackendStub running() { return running; }

    public void stop() {
        synchronized (BackendStub.class) {
            if (pool.isShutdown()) return;
            server.stop(0);
            pool.shutdownNow();
            if (running == this) running = null;
            System.getProperties().remove(OWNER, stopper);
        }
    }

    public static void main(String[] args) throws Exception {
        BackendStub stub = start(new File(args.length > 0 ? args[0] : DEFAULT_DATA));
        System.out.println("backend stand-in on https://api.service.example:" + PORT + "/ (data " + (args.length > 0 ? args[0] : DEFAULT_DATA) + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
    }

    private BackendStub(File dataFile) throws Exception {
        data = JsonParser.parseString(resolveDates(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8))).getAsJsonObject();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        char[] pass = System.getProperty("stubs.keystore.password", "changeit").toCharArray();
        try (InputStream in = new FileInputStream(System.getProperty("stubs.keystore", "target/tls/stubs.p12"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    /** ${M0}/${M-1}: a month as yyyy-MM; ${Y0}/${Y+1}: a year; ${NOW-n}: n seconds ago in epoch ms. */
    static String resolveDates(String text) {
        Matcher m = Pattern.compile("\\$\\{(M|Y|NOW)([+-]?\\d+)?\\}").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            int n = m.group(2) == null ? 0 : Integer.parseInt(m.group(2).replace("+", ""));
            Calendar c = Calendar.getInstance();
            String v;
            if (m.group(1).equals("M")) { c.set(Calendar.DAY_OF_MONTH, 1); c.add(Calendar.MONTH, n); v = new SimpleDateFormat("yyyy-MM", Locale.US).format(c.getTime()); }
            else if (m.group(1).equals("Y")) v = String.valueOf(c.get(Calendar.YEAR) + n);
            else v = String.valueOf(c.getTimeInMillis() + n * 1000L);
            m.appendReplacement(sb, v);
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private static final class Reply extends RuntimeException {
        final int status; final String type; final byte[] body;

        Reply(int status, String type, byte[] body) { super(null, null, false, false); this.status = status; this.type = type; this.body = body; }
    }

    private static final class Req {
        String method, path, auth, contentType;
        byte[] body;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();

        String p(String name) { String v = params.get(name); return v == null ? "" : v; }
    }

    private void handle(HttpExchange ex) {
        Reply reply;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath();
            r.auth = ex.getRequestHeaders().getFirst("Authorization");
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            try (InputStream in = ex.getRequestBody()) { r.body = readAll(in); }
            store.requests.add(r.method + " " + ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI() + " Authorization=" + r.auth);
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            String ct = r.contentType == null ? "" : r.contentType;
            if (ct.startsWith("application/x-www-form-urlencoded")) parseForm(new String(r.body, StandardCharsets.UTF_8), r.params);
            else if (ct.startsWith("multipart/form-data")) parseMultipart(r, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
            reply = route(r);
        } catch (Reply halt) {
            reply = halt;
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        try {
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            ex.getResponseBody().write(reply.body);
        } catch (Exception ignored) {
        } finally {
            ex.close();
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String raw, Map<String, String> into) throws Exception {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** Text parts go to params, parts with a filename to files. */
    private static void parseMultipart(Req r, String boundary) {
        byte[] b = r.body, delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            start += 2;
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(b, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(b, headEnd + 4, next);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) r.files.put(file.group(1), content);
            else if (name.find()) r.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            pos = next + 2;
        }
    }

    private static int indexOf(byte[] b, byte[] what, int from) {
        if (from < 0) return -1;
        outer:
        for (int i = from; i <= b.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (b[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    private Reply json(int status, JsonElement e) {
        return new Reply(status, "application/json;charset=UTF-8", gson.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    private Reply ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "");
        o.add("data", data);
        return json(200, o);
    }

    private Reply fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", JsonNull.INSTANCE);
        return json(200, o);
    }

    private static Reply html(int status, String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body>" + body + "</body></html>";
        return new Reply(status, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static Reply notFound() { return html(404, "404", "<p>Not Found</p>"); }

    /** The session of a token this server issued and that is neither logged out nor expired, else 403. */
    private Session auth(Req r) {
        Session s = r.auth == null ? null : store.tokens.get(r.auth);
        if (s == null || s.expirTime < System.currentTimeMillis()) {
            if (s != null) store.tokens.remove(r.auth);
            JsonObject o = new JsonObject();
            o.addProperty("code", 1403);
            o.addProperty("msg", "登录已过期,请重新登录");
            throw json(403, o);
        }
        return s;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private JsonArray arr(String key) { return data.has(key) ? data.getAsJsonArray(key) : new JsonArray(); }

    private JsonObject find(String array, String key, String value) {
        for (JsonElement e : arr(array)) if (s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject copy(JsonObject o, String... drop) {
        JsonObject c = o.deepCopy();
        for (String d : drop) c.remove(d);
        return c;
    }

    // ---------------------------------------------------------------- endpoints

    private Reply route(Req r) throws Exception {
        String p = r.path, m = r.method;
        Matcher id;
        if (p.equals("/api/version/lastest")) return json(200, version(r));
        if (p.startsWith("/download/")) return download(p.substring("/download/".length()));
        if (p.startsWith("/file/")) return image(p.substring("/file/".length()));
        if (p.startsWith("/web/")) {
            JsonObject page = data.getAsJsonObject("pages").getAsJsonObject(p.substring("/web/".length()));
            return page == null ? notFound() : html(200, s(page, "title"), s(page, "body"));
        }
        if ((id = Pattern.compile("/mobile-server/articles/(\\d+)").matcher(p)).matches()) {
            JsonObject a = find("articles", "id", id.group(1));
            return a == null ? notFound() : html(200, s(a, "name"), s(a, "body"));
        }
        if (p.equals("/mobile-server/sendSms")) return sendSms(r.p("phone"));
        if (p.equals("/mobile-server/loginBySmsCode")) return loginBySms(r.p("phone"), r.p("code"));
        if (p.equals("/mobile-server/user") && m.equals("POST")) return loginByPassword(r);
        if (p.equals("/mobile-server/event")) {
            store.events.add(new LinkedHashMap<>(r.params));
            return ok(new JsonObject());
        }

        Session session = auth(r);
        String empNo = r.params.containsKey("empNo") ? r.p("empNo") : session.empNo;
        switch (p) {
            case "/mobile-server/user": {
                JsonObject e = find("employees", "userCode", r.p("number"));
                return e == null ? fail(1004, "用户不存在") : ok(profile(e));
            }
            case "/mobile-server/logout":
                store.tokens.remove(r.auth);
                return ok(new JsonObject());
            case "/mobile-server/grant":
                if (r.p("authCode").isEmpty()) return fail(1005, "授权码为空");
                store.bindings.put(empNo + "|" + r.p("type"), r.p("authCode"));
                return ok(new JsonObject());
            case "/mobile-server/unbind":
                return store.bindings.remove(empNo + "|" + r.p("type")) == null ? fail(1004, "未绑定") : ok(new JsonObject());
            case "/mobile-server/checkBindStatus":
                return ok(new JsonPrimitive(store.bindings.containsKey(empNo + "|" + r.p("type"))));
            case "/config-server/j_work-dev.json": {
                JsonArray list = new JsonArray();
                list.add(data.getAsJsonObject("home"));
                return ok(list);
            }
            case "/mobile-server/block": {
                // {"banner": [...], "application": [...]}, or only the block the name asks for.
                JsonObject home = data.getAsJsonObject("home"), o = new JsonObject();
                for (Map.Entry<String, JsonElement> b : home.entrySet())
                    if (r.p("name").isEmpty() || b.getKey().equals(r.p("name"))) o.add(b.getKey(), b.getValue());
                return ok(o);
            }
            case "/mobile-server/managerInfo": {
                JsonObject e = find("employees", "empNo", r.p("managerWorkId"));
                return e == null ? fail(1004, "员工不存在") : ok(contact(e));
            }
            case "/mobile-server/organization/top": {
                JsonArray top = new JsonArray();
                for (JsonElement o : arr("orgs")) if (s(o.getAsJsonObject(), "parent").isEmpty()) top.add(org(o.getAsJsonObject()));
                return ok(top);
            }
            case "/mobile-server/organization": {
                JsonObject o = find("orgs", "id", r.p("id"));
                return o == null || !s(o, "type").equalsIgnoreCase(r.p("type")) ? fail(1004, "组织不存在") : ok(org(o));
            }
            case "/mobile-server/assets": {
                JsonArray list = new JsonArray();
                for (JsonElement a : arr("assets")) if (s(a.getAsJsonObject(), "empNo").equals(session.empNo)) list.add(copy(a.getAsJsonObject(), "empNo"));
                return ok(list);
            }
            case "/mobile-server/contracts": {
                String q = r.p("condition").trim().toLowerCase(Locale.ROOT);
                JsonArray list = new JsonArray();
                for (JsonElement el : arr("employees")) {
                    JsonObject e = el.getAsJsonObject();
                    for (String k : new String[]{"name", "empNo", "ext", "dept", "email"})
                        if (!q.isEmpty() && s(e, k).toLowerCase(Locale.ROOT).contains(q)) { list.add(contact(e)); break; }
                }
                return ok(list);
            }
            case "/mobile-server/cater": return ok(cater(empNo, r.p("fromDate"), r.p("toDate")));
            case "/mobile-server/postFunction": return ok(functions());
            case "/mobile-server/channels/categories": {
                JsonObject ch = find("channels", "name", r.p("name"));
                List<JsonObject> cats = new ArrayList<>();
                for (JsonElement c : arr("categories"))
                    if (ch != null && s(c.getAsJsonObject(), "channelId").equals(s(ch, "id"))) cats.add(copy(c.getAsJsonObject(), "channelId"));
                cats.sort((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt());
                return ok(gson.toJsonTree(cats));
            }
            case "/mobile-server/hotArticles": return ok(hotArticles(r.p("channelId"), r.params.containsKey("count") ? Integer.parseInt(r.p("count")) : 10));
            case "/mobile-server/suggestion": {
                if (r.p("content").trim().isEmpty()) return fail(1005, "反馈内容不能为空");
                Feedback f = new Feedback();
                f.content = r.p("content"); f.evaluate = r.p("evaluate"); f.suggester = r.p("suggester");
                f.files.putAll(r.files);
                store.feedback.add(f);
                return ok(new JsonObject());
            }
            case "/hr/attMonthly": {
                Matcher ym = Pattern.compile("(\\d{4})年(\\d{1,2})月").matcher(r.p("month"));
                String month = ym.find() ? String.format(Locale.US, "%s-%02d", ym.group(1), Integer.parseInt(ym.group(2))) : "";
                for (JsonElement a : arr("attendance"))
                    if (s(a.getAsJsonObject(), "empNo").equals(empNo) && s(a.getAsJsonObject(), "month").equals(month))
                        return ok(copy(a.getAsJsonObject(), "empNo", "month"));
                JsonObject none = new JsonObject();
                none.add("exRecords", new JsonArray());
                return ok(none);
            }
            case "/hr/holiday":
            case "/hr/holidayDetail": {
                JsonObject h = null;
                for (JsonElement a : arr("holidays"))
                    if (s(a.getAsJsonObject(), "empNo").equals(empNo) && s(a.getAsJsonObject(), "annual").equals(r.p("annual"))) h = a.getAsJsonObject();
                if (p.equals("/hr/holidayDetail")) return ok(h == null ? new JsonArray() : h.getAsJsonArray("details"));
                return ok(h == null ? new JsonObject() : copy(h, "empNo", "annual", "details"));
            }
            case "/message-server/todo": {
                // Pending count per application name: the unread "app" messages by their "app" field.
                JsonObject o = new JsonObject();
                if (!store.readMarks.contains(empNo + "|app"))
                    for (JsonObject msg : messages(empNo, "app"))
                        o.addProperty(s(msg, "app"), (o.has(s(msg, "app")) ? o.get(s(msg, "app")).getAsInt() : 0) + 1);
                return ok(o);
            }
            case "/message-server/msgRecord": return ok(msgRecord(empNo));
            case "/message-server/msgDetail": return ok(msgDetail(empNo, r.p("type"), Integer.parseInt(r.p("pageNo")), Integer.parseInt(r.p("pageSize"))));
            case "/message-server/motifyMsg":
                store.readMarks.add(empNo + "|" + r.p("type"));
                return ok(new JsonObject());
            default:
                break;
        }
        if ((id = Pattern.compile("/mobile-server/block/(\\d+)/application").matcher(p)).matches()) {
            JsonArray list = new JsonArray();
            for (JsonElement a : arr("applications")) if (s(a.getAsJsonObject(), "blockId").equals(id.group(1))) list.add(copy(a.getAsJsonObject(), "blockId"));
            return ok(list);
        }
        if ((id = Pattern.compile("/mobile-server/categories/(\\d+)/articles").matcher(p)).matches()) return ok(categoryArticles(id.group(1), r));
        if ((id = Pattern.compile("/mobile-server/articles/(\\d+)/comment").matcher(p)).matches()) {
            if (find("articles", "id", id.group(1)) == null) return fail(1004, "文章不存在");
            JsonObject c = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
            Map<String, String> comment = new LinkedHashMap<>();
            comment.put("articleId", id.group(1));
            comment.put("result", s(c, "result"));
            comment.put("creater", s(c, "creater"));
            store.comments.add(comment);
            return ok(new JsonObject());
        }
        return notFound();
    }

    // ---- start, login

    /** Sets the newest android version (appId 8, channel 2) that the version check answers. */
    public void setLatestVersion(String versionName, String versionCode, boolean forze, boolean tip) {
        JsonObject v = findVersion("android", "8", "2");
        v.addProperty("versionName", versionName);
        v.addProperty("versionCode", versionCode);
        v.addProperty("forze", forze);
        v.addProperty("tip", tip);
    }

    private JsonObject findVersion(String os, String appId, String channelId) {
        JsonObject best = null;
        for (JsonElement el : arr("versions")) {
            JsonObject v = el.getAsJsonObject();
            if (s(v, "os").equals(os) && s(v, "appId").equals(appId) && s(v, "channelId").equals(channelId)
                    && (best == null || Integer.parseInt(s(v, "versionCode")) > Integer.parseInt(s(best, "versionCode")))) best = v;
        }
        return best;
    }

    private JsonObject version(Req r) {
        JsonObject v = findVersion(r.p("os"), r.p("appId"), r.p("channelId")), o = new JsonObject();
        if (v == null) return o;
        for (String k : new String[]{"versionName", "versionCode", "tips"}) o.addProperty(k, s(v, k));
        o.addProperty("url", "https://update-api.example:" + PORT + "/download/J-Work_" + s(v, "versionCode") + ".apk");
        o.addProperty("forze", v.get("forze").getAsBoolean());
        o.addProperty("tip", v.get("tip").getAsBoolean());
        return o;
    }

    private Reply download(String name) throws Exception {
        for (JsonElement el : arr("versions")) {
            JsonObject v = el.getAsJsonObject();
            File f = new File(s(v, "file"));
            if (name.equals("J-Work_" + s(v, "versionCode") + ".apk") && f.isFile())
                return new Reply(200, "application/vnd.android.package-archive", Files.readAllBytes(f.toPath()));
        }
        return notFound();
    }

    /** A plain PNG of the size and colour "images" gives for the path. */
    private Reply image(String path) throws Exception {
        JsonObject spec = data.getAsJsonObject("images").getAsJsonObject(path);
        if (spec == null) return notFound();
        BufferedImage img = new BufferedImage(spec.get("w").getAsInt(), spec.get("h").getAsInt(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.decode(s(spec, "color")));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }

    private Reply sendSms(String phone) {
        if (phone.isEmpty() || find("employees", "phone", phone) == null) return fail(1003, "该手机号未登记");
        String code = String.format(Locale.US, "%04d", random.nextInt(10000));
        store.smsCodes.put(phone, code);
        store.smsSent.put(phone, System.currentTimeMillis());
        System.out.println("[SMS to " + phone + "] 您的登录验证码为 " + code + "，5 分钟内有效。");
        return ok(new JsonObject());
    }

    private Reply loginBySms(String phone, String code) throws Exception {
        Long sent = store.smsSent.get(phone);
        if (code.isEmpty() || !code.equals(store.smsCodes.get(phone)) || sent == null || System.currentTimeMillis() - sent > SMS_VALID_MS)
            return fail(1002, "验证码错误或已过期");
        store.smsCodes.remove(phone);
        store.smsSent.remove(phone);
        return issueToken(find("employees", "phone", phone));
    }

    private Reply loginByPassword(Req r) throws Exception {
        JsonObject body = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
        String account = s(body, "account"), password = s(body, "password");
        JsonObject user = null;
        for (JsonElement el : arr("employees")) {
            JsonObject e = el.getAsJsonObject();
            if (!account.isEmpty() && (account.equals(s(e, "account")) || account.equals(s(e, "phone")) || account.equals(s(e, "empNo")))) user = e;
        }
        if (user == null || s(user, "password").isEmpty() || !s(user, "password").equals(password)) return fail(1001, "账号或密码错误");
        int state = user.has("pwdState") ? user.get("pwdState").getAsInt() : 0;
        if (state == 1006) return fail(1006, "密码已过期");
        if (state == 1007) return fail(1007, "新用户需要修改默认密码");
        return issueToken(user);
    }

    /**
     * token = Base64(PKCS#8 private key) | userCode | Base64(RSA/ECB/PKCS1 ciphertext of the TokenExpir
     * JSON). The third part is the Authorization value the app sends from then on.
     */
    private Reply issueToken(JsonObject user) throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048, random);
        KeyPair kp = gen.generateKeyPair();
        long expir = System.currentTimeMillis() + data.get("tokenDays").getAsLong() * 24 * 3600 * 1000L;
        JsonObject t = new JsonObject();
        t.addProperty("empNo", s(user, "empNo"));
        t.addProperty("expirTime", expir);
        t.addProperty("phone", s(user, "phone"));
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.ENCRYPT_MODE, kp.getPublic());
        Base64.Encoder b64 = Base64.getEncoder();
        String authorization = b64.encodeToString(c.doFinal(gson.toJson(t).getBytes(StandardCharsets.UTF_8)));
        store.tokens.put(authorization, new Session(s(user, "empNo"), s(user, "userCode"), s(user, "phone"), expir));
        JsonObject o = new JsonObject();
        o.addProperty("token", b64.encodeToString(kp.getPrivate().getEncoded()) + TOKEN_DELIMITER + s(user, "userCode") + TOKEN_DELIMITER + authorization);
        return ok(o);
    }

    // ---- people

    private JsonObject profile(JsonObject e) {
        JsonObject o = new JsonObject();
        String[][] map = {{"FBirthday", "birthday"}, {"FDeptID", "dept"}, {"FDwellingAdrress", "address"}, {"FEmail", "email"},
                {"FEmergencyMobile", "emergencyMobile"}, {"FEmergencyName", "emergencyName"}, {"FEmpName", "name"}, {"FExt", "ext"},
                {"FInDate", "inDate"}, {"FJobId", "job"}, {"FSex", "sex"}, {"FUserMobile", "phone"}, {"assistant", "assistant"},
                {"contract", "contract"}, {"correctionDate", "correctionDate"}, {"imageUrl", "imageUrl"}};
        for (String[] kv : map) o.addProperty(kv[0], s(e, kv[1]));
        o.addProperty("FManager", s(find("employees", "empNo", s(e, "manager")), "name"));
        o.addProperty("FOrgID", s(find("orgs", "id", s(e, "org")), "name"));
        return o;
    }

    private JsonObject contact(JsonObject e) {
        JsonObject o = new JsonObject();
        o.addProperty("FEmpID", s(e, "empNo"));
        o.addProperty("imageUrl", s(e, "imageUrl"));
        o.addProperty("FEmpName", s(e, "name"));
        o.addProperty("FDeptID", s(e, "dept"));
        o.addProperty("FJobId", s(e, "job"));
        o.addProperty("FExt", s(e, "ext"));
        o.addProperty("FEmail", s(e, "email"));
        o.addProperty("FOrgID", s(find("orgs", "id", s(e, "org")), "name"));
        o.addProperty("FManager", s(find("employees", "empNo", s(e, "manager")), "name"));
        o.addProperty("FManagerWorkId", s(e, "manager"));
        return o;
    }

    private int headCount(String orgId) {
        int n = 0;
        for (JsonElement e : arr("employees")) if (s(e.getAsJsonObject(), "org").equals(orgId)) n++;
        for (JsonElement o : arr("orgs")) if (s(o.getAsJsonObject(), "parent").equals(orgId)) n += headCount(s(o.getAsJsonObject(), "id"));
        return n;
    }

    /** {id, name, num, type, userChildren, orgChildren} of one org level. */
    private JsonObject org(JsonObject org) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(org, "id"));
        o.addProperty("name", s(org, "name"));
        o.addProperty("num", headCount(s(org, "id")));
        o.addProperty("type", s(org, "type"));
        JsonArray users = new JsonArray(), orgs = new JsonArray();
        for (JsonElement el : arr("employees")) {
            JsonObject e = el.getAsJsonObject();
            if (!s(e, "org").equals(s(org, "id"))) continue;
            JsonObject u = new JsonObject();
            String[][] map = {{"empId", "empNo"}, {"icon", "imageUrl"}, {"empName", "name"}, {"post", "dept"}, {"job", "job"}, {"ext", "ext"}, {"email", "email"}};
            for (String[] kv : map) u.addProperty(kv[0], s(e, kv[1]));
            users.add(u);
        }
        for (JsonElement el : arr("orgs")) {
            JsonObject c = el.getAsJsonObject();
            if (!s(c, "parent").equals(s(org, "id"))) continue;
            JsonObject d = new JsonObject();
            d.addProperty("id", s(c, "id"));
            d.addProperty("name", s(c, "name"));
            d.addProperty("num", headCount(s(c, "id")));
            d.addProperty("type", s(c, "type"));
            orgs.add(d);
        }
        o.add("userChildren", users);
        o.add("orgChildren", orgs);
        return o;
    }

    private JsonArray functions() {
        JsonArray out = new JsonArray();
        for (JsonElement el : arr("functions")) {
            JsonObject f = el.getAsJsonObject(), top = fun(f, 0, 1);
            JsonArray children = new JsonArray();
            for (JsonElement ce : f.getAsJsonArray("children")) {
                JsonObject c = ce.getAsJsonObject(), child = fun(c, f.get("id").getAsInt(), 2);
                JsonArray users = new JsonArray();
                for (JsonElement ue : c.getAsJsonArray("users")) {
                    JsonObject e = find("employees", "empNo", s(ue.getAsJsonObject(), "empNo"));
                    if (e == null) continue;
                    JsonObject u = new JsonObject();
                    u.addProperty("funName", s(ue.getAsJsonObject(), "funName"));
                    u.add("userOfErpEntity", contact(e));
                    users.add(u);
                }
                child.add("childUsers", users);
                children.add(child);
            }
            top.add("childPostFunctionInfoTo", children);
            out.add(top);
        }
        return out;
    }

    private static JsonObject fun(JsonObject f, int pId, int level) {
        JsonObject o = new JsonObject();
        o.addProperty("pId", pId);
        o.add("id", f.get("id"));
        o.addProperty("level", level);
        o.add("name", f.get("name"));
        o.add("sort", f.get("sort"));
        return o;
    }

    // ---- meals

    private JsonObject cater(String empNo, String from, String to) {
        JsonArray records = new JsonArray(), exceptions = new JsonArray();
        Map<String, JsonArray> byDate = new LinkedHashMap<>();
        for (JsonElement el : arr("meals")) {
            JsonObject m = el.getAsJsonObject();
            if (s(m, "empNo").equals(empNo) && inRange(s(m, "date"), from, to)) records.add(copy(m, "empNo"));
        }
        for (JsonElement el : arr("mealExceptions")) {
            JsonObject m = el.getAsJsonObject();
            if (!s(m, "empNo").equals(empNo) || !inRange(s(m, "date"), from, to)) continue;
            if (!byDate.containsKey(s(m, "date"))) byDate.put(s(m, "date"), new JsonArray());
            byDate.get(s(m, "date")).add(copy(m, "empNo", "date"));
        }
        for (Map.Entry<String, JsonArray> e : byDate.entrySet()) {
            JsonObject x = new JsonObject();
            x.addProperty("date", e.getKey());
            x.add("caterExBeans", e.getValue());
            exceptions.add(x);
        }
        JsonObject o = new JsonObject();
        o.add("records", records);
        o.add("exceptionRecords", exceptions);
        return o;
    }

    private static boolean inRange(String date, String from, String to) {
        return (from.isEmpty() || date.compareTo(from) >= 0) && (to.isEmpty() || date.compareTo(to) <= 0);
    }

    // ---- help

    private JsonArray hotArticles(String channelId, int count) {
        List<JsonObject> hot = new ArrayList<>();
        for (JsonElement el : arr("articles")) {
            JsonObject a = el.getAsJsonObject(), cat = find("categories", "id", s(a, "categoryId"));
            if (cat != null && s(cat, "channelId").equals(channelId) && a.get("hot").getAsInt() > 0) hot.add(a);
        }
        hot.sort((a, b) -> b.get("hot").getAsInt() - a.get("hot").getAsInt());
        JsonArray out = new JsonArray();
        for (JsonObject a : hot.subList(0, Math.min(count, hot.size()))) {
            JsonObject o = new JsonObject();
            o.add("name", a.get("name"));
            o.add("id", a.get("id"));
            out.add(o);
        }
        return out;
    }

    /** Pageable of a category's articles; optional query page (from 0) and size, as the app sends none. */
    private JsonObject categoryArticles(String categoryId, Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement el : arr("articles")) {
            JsonObject a = el.getAsJsonObject();
            if (!s(a, "categoryId").equals(categoryId)) continue;
            JsonObject o = new JsonObject();
            o.add("name", a.get("name"));
            o.add("id", a.get("id"));
            o.add("icon", a.get("icon"));
            all.add(o);
        }
        int page = r.params.containsKey("page") ? Integer.parseInt(r.p("page")) : 0;
        int size = r.params.containsKey("size") ? Integer.parseInt(r.p("size")) : 20;
        return pageable(all, page, size);
    }

    private JsonObject pageable(List<JsonObject> all, int page, int size) {
        int from = Math.min(page * size, all.size()), to = Math.min(from + size, all.size());
        JsonObject o = new JsonObject();
        o.addProperty("first", page == 0);
        o.addProperty("last", to >= all.size());
        o.addProperty("size", size);
        o.addProperty("number", page);
        o.addProperty("totalElements", all.size());
        o.add("content", gson.toJsonTree(all.subList(from, to)));
        return o;
    }

    // ---- messages

    /** The messages of a type addressed to empNo (or to everyone, "*"), newest first. */
    private List<JsonObject> messages(String empNo, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement el : arr("messages")) {
            JsonObject m = el.getAsJsonObject();
            if (s(m, "type").equals(type) && (s(m, "empNo").equals("*") || s(m, "empNo").equals(empNo))) list.add(m);
        }
        list.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return list;
    }

    private JsonArray msgRecord(String empNo) {
        JsonArray out = new JsonArray();
        for (JsonElement el : arr("messageTypes")) {
            JsonObject t = el.getAsJsonObject();
            List<JsonObject> list = messages(empNo, s(t, "type"));
            if (list.isEmpty()) continue;
            boolean read = store.readMarks.contains(empNo + "|" + s(t, "type"));
            JsonObject o = new JsonObject();
            o.add("id", t.get("id"));
            o.addProperty("consumer", read);
            o.add("type", t.get("type"));
            o.add("name", t.get("name"));
            o.add("content", list.get(0).get("title"));
            o.add("createTime", list.get(0).get("createTime"));
            o.addProperty("unReadMsg", !read);
            o.addProperty("newMsgSize", read ? 0 : list.size());
            out.add(o);
        }
        return out;
    }

    private JsonObject msgDetail(String empNo, String type, int pageNo, int pageSize) {
        boolean read = store.readMarks.contains(empNo + "|" + type);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject m : messages(empNo, type)) {
            JsonObject o = copy(m, "empNo", "app");
            o.addProperty("consumer", read);
            all.add(o);
        }
        return pageable(all, Math.max(pageNo, 1) - 1, Math.max(pageSize, 1));
    }
}
