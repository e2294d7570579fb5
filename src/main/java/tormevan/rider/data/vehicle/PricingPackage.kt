package tormevan.rider.data.vehicle

/** A pricing package of the Compose version's plans: its name and its price as shown. */
data class PricingPackage(val name: String, val price: String) {
    /** The package's name, under the name the package list hands on. */
    val title: String get() = name
}
