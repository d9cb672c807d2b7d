/*
 * Immutable UI state for the streak screen that holds texts, icon color, player identity and share
 * options, with StreakItemContent reading all but the share fields.
 */
package app.streak

import app.ui.state.PlayerIdentity
import app.screens.actions.AchievementShareDialogState

data class StreakScreenState(
    val streakDetailsText: String,
    val encouragementText: String,
    val iconColorRes: Int,
    val photoState: PlayerIdentity,
    val username: String?,
    val name: String,
    val showShareButton: Boolean,
    val shareDialogState: AchievementShareDialogState?
)
