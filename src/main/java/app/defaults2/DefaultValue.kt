/*
 * Offers exactly one shared placeholder object.
 */
package app.defaults2

/** The shared placeholder value that DefaultValueFactory hands out whenever it is called. */
class DefaultValue private constructor() {
    /**
     * The private constructor leaves `instance` as the only DefaultValue.
     */
    companion object {
        @JvmField
        val instance = DefaultValue()
    }
}
