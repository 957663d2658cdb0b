// Stand-in for the car-charging server https://www.chargepay.example:8899/ecar/api (the app's ChargeNet):
// stations, guns and coupon templates from stubs/server/data/car-*.json; charge orders and coupons per token.
package stubs.server;

import static stubs.server.ChargeKit.fail;
import static stubs.server.ChargeKit.map;
import static stubs.server.ChargeKit.num;
import static stubs.server.ChargeKit.ok;
import static stubs.server.ChargeKit.relogin;
import static stubs.server.ChargeKit.round2;
import static stubs.server.ChargeKit.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Car charging. A started gun charges at its seeded power (kW) and bills each minute by the station's price
 * period (hundredths of yuan per kWh); order states: 1 charging, 4 stopped and unpaid (待结算), 3 paid.
 */
public final class CarApi {
    private static final String BASE = "/ecar/api/";
    private static final JsonArray STATIONS = ChargeKit.seed("car-stations.json");
    private static final JsonArray TEMPLATES = ChargeKit.seed("car-coupon-templates.json");
    private static final JsonArray ACTIVITIES = ChargeKit.seed("car-activities.json");
    /** Per token, newest first. */
    private static final Map<String, List<Order>> ORDERS = new HashMap<>();
    private static final Map<String, List<Coupon>> COUPONS = new HashMap<>();
    private static int serial;

    private static final class Order {
        String no;
        String connector;
        JsonObject station;
        JsonObject gun;
        int status = 1;
        int couponId;
        long start = System.currentTimeMillis();
        long end;
    }

    private static final class Coupon {
        int id;
        JsonObject template;
        long expire;
        long used;
    }

    private CarApi() {
    }

