// Stand-in for the app's REST server, which cannot be had here: a small HTTP server on 127.0.0.1 that keeps its
// data in memory (seeded from seed.json) and answers the endpoints that ApiService calls with the JSON the models
// read and the error bodies (message, errors) that ApiError parses. Uploaded files and the seed's images are
// served back from memory under /storage/.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StandInServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    static class User { int id, role_id; String name, email, password, created_at, updated_at; }
    static class Agent { int id, user_id, visible; String name, image, phone, code, category; Long ruc; double position; }
    static class Estate {
        int id; String title; Long price; Integer coin_id; String peru_district_id, address, description, category;
        Integer category_type_id; String video, web, file_url, phone, latitude, longitude;
        int operation, available, agent_id; double position;
    }
    static class Photo { int id, estate_id; String name; double position; }
    static class Data {
        List<User> users; List<Agent> agents; List<Estate> estates; List<Photo> photos;
        JsonArray roles, coins, category_types, departments;
    }
    record Tok(int user, String refresh) {}
    static class Req { String token, fileName; byte[] file; Map<String, String> f = new HashMap<>(); JsonObject json; }
    static class Fail extends RuntimeException {
        final int code; final JsonObject body;
        Fail(int code, JsonObject body) { super(null, null, false, false); this.code = code; this.body = body; }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private Data d;
    private final Map<String, Tok> access = new HashMap<>();
    private final Map<String, Integer> refresh = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();   // "agent/<name>" or "photo/<name>"
    private final Map<String, JsonObject> districts = new HashMap<>(), provinces = new HashMap<>(), departments = new HashMap<>();
    private int fileSeq;

    private StandInServer(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdown();
    }

    public synchronized void expireAccessTokens() { access.clear(); }

    public synchronized void reset() {
        try (InputStreamReader in = new InputStreamReader(StandInServer.class.getResourceAsStream("seed.json"), UTF_8)) {
            d = GSON.fromJson(in, Data.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        access.clear();
        refresh.clear();
        files.clear();
        districts.clear();
        provinces.clear();
        departments.clear();
        for (JsonElement de : d.departments) {
            JsonObject dep = de.getAsJsonObject();
            String depId = dep.get("id").getAsString();
            departments.put(depId, pick(dep, "id", "name"));
            for (JsonElement pe : dep.getAsJsonArray("provinces")) {
                JsonObject p = pe.getAsJsonObject();
                String provId = p.get("id").getAsString();
                p.addProperty("department_id", depId);
                provinces.put(provId, pick(p, "id", "name", "department_id"));
                for (JsonElement xe : p.getAsJsonArray("districts")) {
                    JsonObject x = xe.getAsJsonObject();
                    x.addProperty("province_id", provId);
                    x.addProperty("department_id", depId);
                    districts.put(x.get("id").getAsString(), x);
                }
            }
        }
        int colour = 0;
        for (Agent a : d.agents) if (a.image != null) files.put("agent/" + a.image, png(colour++));
        for (Photo p : d.photos) files.put("photo/" + p.name, png(colour++));
    }

    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/storage/")) {
                String name = path.substring(9);
                synchronized (this) { out = files.get(name); }
                if (out == null || !ex.getRequestMethod().equals("GET")) throw fail(404, "Archivo no encontrado.");
                String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
                type = switch (ext) {
                    case "png", "gif", "webp" -> "image/" + ext;
                    default -> "image/jpeg";
                };
            } else {
                Req r = parse(ex);
                JsonElement body;
                synchronized (this) { body = route(ex.getRequestMethod(), path, r); }
                out = GSON.toJson(body).getBytes(UTF_8);
            }
        } catch (Fail f) {
            code = f.code;
            out = GSON.toJson(f.body).getBytes(UTF_8);
        } catch (RuntimeException e) {
            code = 500;
            out = GSON.toJson(message(e.toString())).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(out); }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) r.token = auth.substring(7).trim();
        byte[] b = ex.getRequestBody().readAllBytes();
        String ct = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
        if (ct.startsWith("multipart/form-data")) {
            String boundary = "--" + ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : new String(b, ISO_8859_1).split(Pattern.quote(boundary))) {
                int i = part.indexOf("\r\n\r\n");
                if (i < 0) continue;
                String head = part.substring(0, i), body = part.substring(i + 4);
                if (body.endsWith("\r\n")) body = body.substring(0, body.length() - 2);
                String name = attr(head, "name"), fileName = attr(head, "filename");
                if (fileName != null) {
                    r.file = body.getBytes(ISO_8859_1);
                    r.fileName = fileName;
                } else if (name != null) r.f.put(name, new String(body.getBytes(ISO_8859_1), UTF_8));
            }
        } else if (ct.startsWith("application/json")) {
            JsonElement j = JsonParser.parseString(new String(b, UTF_8));
            r.json = j.isJsonObject() ? j.getAsJsonObject() : new JsonObject();
        } else {
            for (String kv : new String(b, UTF_8).split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                r.f.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
        }
        return r;
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---- routes ----

    private JsonElement route(String method, String path, Req r) {
        String[] s = path.startsWith("/api/") ? path.substring(5).split("/") : new String[0];
        Integer id = s.length == 2 ? toInt(s[1]) : null;
        if (s.length == 0 || s.length > 2 || (s.length == 2 && id == null)) throw fail(404, "Ruta no encontrada.");
        User me = caller(r);
        switch (method + " " + s[0] + (s.length == 2 ? "/{}" : "")) {
            case "POST login": return login(r);
            case "POST refresh": {
                String t = str(r, "refresh_token");
                Integer uid = t == null ? null : refresh.remove(t);
                User u = uid == null ? null : find(d.users, x -> x.id == uid);
                if (u == null) throw fail(401, "Token de actualización no válido.");
                return tokens(u);
            }
            case "POST logout": {
                need(me);
                refresh.remove(access.remove(r.token).refresh());
                return done("Sesión cerrada.", user(me));
            }
            case "POST register-agent": return registerAgent(admin(me), r);
            case "GET agents":
                return agents(d.agents.stream().filter(a -> isAdmin(me) || listed(a)));
            case "POST agents-filter": {
                String name = str(r, "name"), cat = str(r, "category");
                return agents(d.agents.stream().filter(a -> listed(a) && has(a.name, name) && has(a.category, cat)));
            }
            case "GET agents/{}": return GSON.toJsonTree(agent(id));
            case "DELETE agents/{}": {
                admin(me);
                Agent a = agent(id);
                User u = find(d.users, x -> x.id == a.user_id);
                List.copyOf(d.estates).stream().filter(e -> e.agent_id == a.id).forEach(this::removeEstate);
                if (a.image != null) files.remove("agent/" + a.image);
                d.agents.remove(a);
                d.users.remove(u);
                return done("Agente eliminado.", user(u));
            }
            case "POST agent-update": return updateAgent(own(me), r);
            case "POST agent-visibility/{}": {
                admin(me);
                Agent a = agent(id);
                a.visible = required(integer(r, "visible"), "visible");
                return done("Visibilidad actualizada.", GSON.toJsonTree(a));
            }
            case "POST agent-position/{}": {
                admin(me);
                Agent a = agent(id);
                a.position = required(dbl(r, "position"), "position");
                return done("Posición actualizada.", GSON.toJsonTree(a));
            }
            case "GET coins": return d.coins;
            case "GET category-types": return d.category_types;
            case "GET departments-all": return d.departments;
            case "GET estates": return estates(d.estates.stream());
            case "GET estates/{}": return estates(d.estates.stream().filter(e -> e.agent_id == id));
            case "POST estates-filter-full": return filterEstates(r);
            case "POST estates-ids": {
                JsonArray ids = r.json != null && r.json.has("ids") ? r.json.getAsJsonArray("ids") : new JsonArray();
                JsonArray out = new JsonArray();
                for (JsonElement i : ids) {
                    Estate e = find(d.estates, x -> x.id == i.getAsInt());
                    if (e != null) out.add(estate(e));
                }
                return out;
            }
            case "POST estates": {
                Estate e = new Estate();
                e.agent_id = own(me).id;
                fill(e, r);
                e.id = d.estates.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
                e.position = d.estates.stream().mapToDouble(x -> x.position).max().orElse(0) + 1;
                d.estates.add(e);
                return done("Inmueble creado.", estate(e));
            }
            case "POST estates-update/{}": {
                Estate e = owned(me, id);
                // A field the update leaves out keeps its stored value; one sent empty clears it.
                GSON.toJsonTree(e).getAsJsonObject().entrySet().stream().filter(x -> !x.getValue().isJsonNull())
                        .forEach(x -> r.f.putIfAbsent(x.getKey(), x.getValue().getAsString()));
                fill(e, r);
                return done("Inmueble actualizado.", estate(e));
            }
            case "DELETE estates/{}": {
                Estate e = owned(me, id);
                removeEstate(e);
                return done("Inmueble eliminado.", estate(e));
            }
            case "POST estates-position/{}": {
                Estate e = owned(me, id);
                e.position = required(dbl(r, "position"), "position");
                return done("Posición actualizada.", estate(e));
            }
            case "POST photos/{}": {
                Estate e = owned(me, id);
                if (r.file == null) throw invalid(Map.of("upload", "El campo upload es obligatorio."));
                Photo p = new Photo();
                p.id = d.photos.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
                p.estate_id = e.id;
                p.name = store("photo", r);
                Double pos = dbl(r, "position");
                p.position = pos != null ? pos
                        : d.photos.stream().filter(x -> x.estate_id == e.id).mapToDouble(x -> x.position).max().orElse(0) + 1;
                d.photos.add(p);
                return done("Foto subida.", GSON.toJsonTree(p));
            }
            case "DELETE photos/{}": {
                Photo p = photo(me, id);
                d.photos.remove(p);
                files.remove("photo/" + p.name);
                return done("Foto eliminada.", GSON.toJsonTree(p));
            }
            case "POST photos-position/{}": {
                Photo p = photo(me, id);
                p.position = required(dbl(r, "position"), "position");
                return done("Posición actualizada.", GSON.toJsonTree(p));
            }
            default: throw fail(404, "Ruta no encontrada.");
        }
    }

    private JsonElement login(Req r) {
        String email = str(r, "email"), password = str(r, "password");
        Map<String, String> err = new LinkedHashMap<>();
        if (email == null) err.put("email", "El campo email es obligatorio.");
        if (password == null) err.put("password", "El campo password es obligatorio.");
        check(err);
        User u = find(d.users, x -> x.email.equalsIgnoreCase(email));
        if (u == null || !u.password.equals(password))
            throw invalid(Map.of("email", "Estas credenciales no coinciden con nuestros registros."));
        return tokens(u);
    }

    private JsonElement registerAgent(User admin, Req r) {
        String email = str(r, "email"), password = str(r, "password");
        Map<String, String> err = new LinkedHashMap<>();
        if (email == null) err.put("email", "El campo email es obligatorio.");
        else if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) err.put("email", "El email no es válido.");
        else if (find(d.users, x -> x.email.equalsIgnoreCase(email)) != null) err.put("email", "El email ya está registrado.");
        if (password == null) err.put("password", "El campo password es obligatorio.");
        else if (password.length() < 6) err.put("password", "La contraseña debe tener al menos 6 caracteres.");
        else if (!password.equals(r.f.get("password_confirmation"))) err.put("password", "La confirmación de la contraseña no coincide.");
        check(err);
        User u = new User();
        u.id = d.users.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        u.role_id = 2;
        u.name = Objects.toString(str(r, "name"), "");
        u.email = email;
        u.password = password;
        u.created_at = u.updated_at = LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        d.users.add(u);
        Agent a = new Agent();
        a.id = d.agents.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        a.user_id = u.id;
        a.name = "";
        a.visible = Objects.requireNonNullElse(integer(r, "visible"), 1);
        a.position = d.agents.stream().mapToDouble(x -> x.position).max().orElse(0) + 1;
        d.agents.add(a);
        return done("Agente registrado.", user(u));
    }

    private JsonElement updateAgent(Agent a, Req r) {
        String ruc = str(r, "ruc");
        if (ruc != null && !ruc.matches("\\d{11}")) throw invalid(Map.of("ruc", "El RUC debe tener 11 dígitos."));
        a.name = str(r, "name");
        a.phone = str(r, "phone");
        a.code = str(r, "code");
        a.category = str(r, "category");
        a.ruc = ruc == null ? null : Long.valueOf(ruc);
        if ("true".equals(r.f.get("delete")) || r.file != null) {
            if (a.image != null) files.remove("agent/" + a.image);
            a.image = null;
        }
        if (r.file != null) a.image = store("agent", r);
        return done("Perfil actualizado.", GSON.toJsonTree(a));
    }

    private JsonElement filterEstates(Req r) {
        String title = str(r, "title"), address = str(r, "address"), category = str(r, "category");
        String district = str(r, "peru_district_id"), province = str(r, "province_id"), department = str(r, "department_id");
        Long min = lng(r, "price_min"), max = lng(r, "price_max");
        Integer type = integer(r, "category_type_id"), agent = integer(r, "agent_id"), op = integer(r, "operation"),
                available = integer(r, "available"), coin = integer(r, "coin_id");
        Stream<Estate> list = d.estates.stream().filter(e -> has(e.title, title) && has(e.address, address)
                && has(e.category, category)
                && (district == null || district.equals(e.peru_district_id))
                && (province == null || province.equals(area(e, "province_id")))
                && (department == null || department.equals(area(e, "department_id")))
                && (min == null || (e.price != null && e.price >= min))
                && (max == null || (e.price != null && e.price <= max))
                && (type == null || type.equals(e.category_type_id))
                && (agent == null || agent == e.agent_id)
                && (op == null || op == 2 || op == e.operation)
                && (available == null || available == 2 || available == e.available)
                && (coin == null || coin == 0 || coin.equals(e.coin_id)));
        // The map centres on the chosen district, else on the capital of the chosen province or department.
        String centre = district != null ? district : districts.values().stream()
                .filter(x -> province != null ? province.equals(x.get("province_id").getAsString())
                        && x.get("capital_type").getAsInt() > 0
                        : department != null && department.equals(x.get("department_id").getAsString())
                        && x.get("capital_type").getAsInt() == 1)
                .map(x -> x.get("id").getAsString()).findFirst().orElse(null);
        JsonObject o = new JsonObject();
        o.add("district", district(centre));
        o.add("estates", estates(list));
        return o;
    }

    // ---- auth ----

    private User caller(Req r) {
        Tok t = r.token == null ? null : access.get(r.token);
        return t == null ? null : find(d.users, u -> u.id == t.user());
    }

    private static User need(User me) {
        if (me == null) throw fail(401, "Unauthenticated.");
        return me;
    }

    private static boolean isAdmin(User me) { return me != null && me.role_id == 1; }

    private static User admin(User me) {
        if (!isAdmin(need(me))) throw fail(403, "Acción permitida solo al administrador.");
        return me;
    }

    private Agent own(User me) {
        int uid = need(me).id;
        Agent a = find(d.agents, x -> x.user_id == uid);
        if (a == null) throw fail(403, "El usuario no es un agente.");
        return a;
    }

    private Estate owned(User me, int id) {
        Agent a = own(me);
        Estate e = find(d.estates, x -> x.id == id);
        if (e == null) throw fail(404, "Inmueble no encontrado.");
        if (e.agent_id != a.id) throw fail(403, "El inmueble no es del agente.");
        return e;
    }

    private Photo photo(User me, int id) {
        need(me);
        Photo p = find(d.photos, x -> x.id == id);
        if (p == null) throw fail(404, "Foto no encontrada.");
        owned(me, p.estate_id);
        return p;
    }

    private JsonObject tokens(User u) {
        String a = UUID.randomUUID().toString(), rt = UUID.randomUUID().toString();
        access.put(a, new Tok(u.id, rt));
        refresh.put(rt, u.id);
        JsonObject o = new JsonObject();
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", "3600");
        o.addProperty("access_token", a);
        o.addProperty("refresh_token", rt);
        o.add("user", user(u));
        return o;
    }

    // ---- data ----

    private Agent agent(int id) {
        Agent a = find(d.agents, x -> x.id == id);
        if (a == null) throw fail(404, "Agente no encontrado.");
        return a;
    }

    private static boolean listed(Agent a) { return a.visible == 1 && a.name != null && !a.name.isEmpty(); }

    private void fill(Estate e, Req r) {
        Map<String, String> err = new LinkedHashMap<>();
        if (str(r, "title") == null) err.put("title", "El campo título es obligatorio.");
        if (str(r, "price") == null) err.put("price", "El campo precio es obligatorio.");
        else if (lng(r, "price") == null) err.put("price", "El precio debe ser un número.");
        check(err);
        e.title = str(r, "title");
        e.price = lng(r, "price");
        e.coin_id = integer(r, "coin_id");
        e.peru_district_id = str(r, "peru_district_id");
        e.address = str(r, "address");
        e.description = str(r, "description");
        e.category_type_id = integer(r, "category_type_id");
        e.category = str(r, "category");
        e.video = str(r, "video");
        e.web = str(r, "web");
        e.file_url = str(r, "file_url");
        e.phone = str(r, "phone");
        e.latitude = str(r, "latitude");
        e.longitude = str(r, "longitude");
        e.operation = Objects.requireNonNullElse(integer(r, "operation"), 0);
        e.available = Objects.requireNonNullElse(integer(r, "available"), 1);
    }

    private void removeEstate(Estate e) {
        d.photos.stream().filter(p -> p.estate_id == e.id).forEach(p -> files.remove("photo/" + p.name));
        d.photos.removeIf(p -> p.estate_id == e.id);
        d.estates.remove(e);
    }

    private String store(String folder, Req r) {
        int dot = r.fileName.lastIndexOf('.');
        String name = folder + "-" + (++fileSeq) + "-" + UUID.randomUUID().toString().substring(0, 8)
                + (dot < 0 ? ".jpg" : r.fileName.substring(dot).toLowerCase());
        files.put(folder + "/" + name, r.file);
        return name;
    }

    private String area(Estate e, String key) {
        JsonObject x = e.peru_district_id == null ? null : districts.get(e.peru_district_id);
        return x == null ? null : x.get(key).getAsString();
    }

    // ---- JSON ----

    private JsonObject user(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("name", Objects.toString(u.name, ""));
        o.addProperty("role_id", u.role_id);
        o.addProperty("email", u.email);
        o.addProperty("email_verified_at", "");
        o.addProperty("password", "");
        o.addProperty("remember_token", "");
        o.addProperty("created_at", Objects.toString(u.created_at, ""));
        o.addProperty("updated_at", Objects.toString(u.updated_at, ""));
        Agent a = find(d.agents, x -> x.user_id == u.id);
        if (a != null) o.add("agent", GSON.toJsonTree(a));
        o.add("person", JsonNull.INSTANCE);
        o.add("role", byId(d.roles, u.role_id));
        return o;
    }

    private static JsonArray agents(Stream<Agent> s) {
        return GSON.toJsonTree(s.sorted(Comparator.comparingDouble(a -> a.position)).collect(Collectors.toList()))
                .getAsJsonArray();
    }

    // Estates and photos go highest position first: the order the app shows and drags them in.
    private JsonArray estates(Stream<Estate> s) {
        JsonArray out = new JsonArray();
        s.sorted(Comparator.comparingDouble((Estate e) -> e.position).reversed()).forEach(e -> out.add(estate(e)));
        return out;
    }

    private JsonObject estate(Estate e) {
        JsonObject o = GSON.toJsonTree(e).getAsJsonObject();
        o.add("coin", byId(d.coins, e.coin_id));
        o.add("district", district(e.peru_district_id));
        o.add("category_type", byId(d.category_types, e.category_type_id));
        o.add("photos", GSON.toJsonTree(d.photos.stream().filter(p -> p.estate_id == e.id)
                .sorted(Comparator.comparingDouble((Photo p) -> p.position).reversed()).collect(Collectors.toList())));
        return o;
    }

    private JsonElement district(String id) {
        JsonObject x = id == null ? null : districts.get(id);
        if (x == null) return JsonNull.INSTANCE;
        JsonObject o = x.deepCopy();
        o.add("province", provinces.get(x.get("province_id").getAsString()));
        o.add("department", departments.get(x.get("department_id").getAsString()));
        return o;
    }

    private static JsonElement byId(JsonArray list, Integer id) {
        for (JsonElement e : list) if (id != null && e.getAsJsonObject().get("id").getAsInt() == id) return e;
        return JsonNull.INSTANCE;
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, src.get(k));
        return o;
    }

    private static JsonObject done(String message, JsonElement result) {
        JsonObject o = message(message);
        o.add("result", result);
        return o;
    }

    private static JsonObject message(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    private static Fail fail(int code, String message) { return new Fail(code, message(message)); }

    private static Fail invalid(Map<String, String> err) {
        JsonObject o = message(err.values().iterator().next()), errors = new JsonObject();
        err.forEach((k, v) -> {
            JsonArray a = new JsonArray();
            a.add(v);
            errors.add(k, a);
        });
        o.add("errors", errors);
        return new Fail(422, o);
    }

    private static void check(Map<String, String> err) {
        if (!err.isEmpty()) throw invalid(err);
    }

    // ---- small helpers ----

    private static <T> T find(List<T> list, Predicate<T> p) {
        return list.stream().filter(p).findFirst().orElse(null);
    }

    private static boolean has(String value, String part) {
        return part == null || (value != null && value.toLowerCase().contains(part.toLowerCase()));
    }

    private static String str(Req r, String key) {
        String v = r.f.get(key);
        return v == null || v.isBlank() ? null : v.trim();
    }

    private static <T> T required(T value, String key) {
        if (value == null) throw invalid(Map.of(key, "El campo " + key + " es obligatorio."));
        return value;
    }

    private static Integer toInt(String s) {
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Integer integer(Req r, String key) {
        String v = str(r, key);
        return v == null ? null : toInt(v);
    }

    private static Long lng(Req r, String key) {
        try {
            return str(r, key) == null ? null : Long.valueOf(str(r, key));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Double dbl(Req r, String key) {
        try {
            return str(r, key) == null ? null : Double.valueOf(str(r, key));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static byte[] png(int n) {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = java.awt.Color.HSBtoRGB(n * 0.17f % 1f, 0.6f, 0.9f);
        for (int x = 0; x < 32; x++) for (int y = 0; y < 32; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", o);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return o.toByteArray();
    }
}
