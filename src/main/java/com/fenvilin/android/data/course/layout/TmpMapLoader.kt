/*
 * Adapts CourseLayoutDao_Impl's relationship-fetching methods to the ValueCallback interface. Each
 * loader captures a connection and the DAO at construction, and invoke passes that connection plus
 * the map it receives to one fetchRelationship method picked by mode. Modes 0 to 4, mode 8 and any
 * value outside 0 to 15 expect p1 to be a SelectPlayersViewModel; modes 5 to 7 and 9 to 15 expect
 * a ScorecardScreenState. A mismatch throws ClassCastException before any fetch runs. Since invoke
 * returns Unit in every mode, the effect of a call lies entirely in what the chosen fetch method
 * does.
 */
package com.fenvilin.android.data.course.layout

import androidx.sqlite.SQLiteConnection
import callback.ValueCallback
import shared.ScorecardScreenState
import shared.SelectPlayersViewModel

// Fills one relationship map of CourseLayoutDao_Impl; mode selects which relationship is fetched.
class TmpMapLoader(@JvmField val mode: Int, @JvmField val connection: SQLiteConnection, @JvmField val dao: CourseLayoutDao_Impl) : ValueCallback {
    /**
     * The mode-to-method table is not in numeric order: mode 2 calls fetchRelationship7, mode 3
     * fetchRelationship6 and mode 15 fetchRelationship3. Check each branch before adding or
     * renumbering modes, since callers depend on these exact pairings.
     */
    public override operator fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val tmpMap: SelectPlayersViewModel = p1 as SelectPlayersViewModel;
                dao.fetchRelationship4(connection, tmpMap);
            }
            1 -> {
                val tmpMap: SelectPlayersViewModel = p1 as SelectPlayersViewModel;
                dao.fetchRelationship5(connection, tmpMap);
            }
            2 -> {
                val tmpMap: SelectPlayersViewModel = p1 as SelectPlayersViewModel;
                dao.fetchRelationship7(connection, tmpMap);
            }
            3 -> {
                val tmpMap: SelectPlayersViewModel = p1 as SelectPlayersViewModel;
                dao.fetchRelationship6(connection, tmpMap);
            }
            4 -> {
                val tmpMap: SelectPlayersViewModel = p1 as SelectPlayersViewModel;
                dao.fetchRelationship2(connection, tmpMap);
            }
            5 -> {
                val tmpMap: ScorecardScreenState = p1 as ScorecardScreenState;
                dao.fetchRelationship9(connection, tmpMap);
            }
            6 -> {
                val tmpMap: ScorecardScreenState = p1 as ScorecardScreenState;
                dao.fetchRelationship10(connection, tmpMap);
            }
            7 -> {
                val tmpMap: ScorecardScreenState = p1 as ScorecardScreenState;
                dao.fetchRelationship15(connection, tmpMap);
            }
            8 -> {
                val tmpMap: SelectPlayersViewModel = p1 as SelectPlayersViewModel;
                dao.fetchRelationship8(connection, tmpMap);
            }
            9 -> {
                val tmpMap: ScorecardScreenState = p1 as ScorecardScreenState;
                dao.fetchRelationship14(connection, tmpMap);
            }
            10 -> {
                val tmpMap: ScorecardScreenState = p1 as ScorecardScreenState;
                dao.fetchRelationship11(connection, tmpMap);
            }
            11 -> {
                val tmpMap: ScorecardScreenState = p1 as ScorecardScreenState;
                dao.fetchRelationship13(connection, tmpMap);
            }
            12 -> {
                val tmpMap: ScorecardScreenState = p1 as ScorecardScreenState;
                dao.fetchRelationship17(connection, tmpMap);
            }
            13 -> {
                val tmpMap: ScorecardScreenState = p1 as ScorecardScreenState;
                dao.fetchRelationship16(connection, tmpMap);
            }
            14 -> {
                val tmpMap: ScorecardScreenState = p1 as ScorecardScreenState;
                dao.fetchRelationship12(connection, tmpMap);
            }
            15 -> {
                val tmpMap: ScorecardScreenState = p1 as ScorecardScreenState;
                dao.fetchRelationship3(connection, tmpMap);
            }
            else -> {
                // Catch-all branch: any mode outside 0 to 15, for example 16 or -1, lands here and
                // calls fetchRelationship1.
                val tmpMap: SelectPlayersViewModel = p1 as SelectPlayersViewModel;
                dao.fetchRelationship1(connection, tmpMap);
            }
        }
        // Returned whatever the fetch did, so callers get no result value from this callback.
        return Unit;
    }
}
