// Stand-in for AndroidX NavigatorProvider: the navigators that make a graph's destinations (this stand-in's graph builders make them themselves).
package androidx.navigation

open class NavigatorProvider
