/*
 * Plugs JSON conversion into Retrofit. For each request or response body type, it asks the held
 * JsonAdapterFactory for an adapter. The adapter is keyed by the type plus those annotations whose
 * own annotation type carries @JsonQualifier. That adapter is then wrapped in the matching request
 * or response converter.
 */
package app.net.json;

import com.squareup.moshi.JsonQualifier;

import json.JsonAdapterFactory;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class JsonConverterFactory extends Converter.Factory {
    public final JsonAdapterFactory moshi;

    public JsonConverterFactory(JsonAdapterFactory moshi) {
        this.moshi = moshi;
    }

    public static Set filterQualifiers(Annotation[] annotationArr) {
        Set linkedHashSet = null;
        for (Annotation annotation : annotationArr) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (linkedHashSet == null) {
                    linkedHashSet = new LinkedHashSet();
                }
                linkedHashSet.add(annotation);
            }
        }
        // Either way the result is read-only. An empty array, or one with no qualifiers, gives the
        // shared empty set.
        return linkedHashSet != null ? Collections.unmodifiableSet(linkedHashSet) : Collections.emptySet();
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] methodAnnotations, Retrofit retrofit) {
        Set filterQualifiers = filterQualifiers(annotationArr);
        // The qualifier set is part of the lookup, so a parameter annotated with a qualifier can
        // get a different adapter than the bare type.
        return new JsonRequestBodyConverter(this.moshi.adapter(type, filterQualifiers, null));
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        Set filterQualifiers = filterQualifiers(annotationArr);
        return new JsonResponseBodyConverter(this.moshi.adapter(type, filterQualifiers, null));
    }
}
