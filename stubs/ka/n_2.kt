// Stand-in for Moshi's JsonClass under its obfuscated name (family ka): the real annotation, so Moshi finds the generated adapter of a class that carries it.
package ka

typealias n_2 = com.squareup.moshi.JsonClass
