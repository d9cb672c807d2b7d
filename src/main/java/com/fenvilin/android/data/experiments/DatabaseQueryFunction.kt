/*
 * Runs one fixed piece of database or mapping work, chosen by queryId each time invoke is called.
 * Ids 14 to 16 cast the input to ParseAccount, ParsePlayer or ScorecardEntryDataWrapper and read
 * one property. Every other id casts the input to a_2, passes a fixed SQL text to G0, reads the
 * result and calls close in a finally block. A list, count, single value or Unit comes back as
 * Any?, so the caller must know what its id returns. The only state is the immutable queryId, and
 * an input of the wrong type makes the cast throw ClassCastException.
 */
package com.fenvilin.android.data.experiments

import Si.k_2
import L3.a_2
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.label.RoundLabel
import com.fenvilin.android.data.player.ParsePlayer
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import com.fenvilin.android.data.store.StoreDao_Impl
import com.fenvilin.android.data.store.StoreSearchMinimal

// One function object per query or mapping; the id picks which one runs.
class DatabaseQueryFunction(@JvmField val queryId: Int) : k_2 {
    /**
     * Gives queryId 29, which matches no numbered branch, so invoke takes the else branch and
     * builds the store list; the impl argument is not kept.
     */
    constructor(impl: StoreDao_Impl) : this(29)

