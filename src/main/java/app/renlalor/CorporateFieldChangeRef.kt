/*
 * Field-change callback that stores a value only when the account is loaded, a field with that key
 * exists and the length fits maxLength. After storing, it rechecks validity against the current
 * payment method.
 */
package app.renlalor

class CorporateFieldChangeRef(private val receiver: RenlaLorViewModel) :
    Function2<String, String, Unit> {
    override fun invoke(fieldName: String, value: String) {
        receiver.accountState.value?.let { account ->
            account.inputFields.firstOrNull { it.key == fieldName }?.let { field ->
                // A missing maximum length accepts any value
                if (field.maxLength?.let { value.length <= it } != false) {
                    // With maxLength 4, "12345" is dropped and the stored value stays as it was.
                    receiver.fieldValues[fieldName] = value
                    receiver.updateValidity(receiver.paymentMethodState.value)
                }
            }
        }
    }
}
