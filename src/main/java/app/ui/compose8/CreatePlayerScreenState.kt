/*
 * Holds an immutable snapshot of what the create-player screen draws, rebuilt and published by the
 * view model after each change.
 */
package app.ui.compose8

import app.dialog2.OkayDialogState
import app.dialog2.YesNoDialogState

data class CreatePlayerScreenState(
    val imageUrl: String?,
    val playerName: String,
    val isCreatePlayerButtonEnabled: Boolean,
    val showLoadingSpinner: Boolean,
    val yesNoDialogState: YesNoDialogState?,
    val okayDialogState: OkayDialogState?
)
