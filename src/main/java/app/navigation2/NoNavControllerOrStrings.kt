package app.navigation2

/**
 * Default factories for values that must be provided; each instance throws when invoked.
 */
internal class NoNavControllerOrStrings private constructor(private val type: Int) : Function0<Nothing> {
    /**
     * Both share one class and differ only by the type tag, so each is a single reusable instance.
     */
    companion object {
        val NoNavController = NoNavControllerOrStrings(0)
        val NoStrings = NoNavControllerOrStrings(1)
    }
    
    /**
     * Any tag other than zero reports missing strings.
     */
    override fun invoke(): Nothing = when (type) {
        0 -> error("No NavController!")
        else -> error("No strings!")
    }
}
