/*
 * Supplies named callbacks that do nothing when invoked. The constructor's index is neither stored
 * nor read, so every instance behaves the same.
 */
package app.profile

class EmptyActionLambda(index: Int) : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val noOpLegalDocuments = EmptyActionLambda(0)
        val noOpLanguage = EmptyActionLambda(1)
        val noOpBack = EmptyActionLambda(2)
        val noOpDeleteAccount = EmptyActionLambda(3)
        val noOpLogout = EmptyActionLambda(4)
        val noOpDeleteCard = EmptyActionLambda(5)
        val noOpDocumentVerification = EmptyActionLambda(6)
        val noOpSave = EmptyActionLambda(7)
    }
}
