/*
 * Runtime-retained annotation holding just an encoded flag, false by default.
 */
package app.net.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface QueryNameMap {
    boolean encoded() default false;
}
