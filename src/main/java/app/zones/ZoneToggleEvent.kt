package app.zones

import java.io.Serializable

/** The addon info screen's result: the addon [id] the rider switched on ([selected]) or off. */
data class ZoneToggleEvent(@JvmField val id: Int, @JvmField val selected: Boolean) : Serializable
