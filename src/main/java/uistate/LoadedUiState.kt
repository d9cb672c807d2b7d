package uistate

import app.dialogs.ChoiceDialogState
import com.fenvilin.android.screens.course.details.MapOptionsSheetState
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import prompts.PromptState

/**
 * A loaded screen's content with the prompt, sheets and dialog shown over it (null: not shown).
 * CourseDetailsViewModel posts it inside a ContentState.
 */
data class LoadedUiState<T>(
    val content: T,
    val prompt: PromptState?,
    val mapOptionsSheet: MapOptionsSheetState?,
    val photoSourceDialog: ChoiceDialogState?,
    val accountRequiredSheet: AccountRequiredBottomSheetState?,
)
