/*
 * Singleton EventEncoder for the "deviceInfos" event. The static block declares one field,
 * errorInfo, at index 1 and closes the chain at index 2, while encode validates the value and
 * writes nothing.
 */
package app.support2;

import app.core.MultiHolder;
import app.encoding.EventDescriptors;
import app.encoding.EventEncoder;
import app.encoding.ValueWriter;
import app.errors.Exceptions;
import app.serial.ObjectSerializer;

public final class DeviceErrorEncoder implements EventEncoder {
  public static final DeviceErrorEncoder INSTANCE = new DeviceErrorEncoder();

  // Declares the event fields with their indexes.
  static {
    MultiHolder objectCache =
        EventDescriptors.of("deviceInfos");
    ObjectSerializer serializer1 = new ObjectSerializer(6);
    serializer1.index = 1;
    // addField returns the holder that finish must receive, so the chain keeps its declaration
    // order.
    MultiHolder deviceInfos_1 =
        Exceptions.addField(serializer1, objectCache, "errorInfo");
    ObjectSerializer serializer2 = new ObjectSerializer(6);
    serializer2.index = 2;
    Exceptions.finish(serializer2, deviceInfos_1);
  }

  @Override
  public final void encode(Object value, Object __writer) {
    // Checks the value, then always throws.
    Exceptions.check(value);
    ValueWriter writer = (ValueWriter) __writer;
    throw null;
  }
}
