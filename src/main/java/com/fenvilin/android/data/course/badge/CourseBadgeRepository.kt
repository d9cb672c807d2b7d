/*
 * Contract with one suspending call that clears course badges.
 */
package com.fenvilin.android.data.course.badge

interface CourseBadgeRepository {
    suspend fun clearBadges()
}
