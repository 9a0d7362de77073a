package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The stub server's accounts: users, their sign-in tokens and the verify codes sent to mobile numbers,
 * kept in the server's memory. Every part's endpoints find the signed-in user of a request with
 * {@link #userOf}; the app sends {@code token} and {@code userId} with each request once signed in.
 */
public final class Accounts {

    /** Answer code of a request whose token is missing or has run out: the app asks for a new sign-in. */
    public static final int SIGNED_OUT = 1004;

    /** One user of the server. Roles (shops, partners, companies) are maps in the shapes the app's beans read. */
    public static class User {
        public final String userId;
        public String mobile;
        public String password;
        public String payPassword;
        public String nickName;
        public String realName;
        public String headImg;
        public String openId;
        public String token;
        public final List<Map<String, Object>> shops = new ArrayList<>();
        public final List<Map<String, Object>> partners = new ArrayList<>();
        public final List<Map<String, Object>> companies = new ArrayList<>();

        User(String userId, String mobile) {
            this.userId = userId;
            this.mobile = mobile;
            this.nickName = mobile;
        }

        /** The user as the app's UserBean reads it. */
        public Map<String, Object> toMap() {
            Map<String, Object> map = ok("", "userId", userId, "token", token,
                    "nickName", nickName, "realName", realName, "mobile", mobile, "headImg", headImg,
                    "isPayPwd", payPassword == null ? 0 : 1);
            if (!shops.isEmpty()) map.put("shop", shops.get(0));
            if (!partners.isEmpty()) map.put("partner", partners.get(0));
            if (!companies.isEmpty()) map.put("company", companies.get(0));
            return map;
        }
    }

    private static class State {
        final Map<String, User> byId = new ConcurrentHashMap<>();
        final Map<String, User> byMobile = new ConcurrentHashMap<>();
        final Map<String, User> byToken = new ConcurrentHashMap<>();
        final Map<String, String> codes = new ConcurrentHashMap<>();
    }

    private Accounts() {
    }

    private static State state(StubServer s) {
        return s.state("accounts", State::new);
    }

    /** The signed-in user of a request (its {@code token}, and {@code userId} where sent), or null. */
    public static User userOf(StubServer s, StubServer.Request request) {
        String token = request.get("token");
        User user = token == null ? null : state(s).byToken.get(token);
        String userId = request.get("userId");
        if (user == null || (userId != null && !userId.isEmpty() && !userId.equals(user.userId))) {
            return null;
        }
        return user;
    }

    public static User byId(StubServer s, String userId) {
        return userId == null ? null : state(s).byId.get(userId);
    }

    public static User byMobile(StubServer s, String mobile) {
        return mobile == null ? null : state(s).byMobile.get(mobile);
    }

    public static User byOpenId(StubServer s, String openId) {
        for (User user : state(s).byId.values()) {
            if (openId != null && openId.equals(user.openId)) {
                return user;
            }
        }
        return null;
    }

    /** Creates a user with a mobile number and password (null when the number is taken). */
    public static synchronized User create(StubServer s, String mobile, String password) {
        State state = state(s);
        if (mobile == null || state.byMobile.containsKey(mobile)) {
            return null;
        }
        User user = new User(String.valueOf(state.byId.size() + 1), mobile);
        user.password = password;
        state.byId.put(user.userId, user);
        state.byMobile.put(mobile, user);
        return user;
    }

    /** Gives the user a new token (the old one stops working) and returns it. */
    public static String signIn(StubServer s, User user) {
        State state = state(s);
        if (user.token != null) {
            state.byToken.remove(user.token);
        }
        user.token = UUID.randomUUID().toString().replace("-", "");
        state.byToken.put(user.token, user);
        return user.token;
    }

    public static void signOut(StubServer s, User user) {
        if (user.token != null) {
            state(s).byToken.remove(user.token);
            user.token = null;
        }
    }

    /** Sends (keeps) a new four-digit verify code (the app's code fields take four) for a mobile number and returns it. */
    public static String sendCode(StubServer s, String mobile) {
        String code = String.valueOf(ThreadLocalRandom.current().nextInt(1000, 10000));
        state(s).codes.put(mobile, code);
        return code;
    }

    /** The last code sent to a number, as the phone that receives it would show it. */
    public static String codeOf(StubServer s, String mobile) {
        return mobile == null ? null : state(s).codes.get(mobile);
    }

    /** Whether a code is the one last sent to this number; a matched code is used up when {@code use}. */
    public static boolean checkCode(StubServer s, String mobile, String code, boolean use) {
        String sent = codeOf(s, mobile);
        boolean ok = sent != null && sent.equals(code);
        if (ok && use) {
            state(s).codes.remove(mobile);
        }
        return ok;
    }

    /** A plain answer: its info with code 0 and a message, plus any keys and values. */
    public static Map<String, Object> ok(String message, Object... keysAndValues) {
        Map<String, Object> map = fail(0, message);
        map.putAll(StubServer.map(keysAndValues));
        return map;
    }

    /** A refusal: its info with a non-zero code and the message that the app shows. */
    public static Map<String, Object> fail(int code, String message) {
        return StubServer.map("info", StubServer.map("code", code, "name", message));
    }

    /** The answer to a request that needs a signed-in user and has none. */
    public static Map<String, Object> signedOut() {
        return fail(SIGNED_OUT, "Please sign in");
    }
}
