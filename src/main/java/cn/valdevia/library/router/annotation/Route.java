/*
 * Kept at run time because Router reads it by reflection from each indexed class; only types can
 * carry it.
 */
package cn.valdevia.library.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The path under which the router finds an activity or a RouteProvider, "group/kind/name".
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Route {
    String path();
}
