/*
 * Per-row state holding a row type and a notification bubble count, compared by value.
 */
package app.more

import com.fenvilin.android.screens.more.MoreDrawerState.MoreListRowType

data class MoreRowState(
    val type: MoreListRowType,
    val notificationBubbleCount: Int,
)
