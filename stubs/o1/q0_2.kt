// Stand-in for Compose UI's Owner (the view that hosts layout nodes) under the minifier's name o1.q0_2 (only passed on).
package o1

open class q0_2
