// Stand-in for Compose UI's DialogProperties under the minifier's name L1.n_2 (handed on; its members are not called here).
package L1

open class n_2
