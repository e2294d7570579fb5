// Stand-in for kotlinx.serialization's SerialKind.CONTEXTUAL.
package serialdescriptors

class ContextualKind private constructor() {
    override fun toString(): String = "CONTEXTUAL"

    companion object {
        @JvmField val instance = ContextualKind()
    }
}
