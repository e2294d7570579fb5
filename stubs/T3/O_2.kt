// Stand-in for Paging's LoadType under the minifier's name T3.O_2.
package T3

enum class O_2 { REFRESH, PREPEND, APPEND }
