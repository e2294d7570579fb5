package app.rental

/**
 * The rental card's state while a model is chosen ([type] "BOOK") or a rental runs (its status): the
 * zones' and dates' texts, the model, the payment method's title, the addons, the vehicle's label and
 * flags, the rental's note and whether it was extended. [defaults] is the compiled call's mask of the
 * arguments left at their defaults, which are the values given.
 */
class RideState(
    @JvmField val type: String?,
    @JvmField val startZone: String,
    @JvmField val endZone: String,
    @JvmField val pickupDate: String,
    @JvmField val dropOffDate: String,
    @JvmField val modelName: String?,
    @JvmField val brand: String?,
    @JvmField val features: String,
    @JvmField val category: String?,
    @JvmField val description: String?,
    @JvmField val paymentMethodTitle: String?,
    @JvmField val addons: List<*>?,
    @JvmField val buttonLoading: Int,
    @JvmField val vehicleLabel: String?,
    @JvmField val vehicleAvailable: Boolean,
    @JvmField val vehicleReserved: Boolean,
    @JvmField val note: String?,
    @JvmField val isExtended: Boolean,
    defaults: Int,
) : State
