package tormevan.rider.data.taxi

/** A line of a ride's pricing details: its title [a] and description [b] (written from its caller, the pricing sheet's content). */
class InfoItem(@JvmField val a: String?, @JvmField val b: String?)
