/*
 * Content for a single-button dialog; a null override keeps the default okay label.
 */
package app.dialog2

data class OkayDialogState (
    val title: String,
    val description: String,
    val okayLabelOverride: String? = null
)
