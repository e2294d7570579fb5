// Stand-in for Stripe's form field entry under the name the code imports (settings.StoredValue): the field's value and whether it is complete (enabled).
package settings

data class StoredValue(val value: String?, val enabled: Boolean = false)
