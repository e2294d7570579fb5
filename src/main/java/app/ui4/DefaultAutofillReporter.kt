/*
 * Holds defaultAutofillEventReporter as a no-argument function value returning Any.
 */
package app.ui4

val DefaultReporter: () -> Any = ::defaultAutofillEventReporter
