/*
 * A MoreListItem that carries a row type and its notification bubble count.
 */
package app.more

import com.fenvilin.android.screens.more.MoreDrawerState.MoreListRowType

class MoreRowSelected(
    val rowType: MoreListRowType,
    val notificationBubbleCount: Int,
) : MoreListItem()
