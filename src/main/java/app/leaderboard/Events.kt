/*
 * Wraps an untyped list of event states as a UiHelpers subtype.
 */
package app.leaderboard

import app.tz.UiHelpers

data class Events(val eventStates: List<*>) : UiHelpers()
