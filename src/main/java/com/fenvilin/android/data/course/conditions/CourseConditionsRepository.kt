/*
 * Declares the course-conditions operations: single and list upserts, reads by one id or many, a
 * Flow for one id, rows needing sync, and update, upload and download calls whose behavior lies in
 * implementations.
 */
package com.fenvilin.android.data.course.conditions

import kotlinx.coroutines.flow.Flow

interface CourseConditionsRepository {
    suspend fun upsert(courseConditions: CourseConditions)
    suspend fun getByCourseParseId(courseParseId: String): CourseConditions?
    fun observeByCourseParseId(courseParseId: String): Flow<CourseConditions?>
    suspend fun upsertAll(courseConditions: CourseConditions)
    suspend fun getNeedingSync(): List<CourseConditions>
    suspend fun getByCourseParseIds(courseParseIds: List<String>): List<CourseConditions>
    suspend fun updateConditions(conditions: CourseConditions)
    suspend fun uploadConditionsNeedingSync()
    suspend fun downloadConditions(ids: List<String>)
}
