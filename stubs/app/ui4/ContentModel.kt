// Stand-in for Stripe's form field identifier (IdentifierSpec) under the name the code imports (app.ui4.ContentModel): its value, the known fields, and create for any other.
package app.ui4

data class ContentModel(val v: String) {
    companion object {
        @JvmField val ID = ContentModel("id")
        @JvmField val NUMBER = ContentModel("number")
        @JvmField val DATE = ContentModel("date")
        @JvmField val AMOUNT = ContentModel("amount")
        @JvmField val CURRENCY = ContentModel("currency")
        @JvmField val METHOD = ContentModel("method")
        @JvmField val STATUS = ContentModel("status")
        @JvmField val TYPE = ContentModel("type")
        @JvmField val ENABLED = ContentModel("enabled")
        @JvmField val CITY = ContentModel("billing_details[address][city]")
        @JvmField val REGION = ContentModel("billing_details[address][state]")
        @JvmField val STREET = ContentModel("billing_details[address][line1]")
        @JvmField val POSTAL = ContentModel("billing_details[address][postal_code]")
        @JvmField val COUNTRY = ContentModel("billing_details[address][country]")
        @JvmField val NOTES = ContentModel("billing_details[address][line2]")
        @JvmStatic fun create(value: String): ContentModel = ContentModel(value)
    }
}
