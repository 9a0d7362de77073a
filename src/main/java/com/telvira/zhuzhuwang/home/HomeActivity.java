/*
 * Sets up the home screen: a pager of five tab fragments and a tab bar whose buttons each move the
 * pager and the bar's selection together through switchTo. The screen starts on the index tab. On
 * a fresh start only, it also opens the store page when the launching intent carries a store id.
 */
package com.telvira.zhuzhuwang.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.cart.CartFragment;
import com.telvira.zhuzhuwang.databinding.HomeBinding;
import com.telvira.zhuzhuwang.find.FindFragment;
import com.telvira.zhuzhuwang.index.IndexFragment;
import com.telvira.zhuzhuwang.mall.MallFragment;
import com.telvira.zhuzhuwang.mine.MineFragment;

/**
 * Home: the app's tabs in a pager that only the tab bar turns. Tab indexes follow the bar:
 * index 0, mall 1, the center page 2, cart 3, mine 4. A store id handed on by the splash (from a
 * shared link) opens that store's page over home.
 */
public class HomeActivity extends BaseActivity {
    public static final int TAB_INDEX = 0;
    public static final int TAB_MALL = 1;
    public static final int TAB_CENTER = 2;
    public static final int TAB_CART = 3;
    public static final int TAB_MINE = 4;

    private HomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);

        // With five pages, a limit of four keeps every other page alive, so switching tabs does
        // not recreate a fragment's view.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return createTab(position);
            }

            @Override
            public int getCount() {
                // Five pages, one for each tab constant from 0 to TAB_MINE.
                return TAB_MINE + 1;
            }
        });
        binding.setIndexClick(tabClick(TAB_INDEX));
        binding.setMallClick(tabClick(TAB_MALL));
        binding.setHomeClick(tabClick(TAB_CENTER));
        binding.setCartClick(tabClick(TAB_CART));
        binding.setMineClick(tabClick(TAB_MINE));
        // Also runs after a restore, so the screen always shows the index tab after onCreate.
        switchTo(TAB_INDEX);

        String storeId = getIntent().getStringExtra("store_id");
        // A non-null savedInstanceState means the activity is being recreated, and skipping then
        // keeps the store page from opening a second time; an empty or missing extra opens
        // nothing.
        if (savedInstanceState == null && !TextUtils.isEmpty(storeId)) {
            ProviderBase.instance.toStoreInfo(this, storeId);
        }
    }

    private Fragment createTab(int position) {
        switch (position) {
            case TAB_INDEX:
                return new IndexFragment();
            case TAB_MALL:
                return new MallFragment();
            case TAB_CENTER:
                return new FindFragment();
            case TAB_CART:
                return new CartFragment();
            // Any position other than 0 to 3 lands here; the adapter reaches it only with 4.
            default:
                return new MineFragment();
        }
    }

    private View.OnClickListener tabClick(final int tab) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTo(tab);
            }
        };
    }

    /**
     * Called by the index tab to show the mall.
     */
    public void switchToMall() {
        switchTo(TAB_MALL);
    }

    private void switchTo(int tab) {
        // Passing false jumps without the page scroll animation; setTabIndex then hands the same
        // tab to the bar's binding, so the bar stays in step with the page.
        binding.viewPager.setCurrentItem(tab, false);
        binding.setTabIndex(tab);
    }
}
