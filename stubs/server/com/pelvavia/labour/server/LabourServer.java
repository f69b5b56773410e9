package com.pelvavia.labour.server;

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
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * STAND-IN, not the real service: a small local replacement for the labour platform's HTTP API,
 * which can't be had. It runs on the JDK's com.sun.net.httpserver at 127.0.0.1 on a free port and
 * learns every route from the app's ApiService by reflection (HTTP method, path template, the T
 * of Call&lt;T&gt;). Answers are the bare T as JSON (no envelope), errors a status 400 whose body
 * is the {code, message} that CommonCallBack reads.
 * <ul>
 * <li>accounts: register stores phone and password (with the code sent by a verify route),
 * authenticate answers the stored user when the password matches, reset-password changes it;</li>
 * <li>any other POST/PUT stores what was sent (body JSON, form and multipart fields, path and
 * query values) as a T, gives it an id if it has none, and answers it; a PUT with a known id
 * updates; a DELETE with one path value removes the object with that id;</li>
 * <li>a GET answers the stored T's (List&lt;T&gt;: all of them; T: the one whose id matches a
 * path or query value, else the newest), else an empty T;</li>
 * <li>a List&lt;T&gt; answer (stored or a test's) honours the app's page/size query: the 0-based
 * page's slice, [] past the end;</li>
 * <li>a bare body (Call&lt;ResponseBody&gt;) has no T: a POST/PUT stores and answers the sent JSON,
 * a GET answers a test's {@link #answer} or an empty body;</li>
 * <li>paid states (VIP, payments, wallet top-ups) answer unpaid: the app's writes never store
 * them; only a test's own {@link #put} or {@link #answer} can.</li>
 * </ul>
 */
public class LabourServer {
    private static final String API = "com.pelvavia.labour.net.api.ApiService";
    /** Writes to these paths (payment orders, wallet moves, VIP purchase) store nothing. */
    private static final Pattern PAID_PATH = Pattern.compile("(?i).*(/wechat/|/member-wallet|rechargevip|/vip).*");
    /** Types holding a paid state: only a test's put fills them. */
    private static final Pattern PAID_TYPE = Pattern.compile("(?i).*(vip|wallet|paymessage).*");
    /** Fields holding a paid state: dropped from what the app sends. */
    private static final Pattern PAID_KEY = Pattern.compile("(?i).*(vip|paysts|blc|balance).*");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Gson plain = new Gson();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, List<JsonObject>> store = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, Object[]> answers = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Random random = new Random();
    private HttpServer http;

    private static class Route {
        String verb, name, template;
        Pattern pattern;
        List<String> params = new ArrayList<>();
        List<String> queries = new ArrayList<>();
        Type type;          // T of Call<T>
        Class<?> element;   // T, or the E of List<E>
        boolean list;
    }

    public LabourServer() {
        try {
            for (Method m : Class.forName(API).getMethods()) learn(m);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void learn(Method m) {
        String verb = null, path = null;
        if (m.getAnnotation(GET.class) != null) { verb = "GET"; path = m.getAnnotation(GET.class).value(); }
        if (m.getAnnotation(POST.class) != null) { verb = "POST"; path = m.getAnnotation(POST.class).value(); }
        if (m.getAnnotation(PUT.class) != null) { verb = "PUT"; path = m.getAnnotation(PUT.class).value(); }
        if (m.getAnnotation(DELETE.class) != null) { verb = "DELETE"; path = m.getAnnotation(DELETE.class).value(); }
        if (m.getAnnotation(HTTP.class) != null) { verb = m.getAnnotation(HTTP.class).method(); path = m.getAnnotation(HTTP.class).path(); }
        if (verb == null) return;
        Route r = new Route();
        r.verb = verb;
        r.name = m.getName();
        r.type = ((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0];
        if (r.type instanceof ParameterizedType && ((ParameterizedType) r.type).getRawType() == List.class) {
            r.list = true;
            Type e = ((ParameterizedType) r.type).getActualTypeArguments()[0];
            r.element = e instanceof Class ? (Class<?>) e : Object.class;
        } else {
            r.element = r.type instanceof Class ? (Class<?>) r.type : Object.class;
        }
        for (java.lang.annotation.Annotation[] as : m.getParameterAnnotations())
            for (java.lang.annotation.Annotation a : as)
                if (a instanceof Query) r.queries.add(((Query) a).value());
        path = path.trim();
        if (path.startsWith("http")) return;  // an address outside this platform
        if (path.isEmpty()) { r.template = null; routes.add(r); return; }  // @Url: matched by verb last
        r.template = "/" + path.replaceFirst("^/+", "").split("\\?")[0];
        StringBuilder re = new StringBuilder();
        Matcher ph = Pattern.compile("\\{([^}]+)}").matcher(r.template);
        int at = 0;
        while (ph.find()) {
            re.append(Pattern.quote(r.template.substring(at, ph.start()))).append("([^/]+)");
            r.params.add(ph.group(1));
            at = ph.end();
        }
        re.append(Pattern.quote(r.template.substring(at)));
        r.pattern = Pattern.compile(re.toString());
        routes.add(r);
    }

    // ---- for tests ----

    /** Starts on 127.0.0.1 and a free port. */
    public LabourServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(Executors.newCachedThreadPool(run -> {
            Thread t = new Thread(run, "labour-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    /** The base URL, ending in "/", as AppConstant holds it. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Forgets all accounts, data, set answers and the request log. */
    public synchronized void clear() {
        store.clear(); passwords.clear(); codes.clear(); users.clear(); answers.clear(); requests.clear();
    }

    /** Stores a bean under its class (paid states included: this is the test's own call); returns its id. */
    public synchronized long put(Object bean) {
        JsonObject o = gson.toJsonTree(bean).getAsJsonObject();
        return add(bean.getClass(), o);
    }

    /** The stored objects of a type, as the app would read them. */
    public synchronized <T> List<T> all(Class<T> type) {
        List<T> out = new ArrayList<>();
        for (JsonObject o : list(type)) out.add(plain.fromJson(o, type));
        return out;
    }

    /**
     * Answers a route (an ApiService method name, or its path template) with this body from now
     * on (a String is sent as it is, anything else as JSON). Sets a paid state, for one.
     */
    public synchronized void answer(String route, Object body) {
        answers.put(route, new Object[]{200, body});
    }

    /** Answers a route with an error status and the {code, message} body CommonCallBack reads. */
    public synchronized void fail(String route, int status, String code, String message) {
        answers.put(route, new Object[]{status, error(code, message)});
    }

    /** Registers an account, as the register route does; returns its userId. */
    public synchronized long register(String phone, String password) {
        return account(phone, password).get("userId").getAsLong();
    }

    /** The last verification code sent to a phone, or null. */
    public synchronized String code(String phone) {
        return codes.get(phone);
    }

    /** The phone's current password, or null. */
    public synchronized String password(String phone) {
        return passwords.get(phone);
    }

    /** "VERB /path?query" of each request so far. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    // ---- serving ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String out;
        try {
            String verb = ex.getRequestMethod(), path = ex.getRequestURI().getRawPath();
            String rawQuery = ex.getRequestURI().getRawQuery();
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            synchronized (this) {
                requests.add(verb + " " + path + (rawQuery == null ? "" : "?" + rawQuery));
                Map<String, String> query = form(rawQuery);
                Route r = route(verb, path, query.keySet());
                Object[] fixed = r == null ? null : answers.get(r.name);
                if (fixed == null && r != null && r.template != null) fixed = answers.get(r.template);
                if (fixed == null) fixed = answers.get(path);
                if (fixed != null) {
                    status = (Integer) fixed[0];
                    out = fixed[1] instanceof String ? (String) fixed[1] : plain.toJson(fixed[1]);
                    if (status == 200 && r != null && r.list && out.trim().startsWith("["))
                        out = plain.toJson(page(r, query, toList(JsonParser.parseString(out).getAsJsonArray())));
                } else if (r == null) {
                    status = 404;
                    out = error("404", "no such route");
                } else {
                    Map<String, String> params = new LinkedHashMap<>();
                    if (r.pattern != null) {
                        Matcher m = r.pattern.matcher(path);
                        m.matches();
                        for (int i = 0; i < r.params.size(); i++)
                            params.put(r.params.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
                    }
                    params.putAll(query);
                    JsonElement sent = sent(body, type, params);
                    Object[] res = serve(r, verb, path, params, sent);
                    status = (Integer) res[0];
                    out = (String) res[1];
                }
            }
        } catch (Exception e) {
            status = 500;
            out = error("500", String.valueOf(e));
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The route a request takes: a literal path beats a placeholder, then the best fit of query names. */
    private Route route(String verb, String path, java.util.Set<String> query) {
        Route best = null, byUrl = null;
        int bestScore = Integer.MIN_VALUE;
        for (Route r : routes) {
            if (!r.verb.equals(verb)) continue;
            if (r.pattern == null) { if (byUrl == null) byUrl = r; continue; }
            if (!r.pattern.matcher(path).matches()) continue;
            int score = -100 * r.params.size();
            for (String q : r.queries) score += query.contains(q) ? 1 : -10;
            if (score > bestScore) { best = r; bestScore = score; }
        }
        return best != null ? best : byUrl;
    }

    private Object[] serve(Route r, String verb, String path, Map<String, String> params, JsonElement sent) {
        String phone = field(sent, "login", "username", "fingerprint");
        switch (r.name) {
            case "verify": case "verifyRegister": case "sendCode":
                if (phone != null) codes.put(phone, String.format("%06d", random.nextInt(1000000)));
                break;
            case "loginVerify":
                return ok(String.valueOf(passwords.containsKey(params.get("login"))));
            case "verifyPhoneNum":
                return codeMatches(params.get("phoneNumber"), params.get("vrfCd")) ? ok("{}") : bad("验证码错误");
            case "register":
                if (!codeMatches(phone, field(sent, "vrfCd"))) return bad("验证码错误");
                if (passwords.containsKey(phone)) return bad("该手机号已注册");
                codes.remove(phone);
                return ok(gson.toJson(account(phone, field(sent, "password"))));
            case "login": {
                String pw = passwords.get(phone);
                if (pw == null || !pw.equals(field(sent, "password"))) return bad("用户名或密码错误");
                return ok(gson.toJson(users.get(phone)));
            }
            case "rePassword":
                if (!codeMatches(phone, field(sent, "vrfCd"))) return bad("验证码错误");
                if (!passwords.containsKey(phone)) return bad("用户不存在");
                codes.remove(phone);
                passwords.put(phone, field(sent, "password"));
                return ok(gson.toJson(users.get(phone)));
        }
        if (r.template == null) return byUrl(verb, path, sent);
        if (verb.equals("GET") || path.contains("/search")) return ok(read(r, params));
        if (verb.equals("DELETE")) {
            if (r.params.size() == 1) remove(params.get(r.params.get(0)));
            return ok(empty(r));
        }
        if (PAID_PATH.matcher(path).matches() || PAID_TYPE.matcher(r.element.getSimpleName()).matches()
                || fields(r.element).isEmpty())
            return ok(empty(r));
        if (r.element.getName().equals("okhttp3.ResponseBody")) {  // no T to read it as: kept as sent
            if (sent.isJsonObject()) strip(sent.getAsJsonObject());
            store.computeIfAbsent("body:" + r.template, k -> new ArrayList<>())
                    .add(sent.isJsonObject() ? sent.getAsJsonObject() : new JsonObject());
            return ok(gson.toJson(sent));
        }
        List<JsonObject> saved = new ArrayList<>();
        for (JsonElement e : sent.isJsonArray() ? sent.getAsJsonArray() : single(sent))
            if (e.isJsonObject()) saved.add(save(r.element, e.getAsJsonObject()));
        if (r.list) return ok(gson.toJson(page(r, params, list(r.element))));
        return ok(saved.isEmpty() ? empty(r) : gson.toJson(saved.get(0)));
    }

    /** @Url routes (the mall's services): kept by path; a GET of path/id answers that one. */
    private Object[] byUrl(String verb, String path, JsonElement sent) {
        if (!verb.equals("GET")) {
            if (!sent.isJsonObject()) return ok("{}");
            JsonObject o = sent.getAsJsonObject();
            strip(o);
            String id = field(o, "id");
            if (id == null || id.equals("0")) o.addProperty("id", ids.incrementAndGet());
            List<JsonObject> l = store.computeIfAbsent("url:" + path, k -> new ArrayList<>());
            l.removeIf(x -> x.get("id").getAsString().equals(o.get("id").getAsString()));
            l.add(o);
            return ok(gson.toJson(o));
        }
        int slash = path.lastIndexOf('/');
        for (JsonObject o : store.getOrDefault("url:" + path.substring(0, slash), Collections.emptyList()))
            if (o.get("id").getAsString().equals(path.substring(slash + 1))) return ok(gson.toJson(o));
        return ok("{}");
    }

    private String read(Route r, Map<String, String> params) {
        Class<?> c = r.element;
        if (r.list) return gson.toJson(page(r, params, list(c)));
        List<JsonObject> l = list(c);
        String idField = idField(c);
        for (int pass = 0; pass < 2; pass++)
            for (Map.Entry<String, String> p : params.entrySet())
                for (int i = l.size() - 1; i >= 0; i--) {
                    String key = pass == 0 ? p.getKey() : idField;
                    if (p.getValue().equals(field(l.get(i), key))) return gson.toJson(l.get(i));
                }
        return l.isEmpty() ? empty(r) : gson.toJson(l.get(l.size() - 1));
    }

    /** The page of rows the app asked for (page is 0-based, as the app counts); all rows if it sent no page/size. */
    private static <E> List<E> page(Route r, Map<String, String> params, List<E> rows) {
        if (!r.queries.contains("page") || !r.queries.contains("size") || !params.containsKey("page") || !params.containsKey("size"))
            return rows;
        long size = Long.parseLong(params.get("size")), from = Long.parseLong(params.get("page")) * size;
        if (size <= 0 || from >= rows.size()) return new ArrayList<>();
        return new ArrayList<>(rows.subList((int) from, (int) Math.min(rows.size(), from + size)));
    }

    /** Stores what the app sent as a T (paid states dropped); a known id updates that object. */
    private JsonObject save(Class<?> c, JsonObject sent) {
        strip(sent);
        JsonObject t = asT(c, sent), keep = new JsonObject();
        for (Map.Entry<String, JsonElement> e : t.entrySet())
            if (sent.has(e.getKey())) keep.add(e.getKey(), e.getValue());
        String idField = idField(c), id = field(keep, idField);
        if (id != null && !id.equals("0"))
            for (JsonObject o : list(c))
                if (id.equals(field(o, idField))) {
                    for (Map.Entry<String, JsonElement> e : keep.entrySet()) o.add(e.getKey(), e.getValue());
                    return o;
                }
        add(c, keep);
        return keep;
    }

    private long add(Class<?> c, JsonObject o) {
        String idField = idField(c), id = field(o, idField);
        if (id == null || id.equals("0")) o.addProperty(idField, ids.incrementAndGet());
        list(c).add(o);
        return o.get(idField).getAsLong();
    }

    private void remove(String id) {
        for (Map.Entry<String, List<JsonObject>> e : store.entrySet()) {
            if (e.getKey().contains(":")) continue;  // url: and body: stores hold no T
            String idField = idField(load(e.getKey()));
            e.getValue().removeIf(o -> id.equals(field(o, idField)));
        }
    }

    /** The sent JSON read as a T and written back: only T's fields remain, in T's types. */
    private JsonObject asT(Class<?> c, JsonObject sent) {
        try {
            return gson.toJsonTree(gson.fromJson(sent, c)).getAsJsonObject();
        } catch (RuntimeException e) {
            sent.keySet().removeIf(k -> {  // a value the T can't hold is left out
                JsonObject one = new JsonObject();
                one.add(k, sent.get(k));
                try {
                    gson.fromJson(one, c);
                    return false;
                } catch (RuntimeException bad) {
                    return true;
                }
            });
            return gson.toJsonTree(gson.fromJson(sent, c)).getAsJsonObject();
        }
    }

    private JsonObject account(String phone, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("userId", ids.incrementAndGet());
        u.addProperty("cstId", ids.incrementAndGet());
        u.addProperty("name", phone);
        u.addProperty("mphNo", phone);
        u.addProperty("id_token", UUID.randomUUID().toString());
        passwords.put(phone, password);
        users.put(phone, u);
        store.computeIfAbsent("com.pelvavia.labour.module.UserInfo", k -> new ArrayList<>()).add(u);
        return u;
    }

    private boolean codeMatches(String phone, String code) {
        return phone != null && code != null && code.equals(codes.get(phone));
    }

    // ---- request parsing ----

    /** What the app sent: the JSON body (object or array) or form/multipart fields, plus path and query values. */
    private JsonElement sent(byte[] body, String type, Map<String, String> params) {
        JsonElement main = new JsonObject();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type != null && type.startsWith("multipart/")) {
            main = multipart(body, type);
        } else if (type != null && type.contains("x-www-form-urlencoded")) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, String> f : form(text).entrySet()) o.add(f.getKey(), value(f.getValue()));
            main = o;
        } else if (text.startsWith("{") || text.startsWith("[")) {
            main = JsonParser.parseString(text);
        }
        List<JsonElement> items = main.isJsonArray() ? toList(main.getAsJsonArray()) : single(main);
        for (JsonElement e : items)
            if (e.isJsonObject())
                for (Map.Entry<String, String> p : params.entrySet())
                    if (!p.getKey().equals("page") && !p.getKey().equals("size") && !e.getAsJsonObject().has(p.getKey()))
                        e.getAsJsonObject().add(p.getKey(), value(p.getValue()));
        return main;
    }

    /** Text parts: a JSON object's fields are merged, other text is kept under the part's name; a file part keeps its file name. */
    private JsonObject multipart(byte[] body, String type) {
        JsonObject o = new JsonObject();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!b.find()) return o;
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = new String(part.substring(split + 4).replaceFirst("\r\n$", "")
                    .getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).trim();
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (file.find()) {
                o.addProperty(name.group(1), file.group(1));
            } else if (content.startsWith("{")) {
                try {
                    for (Map.Entry<String, JsonElement> f : JsonParser.parseString(content).getAsJsonObject().entrySet())
                        o.add(f.getKey(), f.getValue());
                } catch (RuntimeException e) {
                    o.addProperty(name.group(1), content);
                }
            } else {
                o.add(name.group(1), value(content));
            }
        }
        return o;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        try {
            for (String kv : raw.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) m.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return m;
    }

    // ---- helpers ----

    private static JsonElement value(String s) {
        return s.matches("-?\\d{1,18}") ? new JsonPrimitive(Long.parseLong(s)) : new JsonPrimitive(s);
    }

    private static void strip(JsonObject o) {
        o.keySet().removeIf(k -> PAID_KEY.matcher(k).matches());
    }

    private static String field(JsonElement o, String... keys) {
        if (o == null || !o.isJsonObject()) return null;
        for (String k : keys) {
            JsonElement e = o.getAsJsonObject().get(k);
            if (e != null && e.isJsonPrimitive()) {
                JsonPrimitive p = e.getAsJsonPrimitive();
                return p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble()) ? String.valueOf(p.getAsLong()) : p.getAsString();
            }
        }
        return null;
    }

    private List<JsonObject> list(Class<?> c) {
        return store.computeIfAbsent(c.getName(), k -> new ArrayList<>());
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return Object.class;
        }
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> out = new ArrayList<>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass())
            for (Field f : k.getDeclaredFields())
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) out.add(f);
        return out;
    }

    /** "id" if the type has it, else its first numeric field named like ...Id (userId for UserInfo). */
    private static String idField(Class<?> c) {
        List<Field> fs = fields(c);
        for (Field f : fs) if (f.getName().equals("id")) return "id";
        for (Field f : fs)
            if (f.getName().endsWith("Id") && (f.getType() == long.class || f.getType() == int.class
                    || f.getType() == Long.class || f.getType() == Integer.class)) return f.getName();
        return "id";
    }

    private static String empty(Route r) {
        if (r.list) return "[]";
        Class<?> c = r.element;
        if (c == Boolean.class || c == boolean.class) return "false";
        if (Number.class.isAssignableFrom(c)) return "0";
        if (c == String.class) return "\"\"";
        if (c.getName().equals("okhttp3.ResponseBody")) return "";
        // An empty T still has its lists, as an answer of the real server has: [] rather than absent.
        JsonObject o = new JsonObject();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass())
            for (Field f : k.getDeclaredFields())
                if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())
                        && (List.class.isAssignableFrom(f.getType()) || f.getType().isArray()))
                    o.add(f.getName(), new com.google.gson.JsonArray());
        return o.toString();
    }

    private static List<JsonElement> single(JsonElement e) {
        return Collections.singletonList(e);
    }

    private static List<JsonElement> toList(JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        a.forEach(l::add);
        return l;
    }

    private static Object[] ok(String body) {
        return new Object[]{200, body};
    }

    private Object[] bad(String message) {
        return new Object[]{400, error("400", message)};
    }

    private String error(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return plain.toJson(o);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
