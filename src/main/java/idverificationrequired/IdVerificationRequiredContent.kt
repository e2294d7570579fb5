/*
 * Binds the identity-check route to the dialog content lambda as a static field.
 */
package idverificationrequired

/** The idVerificationRequiredRoute's content (written from the navigation graph): the identity check dialog. */
object IdVerificationRequiredContent {
    @JvmField
    val content: Any = app.idverification.DialogContentLambda
}
