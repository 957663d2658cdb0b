// Stand-in for the e-bike-charging server https://www.chargepay.example/ebike/api (the app's EnergyApi):
// stations and their 12-socket stakes from stubs/server/data/ebike-stations.json; charge orders per token.
package stubs.server;

import static stubs.server.ChargeKit.fail;
import static stubs.server.ChargeKit.map;
import static stubs.server.ChargeKit.num;
import static stubs.server.ChargeKit.ok;
import static stubs.server.ChargeKit.relogin;
import static stubs.server.ChargeKit.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * E-bike charging. A socket charges for the hours its prepaid money buys at the station's lowest tier, billed
 * per started hour at that tier (hundredths of yuan); order states: 1 charging, 4 ended and unpaid, 3 paid.
 */
public final class EbikeApi {
    private static final String BASE = "/ebike/api/";
    private static final JsonArray STATIONS = ChargeKit.seed("ebike-stations.json");
    /** Per token, newest first. */
    private static final Map<String, List<Order>> ORDERS = new HashMap<>();
    private static int serial;

    private static final class Order {
        String no;
        JsonObject device;
        int port;
        int status = 1;
        int stopCode;
        int hours;
        int prepaid;
        long start = System.currentTimeMillis() / 1000;
        long end;
    }

    private EbikeApi() {
    }

    static void register() {
        ChargeKit.route(BASE + "Station/list", r -> {
            List<JsonObject> list = ChargeKit.stations(STATIONS, r, "devices");
            for (JsonObject s : list) s.addProperty("device_count", station(s.get("id").getAsInt()).getAsJsonArray("devices").size());
            return ok(list);
        });
        ChargeKit.route(BASE + "Station/detail", r -> {
            JsonObject s = station(num(r.param("id") != null ? r.param("id") : r.param("station_id"), -1));
            if (s == null) return map("result", "Fail", "msg", "充电站不存在", "data", new ArrayList<>());
            List<Object> rows = new ArrayList<>();
            for (JsonElement d : s.getAsJsonArray("devices")) {
                rows.add(map("serial_no", d.getAsJsonObject().get("serial_no").getAsString(),
                        "name", d.getAsJsonObject().get("name").getAsString()));
            }
            return ok(rows);
        });
        ChargeKit.route(BASE + "Device/detail", r -> {
            JsonObject d = device(r.param("serial_no"));
            if (d == null) return fail("设备不存在");
            Map<String, Object> m = map("serial_no", d.get("serial_no").getAsString(), "name", d.get("name").getAsString(),
                    "station", stationOf(d).get("name").getAsString());
            for (int p = 1; p <= 12; p++) m.put("c" + p, socket(d, p));
            m.put("price", stationOf(d).getAsJsonArray("price").toString());
            return ok(m);
        });
        ChargeKit.route(BASE + "Device/StartCharge", r -> {
            Accounts.User u = user(r);
            if (u == null) return relogin(false);
            JsonObject d = device(r.param("serial_no"));
            int port = num(r.param("connector_id"), 0);
            if (d == null || port < 1 || port > 12) return fail("设备或端口不存在");
            for (Order o : orders(u)) if (!charging(o) && o.status == 4) return fail("还有未结算的订单");
            switch (socket(d, port)) {
                case 0: return fail("该端口离线中,请选择其他端口充电");
                case 2: return fail("该端口正在使用,请选择其他端口充电");
                case 3: return fail("端口故障,请选择其他端口充电");
                default: break;
            }
            int prepaid = num(r.param("prepaid_money"), 0);
            int hours = prepaid / lowest(d);
            if (hours < 1) return fail("预付金额不足一小时");
            if (u.money * 100 < prepaid) return fail("余额不足，请前往充值");
            Order o = new Order();
            o.no = String.format("E%tY%<tm%<td%<tH%<tM%<tS%04d", o.start * 1000, ++serial);
            o.device = d;
            o.port = port;
            o.hours = hours;
            o.prepaid = prepaid;
            orders(u).add(0, o);
            return ok("开启充电成功，端口" + port + "，预计充电" + hours + "小时");
        });
        ChargeKit.route(BASE + "Device/OrderList", r -> {
            Accounts.User u = user(r);
            if (u == null) return relogin(true);
            List<Object> rows = new ArrayList<>();
            for (Order o : ChargeKit.page(orders(u), r)) rows.add(row(o));
            return ok(rows);
        });
        ChargeKit.route(BASE + "Device/StopCharge", r -> {
            Accounts.User u = user(r);
            if (u == null) return relogin(false);
            Order o = order(u, r);
            if (o == null) return fail("订单不存在");
            if (!charging(o)) return fail("该订单不在充电中");
            end(o, System.currentTimeMillis() / 1000, 3);
            return ok("已停止充电，请支付订单");
        });
        ChargeKit.route(BASE + "Device/OrderPay", r -> {
            Accounts.User u = user(r);
            if (u == null) return relogin(false);
            Order o = order(u, r);
            if (o == null) return fail("订单不存在");
            if (charging(o) || o.status != 4) return fail("该订单无需支付");
            double amount = money(o) / 100.0;
            if (!Billing.current().pay(u, "e-bike charge order " + o.no, amount)) return fail(u.money < amount ? "余额不足" : "支付未完成");
            o.status = 3;
            return ok("支付成功");
        });
    }

