/*
 * Runtime-retained annotation with a single allowUnsafeNonAsciiValues flag that defaults to false.
 */
package app.net.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HeaderMap {
    boolean allowUnsafeNonAsciiValues() default false;
}
