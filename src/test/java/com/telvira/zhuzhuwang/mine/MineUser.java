package com.telvira.zhuzhuwang.mine;

import com.telvira.resource.network.bean.UserBean;

import stubs.server.Accounts;
import stubs.server.StubServer;

/** A new user of the stub server, signed in as the app keeps a signed-in user (its cached UserBean). */
public final class MineUser {
    private MineUser() {
    }

    public static Accounts.User signIn() {
        StubServer server = StubServer.shared();
        Accounts.User user = Accounts.create(server, "13" + (System.nanoTime() % 1000000000L), "secret1");
        UserBean bean = new UserBean();
        bean.userId = user.userId;
        bean.token = Accounts.signIn(server, user);
        bean.saveToCache();
        return user;
    }
}
