/*
 * Exposes one shared encoder instance. When the class loads, it chains a descriptor through
 * inferenceCommonLogEvent, options and imageInfo, attaching serializers tagged 1, 2 and 3 in that
 * order.
 */
package app.support2;

import app.core.MultiHolder;
import app.serial.ObjectSerializer;
import encoding.EventDescriptors;
import encoding.EventEncoder;
import encoding.ValueWriter;
import helpers.Exceptions;

public final class InferenceLogEncoder implements EventEncoder {
    public static final InferenceLogEncoder instance = new InferenceLogEncoder();

    static {
        MultiHolder builder = EventDescriptors.descriptor("inferenceCommonLogEvent");
        ObjectSerializer objectSerializer = new ObjectSerializer(6);
        objectSerializer.tag = 1;
        // Each withField call returns the builder the next call extends, so reordering these steps
        // would change which tag goes with which field.
        MultiHolder optionsBuilder = Exceptions.withField(objectSerializer, builder, "options");
        ObjectSerializer objectSerializer2 = new ObjectSerializer(6);
        objectSerializer2.tag = 2;
        MultiHolder imageInfoBuilder = Exceptions.withField(objectSerializer2, optionsBuilder, "imageInfo");
        ObjectSerializer objectSerializer3 = new ObjectSerializer(6);
        objectSerializer3.tag = 3;
        Exceptions.finishField(objectSerializer3, imageInfoBuilder);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Exceptions.checkType(obj);
        ValueWriter valueWriter = (ValueWriter) obj2;
        throw null;
    }
}
