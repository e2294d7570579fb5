/*
 * Provider that ignores its argument list and always returns the one serializer it was built with.
 * Two instances are equal when their serializers are, and the hash comes from that serializer.
 */
package oe;

import app.support2.RideScreenUtils;

import java.util.List;

public final class a_2 extends c_2 {
    public final kotlinx.serialization.KSerializer a;

    public a_2(kotlinx.serialization.KSerializer serializer) {
        a = serializer;
    }

    @Override
    public final kotlinx.serialization.KSerializer a(List list) {
        return a;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof a_2 && RideScreenUtils.equalsNullSafe(((a_2) other).a, a);
    }

    @Override
    public final int hashCode() {
        return a.hashCode();
    }
}
