package forms

/** A form's entered text, as unnamed.DeferredJob reads it to submit. Written from that caller. */
data class FormState(val text: String = "")
