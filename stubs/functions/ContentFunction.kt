// Stand-in for a pager's page content (Compose foundation's PagerScope.(page) composable in compiled form) under the name functions.ContentFunction.
package functions

typealias ContentFunction = Function4<*, *, *, *, *>
