// Stand-in for a compiled-form value holder under the minifier's name o1.v0_2: field a holds the current value.
package o1

class v0_2(@JvmField var a: Any?)
