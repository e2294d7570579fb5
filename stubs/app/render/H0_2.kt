// Stand-in for AndroidSVG's SVG attribute names under the minifier's name app.render.H0_2: a lookup by name, UNSUPPORTED for any name it doesn't hold.
package app.render

enum class H0_2 {
    UNSUPPORTED;

    companion object {
        /**
         * Only UNSUPPORTED is defined, so every name, even a real SVG attribute, gives UNSUPPORTED
         * here.
         */
        @JvmStatic fun a(name: String?): H0_2 = entries.firstOrNull { it.name == name } ?: UNSUPPORTED
    }
}
