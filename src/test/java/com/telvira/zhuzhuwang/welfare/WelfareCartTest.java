/*
 * Opens the welfare cart and a welfare item's page directly through Screens.open, then checks that
 * the cart's select-all button sets the binding's selected flag and that the item page's back
 * control finishes the page.
 */
package com.telvira.zhuzhuwang.welfare;

import android.content.Intent;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.databinding.ActivityShoppingCartBinding;
import com.telvira.zhuzhuwang.welfare.cart.ShoppingCartActivity;
import com.telvira.zhuzhuwang.welfare.info.WelfareInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * The welfare cart, opened directly: nothing in the program opens it (Mine's binding keeps its
 * listener but puts it on no view). Its list is placeholder data kept on the phone and starts
 * empty: the select-all button turns on. A welfare item's page, opened directly too, goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class WelfareCartTest {

    @Test
    public void welfareCartOpensAndSelectsAll() {
        ShoppingCartActivity cart = Screens.open(ShoppingCartActivity.class, new Intent());
        // With the list empty there are no items to select, so the test checks only the flag on
        // the binding.
        assertTrue(Screens.click(cart, cart.getString(R.string.welfare_select_all)));
        Screens.idle();
        ActivityShoppingCartBinding binding = Screens.binding(cart);
        // The binding's selected value is what the select-all control shows as on.
        assertTrue(binding.isSelected());
    }

    @Test
    public void welfareInfoGoesBack() {
        WelfareInfoActivity info = Screens.open(WelfareInfoActivity.class, new Intent());
        // The back control is found by the text of the index_back string.
        assertTrue(Screens.tap(info, info.getString(R.string.index_back)));
        assertTrue(info.isFinishing());
    }
}
