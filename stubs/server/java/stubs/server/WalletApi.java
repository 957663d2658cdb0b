package stubs.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the wallet calls of the app's Retrofit interface (HttpManage, base https://www.shop.example/api/):
 * the balance in yuan, and payments, which go through {@link Billing} and so answer unpaid unless a test says so.
 * Form-encoded POSTs; a bad token is answered with the fault text the callers compare, "请重新登陆".
 */
final class WalletApi {
    static final String RELOGIN = "请重新登陆";

    private WalletApi() {
    }

    static void register() {
        StubServers.route("/api/Wallet/getM", req -> {
            Accounts.User u = Accounts.byToken(req.param("token"));
            if (u == null) return StubServers.fail(RELOGIN);
            Map<String, Object> m = StubServers.ok("", null);
            m.put("money", yuan(u.money));
            return m;
        });
        StubServers.route("/api/Wallet/store", req -> pay(req, "pay merchant " + req.param("user_id"), -1));
        StubServers.route("/api/Wallet/recharge", req -> pay(req, "recharge", 1));
    }

    /** A wallet payment (sign -1: out of the balance) or recharge (sign 1: into it), if billing says it was paid. */
    private static Object pay(StubServers.Request req, String what, int sign) {
        Accounts.User u = Accounts.byToken(req.param("token"));
        if (u == null) return StubServers.fail(RELOGIN);
        double money;
        try {
            money = Double.parseDouble(req.param("money"));
        } catch (RuntimeException e) {
            return StubServers.fail("金额有误");
        }
        if (!(money > 0)) return StubServers.fail("金额有误");
        synchronized (u) {
            if (!Billing.current().pay(u, what, money)) return StubServers.fail("未支付");
            if (sign < 0 && money > u.money + 1e-9) return StubServers.fail("余额不足");
            u.money = Math.round((u.money + sign * money) * 100) / 100.0;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("money", yuan(money));
            data.put("balance", yuan(u.money));
            return StubServers.ok("支付成功", data);
        }
    }

    static String yuan(double v) {
        return String.format("%.2f", v);
    }
}
