/*
 * Signs test users in on the stub server by writing the cached UserBean the way sign-in leaves it,
 * without driving the login screen. It also makes new mobile numbers and drives the send-code step
 * of code forms.
 */
package com.telvira.zhuzhuwang.mine;

import android.view.View;
import android.widget.EditText;

import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.Screens;

import stubs.server.Accounts;
import stubs.server.StubServer;

/** A new user of the stub server, signed in as the app keeps a signed-in user (its cached UserBean). */
public final class MineUser {
    private MineUser() {
    }

    public static Accounts.User signIn() {
        return signIn(null);
    }

    /** A user with the nickname, signed in on the app (as sign-in leaves the cache). */
    public static Accounts.User signIn(String nickName) {
        StubServer server = StubServer.shared();
        Accounts.User user = Accounts.create(server, newMobile(), "secret1");
        if (nickName != null) {
            user.nickName = nickName;
        }
        UserBean bean = new UserBean();
        bean.userId = user.userId;
        bean.token = Accounts.signIn(server, user);
        bean.mobile = user.mobile;
        bean.nickName = nickName;
        bean.saveToCache();
        return user;
    }

    /** A mobile number no user of the stub server has yet. */
    public static String newMobile() {
        // "139" plus the nanosecond clock modulo 100000000, zero-padded to 8 digits. A clock
        // ending in 123 gives "13900000123", 11 digits in all.
        return String.format("139%08d", System.nanoTime() % 100000000);
    }

    /** Types the mobile number, has a code sent to it and types the code the phone got. */
    public static void enterCode(EditText mobileInput, View.OnClickListener send, EditText codeInput, String mobile) {
        mobileInput.setText(mobile);
        // The send listener gets a null view. The settle lets the send request reach the stub
        // server before its code is read back.
        send.onClick(null);
        Screens.settle();
        codeInput.setText(Accounts.codeOf(StubServer.shared(), mobile));
    }
}
