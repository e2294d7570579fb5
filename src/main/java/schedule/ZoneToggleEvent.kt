package schedule

/** The rider switched an hour range of the sharing schedule on or off. */
class ZoneToggleEvent(
    @JvmField val startHour: Int,
    @JvmField val endHour: Int,
    @JvmField val enabled: Boolean,
)
