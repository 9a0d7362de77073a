/*
 * Robolectric tests of Router. They cover navigation to an annotated activity with extras and a
 * request code, one provider instance per path, and refusal of unknown paths or of a provider path
 * used as an activity. setUp calls Router.init before every test with a ModuleLoader whose key
 * list holds routerTest and noSuchModule.
 */
package cn.valdevia.library.router;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import cn.valdevia.library.router.annotation.Route;
import cn.valdevia.library.router.loader.ModuleLoader;
import cn.valdevia.library.router.provider.RouteProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouterTest {

    /**
     * Annotated with the path the first test navigates to; it has no body, since only its class
     * name is checked.
     */
    @Route(path = "test/activity/target")
    public static class TargetActivity extends Activity {
    }

    @Route(path = "test/provider/counting")
    public static class CountingProvider implements RouteProvider {
        /**
         * Counts init calls, so the test can see that the provider was initialized exactly once.
         */
        int inits;

        @Override
        public void init(Context context) {
            inits++;
        }
    }

    @Before
    public void setUp() {
        Router.init(RuntimeEnvironment.getApplication(), new ModuleLoader() {
            @Override
            public void loadModules(List<String> keys) {
                keys.add("routerTest");
                keys.add("noSuchModule");
            }
        }, false);
    }

    @Test
    public void opensTheActivityOfAPathWithItsExtras() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // With a request code, navigate starts the activity for result, and it returns true once
        // the activity was started.
        assertTrue(Router.getInstance().build("test/activity/target")
                .with("isSelectMode", true).with("bankCardInfo", "card").navigate(from, 7));
        org.robolectric.shadows.ShadowActivity.IntentForResult result = shadowOf(from).getNextStartedActivityForResult();
        Intent started = result.intent;
        assertEquals(7, result.requestCode);
        // The path resolved to the annotated nested class.
        assertEquals(TargetActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("isSelectMode", false));
        assertEquals("card", started.getStringExtra("bankCardInfo"));
    }

    @Test
    public void handsOutOneInitializedProviderPerPath() {
        RouteProvider provider = Router.getInstance().build("test/provider/counting").getProvider();
        // A second build of the same path returns the same instance, and an inits count of 1 shows
        // that init ran only once.
        assertSame(provider, Router.getInstance().build("test/provider/counting").getProvider());
        assertEquals(1, ((CountingProvider) provider).inits);
    }

    @Test
    public void unknownPathsOpenNothing() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // An unknown provider path yields null rather than throwing.
        assertNull(Router.getInstance().build("test/provider/none").getProvider());
        assertFalse(Router.getInstance().build("test/activity/none").navigate(from));
        // a provider path is no activity
        assertFalse(Router.getInstance().build("test/provider/counting").navigate(from));
        // None of the three failed calls started an activity.
        assertNull(shadowOf(from).getNextStartedActivity());
    }
}
