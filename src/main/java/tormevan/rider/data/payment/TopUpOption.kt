package tormevan.rider.data.payment

/** A top-up option as the wallet's option tile shows it: its label and what it says under it. */
data class TopUpOption(val label: String, val description: String?)
