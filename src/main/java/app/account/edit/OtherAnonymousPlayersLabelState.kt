/*
 * Immutable holder for one label string; data class equality compares only that string.
 */
package app.account.edit

data class OtherAnonymousPlayersLabelState(
  val label: String,
)
