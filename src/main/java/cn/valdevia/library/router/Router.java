/*
 * Builds a table from path to class. init asks the ModuleLoader for module keys, reads each key's
 * index resource through the class loader, and stores every listed class under its Route path.
 * build returns a Postcard tied to that table, which either makes an Intent for an activity path
 * or asks provider for a RouteProvider, made on first request and then cached. getInstance works
 * only after init has published a router.
 */
package cn.valdevia.library.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.util.Log;

import cn.valdevia.library.router.annotation.Route;
import cn.valdevia.library.router.loader.ModuleLoader;
import cn.valdevia.library.router.provider.RouteProvider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Opens activities and hands out providers by path. At init each module named by the
 * ModuleLoader is loaded from its index, the resource cn/valdevia/library/router/modules/KEY,
 * which lists the module's classes that carry a Route, one a line; their paths make the route
 * table. A provider is made once per path, and its init runs then.
 */
public class Router {

    private static final String TAG = "Router";
    private static final String INDEX = "cn/valdevia/library/router/modules/";

    /**
     * Volatile and assigned only after every module has loaded, so other threads never see a
     * half-filled table.
     */
    private static volatile Router instance;

    private final Context context;
    private final boolean debug;
    private final Map<String, Class<?>> routes = new HashMap<String, Class<?>>();
    private final Map<String, RouteProvider> providers = new HashMap<String, RouteProvider>();

    private Router(Context context, boolean debug) {
        this.context = context;
        this.debug = debug;
    }

    /**
     * Loads the modules' routes; a later call replaces the table.
     */
    public static void init(Context context, ModuleLoader loader, boolean debug) {
        // Keeps the application context when there is one; it is later handed to every provider's
        // init and outlives any activity.
        Router router = new Router(context.getApplicationContext() != null ? context.getApplicationContext() : context, debug);
        List<String> keys = new ArrayList<String>();
        // The loader fills this empty list; keys load in list order, and a path listed twice keeps
        // the class read last.
        loader.loadModules(keys);
        for (String key : keys) {
            router.loadModule(key);
        }
        instance = router;
    }

    /**
     * The router made by init.
     */
    public static Router getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Router.init has not run");
        }
        return instance;
    }

    private void loadModule(String key) {
        // A key with no resource is logged and skipped; the other modules still load.
        InputStream in = Router.class.getClassLoader().getResourceAsStream(INDEX + key);
        if (in == null) {
            Log.w(TAG, "no route index for the module " + key);
            return;
        }
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                // Blank lines and lines starting with # are skipped; every other trimmed line is a
                // class name for Class.forName.
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                try {
                    Class<?> target = Class.forName(line);
                    Route route = target.getAnnotation(Route.class);
                    // A listed class without a Route, or one that cannot be found, is only logged,
                    // and the rest of the index still loads.
                    if (route == null) {
                        Log.w(TAG, line + " has no Route");
                    } else {
                        routes.put(route.path(), target);
                        if (debug) {
                            Log.d(TAG, route.path() + " -> " + line);
                        }
                    }
                } catch (ClassNotFoundException e) {
                    Log.w(TAG, "module " + key + ": no class " + line);
                }
            }
            reader.close();
        } catch (IOException e) {
            Log.e(TAG, "cannot read the route index of " + key, e);
        }
    }

    /**
     * A request for the path, to be filled with extras and then started or asked for its provider.
     */
    public Postcard build(String path) {
        return new Postcard(path);
    }

    /**
     * Synchronized so that concurrent first requests make and init a single instance. Returns null
     * when the path is unknown or its class is not a RouteProvider.
     */
    synchronized RouteProvider provider(String path) {
        RouteProvider provider = providers.get(path);
        Class<?> target = routes.get(path);
        if (provider == null && target != null && RouteProvider.class.isAssignableFrom(target)) {
            try {
                // Needs an accessible no-argument constructor; any failure becomes an
                // IllegalStateException.
                provider = (RouteProvider) target.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot make the provider " + target, e);
            }
            // init runs before caching, so if it throws, nothing is stored and the next request
            // tries again.
            provider.init(context);
            providers.put(path, provider);
        }
        return provider;
    }

    /**
     * One request: its path, extras and flags.
     */
    public class Postcard {
        /**
         * An inner class of the router that built it, so getIntent and getProvider read that
         * router's table.
         */
        private final String path;
        private final Bundle extras = new Bundle();
        private int flags;

        Postcard(String path) {
            this.path = path;
        }

        /**
         * Adds an extra: a string, boolean, int, long, double, Parcelable or Serializable.
         */
        public Postcard with(String key, Object value) {
            // The checks run in this order because String, Boolean and the boxed numbers are also
            // Serializable. A null goes in as a null string, and a Float, which matches none of
            // the earlier checks, is stored as a Serializable.
            if (value == null || value instanceof String) {
                extras.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                extras.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                extras.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                extras.putLong(key, (Long) value);
            } else if (value instanceof Double) {
                extras.putDouble(key, (Double) value);
            } else if (value instanceof Parcelable) {
                extras.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                extras.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("cannot put " + value.getClass() + " into an intent");
            }
            return this;
        }

        public Postcard addFlags(int flags) {
            // Flags add up by OR across calls and are put on the intent in getIntent.
            this.flags |= flags;
            return this;
        }

        /**
         * The provider at the path, or null when the path has none.
         */
        public RouteProvider getProvider() {
            return provider(path);
        }

        /**
         * The intent that opens the activity at the path, or null when the path has none.
         */
        public Intent getIntent(Context from) {
            Class<?> target = routes.get(path);
            // A path routed to a provider also gives null here, since its class is not an
            // Activity.
            if (target == null || !Activity.class.isAssignableFrom(target)) {
                Log.w(TAG, "no activity at " + path);
                return null;
            }
            Intent intent = new Intent(from, target);
            intent.putExtras(extras);
            intent.addFlags(flags);
            return intent;
        }

        /**
         * Opens the activity; false when the path has none.
         */
        public boolean navigate(Context from) {
            Intent intent = getIntent(from);
            if (intent == null) {
                return false;
            }
            // A context that is not an activity, such as the application, needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (!(from instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            from.startActivity(intent);
            return true;
        }

        /**
         * Opens the activity for a result.
         */
        public boolean navigate(Activity from, int requestCode) {
            Intent intent = getIntent(from);
            if (intent == null) {
                return false;
            }
            from.startActivityForResult(intent, requestCode);
            return true;
        }

        public boolean navigate(Fragment from) {
            // -1 asks for no result; startActivityForResult returns only a code of 0 or more to
            // onActivityResult.
            return navigate(from, -1);
        }

        /**
         * Opens the activity from the fragment, for a result unless requestCode is -1.
         */
        public boolean navigate(Fragment from, int requestCode) {
            // The intent is built against the fragment's activity, but the fragment starts it, so
            // a result goes back to the fragment.
            Intent intent = getIntent(from.getActivity());
            if (intent == null) {
                return false;
            }
            from.startActivityForResult(intent, requestCode);
            return true;
        }
    }
}
