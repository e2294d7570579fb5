/*
 * Maps the JSON "type" strings of support rows to enum constants. Each constant's @Json name and
 * its value are the same text, so writing and reading agree.
 */
package app.support3

import com.squareup.moshi.Json

/**
 * The kind of a support row, by its JSON "type" [value]; values the app doesn't know read as
 * [Unknown] through the enum adapter registered in ServiceFactory case 10.
 */
enum class SupportItemType(val value: String) {
    @Json(name = "tutorial") Tutorial("tutorial"),
    @Json(name = "web") Web("web"),
    @Json(name = "email") Email("email"),
    @Json(name = "chat") Chat("chat"),
    @Json(name = "call") Call("call"),
    @Json(name = "unknown") Unknown("unknown"),
}

/** The support rows' name for [SupportItemType]. */
typealias MessageType = SupportItemType
