/*
 * Carries the identifier of the post the report sheet acts on.
 */
package reportpost

internal data class ReportPostBottomSheetArgs(
    val postId: String,
)
