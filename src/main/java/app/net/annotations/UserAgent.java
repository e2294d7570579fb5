/*
 * Runtime-retained annotation carrying a single string value, empty when not given.
 */
package app.net.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UserAgent {
    String value() default "";
}
