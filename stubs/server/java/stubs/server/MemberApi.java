/*
 * Answers the member routes from in-memory maps only: one six-digit code per mobile, kept until a
 * sign-in with the matching code removes it, and one address list per token. None of it outlives
 * this JVM.
 */
package stubs.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the shop server's member calls (https://www.shop.example/api/Member/...): sign-in by SMS code
 * (the code is printed on this console instead of sent), sign-in by token, and the user's delivery addresses.
 */
final class MemberApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final Map<String, List<Map<String, Object>>> ADDRESSES = new ConcurrentHashMap<>();
    static final String TOKEN_FAIL = "token失效，请重新登陆";

    private MemberApi() {
    }

    static void register() {
        StubServers.route("/api/Member/sendsm", req -> {
            String mobile = req.param("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) return StubServers.fail("请输入正确的手机号");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            CODES.put(mobile, code);
            System.out.println("SMS code for " + mobile + ": " + code);
            return StubServers.ok("验证码已发送", null);
        });
        StubServers.route("/api/Member/smlogin", req -> {
            String mobile = req.param("mobile");
            String code = mobile == null ? null : CODES.get(mobile);
            if (code == null) return StubServers.fail("请先获取验证码");
            if (!code.equals(req.param("code"))) return StubServers.fail("验证码错误");
            CODES.remove(mobile);
            return StubServers.ok("登录成功", user(Accounts.signIn(mobile)));
        });
        StubServers.route("/api/Member/tklogin", req -> {
            Accounts.User u = Accounts.byToken(req.param("token"));
            return u == null ? StubServers.fail(TOKEN_FAIL) : StubServers.ok("登录成功", user(u));
        });
        StubServers.route("/api/Member/SetAddress", req -> {
            Accounts.User u = Accounts.byToken(req.param("token"));
            if (u == null) return StubServers.fail(TOKEN_FAIL);
            String name = req.param("name");
            String tel = req.param("tel");
            String addr = req.param("addr");
            if (blank(name) || blank(tel) || blank(addr)) return StubServers.fail("请填写完整的收货信息");
            List<Map<String, Object>> list = ADDRESSES.computeIfAbsent(u.token, t -> new ArrayList<>());
            synchronized (list) {
                boolean isDefault = list.isEmpty() || "true".equals(req.param("default")) || "1".equals(req.param("default"));
                Map<String, Object> a = null;
                for (Map<String, Object> old : list) {
                    if (String.valueOf(old.get("id")).equals(req.param("id"))) a = old;
                    if (isDefault) old.put("default", false);
                }
                if (a == null) {
                    a = new LinkedHashMap<>();
                    a.put("id", list.isEmpty() ? 1 : (int) list.get(list.size() - 1).get("id") + 1);
                    list.add(a);
                }
                a.put("name", name);
                a.put("tel", tel);
                a.put("addr", addr);
                a.put("default", isDefault || Boolean.TRUE.equals(a.get("default")));
                return StubServers.ok("保存成功", new ArrayList<>(list));
            }
        });
    }

    /** The user's default delivery address (name, tel, addr, ...), or null when none is stored. */
    static Map<String, Object> defaultAddress(String token) {
        List<Map<String, Object>> list = ADDRESSES.get(token);
        if (list == null) return null;
        synchronized (list) {
            for (Map<String, Object> a : list) if (Boolean.TRUE.equals(a.get("default"))) return a;
            return list.isEmpty() ? null : list.get(0);
        }
    }

    /** What sign-in answers: the token and the user. */
    private static Map<String, Object> user(Accounts.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", u.token);
        m.put("mobile", u.phone);
        m.put("nickname", u.nickname);
        m.put("avatar", u.avatar);
        m.put("money", WalletApi.yuan(u.money));
        m.put("address", defaultAddress(u.token));
        return m;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
