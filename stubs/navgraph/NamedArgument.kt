// Stand-in for AndroidX Navigation's NamedNavArgument under the name navgraph.NamedArgument: an argument's name and the argument.
package navgraph

class NamedArgument(val name: String, val argument: NavArgument)
