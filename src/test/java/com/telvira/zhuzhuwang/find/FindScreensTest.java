/*
 * Opens home's find tab on a device placed, through IndexScreensTest, in an opened region and at
 * the first gift marker's point. The tests then work the tab's filter dialog, the gift map and the
 * footprint map. Because the device sits on the first gift marker, the gift map starts centred on
 * that marker, so a tap at its middle hits it. The locate button is tested by moving the map away
 * and back. The footprint map is reached through the find fragment's child fragments, since it is
 * a page inside that tab.
 */
package com.telvira.zhuzhuwang.find;

import static com.telvira.zhuzhuwang.Screens.binding;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.databinding.FragmentFindBinding;
import com.telvira.zhuzhuwang.databinding.HomeBinding;
import com.telvira.zhuzhuwang.find.map.MapFragment;
import com.telvira.zhuzhuwang.gift.find.shop.FindShopDialog;
import com.telvira.zhuzhuwang.home.HomeActivity;
import com.telvira.zhuzhuwang.index.IndexScreensTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Home's find tab: its filter dialog, the gift map whose gift markers open the shop dialog, and the
 * footprint map centred on the device, on the map stand-in with the device's last known position.
 */
@RunWith(RobolectricTestRunner.class)
public class FindScreensTest {

    /**
     * The home activity opened with the find tab selected, built fresh before each test.
     */
    private HomeActivity home;

    @Before
    public void openFindTab() {
        // An opened region, so home shows no region dialog.
        IndexScreensTest.selectRegion(true);
        // the first gift marker's point
        IndexScreensTest.locateDevice(24.498489379882812, 118.20116424560547);
        home = Screens.open(HomeActivity.class, new Intent());
        ((HomeBinding) binding(home)).getHomeClick().onClick(null);
        // Settling lets the find tab build its pages and load the markers.
        Screens.settle();
    }

    @Test
    public void findTabFilterShowsItsChoices() {
        String shown = Screens.shown(home);
        // The find tab's two page titles, find and footprint, side by side.
        assertTrue(shown, shown.contains("[发现][足迹]"));
        FragmentFindBinding find = android.databinding.DataBindingUtil.findBinding(
                home.findViewById(com.telvira.zhuzhuwang.R.id.tabLayoutFind));
        find.getPresenter().getLeftClickListener().onClick(null);
        Screens.idle();
        Dialog filter = ShadowDialog.getLatestDialog();
        assertTrue(filter.isShowing());
        // The filter lists nine choices.
        assertEquals(9, Screens.find(filter.getWindow().getDecorView(), RecyclerView.class).getAdapter().getItemCount());
        // Cancel must be found and clicked; on failure the message shows the dialog's texts.
        assertTrue(Screens.shown(filter), Screens.click(filter.getWindow().getDecorView(), home.getString(com.telvira.zhuzhuwang.R.string.cancel)));
        assertFalse(filter.isShowing());
    }

    @Test
    public void aGiftMarkerOpensTheShopDialog() {
        MapView map = Screens.find(home.getWindow().getDecorView(), MapView.class);
        // The map is centred on the device, which sits on the first gift marker, so its middle is
        // where that marker is drawn.
        float x = map.getWidth() / 2f, y = map.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point 50 ms apart make a tap.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Screens.idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof FindShopDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theLocateButtonBringsTheGiftMapBackToTheDevice() {
        MapView map = Screens.find(home.getWindow().getDecorView(), MapView.class);
        // Moves the map away from the device so the button has somewhere to bring it back from.
        map.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(30.0, 120.0)));
        // Both pages have maps with locate buttons, so only a shown ImageView made from the locate
        // drawable is taken.
        View locate = Screens.find(home.getWindow().getDecorView(), ImageView.class, shown -> shown.isShown()
                && shadowOf(shown.getDrawable()).getCreatedFromResId() == com.telvira.zhuzhuwang.R.drawable.position_ic_locate);
        // A laid-out height shows the button is really visible, not only present.
        assertTrue(locate.getHeight() > 0);
        locate.performClick();
        Screens.settle();
        // Back at the device's latitude, 24.498489..., within 0.0001.
        assertEquals(24.4985, map.getMap().getMapStatus().target.latitude, 0.0001);
    }

    @Test
    public void footprintMapCentresOnTheDevice() {
        MapView map = null;
        // The footprint map is a MapFragment among the find fragment's children; if none is found,
        // map stays null and the assertion below throws.
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof FindFragment) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (page instanceof MapFragment) {
                        map = Screens.find(page.getView(), MapView.class);
                    }
                }
            }
        }
        // Both coordinates match the device's position, 24.498489... and 118.201164..., within
        // 0.0001.
        assertEquals(24.4985, map.getMap().getMapStatus().target.latitude, 0.0001);
        assertEquals(118.2012, map.getMap().getMapStatus().target.longitude, 0.0001);
    }
}
