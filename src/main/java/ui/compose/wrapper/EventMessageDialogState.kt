/*
 * Holds the title and body text shown in an event message dialog.
 */
package ui.compose.wrapper

data class EventMessageDialogState(
    val title: String,
    val description: String
)
