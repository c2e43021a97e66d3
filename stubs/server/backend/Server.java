/*
 * Stand-in for the app's backend (not served here): a small in-memory server for the endpoints of
 * ApiInterface, seeded from seed.json. State lives for the process only; SMS codes are printed to
 * standard output; pay endpoints hand out placeholder parameters and grant nothing by themselves.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public class Server {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject seed;
    final List<JsonObject> coupons = new ArrayList<>();
    final List<JsonObject> cities = new ArrayList<>();
    final Map<String, String> tokens = new HashMap<>();          // token -> user id, "" for a tourist
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, JsonObject> sms = new HashMap<>();          // uuid -> {account, code, expires}
    final Map<String, Long> verified = new HashMap<>();           // account -> verified until (ms)
    final Map<String, String[]> files = new HashMap<>();          // name -> {content type, bytes as latin-1}
    final Map<String, byte[]> images = new HashMap<>();
    int nextId = 100;

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class User {
        final JsonObject info = new JsonObject();
        String password, wechat, lastSign;
        int sendType = 1, streak;
        final List<JsonObject> collections = new ArrayList<>(), addresses = new ArrayList<>(), coupons = new ArrayList<>(),
                orders = new ArrayList<>(), coins = new ArrayList<>(), cards = new ArrayList<>(), pending = new ArrayList<>(),
                feedback = new ArrayList<>();
    }

    static class Req {
        String path, host, token, contentType;
        final Map<String, String> q = new HashMap<>();
        JsonObject body = new JsonObject();
        byte[] raw;

        String q(String k) {
            String v = q.get(k);
            return v == null || v.isEmpty() ? null : v;
        }

        String b(String k) {
            return str(body, k);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 8686);
        HttpServer server = start(port);
        System.out.println("Backend listening on http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Binds to localhost (port 0 = any free port); getAddress().getPort() gives the port, stop(0) ends it. */
    public static HttpServer start(int port) throws Exception {
        System.setProperty("java.awt.headless", "true");
        Server s = new Server();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", s::handle);
        server.start();
        return server;
    }

    Server() throws Exception {
        InputStream in = Server.class.getResourceAsStream("seed.json");
        if (in == null) {
            in = Files.newInputStream(Paths.get(System.getProperty("server.seed", "stubs/server/backend/seed.json")));
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (String list : new String[]{"banners", "galaxy", "products", "coins", "services", "jobs", "partners", "questions", "members"}) {
            for (JsonObject o : list(list)) {
                if (!o.has("id")) o.addProperty("id", id());
                o.addProperty("isDelete", "0");
                if (list.equals("products") || list.equals("coins")) o.addProperty("commodityType", list.equals("coins") ? 1 : 0);
            }
        }
        for (JsonObject service : list("services")) {
            for (JsonObject c : objects(service.getAsJsonArray("coupons"))) {
                int days = c.get("days").getAsInt();
                c.addProperty("id", id());
                c.addProperty("serveId", str(service, "id"));
                c.addProperty("image", str(service, "image"));
                c.addProperty("number", str(service, "number"));
                c.addProperty("createDay", LocalDate.now().toString());
                c.addProperty("endDay", LocalDate.now().plusDays(days).toString());
                c.addProperty("validity", days + "天");
                c.addProperty("overdue", "0");
                coupons.add(c);
            }
        }
        for (JsonObject province : list("regions")) {
            for (JsonObject city : objects(province.getAsJsonArray("cities"))) {
                if (!city.has("id")) city.addProperty("id", id());
                city.addProperty("province", str(province, "name"));
                JsonArray districts = new JsonArray();
                for (JsonElement d : city.getAsJsonArray("districts")) {
                    districts.add(region(id(), d.getAsString()));
                }
                city.add("areas", districts);
                cities.add(city);
            }
        }
        for (JsonObject u : list("users")) {
            User user = newUser(str(u, "account"), str(u, "password"), str(u, "name"));
            user.info.addProperty("balance", str(u, "balance"));
        }
    }

    // ---------------------------------------------------------------- transport

    void handle(HttpExchange ex) {
        try {
            Req r = new Req();
            r.path = ex.getRequestURI().getPath();
            r.host = ex.getRequestHeaders().getFirst("Host");
            if (r.host == null) r.host = "localhost:" + ex.getLocalAddress().getPort();
            r.token = ex.getRequestHeaders().getFirst("token");
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) r.q.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
                }
            }
            r.raw = ex.getRequestBody().readAllBytes();
            if (r.path.startsWith("/files/") || r.path.startsWith("/img/")) {
                serveFile(ex, r.path);
                return;
            }
            JsonObject out;
            synchronized (this) {
                try {
                    if (r.raw.length > 0 && r.contentType != null && r.contentType.startsWith("application/json")) {
                        JsonElement body = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
                        if (body.isJsonObject()) r.body = body.getAsJsonObject();
                    }
                    out = route(r);
                } catch (Fail f) {
                    out = new JsonObject();
                    out.addProperty("code", f.code);
                    out.addProperty("msg", f.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    out = new JsonObject();
                    out.addProperty("code", 500);
                    out.addProperty("msg", "请求有误，请稍后再试");
                }
            }
            String json = GSON.toJson(out).replace("\"/img/", "\"http://" + r.host + "/img/");
            send(ex, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    void serveFile(HttpExchange ex, String path) throws Exception {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/img/") && name.matches("[0-9a-fA-F]{6}\\.png")) {
            byte[] png = images.computeIfAbsent(name, n -> {
                BufferedImage image = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics g = image.getGraphics();
                g.setColor(new Color(Integer.parseInt(n.substring(0, 6), 16)));
                g.fillRect(0, 0, 240, 160);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try {
                    ImageIO.write(image, "png", bytes);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return bytes.toByteArray();
            });
            send(ex, "image/png", png);
            return;
        }
        String[] file;
        synchronized (this) {
            file = files.get(name);
        }
        if (file == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            send(ex, file[0], file[1].getBytes(StandardCharsets.ISO_8859_1));
        }
    }

    static void send(HttpExchange ex, String type, byte[] bytes) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    JsonObject route(Req r) {
        return switch (r.path) {
            case "/app/login/tourist" -> token("");
            case "/app/login/getLogin" -> login(r);
            case "/app/login/forgot" -> forgot(r);
            case "/app/login/sendMsg" -> sendMsg(r);
            case "/app/login/getCode" -> checkCode(r);
            case "/app/login/register" -> register(r);
            case "/app/login/getWxLogin" -> wxLogin(r);
            case "/app/login/getAgreement" -> agreement(r);
            case "/app/firstPage/getSlideshowList" -> page(filter(list("banners"), eq("type", r.q("type"))), r);
            case "/app/firstPage/list" -> rows(filter(list("galaxy"), "1".equals(r.q("type")) ? o -> o.get("recommend").getAsInt() == 1 : o -> true));
            case "/app/firstPage/getIntegralList" -> page(filter(list("products"), eq("isRecommend", r.q("isRecommend"))), r);
            case "/app/firstPage/getStationList", "/app/station/getStationList" ->
                    page(filter(list("jobs"), eq("isChoiceness", r.q("isChoiceness")).and(named(r))), r);
            case "/app/transaction/getTransactionList" ->
                    page(sortByPrice(filter(list("products"), eq("isRecommend", r.q("isRecommend")).and(named(r))), r.q("order")), r);
            case "/app/transaction/getIntegralList" -> page(sortByPrice(filter(list("coins"), named(r)), r.q("order")), r);
            case "/app/transaction/getTransaction" -> productDetail(r);
            case "/app/serve/getServeList" -> serviceList(r);
            case "/app/serve/getServe" -> serviceDetail(r);
            case "/app/serve/getServeCoupon" -> serviceCoupons(r);
            case "/app/serve/setCoupon" -> claimCoupon(r);
            case "/app/common/getRelease" -> data(seed.get("release"));
            case "/app/station/getStation" -> detail(r, "jobs", "2");
            case "/app/partner/getPartnerList" -> page(filter(list("partners"), eq("type", r.q("type")).and(named(r))), r);
            case "/app/partner/getPartner" -> detail(r, "partners", "4");
            case "/app/ignore/common/locations-by-name" -> searchCity(r);
            case "/app/ignore/common/locations/provinces-all/group" -> cityGroups();
            case "/app/ignore/common/locations" -> areas(r);
            case "/app/common/setCollection" -> collect(r);
            case "/app/user/getCollection" -> collections(r);
            case "/app/user/deleteCollection" -> deleteCollections(r);
            case "/app/user/getSite" -> page(user(r).addresses, r);
            case "/app/user/insertSite", "/app/user/setSite" -> saveAddress(r);
            case "/app/user/deleteSite" -> deleteAddress(r);
            case "/app/user/getAppCoupon" -> myCoupons(r);
            case "/app/user/getAppUser" -> data(user(r).info);
            case "/app/user/setUser" -> updateUser(r);
            case "/app/common/uploadnewfile" -> upload(r);
            case "/app/user/setAppUser" -> deleteUser(r);
            case "/app/problem/getProblemList" -> page(list("questions"), r);
            case "/app/problem/problem" -> data(need(find("questions", r.q("id")), "问题不存在"));
            case "/app/problem/getCustomer" -> data(object("contact", seed.get("contact")));
            case "/app/problem/setFeedback" -> feedback(r);
            case "/app/transaction/setOrder" -> order(r);
            case "/app/transaction/getOrderList" -> page(user(r).orders, r);
            case "/app/transaction/getOrder" -> data(need(first(user(r).orders, eq("id", r.q("id"))), "订单不存在"));
            case "/app/user/getIntegral" -> page(user(r).coins, r);
            case "/app/user/list" -> memberPlans();
            case "/app/user/zfb-user", "/app/user/apply-user" -> payInfo(r);
            case "/app/user/apply-succeed" -> paySucceed(r);
            case "/app/user/getCardLog" -> page(user(r).cards, r);
            case "/app/user/setPayType" -> stopAutoCharge(r);
            case "/app/user/getCardSendType" -> data(object("sendType", user(r).sendType));
            case "/app/user/setCardSendType" -> {
                User u = user(r);
                u.sendType = 1 - u.sendType;
                yield ok();
            }
            case "/app/user/getIsSign" -> data(object("isSign", today().equals(user(r).lastSign) ? 1 : 0));
            case "/app/user/getSignList" -> signList(r);
            case "/app/user/setSign" -> sign(r);
            case "/app/user/getTask" -> tasks(r);
            default -> throw new Fail(404, "接口不存在");
        };
    }

    // ---------------------------------------------------------------- account

    JsonObject token(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return data(token);
    }

    User user(Req r) {
        String id = r.token == null ? null : tokens.get(r.token);
        if (id == null) throw new Fail(401, "登录已失效，请重新登录");
        if (id.isEmpty()) throw new Fail(500, "请先登录");
        User u = users.get(id);
        JsonObject info = u.info;
        if ("1".equals(str(info, "experience")) && str(info, "endTime").compareTo(now()) < 0) {
            info.addProperty("experience", "0");
            info.addProperty("grade", "");
            info.addProperty("cardType", "0");
        }
        return u;
    }

    User optionalUser(Req r) {
        String id = r.token == null ? null : tokens.get(r.token);
        return id == null || id.isEmpty() ? null : user(r);
    }

    static boolean member(User u) {
        return u != null && "1".equals(str(u.info, "experience"));
    }

    User byAccount(String account) {
        return users.values().stream().filter(u -> account != null && account.equals(str(u.info, "account"))).findFirst().orElse(null);
    }

    User newUser(String account, String password, String name) {
        User u = new User();
        String id = id();
        u.password = hash(password);
        u.info.addProperty("id", id);
        u.info.addProperty("account", account);
        u.info.addProperty("name", name != null ? name : "用户" + account.substring(Math.max(0, account.length() - 4)));
        u.info.addProperty("avatarUrl", "");
        u.info.addProperty("balance", str(seed, "newUserBalance"));
        u.info.addProperty("grade", "");
        u.info.addProperty("experience", "0");
        u.info.addProperty("endTime", "");
        u.info.addProperty("cardType", "0");
        u.info.addProperty("closeType", "0");
        users.put(id, u);
        return u;
    }

    JsonObject login(Req r) {
        User u = byAccount(r.b("account"));
        if (u == null) throw new Fail(500, "该账号未注册");
        if (!hash(r.b("password")).equals(u.password)) throw new Fail(500, "密码错误");
        return token(str(u.info, "id"));
    }

    JsonObject sendMsg(Req r) {
        String account = r.b("account");
        if (account == null || !account.matches("1\\d{10}")) throw new Fail(500, "请输入正确的手机号");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        String uuid = UUID.randomUUID().toString();
        JsonObject record = object("account", account);
        record.addProperty("code", code);
        record.addProperty("expires", System.currentTimeMillis() + 5 * 60_000);
        sms.put(uuid, record);
        System.out.println("SMS code for " + account + ": " + code);
        return data(object("uuid", uuid));
    }

    JsonObject checkCode(Req r) {
        JsonObject record = sms.get(String.valueOf(r.b("uuid")));
        if (record == null || !str(record, "account").equals(r.b("account"))) throw new Fail(500, "验证码错误");
        if (record.get("expires").getAsLong() < System.currentTimeMillis()) throw new Fail(500, "验证码已过期，请重新获取");
        if (!str(record, "code").equals(r.b("code"))) throw new Fail(500, "验证码错误");
        sms.remove(r.b("uuid"));
        verified.put(r.b("account"), System.currentTimeMillis() + 10 * 60_000);
        JsonObject out = ok();
        out.addProperty("codeId", r.b("uuid"));
        return out;
    }

    void requireVerified(String account) {
        Long until = verified.remove(account);
        if (until == null || until < System.currentTimeMillis()) throw new Fail(500, "请先获取并验证短信验证码");
    }

    static void checkPassword(String password) {
        if (password == null || password.length() < 6) throw new Fail(500, "密码至少6位");
    }

    JsonObject register(Req r) {
        String account = r.b("account");
        if (byAccount(account) != null) throw new Fail(500, "该账号已注册，请直接登录");
        checkPassword(r.b("password"));
        requireVerified(account);
        return token(str(newUser(account, r.b("password"), null).info, "id"));
    }

    JsonObject forgot(Req r) {
        User u = byAccount(r.b("account"));
        if (u == null) throw new Fail(500, "该账号未注册");
        checkPassword(r.b("password"));
        requireVerified(r.b("account"));
        u.password = hash(r.b("password"));
        return ok();
    }

    JsonObject wxLogin(Req r) {
        String openid = r.b("wechat");
        if (openid == null || openid.isEmpty()) throw new Fail(500, "微信授权失败");
        User u = users.values().stream().filter(x -> openid.equals(x.wechat)).findFirst().orElse(null);
        if (u == null) {
            u = newUser("", UUID.randomUUID().toString(), r.b("name") != null ? r.b("name") : "微信用户");
            u.wechat = openid;
            if (r.b("avatarUrl") != null) u.info.addProperty("avatarUrl", r.b("avatarUrl"));
        }
        return token(str(u.info, "id"));
    }

    JsonObject agreement(Req r) {
        JsonElement content = seed.getAsJsonObject("agreements").get(String.valueOf(r.q("type")));
        if (content == null) throw new Fail(500, "协议不存在");
        return data(object("content", content));
    }

    JsonObject updateUser(Req r) {
        User u = user(r);
        for (String k : new String[]{"name", "avatarUrl", "age", "sex"}) {
            String v = r.b(k);
            if (v != null && !v.trim().isEmpty()) u.info.addProperty(k, v.trim());
        }
        return ok();
    }

    JsonObject deleteUser(Req r) {
        String id = str(user(r).info, "id");
        users.remove(id);
        tokens.values().removeIf(id::equals);
        return ok();
    }

    JsonObject upload(Req r) {
        user(r);
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        int at = r.contentType == null ? -1 : r.contentType.indexOf("boundary=");
        int part = body.indexOf("name=\"file\"");
        if (at < 0 || part < 0) throw new Fail(500, "请选择要上传的文件");
        String boundary = "\r\n--" + r.contentType.substring(at + 9).replace("\"", "");
        int start = body.indexOf("\r\n\r\n", part) + 4;
        int end = body.indexOf(boundary, start);
        String headers = body.substring(body.lastIndexOf(boundary.substring(2), part), start);
        java.util.regex.Matcher type = java.util.regex.Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
        java.util.regex.Matcher fileName = java.util.regex.Pattern.compile("filename=\"[^\"]*?(\\.\\w+)?\"").matcher(headers);
        String name = id() + (fileName.find() && fileName.group(1) != null ? fileName.group(1) : ".jpg");
        files.put(name, new String[]{type.find() ? type.group(1) : "application/octet-stream", body.substring(start, end)});
        JsonObject out = ok();
        out.addProperty("fileName", name);
        out.addProperty("url", "http://" + r.host + "/files/" + name);
        return out;
    }

    JsonObject feedback(Req r) {
        User u = user(r);
        String content = r.b("feedbackContent");
        if (content == null || content.trim().isEmpty()) throw new Fail(500, "请填写反馈内容");
        JsonObject f = object("id", id());
        f.addProperty("feedbackContent", content);
        JsonArray images = new JsonArray();
        if (r.body.has("imageList") && r.body.get("imageList").isJsonArray()) {
            r.body.getAsJsonArray("imageList").forEach(e -> {
                if (!e.isJsonNull()) images.add(e);
            });
        }
        f.add("imageList", images);
        f.addProperty("createTime", now());
        u.feedback.add(0, f);
        return ok();
    }

    // ---------------------------------------------------------------- catalogue

    JsonObject productDetail(Req r) {
        JsonObject p = find("products", r.q("id"));
        boolean coin = p == null;
        if (coin) p = find("coins", r.q("id"));
        if (p == null) throw new Fail(500, "商品不存在");
        return data(personal(p, optionalUser(r), coin ? "3" : "1"));
    }

    JsonObject detail(Req r, String list, String collectType) {
        JsonObject o = find(list, r.q("id"));
        if (o == null) throw new Fail(500, "内容不存在或已下架");
        return data(personal(o, optionalUser(r), collectType));
    }

    /** A copy of an item with the caller's collect and member flags and a non-null slide list. */
    JsonObject personal(JsonObject item, User u, String collectType) {
        JsonObject o = item.deepCopy();
        o.remove("coupons");
        o.addProperty("isCollect", u != null && collected(u, collectType, str(item, "id")) != null ? 1 : 0);
        o.addProperty("isCard", member(u) ? 1 : 0);
        JsonArray slides = new JsonArray();
        JsonArray images = o.has("slides") ? o.remove("slides").getAsJsonArray() : new JsonArray();
        if (images.size() == 0 && o.has("image")) images.add(o.get("image"));
        for (JsonElement image : images) {
            JsonObject banner = object("id", str(item, "id"));
            banner.addProperty("name", str(item, "name"));
            banner.add("image", image);
            banner.addProperty("type", 0);
            banner.addProperty("commodityId", str(item, "id"));
            slides.add(banner);
        }
        o.add("slideshowVoList", slides);
        return o;
    }

    JsonObject serviceList(Req r) {
        String discount = r.q("discount");
        List<JsonObject> services = filter(list("services"), eq("type", r.q("type")).and(named(r))
                .and(o -> discount == null || !str(o, "discount").isEmpty() && Integer.parseInt(str(o, "discount")) <= Integer.parseInt(discount)));
        Comparator<JsonObject> byDistance = Comparator.comparingDouble(o -> o.get("distance").getAsDouble());
        services.sort("0".equals(r.q("order")) ? byDistance : byDistance.reversed());
        sortByPrice(services, r.q("priceOrder") == null ? "1" : r.q("priceOrder"));
        services.replaceAll(o -> {
            JsonObject c = o.deepCopy();
            c.remove("coupons");
            c.remove("slides");
            return c;
        });
        return page(services, r);
    }

    JsonObject serviceDetail(Req r) {
        JsonObject o = find("services", r.q("id"));
        if (o == null) throw new Fail(500, "服务不存在或已下架");
        return data(personal(o, optionalUser(r), o.get("type").getAsInt() == 0 ? "5" : "6"));
    }

    JsonObject serviceCoupons(Req r) {
        User u = optionalUser(r);
        List<JsonObject> rows = filter(coupons, eq("serveId", r.q("id")));
        rows.replaceAll(c -> {
            JsonObject o = c.deepCopy();
            o.addProperty("isDraw", u != null && !filter(u.coupons, eq("couponId", str(c, "id"))).isEmpty() ? 1 : 0);
            return o;
        });
        return page(rows, r);
    }

    JsonObject claimCoupon(Req r) {
        User u = user(r);
        JsonObject c = need(first(coupons, eq("id", r.b("id"))), "优惠券不存在");
        if (!member(u)) throw new Fail(500, "开通会员后才能领取优惠券");
        if (!filter(u.coupons, eq("couponId", str(c, "id"))).isEmpty()) throw new Fail(500, "您已领取过该优惠券");
        JsonObject mine = object("couponId", str(c, "id"));
        mine.addProperty("status", "0");
        mine.addProperty("createTime", now());
        u.coupons.add(0, mine);
        return ok();
    }

    JsonObject myCoupons(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject mine : filter(user(r).coupons, eq("status", r.q("type") == null ? "0" : r.q("type")))) {
            JsonObject o = filter(coupons, eq("id", str(mine, "couponId"))).get(0).deepCopy();
            o.addProperty("isDraw", "1");
            rows.add(o);
        }
        return page(rows, r);
    }

    JsonObject memberPlans() {
        List<JsonObject> rows = list("members");
        rows.replaceAll(o -> {
            JsonObject c = o.deepCopy();
            c.addProperty("brought", false);
            return c;
        });
        return rows(rows);
    }

    // ---------------------------------------------------------------- locations

    JsonObject cityGroups() {
        JsonObject groups = new JsonObject();
        for (JsonObject city : cities) {
            if (!groups.has(str(city, "letter"))) groups.add(str(city, "letter"), new JsonArray());
            groups.getAsJsonArray(str(city, "letter")).add(region(str(city, "id"), str(city, "name")));
        }
        return data(groups);
    }

    JsonObject areas(Req r) {
        JsonObject city = first(cities, eq("name", r.q("location")));
        JsonObject wrap = new JsonObject();
        wrap.add("data", city == null ? new JsonArray() : city.get("areas"));
        return data(wrap);
    }

    JsonObject searchCity(Req r) {
        String key = r.q("location") == null ? "" : r.q("location");
        JsonArray found = new JsonArray();
        for (JsonObject city : cities) {
            if (str(city, "name").contains(key)) {
                found.add(region(str(city, "id"), str(city, "name")));
            }
            for (JsonObject area : objects(city.getAsJsonArray("areas"))) {
                if (!key.isEmpty() && str(area, "regionName").contains(key)) {
                    JsonObject o = region(str(city, "id"), str(city, "name"));
                    o.getAsJsonArray("children").add(area);
                    found.add(o);
                }
            }
        }
        JsonObject wrap = new JsonObject();
        wrap.add("data", found);
        return data(wrap);
    }

    static JsonObject region(String id, String name) {
        JsonObject o = object("id", id);
        o.addProperty("regionName", name);
        o.add("children", new JsonArray());
        return o;
    }

    // ---------------------------------------------------------------- collections

    static final Map<String, String> COLLECT_LISTS = Map.of("1", "products", "2", "jobs", "3", "coins", "4", "partners", "5", "services", "6", "services");

    JsonObject collected(User u, String type, String id) {
        return u.collections.stream().filter(c -> str(c, "type").equals(type) && str(c, "id").equals(id)).findFirst().orElse(null);
    }

    JsonObject collect(Req r) {
        User u = user(r);
        String type = r.b("type"), id = r.b("id");
        String list = COLLECT_LISTS.get(type);
        if (list == null || find(list, id) == null) throw new Fail(500, "收藏的内容不存在");
        JsonObject c = collected(u, type, id);
        if (c != null) {
            u.collections.remove(c);
        } else {
            c = object("id", id);
            c.addProperty("type", type);
            c.addProperty("createTime", now());
            u.collections.add(0, c);
        }
        return ok();
    }

    JsonObject collections(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : filter(user(r).collections, eq("type", r.q("type")))) {
            JsonObject item = find(COLLECT_LISTS.get(str(c, "type")), str(c, "id"));
            JsonObject o = object("id", str(item, "id"));
            for (String k : new String[]{"name", "image", "site", "price"}) {
                o.addProperty(k, item.has(k) ? str(item, k) : "");
            }
            rows.add(o);
        }
        return page(rows, r);
    }

    JsonObject deleteCollections(Req r) {
        List<String> ids = Arrays.asList(String.valueOf(r.b("ids")).split(","));
        user(r).collections.removeIf(c -> ids.contains(str(c, "id")));
        return ok();
    }

    // ---------------------------------------------------------------- addresses

    JsonObject saveAddress(Req r) {
        User u = user(r);
        JsonObject a;
        if (r.path.endsWith("insertSite")) {
            a = object("id", id());
            a.addProperty("isDefault", u.addresses.isEmpty() ? "1" : "0");
        } else {
            a = need(first(u.addresses, eq("id", r.b("id"))), "地址不存在");
        }
        for (String k : new String[]{"name", "phone", "region", "site"}) {
            String v = r.b(k) != null ? r.b(k).trim() : str(a, k);
            if (v == null || v.isEmpty()) throw new Fail(500, "请填写完整的收货信息");
            a.addProperty(k, v);
        }
        if (r.body.has("isDefault") && r.body.get("isDefault").getAsInt() == 1) {
            u.addresses.forEach(o -> o.addProperty("isDefault", "0"));
            a.addProperty("isDefault", "1");
        } else if (r.body.has("isDefault") && !r.path.endsWith("insertSite")) {
            a.addProperty("isDefault", "0");
        }
        if (!u.addresses.contains(a)) u.addresses.add(a);
        return ok();
    }

    JsonObject deleteAddress(Req r) {
        if (!user(r).addresses.removeIf(a -> str(a, "id").equals(r.b("id")))) throw new Fail(500, "地址不存在");
        return ok();
    }

    // ---------------------------------------------------------------- coins, orders, check-in

    void addCoins(User u, int integral, String name, String type, String signId) {
        u.info.addProperty("balance", String.valueOf(balance(u) + integral));
        JsonObject log = object("id", id());
        log.addProperty("signId", signId);
        log.addProperty("name", name);
        log.addProperty("type", type);
        log.addProperty("userId", str(u.info, "id"));
        log.addProperty("createTime", now());
        log.addProperty("integral", integral);
        u.coins.add(0, log);
    }

    static int balance(User u) {
        return (int) Double.parseDouble(str(u.info, "balance"));
    }

    JsonObject order(Req r) {
        User u = user(r);
        JsonObject p = find("coins", r.b("commodityId"));
        if (p == null) throw new Fail(500, "商品不存在或已下架");
        JsonObject a = need(first(u.addresses, eq("id", r.b("siteId"))), "请先选择收货地址");
        int price = (int) Double.parseDouble(str(p, "price")), rebate = (int) Double.parseDouble(str(p, "linePrice"));
        if (balance(u) < price) throw new Fail(500, "星币钞票余额不足");
        JsonObject o = object("id", id());
        o.addProperty("account", str(u.info, "account"));
        o.addProperty("commodityId", str(p, "id"));
        o.addProperty("commodityName", str(p, "name"));
        o.addProperty("name", str(p, "name"));
        o.addProperty("image", str(p, "image"));
        o.addProperty("number", str(p, "number"));
        o.addProperty("createTime", now());
        o.addProperty("payment", String.valueOf(price));
        o.addProperty("paymentMethod", "星币钞票");
        o.addProperty("returnCredits", String.valueOf(rebate));
        o.addProperty("remark", r.b("remark") == null ? "" : r.b("remark"));
        o.addProperty("siteId", str(a, "id"));
        o.addProperty("site", str(a, "region") + str(a, "site"));
        o.addProperty("phone", str(a, "phone"));
        o.addProperty("userName", str(a, "name"));
        o.addProperty("userId", str(u.info, "id"));
        u.orders.add(0, o);
        addCoins(u, -price, "兑换 " + str(p, "name"), "1", null);
        if (rebate > 0) addCoins(u, rebate, "兑换返还", "2", null);
        return ok();
    }

    List<Integer> rewards() {
        return Arrays.asList(GSON.fromJson(seed.get("signRewards"), Integer[].class));
    }

    int streak(User u) {
        return today().equals(u.lastSign) || LocalDate.now().minusDays(1).toString().equals(u.lastSign) ? u.streak : 0;
    }

    JsonObject signList(Req r) {
        User u = user(r);
        List<Integer> rewards = rewards();
        List<JsonObject> rows = new ArrayList<>();
        for (int day = 1; day <= rewards.size(); day++) {
            JsonObject o = object("id", String.valueOf(day));
            o.addProperty("name", "第" + day + "天");
            o.addProperty("days", day);
            o.addProperty("createTime", now());
            o.addProperty("isSign", day <= streak(u) ? 1 : 0);
            o.addProperty("integral", rewards.get(day - 1));
            o.addProperty("userDays", streak(u));
            rows.add(o);
        }
        JsonObject out = rows(rows);
        out.addProperty("isSign", today().equals(u.lastSign) ? 1 : 0);
        return out;
    }

    JsonObject sign(Req r) {
        User u = user(r);
        if (!member(u)) throw new Fail(500, "开通会员即可签到领取星币钞票");
        if (today().equals(u.lastSign)) throw new Fail(500, "今天已经签到过了");
        List<Integer> rewards = rewards();
        u.streak = streak(u) % rewards.size() + 1;
        u.lastSign = today();
        addCoins(u, rewards.get(u.streak - 1), "签到奖励（第" + u.streak + "天）", "0", id());
        return ok();
    }

    JsonObject tasks(Req r) {
        User u = user(r);
        boolean complete = Arrays.stream(new String[]{"name", "avatarUrl", "age", "sex"}).allMatch(k -> u.info.has(k) && !str(u.info, k).isEmpty());
        JsonObject o = object("data", complete ? 1 : 0);
        o.addProperty("id", str(u.info, "id"));
        o.addProperty("site", u.addresses.isEmpty() ? 0 : 1);
        return data(o);
    }

    // ---------------------------------------------------------------- membership and pay

    JsonObject payInfo(Req r) {
        User u = user(r);
        JsonObject plan = find("members", r.b("id"));
        if (plan == null) throw new Fail(500, "会员类型不存在");
        String uuid = UUID.randomUUID().toString().replace("-", "");
        JsonObject order = object("id", id());
        order.addProperty("orderUuid", uuid);
        order.addProperty("cardId", str(plan, "id"));
        order.addProperty("createTime", now());
        u.pending.add(order);
        if (r.path.endsWith("zfb-user")) {
            JsonObject biz = object("out_trade_no", uuid);
            biz.addProperty("total_amount", str(plan, "price"));
            biz.addProperty("subject", str(plan, "cardName"));
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            return data("app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz.toString(), StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                    + URLEncoder.encode(now(), StandardCharsets.UTF_8) + "&version=1.0&sign=placeholder");
        }
        JsonObject pay = object("appId", "wx0000000000000000");
        pay.addProperty("partnerId", "1900000000");
        pay.addProperty("prepayId", "wx" + uuid);
        pay.addProperty("packageValue", "Sign=WXPay");
        pay.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
        pay.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("sign", "placeholder");
        pay.addProperty("orderUuid", uuid);
        return data(pay);
    }

    JsonObject paySucceed(Req r) {
        User u = user(r);
        JsonObject plan = find("members", r.b("id"));
        JsonObject order = need(first(u.pending, eq("cardId", r.b("id"))), "未找到待支付的订单");
        u.pending.remove(order);
        JsonObject info = u.info;
        LocalDateTime start = member(u) ? LocalDateTime.parse(str(info, "endTime"), TIME) : LocalDateTime.now();
        String end = start.plusMonths(plan.get("months").getAsInt()).format(TIME);
        boolean auto = plan.get("type").getAsInt() == 1;
        info.addProperty("experience", "1");
        info.addProperty("grade", str(plan, "grade"));
        info.addProperty("endTime", end);
        info.addProperty("cardType", auto ? "1" : "0");
        if (auto) info.addProperty("closeType", "0");
        JsonObject record = object("id", str(order, "id"));
        record.addProperty("number", str(order, "orderUuid"));
        record.addProperty("name", str(plan, "cardName"));
        record.addProperty("cardName", str(plan, "cardName"));
        record.addProperty("createTime", str(order, "createTime"));
        record.addProperty("startTime", start.format(TIME));
        record.addProperty("endTime", end);
        record.addProperty("price", str(plan, "price"));
        record.addProperty("linePrice", str(plan, "linePrice"));
        record.addProperty("status", "1");
        record.addProperty("account", str(info, "account"));
        u.cards.add(0, record);
        return ok();
    }

    JsonObject stopAutoCharge(Req r) {
        User u = user(r);
        if (!"1".equals(str(u.info, "cardType"))) throw new Fail(500, "未开通自动续费");
        u.info.addProperty("cardType", "0");
        u.info.addProperty("closeType", "1");
        return ok();
    }

    // ---------------------------------------------------------------- helpers

    List<JsonObject> list(String name) {
        return objects(seed.getAsJsonArray(name));
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        array.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    JsonObject find(String list, String id) {
        return first(list(list), eq("id", id));
    }

    static JsonObject first(List<JsonObject> rows, Predicate<JsonObject> p) {
        return rows.stream().filter(p).findFirst().orElse(null);
    }

    static JsonObject need(JsonObject o, String msg) {
        if (o == null) throw new Fail(500, msg);
        return o;
    }

    static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> p) {
        return rows.stream().filter(p).collect(Collectors.toCollection(ArrayList::new));
    }

    /** Matches when the value is null (no filter) or equals the item's field. */
    static Predicate<JsonObject> eq(String key, String value) {
        return o -> value == null || value.equals(str(o, key));
    }

    static Predicate<JsonObject> named(Req r) {
        String name = r.q("name");
        return o -> name == null || str(o, "name").contains(name.trim());
    }

    /** "0" ascending, "1" descending by price; anything else keeps the given order (newest first). */
    static List<JsonObject> sortByPrice(List<JsonObject> rows, String order) {
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(o -> Double.parseDouble(str(o, "price")));
        if ("0".equals(order)) rows.sort(byPrice);
        if ("1".equals(order)) rows.sort(byPrice.reversed());
        return rows;
    }

    static JsonObject page(List<JsonObject> all, Req r) {
        int index = Math.max(1, parse(r.q("pageIndex"), 1)), size = parse(r.q("pageSize"), 0);
        if (size <= 0) return rows(all);
        int from = (int) Math.min(all.size(), (long) (index - 1) * size);
        JsonObject out = rows(all.subList(from, Math.min(all.size(), from + size)));
        out.addProperty("total", all.size());
        return out;
    }

    static int parse(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "操作成功");
        return o;
    }

    static JsonObject data(Object data) {
        JsonObject o = ok();
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    static JsonObject rows(List<JsonObject> rows) {
        JsonObject o = ok();
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        o.add("rows", array);
        o.addProperty("total", rows.size());
        return o;
    }

    static JsonObject object(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    String id() {
        return String.valueOf(nextId++);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(String.valueOf(password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
