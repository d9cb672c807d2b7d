package com.fenvilin.android.data.course

import callbacks.ValueCallback
import collection.ScorecardScreenState
import collection.SelectPlayersViewModel
import sqlite.SqlConnection

/**
 * Loads one of the course relations into the map it is invoked with, using [connection].
 * [kind] picks the relation; unknown kinds load the course badges.
 */
class CourseRelationLoader(
    private val kind: Int,
    private val connection: SqlConnection,
    private val dao: CourseDao_Impl
) : ValueCallback {
    /**
     * Reads use the connection fixed at construction. The invoke argument is the map that gets
     * filled.
     */
    override fun invoke(arg: Any?) {
        // arg must be the type the chosen loader takes: SelectPlayersViewModel for CONDITIONS and
        // ScorecardScreenState for every other kind. Any other type throws ClassCastException.
        when (kind) {
            CONDITIONS ->
                dao.loadCourseConditions(connection, arg as SelectPlayersViewModel)
            LISTS ->
                dao.loadCourseLists(connection, arg as ScorecardScreenState)
            CONFIGURATIONS ->
                dao.loadCourseLayoutConfigurations(connection, arg as ScorecardScreenState)
            else ->
                dao.loadCourseBadges(connection, arg as ScorecardScreenState)
        }
    }

    companion object {
        const val CONFIGURATIONS = 0
        const val CONDITIONS = 1
        const val LISTS = 2
    }
}
