// Stand-in for Compose UI's subcompose slots and alignment lines under the names layouts.*: a slot's handle, the registry of slot ids, a line.
package layouts

/** A precomposed slot's handle: disposing it releases the slot. */
class SlotHandle {
    var disposed = false
        private set
    /**
     * Only sets the flag; Compose's handle also releases the precomposed slot.
     */
    fun dispose() { disposed = true }
}

/** The slot ids in use and how many of them are active. */
class SlotRegistry {
    val slotIds = ArrayList<Any?>()
    var activeCount = 0
}

/** An alignment line. */
open class Line
