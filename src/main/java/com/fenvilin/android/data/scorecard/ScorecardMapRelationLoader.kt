/*
 * Forwards a relationship fetch to one of six ScorecardDao_Impl methods chosen by caseIndex. It
 * passes along the connection captured at construction and the collection it is invoked with.
 */
package com.fenvilin.android.data.scorecard

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection

class ScorecardMapRelationLoader(
    val caseIndex: Int,
    val connection: SQLiteConnection,
    val dao: ScorecardDao_Impl,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> dao.fetchRelationshipByKey13(connection, value as ArrayMap<Any?, Any?>)
            // Only case 1 casts to LongSparseArray and every other index casts to ArrayMap. The
            // wrong collection type throws ClassCastException before the DAO is called.
            1 -> dao.fetchRelationshipById18(connection, value as LongSparseArray<Any?>)
            2 -> dao.fetchRelationshipByKey14(connection, value as ArrayMap<Any?, Any?>)
            3 -> dao.fetchRelationshipByKey15(connection, value as ArrayMap<Any?, Any?>)
            4 -> dao.fetchRelationshipByKey16(connection, value as ArrayMap<Any?, Any?>)
            else -> dao.fetchRelationshipByKey17(connection, value as ArrayMap<Any?, Any?>)
        }
    }
}