    private static JsonObject station(int id) {
        for (JsonElement s : STATIONS) if (s.getAsJsonObject().get("id").getAsInt() == id) return s.getAsJsonObject();
        return null;
    }

    private static JsonObject device(String serialNo) {
        for (JsonElement s : STATIONS) {
            for (JsonElement d : s.getAsJsonObject().getAsJsonArray("devices")) {
                if (d.getAsJsonObject().get("serial_no").getAsString().equals(serialNo)) return d.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject stationOf(JsonObject device) {
        for (JsonElement s : STATIONS) {
            if (s.getAsJsonObject().getAsJsonArray("devices").contains(device)) return s.getAsJsonObject();
        }
        return null;
    }

    private static int lowest(JsonObject device) {
        int min = Integer.MAX_VALUE;
        for (JsonElement p : stationOf(device).getAsJsonArray("price")) min = Math.min(min, p.getAsJsonObject().get("amount").getAsInt());
        return min;
    }

    /** Seeded socket state (0 offline, 1 free, 2 in use, 3 fault), 2 while anyone's order charges on it. */
    private static int socket(JsonObject device, int port) {
        for (List<Order> list : ORDERS.values()) {
            for (Order o : list) if (charging(o) && o.device == device && o.port == port) return 2;
        }
        return device.getAsJsonArray("sockets").get(port - 1).getAsInt();
    }

    /** Whether the order still charges; one whose prepaid hours have run out ends then (normal stop). */
    private static boolean charging(Order o) {
        if (o.status == 1 && System.currentTimeMillis() / 1000 >= o.start + o.hours * 3600L) end(o, o.start + o.hours * 3600L, 0);
        return o.status == 1;
    }

    private static void end(Order o, long at, int stopCode) {
        o.status = 4;
        o.end = at;
        o.stopCode = stopCode;
    }

    /** Hundredths of yuan: each started hour at the lowest tier. */
    private static int money(Order o) {
        long to = charging(o) ? System.currentTimeMillis() / 1000 : o.end;
        return (int) Math.max(1, (to - o.start + 3599) / 3600) * lowest(o.device);
    }

    private static List<Order> orders(Accounts.User u) {
        return ORDERS.computeIfAbsent(u.token, k -> new ArrayList<>());
    }

    private static Order order(Accounts.User u, StubServers.Request r) {
        String no = r.param("order_no") != null ? r.param("order_no") : r.param("no");
        for (Order o : orders(u)) if (o.no.equals(no)) return o;
        return null;
    }

    /** An order as the app's EnergyBillBean row; times in seconds, money in hundredths of yuan. */
    private static Map<String, Object> row(Order o) {
        charging(o);
        return map("order_no", o.no, "status", o.status, "serial_no", o.device.get("serial_no").getAsString(),
                "connector_id", o.port, "create_time", (int) o.start, "end_time", (int) o.end, "money", money(o),
                "prepaid_money", o.prepaid, "stop_code", o.stopCode);
    }
}