    static void register() {
        ChargeKit.route(BASE + "Station/QueryIndex", r -> {
            List<JsonObject> list = ChargeKit.stations(STATIONS, r, "guns");
            for (JsonObject s : list) {
                int free = 0, all = 0;
                for (JsonElement g : guns(s.get("id").getAsInt())) {
                    all++;
                    if (gunStatus(g.getAsJsonObject()) == 1) free++;
                }
                s.addProperty("free_count", free);
                s.addProperty("connector_count", all);
            }
            return ok(list);
        });
        ChargeKit.route(BASE + "Station/detail", r -> {
            String id = r.param("id") != null ? r.param("id") : r.param("station_id");
            JsonObject s = station(num(id, -1));
            if (s == null) return fail("充电站不存在");
            List<Object> guns = new ArrayList<>();
            for (JsonElement g : s.getAsJsonArray("guns")) {
                JsonObject o = g.getAsJsonObject();
                guns.add(map("connector_id", o.get("connector_id").getAsString(), "name", o.get("name").getAsString(),
                        "power", o.get("power").getAsDouble(), "status", gunStatus(o)));
            }
            Map<String, Object> m = ok(guns);
            m.put("price", s.get("price"));
            return m;
        });
        ChargeKit.route(BASE + "Connector/parse_qrcode", r -> {
            Accounts.User u = user(r);
            if (u == null) return withMessage(relogin(false));
            JsonObject gun = gun(connectorOf(r.param("qrcode")));
            if (gun == null) return withMessage(fail("无效的充电桩二维码"));
            JsonObject s = stationOf(gun);
            List<Object> usable = new ArrayList<>();
            for (Coupon c : coupons(u)) {
                if (usable(c)) usable.add(map("id", c.id, "name", c.template.get("name").getAsString(),
                        "money", c.template.get("money").getAsInt()));
            }
            return ok(map("connector_id", gun.get("connector_id").getAsString(), "name", s.get("name").getAsString(),
                    "cec_id", s.get("cec_id").getAsInt(), "gun_name", gun.get("name").getAsString(),
                    "status", gunStatus(gun), "coupon", usable, "price", s.get("price")));
        });
        ChargeKit.route(BASE + "Connector/start_charge", r -> {
            Accounts.User u = user(r);
            if (u == null) return relogin(false);
            JsonObject gun = gun(r.param("connector_id"));
            if (gun == null || r.param("cec_id") != null
                    && num(r.param("cec_id"), 0) != stationOf(gun).get("cec_id").getAsInt()) {
                return fail("充电枪不存在");
            }
            for (Order o : orders(u)) {
                if (o.status == 4) return fail("还有未支付的订单，请前去支付");
            }
            switch (gunStatus(gun)) {
                case 0: return fail("充电枪离线，请选择其他充电枪");
                case 2: return fail("该充电枪正在使用中，请选择其他充电枪");
                case 254: return fail("充电枪已冻结，请选择其他充电枪");
                case 255: return fail("充电枪故障，请选择其他充电枪");
                default: break;
            }
            if (u.money < 1) return fail("余额不足，请前往充值");
            int couponId = num(r.param("coupon_id"), 0);
            if (couponId != 0 && usableCoupon(u, couponId) == null) return fail("优惠券不可用");
            Order o = new Order();
            o.no = String.format("C%tY%<tm%<td%<tH%<tM%<tS%04d", o.start, ++serial);
            o.connector = gun.get("connector_id").getAsString();
            o.gun = gun;
            o.station = stationOf(gun);
            o.couponId = couponId;
            orders(u).add(0, o);
            return ok("启动充电成功");
        });
        ChargeKit.route(BASE + "Connector/stop_charge", r -> {
            Accounts.User u = user(r);
            if (u == null) return relogin(false);
            Order o = order(u, r.param("no"));
            if (o == null) return fail("订单不存在");
            if (o.status != 1) return fail("该订单不在充电中");
            o.end = System.currentTimeMillis();
            o.status = 4;
            return ok("已停止充电，请支付订单");
        });
        ChargeKit.route(BASE + "Connector/order_detail", r -> {
            Accounts.User u = user(r);
            if (u == null) return relogin(false);
            Order o = order(u, r.param("no"));
            if (o == null) return fail("订单不存在");
            Map<String, Object> m = row(o);
            long to = o.status == 1 ? System.currentTimeMillis() : o.end;
            m.put("name", o.station.get("name").getAsString());
            m.put("power", o.status == 1 ? o.gun.get("power").getAsDouble() : 0);
            m.put("duration", (to - o.start) / 1000);
            m.put("total_money", round2((Double) m.get("elec_money") + (Double) m.get("sevice_money")));
            m.put("coupon_money", o.couponId == 0 ? 0 : couponMoney(u, o.couponId));
            return ok(m);
        });
        ChargeKit.route(BASE + "Order/list", r -> {
            Accounts.User u = user(r);
            if (u == null) return relogin(true);
            List<Object> rows = new ArrayList<>();
            for (Order o : ChargeKit.page(orders(u), r)) rows.add(row(o));
            return ok(rows);
        });
        ChargeKit.route(BASE + "Order/pay", r -> {
            Accounts.User u = user(r);
            if (u == null) return relogin(false);
            Order o = order(u, r.param("no"));
            if (o == null) return fail("订单不存在");
            if (o.status != 4) return fail("该订单无需支付");
            Map<String, Object> m = row(o);
            double total = (Double) m.get("elec_money") + (Double) m.get("sevice_money");
            Coupon c = o.couponId == 0 ? null : usableCoupon(u, o.couponId);
            double amount = round2(Math.max(0, total - (c == null ? 0 : c.template.get("money").getAsInt() / 100.0)));
            if (!Billing.current().pay(u, "car charge order " + o.no, amount)) return fail(u.money < amount ? "余额不足" : "支付未完成");
            o.status = 3;
            if (c != null) c.used = System.currentTimeMillis();
            return ok("支付成功");
        });
        ChargeKit.route(BASE + "Coupon/list", r -> {
            Accounts.User u = user(r);
            if (u == null) return relogin(true);
            List<Object> rows = new ArrayList<>();
            for (Coupon c : ChargeKit.page(coupons(u), r)) {
                rows.add(map("id", c.id, "bg", c.template.get("bg").getAsString(), "icon", c.template.get("icon").getAsString(),
                        "name", c.template.get("name").getAsString(), "info", c.template.get("info").getAsString(),
                        "money", c.template.get("money").getAsInt(), "expire_date", ChargeKit.time(c.expire),
                        "used_date", c.used == 0 ? "" : ChargeKit.time(c.used)));
            }
            return ok(rows);
        });
        ChargeKit.route(BASE + "Coupon/list_template_client", r -> user(r) == null ? relogin(true) : ok(TEMPLATES));
        ChargeKit.route(BASE + "Coupon/buy", r -> {
            Accounts.User u = user(r);
            if (u == null) return relogin(false);
            JsonObject t = template(num(r.param("template_id"), -1));
            if (t == null) return fail("优惠券不存在");
            double price = t.get("price").getAsInt() / 100.0;
            if (!Billing.current().pay(u, "car coupon " + t.get("id").getAsInt(), price)) return fail(u.money < price ? "余额不足" : "支付未完成");
            coupons(u).add(0, coupon(t));
            return ok("购买成功");
        });
        ChargeKit.route(BASE + "Activities/get", r -> ok(ACTIVITIES));
    }

