// Part of the backend replacement (stubs/server): the endpoints of the app's services.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The endpoints of the app's services (net/service/*.java), each working on the server's data.
 * Login-only endpoints call {@link #user}, which fails with status 502 unless uid and token belong
 * to a session opened by a login.
 */
class Api {

    interface Endpoint {
        JsonElement run(Server.Req r);
    }

    private final Server server;
    private final JsonObject db;
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    Api(Server server) {
        this.server = server;
        this.db = server.db;
        userEndpoints();
        homeEndpoints();
        houseEndpoints();
        manageEndpoints();
        ucenterEndpoints();
        messageEndpoints();
    }

    JsonObject call(String name, Server.Req r) {
        JsonObject reply = new JsonObject();
        Endpoint endpoint = endpoints.get(name);
        try {
            if (endpoint == null) throw new Server.Fail(404, "接口不存在: " + name);
            JsonElement data = endpoint.run(r);
            reply.addProperty("status", 200);
            reply.addProperty("info", r.info);
            reply.add("data", data == null ? JsonNull.INSTANCE : data);
        } catch (Server.Fail f) {
            reply.addProperty("status", f.status);
            reply.addProperty("info", f.getMessage());
        }
        return reply;
    }

    // ---------------------------------------------------------------- user/ (UserService)

    private void userEndpoints() {
        endpoints.put("user/login", r -> {
            JsonObject u = find("users", "mobile", r.f("mobile"));
            if (u == null) throw fail("该手机号未注册");
            if (!s(u, "passwd").equals(r.f("passwd"))) throw fail("密码错误");
            r.info = "登录成功";
            return login(u, "mobile");
        });
        endpoints.put("user/loginout", r -> {
            server.sessions.remove(r.f("token"));
            r.info = "已退出登录";
            return null;
        });
        endpoints.put("user/getcode", r -> {
            String mobile = r.f("mobile"), type = r.f("type");
            if (!mobile.matches("1\\d{10}")) throw fail("手机号格式不正确");
            JsonObject u = find("users", "mobile", mobile);
            if (u != null && (type.equals("reg") || type.equals("bindmobile"))) throw fail("该手机号已注册");
            if (u == null && Arrays.asList("forgetpwd", "changepwd", "unbindmobile").contains(type)) throw fail("该手机号未注册");
            server.issueCode(mobile, type);
            r.info = "验证码已发送";
            return o("second", 60, "set_passwd", u != null && !s(u, "passwd").isEmpty() ? 1 : 0);
        });
        endpoints.put("user/reg", r -> {
            String mobile = r.f("mobile");
            checkCode(mobile, "reg", r.f("codes"));
            if (find("users", "mobile", mobile) != null) throw fail("该手机号已注册");
            if (r.f("passwd").isEmpty()) throw fail("请输入密码");
            arr("users").add(newUser(mobile, r.f("passwd"), r.f("nickname").isEmpty() ? mobile : r.f("nickname"), ""));
            r.info = "注册成功";
            return o("mobile", mobile);
        });
        endpoints.put("user/forgetpwd", r -> {
            JsonObject u = find("users", "mobile", r.f("mobile"));
            if (u == null) throw fail("该手机号未注册");
            checkCode(r.f("mobile"), "forgetpwd", r.f("codes"));
            if (r.f("passwd").isEmpty()) throw fail("请输入密码");
            u.addProperty("passwd", r.f("passwd"));
            r.info = "密码已重置";
            return null;
        });
        endpoints.put("user/thirdLogin", r -> {
            if (r.f("openid").isEmpty()) throw fail("授权失败");
            JsonObject u = find("users", "openid", r.f("openid"));
            if (u == null) {
                // an account of its own until a mobile is bound to it
                u = newUser("", "", r.f("nickname"), r.f("icon"));
                u.addProperty("openid", r.f("openid"));
                arr("users").add(u);
            }
            if (s(u, "mobile").isEmpty()) return o("type", r.f("type"), "usid", r.f("openid"), "mobile", "");
            return login(u, r.f("type"));
        });
        endpoints.put("user/bind", r -> {
            String mobile = r.f("mobile");
            checkCode(mobile, "thirdbindmobile", r.f("codes"));
            JsonObject third = find("users", "openid", r.f("openid"));
            if (third == null) throw fail("请先使用微信登录");
            JsonObject u = find("users", "mobile", mobile);
            if (u == null) {
                third.addProperty("mobile", mobile);
                if (!r.f("passwd").isEmpty()) third.addProperty("passwd", r.f("passwd"));
                u = third;
            } else if (u != third) {
                u.addProperty("openid", r.f("openid"));
                arr("users").remove(third);
            }
            r.info = "绑定成功";
            return login(u, r.f("type"));
        });
        endpoints.put("user/getarea", r -> {
            // the app sends no city (ChooseAreaPresenter): the default city's areas
            String city = r.f("cityid").isEmpty() ? s(db, "default_city") : r.f("cityid");
            return o("list", map(where("areas", a -> s(a, "city").equals(city)), this::cityArea));
        });
        endpoints.put("user/selectarea", r -> {
            JsonObject u = find("users", "mobile", r.f("mobile"));
            if (u == null) throw fail("该手机号未注册");
            JsonArray areas = new JsonArray();
            for (String id : ids(r.f("areaid"))) {
                if (find("areas", "id", id) == null) throw fail("区域不存在");
                areas.add(id);
            }
            if (areas.size() == 0) throw fail("至少选择一个区域");
            if (areas.size() > 5) throw fail("最多选择5个区域");
            u.add("areas", areas);
            r.info = "保存成功";
            return null;
        });
        endpoints.put("user/getversion", r -> db.get("version"));
        endpoints.put("user/getcity", r -> {
            JsonObject me = me(r);
            JsonObject location = find("cities", "id", r.f("cityid"));
            if (location == null) location = find("cities", "id", s(db, "default_city"));
            if (me != null && !r.f("cityid").isEmpty()) {
                // the cities this user looked at last, newest first
                JsonArray lately = me.has("lately") ? me.getAsJsonArray("lately") : new JsonArray();
                lately.remove(new JsonPrimitive(s(location, "id")));
                JsonArray updated = new JsonArray();
                updated.add(s(location, "id"));
                for (int i = 0; i < lately.size() && i < 4; i++) updated.add(lately.get(i));
                me.add("lately", updated);
            }
            Map<String, JsonArray> list = new TreeMap<>();
            for (JsonObject c : all("cities")) {
                list.computeIfAbsent(s(c, "initial").substring(0, 1).toUpperCase(), k -> new JsonArray()).add(c);
            }
            JsonArray lately = new JsonArray();
            if (me != null && me.has("lately")) {
                for (JsonElement id : me.getAsJsonArray("lately")) lately.add(find("cities", "id", id.getAsString()));
            }
            JsonObject byLetter = new JsonObject();
            list.forEach(byLetter::add);
            return o("list", byLetter, "hot", map(where("cities", c -> s(c, "ishot").equals("1")), c -> c),
                    "location", location, "lately", lately);
        });
    }

    private JsonObject newUser(String mobile, String passwd, String nickname, String icon) {
        return o("uid", server.next(), "mobile", mobile, "passwd", passwd, "nickname", nickname, "icon", icon,
                "gender", "0", "ischat", "1", "isprompt", "1", "isopen", "1", "areas", new JsonArray());
    }

    private JsonObject login(JsonObject u, String type) {
        String token = UUID.randomUUID().toString().replace("-", "");
        server.sessions.put(token, s(u, "uid"));
        return o("uid", s(u, "uid"), "type", type, "mobile", s(u, "mobile"), "isopen", s(u, "isopen"),
                "ischat", s(u, "ischat"), "token", token, "usid", s(u, "openid"), "sign", sign("im:" + s(u, "uid")),
                "isarea", u.getAsJsonArray("areas").size() == 0 ? 1 : 0);
    }

    private void checkCode(String mobile, String type, String code) {
        if (code.isEmpty() || !code.equals(server.codes.get(mobile + "/" + type))) throw fail("验证码错误");
        server.codes.remove(mobile + "/" + type);
    }

    // ---------------------------------------------------------------- welcome/ (HomeService)

    private void homeEndpoints() {
        endpoints.put("welcome/pic", r -> o("list", map(where("banners", b -> s(b, "sub").equals(r.f("sub"))), b -> b)));
        endpoints.put("welcome/index", r -> o(
                "news", map(where("news", n -> s(n, "city").equals(r.f("cityid"))), n -> n),
                "house", map(search(r).stream().filter(h -> h.has("recommend") && h.get("recommend").getAsInt() == 1)
                        .collect(Collectors.toList()), this::houseItem)));
        endpoints.put("welcome/adviser", r -> {
            if (r.f("uname").isEmpty() || r.f("umobile").isEmpty()) throw fail("请填写联系人和电话");
            JsonObject request = new JsonObject();
            r.fields.forEach(request::addProperty);
            request.addProperty("ctime", now());
            arr("advisers").add(request);
            r.info = "提交成功，顾问会尽快与您联系";
            return null;
        });
    }

    // ---------------------------------------------------------------- house/ (HouseService)

    private void houseEndpoints() {
        endpoints.put("house/gethouse", r -> o("list", map(page(search(r), r), this::houseItem)));
        endpoints.put("house/villagehouse", r -> {
            JsonObject v = find("villages", "id", r.f("villageid"));
            if (v == null) throw fail("小区不存在");
            return o("villageid", s(v, "id"), "village_name", s(v, "name"), "village_price", s(v, "price"),
                    "list", map(page(search(r), r), this::houseItem));
        });
        endpoints.put("house/villagehot", r -> o("list", map(where("villages", v -> v.get("hot").getAsInt() == 1), v -> o("name", s(v, "name")))));
        endpoints.put("house/getmaphouse", r -> {
            // markers per district (city level), street (area level) or village (street level)
            Map<String, Integer> counts = new LinkedHashMap<>();
            int level = Arrays.asList("city", "area", "street").indexOf(r.f("type"));
            for (JsonObject h : search(r)) counts.merge(place(h)[2 - Math.max(level, 0)], 1, Integer::sum);
            JsonArray markers = new JsonArray();
            counts.forEach((id, n) -> {
                JsonObject p = level == 2 ? find("villages", "id", id) : find(level == 1 ? "streets" : "areas", "id", id);
                if (p != null && inBounds(r, p)) markers.add(o("id", id, "title", p.has("name") ? s(p, "name") : s(p, "title"),
                        "housenum", n, "lat", s(p, "lat"), "lng", s(p, "lng")));
            });
            return o("list", markers);
        });
        endpoints.put("house/getareas", r -> o(
                "city", map(where("areas", a -> s(a, "city").equals(r.f("cityid"))), a -> o("id", s(a, "id"), "title", s(a, "title"),
                        "lat", s(a, "lat"), "lng", s(a, "lng"), "son", map(where("streets", st -> s(st, "area").equals(s(a, "id"))), st -> st))),
                "metro", map(where("metros", m -> s(m, "city").equals(r.f("cityid"))), m -> m),
                "category", o("property", category("property"), "direction", category("direction"),
                        "decoration", category("decoration"), "production", category("production")),
                "price", db.get("prices"), "size", db.get("sizes")));
        endpoints.put("house/getcollection", r -> {
            JsonObject me = me(r);
            return o("ststus", me != null && findRecord(me, r.f("houseid"), "collection") != null ? 1 : 0);
        });
        endpoints.put("house/collection", r -> {
            JsonObject u = user(r);
            JsonObject h = house(r.f("houseid"));
            JsonObject record = findRecord(u, s(h, "id"), "collection");
            if (r.f("type").equals("1")) {
                if (record == null) addRecord(u, h, "collection");
                r.info = "收藏成功";
            } else {
                if (record != null) arr("records").remove(record);
                r.info = "取消收藏成功";
            }
            return null;
        });
        endpoints.put("house/addorder", r -> {
            JsonObject u = user(r);
            JsonObject h = house(r.f("houseid"));
            if (r.f("mtime").isEmpty()) throw fail("请选择看房时间");
            addOrder(u, h, r.f("mtime"), "");
            r.info = "预约成功，顾问会尽快与您确认";
            return null;
        });
        endpoints.put("house/addplace", r -> {
            JsonObject u = user(r);
            JsonObject place = find("places", "id", r.f("placeid"));
            if (place == null) throw fail("洽谈地点不存在");
            if (r.f("mtime").isEmpty()) throw fail("请选择时间");
            JsonObject order = find("orders", "a_orderid", r.f("orderid"));
            if (order == null || !s(order, "uid").equals(s(u, "uid"))) {
                if (!r.f("orderid").isEmpty()) throw fail("订单不存在");
                addOrder(u, house(r.f("houseid")), r.f("mtime"), s(place, "id"));
            } else {
                order.addProperty("place", s(place, "id"));
                order.addProperty("mtime", r.f("mtime"));
            }
            r.info = "洽谈地点已添加";
            return null;
        });
        endpoints.put("house/getplace", r -> {
            double lat = d(r.f("lat")), lng = d(r.f("lng"));
            List<JsonObject> places = where("places", p -> s(p, "name").contains(r.f("key")) || s(p, "addr").contains(r.f("key")));
            places.sort(Comparator.comparingDouble(p -> distance(lat, lng, p)));
            return o("list", map(page(places, r), p -> {
                JsonObject item = p.deepCopy();
                item.addProperty("s", String.format(Locale.ROOT, "%.1f", distance(lat, lng, p)));
                item.addProperty("path", Server.FILES + "/upload/place/" + s(p, "id") + ".png");
                return item;
            }));
        });
        endpoints.put("house/get_shares", r -> {
            if (r.f("objid").equals("-1")) {
                return o("title", "二手房", "content", "真实房源，专业顾问", "pic", Server.FILES + "/upload/logo.png",
                        "url", "http://www.house-site.example/app/wap/download");
            }
            JsonObject h = house(r.f("objid"));
            return o("title", s(h, "house_title"), "content", estate(h) + " " + s(h, "price") + "万",
                    "pic", albumPath(h, 1), "url", "http://www.house-site.example/app/wap/house?id=" + s(h, "id"));
        });
        endpoints.put("house/rule", r -> {
            if (!db.getAsJsonObject("rules").has(r.f("type"))) throw fail("协议不存在");
            r.info = s(db.getAsJsonObject("rules"), r.f("type"));
            return null;
        });
    }

    /**
     * The houses on sale that match the search fields, sorted.
     */
    private List<JsonObject> search(Server.Req r) {
        String key = r.f("key");
        List<String> production = ids(r.f("production").isEmpty() ? r.f("years") : r.f("production"));
        List<JsonObject> found = where("houses", h -> {
            String[] p = place(h);
            JsonObject v = village(h);
            if (!s(h, "status").equals("1") || !matches(r.f("cityid"), p[3]) || !matches(r.f("area"), p[2])
                    || !matches(r.f("street"), p[1]) || !matches(r.f("villageid"), p[0])) return false;
            if (!key.isEmpty() && !(s(h, "house_title") + s(v, "name") + s(v, "addr") + s(find("streets", "id", p[1]), "title")
                    + s(find("areas", "id", p[2]), "title")).contains(key)) return false;
            if (!r.f("metroid2").isEmpty() && !v.getAsJsonArray("metro").contains(new JsonPrimitive(r.f("metroid2")))) return false;
            if (!r.f("metroid1").isEmpty() && Collections.disjoint(stations(r.f("metroid1")), strings(v.getAsJsonArray("metro")))) return false;
            return inRange(s(h, "price"), r.f("minprice"), r.f("maxprice")) && inRange(s(h, "acreage"), r.f("minsize"), r.f("maxsize"))
                    && oneOf(s(h, "direction"), ids(r.f("direction"))) && oneOf(s(h, "decoration"), ids(r.f("decoration")))
                    && oneOf(s(h, "property"), ids(r.f("property"))) && oneOf(s(h, "production"), production);
        });
        Comparator<JsonObject> order;
        switch (r.f("sort")) {
            case "new":
                order = Comparator.comparingLong((JsonObject h) -> h.get("ctime").getAsLong()).reversed();
                break;
            case "priceasc":
                order = Comparator.comparingDouble(h -> d(s(h, "price")));
                break;
            case "pricedesc":
                order = Comparator.comparingDouble((JsonObject h) -> d(s(h, "price"))).reversed();
                break;
            case "acreageasc":
                order = Comparator.comparingDouble(h -> d(s(h, "acreage")));
                break;
            case "acreagedesc":
                order = Comparator.comparingDouble((JsonObject h) -> d(s(h, "acreage"))).reversed();
                break;
            default:
                return found;
        }
        found.sort(order);
        return found;
    }

    private List<String> stations(String line) {
        List<String> ids = new ArrayList<>();
        for (JsonObject m : where("metros", m -> s(m, "id").equals(line))) {
            for (JsonElement station : m.getAsJsonArray("son")) ids.add(s(station.getAsJsonObject(), "id"));
        }
        return ids;
    }

    private static boolean matches(String wanted, String value) {
        return wanted.isEmpty() || wanted.equals(value);
    }

    private static boolean oneOf(String value, List<String> wanted) {
        return wanted.isEmpty() || wanted.contains(value);
    }

    /**
     * min and max are bounds; an empty or 0 max is none.
     */
    private static boolean inRange(String value, String min, String max) {
        double v = d(value);
        return (min.isEmpty() || v >= d(min)) && (max.isEmpty() || d(max) == 0 || v <= d(max));
    }

    private static boolean inBounds(Server.Req r, JsonObject p) {
        if (r.f("min_lat").isEmpty()) return true;
        double lat = d(s(p, "lat")), lng = d(s(p, "lng"));
        return lat >= d(r.f("min_lat")) && lat <= d(r.f("max_lat")) && lng >= d(r.f("min_lng")) && lng <= d(r.f("max_lng"));
    }

    /**
     * Straight-line distance in km.
     */
    private static double distance(double lat, double lng, JsonObject p) {
        double dLat = Math.toRadians(d(s(p, "lat")) - lat), dLng = Math.toRadians(d(s(p, "lng")) - lng) * Math.cos(Math.toRadians(lat));
        return 6371 * Math.sqrt(dLat * dLat + dLng * dLng);
    }

    // ---------------------------------------------------------------- manage/ (ManageService, PayService)

    private void manageEndpoints() {
        endpoints.put("manage/getcategory", r -> {
            JsonObject category = o("direction", category("direction"), "decoration", category("decoration"), "property", category("property"),
                    "relation", category("relation"), "production", category("production"));
            category.add("village", map(where("villages", v -> matches(r.f("cityid"), placeOf(s(v, "id"))[3])), this::villageBean));
            String[] names = {"house_room", "室", "house_office", "厅", "house_hutch", "厨", "house_toilet", "卫", "house_balcony", "阳台"};
            for (int i = 0; i < names.length; i += 2) {
                JsonArray values = new JsonArray();
                for (int n = i == 0 ? 1 : 0; n <= 4; n++) values.add(o("name", n + names[i + 1], "value", n));
                category.add(names[i], values);
            }
            return category;
        });
        endpoints.put("manage/myhouse", r -> {
            JsonObject u = user(r);
            return pageBean(where("houses", h -> s(h, "uid").equals(s(u, "uid"))), r, this::houseItem);
        });
        endpoints.put("manage/housedetail", r -> {
            JsonObject me = me(r);
            JsonObject h = find("houses", "id", r.f("houseid"));
            if (h == null || !s(h, "status").equals("1") && (me == null || !s(h, "uid").equals(s(me, "uid")))) throw fail("房源不存在或已下架");
            if (me != null && r.f("type").isEmpty()) {
                JsonObject seen = findRecord(me, s(h, "id"), "browse");
                if (seen != null) arr("records").remove(seen);
                addRecord(me, h, "browse");
            }
            return houseDetail(h);
        });
        endpoints.put("manage/myhouse_record", r -> {
            JsonObject u = user(r);
            List<JsonObject> records = where("records", rec -> s(rec, "uid").equals(s(u, "uid")) && s(rec, "kind").equals(r.f("type"))
                    && find("houses", "id", s(rec, "houseid")) != null);
            records.sort(Comparator.comparingLong((JsonObject rec) -> rec.get("ctime").getAsLong()).reversed());
            return pageBean(records, r, rec -> {
                JsonObject item = houseItem(find("houses", "id", s(rec, "houseid")));
                item.addProperty("a_id", s(rec, "a_id"));
                item.addProperty("a_ctime", time(rec.get("ctime").getAsLong()));
                return item;
            });
        });
        endpoints.put("manage/oprecord", r -> {
            JsonObject u = user(r);
            List<String> ids = ids(r.f("recordid"));
            if (!removeAll("records", rec -> s(rec, "uid").equals(s(u, "uid")) && ids.contains(s(rec, "a_id"))))
                throw fail("记录不存在");
            r.info = "删除成功";
            return null;
        });
        endpoints.put("manage/ophouse", r -> {
            JsonObject u = user(r);
            // the app sends the checked houses' ids joined with commas
            for (String id : ids(r.f("houseid"))) {
                JsonObject h = ownHouse(u, id);
                if (r.f("type").equals("close")) h.addProperty("status", "2");
                else if (r.f("type").equals("delete")) arr("houses").remove(h);
                else throw fail("不支持的操作");
            }
            r.info = r.f("type").equals("close") ? "房源已下架" : "房源已删除";
            return null;
        });
        endpoints.put("manage/addhouse", r -> {
            JsonObject u = user(r);
            JsonObject h = r.f("houseid").isEmpty() ? null : ownHouse(u, r.f("houseid"));
            if (h == null) {
                h = o("id", "h" + server.next(), "uid", s(u, "uid"), "status", "1", "iscation", "0", "lids", new JsonArray(),
                        "ctime", now(), "album", new JsonArray());
                saveHouse(h, r);
                arr("houses").add(h);
            } else {
                saveHouse(h, r);
            }
            // the form sends no title: the estate and the rooms
            if (r.f("house_title").isEmpty()) h.addProperty("house_title", estate(h) + " " + room(h, 0) + "室" + room(h, 1) + "厅");
            r.info = "发布成功";
            return null;
        });
        endpoints.put("manage/claimhouse", r -> {
            JsonObject u = user(r);
            JsonObject h = house(r.f("houseid"));
            if (!s(h, "uid").equals("0")) throw fail("该房源已被认领");
            saveHouse(h, r);
            h.addProperty("uid", s(u, "uid"));
            r.info = "认领成功";
            return null;
        });
        endpoints.put("manage/housecation", r -> {
            JsonObject h = ownHouse(user(r), r.f("houseid"));
            if (r.parts.isEmpty()) throw fail("请上传图片");
            JsonArray pics = new JsonArray();
            for (Object[] part : r.parts) pics.add(saveFile("/upload/cation/" + s(h, "id") + "_", part));
            h.add("cation_pics", pics);
            h.addProperty("iscation", "1");
            r.info = "提交成功，等待审核";
            return null;
        });
        endpoints.put("manage/gethouse_style", r -> {
            JsonArray rooms = new JsonArray();
            for (String k : new String[]{"house_room", "house_office", "house_hutch", "house_toilet", "house_balcony"}) rooms.add((int) d(r.f(k)));
            JsonObject style = where("styles", st -> st.get("rooms").equals(rooms)).stream().findFirst().orElse(null);
            if (style == null) return o("pics", new JsonArray());
            JsonArray pics = new JsonArray();
            JsonArray names = style.getAsJsonArray("pics");
            for (int i = 0; i < names.size(); i++) {
                String pic = "/upload/style/" + s(style, "id") + "_" + (i + 1) + ".png";
                pics.add(o("name", names.get(i).getAsString(), "path", Server.FILES + pic, "pic", pic));
            }
            return o("id", s(style, "id"), "house_room", rooms.get(0), "house_office", rooms.get(1), "house_hutch", rooms.get(2),
                    "house_toilet", rooms.get(3), "house_balcony", rooms.get(4), "pics", pics);
        });
        endpoints.put("manage/getsign", r -> o("sign", sign("vod:" + s(user(r), "uid") + ":" + now())));
        endpoints.put("manage/myorder", r -> {
            JsonObject u = user(r);
            List<JsonObject> orders = where("orders", ord -> s(ord, "uid").equals(s(u, "uid")) && find("houses", "id", s(ord, "houseid")) != null
                    && (r.f("type").equals("4") || s(ord, "status").equals(r.f("type"))));
            return pageBean(orders, r, this::orderItem);
        });
        endpoints.put("manage/oporder", r -> {
            JsonObject u = user(r);
            List<String> ids = ids(r.f("ids"));
            if (!removeAll("orders", ord -> s(ord, "uid").equals(s(u, "uid")) && ids.contains(s(ord, "a_orderid"))
                    && matches(r.f("type"), s(ord, "order_type")))) throw fail("订单不存在");
            r.info = "删除成功";
            return null;
        });
        endpoints.put("manage/orderdetail", r -> {
            JsonObject ord = ownOrder(user(r), r.f("orderid"));
            JsonObject h = find("houses", "id", s(ord, "houseid"));
            JsonObject adviser = find("users", "uid", s(ord, "a_uid"));
            JsonObject item = houseItem(h);
            return o("a_orderid", s(ord, "a_orderid"), "house_name", s(item, "house_name"), "acreage", s(h, "acreage"), "price", s(h, "price"),
                    "path", s(item, "path"), "name", s(ord, "order_type").equals("1") ? "预约看房" : "真实看房",
                    "c_name", s(adviser, "nickname"), "c_mobile", s(adviser, "mobile"),
                    "service_name", map(strings(db.getAsJsonArray("services")), sv -> o("content", sv)),
                    "item", ord.get("items"));
        });
        endpoints.put("manage/pay", r -> {
            JsonObject u = user(r);
            JsonObject[] found = orderItem(r.f("sorderid"));
            if (found == null || !s(found[0], "uid").equals(s(u, "uid"))) throw fail("支付单不存在");
            if (s(found[1], "status").equals("1")) throw fail("该订单已支付");
            String trade = "out_trade_no=" + s(found[1], "sorderid") + "&total_amount=" + s(found[1], "product_price") + "&subject=二手房服务费";
            if (r.f("payment").equals("alipay")) return o("info", "app_id=2021000000000000&" + trade + "&sign=" + sign(trade));
            if (!r.f("payment").equals("wxpay")) throw fail("不支持的支付方式");
            String nonce = UUID.randomUUID().toString().substring(0, 8), stamp = String.valueOf(now()), prepay = "wx" + s(found[1], "sorderid") + stamp;
            return o("wxconfig", o("appid", "wx-house-app", "partnerid", "1900000109", "prepayid", prepay, "package", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", stamp, "sign", sign(prepay + nonce + stamp)));
        });
        endpoints.put("manage/setSms", r -> {
            JsonObject u = user(r);
            if (find("users", "uid", r.f("fuid")) == null) throw fail("用户不存在");
            JsonObject sms = u.has("sms") ? u.getAsJsonObject("sms") : new JsonObject();
            sms.addProperty(r.f("fuid"), r.f("type"));
            u.add("sms", sms);
            r.info = r.f("type").equals("1") ? "已开启短信提醒" : "已关闭短信提醒";
            return null;
        });
    }

    private void saveHouse(JsonObject h, Server.Req r) {
        for (String k : new String[]{"house_title", "acreage", "price", "direction", "decoration", "property", "relation", "production",
                "years", "floors", "sfloors", "isonly", "byprice", "assess1", "housedesc", "house_style_pic", "video_path", "cover_url",
                "type", "name", "friend_name", "friend_phone", "addr", "dong", "danyuan", "shi", "times_name"}) {
            if (!r.f(k).isEmpty()) h.addProperty(k, r.f(k));
        }
        if (!r.f("villageid").isEmpty()) {
            if (find("villages", "id", r.f("villageid")) == null) throw fail("小区不存在");
            h.addProperty("village", r.f("villageid"));
            h.remove("village_name");
        } else if (!r.f("village_name").isEmpty()) {
            // an estate typed by hand is kept by its name
            h.remove("village");
            h.addProperty("village_name", r.f("village_name"));
        }
        if (estate(h).isEmpty() || s(h, "price").isEmpty() || s(h, "acreage").isEmpty()) throw fail("请填写小区、价格和面积");
        JsonArray rooms = h.has("rooms") ? h.getAsJsonArray("rooms") : new JsonArray();
        String[] keys = {"house_room", "house_office", "house_hutch", "house_toilet", "house_balcony"};
        for (int i = 0; i < keys.length; i++) {
            int n = r.f(keys[i]).isEmpty() ? (i < rooms.size() ? rooms.get(i).getAsInt() : 0) : (int) d(r.f(keys[i]));
            if (i < rooms.size()) rooms.set(i, new JsonPrimitive(n));
            else rooms.add(n);
        }
        h.add("rooms", rooms);
        // the photos come as "album" parts, a video as "video" with its picture "cover"
        JsonArray album = new JsonArray();
        for (Object[] part : r.parts) {
            if (part[0].equals("album")) album.add(saveFile("/upload/house/" + s(h, "id") + "_", part));
            else if (part[0].equals("video")) h.addProperty("video_path", saveFile("/upload/video/" + s(h, "id") + "_", part));
            else if (part[0].equals("cover")) h.addProperty("cover_url", saveFile("/upload/video/" + s(h, "id") + "_", part));
        }
        if (album.size() > 0) h.add("album", album);
    }

    private String saveFile(String prefix, Object[] part) {
        String name = (String) part[1];
        String path = prefix + server.next() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".png");
        server.files.put(path, (byte[]) part[2]);
        return Server.FILES + path;
    }

    private void addOrder(JsonObject u, JsonObject h, String mtime, String place) {
        String id = server.next();
        double price = d(s(h, "price"));
        JsonArray items = new JsonArray();
        items.add(o("sorderid", "so" + id + "1", "product_price", s(db, "advance"), "status", "0"));
        items.add(o("sorderid", "so" + id + "2", "product_price", String.valueOf(Math.round(price * 100 - d(s(db, "advance")))), "status", "0"));
        arr("orders").add(o("a_orderid", "o" + id, "uid", s(u, "uid"), "houseid", s(h, "id"), "order_type", "1", "status", "1",
                "a_uid", s(h, "uid").equals("0") ? s(db, "adviser") : s(h, "uid"), "place", place, "mtime", mtime, "items", items));
    }

    /**
     * The order and its payment item of a payment number.
     */
    private JsonObject[] orderItem(String sorderid) {
        for (JsonObject ord : all("orders")) {
            for (JsonElement item : ord.getAsJsonArray("items")) {
                if (s(item.getAsJsonObject(), "sorderid").equals(sorderid)) return new JsonObject[]{ord, item.getAsJsonObject()};
            }
        }
        return null;
    }

    private JsonObject orderItem(JsonObject ord) {
        JsonObject item = houseItem(find("houses", "id", s(ord, "houseid")));
        JsonObject place = find("places", "id", s(ord, "place"));
        JsonArray status = db.getAsJsonObject("order_status").getAsJsonArray(s(ord, "status"));
        item.addProperty("a_orderid", s(ord, "a_orderid"));
        item.addProperty("a_uid", s(ord, "a_uid"));
        item.addProperty("order_type", s(ord, "order_type"));
        item.addProperty("make_name", place == null ? "" : s(place, "name") + " " + s(ord, "mtime"));
        item.addProperty("status_name", status.get(0).getAsString());
        item.addProperty("status_color", status.get(1).getAsString());
        return item;
    }

    private JsonObject ownOrder(JsonObject u, String id) {
        JsonObject ord = find("orders", "a_orderid", id);
        if (ord == null || !s(ord, "uid").equals(s(u, "uid"))) throw fail("订单不存在");
        return ord;
    }

    private JsonObject ownHouse(JsonObject u, String id) {
        JsonObject h = find("houses", "id", id);
        if (h == null || !s(h, "uid").equals(s(u, "uid"))) throw fail("房源不存在");
        return h;
    }

    private JsonObject findRecord(JsonObject u, String houseid, String kind) {
        return where("records", rec -> s(rec, "uid").equals(s(u, "uid")) && s(rec, "houseid").equals(houseid) && s(rec, "kind").equals(kind))
                .stream().findFirst().orElse(null);
    }

    private void addRecord(JsonObject u, JsonObject h, String kind) {
        arr("records").add(o("a_id", server.next(), "uid", s(u, "uid"), "houseid", s(h, "id"), "kind", kind, "ctime", now()));
    }

    // ---------------------------------------------------------------- ucenter/ (UCenterService)

    private void ucenterEndpoints() {
        endpoints.put("ucenter", r -> {
            JsonObject u = user(r);
            return o("icon", abs(s(u, "icon")), "gender", s(u, "gender"), "mobile", s(u, "mobile"), "nickname", s(u, "nickname"),
                    "citys", map(strings(u.getAsJsonArray("areas")), id -> cityArea(find("areas", "id", id))));
        });
        endpoints.put("ucenter/basic", r -> {
            JsonObject u = user(r);
            if (!r.f("gender").isEmpty()) u.addProperty("gender", r.f("gender"));
            for (Object[] part : r.parts) u.addProperty("icon", saveFile("/upload/head/" + s(u, "uid") + "_", part));
            r.info = "修改成功";
            return null;
        });
        endpoints.put("ucenter/getcomplain", r -> {
            user(r);
            return o("list", map(strings(db.getAsJsonArray("complain_types")), name -> o("name", name)));
        });
        endpoints.put("ucenter/addcomplain", r -> {
            JsonObject u = user(r);
            if (r.f("complainid").isEmpty() || r.f("content").isEmpty()) throw fail("请选择问题类型并填写描述");
            arr("complaints").add(o("uid", s(u, "uid"), "types", r.f("complainid"), "content", r.f("content"), "ctime", now()));
            r.info = "投诉已提交，我们会尽快处理";
            return null;
        });
        endpoints.put("ucenter/helplists", r -> {
            user(r);
            return pageBean(all("helps"), r, x -> x);
        });
        endpoints.put("ucenter/housekey", r -> {
            JsonObject u = user(r);
            return pageBean(where("goldkeys", k -> s(k, "uid").equals(s(u, "uid"))), r, x -> x);
        });
        endpoints.put("ucenter/notice", r -> {
            JsonObject u = user(r);
            return pageBean(where("notices", n -> s(n, "type").equals(r.f("type")) && (s(n, "uid").equals("0") || s(n, "uid").equals(s(u, "uid")))), r, x -> x);
        });
        endpoints.put("ucenter/changeBind", r -> {
            JsonObject u = user(r);
            if (!r.f("original").equals(s(u, "mobile"))) throw fail("原手机号不正确");
            checkCode(r.f("original"), "unbindmobile", r.f("codes1"));
            if (find("users", "mobile", r.f("mobile")) != null) throw fail("新手机号已注册");
            checkCode(r.f("mobile"), "bindmobile", r.f("codes2"));
            u.addProperty("mobile", r.f("mobile"));
            r.info = "手机号已更换";
            return null;
        });
        endpoints.put("ucenter/changePasswd", r -> {
            JsonObject u = user(r);
            if (r.f("passwd").isEmpty() || !r.f("passwd").equals(r.f("repasswd"))) throw fail("两次输入的密码不一致");
            checkCode(s(u, "mobile"), "changepwd", r.f("codes"));
            u.addProperty("passwd", r.f("passwd"));
            r.info = "密码已修改";
            return null;
        });
    }

    // ---------------------------------------------------------------- Interaction/ (MessageService)

    private void messageEndpoints() {
        endpoints.put("Interaction/index", r -> {
            JsonObject u = user(r);
            Map<String, List<JsonObject>> byFriend = new LinkedHashMap<>();
            for (JsonObject m : chats(u, null)) byFriend.computeIfAbsent(friend(u, m), k -> new ArrayList<>()).add(m);
            List<List<JsonObject>> threads = new ArrayList<>(byFriend.values());
            threads.sort(Comparator.comparingLong((List<JsonObject> t) -> t.get(t.size() - 1).get("ctime").getAsLong()).reversed());
            return o("list", map(threads, messages -> {
                JsonObject last = messages.get(messages.size() - 1);
                String fuid = friend(u, last);
                JsonObject friend = find("users", "uid", fuid);
                long unread = messages.stream().filter(m -> s(m, "from").equals(fuid) && !m.get("read").getAsBoolean()).count();
                return o("uid", Integer.parseInt(fuid), "icon", s(friend, "icon"), "name", s(friend, "nickname"),
                        "content", summary(last), "ctime", time(last.get("ctime").getAsLong()), "isreadnum", unread);
            }));
        });
        endpoints.put("Interaction/singleChat", r -> {
            JsonObject u = user(r);
            JsonObject friend = find("users", "uid", r.f("fuid"));
            if (friend == null) throw fail("用户不存在");
            List<JsonObject> messages = chats(u, s(friend, "uid"));
            int size = r.f("pageSize").isEmpty() ? 10 : (int) d(r.f("pageSize")), page = Math.max(1, (int) d(r.f("page")));
            int to = Math.max(0, messages.size() - (page - 1) * size);
            JsonArray list = new JsonArray();
            // a page lists the newest message first; the app turns it round
            for (int i = to - 1; i >= Math.max(0, to - size); i--) {
                JsonObject m = messages.get(i), from = find("users", "uid", s(m, "from"));
                list.add(o("id", s(from, "uid"), "name", s(from, "nickname"), "icon", s(from, "icon"), "msgId", s(m, "from") + "-" + m.get("ctime"),
                        "ctime", m.get("ctime"), "types", s(m, "from").equals(s(u, "uid")) ? 1 : 0, "content", m.get("content")));
            }
            return o("chat", s(db, "nochat"), "ischat", (int) d(s(u, "ischat")), "isprompt", (int) d(s(u, "isprompt")), "prompt", s(db, "prompt"),
                    "staff", db.get("staff"), "lgs", db.get("lgs"), "list", list);
        });
        endpoints.put("Interaction/getinfo", r -> {
            JsonObject friend = find("users", "uid", r.f("fuid"));
            if (friend == null) throw fail("用户不存在");
            return o("uid", s(friend, "uid"), "icon", abs(s(friend, "icon")), "nickname", s(friend, "nickname"));
        });
        endpoints.put("Interaction/updateChatInfo", r -> {
            JsonObject u = user(r);
            for (JsonObject m : chats(u, r.f("fuid"))) {
                if (s(m, "to").equals(s(u, "uid"))) m.addProperty("read", true);
            }
            return null;
        });
        endpoints.put("Interaction/iconSign", r -> {
            JsonObject u = user(r);
            return o("notreadnum", chats(u, null).stream().filter(m -> s(m, "to").equals(s(u, "uid")) && !m.get("read").getAsBoolean()).count());
        });
        endpoints.put("Interaction/delChat", r -> {
            JsonObject u = user(r);
            JsonObject cleared = u.has("cleared") ? u.getAsJsonObject("cleared") : new JsonObject();
            cleared.addProperty(r.f("fuid"), now());
            u.add("cleared", cleared);
            r.info = "删除成功";
            return null;
        });
        endpoints.put("Interaction/uploadVoice", r -> {
            user(r);
            if (r.parts.isEmpty() || r.f("uuid").isEmpty()) throw fail("语音上传失败");
            String path = "/upload/chat/" + r.f("uuid") + ".mp3";
            server.files.put(path, (byte[]) r.parts.get(0)[2]);
            return o("url", Server.FILES + path);
        });
    }

    /**
     * The user's messages with one friend, or with everyone, oldest first, without those the user
     * deleted.
     */
    private List<JsonObject> chats(JsonObject u, String fuid) {
        JsonObject cleared = u.has("cleared") ? u.getAsJsonObject("cleared") : new JsonObject();
        List<JsonObject> list = where("chats", m -> (s(m, "from").equals(s(u, "uid")) || s(m, "to").equals(s(u, "uid")))
                && (fuid == null || friend(u, m).equals(fuid))
                && (!cleared.has(friend(u, m)) || m.get("ctime").getAsLong() > cleared.get(friend(u, m)).getAsLong()));
        list.sort(Comparator.comparingLong(m -> m.get("ctime").getAsLong()));
        return list;
    }

    private String friend(JsonObject u, JsonObject message) {
        return s(message, "from").equals(s(u, "uid")) ? s(message, "to") : s(message, "from");
    }

    private static String summary(JsonObject message) {
        JsonObject first = message.getAsJsonArray("content").get(0).getAsJsonObject();
        switch (s(first, "MsgType")) {
            case "TIMImageElem":
                return "[图片]";
            case "TIMSoundElem":
                return "[语音]";
            default:
                return s(first.getAsJsonObject("MsgContent"), "Text");
        }
    }

    // ---------------------------------------------------------------- houses, villages and places

    /**
     * village, street, area and city id of a house.
     */
    private String[] place(JsonObject h) {
        return placeOf(s(h, "village"));
    }

    private String[] placeOf(String villageId) {
        JsonObject street = find("streets", "id", s(find("villages", "id", villageId), "street"));
        JsonObject area = find("areas", "id", s(street, "area"));
        return new String[]{villageId, s(street, "id"), s(area, "id"), s(area, "city")};
    }

    private JsonObject village(JsonObject h) {
        return find("villages", "id", s(h, "village"));
    }

    /**
     * The name of the house's estate: its village's, or the one typed by hand.
     */
    private String estate(JsonObject h) {
        return h.has("village") ? s(village(h), "name") : s(h, "village_name");
    }

    private JsonObject house(String id) {
        JsonObject h = find("houses", "id", id);
        if (h == null) throw fail("房源不存在");
        return h;
    }

    private JsonObject villageBean(JsonObject v) {
        String[] p = placeOf(s(v, "id"));
        return o("id", s(v, "id"), "name", s(v, "name"), "addr", s(v, "addr"), "path", Server.FILES + "/upload/village/" + s(v, "id") + ".png",
                "price", s(v, "price"), "lat", s(v, "lat"), "lng", s(v, "lng"), "area_name", s(find("areas", "id", p[2]), "title"),
                "street_name", s(find("streets", "id", p[1]), "title"));
    }

    /**
     * The album: uploaded pictures, or as many pictures as the data says.
     */
    private JsonArray album(JsonObject h) {
        JsonArray album = new JsonArray();
        if (h.has("album")) {
            for (JsonElement path : h.getAsJsonArray("album")) album.add(o("id", String.valueOf(album.size() + 1), "name", "", "path", path));
        } else {
            for (int i = 1; i <= h.get("pics").getAsInt(); i++) album.add(o("id", String.valueOf(i), "name", "", "path", Server.FILES + "/upload/house/" + s(h, "id") + "_" + i + ".png"));
        }
        return album;
    }

    private String albumPath(JsonObject h, int i) {
        JsonArray album = album(h);
        return album.size() >= i ? s(album.get(i - 1).getAsJsonObject(), "path") : "";
    }

    private int room(JsonObject h, int i) {
        JsonArray rooms = h.getAsJsonArray("rooms");
        return rooms != null && rooms.size() > i ? rooms.get(i).getAsInt() : 0;
    }

    /**
     * A house in the lists (HouseInfo, BaseHouseBean and its kinds).
     */
    private JsonObject houseItem(JsonObject h) {
        JsonArray album = album(h);
        JsonArray lids = new JsonArray();
        for (JsonElement id : h.getAsJsonArray("lids")) lids.add(db.getAsJsonObject("labels").get(id.getAsString()));
        JsonArray status = db.getAsJsonObject("house_status").getAsJsonArray(s(h, "status"));
        return o("id", s(h, "id"), "houseid", s(h, "id"), "house_title", s(h, "house_title"), "house_name", room(h, 0) + "室" + room(h, 1) + "厅",
                "acreage", s(h, "acreage"), "price", s(h, "price"), "street_name", s(find("streets", "id", place(h)[1]), "title"),
                "path", album.size() > 0 ? s(album.get(0).getAsJsonObject(), "path") : "", "lids", lids, "album", album,
                "house_room", String.valueOf(room(h, 0)), "house_office", String.valueOf(room(h, 1)),
                "iscation", h.has("iscation") ? s(h, "iscation") : "0", "status_name", status.get(0), "status_color", status.get(1));
    }

    private JsonObject houseDetail(JsonObject h) {
        JsonObject v = village(h);
        String[] p = place(h);
        double price = d(s(h, "price")), acreage = d(s(h, "acreage"));
        boolean platform = s(h, "uid").equals("0");
        JsonArray metro = new JsonArray();
        for (JsonObject line : all("metros")) {
            for (JsonElement station : line.getAsJsonArray("son")) {
                if (v != null && v.getAsJsonArray("metro").contains(station.getAsJsonObject().get("id")))
                    metro.add(o("c_name", s(line, "name"), "d_name", s(station.getAsJsonObject(), "name")));
            }
        }
        String style = h.has("style") ? "/upload/style/" + s(h, "style") + "_1.png" : s(h, "house_style_pic");
        JsonArray buttons = new JsonArray();
        if (!platform) buttons.add(o("name", "在线咨询", "color", "#2f9e5a", "action", "consult"));
        buttons.add(o("name", "预约看房", "color", "#e4463b", "action", "addorder"));
        buttons.add(o("name", "洽谈地点", "color", "#3b7de4", "action", "addplace"));
        if (platform) buttons.add(o("name", "独家认领", "color", "#f08c00", "action", "claimhouse"));
        boolean video = h.has("video");
        JsonObject village = villageBean(v);
        if (v == null) {
            // an estate typed by hand: no place on the map (0, 0 is none to the app)
            village.addProperty("name", s(h, "village_name"));
            village.addProperty("lat", "0");
            village.addProperty("lng", "0");
        }
        if (h.has("addr")) village.addProperty("addr", s(h, "addr"));
        return o("id", s(h, "id"), "uid", s(h, "uid"), "house_title", s(h, "house_title"),
                "house_logo", platform ? Server.FILES + "/upload/logo.png" : "", "house_source", platform ? "平台房源" : "",
                "video_path", video ? Server.FILES + "/upload/video/" + s(h, "id") + ".mp4" : s(h, "video_path"),
                "cover_url", video ? Server.FILES + "/upload/video/" + s(h, "id") + ".png" : s(h, "cover_url"),
                "album", album(h), "village", village, "price", s(h, "price"), "acreage", s(h, "acreage"),
                "unitprice", String.valueOf(Math.round(price * 10000 / acreage)), "house_room", String.valueOf(room(h, 0)),
                "house_office", String.valueOf(room(h, 1)), "house_hutch", String.valueOf(room(h, 2)), "house_toilet", String.valueOf(room(h, 3)),
                "house_balcony", String.valueOf(room(h, 4)), "house_direction", categoryName("direction", s(h, "direction")),
                "floors", s(h, "floors"), "sfloors", s(h, "sfloors"), "house_decoration", categoryName("decoration", s(h, "decoration")),
                "house_property", categoryName("property", s(h, "property")), "house_relation", categoryName("relation", s(h, "relation")),
                "years", s(h, "years"),
                "house_production", categoryName("production", s(h, "production")), "isonly", s(h, "isonly"),
                "area_name", s(find("areas", "id", p[2]), "title") + " " + s(find("streets", "id", p[1]), "title"),
                "byprice", s(h, "byprice"), "village_metro", metro, "assess1", s(h, "assess1"), "assess2", s(h, "assess2"),
                "housedesc", s(h, "housedesc").isEmpty() ? room(h, 0) + "室" + room(h, 1) + "厅" + room(h, 2) + "厨" + room(h, 3) + "卫" + room(h, 4) + "阳台"
                        : s(h, "housedesc"), "house_style_pic", abs(style),
                "loan", loan(price), "taxation", taxation(h, price), "rule_house", s(db, "rule_house"),
                "times_name", h.has("times_name") ? s(h, "times_name") : s(db, "times_name"), "type", s(h, "type"), "name", s(h, "name"),
                "friend_name", s(h, "friend_name"), "friend_phone", s(h, "friend_phone"), "dong", s(h, "dong"), "danyuan", s(h, "danyuan"),
                "shi", s(h, "shi"), "button", buttons);
    }

    /**
     * In the form HouseinfoLoansBinding shows (it adds the units): 30% down (shoufu_lilv), the rest
     * a 30-year commercial loan at 4.9% (house_price2, loan_rate1, loan_year1), no provident fund
     * loan (loan_price2, loan_rate2, loan_year2), the interest paid (loan_price3); amounts in 万.
     * The monthly payment is loan1 + loan2 (CalculateResult.getTotalLoan), in 元.
     */
    private static JsonObject loan(double price) {
        double loan = price * 0.7, rate = 0.049 / 12, months = 360;
        double monthly = loan * 10000 * rate * Math.pow(1 + rate, months) / (Math.pow(1 + rate, months) - 1);
        return o("shoufu_price", money(price * 0.3), "shoufu_lilv", "30", "house_price2", money(loan), "loan_rate1", "4.90",
                "loan_year1", "30", "loan_price2", "0.00", "loan_rate2", "0", "loan_year2", "0",
                "loan_price3", money(monthly * months / 10000 - loan), "loan1", money(monthly), "loan2", "0");
    }

    /**
     * As CalculateResult names them: deed tax (taxation3) 1% up to 90㎡ else 1.5%; business tax
     * (taxation4) 5.6% under two years; income tax (taxation5) 20% of the gain unless five years
     * and the only home; other fees (taxation2) 1%; taxation1 their total; amounts in 万.
     */
    private static JsonObject taxation(JsonObject h, double price) {
        double deed = cents(price * (d(s(h, "acreage")) <= 90 ? 0.01 : 0.015));
        double business = cents(s(h, "production").equals("1") ? price * 0.056 : 0);
        double income = cents(s(h, "production").equals("3") && s(h, "isonly").equals("1") ? 0 : Math.max(0, price - d(s(h, "byprice"))) * 0.2);
        double other = cents(price * 0.01);
        return o("taxation1", money(deed + business + income + other), "taxation2", money(other), "taxation3", money(deed),
                "taxation4", money(business), "taxation5", money(income));
    }

    private static double cents(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private JsonObject category(String name) {
        return db.getAsJsonObject("categories").getAsJsonObject(name);
    }

    private String categoryName(String category, String id) {
        for (JsonElement son : category(category).getAsJsonArray("son")) {
            if (s(son.getAsJsonObject(), "id").equals(id)) return s(son.getAsJsonObject(), "name");
        }
        return "";
    }

    private JsonObject cityArea(JsonObject area) {
        return o("id", s(area, "id"), "title", s(area, "title"));
    }

    /**
     * A path on the file host as a URL; URLs and "" stay as they are.
     */
    private static String abs(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : Server.FILES + path;
    }

    // ---------------------------------------------------------------- sessions and data helpers

    /**
     * The logged-in user of a login-only endpoint.
     */
    private JsonObject user(Server.Req r) {
        JsonObject u = me(r);
        if (u == null) throw new Server.Fail(502, "登录已失效，请重新登录");
        return u;
    }

    private JsonObject me(Server.Req r) {
        String uid = server.sessions.get(r.f("token"));
        return uid != null && uid.equals(r.f("uid")) ? find("users", "uid", uid) : null;
    }

    private static Server.Fail fail(String info) {
        return new Server.Fail(400, info);
    }

    private JsonArray arr(String table) {
        if (!db.has(table)) db.add(table, new JsonArray());
        return db.getAsJsonArray(table);
    }

    private List<JsonObject> all(String table) {
        return where(table, x -> true);
    }

    private List<JsonObject> where(String table, Predicate<JsonObject> test) {
        return StreamSupport.stream(arr(table).spliterator(), false).map(JsonElement::getAsJsonObject).filter(test).collect(Collectors.toList());
    }

    private JsonObject find(String table, String key, String value) {
        return where(table, x -> s(x, key).equals(value) && !value.isEmpty()).stream().findFirst().orElse(null);
    }

    private boolean removeAll(String table, Predicate<JsonObject> test) {
        List<JsonObject> gone = where(table, test);
        gone.forEach(arr(table)::remove);
        return !gone.isEmpty();
    }

    private static List<String> strings(JsonArray values) {
        List<String> list = new ArrayList<>();
        for (JsonElement v : values) list.add(v.getAsString());
        return list;
    }

    private static <T> JsonArray map(List<T> items, Function<T, JsonObject> f) {
        JsonArray array = new JsonArray();
        for (T item : items) array.add(f.apply(item));
        return array;
    }

    private static <T> List<T> page(List<T> items, Server.Req r) {
        int size = r.f("pagesize").isEmpty() ? 10 : Math.max(1, (int) d(r.f("pagesize"))), page = Math.max(1, (int) d(r.f("page")));
        return items.subList(Math.min(items.size(), (page - 1) * size), Math.min(items.size(), page * size));
    }

    /**
     * A page with its number and the page count (BasePageBean).
     */
    private static <T> JsonObject pageBean(List<T> items, Server.Req r, Function<T, JsonObject> f) {
        int size = r.f("pagesize").isEmpty() ? 10 : Math.max(1, (int) d(r.f("pagesize")));
        return o("list", map(page(items, r), f), "page", Math.max(1, (int) d(r.f("page"))), "nums", (items.size() + size - 1) / size);
    }

    private static List<String> ids(String list) {
        List<String> ids = new ArrayList<>();
        for (String id : list.split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
        return ids;
    }

    static String s(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static double d(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String time(long millisOrSeconds) {
        long millis = millisOrSeconds < 100000000000L ? millisOrSeconds * 1000 : millisOrSeconds;
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    private static String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec("house-service-secret".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * An object from key, value pairs; values are JSON elements, strings, numbers or booleans.
     */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], v == null ? null : v.toString());
        }
        return o;
    }
}
