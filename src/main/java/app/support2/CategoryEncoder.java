/*
 * Singleton EventEncoder for the "category" event. Its static block declares three fields in
 * order: classificationConfidence, trackingId and labelCount at indexes 1 to 3. It then closes the
 * chain at index 4. encode validates the value and writes nothing to the writer.
 */
package app.support2;

import app.core.MultiHolder;
import app.encoding.EventDescriptors;
import app.encoding.EventEncoder;
import app.encoding.ValueWriter;
import app.errors.Exceptions;
import app.serial.ObjectSerializer;

public final class CategoryEncoder implements EventEncoder {
  public static final CategoryEncoder INSTANCE = new CategoryEncoder();

  // Declares the event fields with their indexes.
  static {
    // Each addField call takes the holder returned by the previous one, so the call order fixes
    // the field order.
    MultiHolder objectCache =
        EventDescriptors.of("category");
    ObjectSerializer serializer1 = new ObjectSerializer(6);
    serializer1.index = 1;
    MultiHolder category_1 =
        Exceptions.addField(serializer1, objectCache, "classificationConfidence");
    ObjectSerializer serializer2 = new ObjectSerializer(6);
    serializer2.index = 2;
    MultiHolder category_2 =
        Exceptions.addField(serializer2, category_1, "trackingId");
    ObjectSerializer serializer3 = new ObjectSerializer(6);
    serializer3.index = 3;
    MultiHolder category_3 =
        Exceptions.addField(serializer3, category_2, "labelCount");
    ObjectSerializer serializer4 = new ObjectSerializer(6);
    serializer4.index = 4;
    // The last serializer gets index 4 and no field name, and it receives the holder left after
    // labelCount.
    Exceptions.finish(serializer4, category_3);
  }

  @Override
  public final void encode(Object value, Object __writer) {
    // Checks the value, then always throws.
    Exceptions.check(value);
    ValueWriter writer = (ValueWriter) __writer;
    throw null;
  }
}
