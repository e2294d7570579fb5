/*
 * Singleton EventEncoder for the "inferenceCommonLogEvent" event. It declares options at index 1
 * and imageInfo at index 2, then closes the chain at index 3. encode validates the value and
 * writes nothing to the writer.
 */
package app.support2;

import app.core.MultiHolder;
import app.encoding.EventDescriptors;
import app.encoding.EventEncoder;
import app.encoding.ValueWriter;
import app.errors.Exceptions;
import app.serial.ObjectSerializer;

public final class InferenceOptionsEncoder implements EventEncoder {
  public static final InferenceOptionsEncoder INSTANCE = new InferenceOptionsEncoder();

  // Declares the event fields with their indexes.
  static {
    MultiHolder objectCache =
        EventDescriptors.of("inferenceCommonLogEvent");
    ObjectSerializer serializer1 = new ObjectSerializer(6);
    serializer1.index = 1;
    // Each addField result feeds the next call, so the order of these steps is the field order.
    MultiHolder inferenceCommonLogEvent_1 =
        Exceptions.addField(serializer1, objectCache, "options");
    ObjectSerializer serializer2 = new ObjectSerializer(6);
    serializer2.index = 2;
    MultiHolder inferenceCommonLogEvent_2 =
        Exceptions.addField(serializer2, inferenceCommonLogEvent_1, "imageInfo");
    ObjectSerializer serializer3 = new ObjectSerializer(6);
    serializer3.index = 3;
    // finish receives the holder left after imageInfo and a serializer with index 3 but no field
    // name.
    Exceptions.finish(serializer3, inferenceCommonLogEvent_2);
  }

  @Override
  public final void encode(Object value, Object __writer) {
    // Checks the value, then always throws.
    Exceptions.check(value);
    ValueWriter writer = (ValueWriter) __writer;
    throw null;
  }
}
