// Stand-in for Compose UI's UriHandler under the minifier's name p1.V0_2 (only passed on).
package p1

open class V0_2
