/*
 * Mirrors a putting scorecard as a Parse PuttingScorecard object: mapFromParse copies the local
 * model's dates and made-putt counts into private Parse-backed fields, and the read-only
 * properties ending in 2 or 3 expose them again. getMadeForZone picks the total for one
 * leaderboard circle filter, while username and thumbnailImage are never written by mapFromParse.
 */
package com.fenvilin.android.data.putting

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.ParseDelegate
import com.parse.ktx.delegates.StringParseDelegate
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.room.ParseRoomMappable
import com.fenvilin.android.ui.leaderboards.LeaderboardPuttingCircleFilterState
import java.util.Date

@ParseClassName("PuttingScorecard")
class ParsePuttingScorecard : ParseObject(), ParseRoomMappable<PuttingScorecard> {

    var username: String? by StringParseDelegate(null) { it }
    private var thumbnailImage: String? by StringParseDelegate(null) { it }

    private var createdBy: ParseAccount? by ParseDelegate(null)
    private var startDate: Date by ParseDelegate(null)
    private var endDate: Date? by ParseDelegate(null)
    private var c1ShortMade: Int? by ParseDelegate(null)
    private var c1MediumMade: Int? by ParseDelegate(null)
    private var c1LongMade: Int? by ParseDelegate(null)
    private var c2ShortMade: Int? by ParseDelegate(null)
    private var c2MediumMade: Int? by ParseDelegate(null)
    private var c2LongMade: Int? by ParseDelegate(null)
    /**
     * The three totals are copied from the model as given, not summed here from the short, medium
     * and long counts.
     */
    private var c1TotalMade: Int? by ParseDelegate(null)
    private var c2TotalMade: Int? by ParseDelegate(null)
    private var totalMade: Int? by ParseDelegate(null)

    override fun mapFromParse(roomModel: PuttingScorecard) {
        // The non-null assertion throws when no account is current, before any field is copied, so
        // a signed-in account is a precondition of mapping.
        createdBy = ParseAccount.getCurrent()!!
        startDate = roomModel.startDate
        endDate = roomModel.endDate
        c1ShortMade = roomModel.c1ShortMade
        c1MediumMade = roomModel.c1MediumMade
        c1LongMade = roomModel.c1LongMade
        c2ShortMade = roomModel.c2ShortMade
        c2MediumMade = roomModel.c2MediumMade
        c2LongMade = roomModel.c2LongMade
        c1TotalMade = roomModel.c1TotalMade
        c2TotalMade = roomModel.c2TotalMade
        totalMade = roomModel.totalMade
    }

    /**
     * A missing total reads as zero: zone C1 with c1TotalMade unset gives 0, and ALL with
     * totalMade 17 gives 17.
     */
    fun getMadeForZone(zone: LeaderboardPuttingCircleFilterState.Type) = when (zone) {
        LeaderboardPuttingCircleFilterState.Type.ALL -> totalMade ?: 0
        LeaderboardPuttingCircleFilterState.Type.C1 -> c1TotalMade ?: 0
        LeaderboardPuttingCircleFilterState.Type.C2 -> c2TotalMade ?: 0
    }

    /**
     * These getters return the raw fields, so unlike getMadeForZone they keep null for counts
     * never set.
     */
    val totalMade2
        get() = totalMade
    val startDate3
        get() = startDate
    val endDate3
        get() = endDate
    val c1LongMade2
        get() = c1LongMade
    val c1MediumMade2
        get() = c1MediumMade
    val c1ShortMade2
        get() = c1ShortMade
    val c2LongMade2
        get() = c2LongMade
    val c2MediumMade2
        get() = c2MediumMade
    val c2ShortMade2
        get() = c2ShortMade
    val c1TotalMade2
        get() = c1TotalMade
    val c2TotalMade2
        get() = c2TotalMade
    val thumbnailImage3
        get() = thumbnailImage
}