    /** The scanned text is the connector id, alone or as the last path segment of a URL. */
    private static String connectorOf(String qrcode) {
        if (qrcode == null) return null;
        String s = qrcode.replaceAll("[?#].*$", "");
        return s.substring(s.lastIndexOf('/') + 1);
    }

    private static JsonObject station(int id) {
        for (JsonElement s : STATIONS) if (s.getAsJsonObject().get("id").getAsInt() == id) return s.getAsJsonObject();
        return null;
    }

    private static JsonArray guns(int stationId) {
        return station(stationId).getAsJsonArray("guns");
    }

    private static JsonObject gun(String connector) {
        for (JsonElement s : STATIONS) {
            for (JsonElement g : s.getAsJsonObject().getAsJsonArray("guns")) {
                if (g.getAsJsonObject().get("connector_id").getAsString().equals(connector)) return g.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject stationOf(JsonObject gun) {
        for (JsonElement s : STATIONS) {
            if (s.getAsJsonObject().getAsJsonArray("guns").contains(gun)) return s.getAsJsonObject();
        }
        return null;
    }

    /** Seeded state (0 offline, 1 free, 2 charging, 254 frozen, 255 fault), 2 while anyone's order charges on it. */
    private static int gunStatus(JsonObject gun) {
        for (List<Order> list : ORDERS.values()) {
            for (Order o : list) if (o.status == 1 && o.gun == gun) return 2;
        }
        return gun.get("status").getAsInt();
    }

    private static List<Order> orders(Accounts.User u) {
        return ORDERS.computeIfAbsent(u.token, k -> new ArrayList<>());
    }

    private static Order order(Accounts.User u, String no) {
        for (Order o : orders(u)) if (o.no.equals(no)) return o;
        return null;
    }

    /** An order as the app's CarOrderBean row: kWh and money (yuan) so far, by the minute. */
    private static Map<String, Object> row(Order o) {
        long to = o.status == 1 ? System.currentTimeMillis() : o.end;
        double kw = o.gun.get("power").getAsDouble(), kwh = 0, elec = 0, service = 0;
        Calendar cal = Calendar.getInstance();
        for (long t = o.start; t < to; t += 60000) {
            double step = kw * Math.min(60000, to - t) / 3600000.0;
            cal.setTimeInMillis(t);
            JsonObject p = period(o.station.getAsJsonArray("price"), cal.get(Calendar.HOUR_OF_DAY));
            kwh += step;
            elec += step * p.get("elec_price").getAsInt() / 100.0;
            service += step * p.get("sevice_price").getAsInt() / 100.0;
        }
        return map("no", o.no, "status", o.status, "connector_id", o.connector, "createtime", ChargeKit.time(o.start),
                "elec_money", round2(elec), "sevice_money", round2(service), "total_power", round2(kwh));
    }

    /** Each period's "time" is the hour it ends; the last one runs to 24:00. */
    private static JsonObject period(JsonArray price, int hour) {
        for (JsonElement p : price) if (p.getAsJsonObject().get("time").getAsInt() > hour) return p.getAsJsonObject();
        return price.get(price.size() - 1).getAsJsonObject();
    }

    /** The user's coupons, newest first; a user new to this server gets one of each template marked "gift". */
    private static List<Coupon> coupons(Accounts.User u) {
        return COUPONS.computeIfAbsent(u.token, k -> {
            List<Coupon> list = new ArrayList<>();
            for (JsonElement t : TEMPLATES) {
                JsonObject o = t.getAsJsonObject();
                if (o.has("gift") && o.get("gift").getAsBoolean()) list.add(coupon(o));
            }
            return list;
        });
    }

    private static Coupon coupon(JsonObject template) {
        Coupon c = new Coupon();
        c.id = ++serial;
        c.template = template;
        c.expire = System.currentTimeMillis() + template.get("valid_days").getAsLong() * 86400000L;
        return c;
    }

    private static boolean usable(Coupon c) {
        return c.used == 0 && c.expire > System.currentTimeMillis();
    }

    private static Coupon usableCoupon(Accounts.User u, int id) {
        for (Coupon c : coupons(u)) if (c.id == id && usable(c)) return c;
        return null;
    }

    private static int couponMoney(Accounts.User u, int id) {
        for (Coupon c : coupons(u)) if (c.id == id) return c.template.get("money").getAsInt();
        return 0;
    }

    private static JsonObject template(int id) {
        for (JsonElement t : TEMPLATES) if (t.getAsJsonObject().get("id").getAsInt() == id) return t.getAsJsonObject();
        return null;
    }

    /** parse_qrcode's bean may read its failure text as "message": sent under both names. */
    private static Map<String, Object> withMessage(Map<String, Object> m) {
        m.put("message", m.get("msg"));
        return m;
    }
}
