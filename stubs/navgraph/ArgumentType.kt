// Stand-in for AndroidX Navigation's NavType under the name navgraph.ArgumentType: a route argument's type by name (string).
package navgraph

class ArgumentType private constructor(val name: String) {
    override fun toString(): String = name

    companion object {
        /** NavType.StringType. */
        @JvmField
        val string = ArgumentType("string")
    }
}
