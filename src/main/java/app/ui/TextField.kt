/*
 * A Serializable pair of a field's text and optional error. a, b and b() expose the same values
 * under short names.
 */
package app.ui

import java.io.Serializable

/**
 * A form field's text and its error (written from its callers, the Compose version's sign-up):
 * an error of "" marks the field without a message, null means no error.
 */
data class TextField(val text: String = "", val error: String? = null) : Serializable {
    /**
     * Tests for null only, so an error of "" still counts as an error.
     */
    val hasError: Boolean get() = error != null
    /** The text, the error and whether it has one under the minifier's names (Og.v_2), as compiled-form content reads them. */
    val a: String get() = text
    val b: String? get() = error
    fun b(): Boolean = hasError
}
