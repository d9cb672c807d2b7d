/*
 * Appends each CourseBadge to the caller's list after mapping it with toBadgeItem and the stored
 * Context. The caller owns and shares the list, and ArrayList.add always returns true.
 */
package com.fenvilin.android.ui.course.badges

import android.content.Context
import badgemapping.toBadgeItem
import badgeui.CourseBadgeItemUiModel
import com.fenvilin.android.data.course.badge.CourseBadge

private class CourseBadgeSectionStateFromLambda(
    private val list: ArrayList<CourseBadgeItemUiModel>,
    private val context: Context
) : (CourseBadge) -> Boolean {
    override fun invoke(badge: CourseBadge): Boolean {
        return list.add(toBadgeItem(context, badge))
    }
}
