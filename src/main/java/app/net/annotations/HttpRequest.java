/*
 * Runtime-retained annotation with a required method string, a path defaulting to empty, and a
 * hasBody flag defaulting to false.
 */
package app.net.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRequest {
    String method();
    String path() default "";
    boolean hasBody() default false;
}
