/*
 * Accumulates a SQL string. The first condition inserts " where ", later ones are joined with "and
 * " or "or ", and each is followed by a space. appendRaw adds text with no separator, and
 * buildWithLimit or getRawQuery read the result without resetting it.
 */
package com.fenvilin.android.data.course.util

class RawQueryBuilder(private var rawQuery: String) {
    private var hasAdded = false

    fun addAndCondition(query: String) {
        if (!hasAdded) {
            rawQuery += " where "
            hasAdded = true
        } else {
            rawQuery += "and "
        }
        rawQuery += "$query "
    }

    fun addOrCondition(query: String) {
        if (!hasAdded) {
            rawQuery += " where "
            hasAdded = true
        } else {
            rawQuery += "or "
        }
        rawQuery += "$query "
    }

    fun appendRaw(query: String) {
        rawQuery += query
    }

    fun buildWithLimit(limit: Int?): String {
        return if (limit != null) {
            rawQuery + " limit $limit"
        } else {
            rawQuery
        }
    }

    companion object {
        @JvmStatic
        fun getRawQuery(rawQueryBuilder: RawQueryBuilder): String {
            return rawQueryBuilder.rawQuery
        }
    }
}
