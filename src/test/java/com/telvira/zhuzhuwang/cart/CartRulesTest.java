/*
 * Plain JUnit tests of ShoppingCartStoreItemBean's running total. updateTotal checks or unchecks
 * one goods by id, price and quantity, and returns whether every goods of the store is now
 * checked. selectAll checks or clears them all. Both keep goodsNums, a map from goods id to
 * quantity string, in step with the total.
 */
package com.telvira.zhuzhuwang.cart;

import com.telvira.zhuzhuwang.cart.bean.CartGoodsItemBean;
import com.telvira.zhuzhuwang.cart.bean.ShoppingCartStoreItemBean;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The store total that settling a cart store rests on: checking goods one by one or all at once.
 */
public class CartRulesTest {

    /**
     * Price and quantity are strings, as the bean holds them.
     */
    private static CartGoodsItemBean goods(String id, String price, String num) {
        CartGoodsItemBean item = new CartGoodsItemBean();
        item.goodsId = id;
        item.price = price;
        item.goodsNum = num;
        return item;
    }

    /**
     * Two goods, priced 0.1 and 0.2, one of each.
     */
    private static ShoppingCartStoreItemBean store() {
        ShoppingCartStoreItemBean store = new ShoppingCartStoreItemBean();
        store.goods = new ArrayList<>();
        store.goods.add(goods("1", "0.1", "1"));
        store.goods.add(goods("2", "0.2", "1"));
        return store;
    }

    @Test
    public void checkingGoodsOneByOneAddsThemRoundedAndTellsWhenAllAreChecked() {
        ShoppingCartStoreItemBean store = store();
        // Checking goods 1 alone returns false; checking goods 2 as well returns true, since both
        // are then checked.
        assertFalse(store.updateTotal(true, "1", "0.1", "1"));
        assertTrue(store.updateTotal(true, "2", "0.2", "1"));
        // A zero delta is intended: in double arithmetic 0.1 + 0.2 is 0.30000000000000004, so an
        // exact 0.3 shows the total is rounded.
        assertEquals(0.3, store.getTotalPrice(), 0);
        assertFalse(store.updateTotal(false, "1", "0.1", "1"));
        assertEquals(0.2, store.getTotalPrice(), 0);
        // Only goods 2 is left in goodsNums once goods 1 is unchecked.
        assertEquals(1, store.goodsNums.size());
    }

    @Test
    public void checkingAllSumsEveryGoodsAndUncheckingClears() {
        ShoppingCartStoreItemBean store = store();
        store.goods.add(goods("3", "12.5", "2"));
        store.selectAll(true);
        // The sum is 0.1 + 0.2 + 12.5 × 2 = 25.3, compared within 1e-9.
        assertEquals(25.3, store.getTotalPrice(), 1e-9);
        // goodsNums keeps the quantity as given, "2", under goods id "3".
        assertEquals("2", store.goodsNums.get("3"));
        store.selectAll(false);
        assertEquals(0, store.getTotalPrice(), 0);
        assertTrue(store.goodsNums.isEmpty());
    }
}
