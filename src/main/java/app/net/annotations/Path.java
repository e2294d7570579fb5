/*
 * Runtime-retained annotation with a required string value and an allowUnsafeNonAsciiValues flag
 * defaulting to false.
 */
package app.net.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Path {

    boolean allowUnsafeNonAsciiValues() default false;

    String value();


}
