/*
 * Setting keys are equal whenever their names are, so a key rebuilt from the same string finds the
 * stored entry; MutableSettings wraps a mutable map and carries an atomic frozen flag.
 */
package app.state.util

import java.util.concurrent.atomic.AtomicBoolean

/** A key of the stored settings, known by its name (EntryFormatter prints it). */
class SettingsKey(val name: String) {
    override fun equals(other: Any?): Boolean = other is SettingsKey && other.name == name
    override fun hashCode(): Int = name.hashCode()
    override fun toString(): String = name
}

/** The stored settings as their callers read them. */
abstract class Settings {
    abstract fun asMap(): Map<SettingsKey, Any?>
}

/** Settings that can still change until [frozen] is set (FlagSetter sets it once a block is done). */
class MutableSettings(val values: MutableMap<SettingsKey, Any?>, frozenAtStart: Boolean) : Settings() {
    val frozen = AtomicBoolean(frozenAtStart)

    /**
     * Hands out the backing map itself, so later writes to values show through.
     */
    override fun asMap(): Map<SettingsKey, Any?> = values

    override fun toString(): String = values.entries.joinToString(",\n", "{\n", "\n}", transform = EntryFormatter.FORMATTER)
}
