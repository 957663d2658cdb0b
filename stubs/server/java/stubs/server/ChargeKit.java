// Part of the stand-in for the car- and e-bike-charging servers: seed loading and the replies both share.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Seed files, the charge servers' reply envelope ({"result":"OK"/"Fail","data"|"msg"}) and their paging. */
final class ChargeKit {
    /** The text the app compares to send the user to sign-in again. */
    static final String RELOGIN = "请重新登陆";

    private ChargeKit() {
    }

    /** A JSON array from stubs/server/data (or the directory named by -Dstubs.data). */
    static JsonArray seed(String file) {
        try {
            Path p = Path.of(System.getProperty("stubs.data", "stubs/server/data"), file);
            return JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (Exception e) {
            throw new IllegalStateException("seed " + file, e);
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return map("result", "OK", "data", data);
    }

    static Map<String, Object> fail(String msg) {
        return map("result", "Fail", "msg", msg);
    }

    /** The sign-in-again reply; list routes add an empty data list so the app's list beans still parse. */
    static Map<String, Object> relogin(boolean list) {
        Map<String, Object> m = fail(RELOGIN);
        if (list) m.put("data", new ArrayList<>());
        return m;
    }

    static Accounts.User user(StubServers.Request r) {
        return Accounts.byToken(r.param("token"));
    }

    static int num(String s, int dflt) {
        return s == null || s.isEmpty() ? dflt : (int) Double.parseDouble(s);
    }

    /**
     * One page of a list. The app sends from/limit as an inclusive row window: (0,10), (11,20), (21,30)...;
     * "form" is read where "from" is missing (the order badge sends it so). No limit: the whole list.
     */
    static <T> List<T> page(List<T> all, StubServers.Request r) {
        if (r.param("limit") == null) return new ArrayList<>(all);
        int from = num(r.param("from") != null ? r.param("from") : r.param("form"), 0);
        int a = Math.min(from, all.size());
        int b = Math.min(num(r.param("limit"), 10) + 1, all.size());
        return a >= b ? new ArrayList<>() : new ArrayList<>(all.subList(a, b));
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    /** Great-circle distance in km, two decimals. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return round2(2 * 6371 * Math.asin(Math.sqrt(h)));
    }

    /**
     * Seed stations as replies: a copy of each without the fields named in drop, nearest first with a
     * "distance" (km) when the request gives lat/lng, then paged.
     */
    static List<JsonObject> stations(JsonArray seed, StubServers.Request r, String... drop) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            for (String d : drop) s.remove(d);
            if (r.param("lat") != null && r.param("lng") != null) {
                s.addProperty("distance", km(Double.parseDouble(r.param("lat")), Double.parseDouble(r.param("lng")),
                        s.get("lat").getAsDouble(), s.get("lng").getAsDouble()));
            }
            out.add(s);
        }
        if (r.param("lat") != null && r.param("lng") != null) {
            out.sort((x, y) -> Double.compare(x.get("distance").getAsDouble(), y.get("distance").getAsDouble()));
        }
        return page(out, r);
    }

    /** Routes a path with its handler run under one lock, so the state the charge APIs keep stays consistent. */
    static void route(String path, StubServers.Route h) {
        StubServers.route(path, req -> {
            synchronized (ChargeKit.class) {
                return h.handle(req);
            }
        });
    }
}
