// Stand-in for a lazy layout item's composable content in compiled form (composer, changed flags) under the name functions.EntryFunction.
package functions

typealias EntryFunction = Function2<*, *, *>
