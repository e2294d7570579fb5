/*
 * Holds a single mutable flag that starts switched off.
 */
package me

/**
 * A builder with an on/off flag (written from its only caller, app.flags.MarkEnabledAction, which
 * switches it on).
 */
class KeyBuilder {
    var enabled: Boolean = false
}
