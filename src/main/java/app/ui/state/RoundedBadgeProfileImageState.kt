/*
 * Profile image state: nullable image URL plus pro and trial flags.
 */
package app.ui.state

data class RoundedBadgeProfileImageState(val imageUrl: String?, val hasPro: Boolean, val isTrial: Boolean)
