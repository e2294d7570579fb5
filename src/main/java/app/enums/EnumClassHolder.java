/*
 * Serialized form of an EnumValuesList: only the enum class is written, and readResolve rebuilds
 * the list from that class's constants when it is read.
 */
package app.enums;

import java.io.Serializable;

public final class EnumClassHolder implements Serializable {
  private static final long serialVersionUID = 0L;
  public final Class enumClass;

  public EnumClassHolder(Enum[] enumValues) {
    enumClass = enumValues.getClass().getComponentType();
  }

  private final Object readResolve() {
    Enum[] entries = (Enum[]) enumClass.getEnumConstants();

    return new EnumValuesList(entries);
  }
}
