/*
 * Router makes each one by reflection through a no-argument constructor and passes its own
 * context.
 */
package cn.valdevia.library.router.provider;

import android.content.Context;

/**
 * A service the router hands out by its path. One instance is made per path, and init runs once
 * before it is handed out.
 */
public interface RouteProvider {
    void init(Context context);
}
