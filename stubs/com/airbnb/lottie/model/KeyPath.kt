// Stand-in for Lottie's KeyPath: the layer path (with "*"/"**" wildcards) a value callback applies to.
package com.airbnb.lottie.model

data class KeyPath(val keys: List<String>) {
    constructor(vararg keys: String) : this(keys.toList())
}
