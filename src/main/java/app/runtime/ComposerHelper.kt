package app.runtime

/** String helpers that the compiled-form Compose code calls. */
object ComposerHelper {
    /** The parts joined in order. */
    @JvmStatic fun concatStrings(vararg parts: String?): String = parts.joinToString("")
}