    /**
     * The when is an expression, so each branch's last value is the result: a List for 0, 1, 5, 8,
     * 10 and else, an Int count for 4, 6, 7, 9, 12, 13 and 18, a nullable value for 2 and 19, and
     * Unit for the delete branches.
     */
    override fun invoke(input: Any?): Any? =
        when (queryId) {

            // Id 0 collects every experimentId into a list; an empty table gives an empty list.
            0 -> {
                val conn = input as a_2
                val stmt = conn.G0("select experimentId from experiment")
                try {
                    buildList {
                        while (stmt.A0()) {
                            // Adds the value from column 0 on each pass for as long as A0 returns
                            // true.
                            add(stmt.k0(0))
                        }
                    }
                } finally {
                    // Runs whether the loop finishes or throws, so the statement is closed on
                    // every path.
                    stmt.close()
                }
            }

            1 -> {
                val conn = input as a_2
                val stmt = conn.G0("select * from roundlabel")
                try {
                    // Each column index is worked out once, before the loop, from the statement
                    // and a column name, and the same index is used for every row instead of a
                    // fixed position in the select * result.
                    val _columnIndexOfLabelId = P9.a_2.i0(stmt, "labelId")
                    val _columnIndexOfParseKey = P9.a_2.i0(stmt, "parseKey")
                    val _columnIndexOfDisplayTextFallback =
                        P9.a_2.i0(stmt, "displayTextFallback")
                    buildList {
                        while (stmt.A0()) {
                            add(
                                RoundLabel(
                                    labelId = stmt.k0(_columnIndexOfLabelId),
                                    parseKey = stmt.k0(_columnIndexOfParseKey),
                                    displayTextFallback = stmt.k0(
                                        _columnIndexOfDisplayTextFallback
                                    )
                                )
                            )
                        }
                    }
                } finally {
                    stmt.close()
                }
            }

            2 -> {
                val conn = input as a_2
                // Only the first row is read. If several players have isMain = 1, the SQL has no
                // order by, so which parseUserId comes back is not fixed.
                val stmt = conn.G0("select parseUserId from player where isMain = 1")
                try {
                    if (stmt.A0()) {
                        // A missing row and a null column both give null, so the caller cannot
                        // tell "no main player" from "main player without parseUserId".
                        if (stmt.isNull(0)) {
                            null
                        } else {
                            stmt.k0(0)
                        }
                    } else {
                        null
                    }
                } finally {
                    stmt.close()
                }
            }

            3 -> {
                val _connection = input as a_2
                // Removes every player row with no where clause; the branch returns Unit.
                val _stmt = _connection.G0("delete from player")
                try {
                    // A0 is called once and its result is ignored; nothing is read back from the
                    // delete.
                    _stmt.A0()
                    Unit
                } finally {
                    _stmt.close()
                }
            }

            4 -> {
                val conn = input as a_2
                val stmt =
                    conn.G0("select count(*) from Player where (parseId is null and parseUserId is null) or isDirty = 1")
                try {
                    if (stmt.A0()) {
                        // toInt keeps the low 32 bits of the long count, so a count above
                        // Int.MAX_VALUE would wrap.
                        stmt.getLong(0).toInt()
                    } else {
                        // An aggregate count(*) with no group by always yields one row in SQL, so
                        // this 0 is only a fallback when A0 returns false.
                        0
                    }
                } finally {
                    stmt.close()
                }
            }

            5 -> {
                val conn = input as a_2
                // nullif turns an empty username into null, so the filter drops both null and
                // empty names along with hidden players.
                val stmt =
                    conn.G0("select username from player where isHidden = 0 and nullif(username, '') is not null")
                try {
                    buildList {
                        while (stmt.A0()) {
                            add(stmt.k0(0))
                        }
                    }
                } finally {
                    stmt.close()
                }
            }

            6 -> {
                val conn = input as a_2
                val stmt = conn.G0("select count(*) from player")
                try {
                    if (stmt.A0()) {
                        stmt.getLong(0).toInt()
                    } else {
                        0
                    }
                } finally {
                    stmt.close()
                }
            }

            7 -> {
                val conn = input as a_2
                val stmt =
                    conn.G0("select count(*) from scorecardhole inner join scorecardentry on scorecardEntry.scorecardEntryId == scorecardHole.scorecardEntryId inner join scorecard on scorecard.scorecardId = scorecardEntry.scorecardId inner join scorecardentryandplayercrossref on scorecardEntry.scorecardEntryId = scorecardentryandplayercrossref.scorecardEntryId inner join player on player.playerId = scorecardentryandplayercrossref.playerId where player.isMain = 1 and scorecardEntry.includeInProfile = 1 and scorecard.isFinished = 1 and (scorecardHole.simpleStrokes = 1 or ((length(scorecardHole.holeThrows) - length(replace(scorecardHole.holeThrows, '{', ''))) = 1 and instr(scorecardHole.holeThrows, 'BASKET') > 0))")
                try {
                    if (stmt.A0()) {
                        stmt.getLong(0).toInt()
                    } else {
                        0
                    }
                } finally {
                    stmt.close()
                }
            }

            8 -> {
                val conn = input as a_2
                val stmt =
                    conn.G0("select distinct courseId, courseLayoutId from scorecard where courseId is not null and courseLayoutId is not null")
                try {
                    buildList {
                        while (stmt.A0()) {
                            add(
                                ScorecardRepository.CourseAndLayoutId(
                                    courseId = stmt.getLong(0).toInt(),
                                    layoutId = stmt.getLong(1).toInt(),
                                )
                            )
                        }
                    }
                } finally {
                    stmt.close()
                }
            }

            9 -> {
                val conn = input as a_2
                val stmt =
                    conn.G0("select count(*) from scorecard inner join scorecardentry on scorecard.scorecardId = scorecardEntry.scorecardId inner join scorecardentryandplayercrossref on scorecardEntry.scorecardEntryId = scorecardentryandplayercrossref.scorecardEntryId inner join player on player.playerId = scorecardentryandplayercrossref.playerId where player.isMain = 1 and scorecard.isFinished = 1")
                try {
                    if (stmt.A0()) {
                        stmt.getLong(0).toInt()
                    } else {
                        0
                    }
                } finally {
                    stmt.close()
                }
            }

            10 -> {
                val conn = input as a_2
                val stmt =
                    conn.G0("select distinct courseLayoutId from scorecard where courseLayoutId is not null group by startDate order by startDate desc")
                try {
                    buildList {
                        while (stmt.A0()) {
                            add(stmt.getLong(0).toInt())
                        }
                    }
                } finally {
                    stmt.close()
                }
            }

            11 -> {
                val _connection = input as a_2
                val _stmt = _connection.G0("delete from scorecard")
                try {
                    _stmt.A0()
                    Unit
                } finally {
                    _stmt.close()
                }
            }

            12 -> {
                val conn = input as a_2
                val stmt =
                    conn.G0("select count(*) from Scorecard where parseId is null or isDirty = 1")
                try {
                    if (stmt.A0()) {
                        stmt.getLong(0).toInt()
                    } else {
                        0
                    }
                } finally {
                    stmt.close()
                }
            }

            13 -> {
                val conn = input as a_2
                val stmt = conn.G0("select count(*) from scorecard")
                try {
                    if (stmt.A0()) {
                        stmt.getLong(0).toInt()
                    } else {
                        0
                    }
                } finally {
                    stmt.close()
                }
            }

            // Ids 14 and 15 return the objectId of the given object and never touch the database.
            14 -> (input as ParseAccount).objectId

            15 -> (input as ParsePlayer).objectId

            // A null firstPlayerName becomes the four-letter string "null", so this branch never
            // returns null.
            16 -> (input as ScorecardEntryDataWrapper).scorecardEntry.firstPlayerName ?: "null"

            17 -> {
                val _connection = input as a_2
                val _stmt = _connection.G0("delete from scorecardentry")
                try {
                    _stmt.A0()
                    Unit
                } finally {
                    _stmt.close()
                }
            }

            18 -> {
                val conn = input as a_2
                val stmt =
                    conn.G0("select count(*) from scorecardentry inner join scorecardentryandplayercrossref sep1 on scorecardEntry.scorecardEntryId = sep1.scorecardEntryId and not exists (select 1 from scorecardentryandplayercrossref sep2 where sep1.scorecardEntryId = sep2.scorecardEntryId and sep1.playerId <> sep2.playerId) inner join player on player.playerId = sep1.playerId where player.isMain = 1 and scorecardEntry.roundRating not null and roundRatingStatus = 'AVAILABLE' and scorecardEntry.includeInProfile = 1")
                try {
                    if (stmt.A0()) {
                        stmt.getLong(0).toInt()
                    } else {
                        0
                    }
                } finally {
                    stmt.close()
                }
            }

            19 -> {
                val conn = input as a_2
                val stmt =
                    conn.G0("select roundRating from scorecardentry inner join scorecardentryandplayercrossref sep1 on scorecardEntry.scorecardEntryId = sep1.scorecardEntryId and not exists (select 1 from scorecardentryandplayercrossref sep2 where sep1.scorecardEntryId = sep2.scorecardEntryId and sep1.playerId <> sep2.playerId) inner join scorecard on scorecard.scorecardId = scorecardEntry.scorecardId inner join player on player.playerId = sep1.playerId where player.isMain = 1 and scorecardEntry.roundRating not null and roundRatingStatus = 'AVAILABLE' and scorecardEntry.includeInProfile = 1 order by scorecard.endDate desc")
                try {
                    if (stmt.A0()) {
                        if (stmt.isNull(0)) {
                            null
                        } else {
                            // The stored value is read as a double and narrowed to Float.
                            stmt.getDouble(0).toFloat()
                        }
                    } else {
                        null
                    }
                } finally {
                    stmt.close()
                }
            }

            20 -> {
                val _connection = input as a_2
                // Ids 20 to 28 each empty one scorecard-related table. This class does not enforce
                // any order among them or relative to ids 11 and 17; each call stands alone.
                val _stmt = _connection.G0("delete from scorecardentryandplayercrossref")
                try {
                    _stmt.A0()
                    Unit
                } finally {
                    _stmt.close()
                }
            }

            21 -> {
                val _connection = input as a_2
                val _stmt = _connection.G0("delete from scorecardhole")
                try {
                    _stmt.A0()
                    Unit
                } finally {
                    _stmt.close()
                }
            }

            // Same pattern as the other deletes: one A0 call, result ignored, then Unit.
            22 -> {
                val _connection = input as a_2
                val _stmt = _connection.G0("delete from scorecardlayouthole")
                try {
                    _stmt.A0()
                    Unit
                } finally {
                    _stmt.close()
                }
            }

            23 -> {
                val _connection = input as a_2
                val _stmt = _connection.G0("delete from scorecardtargetpositionlabel")
                try {
                    _stmt.A0()
                    Unit
                } finally {
                    _stmt.close()
                }
            }

            // Empties scorecardtargetposition; id 23 empties its label table in a separate call.
            24 -> {
                val _connection = input as a_2
                val _stmt = _connection.G0("delete from scorecardtargetposition")
                try {
                    _stmt.A0()
                    Unit
                } finally {
                    _stmt.close()
                }
            }

            25 -> {
                val _connection = input as a_2
                val _stmt = _connection.G0("delete from scorecardtargettype")
                try {
                    _stmt.A0()
                    Unit
                } finally {
                    _stmt.close()
                }
            }

            26 -> {
                val _connection = input as a_2
                val _stmt = _connection.G0("delete from scorecardteepositionlabel")
                try {
                    _stmt.A0()
                    Unit
                } finally {
                    _stmt.close()
                }
            }

            // Empties scorecardteeposition; ids 26 and 28 handle the tee label and tee type
            // tables.
            27 -> {
                val _connection = input as a_2
                val _stmt = _connection.G0("delete from scorecardteeposition")
                try {
                    _stmt.A0()
                    Unit
                } finally {
                    _stmt.close()
                }
            }

            28 -> {
                val _connection = input as a_2
                val _stmt = _connection.G0("delete from scorecardteetype")
                try {
                    _stmt.A0()
                    Unit
                } finally {
                    _stmt.close()
                }
            }

            else -> {
                val conn = input as a_2
                val stmt =
                    conn.G0("SELECT parseId, name, headline, category, locationText, latitude, longitude, rating, ratingCount, logoImageUrl, availabilityStatus FROM store")
                try {
                    buildList {
                        while (stmt.A0()) {
                            // Only headline, locationText and logoImageUrl are checked with isNull
                            // before reading. category and availabilityStatus text are passed
                            // through StoreDao_Impl converters, and ratingCount is read as a long
                            // and narrowed with toInt.
                            add(
                                StoreSearchMinimal(
                                    parseId = stmt.k0(0),
                                    name = stmt.k0(1),
                                    headline = if (stmt.isNull(2)) null else stmt.k0(2),
                                    category = com.fenvilin.android.data.store.StoreDao_Impl.stringToStoreCategory(
                                        stmt.k0(3)
                                    ),
                                    locationText = if (stmt.isNull(4)) null else stmt.k0(4),
                                    latitude = stmt.getDouble(5),
                                    longitude = stmt.getDouble(6),
                                    rating = stmt.getDouble(7),
                                    ratingCount = stmt.getLong(8).toInt(),
                                    logoImageUrl = if (stmt.isNull(9)) null else stmt.k0(9),
                                    availabilityStatus = com.fenvilin.android.data.store.StoreDao_Impl.stringToAvailabilityStatus(
                                        stmt.k0(10)
                                    ),
                                )
                            )
                        }
                    }
                } finally {
                    // Closes the statement even if a converter or read throws partway through the
                    // rows.
                    stmt.close()
                }
            }
        }
}
