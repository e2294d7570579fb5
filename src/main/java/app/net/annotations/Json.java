/*
 * Memberless annotation retained at run time, usable as a reflective marker.
 */
package app.net.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Json {
}
