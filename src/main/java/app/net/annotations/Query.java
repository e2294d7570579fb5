/*
 * Runtime-retained annotation pairing a required string value with an encoded flag, false by
 * default.
 */
package app.net.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Query {

    boolean encoded() default false;

    String value();


}
