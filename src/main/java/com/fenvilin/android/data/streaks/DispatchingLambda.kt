/*
 * Implements a single-argument function whose body is chosen by kind, so one class can stand in
 * for many small lambdas. These include database deletes and reads on the scoringstreak and
 * pairedgarmindevice tables, navigation builder setup, enter and exit animation pairs, map-entry
 * and value conversions, and trivial mappers. Each call casts p0 to the type its kind expects, so
 * passing another type throws ClassCastException. Instances hold no state beyond kind. Kind 17
 * creates further instances (kinds 18 and 19) to supply offset functions for its slide animations,
 * and any kind outside 0 to 28 falls through to the converter factory branch.
 */
package com.fenvilin.android.data.streaks

import L3.a_2
import L3.c_2
import Rk.g_2
import androidx.compose.animation.k_2
import animation.AnimationSpecs
import com.fenvilin.android.data.scorecard.entry.ParseScorecardEntry
import com.fenvilin.android.data.scorecard.wrappers.ScorecardLayoutHoleDataWrapper
import com.fenvilin.android.data.wearables.garmin.PairedGarminDevice
import com.fenvilin.android.navigation.ComposeScreens
import community.CommunityPostState
import app.chart.CursorColumns
import holes.HoleIterable
import io.intercom.android.sdk.api.KotlinXConvertorFactory
import io.intercom.android.sdk.api.a
import leaderboard.SelectPlayersViewModel
import multipart.asTextBody
import navgraph.NavGraphLambdaC
import r3.H_2
import r3.U
import timber.log.Timber
import transition.AnimationRange
import util.KeyHolder
import util.KeyValuePair

