// Stand-in for a minifier-merged comparator under the name o1.p_2 (kind 19: rental zones by their badge's name).
package o1

import tormevan.rider.database.zone.ZoneEntity

class p_2(private val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int =
        compareValues((first as ZoneEntity).badge?.label, (second as ZoneEntity).badge?.label)
}
