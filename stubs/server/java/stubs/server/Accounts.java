package stubs.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The stand-in's users, found by the token that sign-in issued them; each keeps its own wallet balance. */
public final class Accounts {
    /** One user of the stand-ins. Per-user state of the other APIs hangs off the token. */
    public static final class User {
        public final String phone;
        public final String token;
        public String nickname;
        public String avatar = "/static/avatar.png";
        /** Wallet balance in yuan. */
        public double money;

        User(String phone, String token) {
            this.phone = phone;
            this.token = token;
            this.nickname = "user" + phone.substring(Math.max(0, phone.length() - 4));
        }
    }

    private static final Map<String, User> BY_TOKEN = new ConcurrentHashMap<>();
    private static final Map<String, User> BY_PHONE = new ConcurrentHashMap<>();

    private Accounts() {
    }

    /** The user a token belongs to, or null for an unknown or missing token. */
    public static User byToken(String token) {
        return token == null ? null : BY_TOKEN.get(token);
    }

    /** The user with this phone, made on first sign-in with a new token (nickname and balance from accounts.json). */
    static synchronized User signIn(String phone) {
        User u = BY_PHONE.get(phone);
        if (u == null) {
            u = new User(phone, java.util.UUID.randomUUID().toString().replace("-", ""));
            com.google.gson.JsonObject seed = seed(phone);
            if (seed != null) {
                if (seed.has("nickname")) u.nickname = seed.get("nickname").getAsString();
                if (seed.has("avatar")) u.avatar = seed.get("avatar").getAsString();
                if (seed.has("money")) u.money = seed.get("money").getAsDouble();
            }
            BY_PHONE.put(phone, u);
            BY_TOKEN.put(u.token, u);
        }
        return u;
    }

    /** The entry of accounts.json for this phone, or null. */
    private static com.google.gson.JsonObject seed(String phone) {
        try {
            for (com.google.gson.JsonElement e : StubServers.data("accounts.json").getAsJsonArray()) {
                if (phone.equals(e.getAsJsonObject().get("mobile").getAsString())) return e.getAsJsonObject();
            }
        } catch (java.io.IOException noSeed) {
            // every phone starts empty
        }
        return null;
    }
}
