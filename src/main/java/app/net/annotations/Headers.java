/*
 * Runtime-retained annotation taking a required array of strings plus an allowUnsafeNonAsciiValues
 * flag, false by default.
 */
package app.net.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Headers {
    String[] value();
    boolean allowUnsafeNonAsciiValues() default false;
}
