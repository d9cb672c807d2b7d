/*
 * Holds one course badge section state, built once when the object first initializes, listing the
 * preview badge three times with the flag set to true.
 */
package app.ui.composables

import shared.SharedUi

object CourseBadgeStates {
    val courseBadgeStates: CourseBadgeSectionState

    init {
        val previewBadge = CourseBadges.previewBadge
        // Results of these two calls are not used.
        SharedUi.listOfOne(previewBadge)
        SharedUi.listOfAll(previewBadge, previewBadge)
        courseBadgeStates = CourseBadgeSectionState(
            SharedUi.listOfAll(previewBadge, previewBadge, previewBadge),
            true,
        )
    }
}
