/*
 * Wraps the times-played value as a display string.
 */
package app.ui.state

data class TimesPlayedState(val timesPlayed: String)
