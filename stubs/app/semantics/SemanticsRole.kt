// Stand-in for Compose UI's semantics Role (its int value: 1 is a checkbox) under the name app.semantics.SemanticsRole.
package app.semantics

class SemanticsRole(@JvmField val value: Int)
