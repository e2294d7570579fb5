// Stand-in for Compose UI's autofill: nodes are kept in the tree; nothing fills them here.
package androidx.compose.ui.autofill

import androidx.compose.ui.geometry.Rect

enum class AutofillType { EmailAddress, Username, Password, NewUsername, NewPassword, PostalAddress, PostalCode, CreditCardNumber,
    CreditCardSecurityCode, CreditCardExpirationDate, CreditCardExpirationMonth, CreditCardExpirationYear, CreditCardExpirationDay,
    AddressCountry, AddressRegion, AddressLocality, AddressStreet, AddressAuxiliaryDetails, PostalCodeExtended, PersonFullName,
    PersonFirstName, PersonLastName, PersonMiddleName, PersonMiddleInitial, PersonNamePrefix, PersonNameSuffix, PhoneNumber,
    PhoneNumberDevice, PhoneCountryCode, PhoneNumberNational, Gender, BirthDateFull, BirthDateDay, BirthDateMonth, BirthDateYear, SmsOtpCode }

class AutofillNode(val autofillTypes: List<AutofillType> = emptyList(), var boundingBox: Rect? = null, val onFill: ((String) -> Unit)?) {
    /**
     * In this stub ids count up from 0, where Compose's count up from 1.
     */
    val id: Int = next++
    private companion object { var next = 0 }
}
class AutofillTree { val children: MutableMap<Int, AutofillNode> = HashMap() }
interface Autofill {
    fun requestAutofillForNode(autofillNode: AutofillNode)
    fun cancelAutofillForNode(autofillNode: AutofillNode)
}
