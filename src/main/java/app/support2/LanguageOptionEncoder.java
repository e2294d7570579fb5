/*
 * Singleton EventEncoder for the "languageOption" event. It declares isUsingLegacyApi at index 3
 * and sdkVersion at index 4, then closes the chain at index 5. encode validates the value and
 * writes nothing to the writer.
 */
package app.support2;

import app.core.MultiHolder;
import app.encoding.EventDescriptors;
import app.encoding.EventEncoder;
import app.encoding.ValueWriter;
import app.errors.Exceptions;
import app.serial.ObjectSerializer;

public final class LanguageOptionEncoder implements EventEncoder {
  public static final LanguageOptionEncoder INSTANCE = new LanguageOptionEncoder();

  // Declares the event fields with their indexes.
  static {
    MultiHolder objectCache =
        EventDescriptors.of("languageOption");
    ObjectSerializer serializer1 = new ObjectSerializer(6);
    // Numbering starts at 3 here, not 1, so indexes 1 and 2 carry no field in this descriptor.
    serializer1.index = 3;
    MultiHolder languageOption_1 =
        Exceptions.addField(serializer1, objectCache, "isUsingLegacyApi");
    ObjectSerializer serializer2 = new ObjectSerializer(6);
    serializer2.index = 4;
    MultiHolder languageOption_2 =
        Exceptions.addField(serializer2, languageOption_1, "sdkVersion");
    ObjectSerializer serializer3 = new ObjectSerializer(6);
    serializer3.index = 5;
    // finish takes the holder left after sdkVersion and a serializer with index 5 but no field
    // name.
    Exceptions.finish(serializer3, languageOption_2);
  }

  @Override
  public final void encode(Object value, Object __writer) {
    // Checks the value, then always throws.
    Exceptions.check(value);
    ValueWriter writer = (ValueWriter) __writer;
    throw null;
  }
}
