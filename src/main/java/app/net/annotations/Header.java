/*
 * Runtime-retained annotation carrying one string value that defaults to the empty string.
 */
package app.net.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Header {
    String value() default "";
}
