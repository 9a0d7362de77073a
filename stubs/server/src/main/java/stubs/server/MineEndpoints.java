package stubs.server;

import java.util.Map;

import stubs.server.Accounts.User;

/** Endpoints of the mine tab and the user's account: sign-in, register, verify codes, passwords, user info. */
final class MineEndpoints {

    private MineEndpoints() {
    }

    static void register(StubServer s) {
        accounts(s);
    }

    private static void accounts(StubServer s) {
        s.on("getValicode", r -> {
            String mobile = r.get("mobile");
            if (mobile == null || mobile.isEmpty()) {
                return Accounts.fail(1, "Mobile number missing");
            }
            Accounts.sendCode(s, mobile);
            return Accounts.ok("Code sent");
        });
        s.on("checkCode", r -> Accounts.checkCode(s, r.get("mobile"), r.get("code"), false)
                ? Accounts.ok("") : Accounts.fail(1, "Wrong verify code"));
        s.on("getRegAgreement", r -> Accounts.ok("", "url", s.baseUrl() + "regAgreement.action"));
        s.on("login", r -> {
            User user = Accounts.byMobile(s, r.get("mobile"));
            if (user == null || user.password == null || !user.password.equals(r.get("password"))) {
                return Accounts.fail(1, "Wrong mobile number or password");
            }
            return signedIn(s, user);
        });
        s.on("register", r -> {
            String mobile = r.get("mobile");
            if (!Accounts.checkCode(s, mobile, r.get("code"), true)) {
                return Accounts.fail(1, "Wrong verify code");
            }
            User user = Accounts.create(s, mobile, r.get("password"));
            if (user == null) {
                return Accounts.fail(1, "Mobile number already registered");
            }
            return signedIn(s, user);
        });
        s.on("loginByValicode", r -> {
            User user = byCode(s, r);
            return user == null ? Accounts.fail(1, "Wrong verify code") : signedIn(s, user);
        });
        s.on("oauthLogin", r -> {
            String openId = r.get("openId");
            if (openId == null || openId.isEmpty()) {
                return Accounts.fail(1, r.get("type"));
            }
            User user = Accounts.byOpenId(s, openId);
            if (user == null) {
                // not bound to a mobile number yet: no token, the app asks for one
                return Accounts.ok("", "userId", openId, "nickName", r.get("nickName"), "headImg", r.get("headImg"));
            }
            return signedIn(s, user);
        });
        s.on("oauthBindUser", r -> {
            User user = byCode(s, r);
            if (user == null) {
                return Accounts.fail(1, "Wrong verify code");
            }
            user.openId = r.get("openId");
            return signedIn(s, user);
        });
        s.on("initPassword", r -> {
            String mobile = r.get("mobile");
            User user = Accounts.byMobile(s, mobile);
            if (user == null) {
                return Accounts.fail(1, "Mobile number not registered");
            }
            if (!Accounts.checkCode(s, mobile, r.get("code"), true)) {
                return Accounts.fail(1, "Wrong verify code");
            }
            user.password = r.get("password");
            return Accounts.ok("Password reset");
        });
        s.on("exit", r -> {
            User user = Accounts.userOf(s, r);
            if (user != null) {
                Accounts.signOut(s, user);
            }
            return Accounts.ok("");
        });
        s.on("saveUser", r -> {
            User user = Accounts.userOf(s, r);
            if (user == null) {
                return Accounts.signedOut();
            }
            Map<String, String> p = r.params;
            if (p.containsKey("headImg")) user.headImg = p.get("headImg");
            if (p.containsKey("nickName")) user.nickName = p.get("nickName");
            if (p.containsKey("realName")) user.realName = p.get("realName");
            return Accounts.ok("Saved");
        });
        s.on("updatePassword", r -> {
            User user = Accounts.userOf(s, r);
            if (user == null) {
                return Accounts.signedOut();
            }
            if (user.password != null && !user.password.equals(r.get("oldPassword"))) {
                return Accounts.fail(1, "Wrong old password");
            }
            user.password = r.get("password");
            return Accounts.ok("Password changed");
        });
        s.on("initWithdrawPwd", r -> {
            User user = Accounts.userOf(s, r);
            if (user == null) {
                return Accounts.signedOut();
            }
            if (!Accounts.checkCode(s, user.mobile, r.get("code"), true)) {
                return Accounts.fail(1, "Wrong verify code");
            }
            user.payPassword = r.get("password");
            return Accounts.ok("Payment password set");
        });
        s.on("getUserInfo", r -> {
            User user = Accounts.userOf(s, r);
            return user == null ? Accounts.signedOut() : user.toMap();
        });
    }

    /** The user of the request's mobile number (created on first use) when its verify code matches, else null. */
    private static User byCode(StubServer s, StubServer.Request r) {
        String mobile = r.get("mobile");
        if (!Accounts.checkCode(s, mobile, r.get("code"), true)) {
            return null;
        }
        User user = Accounts.byMobile(s, mobile);
        return user != null ? user : Accounts.create(s, mobile, null);
    }

    private static Map<String, Object> signedIn(StubServer s, User user) {
        Accounts.signIn(s, user);
        return user.toMap();
    }
}
