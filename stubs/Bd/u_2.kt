// Stand-in for Kotlin's empty list object under its obfuscated name (Bd.u_2): a is the shared empty list.
package Bd

object u_2 {
    @JvmField
    val a: List<Any?> = emptyList()
}
