/*
 * Suspending contract to save, delete and list stored course badges.
 */
package com.fenvilin.android.data.course.badge

interface CourseBadgeDao {
    suspend fun upsert(badge: CourseBadge)

    suspend fun deleteByParseId(parseId: String)

    suspend fun getBadgesForCourse(courseId: Int): List<CourseBadge>
}
