// Stand-in for Compose Material's LocalContentAlpha under the facade material.ContentLocals (level).
package material

object ContentLocals {
    @JvmField val level = androidx.compose.material.LocalContentAlpha
}
