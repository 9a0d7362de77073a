package com.telvira.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.valdevia.library.router.loader.ModuleLoader;
import cn.valdevia.library.router.Router;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.telvira.express.bean.ExpressItemBean;
import com.telvira.resource.network.MediaTypes;
import com.telvira.zhuzhuwang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ExpressTest {

    @Before
    public void setUp() {
        SoLoader.setInTestMode();
        Fresco.initialize(RuntimeEnvironment.getApplication());
        Router.init(RuntimeEnvironment.getApplication(), new ModuleLoader() {
            @Override
            public void loadModules(List<String> keys) {
                keys.add("app");
            }
        }, false);
        MediaTypes.setBaseUrl(StubServer.shared().baseUrl());
    }

    private static void waitFor(RecyclerView list, int count) throws InterruptedException {
        for (int i = 0; i < 60 && (list.getAdapter().getItemCount() != count || ((com.belvebex.library.refresh.RecyclerAdapter) list.getAdapter()).isRefreshing()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
    }

    @Test
    public void listsSearchesAndPicksACompany() throws Exception {
        // the status row loads with an endless animation, which a running choreographer never finishes
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        ExpressListActivity activity = Robolectric.buildActivity(ExpressListActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerViewExpress);
        waitFor(list, 11);
        assertEquals("顺丰速运", ((TextView) ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString());

        ((EditText) activity.findViewById(R.id.editExpressSearch)).setText("韵达");
        waitFor(list, 1);
        list.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ExpressItemBean picked = shadowOf(activity).getResultIntent().getParcelableExtra(ExpressListActivity.EXTRA_EXPRESS_INFO);
        assertEquals("YD", picked.expressId);
        assertTrue(activity.isFinishing());
    }
}
