/*
 * Wraps one ace for a profile row; a click passes on its scorecard id.
 */
package app.profile

data class ProfileAcesRowState(
    val data: AceDataWrapper,
)
