/*
 * Holds screen-wide flags, the dropdown menu state, and the ids marked for deletion, kept in
 * insertion order without duplicates.
 */
package notifications

import java.util.LinkedHashSet

data class NotificationsScreenState(
    val showPullToRefresh: Boolean,
    val dropdownMenuState: NotificationsDropdownMenuState,
    val isCommunity: Boolean,
    val notificationIdsSelectedForDeletion: LinkedHashSet<String>,
)
