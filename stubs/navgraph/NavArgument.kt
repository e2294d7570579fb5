// Stand-in for AndroidX Navigation's NavArgument: a route argument's type, nullability and default value.
package navgraph

class NavArgument(val type: ArgumentType?, val isNullable: Boolean, val defaultValue: Any?)
