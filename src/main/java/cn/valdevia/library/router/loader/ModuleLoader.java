/*
 * Router.init passes an empty list for the loader to fill.
 */
package cn.valdevia.library.router.loader;

import java.util.List;

/**
 * Names the modules whose routes the router loads at init.
 */
public interface ModuleLoader {
    void loadModules(List<String> keys);
}
