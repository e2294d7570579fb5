// Stand-in for Compose UI's PopupProperties under the minifier's name L1.t_2 (handed on; its members are not called here).
package L1

open class t_2
