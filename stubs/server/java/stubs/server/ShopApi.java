package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the shop server (https://www.shop.example, shop.example, mall.example, store.example; /api/...):
 * goods and the home page from goods.json and shop-index.json, orders kept per token (a seed user's past orders
 * from shop-orders.json, their times counted back from the user's first order call), ratings (seeded from
 * shop-ratings.json) and uploaded rating pictures. JSON POST bodies; replies {"result","msg","data"}. Paying an
 * order goes through {@link Billing}. The shop ships a paid order -Dstubs.shop.shipAfter seconds (default 60)
 * after payment. Prices are in cents, times in seconds.
 */
final class ShopApi {
    private static final List<JsonObject> GOODS = new ArrayList<>();
    private static JsonArray index;
    private static JsonArray pastOrders;
    private static final Map<String, List<Order>> ORDERS = new ConcurrentHashMap<>();
    private static final List<Map<String, Object>> RATINGS = new ArrayList<>();
    static final Map<String, byte[]> UPLOADS = new ConcurrentHashMap<>();
    private static int seq;

    /** One order of one user. */
    private static final class Order {
        String no;
        int payAmount;
        long createTime;
        Long payTime;
        Long deliverTime;
        Long receiptTime;
        Long ratingTime;
        String address;
        String tel;
        String name;
        String guestMsg;
        final List<Map<String, Object>> lines = new ArrayList<>();

        Map<String, Object> view() {
            long ship = Long.getLong("stubs.shop.shipAfter", 60);
            // No call ships an order. Once view() runs at or after payTime plus shipAfter seconds,
            // deliverTime is set to that sum, not to the moment of the view, which is why Receipt
            // and submitRating call view() before checking deliverTime or receiptTime.
            if (payTime != null && deliverTime == null && now() >= payTime + ship) deliverTime = payTime + ship;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("no", no);
            m.put("pay_amount", payAmount);
            m.put("create_time", createTime);
            m.put("pay_time", payTime);
            m.put("deliver_time", deliverTime);
            m.put("receipt_time", receiptTime);
            m.put("rating_time", ratingTime);
            m.put("address", address);
            m.put("tel", tel);
            m.put("name", name);
            m.put("guest_msg", guestMsg);
            m.put("data", lines);
            return m;
        }
    }

    private ShopApi() {
    }

    static void register() throws Exception {
        for (JsonElement g : StubServers.data("goods.json").getAsJsonArray()) GOODS.add(g.getAsJsonObject());
        index = StubServers.data("shop-index.json").getAsJsonObject().getAsJsonArray("index");
        pastOrders = StubServers.data("shop-orders.json").getAsJsonArray();
        for (JsonElement r : StubServers.data("shop-ratings.json").getAsJsonArray()) {
            JsonObject o = r.getAsJsonObject();
            JsonObject g = goods(o.get("merchandiseId").getAsInt());
            JsonObject spec = spec(g, o.get("property").getAsString());
            List<String> pic = new ArrayList<>();
            for (JsonElement p : o.getAsJsonArray("pic")) pic.add(p.getAsString());
            RATINGS.add(rating(g, spec, o.get("count").getAsInt(), o.get("star").getAsInt(), o.get("msg").getAsString(),
                    pic, o.get("create_time").getAsLong(), o.get("nickname").getAsString(), o.get("mobile").getAsString()));
        }
        StubServers.route("/api/MerchandiseList/index_page", req -> {
            synchronized (ShopApi.class) {
                List<Map<String, Object>> items = new ArrayList<>();
                for (JsonObject g : GOODS) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", g.get("id").getAsInt());
                    m.put("name", g.get("name").getAsString());
                    m.put("cover", g.get("cover").getAsString());
                    m.put("price", g.get("price").getAsInt());
                    items.add(m);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("index", index);
                data.put("items", items);
                return StubServers.ok("", data);
            }
        });
        StubServers.route("/api/MerchandiseList/list", req -> {
            synchronized (ShopApi.class) {
                int id = num(req, "merchandiseId", 0);
                String name = req.param("name");
                List<Object> found = new ArrayList<>();
                for (JsonObject g : GOODS) {
                    if (id > 0 && g.get("id").getAsInt() != id) continue;
                    if (!MemberApi.blank(name) && !g.get("name").getAsString().contains(name.trim())) continue;
                    found.add(goodsView(g));
                }
                return StubServers.ok("", page(found, num(req, "from", 0), num(req, "limit", 10)));
            }
        });
        StubServers.route("/api/Order/create", ShopApi::create);
        StubServers.route("/api/Order/ListForMember", req -> {
            Accounts.User u = Accounts.byToken(req.param("token"));
            if (u == null) return StubServers.fail(MemberApi.TOKEN_FAIL);
            synchronized (ShopApi.class) {
                List<Object> all = new ArrayList<>();
                List<Order> mine = orders(u);
                for (int i = mine.size() - 1; i >= 0; i--) all.add(mine.get(i).view());
                int from = Math.max(1, num(req, "from", 1));
                return StubServers.ok("", page(all, from - 1, num(req, "limit", 10) - from + 1));
            }
        });
        StubServers.route("/api/Order/Pay", req -> {
            Accounts.User u = Accounts.byToken(req.param("token"));
            if (u == null) return StubServers.fail(MemberApi.TOKEN_FAIL);
            synchronized (ShopApi.class) {
                Order o = order(u, req.param("no"));
                if (o == null) return StubServers.fail("订单不存在");
                if (o.payTime != null) return StubServers.fail("订单已支付");
                if (!Billing.current().pay(u, "order " + o.no, o.payAmount / 100.0)) return StubServers.fail("未支付");
                o.payTime = now();
                for (Map<String, Object> line : o.lines) {
                    JsonObject g = goods((int) line.get("merchandiseId"));
                    g.addProperty("sales", g.get("sales").getAsInt() + (int) line.get("count"));
                }
                return StubServers.ok("支付成功", List.of(o.view()));
            }
        });
        StubServers.route("/api/Order/Receipt", req -> {
            Accounts.User u = Accounts.byToken(req.param("token"));
            if (u == null) return StubServers.fail(MemberApi.TOKEN_FAIL);
            synchronized (ShopApi.class) {
                Order o = order(u, req.param("no"));
                if (o == null) return StubServers.fail("订单不存在");
                o.view();
                if (o.deliverTime == null) return StubServers.fail("订单尚未发货");
                if (o.receiptTime != null) return StubServers.fail("订单已确认收货");
                o.receiptTime = now();
                return StubServers.ok("确认收货成功", null);
            }
        });
        StubServers.route("/api/Rating/submit", ShopApi::submitRating);
        StubServers.route("/api/Rating/uploadImg", req -> {
            Accounts.User u = Accounts.byToken(req.param("token"));
            if (u == null) return StubServers.fail(MemberApi.TOKEN_FAIL);
            byte[] img = req.files.isEmpty() ? (req.contentType.startsWith("image/") ? req.body : null)
                    : req.files.values().iterator().next();
            if (img == null || img.length == 0) return StubServers.fail("请选择图片");
            // Only a second byte 'P' and a third byte 'N' mark a PNG here; every other upload is
            // named .jpg, whatever its bytes are. The bytes stay in UPLOADS, in memory only.
            String ext = img.length > 3 && img[1] == 'P' && img[2] == 'N' ? "png" : "jpg";
            String path;
            synchronized (ShopApi.class) {
                path = "/static/upload/" + (++seq) + "." + ext;
            }
            UPLOADS.put(path, img);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("path", path);
            data.put("url", "https://" + req.host + path);
            return StubServers.ok("上传成功", data);
        });
        StubServers.route("/api/Rating/list", req -> {
            synchronized (ShopApi.class) {
                int id = num(req, "merchandiseId", 0);
                List<Object> found = new ArrayList<>();
                for (int i = RATINGS.size() - 1; i >= 0; i--) {
                    Map<String, Object> r = RATINGS.get(i);
                    if (id > 0 && (int) r.get("merchandiseId") != id) continue;
                    Map<String, Object> v = new LinkedHashMap<>(r);
                    List<String> urls = new ArrayList<>();
                    for (Object p : (List<?>) r.get("pic")) {
                        urls.add(p.toString().startsWith("/") ? "https://" + req.host + p : p.toString());
                    }
                    v.put("pic", urls);
                    found.add(v);
                }
                return StubServers.ok("", page(found, num(req, "from", 0), num(req, "limit", 10)));
            }
        });
    }

    private static synchronized Object create(StubServers.Request req) {
        Accounts.User u = Accounts.byToken(req.param("token"));
        if (u == null) return StubServers.fail(MemberApi.TOKEN_FAIL);
        JsonElement items = req.json().get("items");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
            return StubServers.fail("请选择商品");
        }
        Order o = new Order();
        o.address = req.param("address");
        o.name = req.param("name");
        o.tel = req.param("tel");
        Map<String, Object> stored = MemberApi.defaultAddress(u.token);
        if (stored != null && (MemberApi.blank(o.address) || MemberApi.blank(o.name) || MemberApi.blank(o.tel))) {
            o.address = (String) stored.get("addr");
            o.name = (String) stored.get("name");
            o.tel = (String) stored.get("tel");
        }
        if (MemberApi.blank(o.address) || MemberApi.blank(o.name) || MemberApi.blank(o.tel)) {
            return StubServers.fail("请填写收货地址");
        }
        Map<JsonObject, Integer> need = new java.util.IdentityHashMap<>();
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject it = e.getAsJsonObject();
            JsonObject g = it.has("merchandiseId") ? goods(it.get("merchandiseId").getAsInt()) : null;
            if (g == null) return StubServers.fail("商品不存在");
            JsonObject spec = spec(g, it.has("property") && !it.get("property").isJsonNull()
                    ? it.get("property").getAsString() : null);
            if (spec == null) return StubServers.fail("请选择规格");
            int count = it.has("count") ? it.get("count").getAsInt() : 0;
            if (count < 1) return StubServers.fail("请选择数量");
            need.merge(spec, count, Integer::sum);
            if (spec.get("stock").getAsInt() < need.get(spec)) return StubServers.fail(g.get("name").getAsString() + " 库存不足");
            o.lines.add(line(g, spec, count));
            o.payAmount += (int) o.lines.get(o.lines.size() - 1).get("price") * count;
        }
        need.forEach((spec, count) -> spec.addProperty("stock", spec.get("stock").getAsInt() - count));
        o.no = String.format("%1$tY%1$tm%1$td%1$tH%1$tM%1$tS%2$04d", new Date(), ++seq);
        o.createTime = now();
        o.guestMsg = req.param("guess");
        orders(u).add(o);
        return StubServers.ok("下单成功", List.of(o.view()));
    }

    private static synchronized Object submitRating(StubServers.Request req) {
        Accounts.User u = Accounts.byToken(req.param("token"));
        if (u == null) return StubServers.fail(MemberApi.TOKEN_FAIL);
        Order o = order(u, req.param("no"));
        if (o == null) return StubServers.fail("订单不存在");
        o.view();
        if (o.receiptTime == null) return StubServers.fail("确认收货后才能评价");
        if (o.ratingTime != null) return StubServers.fail("订单已评价");
        JsonElement items = req.json().get("items");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
            return StubServers.fail("请填写评价");
        }
        List<Map<String, Object>> made = new ArrayList<>();
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject it = e.getAsJsonObject();
            Map<String, Object> line = null;
            for (Map<String, Object> l : o.lines) {
                if (it.has("merchandiseId") && (int) l.get("merchandiseId") == it.get("merchandiseId").getAsInt()
                        && (!it.has("property") || l.get("property").equals(it.get("property").getAsString()))) line = l;
            }
            if (line == null) return StubServers.fail("订单中没有该商品");
            int star = it.has("star") ? it.get("star").getAsInt() : 0;
            if (star < 1 || star > 5) return StubServers.fail("请选择评分");
            List<String> pic = new ArrayList<>();
            if (it.has("pic") && it.get("pic").isJsonArray()) {
                for (JsonElement p : it.getAsJsonArray("pic")) pic.add(p.getAsString());
            }
            JsonObject g = goods((int) line.get("merchandiseId"));
            made.add(rating(g, spec(g, (String) line.get("property")), (int) line.get("count"), star,
                    it.has("msg") ? it.get("msg").getAsString() : "", pic, now(), u.nickname, u.phone));
        }
        RATINGS.addAll(made);
        o.ratingTime = now();
        return StubServers.ok("评价成功", null);
    }

    /** An order line of count pieces of these goods in this spec, priced as the shop sells it now. */
    private static Map<String, Object> line(JsonObject g, JsonObject spec, int count) {
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("merchandiseId", g.get("id").getAsInt());
        line.put("name", g.get("name").getAsString());
        line.put("property", spec.get("name").getAsString());
        line.put("price", spec.get("price").getAsInt() > 0 ? spec.get("price").getAsInt() : g.get("price").getAsInt());
        line.put("count", count);
        line.put("cover", spec.has("img") ? spec.get("img").getAsString() : g.get("cover").getAsString());
        return line;
    }

    private static Map<String, Object> rating(JsonObject g, JsonObject spec, int count, int star, String msg,
            List<String> pic, long time, String nickname, String mobile) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("merchandiseId", g.get("id").getAsInt());
        r.put("star", star);
        r.put("create_time", time);
        r.put("name", g.get("name").getAsString());
        r.put("property_name", spec.get("name").getAsString());
        r.put("price", spec.get("price").getAsInt() > 0 ? spec.get("price").getAsInt() : g.get("price").getAsInt());
        r.put("count", count);
        r.put("msg", msg);
        r.put("pic", pic);
        r.put("nickname", nickname);
        r.put("mobile", mobile);
        return r;
    }

    /** A goods entry as MerchandiseList/list answers it: title, detail and property as JSON text. */
    private static Map<String, Object> goodsView(JsonObject g) {
        int stock = 0;
        for (JsonElement s : g.getAsJsonArray("property")) stock += s.getAsJsonObject().get("stock").getAsInt();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.get("id").getAsInt());
        m.put("name", g.get("name").getAsString());
        m.put("price", g.get("price").getAsInt());
        m.put("sales", g.get("sales").getAsInt());
        m.put("stock", stock);
        m.put("cover", g.get("cover").getAsString());
        m.put("title", g.get("title").toString());
        m.put("detail", g.get("detail").toString());
        m.put("property", g.get("property").toString());
        return m;
    }

    private static JsonObject goods(int id) {
        for (JsonObject g : GOODS) if (g.get("id").getAsInt() == id) return g;
        return null;
    }

    /** The spec of these goods by name; without a name, the only spec (null if there are several). */
    private static JsonObject spec(JsonObject g, String name) {
        JsonArray all = g.getAsJsonArray("property");
        if (MemberApi.blank(name)) return all.size() == 1 ? all.get(0).getAsJsonObject() : null;
        for (JsonElement s : all) {
            if (s.getAsJsonObject().get("name").getAsString().equalsIgnoreCase(name.trim())) return s.getAsJsonObject();
        }
        return null;
    }

    private static Order order(Accounts.User u, String no) {
        for (Order o : orders(u)) if (o.no.equals(no)) return o;
        return null;
    }

    /** The user's orders, oldest first; on first use, the user's past orders from shop-orders.json. */
    private static List<Order> orders(Accounts.User u) {
        return ORDERS.computeIfAbsent(u.token, t -> {
            List<Order> list = new ArrayList<>();
            for (JsonElement e : pastOrders) {
                JsonObject p = e.getAsJsonObject();
                if (!u.phone.equals(p.get("mobile").getAsString())) continue;
                Order o = new Order();
                JsonObject ago = p.getAsJsonObject("ago");
                // The seed orders hold ages in seconds rather than times, so each is placed that
                // far before this user's first orders() call. For example, a create_time age of
                // 3600 makes the order one hour old at that moment.
                o.createTime = now() - ago.get("create_time").getAsLong();
                o.payTime = ago.has("pay_time") ? now() - ago.get("pay_time").getAsLong() : null;
                o.deliverTime = ago.has("deliver_time") ? now() - ago.get("deliver_time").getAsLong() : null;
                o.receiptTime = ago.has("receipt_time") ? now() - ago.get("receipt_time").getAsLong() : null;
                o.ratingTime = ago.has("rating_time") ? now() - ago.get("rating_time").getAsLong() : null;
                o.no = String.format("%1$tY%1$tm%1$td%1$tH%1$tM%1$tS%2$04d", new Date(o.createTime * 1000), ++seq);
                o.address = p.get("address").getAsString();
                o.name = p.get("name").getAsString();
                o.tel = p.get("tel").getAsString();
                o.guestMsg = p.get("guest_msg").getAsString();
                for (JsonElement i : p.getAsJsonArray("items")) {
                    JsonObject it = i.getAsJsonObject();
                    JsonObject g = goods(it.get("merchandiseId").getAsInt());
                    int count = it.get("count").getAsInt();
                    o.lines.add(line(g, spec(g, it.get("property").getAsString()), count));
                    o.payAmount += (int) o.lines.get(o.lines.size() - 1).get("price") * count;
                }
                list.add(o);
            }
            return list;
        });
    }

    private static List<Object> page(List<Object> all, int from, int size) {
        int a = Math.max(0, Math.min(from, all.size()));
        return new ArrayList<>(all.subList(a, Math.max(a, Math.min(all.size(), a + Math.max(0, size)))));
    }

    private static int num(StubServers.Request req, String name, int def) {
        try {
            return (int) Double.parseDouble(req.param(name).trim());
        } catch (RuntimeException absent) {
            return def;
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
