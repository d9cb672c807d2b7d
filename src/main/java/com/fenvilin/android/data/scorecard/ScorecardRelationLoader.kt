/*
 * Forwards relationship-loading calls to ScorecardDao_Impl, working like
 * ScorecardMapRelationLoader but across thirty cases. Each call casts its argument to the
 * collection type the chosen DAO method takes. It then passes that collection, with the connection
 * fixed at construction, to the DAO. The return type is Unit, so the caller only sees the effects
 * of the DAO call, and one instance always takes the same branch.
 */
package com.fenvilin.android.data.scorecard

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection

/**
 * caseIndex is not range-checked. Any value outside 0 to 28, including a negative one, takes the
 * else branch and calls fetchRelationshipByKey12.
 */
class ScorecardRelationLoader(
    val caseIndex: Int,
    val connection: SQLiteConnection,
    val dao: ScorecardDao_Impl,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The cast target depends on the case. Cases 0-4, 12, 15, 21, 24-26, 28 and the else
        // branch cast to ArrayMap. Cases 5-11, 13, 14, 16-20, 22, 23 and 27 cast to
        // LongSparseArray. Only the collection class is checked at runtime, because the generic
        // element types are erased, so passing the other collection class throws
        // ClassCastException.
        when (caseIndex) {
            0 -> dao.fetchRelationshipByKey1(connection, value as ArrayMap<Any?, Any?>)
            1 -> dao.fetchRelationshipByKey2(connection, value as ArrayMap<Any?, Any?>)
            2 -> dao.fetchRelationshipByKey3(connection, value as ArrayMap<Any?, Any?>)
            3 -> dao.fetchRelationshipByKey4(connection, value as ArrayMap<Any?, Any?>)
            // This is the only branch whose target is outside the fetchRelationship series. It
            // still takes an ArrayMap, so it fits the same (Any?) -> Unit shape.
            4 -> dao.populateCourseHoleTeePositions(connection, value as ArrayMap<Any?, Any?>)
            5 -> dao.fetchRelationshipById1(connection, value as LongSparseArray<Any?>)
            6 -> dao.fetchRelationshipById2(connection, value as LongSparseArray<Any?>)
            7 -> dao.fetchRelationshipById3(connection, value as LongSparseArray<Any?>)
            8 -> dao.fetchRelationshipById4(connection, value as LongSparseArray<Any?>)
            9 -> dao.fetchRelationshipById5(connection, value as LongSparseArray<Any?>)
            10 -> dao.fetchRelationshipById6(connection, value as LongSparseArray<Any?>)
            11 -> dao.fetchRelationshipById7(connection, value as LongSparseArray<Any?>)
            12 -> dao.fetchRelationshipByKey5(connection, value as ArrayMap<Any?, Any?>)
            13 -> dao.fetchRelationshipById8(connection, value as LongSparseArray<Any?>)
            14 -> dao.fetchRelationshipById9(connection, value as LongSparseArray<Any?>)
            15 -> dao.fetchRelationshipByKey6(connection, value as ArrayMap<Any?, Any?>)
            16 -> dao.fetchRelationshipById10(connection, value as LongSparseArray<Any?>)
            17 -> dao.fetchRelationshipById11(connection, value as LongSparseArray<Any?>)
            18 -> dao.fetchRelationshipById12(connection, value as LongSparseArray<Any?>)
            19 -> dao.fetchRelationshipById13(connection, value as LongSparseArray<Any?>)
            20 -> dao.fetchRelationshipById14(connection, value as LongSparseArray<Any?>)
            21 -> dao.fetchRelationshipByKey7(connection, value as ArrayMap<Any?, Any?>)
            22 -> dao.fetchRelationshipById15(connection, value as LongSparseArray<Any?>)
            23 -> dao.fetchRelationshipById16(connection, value as LongSparseArray<Any?>)
            24 -> dao.fetchRelationshipByKey8(connection, value as ArrayMap<Any?, Any?>)
            25 -> dao.fetchRelationshipByKey9(connection, value as ArrayMap<Any?, Any?>)
            26 -> dao.fetchRelationshipByKey10(connection, value as ArrayMap<Any?, Any?>)
            27 -> dao.fetchRelationshipById17(connection, value as LongSparseArray<Any?>)
            28 -> dao.fetchRelationshipByKey11(connection, value as ArrayMap<Any?, Any?>)
            else -> dao.fetchRelationshipByKey12(connection, value as ArrayMap<Any?, Any?>)
        }
    }
}
