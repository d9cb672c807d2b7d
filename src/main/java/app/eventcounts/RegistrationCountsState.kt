/*
 * Wraps a single registration count text; equality compares that text.
 */
package app.eventcounts

data class RegistrationCountsState (val text: String)
