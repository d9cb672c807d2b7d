/*
 * Runs one of thirty fixed actions on a single integer id, with the action chosen by kind. Kind 0
 * turns a drawable resource into a DrawableWrapper. Every other kind casts the argument to L3.a_2
 * and hands G0 a fixed SQL string, which reads, updates or deletes rows in course, coursebadge,
 * courseRating, disc, ralteren, roundphoto, player, scorecard, scorecardentry or the scorecard
 * entry and player cross-reference table. Each database branch passes key, widened to Long, to j
 * alongside the ? placeholders. It then calls A0() once to get a single value, or in a while loop
 * to build a list. Every statement is closed in a finally block, and the object keeps no state
 * beyond its two constructor values, so one instance runs the same statement each time it is
 * invoked.
 */
package app.query

import callback.ValueCallback
import image.DrawableWrapper
import app.ui.helpers3.ComposeHelpers
import app.coursedetails.state2.EntryLayoutStatsDataMapping
import app.ui.compose7.EntryLayoutStatsMapping
import app.chart.CursorColumns
import com.fenvilin.android.data.course.badge.CourseBadge
import com.fenvilin.android.data.disc.Disc
import com.fenvilin.android.data.photo.RoundPhoto
import com.fenvilin.android.data.photo.RoundPhotoDao_Impl
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryAndPlayerCrossRef
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryDao

/**
 * Several single-id callbacks in one class: [kind] picks the body, [key] is the id it works on
 * (a drawable resource id for kind 0, a row id for the database queries).
 */
class DatabaseQuery(@JvmField val key: Int, @JvmField val kind: Int) : ValueCallback {

    constructor(key: Int, impl: RoundPhotoDao_Impl, kind: Int) : this(key, kind)

