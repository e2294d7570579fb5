package app.rider.ride

import java.io.File

/**
 * The sign-up form as its content shows it (written from its callers): the documents added (their
 * count and the first one's file), whether a request runs, and whether every field is filled.
 */
data class SignUpFormState(
    val documentCount: Int = 0,
    val documentFile: File? = null,
    val isLoading: Boolean = false,
    val isComplete: Boolean = false,
)
