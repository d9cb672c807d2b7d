/*
 * Holds the report profile sheet's only argument, the postId string.
 */
package app.ui.labels

data class ReportProfileBottomSheetArgs(val postId: String)
