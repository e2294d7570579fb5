// Stand-in for Navigation's NavArgument: a route argument's type.
package androidx.navigation

class NavArgument(val type: Any?)
