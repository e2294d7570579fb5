/*
 * Runtime-retained annotation carrying one optional string value, empty by default.
 */
package app.net.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Accept {
    String value() default "";
}
