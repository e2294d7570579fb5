// Stand-in for Compose Material's DraggableAnchors under the name surface.AnchorSet: each sheet value's offset.
package surface

class AnchorSet(val anchors: Map<Any?, Float> = emptyMap()) {
    /**
     * A missing value gives null here; DraggableAnchors gives Float.NaN.
     */
    fun positionOf(value: Any?): Float? = anchors[value]
}
