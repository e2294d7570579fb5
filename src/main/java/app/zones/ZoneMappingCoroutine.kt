/*
 * Flattens a Zones response into one list of ZoneEntity rows, saves them and records the sync.
 * Each of the six zone groups is mapped into its own list, with a type string, a key from k_2.y on
 * that string and the id, and SHARING as the last value. The lists are appended in a fixed order:
 * park, speed limit, bonus, paid parking, no-park, no-go. The combined list goes to a
 * ZoneSaveBlock run through B4_2.e on the DAO's database. Then the timestamp is written along with
 * the settings held in holder.
 */
package app.zones

import R6.B4_2
import app.prefs.UserSettings
import app.prefs.ZoneSyncUpdate
import app.zonedb.ZoneSaveBlock
import app.support.screen.k_2
import kotlin.jvm.internal.Ref
import zone.ZoneRepository
import tormevan.rider.data.map.Zones
import tormevan.rider.database.zone.ZoneEntity

suspend fun zoneMappingCoroutine(zones: Zones, source: ZoneRepository, holder: Ref.ObjectRef<Any?>) {
    val target: MutableList<ZoneEntity> = ArrayList()
    val part1: MutableList<ZoneEntity> = ArrayList()
    val iterator = zones.parkZones.iterator()
    while (iterator.hasNext()) {
        val next = iterator.next()
        val id = next.id
        // The same type string feeds both the key and the type column, so changing only one makes
        // keys disagree with stored types.
        val key = k_2.y("ParkZone", id)
        val type = "ParkZone"

        // Park zones are the only group that passes badge, the tenth argument, and they leave info
        // null. An empty parkZones list adds no rows.
        part1.add(
            ZoneEntity(
                key, id, type,
                next.area, next.name, next.priority, next.tags,
                next.notes, next.description, next.badge, null, next.options,
                "SHARING"
            )
        )
    }
    target.addAll(part1)

    // These zone kinds leave the options list at its default.
    val part2: MutableList<ZoneEntity> = ArrayList()
    for (next in zones.speedLimitZones) {
        val id = next.id
        val key = k_2.y("SpeedLimitZone", id)
        val type = "SpeedLimitZone"

        // Info goes in the eleventh slot, and controlFlow has to be named because options is
        // skipped.
        part2.add(
            ZoneEntity(
                key, id, type,
                next.area, next.name, next.priority, next.tags,
                next.notes, next.description, null, next.info,
                controlFlow = "SHARING"
            )
        )
    }
    target.addAll(part2)

    val part3: MutableList<ZoneEntity> = ArrayList()
    for (next in zones.bonusZones) {
        val id = next.id
        val key = k_2.y("BonusZone", id)
        val type = "BonusZone"

        part3.add(
            ZoneEntity(
                key, id, type,
                next.area, next.name, next.priority, next.tags,
                next.notes, next.description, null, next.info, next.options,
                "SHARING"
            )
        )
    }
    target.addAll(part3)

    val part4: MutableList<ZoneEntity> = ArrayList()
    for (next in zones.paidParkingZones) {
        val id = next.id
        val key = k_2.y("PaidParkingZone", id)
        val type = "PaidParkingZone"

        part4.add(
            ZoneEntity(
                key, id, type,
                next.area, next.name, next.priority, next.tags,
                next.notes, next.description, null, next.info, next.options,
                "SHARING"
            )
        )
    }
    target.addAll(part4)

    val part5: MutableList<ZoneEntity> = ArrayList()
    for (next in zones.noParkZones) {
        val id = next.id
        val key = k_2.y("NoParkZone", id)
        val type = "NoParkZone"

        // No-park and no-go zones carry neither badge nor info.
        part5.add(
            ZoneEntity(
                key, id, type,
                next.area, next.name, next.priority, next.tags,
                next.notes, next.description, null, null,
                controlFlow = "SHARING"
            )
        )
    }
    target.addAll(part5)

    val part6: MutableList<ZoneEntity> = ArrayList()
    for (next in zones.noGoZones) {
        val id = next.id
        val key = k_2.y("NoGoZone", id)
        val type = "NoGoZone"

        part6.add(
            ZoneEntity(
                key, id, type,
                next.area, next.name, next.priority, next.tags,
                next.notes, next.description, null, null,
                controlFlow = "SHARING"
            )
        )
    }
    target.addAll(part6)

    val dao = source.zoneDao
    val block = ZoneSaveBlock(dao, target, 0)
    B4_2.e(dao.database, block)

    // Store the zones timestamp together with the loaded settings.
    val settingsStore = source.settingsStore
    val timestamp = zones.timestamp
    // This cast throws if holder is still null or holds another type, so the settings must be
    // loaded before this runs.
    val settings = holder.element as UserSettings
    // Timestamp comes from the response and name and code from the held settings, while the fourth
    // field is null.
    F6.a_2.r(settingsStore.dataStore, ZoneSyncUpdate(timestamp, settings.name, settings.code, null))
}
