// Stand-in for an outside composable's state under the minifier's name Db.q_2 (handed on; its members are not called here).
package Db

open class q_2
