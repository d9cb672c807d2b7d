/*
 * Scorecard player entry: name, username and a nullable image URL, with no friend-add state.
 */
package app.pelrefen

data class IxveLioScorecardPlayerRowState(val name: String, val username: String, val imageUrl: String?)