// Several unrelated lambda bodies share this class; kind selects which one runs.
class DispatchingLambda(
    @JvmField val kind: Int
) : (Any?) -> Any? {
    /**
     * Depending on kind, returns Unit, a nullable entity, a list, an animation pair or a converted
     * value; the return statements inside the database kinds leave invoke directly instead of
     * yielding a value to the when.
     */
    override fun invoke(p0: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val _connection = p0 as a_2
                val _result: Unit
                // The statement is closed in finally, so it is released even if A0 throws; that
                // exception still reaches the caller.
                val _stmt: c_2 = _connection.G0("delete from scoringstreak")
                try {
                    // The Boolean from A0 is discarded; kind 0 returns Unit whatever the table
                    // held.
                    _stmt.A0()
                    _result = Unit
                } finally {
                    _stmt.close()
                }
                // By this point the finally block has already closed the statement.
                return _result
            }

            1 -> {
                val _connection = p0 as a_2
                val _result: ScoringStreak?
                val _stmt: c_2 = _connection.G0("select * from scoringstreak order by id asc limit 1")
                try {
                    // Column indices are looked up by name once, before any row is read, so the
                    // mapping does not depend on the table's column order.
                    val _columnIndexOfId: Int = CursorColumns.columnIndex(_stmt, "id")
                    val _columnIndexOfStreakLength: Int = CursorColumns.columnIndex(_stmt, "streakLength")
                    val _columnIndexOfIsActiveStreak: Int = CursorColumns.columnIndex(_stmt, "isActiveStreak")
                    val _columnIndexOfMostRecentScorecardId: Int = CursorColumns.columnIndex(_stmt, "mostRecentScorecardId")
                    // At most one row is read, because the query has limit 1 and this is an if
                    // rather than a while; an empty table gives null.
                    if (_stmt.A0()) {
                        val _tmpId: Int
                        // toInt keeps only the low 32 bits of the stored Long, so values beyond
                        // Int range wrap, e.g. 4294967297 becomes 1.
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpStreakLength: Int
                        _tmpStreakLength = _stmt.getLong(_columnIndexOfStreakLength).toInt()
                        val _tmpIsActiveStreak: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsActiveStreak).toInt()
                        // The flag is stored as an integer and any nonzero value counts as active,
                        // e.g. 2 gives true and 0 gives false.
                        _tmpIsActiveStreak = _tmp != 0
                        // The nullable column is checked first, so a missing scorecard reference
                        // stays null instead of being read as a number.
                        val _tmpMostRecentScorecardId: Int?
                        if (_stmt.isNull(_columnIndexOfMostRecentScorecardId)) {
                            _tmpMostRecentScorecardId = null
                        } else {
                            _tmpMostRecentScorecardId = _stmt.getLong(_columnIndexOfMostRecentScorecardId).toInt()
                        }
                        _result = ScoringStreak(
                            id = _tmpId,
                            streakLength = _tmpStreakLength,
                            mostRecentScorecardId = _tmpMostRecentScorecardId,
                            isActiveStreak = _tmpIsActiveStreak,
                        )
                    } else {
                        _result = null
                    }
                } finally {
                    _stmt.close()
                }
                return _result
            }

            // Same query and row mapping as kind 1, returning the lowest-id streak or null.
            2 -> {
                val _connection = p0 as a_2
                val _result: ScoringStreak?
                val _stmt: c_2 = _connection.G0("select * from scoringstreak order by id asc limit 1")
                try {
                    val _columnIndexOfId: Int = CursorColumns.columnIndex(_stmt, "id")
                    val _columnIndexOfStreakLength: Int = CursorColumns.columnIndex(_stmt, "streakLength")
                    val _columnIndexOfIsActiveStreak: Int = CursorColumns.columnIndex(_stmt, "isActiveStreak")
                    val _columnIndexOfMostRecentScorecardId: Int = CursorColumns.columnIndex(_stmt, "mostRecentScorecardId")
                    if (_stmt.A0()) {
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpStreakLength: Int
                        _tmpStreakLength = _stmt.getLong(_columnIndexOfStreakLength).toInt()
                        val _tmpIsActiveStreak: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsActiveStreak).toInt()
                        _tmpIsActiveStreak = _tmp != 0
                        val _tmpMostRecentScorecardId: Int?
                        if (_stmt.isNull(_columnIndexOfMostRecentScorecardId)) {
                            _tmpMostRecentScorecardId = null
                        } else {
                            _tmpMostRecentScorecardId = _stmt.getLong(_columnIndexOfMostRecentScorecardId).toInt()
                        }
                        _result = ScoringStreak(
                            id = _tmpId,
                            streakLength = _tmpStreakLength,
                            mostRecentScorecardId = _tmpMostRecentScorecardId,
                            isActiveStreak = _tmpIsActiveStreak,
                        )
                    } else {
                        _result = null
                    }
                } finally {
                    _stmt.close()
                }
                return _result
            }

            3 -> {
                val _connection = p0 as a_2
                val _result: Unit
                // Removes every paired device row, with the same close-in-finally handling as kind
                // 0.
                val _stmt: c_2 = _connection.G0("delete from pairedgarmindevice")
                try {
                    _stmt.A0()
                    _result = Unit
                } finally {
                    _stmt.close()
                }
                return _result
            }

            4 -> {
                val _connection = p0 as a_2
                val _result: List<PairedGarminDevice>
                val _stmt: c_2 = _connection.G0("select * from pairedgarmindevice")
                try {
                    val _columnIndexOfId: Int = CursorColumns.columnIndex(_stmt, "id")
                    val _columnIndexOfDeviceIdentigier: Int = CursorColumns.columnIndex(_stmt, "deviceIdentigier")
                    val _columnIndexOfName: Int = CursorColumns.columnIndex(_stmt, "name")
                    val _tmpResult: MutableList<PairedGarminDevice> = mutableListOf()
                    // Each true from A0 yields one device; an empty table returns an empty list,
                    // never null.
                    while (_stmt.A0()) {
                        val _item: PairedGarminDevice
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpDeviceIdentigier: Long
                        // deviceIdentigier is kept as a full Long, unlike id, which is narrowed to
                        // Int.
                        _tmpDeviceIdentigier = _stmt.getLong(_columnIndexOfDeviceIdentigier)
                        val _tmpName: String
                        _tmpName = _stmt.k0(_columnIndexOfName)
                        _item = PairedGarminDevice(
                            id = _tmpId,
                            deviceIdentigier = _tmpDeviceIdentigier,
                            name = _tmpName,
                        )
                        _tmpResult.add(_item)
                    }
                    _result = _tmpResult
                } finally {
                    _stmt.close()
                }
                return _result
            }

            5 -> {
                val it = p0 as SelectPlayersViewModel
                // Logs at error level with the view model's string form after a newline, then
                // returns Unit.
                Timber.e("Message sent successfully\n%s", it)
                Unit
            }

            6 -> {
                // The passed g_2 is changed in place and Unit is returned, so the caller keeps
                // using its own reference.
                val json = p0 as g_2
                json.a = true
                json.d = true
                json.k = true
                json.l = true
                json.e = false
                Unit
            }

            7 -> {
                val entry = p0 as Map.Entry<*, *>
                // The key must be a KeyHolder and is unwrapped to its key; the value passes
                // through unchanged, and the first argument is always 0.
                KeyValuePair(0, (entry.key as KeyHolder).key, entry.value)
            }

            8 -> {
                val (k, v) = p0 as Map.Entry<*, *>
                // Same as kind 7, but for String keys, which are turned into text bodies with
                // asTextBody.
                KeyValuePair(0, (k as String).asTextBody(), v)
            }

            // Kinds 9 and 10 apply the key conversions of kinds 7 and 8 to a bare value instead of
            // a map entry.
            9 -> (p0 as KeyHolder).key
            10 -> (p0 as String).asTextBody()
            11 -> (p0 as CommunityPostState).toValue()
            12 -> {
                // Pop back to the welcome screen, removing it as well
                val builder = p0 as H_2
                builder.h = ComposeScreens.RenleTra.Welcome::class
                builder.d = -1
                builder.f = false
                val popUpTo = U()
                popUpTo.a = true
                // builder.f ends up true, because it is copied from popUpTo.a after the earlier
                // false assignment.
                builder.f = popUpTo.a
                builder.g = popUpTo.b
                Unit
            }

            13 -> {
                // Kinds 13 and 14 ignore p0 and build a fresh enter and exit pair on every call,
                // passing both to androidx.compose.animation.j.
                val enter = k_2.f(AnimationSpecs.tween(220, 90, null, 4), 0.0f, 2)
                val exit = k_2.g(AnimationSpecs.tween(90, 0, null, 6), 2)
                androidx.compose.animation.j(enter, exit)
            }

            14 -> {
                val enter = k_2.h(AnimationSpecs.tween(500, 500, null, 4), 0.0f, 6)
                val exit = k_2.i(AnimationSpecs.tween(500, 0, null, 6))
                androidx.compose.animation.j(enter, exit)
            }

            // Kinds 15, 16, 18 and 19 negate an Int, e.g. 40 gives -40; kinds 18 and 19 serve as
            // offset functions in kind 17.
            15 -> -(p0 as Int)
            16 -> -(p0 as Int)
            17 -> {
                val range = p0 as AnimationRange
                // start and end are cast to nullable Int, so a range holding another type throws,
                // while a null at either end selects the fade branch.
                val from = range.start() as Int?
                val outgoing = range.end() as Int?
                if (from != null && outgoing != null) {
                    // Slide direction follows whether the value went down or up
                    if (from > outgoing) {
                        // E.g. going from 5 to 3 takes this branch: the exit offset comes from
                        // DispatchingLambda(18), which negates the given value, and the enter
                        // offset comes from NavGraphLambdaC(16).
                        val enter = k_2.p(null, NavGraphLambdaC(16), 1)
                            .combine(k_2.f(AnimationSpecs.tween(200, 0, null, 6), 0.0f, 2))
                        val exit = k_2.u(null, DispatchingLambda(18), 1)
                            .merge(k_2.g(AnimationSpecs.tween(200, 0, null, 6), 2))
                        androidx.compose.animation.j(enter, exit)
                    } else {
                        // Equal or rising values, e.g. 3 to 3 or 3 to 5, land here with the roles
                        // swapped: enter uses the negating kind 19 and exit uses
                        // NavGraphLambdaC(16).
                        val enter = k_2.p(null, DispatchingLambda(19), 1)
                            .combine(k_2.f(AnimationSpecs.tween(200, 0, null, 6), 0.0f, 2))
                        val exit = k_2.u(null, NavGraphLambdaC(16), 1)
                            .merge(k_2.g(AnimationSpecs.tween(200, 0, null, 6), 2))
                        androidx.compose.animation.j(enter, exit)
                    }
                } else {
                    // Fade in with scale
                    val enter = k_2.f(AnimationSpecs.tween(100, 45, null, 4), 0.0f, 2)
                        .combine(k_2.h(AnimationSpecs.spring(0.5f, 0.0f, null, 6), 0.5f, 4))
                    val exit = k_2.g(AnimationSpecs.tween(45, 0, null, 6), 2)
                    androidx.compose.animation.j(enter, exit)
                }
            }

            18 -> -(p0 as Int)
            19 -> -(p0 as Int)
            // Returns false regardless of p0.
            20 -> false
            21 -> {
                val builder = p0 as H_2
                builder.h = ComposeScreens.Home::class
                builder.d = -1
                builder.f = false
                val popUpTo = U()
                // Unlike kinds 12 and 22, popUpTo.a is left unchanged before being copied, so
                // builder.f takes U's default.
                builder.f = popUpTo.a
                builder.g = popUpTo.b
                Unit
            }

            22 -> {
                // Pop back to the upgrade screen, removing it as well
                val builder = p0 as H_2
                builder.h = ComposeScreens.Upgrade::class
                builder.d = -1
                builder.f = false
                val popUpTo = U()
                popUpTo.a = true
                builder.f = popUpTo.a
                builder.g = popUpTo.b
                Unit
            }

            23 -> (p0 as HoleIterable).iterator()
            24 -> p0
            // True only for a null input.
            25 -> p0 == null
            26 -> (p0 as ParseScorecardEntry).totalScore
            27 -> (p0 as ScorecardLayoutHoleDataWrapper).scorecardLayoutHole.holeKey()
            // This is the last explicit kind; any other kind, including a negative one, treats p0
            // as a g_2 and hands it to KotlinXConvertorFactory.a.
            28 -> a(p0 as com.google.gson.e_2)
            else -> KotlinXConvertorFactory.a(p0 as g_2)
        }
    }
}
