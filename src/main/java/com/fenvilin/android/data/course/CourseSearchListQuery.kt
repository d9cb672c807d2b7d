/*
 * Runs a caller-built course search on the connection passed to invoke and maps each row into a
 * small wrapper. The SQL text and its bound arguments come from outside, so the columns are found
 * by name in the result instead of by fixed position. Each call prepares the statement, lets the
 * query's binder fill the placeholders, reads every row into a new list and closes the statement
 * in a finally block. TYPE_MINIMAL yields rating and location wrappers; any other kind yields map
 * marker wrappers that also carry parseId and hole count.
 */
package com.fenvilin.android.data.course

import binding.StatementBinder
import callbacks.ValueCallback
import app.chart.CursorColumns
import rawquery.RawSqlQuery
import sqlite.SqlConnection

/**
 * Runs a course search [sql] whose arguments are bound by [query]. [queryKind] picks
 * the row type read from the result.
 */
class CourseSearchListQuery(
    private val sql: String,
    private val query: RawSqlQuery,
    private val queryKind: Int
) : ValueCallback {
    override fun invoke(arg: Any?): Any? {
        val sqlConn = arg as SqlConnection
        when (queryKind) {
            TYPE_MINIMAL -> {
                val stmt = sqlConn.prepare(sql)
                try {
                    (query.binder as StatementBinder).invoke(stmt)
                    val curCourseId = CursorColumns.findColumnIndex(stmt, "courseId")
                    // An index of -1 marks a column absent from the result; each such column then
                    // gets a default of 0 or 0.0 on every row, e.g. SQL that selects only courseId
                    // and latitude yields weightedRating and longitude of 0.0.
                    val curWeightedRating = CursorColumns.getColumnIndex(stmt, "weightedRating")
                    val curLatitude = CursorColumns.getColumnIndex(stmt, "latitude")
                    val curLongitude = CursorColumns.getColumnIndex(stmt, "longitude")
                    val tmpResult = mutableListOf<CourseSearchStrippedDataWrapper>()
                    while (stmt.step()) {
                        // One wrapper is added per row, in the order the SQL returns them.
                        tmpResult.add(
                            CourseSearchStrippedDataWrapper(
                                if (curCourseId == -1) {
                                    0
                                } else {
                                    stmt.getLong(curCourseId).toInt()
                                },
                                if (curWeightedRating == -1) {
                                    0.0
                                } else {
                                    stmt.getDouble(curWeightedRating)
                                },
                                if (curLatitude == -1) {
                                    0.0
                                } else {
                                    stmt.getDouble(curLatitude)
                                },
                                if (curLongitude == -1) {
                                    0.0
                                } else {
                                    stmt.getDouble(curLongitude)
                                }
                            )
                        )
                    }
                    return tmpResult
                } finally {
                    stmt.close()
                }
            }
            else -> {
                val stmt = sqlConn.prepare(sql)
                try {
                    (query.binder as StatementBinder).invoke(stmt)
                    val curCourseId = CursorColumns.findColumnIndex(stmt, "courseId")
                    val curParseId = CursorColumns.getColumnIndex(stmt, "parseId")
                    val curHoleCount = CursorColumns.getColumnIndex(stmt, "holeCount")
                    val curLatitude = CursorColumns.getColumnIndex(stmt, "latitude")
                    val curLongitude = CursorColumns.getColumnIndex(stmt, "longitude")
                    val tmpResult = mutableListOf<CourseSearchMapMarkerMinimalDataWrapper>()
                    while (stmt.step()) {
                        tmpResult.add(
                            CourseSearchMapMarkerMinimalDataWrapper(
                                if (curCourseId == -1) {
                                    0
                                } else {
                                    stmt.getLong(curCourseId).toInt()
                                },
                                if (curParseId == -1) {
                                    // A result without a parseId column throws
                                    // IllegalStateException on the first row, while an empty
                                    // result returns an empty list without throwing.
                                    error("Missing value for a NON-NULL column 'parseId', found NULL value instead.")
                                } else {
                                    stmt.getText(curParseId)
                                },
                                if (curHoleCount == -1) {
                                    0
                                } else {
                                    // holeCount is narrowed from Long to Int, as is courseId.
                                    stmt.getLong(curHoleCount).toInt()
                                },
                                if (curLatitude == -1) {
                                    0.0
                                } else {
                                    stmt.getDouble(curLatitude)
                                },
                                if (curLongitude == -1) {
                                    0.0
                                } else {
                                    stmt.getDouble(curLongitude)
                                }
                            )
                        )
                    }
                    return tmpResult
                } finally {
                    stmt.close()
                }
            }
        }
    }

    companion object {
        /**
         * Only this value selects the rating wrapper; every other queryKind reads map marker rows.
         */
        const val TYPE_MINIMAL = 0
    }
}
