/*
 * Carries a field's key settings at runtime; it only holds data, and whatever reads it by
 * reflection applies the choice between name, value and alternate.
 */
package com.belvebex.library.json.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the JSON key of a field. name wins over value; with neither, the field's own name is the
 * key. A key listed in alternate is also read into the field, but only the main key is written.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonField {
    String value() default "";

    String name() default "";

    String[] alternate() default {};
}