    /**
     * Dispatches on kind alone, so arg must match the branch: a CourseDetailsPresenter for kind 0
     * and an L3.a_2 for every other value. Otherwise the cast throws before any SQL reaches G0.
     * The Any? result is a String?, Int?, Int, List, Disc?, RoundPhoto?, the value of
     * DrawableWrapper.wrap or Unit, depending on the branch, so callers must know which kind they
     * built.
     */
    override fun invoke(arg: Any?): Any? {
        // Kinds 0 to 28 each have their own branch. Any other value, such as 29 or -1, falls
        // through to the else branch at the end and reads cross-reference rows by
        // scorecardEntryId.
        return when (kind) {
            0 -> {
                // Only the presenter's context is taken from arg; nothing else on the presenter is
                // touched here.
                val context = (arg as CourseDetailsPresenter).context
                // A null from getDrawable2 ends the call through error(), which throws an
                // IllegalStateException whose message carries key, e.g. "Invalid resource ID: 0"
                // for key 0. Nothing is wrapped in that case.
                val drawable = ComposeHelpers.getDrawable2(context, key)
                    ?: error("Invalid resource ID: $key")
                DrawableWrapper.wrap(drawable)
            }
            1 -> {
                // A null or otherwise typed arg makes this cast throw before any SQL is given to
                // G0.
                val conn = arg as L3.a_2
                // Kinds 1, 2 and 3 share one shape and differ only in the course column they
                // select: name, shortId or timezone.
                val stmt = conn.G0("select name from course where courseId = ?")
                try {
                    // key is widened with toLong() and passed with index 1, matching the single ?
                    // in the SQL.
                    stmt.j(1, key.toLong())
                    // Yields null both when A0() returns false (no course with this id) and when
                    // the column holds NULL, so a caller cannot tell the two apart. Otherwise it
                    // yields the value of k0 for column 0.
                    if (stmt.A0()) if (stmt.isNull(0)) null else stmt.k0(0) else null
                } finally {
                    // close runs in finally, so the statement is released even when reading
                    // throws. The try expression's value is still what the branch returns.
                    stmt.close()
                }
            }
            2 -> {
                val conn = arg as L3.a_2
                // Same single-value lookup as kind 1, applied to shortId, with the same null rule
                // for a missing course or a NULL value.
                val stmt = conn.G0("select shortId from course where courseId = ?")
                try {
                    stmt.j(1, key.toLong())
                    if (stmt.A0()) if (stmt.isNull(0)) null else stmt.k0(0) else null
                } finally {
                    stmt.close()
                }
            }
            3 -> {
                val conn = arg as L3.a_2
                // Same single-value lookup as kind 1 for the timezone column. A missing course and
                // a NULL timezone both give null.
                val stmt = conn.G0("select timezone from course where courseId = ?")
                try {
                    stmt.j(1, key.toLong())
                    if (stmt.A0()) if (stmt.isNull(0)) null else stmt.k0(0) else null
                } finally {
                    stmt.close()
                }
            }
            4 -> {
                val conn = arg as L3.a_2
                // Badge rows are mapped by column name rather than by position, so the index
                // lookups run once per query, before the row loop, whatever column order select *
                // yields.
                val _stmt = conn.G0("select * from coursebadge where courseId = ?")
                try {
                    _stmt.j(1, key.toLong())
                    val _columnIndexOfParseId = CursorColumns.getColumnIndex(_stmt, "parseId")
                    val _columnIndexOfType = CursorColumns.getColumnIndex(_stmt, "type")
                    val _columnIndexOfCourseId = CursorColumns.getColumnIndex(_stmt, "courseId")
                    val _columnIndexOfRank = CursorColumns.getColumnIndex(_stmt, "rank")
                    val _columnIndexOfYear = CursorColumns.getColumnIndex(_stmt, "year")
                    val _columnIndexOfLocaleName = CursorColumns.getColumnIndex(_stmt, "localeName")
                    val _columnIndexOfCountryCode = CursorColumns.getColumnIndex(_stmt, "countryCode")
                    val _columnIndexOfPriority = CursorColumns.getColumnIndex(_stmt, "priority")
                    val _columnIndexOfIsActive = CursorColumns.getColumnIndex(_stmt, "isActive")
                    val _columnIndexOfImageUrl = CursorColumns.getColumnIndex(_stmt, "imageUrl")
                    // Starts empty, so a course with no badges yields an empty list rather than
                    // null.
                    val _result = mutableListOf<CourseBadge>()
                    // One CourseBadge is built per iteration while A0() returns true. The SQL has
                    // no order by, so the list follows whatever row order the query produces.
                    while (_stmt.A0()) {
                        val _item: CourseBadge
                        val _tmpParseId: String
                        // parseId and type go straight into non-null String locals with no isNull
                        // check. Only rank, localeName, countryCode and imageUrl are null-checked.
                        _tmpParseId = _stmt.k0(_columnIndexOfParseId)
                        val _tmpType: String
                        _tmpType = _stmt.k0(_columnIndexOfType)
                        val _tmpCourseId: Int
                        // toInt() keeps the low 32 bits of the Long, so a stored 4294967297
                        // becomes 1. Values within Int range pass through unchanged.
                        _tmpCourseId = _stmt.getLong(_columnIndexOfCourseId).toInt()
                        val _tmpRank: Int?
                        if (_stmt.isNull(_columnIndexOfRank)) {
                            _tmpRank = null
                        } else {
                            _tmpRank = _stmt.getLong(_columnIndexOfRank).toInt()
                        }
                        val _tmpYear: Int
                        _tmpYear = _stmt.getLong(_columnIndexOfYear).toInt()
                        val _tmpLocaleName: String?
                        if (_stmt.isNull(_columnIndexOfLocaleName)) {
                            _tmpLocaleName = null
                        } else {
                            _tmpLocaleName = _stmt.k0(_columnIndexOfLocaleName)
                        }
                        val _tmpCountryCode: String?
                        if (_stmt.isNull(_columnIndexOfCountryCode)) {
                            _tmpCountryCode = null
                        } else {
                            _tmpCountryCode = _stmt.k0(_columnIndexOfCountryCode)
                        }
                        val _tmpPriority: Int
                        _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
                        val _tmpIsActive: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
                        // Any nonzero stored value counts as active: 1 and 2 both give true, and
                        // only 0 gives false.
                        _tmpIsActive = _tmp != 0
                        val _tmpImageUrl: String?
                        if (_stmt.isNull(_columnIndexOfImageUrl)) {
                            _tmpImageUrl = null
                        } else {
                            _tmpImageUrl = _stmt.k0(_columnIndexOfImageUrl)
                        }
                        // The arguments are positional, in the order parseId, type, courseId,
                        // rank, year, localeName, countryCode, priority, isActive, imageUrl. Since
                        // no names are given, they must line up with CourseBadge's parameters.
                        _item = CourseBadge(_tmpParseId,_tmpType,_tmpCourseId,_tmpRank,_tmpYear,_tmpLocaleName,_tmpCountryCode,_tmpPriority,_tmpIsActive,_tmpImageUrl)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            5 -> {
                val conn = arg as L3.a_2
                // The SQL has two placeholders, isDirty first and courseId second. The j calls
                // pass 0 with index 1 and key with index 2.
                val stmt = conn.G0("update courseRating set isDirty = ? where courseId = ?")
                try {
                    stmt.j(1, 0.toLong())
                    stmt.j(2, key.toLong())
                    // A0() is called once and its result is dropped. The branch yields Unit
                    // however many rows matched, including none.
                    stmt.A0()
                } finally {
                    stmt.close()
                }
                // Unit sits after the try so that the update branch has a definite value once the
                // statement is closed.
                Unit
            }
            6 -> {
                val conn = arg as L3.a_2
                // Looks up a disc by id. The if below, not a loop, means only the first row A0()
                // reaches is mapped.
                val _stmt = conn.G0("select * from disc where id = ?")
                try {
                    _stmt.j(1, key.toLong())
                    val _columnIndexOfId = CursorColumns.getColumnIndex(_stmt, "id")
                    val _columnIndexOfParseId = CursorColumns.getColumnIndex(_stmt, "parseId")
                    val _columnIndexOfName = CursorColumns.getColumnIndex(_stmt, "name")
                    val _columnIndexOfImagePath = CursorColumns.getColumnIndex(_stmt, "imagePath")
                    val _columnIndexOfNote = CursorColumns.getColumnIndex(_stmt, "note")
                    val _columnIndexOfPlastic = CursorColumns.getColumnIndex(_stmt, "plastic")
                    val _columnIndexOfFade = CursorColumns.getColumnIndex(_stmt, "fade")
                    val _columnIndexOfTurn = CursorColumns.getColumnIndex(_stmt, "turn")
                    val _columnIndexOfGlide = CursorColumns.getColumnIndex(_stmt, "glide")
                    val _columnIndexOfSpeed = CursorColumns.getColumnIndex(_stmt, "speed")
                    val _columnIndexOfWeight = CursorColumns.getColumnIndex(_stmt, "weight")
                    val _columnIndexOfInBag = CursorColumns.getColumnIndex(_stmt, "inBag")
                    val _columnIndexOfType = CursorColumns.getColumnIndex(_stmt, "type")
                    val _columnIndexOfColor = CursorColumns.getColumnIndex(_stmt, "color")
                    val _columnIndexOfDiscManufacturerId = CursorColumns.getColumnIndex(_stmt, "discManufacturerId")
                    val _columnIndexOfIsDirty = CursorColumns.getColumnIndex(_stmt, "isDirty")
                    // Declared without a value, so each of the two branches below must assign it
                    // exactly once before it is returned.
                    val _result: Disc?
                    if (_stmt.A0()) {
                        // Each column value goes into a typed local before the constructor call,
                        // so a non-null column that comes back unexpectedly fails here rather than
                        // inside Disc.
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpParseId: String?
                        if (_stmt.isNull(_columnIndexOfParseId)) {
                            _tmpParseId = null
                        } else {
                            _tmpParseId = _stmt.k0(_columnIndexOfParseId)
                        }
                        val _tmpName: String
                        // name is the only text column read without an isNull check. So a Disc
                        // always has a name, while parseId, imagePath, note, plastic, type and
                        // discManufacturerId may be null.
                        _tmpName = _stmt.k0(_columnIndexOfName)
                        val _tmpImagePath: String?
                        if (_stmt.isNull(_columnIndexOfImagePath)) {
                            _tmpImagePath = null
                        } else {
                            _tmpImagePath = _stmt.k0(_columnIndexOfImagePath)
                        }
                        val _tmpNote: String?
                        if (_stmt.isNull(_columnIndexOfNote)) {
                            _tmpNote = null
                        } else {
                            _tmpNote = _stmt.k0(_columnIndexOfNote)
                        }
                        val _tmpPlastic: String?
                        if (_stmt.isNull(_columnIndexOfPlastic)) {
                            _tmpPlastic = null
                        } else {
                            _tmpPlastic = _stmt.k0(_columnIndexOfPlastic)
                        }
                        // fade, turn, glide, speed and weight are nullable Doubles, read with
                        // getDouble only when not NULL. A NULL in one leaves the others
                        // unaffected.
                        val _tmpFade: Double?
                        if (_stmt.isNull(_columnIndexOfFade)) {
                            _tmpFade = null
                        } else {
                            _tmpFade = _stmt.getDouble(_columnIndexOfFade)
                        }
                        val _tmpTurn: Double?
                        if (_stmt.isNull(_columnIndexOfTurn)) {
                            _tmpTurn = null
                        } else {
                            _tmpTurn = _stmt.getDouble(_columnIndexOfTurn)
                        }
                        val _tmpGlide: Double?
                        if (_stmt.isNull(_columnIndexOfGlide)) {
                            _tmpGlide = null
                        } else {
                            _tmpGlide = _stmt.getDouble(_columnIndexOfGlide)
                        }
                        val _tmpSpeed: Double?
                        if (_stmt.isNull(_columnIndexOfSpeed)) {
                            _tmpSpeed = null
                        } else {
                            _tmpSpeed = _stmt.getDouble(_columnIndexOfSpeed)
                        }
                        val _tmpWeight: Double?
                        if (_stmt.isNull(_columnIndexOfWeight)) {
                            _tmpWeight = null
                        } else {
                            _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
                        }
                        val _tmpInBag: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfInBag).toInt()
                        // inBag, and isDirty further down, follow the nonzero-means-true rule: a
                        // stored 1 gives true and 0 gives false.
                        _tmpInBag = _tmp != 0
                        val _tmpType: String?
                        if (_stmt.isNull(_columnIndexOfType)) {
                            _tmpType = null
                        } else {
                            _tmpType = _stmt.k0(_columnIndexOfType)
                        }
                        val _tmpColor: Int
                        // color is narrowed from the Long with toInt(), so a stored 4294967295
                        // comes back as -1, because only the low 32 bits are kept.
                        _tmpColor = _stmt.getLong(_columnIndexOfColor).toInt()
                        val _tmpDiscManufacturerId: String?
                        if (_stmt.isNull(_columnIndexOfDiscManufacturerId)) {
                            _tmpDiscManufacturerId = null
                        } else {
                            _tmpDiscManufacturerId = _stmt.k0(_columnIndexOfDiscManufacturerId)
                        }
                        val _tmpIsDirty: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfIsDirty).toInt()
                        _tmpIsDirty = _tmp_1 != 0
                        // There are sixteen positional arguments. Adding a disc column means
                        // adding its index lookup, its read and its slot here, all in matching
                        // order.
                        _result = Disc(_tmpId,_tmpParseId,_tmpName,_tmpImagePath,_tmpNote,_tmpPlastic,_tmpFade,_tmpTurn,_tmpGlide,_tmpSpeed,_tmpWeight,_tmpInBag,_tmpType,_tmpColor,_tmpDiscManufacturerId,_tmpIsDirty)
                    } else {
                        // An id with no row gives null rather than an exception.
                        _result = null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            7 -> {
                val conn = arg as L3.a_2
                // Same SQL and mapping as kind 6, so both kinds return an equal Disc? for the same
                // key. A change made to one does not carry over to the other.
                val _stmt = conn.G0("select * from disc where id = ?")
                try {
                    _stmt.j(1, key.toLong())
                    val _columnIndexOfId = CursorColumns.getColumnIndex(_stmt, "id")
                    val _columnIndexOfParseId = CursorColumns.getColumnIndex(_stmt, "parseId")
                    val _columnIndexOfName = CursorColumns.getColumnIndex(_stmt, "name")
                    val _columnIndexOfImagePath = CursorColumns.getColumnIndex(_stmt, "imagePath")
                    val _columnIndexOfNote = CursorColumns.getColumnIndex(_stmt, "note")
                    val _columnIndexOfPlastic = CursorColumns.getColumnIndex(_stmt, "plastic")
                    val _columnIndexOfFade = CursorColumns.getColumnIndex(_stmt, "fade")
                    val _columnIndexOfTurn = CursorColumns.getColumnIndex(_stmt, "turn")
                    val _columnIndexOfGlide = CursorColumns.getColumnIndex(_stmt, "glide")
                    val _columnIndexOfSpeed = CursorColumns.getColumnIndex(_stmt, "speed")
                    val _columnIndexOfWeight = CursorColumns.getColumnIndex(_stmt, "weight")
                    val _columnIndexOfInBag = CursorColumns.getColumnIndex(_stmt, "inBag")
                    val _columnIndexOfType = CursorColumns.getColumnIndex(_stmt, "type")
                    val _columnIndexOfColor = CursorColumns.getColumnIndex(_stmt, "color")
                    val _columnIndexOfDiscManufacturerId = CursorColumns.getColumnIndex(_stmt, "discManufacturerId")
                    val _columnIndexOfIsDirty = CursorColumns.getColumnIndex(_stmt, "isDirty")
                    val _result: Disc?
                    if (_stmt.A0()) {
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpParseId: String?
                        if (_stmt.isNull(_columnIndexOfParseId)) {
                            _tmpParseId = null
                        } else {
                            _tmpParseId = _stmt.k0(_columnIndexOfParseId)
                        }
                        val _tmpName: String
                        _tmpName = _stmt.k0(_columnIndexOfName)
                        val _tmpImagePath: String?
                        if (_stmt.isNull(_columnIndexOfImagePath)) {
                            _tmpImagePath = null
                        } else {
                            _tmpImagePath = _stmt.k0(_columnIndexOfImagePath)
                        }
                        val _tmpNote: String?
                        if (_stmt.isNull(_columnIndexOfNote)) {
                            _tmpNote = null
                        } else {
                            _tmpNote = _stmt.k0(_columnIndexOfNote)
                        }
                        val _tmpPlastic: String?
                        if (_stmt.isNull(_columnIndexOfPlastic)) {
                            _tmpPlastic = null
                        } else {
                            _tmpPlastic = _stmt.k0(_columnIndexOfPlastic)
                        }
                        val _tmpFade: Double?
                        if (_stmt.isNull(_columnIndexOfFade)) {
                            _tmpFade = null
                        } else {
                            _tmpFade = _stmt.getDouble(_columnIndexOfFade)
                        }
                        val _tmpTurn: Double?
                        if (_stmt.isNull(_columnIndexOfTurn)) {
                            _tmpTurn = null
                        } else {
                            _tmpTurn = _stmt.getDouble(_columnIndexOfTurn)
                        }
                        val _tmpGlide: Double?
                        if (_stmt.isNull(_columnIndexOfGlide)) {
                            _tmpGlide = null
                        } else {
                            _tmpGlide = _stmt.getDouble(_columnIndexOfGlide)
                        }
                        val _tmpSpeed: Double?
                        if (_stmt.isNull(_columnIndexOfSpeed)) {
                            _tmpSpeed = null
                        } else {
                            _tmpSpeed = _stmt.getDouble(_columnIndexOfSpeed)
                        }
                        val _tmpWeight: Double?
                        if (_stmt.isNull(_columnIndexOfWeight)) {
                            _tmpWeight = null
                        } else {
                            _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
                        }
                        val _tmpInBag: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfInBag).toInt()
                        _tmpInBag = _tmp != 0
                        val _tmpType: String?
                        if (_stmt.isNull(_columnIndexOfType)) {
                            _tmpType = null
                        } else {
                            _tmpType = _stmt.k0(_columnIndexOfType)
                        }
                        val _tmpColor: Int
                        _tmpColor = _stmt.getLong(_columnIndexOfColor).toInt()
                        val _tmpDiscManufacturerId: String?
                        if (_stmt.isNull(_columnIndexOfDiscManufacturerId)) {
                            _tmpDiscManufacturerId = null
                        } else {
                            _tmpDiscManufacturerId = _stmt.k0(_columnIndexOfDiscManufacturerId)
                        }
                        val _tmpIsDirty: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfIsDirty).toInt()
                        _tmpIsDirty = _tmp_1 != 0
                        _result = Disc(_tmpId,_tmpParseId,_tmpName,_tmpImagePath,_tmpNote,_tmpPlastic,_tmpFade,_tmpTurn,_tmpGlide,_tmpSpeed,_tmpWeight,_tmpInBag,_tmpType,_tmpColor,_tmpDiscManufacturerId,_tmpIsDirty)
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            8 -> {
                val conn = arg as L3.a_2
                // Same clear-flag pattern as kind 5, keyed on the disc id. Kind 11 does the same
                // for ralteren and kind 16 for player.
                val stmt = conn.G0("update disc set isDirty = ? where id = ?")
                try {
                    stmt.j(1, 0.toLong())
                    stmt.j(2, key.toLong())
                    stmt.A0()
                } finally {
                    stmt.close()
                }
                Unit
            }
            9 -> {
                val conn = arg as L3.a_2
                // Removes the disc row for key. A missing id is not reported, and the branch
                // yields Unit either way.
                val stmt = conn.G0("delete from disc where id = ?")
                try {
                    stmt.j(1, key.toLong())
                    stmt.A0()
                } finally {
                    stmt.close()
                }
                Unit
            }
            10 -> {
                val conn = arg as L3.a_2
                // Removes the ralteren row whose id equals key. As with kind 9, no row count is
                // returned, only Unit.
                val stmt = conn.G0("delete from ralteren where id = ?")
                try {
                    stmt.j(1, key.toLong())
                    stmt.A0()
                } finally {
                    stmt.close()
                }
                Unit
            }
            11 -> {
                val conn = arg as L3.a_2
                val stmt = conn.G0("update ralteren set isDirty = ? where id = ?")
                try {
                    stmt.j(1, 0.toLong())
                    stmt.j(2, key.toLong())
                    stmt.A0()
                } finally {
                    stmt.close()
                }
                Unit
            }
            12 -> {
                val conn = arg as L3.a_2
                // Collects every photo of a scorecard by matching key against scorecardId, unlike
                // kind 13, which matches the photo's own id.
                val _stmt = conn.G0("select * from roundphoto where scorecardId = ?")
                try {
                    _stmt.j(1, key.toLong())
                    val _columnIndexOfId = CursorColumns.getColumnIndex(_stmt, "id")
                    val _columnIndexOfParseId = CursorColumns.getColumnIndex(_stmt, "parseId")
                    val _columnIndexOfScorecardId = CursorColumns.getColumnIndex(_stmt, "scorecardId")
                    val _columnIndexOfPath = CursorColumns.getColumnIndex(_stmt, "path")
                    val _columnIndexOfRemoteUrl = CursorColumns.getColumnIndex(_stmt, "remoteUrl")
                    val _columnIndexOfSyncStatus = CursorColumns.getColumnIndex(_stmt, "syncStatus")
                    val _columnIndexOfWidth = CursorColumns.getColumnIndex(_stmt, "width")
                    val _columnIndexOfHeight = CursorColumns.getColumnIndex(_stmt, "height")
                    // Stays empty when the scorecard has no photos, so callers get an empty list,
                    // never null.
                    val _result = mutableListOf<RoundPhoto>()
                    while (_stmt.A0()) {
                        val _item: RoundPhoto
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpParseId: String?
                        if (_stmt.isNull(_columnIndexOfParseId)) {
                            _tmpParseId = null
                        } else {
                            _tmpParseId = _stmt.k0(_columnIndexOfParseId)
                        }
                        val _tmpScorecardId: Int
                        _tmpScorecardId = _stmt.getLong(_columnIndexOfScorecardId).toInt()
                        val _tmpPath: String?
                        if (_stmt.isNull(_columnIndexOfPath)) {
                            _tmpPath = null
                        } else {
                            _tmpPath = _stmt.k0(_columnIndexOfPath)
                        }
                        val _tmpRemoteUrl: String?
                        if (_stmt.isNull(_columnIndexOfRemoteUrl)) {
                            _tmpRemoteUrl = null
                        } else {
                            _tmpRemoteUrl = _stmt.k0(_columnIndexOfRemoteUrl)
                        }
                        val _tmpSyncStatus: RoundPhoto.SyncStatus
                        val _tmp: String
                        // syncStatus goes into a non-null String with no isNull check and is
                        // handed to RoundPhotoDao_Impl.syncStatusFromName, which alone decides the
                        // resulting RoundPhoto.SyncStatus.
                        _tmp = _stmt.k0(_columnIndexOfSyncStatus)
                        _tmpSyncStatus = RoundPhotoDao_Impl.syncStatusFromName(_tmp)
                        val _tmpWidth: Int
                        _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
                        val _tmpHeight: Int
                        _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
                        // Eight positional arguments in the order id, parseId, scorecardId, path,
                        // remoteUrl, syncStatus, width, height. They must follow RoundPhoto's
                        // parameter order.
                        _item = RoundPhoto(_tmpId,_tmpParseId,_tmpScorecardId,_tmpPath,_tmpRemoteUrl,_tmpSyncStatus,_tmpWidth,_tmpHeight)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            13 -> {
                val conn = arg as L3.a_2
                // Single-photo lookup by the photo's id. It returns null when A0() reports no row.
                val _stmt = conn.G0("select * from roundphoto where id = ?")
                try {
                    _stmt.j(1, key.toLong())
                    val _columnIndexOfId = CursorColumns.getColumnIndex(_stmt, "id")
                    val _columnIndexOfParseId = CursorColumns.getColumnIndex(_stmt, "parseId")
                    val _columnIndexOfScorecardId = CursorColumns.getColumnIndex(_stmt, "scorecardId")
                    val _columnIndexOfPath = CursorColumns.getColumnIndex(_stmt, "path")
                    val _columnIndexOfRemoteUrl = CursorColumns.getColumnIndex(_stmt, "remoteUrl")
                    val _columnIndexOfSyncStatus = CursorColumns.getColumnIndex(_stmt, "syncStatus")
                    val _columnIndexOfWidth = CursorColumns.getColumnIndex(_stmt, "width")
                    val _columnIndexOfHeight = CursorColumns.getColumnIndex(_stmt, "height")
                    val _result: RoundPhoto?
                    if (_stmt.A0()) {
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpParseId: String?
                        if (_stmt.isNull(_columnIndexOfParseId)) {
                            _tmpParseId = null
                        } else {
                            _tmpParseId = _stmt.k0(_columnIndexOfParseId)
                        }
                        val _tmpScorecardId: Int
                        _tmpScorecardId = _stmt.getLong(_columnIndexOfScorecardId).toInt()
                        val _tmpPath: String?
                        if (_stmt.isNull(_columnIndexOfPath)) {
                            _tmpPath = null
                        } else {
                            _tmpPath = _stmt.k0(_columnIndexOfPath)
                        }
                        val _tmpRemoteUrl: String?
                        if (_stmt.isNull(_columnIndexOfRemoteUrl)) {
                            _tmpRemoteUrl = null
                        } else {
                            _tmpRemoteUrl = _stmt.k0(_columnIndexOfRemoteUrl)
                        }
                        val _tmpSyncStatus: RoundPhoto.SyncStatus
                        val _tmp: String
                        _tmp = _stmt.k0(_columnIndexOfSyncStatus)
                        // Uses the same conversion as the list branches, so a photo fetched alone
                        // has the same syncStatus as when it is fetched with its scorecard.
                        _tmpSyncStatus = RoundPhotoDao_Impl.syncStatusFromName(_tmp)
                        val _tmpWidth: Int
                        _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
                        val _tmpHeight: Int
                        _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
                        _result = RoundPhoto(_tmpId,_tmpParseId,_tmpScorecardId,_tmpPath,_tmpRemoteUrl,_tmpSyncStatus,_tmpWidth,_tmpHeight)
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            14 -> {
                val conn = arg as L3.a_2
                // Same SQL and mapping as kind 12, so the two kinds give equal lists for the same
                // key and have to be edited together to stay that way.
                val _stmt = conn.G0("select * from roundphoto where scorecardId = ?")
                try {
                    _stmt.j(1, key.toLong())
                    val _columnIndexOfId = CursorColumns.getColumnIndex(_stmt, "id")
                    val _columnIndexOfParseId = CursorColumns.getColumnIndex(_stmt, "parseId")
                    val _columnIndexOfScorecardId = CursorColumns.getColumnIndex(_stmt, "scorecardId")
                    val _columnIndexOfPath = CursorColumns.getColumnIndex(_stmt, "path")
                    val _columnIndexOfRemoteUrl = CursorColumns.getColumnIndex(_stmt, "remoteUrl")
                    val _columnIndexOfSyncStatus = CursorColumns.getColumnIndex(_stmt, "syncStatus")
                    val _columnIndexOfWidth = CursorColumns.getColumnIndex(_stmt, "width")
                    val _columnIndexOfHeight = CursorColumns.getColumnIndex(_stmt, "height")
                    val _result = mutableListOf<RoundPhoto>()
                    while (_stmt.A0()) {
                        val _item: RoundPhoto
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpParseId: String?
                        if (_stmt.isNull(_columnIndexOfParseId)) {
                            _tmpParseId = null
                        } else {
                            _tmpParseId = _stmt.k0(_columnIndexOfParseId)
                        }
                        val _tmpScorecardId: Int
                        _tmpScorecardId = _stmt.getLong(_columnIndexOfScorecardId).toInt()
                        val _tmpPath: String?
                        if (_stmt.isNull(_columnIndexOfPath)) {
                            _tmpPath = null
                        } else {
                            _tmpPath = _stmt.k0(_columnIndexOfPath)
                        }
                        val _tmpRemoteUrl: String?
                        if (_stmt.isNull(_columnIndexOfRemoteUrl)) {
                            _tmpRemoteUrl = null
                        } else {
                            _tmpRemoteUrl = _stmt.k0(_columnIndexOfRemoteUrl)
                        }
                        val _tmpSyncStatus: RoundPhoto.SyncStatus
                        val _tmp: String
                        _tmp = _stmt.k0(_columnIndexOfSyncStatus)
                        _tmpSyncStatus = RoundPhotoDao_Impl.syncStatusFromName(_tmp)
                        val _tmpWidth: Int
                        _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
                        val _tmpHeight: Int
                        _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
                        _item = RoundPhoto(_tmpId,_tmpParseId,_tmpScorecardId,_tmpPath,_tmpRemoteUrl,_tmpSyncStatus,_tmpWidth,_tmpHeight)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            15 -> {
                val conn = arg as L3.a_2
                // Selects only path, so the value sits at column index 0 and no lookup by name is
                // needed.
                val _stmt = conn.G0("select roundphoto.path from roundphoto where scorecardId = ?")
                try {
                    _stmt.j(1, key.toLong())
                    // Holds one entry per matching photo, with null for a photo whose path is
                    // NULL. Its size therefore equals the length of kind 12's list for the same
                    // key.
                    val _result = mutableListOf<String?>()
                    while (_stmt.A0()) {
                        val _item: String?
                        if (_stmt.isNull(0)) {
                            _item = null
                        } else {
                            _item = _stmt.k0(0)
                        }
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            16 -> {
                val conn = arg as L3.a_2
                val stmt = conn.G0("update player set isDirty = ? where playerId = ?")
                try {
                    stmt.j(1, 0.toLong())
                    stmt.j(2, key.toLong())
                    stmt.A0()
                } finally {
                    stmt.close()
                }
                Unit
            }
            17 -> {
                val conn = arg as L3.a_2
                // Yields the scorecard's parseId, or null both when no scorecard has this id and
                // when its parseId is NULL.
                val stmt = conn.G0("select parseId from scorecard where scorecardId = ?")
                try {
                    stmt.j(1, key.toLong())
                    if (stmt.A0()) if (stmt.isNull(0)) null else stmt.k0(0) else null
                } finally {
                    stmt.close()
                }
            }
            18 -> {
                val conn = arg as L3.a_2
                // Selects the same column it filters on, so a hit returns key itself (key 42 gives
                // 42) and a miss gives null. In effect it is an existence check typed as Int?.
                val stmt = conn.G0("select scorecardId from scorecard where scorecardId = ?")
                try {
                    stmt.j(1, key.toLong())
                    if (stmt.A0()) (if (stmt.isNull(0)) null else stmt.getLong(0).toInt()) else null
                } finally {
                    stmt.close()
                }
            }
            19 -> {
                val conn = arg as L3.a_2
                // distinct keeps each courseLayoutId once for this course, and the list follows
                // the order the query's order by startDate clause yields.
                val stmt = conn.G0("select distinct courseLayoutId from scorecard where courseId = ? order by startDate")
                // Created before the try, so it is empty for a course with no scorecards and is
                // the value the try expression returns.
                val all = mutableListOf<Int>()
                try {
                    stmt.j(1, key.toLong())
                    while (stmt.A0()) all.add(stmt.getLong(0).toInt())
                    all
                } finally {
                    stmt.close()
                }
            }
            20 -> {
                val conn = arg as L3.a_2
                // count(*) without group by always produces one row, so an unused layout yields 0
                // from the count itself. The else 0 covers only A0() returning false.
                val stmt = conn.G0("select count(*) from scorecard where courseLayoutId = ?")
                try {
                    stmt.j(1, key.toLong())
                    if (stmt.A0()) stmt.getLong(0).toInt() else 0
                } finally {
                    stmt.close()
                }
            }
            21 -> {
                val conn = arg as L3.a_2
                // Same null rule as kind 17, applied to a scorecard entry's parseId.
                val stmt = conn.G0("select parseId from scorecardentry where scorecardEntryId = ?")
                try {
                    stmt.j(1, key.toLong())
                    if (stmt.A0()) if (stmt.isNull(0)) null else stmt.k0(0) else null
                } finally {
                    stmt.close()
                }
            }
            22 -> {
                val conn = arg as L3.a_2
                // The values are read by position, 0 and 1, so the order of the select list
                // matters, not the alias names.
                val stmt = conn.G0("select scorecardEntryId as entryId, scorecardId from scorecardentry where courseId = ?")
                val all = mutableListOf<ScorecardEntryDao.EntryAndScorecardIdWrapper>()
                try {
                    stmt.j(1, key.toLong())
                    while (stmt.A0()) {
                        // Named arguments map column 0 to entryId and column 1 to scorecardId. A
                        // course with three entries produces three wrappers.
                        all.add(ScorecardEntryDao.EntryAndScorecardIdWrapper(entryId = stmt.getLong(0).toInt(), scorecardId = stmt.getLong(1).toInt()))
                    }
                    all
                } finally {
                    stmt.close()
                }
            }
            23 -> {
                val conn = arg as L3.a_2
                // Keeps only entries belonging to a main player that have no cross-reference row
                // for any other player. For an entry linked to players 5 (main) and 8, not exists
                // finds the row for 8 and the entry is dropped, while an entry linked only to
                // player 5 stays. Only finished scorecards on layout key count, and they come
                // newest startDate first.
                val stmt = conn.G0("select scorecardentry.totalScore as totalScore, scorecardentry.includeInProfile as includeInProfile, scorecardentry.isComplete as isComplete, scorecard.layoutPathConfiguration as layoutPathConfiguration from scorecardentry inner join scorecard on scorecard.scorecardId = scorecardEntry.scorecardId inner join scorecardentryandplayercrossref sep1 on scorecardEntry.scorecardEntryId = sep1.scorecardEntryId and not exists (select 1 from scorecardentryandplayercrossref sep2 where sep1.scorecardEntryId = sep2.scorecardEntryId and sep1.playerId <> sep2.playerId) inner join player on player.playerId = sep1.playerId where player.isMain = 1 and scorecard.isFinished = 1 and scorecard.courseLayoutId = ? order by scorecard.startDate desc")
                val all = mutableListOf<EntryLayoutStatsDataMapping>()
                try {
                    stmt.j(1, key.toLong())
                    while (stmt.A0()) {
                        // Columns are read by position (0 totalScore, 1 includeInProfile, 2
                        // isComplete, 3 layoutPathConfiguration), while the arguments are named in
                        // another order. Only layoutPathConfiguration is null-checked, and the two
                        // flags are true for any nonzero value.
                        all.add(EntryLayoutStatsDataMapping(totalScore = stmt.getLong(0).toInt(),layoutPathConfiguration = if (stmt.isNull(3)) null else stmt.k0(3),includeInProfile = stmt.getLong(1).toInt() != 0,isComplete = stmt.getLong(2).toInt() != 0))
                    }
                    all
                } finally {
                    stmt.close()
                }
            }
            24 -> {
                val conn = arg as L3.a_2
                // Same SQL and column reads as kind 23. Only the result type differs,
                // EntryLayoutStatsMapping instead of EntryLayoutStatsDataMapping, so the two
                // branches have to change together.
                val stmt = conn.G0("select scorecardentry.totalScore as totalScore, scorecardentry.includeInProfile as includeInProfile, scorecardentry.isComplete as isComplete, scorecard.layoutPathConfiguration as layoutPathConfiguration from scorecardentry inner join scorecard on scorecard.scorecardId = scorecardEntry.scorecardId inner join scorecardentryandplayercrossref sep1 on scorecardEntry.scorecardEntryId = sep1.scorecardEntryId and not exists (select 1 from scorecardentryandplayercrossref sep2 where sep1.scorecardEntryId = sep2.scorecardEntryId and sep1.playerId <> sep2.playerId) inner join player on player.playerId = sep1.playerId where player.isMain = 1 and scorecard.isFinished = 1 and scorecard.courseLayoutId = ? order by scorecard.startDate desc")
                val all = mutableListOf<EntryLayoutStatsMapping>()
                try {
                    stmt.j(1, key.toLong())
                    while (stmt.A0()) {
                        all.add(EntryLayoutStatsMapping(totalScore = stmt.getLong(0).toInt(),layoutPathConfiguration = if (stmt.isNull(3)) null else stmt.k0(3),includeInProfile = stmt.getLong(1).toInt() != 0,isComplete = stmt.getLong(2).toInt() != 0))
                    }
                    all
                } finally {
                    stmt.close()
                }
            }
            25 -> {
                val conn = arg as L3.a_2
                // Counts a scorecard's entries whose parseId is NULL. As in kind 20, count(*)
                // yields a row even with no matches, so an unknown scorecard gives 0.
                val stmt = conn.G0("select count(*) from scorecardentry where scorecardId = ? and parseId is null")
                try {
                    stmt.j(1, key.toLong())
                    if (stmt.A0()) stmt.getLong(0).toInt() else 0
                } finally {
                    stmt.close()
                }
            }
            26 -> {
                val conn = arg as L3.a_2
                // Lists the cross-reference rows for a player. The else branch does the same for
                // an entry, filtering on scorecardEntryId instead.
                val _stmt = conn.G0("select * from ScorecardEntryAndPlayerCrossRef where playerId = ?")
                try {
                    _stmt.j(1, key.toLong())
                    val _columnIndexOfScorecardEntryId = CursorColumns.getColumnIndex(_stmt, "scorecardEntryId")
                    val _columnIndexOfPlayerId = CursorColumns.getColumnIndex(_stmt, "playerId")
                    val _result = mutableListOf<ScorecardEntryAndPlayerCrossRef>()
                    while (_stmt.A0()) {
                        val _item: ScorecardEntryAndPlayerCrossRef
                        val _tmpScorecardEntryId: Int
                        _tmpScorecardEntryId = _stmt.getLong(_columnIndexOfScorecardEntryId).toInt()
                        val _tmpPlayerId: Int
                        _tmpPlayerId = _stmt.getLong(_columnIndexOfPlayerId).toInt()
                        // Positional arguments, with scorecardEntryId first and then playerId.
                        _item = ScorecardEntryAndPlayerCrossRef(_tmpScorecardEntryId,_tmpPlayerId)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            27 -> {
                val conn = arg as L3.a_2
                // For the same key this count equals the size of kind 26's and kind 28's lists,
                // since all three filter the same table on playerId.
                val stmt = conn.G0("select count(*) from scorecardentryandplayercrossref where playerId = ?")
                try {
                    stmt.j(1, key.toLong())
                    if (stmt.A0()) stmt.getLong(0).toInt() else 0
                } finally {
                    stmt.close()
                }
            }
            28 -> {
                val conn = arg as L3.a_2
                // Returns only the entry ids, one per matching cross-reference row. There is no
                // distinct or order by, so the ids follow the query's row order.
                val stmt = conn.G0("select scorecardEntryId from scorecardentryandplayercrossref where playerId = ?")
                val all = mutableListOf<Int>()
                try {
                    stmt.j(1, key.toLong())
                    while (stmt.A0()) all.add(stmt.getLong(0).toInt())
                    all
                } finally {
                    stmt.close()
                }
            }
            else -> {
                // Reached for every kind not matched above, including negative values and values
                // from 29 upward. arg must still be an L3.a_2.
                val conn = arg as L3.a_2
                // Filters on scorecardEntryId, so an entry linked to two players returns two rows,
                // one per playerId.
                val _stmt = conn.G0("select * from scorecardentryandplayercrossref where scorecardEntryId = ?")
                try {
                    _stmt.j(1, key.toLong())
                    // Column indexes are resolved by name once, before the loop, as in kind 26.
                    val _columnIndexOfScorecardEntryId = CursorColumns.getColumnIndex(_stmt, "scorecardEntryId")
                    val _columnIndexOfPlayerId = CursorColumns.getColumnIndex(_stmt, "playerId")
                    val _result = mutableListOf<ScorecardEntryAndPlayerCrossRef>()
                    while (_stmt.A0()) {
                        val _item: ScorecardEntryAndPlayerCrossRef
                        val _tmpScorecardEntryId: Int
                        _tmpScorecardEntryId = _stmt.getLong(_columnIndexOfScorecardEntryId).toInt()
                        val _tmpPlayerId: Int
                        _tmpPlayerId = _stmt.getLong(_columnIndexOfPlayerId).toInt()
                        _item = ScorecardEntryAndPlayerCrossRef(_tmpScorecardEntryId,_tmpPlayerId)
                        _result.add(_item)
                    }
                    // Empty when no player is linked to the entry, rather than null.
                    _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
