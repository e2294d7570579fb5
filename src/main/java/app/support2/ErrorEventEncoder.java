/*
 * Exposes one shared encoder instance. When the class loads, it chains a descriptor from errorCode
 * and durationMs, attaching serializers tagged 1 and 2 in that order.
 */
package app.support2;

import app.core.MultiHolder;
import app.serial.ObjectSerializer;
import encoding.EventDescriptors;
import encoding.EventEncoder;
import encoding.ValueWriter;
import helpers.Exceptions;

public final class ErrorEventEncoder implements EventEncoder {
    public static final ErrorEventEncoder instance = new ErrorEventEncoder();

    static {
        MultiHolder builder = EventDescriptors.descriptor("errorCode");
        ObjectSerializer objectSerializer = new ObjectSerializer(6);
        objectSerializer.tag = 1;
        // withField returns the builder for the next step, so each tag must follow the one before
        // it.
        MultiHolder durationBuilder = Exceptions.withField(objectSerializer, builder, "durationMs");
        ObjectSerializer objectSerializer2 = new ObjectSerializer(6);
        objectSerializer2.tag = 2;
        Exceptions.finishField(objectSerializer2, durationBuilder);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Exceptions.checkType(obj);
        ValueWriter valueWriter = (ValueWriter) obj2;
        throw null;
    }
}
