/*
 * Lets the DAO implementation load one kind of related path-configuration rows into a map keyed by
 * Long. The kind is fixed by the operation number given at construction, and invoke forwards the
 * map to the matching loader together with database.
 */
package com.fenvilin.android.data.scorecard.layout_hole

import L3.a_2
import Si.k_2
import t.e_2

class ScorecardLayoutHoleRelationLoader(
    @JvmField val operation: Int,
    @JvmField val database: a_2,
    @JvmField val dao: ScorecardLayoutHoleDao_Impl
) : k_2<e_2<*, *>, Unit> {

    override fun invoke(tmpMap: e_2<*, *>) {
        // Codes 0 to 5 pick a specific loader, and every other value, including negatives, falls
        // through to basket models. The casts are unchecked, so a map with the wrong value type is
        // not caught here.
        when (operation) {
            0 -> dao.loadTeePositions(database, tmpMap as e_2<Long, ArrayList<CoursePathConfigurationTeePosition>>)
            1 -> dao.loadTargetPositions(database, tmpMap as e_2<Long, ArrayList<CoursePathConfigurationTargetPosition>>)
            2 -> dao.loadTargetTypes(database, tmpMap as e_2<Long, ArrayList<CoursePathConfigurationItemType>>)
            3 -> dao.loadTargetPositionLabels(database, tmpMap as e_2<Long, ArrayList<CoursePathConfigurationTargetLabel>>)
            4 -> dao.loadTeePositionLabels(database, tmpMap as e_2<Long, ArrayList<CoursePathConfigurationTeeLabel>>)
            5 -> dao.loadTeeTypes(database, tmpMap as e_2<Long, ArrayList<CoursePathConfigurationItemType>>)
            else -> dao.loadBasketModels(database, tmpMap as e_2<Long, ArrayList<CoursePathConfigurationBasketModel>>)
        }
    }
}
