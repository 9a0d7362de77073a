package com.telvira.zhuzhuwang.business;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.network.bean.ShopBean;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.Screens;

import java.util.Map;

import stubs.server.Accounts;
import stubs.server.BusinessEndpoints;
import stubs.server.StubServer;

/** A signed-in merchant whose shop the stub server keeps, and a buyer, for the merchant screens' tests. */
final class Merchant {
    final StubServer server = StubServer.shared();
    final Accounts.User owner;
    final Accounts.User buyer;
    final BusinessEndpoints.Shop shop;

    Merchant() {
        owner = Accounts.create(server, "139" + System.nanoTime() % 100000000, "secret");
        Map<String, Object> entry = StubServer.map("shopId", "m" + owner.userId, "shopName", "Noodle House", "logo", "",
                "address", "1 Main St", "telphone", "0571-1", "partnerId", "9");
        owner.shops.add(entry);
        Accounts.signIn(server, owner);
        shop = BusinessEndpoints.shopOf(server, owner);
        buyer = Accounts.create(server, "137" + System.nanoTime() % 100000000, "secret");

        UserBean user = new UserBean();
        user.userId = owner.userId;
        user.token = owner.token;
        user.mobile = owner.mobile;
        user.shop = new ShopBean();
        user.shop.shopId = "m" + owner.userId;
        user.shop.shopName = "Noodle House";
        user.shop.partnerId = "9";
        user.saveToCache();
    }

    /** Clicks a row of the screen's list and opens the screen it starts, with the intent it starts it by. */
    static Activity follow(Activity from, int row) {
        clickRow(from, row);
        Intent next = Screens.nextStarted(from);
        try {
            return Screens.open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The data binding of a screen's content. */
    static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The data binding of a dialog's content, once the clock has moved on for the dialog's bindings. */
    static <T extends ViewDataBinding> T binding(Dialog dialog) {
        Screens.idle();
        return DataBindingUtil.getBinding(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Clicks the row at a position of the screen's shown list, as a finger on it does. */
    static void clickRow(Activity activity, int position) {
        row(activity, position).performClick();
        Screens.idle();
    }

    /** The row at a position of the screen's shown list. */
    static View row(Activity activity, int position) {
        View row = row(activity.getWindow().getDecorView(), position);
        if (row == null) {
            throw new AssertionError("no row " + position + " in " + Screens.shown(activity));
        }
        return row;
    }

    private static View row(View view, int position) {
        if (view instanceof RecyclerView && view.isShown()) {
            RecyclerView.ViewHolder row = ((RecyclerView) view).findViewHolderForAdapterPosition(position);
            if (row != null) return row.itemView;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = row(((ViewGroup) view).getChildAt(i), position);
                if (row != null) return row;
            }
        }
        return null;
    }
}
