/*
 * Immutable display data for one badge; image URL and rank may be null.
 */
package app.ui.composables

data class CourseBadgeItemState(
    val imageUrl: String?,
    val rank: Int?,
    val label: String,
    val year: Int,
    val isTop100: Boolean,
)
