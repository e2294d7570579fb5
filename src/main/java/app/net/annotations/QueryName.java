/*
 * Runtime-retained annotation with a required value and an encoded flag defaulting to false.
 */
package app.net.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface QueryName {
    boolean encoded() default false;

    String value();
}
