// Stand-in for Compose Material's AnchoredDraggableDefaults under the name controls.ControlDefaults: the settle velocity threshold in dp.
package controls

object ControlDefaults {
    @JvmStatic val spacing: Float = 125f
}
