package tormevan.app.data.subscription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subscription(
    @Json(name = "id")
    val id: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "valid_days")
    val validDays: Int,
    @Json(name = "daily")
    val daily: List<Daily>,
    @Json(name = "daily_usage")
    val dailyUsage: List<DailyUsage> = emptyList(),
    @Json(name = "price")
    val price: String
) {
    /** The plan's price as a number (the figure before its currency), as the Compose version's purchase click compares it. */
    val amount: Double get() = price.substringBefore(' ').toDoubleOrNull() ?: 0.0

    /** The plan's name as the Compose version's rows show it: its title. */
    val name: String get() = title

    /** The price's currency (the price's text after its figure). */
    val currency: String get() = price.substringAfter(' ', "")

    /** The vehicle types the plan covers, as the Compose version's picker lists them: this version's answer names none. */
    val vehicleTypes: List<String> get() = emptyList()
}
