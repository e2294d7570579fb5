/*
 * Runtime-retained annotation whose only member is an encoded flag, false by default.
 */
package app.net.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldMap {

    boolean encoded() default false;

}
