/*
 * Hosts a CartFragment in flContent under a title bar whose action switches the cart between
 * normal and edit mode. The fragment is created only on a fresh start; after recreation the
 * restored instance is looked up instead. The local editing flag is flipped on each tap and pushed
 * to that fragment.
 */
package com.telvira.zhuzhuwang.index.store.goods.cart;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.cart.CartFragment;
import com.telvira.zhuzhuwang.databinding.ActivityShoppingCart2Binding;

public class ShoppingCartActivity extends BaseActivity {

    ActivityShoppingCart2Binding binding;
    private CartFragment cartFragment;
    private boolean editing = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding  = DataBindingUtil.setContentView(this,R.layout.activity_shopping_cart2);
        binding.setPresenter(createBackNavigation());
        // The fragment manager restores its fragments on recreation, so adding a new one here
        // would put a second cart in flContent; fetching the restored one keeps setEditMode
        // reaching the visible fragment.
        if (savedInstanceState == null) {
            showCartFragment();
        } else {
            cartFragment = (CartFragment) getSupportFragmentManager().findFragmentById(R.id.flContent);
        }
        setupEditAction();

    }

    private void showCartFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        cartFragment = new CartFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("forceRefresh",true);
        cartFragment.setArguments(arguments);

        transaction.add(R.id.flContent,cartFragment);
        transaction.commit();
    }

    private void setupEditAction(){
        final TitleBarConfig config = TitleBarConfig.fromTitleRes(getContext(),R.string.edit,ContextCompat.getColor(getContext(), android.R.color.white));
        config.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is chosen from the old state before the flip: when not editing it
                // becomes complete and editing turns true, and the next tap restores edit. Setting
                // the view model again refreshes the bound title.
                config.setTitle(editing ? getResources().getString(R.string.edit) : getResources().getString(R.string.complete));
                editing = !editing;
                binding.setViewModel(config);
                cartFragment.setEditMode(editing);
            }
        });
        binding.setViewModel(config);
    }

}
