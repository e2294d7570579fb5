// Stand-in for Compose UI's SubcomposeLayoutState under the minifier's name m1.j0_2 (handed on; its members are not called here).
package m1

open class j0_2
