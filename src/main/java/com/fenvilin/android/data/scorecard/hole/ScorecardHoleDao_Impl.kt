/*
 * Stores and reads ScorecardHole rows for a RoomDatabase: three statement adapters built in init
 * write whole entities, while hand-bound SQL serves lookups, sync-status changes, deletes and
 * counts. The suspend methods go through performSuspending, with reads on a read-only connection
 * and writes in a transaction, and observeBySyncStatus returns a Flow that reruns when the table
 * changes. Each reader converts holeThrows from JSON, syncAfter from a long and syncStatus from
 * the constant name that the companion's converters define. The two wrapper queries read their
 * rows twice: first to gather layout-hole ids for loadLayoutHoles, then to pair each hole with its
 * fetched layout hole.
 */
package com.fenvilin.android.data.scorecard.hole

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.fenvilin.android.data.TeeSign
import com.fenvilin.android.data.room.converters.CommonConverters
import com.fenvilin.android.data.room.converters.CourseLayoutConverters
import com.fenvilin.android.data.room.converters.ScorecardConverters
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHole
import com.fenvilin.android.data.scorecard.wrappers.ScorecardHoleDataWrapper
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow
import java.util.Date
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of ScorecardHoleDao, bound to one RoomDatabase. Every performSuspending
 * and createFlow call receives __db, so all reads and writes use that database's connections. The
 * class keeps no state per call. The adapters and converter instances are built once during
 * construction and reused by every method, so concurrent calls share them.
 */
class ScorecardHoleDao_Impl(
    private val __db: RoomDatabase,
) : ScorecardHoleDao {
    /**
     * Writes whole ScorecardHole entities with INSERT OR REPLACE. Its bind fills the ten columns
     * in the same order as the column list in its SQL, so adding a column means changing both the
     * SQL and every bind index after it.
     */
    private val __insertAdapterOfScorecardHole: EntityInsertAdapter<ScorecardHole>

    /**
     * Deletes by primary key only. Its bind reads nothing but the entity's id, so the other fields
     * of a passed entity need not match the stored row.
     */
    private val __deleteAdapterOfScorecardHole: EntityDeleteOrUpdateAdapter<ScorecardHole>

    /**
     * Rewrites all ten columns of the row whose id equals the entity's id. It binds eleven
     * parameters; the last one is the id again, for the WHERE clause.
     */
    private val __updateAdapterOfScorecardHole: EntityDeleteOrUpdateAdapter<ScorecardHole>

    /**
     * Parses the holeThrows JSON column back into a list of ScorecardHoleThrow in every reader.
     * The insert and update adapters serialise that column with Gson directly rather than through
     * this instance, so the JSON that Gson writes must be a shape this converter reads.
     */
    private val __scorecardConverters: ScorecardConverters = ScorecardConverters()

    /**
     * Converts syncAfter between Date and its stored long in both directions. In loadLayoutHoles
     * it also turns the teePad, basket and doglegs JSON text into LatLng values.
     */
    private val __commonConverters: CommonConverters = CommonConverters()

    /**
     * Used only for the teeSign column when loadLayoutHoles builds ScorecardLayoutHole objects.
     */
    private val __courseLayoutConverters: CourseLayoutConverters = CourseLayoutConverters()
    /**
     * Assigns the three adapter vals. Each adapter's createQuery supplies the SQL, its bind fills
     * the parameters for one entity, and the adapter runs the statement once for each entity
     * passed to it.
     */
    init {
        this.__insertAdapterOfScorecardHole = object : EntityInsertAdapter<ScorecardHole>() {
            // `nullif(?, 0)` turns an id of 0 into NULL, so SQLite assigns the next row id. Any
            // other id is stored as given. `OR REPLACE` (the DAO's REPLACE conflict strategy)
            // overwrites the row that has the same id.
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `ScorecardHole` (`id`,`scorecardLayoutHoleId`,`scorecardEntryId`,`holeIndex`,`holeThrows`,`simpleStrokes`,`simplePenalty`,`changeVersion`,`syncAfter`,`syncStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

            // Parameter positions follow the column list in createQuery: 1 id, 2 layout hole id, 3
            // entry id, 4 hole index, 5 throws JSON, 6 strokes, 7 penalty, 8 change version, 9
            // sync-after time, 10 status name.
            protected override fun bind(statement: SQLiteStatement, entity: ScorecardHole) {
                statement.bindLong(1, entity.getId().toLong())
                statement.bindLong(2, entity.getScorecardLayoutHoleId().toLong())
                statement.bindLong(3, entity.getScorecardEntryId().toLong())
                statement.bindLong(4, entity.getHoleIndex().toLong())
                // The throw list becomes one JSON text value, written by a fresh Gson for each
                // entity. Readers turn it back with jsonToHoleThrows, so both sides must agree on
                // the same JSON shape.
                val _tmp: String = Gson().toJson(entity.getHoleThrows())
                statement.bindText(5, _tmp)
                // Strokes and penalty are optional. A null value is stored as SQL NULL rather than
                // 0, and readers map NULL back to null, so an unset value and a value of 0 stay
                // distinct.
                val _tmpSimpleStrokes: Int? = entity.getSimpleStrokes()
                if (_tmpSimpleStrokes == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpSimpleStrokes.toLong())
                }
                val _tmpSimplePenalty: Int? = entity.getSimplePenalty()
                if (_tmpSimplePenalty == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpSimplePenalty.toLong())
                }
                // changeVersion is stored exactly as the entity holds it; nothing in this adapter
                // increments it.
                statement.bindLong(8, entity.getChangeVersion().toLong())
                // The converter's result decides the column value: a null long is stored as SQL
                // NULL, and any other long is stored unchanged.
                val _tmp_1: Long? = __commonConverters.dateToLong(entity.getSyncAfter())
                if (_tmp_1 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmp_1)
                }
                // The status is stored as the constant's name, so NEEDS_SYNC becomes the text
                // NEEDS_SYNC. Every status filter in this class compares against that form.
                statement.bindText(10, __ScoreSyncStatus_enumToString(entity.getSyncStatus()))
            }
        }
        // deleteHoles runs this through handleMultiple, one DELETE per entity. An entity whose id
        // has no row changes nothing and raises no error.
        this.__deleteAdapterOfScorecardHole = object : EntityDeleteOrUpdateAdapter<ScorecardHole>() {
            protected override fun createQuery(): String = "DELETE FROM `ScorecardHole` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: ScorecardHole) {
                statement.bindLong(1, entity.getId().toLong())
            }
        }
        // Used by updateHoles. An entity whose id matches no row updates nothing, so this never
        // inserts a missing hole.
        this.__updateAdapterOfScorecardHole = object : EntityDeleteOrUpdateAdapter<ScorecardHole>() {
            // OR ABORT makes a constraint violation fail this statement with an exception instead
            // of resolving the conflict. The exception then propagates out of updateHoles.
            protected override fun createQuery(): String =
                    "UPDATE OR ABORT `ScorecardHole` SET `id` = ?,`scorecardLayoutHoleId` = ?,`scorecardEntryId` = ?,`holeIndex` = ?,`holeThrows` = ?,`simpleStrokes` = ?,`simplePenalty` = ?,`changeVersion` = ?,`syncAfter` = ?,`syncStatus` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: ScorecardHole) {
                statement.bindLong(1, entity.getId().toLong())
                statement.bindLong(2, entity.getScorecardLayoutHoleId().toLong())
                statement.bindLong(3, entity.getScorecardEntryId().toLong())
                statement.bindLong(4, entity.getHoleIndex().toLong())
                val _tmp: String = Gson().toJson(entity.getHoleThrows())
                statement.bindText(5, _tmp)
                val _tmpSimpleStrokes: Int? = entity.getSimpleStrokes()
                if (_tmpSimpleStrokes == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpSimpleStrokes.toLong())
                }
                val _tmpSimplePenalty: Int? = entity.getSimplePenalty()
                if (_tmpSimplePenalty == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpSimplePenalty.toLong())
                }
                statement.bindLong(8, entity.getChangeVersion().toLong())
                val _tmp_1: Long? = __commonConverters.dateToLong(entity.getSyncAfter())
                if (_tmp_1 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmp_1)
                }
                statement.bindText(10, __ScoreSyncStatus_enumToString(entity.getSyncStatus()))
                // Parameter 11 is the WHERE id. Parameter 1 sets id to the same value, so the row
                // keeps its key, and an entity with id 5 only ever changes row 5.
                statement.bindLong(11, entity.getId().toLong())
            }
        }
    }

    /**
     * Inserts every entity in the array through the insert adapter. All of them run in one write
     * transaction, so an exception on any entity leaves none of the array written.
     */
    public override suspend fun insertHoles(holes: Array<ScorecardHole>) {
        // The flags are read-only false and in-transaction true, the pair every write in this
        // class uses; plain reads pass true and false instead.
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfScorecardHole.insert(_connection, holes)
        }
    }

    // Fetches the related layout holes for the keys in the map, in chunks of at most 999
    public fun loadLayoutHoles(
        _connection: SQLiteConnection,
        _map: LongSparseArray<ScorecardLayoutHole?>,
    ) {
        // An empty map returns before any SQL is built, which also avoids an IN list with no
        // placeholders.
        if (_map.isEmpty()) return
        // For example, a map of 2,500 keys is split by recursiveFetchLongSparseArray into sub-maps
        // of 999, 999 and 502 keys. Each sub-map comes back through this method, where it passes
        // the size test, and the helper copies the filled values back into _map.
        if (_map.size() > 999) {
            recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
                loadLayoutHoles(_connection, _tmpMap)
            }
            // Returns at once because the recursive calls have already filled every key; the
            // single query below must not run with the whole oversized map.
            return
        }
        // Selects the eighteen layout-hole columns in a fixed order. The hard-coded cursor indexes
        // 0 to 17 below depend on this order, so a column added or moved here must be matched
        // there.
        val _stringBuilder: StringBuilder =
                StringBuilder("SELECT `id`,`holeIndex`,`scorecardId`,`holeId`,`name`,`par`,`teePad`,`basket`,`doglegs`,`pathConfigurationId`,`scorecardTeePositionId`,`scorecardTargetPositionId`,`holeDescription`,`statusString`,`distance`,`customDistance`,`notes`,`teeSign` FROM `ScorecardLayoutHole` WHERE `id` IN (")
        val _inputSize: Int = _map.size()
        // Appends one comma-separated ? per key, so three keys give IN (?,?,?).
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _stmtSql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
        var _argIndex: Int = 1
        // Keys are bound in the map's index order, which for a LongSparseArray is ascending key
        // order; placeholder n gets the key at index n-1.
        for (_index in 0 until _map.size()) {
            val _item: Long = _map.keyAt(_index)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            // Finds the column whose value links each row back to a map key. A result of -1 means
            // the statement has no id column, and the method then returns with every value still
            // null.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
            if (_itemKeyIndex == -1) {
                return
            }
            // Fixed positions stand in for name lookups here because the SELECT list above names
            // each column explicitly.
            val _cursorIndexOfId: Int = 0
            val _cursorIndexOfHoleIndex: Int = 1
            val _cursorIndexOfScorecardId: Int = 2
            val _cursorIndexOfHoleId: Int = 3
            val _cursorIndexOfName: Int = 4
            val _cursorIndexOfPar: Int = 5
            val _cursorIndexOfTeePad: Int = 6
            val _cursorIndexOfBasket: Int = 7
            val _cursorIndexOfDoglegs: Int = 8
            val _cursorIndexOfPathConfigurationId: Int = 9
            val _cursorIndexOfScorecardTeePositionId: Int = 10
            val _cursorIndexOfScorecardTargetPositionId: Int = 11
            val _cursorIndexOfHoleDescription: Int = 12
            val _cursorIndexOfStatusString: Int = 13
            val _cursorIndexOfDistance: Int = 14
            val _cursorIndexOfCustomDistance: Int = 15
            val _cursorIndexOfNotes: Int = 16
            val _cursorIndexOfTeeSign: Int = 17
            // Steps once per matching layout hole. Keys with no row in ScorecardLayoutHole stay
            // mapped to null, and the wrapper queries turn that null into an error.
            while (_stmt.step()) {
                val _key: Long = _stmt.getLong(_itemKeyIndex)
                // Only keys that were requested are written, and a hit overwrites the null
                // placeholder stored for that key.
                if (_map.containsKey(_key)) {
                    val _item_1: ScorecardLayoutHole?
                    val _tmpId: Int = _stmt.getLong(_cursorIndexOfId).toInt()
                    val _tmpHoleIndex: Int = _stmt.getLong(_cursorIndexOfHoleIndex).toInt()
                    val _tmpScorecardId: Int = _stmt.getLong(_cursorIndexOfScorecardId).toInt()
                    val _tmpHoleId: String?
                    if (_stmt.isNull(_cursorIndexOfHoleId)) {
                        _tmpHoleId = null
                    } else {
                        _tmpHoleId = _stmt.getText(_cursorIndexOfHoleId)
                    }
                    // name is read without a NULL check, so this column is expected to always hold
                    // text.
                    val _tmpName: String = _stmt.getText(_cursorIndexOfName)
                    val _tmpPar: Int = _stmt.getLong(_cursorIndexOfPar).toInt()
                    val _tmpTeePad: LatLng?
                    val _tmp: String?
                    if (_stmt.isNull(_cursorIndexOfTeePad)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_cursorIndexOfTeePad)
                    }
                    // teePad and basket are stored as JSON text. A NULL column gives a null LatLng
                    // without calling the converter; otherwise jsonToLatLng parses the text.
                    if (_tmp == null) {
                        _tmpTeePad = null
                    } else {
                        _tmpTeePad = __commonConverters.jsonToLatLng(_tmp)
                    }
                    val _tmpBasket: LatLng?
                    val _tmp_1: String?
                    if (_stmt.isNull(_cursorIndexOfBasket)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_cursorIndexOfBasket)
                    }
                    if (_tmp_1 == null) {
                        _tmpBasket = null
                    } else {
                        _tmpBasket = __commonConverters.jsonToLatLng(_tmp_1)
                    }
                    val _tmpDoglegs: List<LatLng>?
                    val _tmp_2: String?
                    if (_stmt.isNull(_cursorIndexOfDoglegs)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_cursorIndexOfDoglegs)
                    }
                    // Unlike teePad and basket, the doglegs text goes to the converter even when
                    // it is NULL, and the converter's result is what gets checked for null.
                    _tmpDoglegs = __commonConverters.jsonToLatLngList(_tmp_2)
                    if (_tmpDoglegs == null) {
                        // A null doglegs list throws IllegalStateException, because
                        // ScorecardLayoutHole takes a non-null list. The exception leaves through
                        // the finally below and out of the calling query.
                        error("Expected NON-NULL 'kotlin.collections.List<com.google.android.gms.maps.model.LatLng>', but it was NULL.")
                    }
                    val _tmpPathConfigurationId: String?
                    if (_stmt.isNull(_cursorIndexOfPathConfigurationId)) {
                        _tmpPathConfigurationId = null
                    } else {
                        _tmpPathConfigurationId = _stmt.getText(_cursorIndexOfPathConfigurationId)
                    }
                    val _tmpScorecardTeePositionId: String?
                    if (_stmt.isNull(_cursorIndexOfScorecardTeePositionId)) {
                        _tmpScorecardTeePositionId = null
                    } else {
                        _tmpScorecardTeePositionId = _stmt.getText(_cursorIndexOfScorecardTeePositionId)
                    }
                    val _tmpScorecardTargetPositionId: String?
                    if (_stmt.isNull(_cursorIndexOfScorecardTargetPositionId)) {
                        _tmpScorecardTargetPositionId = null
                    } else {
                        _tmpScorecardTargetPositionId = _stmt.getText(_cursorIndexOfScorecardTargetPositionId)
                    }
                    val _tmpHoleDescription: String?
                    if (_stmt.isNull(_cursorIndexOfHoleDescription)) {
                        _tmpHoleDescription = null
                    } else {
                        _tmpHoleDescription = _stmt.getText(_cursorIndexOfHoleDescription)
                    }
                    val _tmpStatusString: String?
                    if (_stmt.isNull(_cursorIndexOfStatusString)) {
                        _tmpStatusString = null
                    } else {
                        _tmpStatusString = _stmt.getText(_cursorIndexOfStatusString)
                    }
                    val _tmpDistance: Double?
                    if (_stmt.isNull(_cursorIndexOfDistance)) {
                        _tmpDistance = null
                    } else {
                        _tmpDistance = _stmt.getDouble(_cursorIndexOfDistance)
                    }
                    val _tmpCustomDistance: Double?
                    if (_stmt.isNull(_cursorIndexOfCustomDistance)) {
                        _tmpCustomDistance = null
                    } else {
                        _tmpCustomDistance = _stmt.getDouble(_cursorIndexOfCustomDistance)
                    }
                    val _tmpNotes: String?
                    if (_stmt.isNull(_cursorIndexOfNotes)) {
                        _tmpNotes = null
                    } else {
                        _tmpNotes = _stmt.getText(_cursorIndexOfNotes)
                    }
                    val _tmpTeeSign: TeeSign?
                    val _tmp_3: String?
                    if (_stmt.isNull(_cursorIndexOfTeeSign)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_cursorIndexOfTeeSign)
                    }
                    // teeSign may stay null: the converter's result is passed to the constructor
                    // as it is.
                    _tmpTeeSign = __courseLayoutConverters.jsonToTeeSign(_tmp_3)
                    _item_1 =
                            ScorecardLayoutHole(
                                    id = _tmpId,
                                    holeIndex = _tmpHoleIndex,
                                    scorecardId = _tmpScorecardId,
                                    holeId = _tmpHoleId,
                                    name = _tmpName,
                                    par = _tmpPar,
                                    teePad = _tmpTeePad,
                                    basket = _tmpBasket,
                                    doglegs = _tmpDoglegs,
                                    pathConfigurationId = _tmpPathConfigurationId,
                                    scorecardTeePositionId = _tmpScorecardTeePositionId,
                                    scorecardTargetPositionId = _tmpScorecardTargetPositionId,
                                    holeDescription = _tmpHoleDescription,
                                    statusString = _tmpStatusString,
                                    distance = _tmpDistance,
                                    customDistance = _tmpCustomDistance,
                                    notes = _tmpNotes,
                                    teeSign = _tmpTeeSign,
                            )
                    // Replaces this key's null placeholder with the built layout hole. The map is
                    // the only output, since the method returns nothing.
                    _map.put(_key, _item_1)
                }
            }
        } finally {
            // Closes the statement on every path, including the early return for a missing id
            // column and any exception from a converter.
            _stmt.close()
        }
    }

    /**
     * Deletes each entity's row by id in one write transaction. The changed-row count from
     * handleMultiple is discarded, not returned.
     */
    public override suspend fun deleteHoles(holes: Array<ScorecardHole>) {
        performSuspending(__db, false, true) { _connection ->
            __deleteAdapterOfScorecardHole.handleMultiple(_connection, holes)
        }
    }

    /**
     * Updates each entity's row in one write transaction through the OR ABORT adapter. Holes whose
     * id has no row are skipped without error.
     */
    public override suspend fun updateHoles(holes: Array<ScorecardHole>) {
        performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfScorecardHole.handleMultiple(_connection, holes)
        }
    }

    /**
     * Read-only and outside a transaction. It opens a connection through performSuspending and
     * hands it to queryHoleByEntryAndIndex, so both share one implementation.
     */
    public override suspend fun getByEntryAndIndex(scorecardEntryId: Int, holeIndex: Int): ScorecardHole? =
        performSuspending(__db, true, false) { _connection -> queryHoleByEntryAndIndex(scorecardEntryId, holeIndex, this, _connection) }

    /** The read behind getByEntryAndIndex on an open connection (ScorecardEntryTransaction's mode 2 runs it too). */
    public fun queryHoleByEntryAndIndex(scorecardEntryId: Int, holeIndex: Int, impl: ScorecardHoleDao_Impl, _connection: SQLiteConnection): ScorecardHole? {
        // limit 1 returns at most one hole. If several rows shared an entry and hole index, no
        // ORDER BY decides which one comes back.
        val _sql: String =
                "select * from scorecardHole where scorecardEntryId = ? and holeIndex = ? limit 1"
        run {
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The return inside run leaves queryHoleByEntryAndIndex itself with the value of the
            // try, and finally still closes the statement.
            return try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, scorecardEntryId.toLong())
                _argIndex = 2
                _stmt.bindLong(_argIndex, holeIndex.toLong())
                // Column positions are looked up by name because the query uses select *.
                // getColumnIndexOrThrow throws if the result lacks any of these ten columns.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfScorecardLayoutHoleId: Int = getColumnIndexOrThrow(_stmt, "scorecardLayoutHoleId")
                val _columnIndexOfScorecardEntryId: Int = getColumnIndexOrThrow(_stmt, "scorecardEntryId")
                val _columnIndexOfHoleIndex: Int = getColumnIndexOrThrow(_stmt, "holeIndex")
                val _columnIndexOfHoleThrows: Int = getColumnIndexOrThrow(_stmt, "holeThrows")
                val _columnIndexOfSimpleStrokes: Int = getColumnIndexOrThrow(_stmt, "simpleStrokes")
                val _columnIndexOfSimplePenalty: Int = getColumnIndexOrThrow(_stmt, "simplePenalty")
                val _columnIndexOfChangeVersion: Int = getColumnIndexOrThrow(_stmt, "changeVersion")
                val _columnIndexOfSyncAfter: Int = getColumnIndexOrThrow(_stmt, "syncAfter")
                val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
                // If the first step yields a row, the hole is built from it. When no row matches,
                // the result is null rather than an exception.
                val _result: ScorecardHole?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpScorecardLayoutHoleId: Int
                    _tmpScorecardLayoutHoleId = _stmt.getLong(_columnIndexOfScorecardLayoutHoleId).toInt()
                    val _tmpScorecardEntryId: Int
                    _tmpScorecardEntryId = _stmt.getLong(_columnIndexOfScorecardEntryId).toInt()
                    val _tmpHoleIndex: Int
                    _tmpHoleIndex = _stmt.getLong(_columnIndexOfHoleIndex).toInt()
                    val _tmpHoleThrows: List<ScorecardHoleThrow>
                    val _tmp: String
                    // holeThrows is read as text without a NULL check and parsed by
                    // jsonToHoleThrows into the entity's list.
                    _tmp = _stmt.getText(_columnIndexOfHoleThrows)
                    _tmpHoleThrows = __scorecardConverters.jsonToHoleThrows(_tmp)
                    val _tmpSimpleStrokes: Int?
                    if (_stmt.isNull(_columnIndexOfSimpleStrokes)) {
                        _tmpSimpleStrokes = null
                    } else {
                        _tmpSimpleStrokes = _stmt.getLong(_columnIndexOfSimpleStrokes).toInt()
                    }
                    val _tmpSimplePenalty: Int?
                    if (_stmt.isNull(_columnIndexOfSimplePenalty)) {
                        _tmpSimplePenalty = null
                    } else {
                        _tmpSimplePenalty = _stmt.getLong(_columnIndexOfSimplePenalty).toInt()
                    }
                    val _tmpChangeVersion: Int
                    _tmpChangeVersion = _stmt.getLong(_columnIndexOfChangeVersion).toInt()
                    val _tmpSyncAfter: Date?
                    val _tmp_1: Long?
                    if (_stmt.isNull(_columnIndexOfSyncAfter)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfSyncAfter)
                    }
                    // A NULL column passes null to longToDate; any stored long is passed
                    // unchanged.
                    _tmpSyncAfter = __commonConverters.longToDate(_tmp_1)
                    val _tmpSyncStatus: ScorecardHole.ScoreSyncStatus
                    // The stored text must be one of the five constant names. Anything else makes
                    // __ScoreSyncStatus_stringToEnum throw IllegalArgumentException, which fails
                    // the read.
                    _tmpSyncStatus = __ScoreSyncStatus_stringToEnum(_stmt.getText(_columnIndexOfSyncStatus))
                    _result =
                            ScorecardHole(
                                    id = _tmpId,
                                    scorecardLayoutHoleId = _tmpScorecardLayoutHoleId,
                                    scorecardEntryId = _tmpScorecardEntryId,
                                    holeIndex = _tmpHoleIndex,
                                    holeThrows = _tmpHoleThrows,
                                    simpleStrokes = _tmpSimpleStrokes,
                                    simplePenalty = _tmpSimplePenalty,
                                    changeVersion = _tmpChangeVersion,
                                    syncAfter = _tmpSyncAfter,
                                    syncStatus = _tmpSyncStatus,
                            )
                } else {
                    // No row matched, so null goes back, and getByEntryAndIndex passes that null
                    // straight to its caller.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Looks up a hole by primary key and maps the row with the same conversions as
     * queryHoleByEntryAndIndex. Returns null when the id has no row.
     */
    public override suspend fun getById(id: Int): ScorecardHole? {
        val _sql: String = "select * from ScorecardHole where id = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfScorecardLayoutHoleId: Int = getColumnIndexOrThrow(_stmt, "scorecardLayoutHoleId")
                val _columnIndexOfScorecardEntryId: Int = getColumnIndexOrThrow(_stmt, "scorecardEntryId")
                val _columnIndexOfHoleIndex: Int = getColumnIndexOrThrow(_stmt, "holeIndex")
                val _columnIndexOfHoleThrows: Int = getColumnIndexOrThrow(_stmt, "holeThrows")
                val _columnIndexOfSimpleStrokes: Int = getColumnIndexOrThrow(_stmt, "simpleStrokes")
                val _columnIndexOfSimplePenalty: Int = getColumnIndexOrThrow(_stmt, "simplePenalty")
                val _columnIndexOfChangeVersion: Int = getColumnIndexOrThrow(_stmt, "changeVersion")
                val _columnIndexOfSyncAfter: Int = getColumnIndexOrThrow(_stmt, "syncAfter")
                val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
                val _result: ScorecardHole?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpScorecardLayoutHoleId: Int
                    _tmpScorecardLayoutHoleId = _stmt.getLong(_columnIndexOfScorecardLayoutHoleId).toInt()
                    val _tmpScorecardEntryId: Int
                    _tmpScorecardEntryId = _stmt.getLong(_columnIndexOfScorecardEntryId).toInt()
                    val _tmpHoleIndex: Int
                    _tmpHoleIndex = _stmt.getLong(_columnIndexOfHoleIndex).toInt()
                    val _tmpHoleThrows: List<ScorecardHoleThrow>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfHoleThrows)
                    _tmpHoleThrows = __scorecardConverters.jsonToHoleThrows(_tmp)
                    val _tmpSimpleStrokes: Int?
                    if (_stmt.isNull(_columnIndexOfSimpleStrokes)) {
                        _tmpSimpleStrokes = null
                    } else {
                        _tmpSimpleStrokes = _stmt.getLong(_columnIndexOfSimpleStrokes).toInt()
                    }
                    val _tmpSimplePenalty: Int?
                    if (_stmt.isNull(_columnIndexOfSimplePenalty)) {
                        _tmpSimplePenalty = null
                    } else {
                        _tmpSimplePenalty = _stmt.getLong(_columnIndexOfSimplePenalty).toInt()
                    }
                    val _tmpChangeVersion: Int
                    _tmpChangeVersion = _stmt.getLong(_columnIndexOfChangeVersion).toInt()
                    val _tmpSyncAfter: Date?
                    val _tmp_1: Long?
                    if (_stmt.isNull(_columnIndexOfSyncAfter)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfSyncAfter)
                    }
                    _tmpSyncAfter = __commonConverters.longToDate(_tmp_1)
                    val _tmpSyncStatus: ScorecardHole.ScoreSyncStatus
                    _tmpSyncStatus = __ScoreSyncStatus_stringToEnum(_stmt.getText(_columnIndexOfSyncStatus))
                    _result =
                            ScorecardHole(
                                    id = _tmpId,
                                    scorecardLayoutHoleId = _tmpScorecardLayoutHoleId,
                                    scorecardEntryId = _tmpScorecardEntryId,
                                    holeIndex = _tmpHoleIndex,
                                    holeThrows = _tmpHoleThrows,
                                    simpleStrokes = _tmpSimpleStrokes,
                                    simplePenalty = _tmpSimplePenalty,
                                    changeVersion = _tmpChangeVersion,
                                    syncAfter = _tmpSyncAfter,
                                    syncStatus = _tmpSyncStatus,
                            )
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns every hole whose status equals either argument, in no defined order. Passing the
     * same status twice, as in NEEDS_SYNC and NEEDS_SYNC, gives the same rows as
     * getBySyncStatus(NEEDS_SYNC).
     */
    public suspend fun getHolesByEitherSyncStatus(
        status1: ScorecardHole.ScoreSyncStatus,
        status2: ScorecardHole.ScoreSyncStatus,
    ): List<ScorecardHole> = performSuspending(__db, true, false) { _connection ->
        val _sql: String = "select * from scorecardhole where syncStatus = ? or syncStatus = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // Both statuses are bound as their constant names, the same text the writers store, so
            // the match is exact text equality.
            _stmt.bindText(_argIndex, __ScoreSyncStatus_enumToString(status1))
            _argIndex = 2
            _stmt.bindText(_argIndex, __ScoreSyncStatus_enumToString(status2))
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfScorecardLayoutHoleId: Int = getColumnIndexOrThrow(_stmt, "scorecardLayoutHoleId")
            val _columnIndexOfScorecardEntryId: Int = getColumnIndexOrThrow(_stmt, "scorecardEntryId")
            val _columnIndexOfHoleIndex: Int = getColumnIndexOrThrow(_stmt, "holeIndex")
            val _columnIndexOfHoleThrows: Int = getColumnIndexOrThrow(_stmt, "holeThrows")
            val _columnIndexOfSimpleStrokes: Int = getColumnIndexOrThrow(_stmt, "simpleStrokes")
            val _columnIndexOfSimplePenalty: Int = getColumnIndexOrThrow(_stmt, "simplePenalty")
            val _columnIndexOfChangeVersion: Int = getColumnIndexOrThrow(_stmt, "changeVersion")
            val _columnIndexOfSyncAfter: Int = getColumnIndexOrThrow(_stmt, "syncAfter")
            val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
            // Rows are appended in the order the statement yields them. An empty list, never null,
            // means no hole matched.
            val _result: MutableList<ScorecardHole> = mutableListOf()
            while (_stmt.step()) {
                val _item: ScorecardHole
                val _tmpId: Int
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpScorecardLayoutHoleId: Int
                _tmpScorecardLayoutHoleId = _stmt.getLong(_columnIndexOfScorecardLayoutHoleId).toInt()
                val _tmpScorecardEntryId: Int
                _tmpScorecardEntryId = _stmt.getLong(_columnIndexOfScorecardEntryId).toInt()
                val _tmpHoleIndex: Int
                _tmpHoleIndex = _stmt.getLong(_columnIndexOfHoleIndex).toInt()
                val _tmpHoleThrows: List<ScorecardHoleThrow>
                val _tmp: String
                _tmp = _stmt.getText(_columnIndexOfHoleThrows)
                _tmpHoleThrows = __scorecardConverters.jsonToHoleThrows(_tmp)
                val _tmpSimpleStrokes: Int?
                if (_stmt.isNull(_columnIndexOfSimpleStrokes)) {
                    _tmpSimpleStrokes = null
                } else {
                    _tmpSimpleStrokes = _stmt.getLong(_columnIndexOfSimpleStrokes).toInt()
                }
                val _tmpSimplePenalty: Int?
                if (_stmt.isNull(_columnIndexOfSimplePenalty)) {
                    _tmpSimplePenalty = null
                } else {
                    _tmpSimplePenalty = _stmt.getLong(_columnIndexOfSimplePenalty).toInt()
                }
                val _tmpChangeVersion: Int
                _tmpChangeVersion = _stmt.getLong(_columnIndexOfChangeVersion).toInt()
                val _tmpSyncAfter: Date?
                val _tmp_1: Long?
                if (_stmt.isNull(_columnIndexOfSyncAfter)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfSyncAfter)
                }
                _tmpSyncAfter = __commonConverters.longToDate(_tmp_1)
                val _tmpSyncStatus: ScorecardHole.ScoreSyncStatus
                _tmpSyncStatus = __ScoreSyncStatus_stringToEnum(_stmt.getText(_columnIndexOfSyncStatus))
                _item =
                        ScorecardHole(
                                id = _tmpId,
                                scorecardLayoutHoleId = _tmpScorecardLayoutHoleId,
                                scorecardEntryId = _tmpScorecardEntryId,
                                holeIndex = _tmpHoleIndex,
                                holeThrows = _tmpHoleThrows,
                                simpleStrokes = _tmpSimpleStrokes,
                                simplePenalty = _tmpSimplePenalty,
                                changeVersion = _tmpChangeVersion,
                                syncAfter = _tmpSyncAfter,
                                syncStatus = _tmpSyncStatus,
                        )
                _result.add(_item)
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Sets one hole's status by id in a write transaction. A missing id updates no row, and the
     * call still returns normally.
     */
    public override suspend fun updateSyncStatusById(
        holeId: Int,
        status: ScorecardHole.ScoreSyncStatus,
    ) {
        val _sql: String = "update scorecardhole set syncStatus = ? where id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, __ScoreSyncStatus_enumToString(status))
                _argIndex = 2
                _stmt.bindLong(_argIndex, holeId.toLong())
                // A single step executes the UPDATE; it yields no rows, so its result is ignored.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Changes the status of the holes with this entry and hole index. Unlike
     * queryHoleByEntryAndIndex there is no limit, so every matching row is updated.
     */
    public override suspend fun updateStatusByEntryAndIndex(
        scorecardEntryId: Int,
        holeIndex: Int,
        status: ScorecardHole.ScoreSyncStatus,
    ) {
        val _sql: String = "update scorecardhole set syncStatus = ? where scorecardEntryId = ? and holeIndex = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, __ScoreSyncStatus_enumToString(status))
                _argIndex = 2
                _stmt.bindLong(_argIndex, scorecardEntryId.toLong())
                _argIndex = 3
                _stmt.bindLong(_argIndex, holeIndex.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Lists one entry's holes that are in exactly one status, for example all NEEDS_SYNC holes of
     * entry 4. The entry id is bound first and the status second, matching the placeholder order
     * in the SQL.
     */
    public suspend fun getHolesForEntryWithSyncStatus(
        scorecardEntryId: Int,
        status: ScorecardHole.ScoreSyncStatus,
    ): List<ScorecardHole> {
        val _sql: String = "select * from ScorecardHole where scorecardEntryId = ? and syncStatus = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, scorecardEntryId.toLong())
                _argIndex = 2
                _stmt.bindText(_argIndex, __ScoreSyncStatus_enumToString(status))
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfScorecardLayoutHoleId: Int = getColumnIndexOrThrow(_stmt, "scorecardLayoutHoleId")
                val _columnIndexOfScorecardEntryId: Int = getColumnIndexOrThrow(_stmt, "scorecardEntryId")
                val _columnIndexOfHoleIndex: Int = getColumnIndexOrThrow(_stmt, "holeIndex")
                val _columnIndexOfHoleThrows: Int = getColumnIndexOrThrow(_stmt, "holeThrows")
                val _columnIndexOfSimpleStrokes: Int = getColumnIndexOrThrow(_stmt, "simpleStrokes")
                val _columnIndexOfSimplePenalty: Int = getColumnIndexOrThrow(_stmt, "simplePenalty")
                val _columnIndexOfChangeVersion: Int = getColumnIndexOrThrow(_stmt, "changeVersion")
                val _columnIndexOfSyncAfter: Int = getColumnIndexOrThrow(_stmt, "syncAfter")
                val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
                val _result: MutableList<ScorecardHole> = mutableListOf()
                while (_stmt.step()) {
                    val _item: ScorecardHole
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpScorecardLayoutHoleId: Int
                    _tmpScorecardLayoutHoleId = _stmt.getLong(_columnIndexOfScorecardLayoutHoleId).toInt()
                    val _tmpScorecardEntryId: Int
                    _tmpScorecardEntryId = _stmt.getLong(_columnIndexOfScorecardEntryId).toInt()
                    val _tmpHoleIndex: Int
                    _tmpHoleIndex = _stmt.getLong(_columnIndexOfHoleIndex).toInt()
                    val _tmpHoleThrows: List<ScorecardHoleThrow>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfHoleThrows)
                    _tmpHoleThrows = __scorecardConverters.jsonToHoleThrows(_tmp)
                    val _tmpSimpleStrokes: Int?
                    if (_stmt.isNull(_columnIndexOfSimpleStrokes)) {
                        _tmpSimpleStrokes = null
                    } else {
                        _tmpSimpleStrokes = _stmt.getLong(_columnIndexOfSimpleStrokes).toInt()
                    }
                    val _tmpSimplePenalty: Int?
                    if (_stmt.isNull(_columnIndexOfSimplePenalty)) {
                        _tmpSimplePenalty = null
                    } else {
                        _tmpSimplePenalty = _stmt.getLong(_columnIndexOfSimplePenalty).toInt()
                    }
                    val _tmpChangeVersion: Int
                    _tmpChangeVersion = _stmt.getLong(_columnIndexOfChangeVersion).toInt()
                    val _tmpSyncAfter: Date?
                    val _tmp_1: Long?
                    if (_stmt.isNull(_columnIndexOfSyncAfter)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfSyncAfter)
                    }
                    _tmpSyncAfter = __commonConverters.longToDate(_tmp_1)
                    val _tmpSyncStatus: ScorecardHole.ScoreSyncStatus
                    _tmpSyncStatus = __ScoreSyncStatus_stringToEnum(_stmt.getText(_columnIndexOfSyncStatus))
                    _item =
                            ScorecardHole(
                                    id = _tmpId,
                                    scorecardLayoutHoleId = _tmpScorecardLayoutHoleId,
                                    scorecardEntryId = _tmpScorecardEntryId,
                                    holeIndex = _tmpHoleIndex,
                                    holeThrows = _tmpHoleThrows,
                                    simpleStrokes = _tmpSimpleStrokes,
                                    simplePenalty = _tmpSimplePenalty,
                                    changeVersion = _tmpChangeVersion,
                                    syncAfter = _tmpSyncAfter,
                                    syncStatus = _tmpSyncStatus,
                            )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns all holes with the given status in one read-only call. The same SQL and row mapping
     * also appear in observeBySyncStatus, getHolesByStatus and getHolesWithSyncStatus.
     */
    public override suspend fun getBySyncStatus(status: ScorecardHole.ScoreSyncStatus): List<ScorecardHole> = performSuspending(__db, true, false) { _connection ->
        val _sql: String = "select * from scorecardhole where syncStatus = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, __ScoreSyncStatus_enumToString(status))
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfScorecardLayoutHoleId: Int = getColumnIndexOrThrow(_stmt, "scorecardLayoutHoleId")
            val _columnIndexOfScorecardEntryId: Int = getColumnIndexOrThrow(_stmt, "scorecardEntryId")
            val _columnIndexOfHoleIndex: Int = getColumnIndexOrThrow(_stmt, "holeIndex")
            val _columnIndexOfHoleThrows: Int = getColumnIndexOrThrow(_stmt, "holeThrows")
            val _columnIndexOfSimpleStrokes: Int = getColumnIndexOrThrow(_stmt, "simpleStrokes")
            val _columnIndexOfSimplePenalty: Int = getColumnIndexOrThrow(_stmt, "simplePenalty")
            val _columnIndexOfChangeVersion: Int = getColumnIndexOrThrow(_stmt, "changeVersion")
            val _columnIndexOfSyncAfter: Int = getColumnIndexOrThrow(_stmt, "syncAfter")
            val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
            val _result: MutableList<ScorecardHole> = mutableListOf()
            while (_stmt.step()) {
                val _item: ScorecardHole
                val _tmpId: Int
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpScorecardLayoutHoleId: Int
                _tmpScorecardLayoutHoleId = _stmt.getLong(_columnIndexOfScorecardLayoutHoleId).toInt()
                val _tmpScorecardEntryId: Int
                _tmpScorecardEntryId = _stmt.getLong(_columnIndexOfScorecardEntryId).toInt()
                val _tmpHoleIndex: Int
                _tmpHoleIndex = _stmt.getLong(_columnIndexOfHoleIndex).toInt()
                val _tmpHoleThrows: List<ScorecardHoleThrow>
                val _tmp: String
                _tmp = _stmt.getText(_columnIndexOfHoleThrows)
                _tmpHoleThrows = __scorecardConverters.jsonToHoleThrows(_tmp)
                val _tmpSimpleStrokes: Int?
                if (_stmt.isNull(_columnIndexOfSimpleStrokes)) {
                    _tmpSimpleStrokes = null
                } else {
                    _tmpSimpleStrokes = _stmt.getLong(_columnIndexOfSimpleStrokes).toInt()
                }
                val _tmpSimplePenalty: Int?
                if (_stmt.isNull(_columnIndexOfSimplePenalty)) {
                    _tmpSimplePenalty = null
                } else {
                    _tmpSimplePenalty = _stmt.getLong(_columnIndexOfSimplePenalty).toInt()
                }
                val _tmpChangeVersion: Int
                _tmpChangeVersion = _stmt.getLong(_columnIndexOfChangeVersion).toInt()
                val _tmpSyncAfter: Date?
                val _tmp_1: Long?
                if (_stmt.isNull(_columnIndexOfSyncAfter)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfSyncAfter)
                }
                _tmpSyncAfter = __commonConverters.longToDate(_tmp_1)
                val _tmpSyncStatus: ScorecardHole.ScoreSyncStatus
                _tmpSyncStatus = __ScoreSyncStatus_stringToEnum(_stmt.getText(_columnIndexOfSyncStatus))
                _item =
                        ScorecardHole(
                                id = _tmpId,
                                scorecardLayoutHoleId = _tmpScorecardLayoutHoleId,
                                scorecardEntryId = _tmpScorecardEntryId,
                                holeIndex = _tmpHoleIndex,
                                holeThrows = _tmpHoleThrows,
                                simpleStrokes = _tmpSimpleStrokes,
                                simplePenalty = _tmpSimplePenalty,
                                changeVersion = _tmpChangeVersion,
                                syncAfter = _tmpSyncAfter,
                                syncStatus = _tmpSyncStatus,
                        )
                _result.add(_item)
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns a Flow rather than a one-off list. Nothing is queried until collection starts, and
     * each emission is a complete list of the holes that have the given status.
     */
    public override fun observeBySyncStatus(needsSync: ScorecardHole.ScoreSyncStatus): Flow<List<ScorecardHole>> {
        val _sql: String = "select * from scorecardhole where syncStatus = ?"
        // Listing scorecardhole as the observed table makes Room rerun this block after writes to
        // that table, such as updateSyncStatus moving holes out of the status. The false flag
        // means the block runs without a wrapping transaction.
        return createFlow(__db, false, arrayOf("scorecardhole")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // A new statement is prepared and closed on every rerun, so no statement outlives one
            // emission.
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, __ScoreSyncStatus_enumToString(needsSync))
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfScorecardLayoutHoleId: Int = getColumnIndexOrThrow(_stmt, "scorecardLayoutHoleId")
                val _columnIndexOfScorecardEntryId: Int = getColumnIndexOrThrow(_stmt, "scorecardEntryId")
                val _columnIndexOfHoleIndex: Int = getColumnIndexOrThrow(_stmt, "holeIndex")
                val _columnIndexOfHoleThrows: Int = getColumnIndexOrThrow(_stmt, "holeThrows")
                val _columnIndexOfSimpleStrokes: Int = getColumnIndexOrThrow(_stmt, "simpleStrokes")
                val _columnIndexOfSimplePenalty: Int = getColumnIndexOrThrow(_stmt, "simplePenalty")
                val _columnIndexOfChangeVersion: Int = getColumnIndexOrThrow(_stmt, "changeVersion")
                val _columnIndexOfSyncAfter: Int = getColumnIndexOrThrow(_stmt, "syncAfter")
                val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
                val _result: MutableList<ScorecardHole> = mutableListOf()
                while (_stmt.step()) {
                    val _item: ScorecardHole
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpScorecardLayoutHoleId: Int
                    _tmpScorecardLayoutHoleId = _stmt.getLong(_columnIndexOfScorecardLayoutHoleId).toInt()
                    val _tmpScorecardEntryId: Int
                    _tmpScorecardEntryId = _stmt.getLong(_columnIndexOfScorecardEntryId).toInt()
                    val _tmpHoleIndex: Int
                    _tmpHoleIndex = _stmt.getLong(_columnIndexOfHoleIndex).toInt()
                    val _tmpHoleThrows: List<ScorecardHoleThrow>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfHoleThrows)
                    _tmpHoleThrows = __scorecardConverters.jsonToHoleThrows(_tmp)
                    val _tmpSimpleStrokes: Int?
                    if (_stmt.isNull(_columnIndexOfSimpleStrokes)) {
                        _tmpSimpleStrokes = null
                    } else {
                        _tmpSimpleStrokes = _stmt.getLong(_columnIndexOfSimpleStrokes).toInt()
                    }
                    val _tmpSimplePenalty: Int?
                    if (_stmt.isNull(_columnIndexOfSimplePenalty)) {
                        _tmpSimplePenalty = null
                    } else {
                        _tmpSimplePenalty = _stmt.getLong(_columnIndexOfSimplePenalty).toInt()
                    }
                    val _tmpChangeVersion: Int
                    _tmpChangeVersion = _stmt.getLong(_columnIndexOfChangeVersion).toInt()
                    val _tmpSyncAfter: Date?
                    val _tmp_1: Long?
                    if (_stmt.isNull(_columnIndexOfSyncAfter)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfSyncAfter)
                    }
                    _tmpSyncAfter = __commonConverters.longToDate(_tmp_1)
                    val _tmpSyncStatus: ScorecardHole.ScoreSyncStatus
                    _tmpSyncStatus = __ScoreSyncStatus_stringToEnum(_stmt.getText(_columnIndexOfSyncStatus))
                    _item =
                            ScorecardHole(
                                    id = _tmpId,
                                    scorecardLayoutHoleId = _tmpScorecardLayoutHoleId,
                                    scorecardEntryId = _tmpScorecardEntryId,
                                    holeIndex = _tmpHoleIndex,
                                    holeThrows = _tmpHoleThrows,
                                    simpleStrokes = _tmpSimpleStrokes,
                                    simplePenalty = _tmpSimplePenalty,
                                    changeVersion = _tmpChangeVersion,
                                    syncAfter = _tmpSyncAfter,
                                    syncStatus = _tmpSyncStatus,
                            )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes every row of ScorecardHole in one write transaction; the table itself remains.
     */
    public override suspend fun deleteAll() {
        val _sql: String = "delete from ScorecardHole"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // One step runs the DELETE, which yields no rows.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns holes paired with their layout holes. It selects holes whose entry has
     * includeInProfile = 1, links to a player with isMain = 1, and matches the course id, and
     * whose layout hole has the given path configuration id.
     */
    suspend fun getInProfileHolesByLayoutIdAndPath(
        courseId: Int,
        pathConfigurationId: String,
    ): List<ScorecardHoleDataWrapper> {
        // The four-table join can produce one hole several times, for instance when its entry
        // links to two players with isMain = 1. distinct over scorecardHole.* folds those repeats
        // into one row.
        val _sql: String =
                "select distinct scorecardHole.* from scorecardhole inner join scorecardlayouthole on scorecardHole.scorecardLayoutHoleId = scorecardLayoutHole.id inner join scorecardentry on scorecardEntry.scorecardEntryId = scorecardHole.scorecardEntryId inner join scorecardentryandplayercrossref on scorecardEntry.scorecardEntryId = scorecardentryandplayercrossref.scorecardEntryId inner join player on player.playerId = scorecardentryandplayercrossref.playerId where scorecardEntry.includeInProfile = 1 and player.isMain = 1 and scorecardEntry.courseId = ? and scorecardLayoutHole.pathConfigurationId = ?"
        // Read-only but inside a transaction, so both passes over the statement and the
        // layout-hole query in loadLayoutHoles see the same data.
        return performSuspending(__db, true, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, courseId.toLong())
                _argIndex = 2
                _stmt.bindText(_argIndex, pathConfigurationId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfScorecardLayoutHoleId: Int =
                        getColumnIndexOrThrow(_stmt, "scorecardLayoutHoleId")
                val _columnIndexOfScorecardEntryId: Int =
                        getColumnIndexOrThrow(_stmt, "scorecardEntryId")
                val _columnIndexOfHoleIndex: Int = getColumnIndexOrThrow(_stmt, "holeIndex")
                val _columnIndexOfHoleThrows: Int = getColumnIndexOrThrow(_stmt, "holeThrows")
                val _columnIndexOfSimpleStrokes: Int =
                        getColumnIndexOrThrow(_stmt, "simpleStrokes")
                val _columnIndexOfSimplePenalty: Int =
                        getColumnIndexOrThrow(_stmt, "simplePenalty")
                val _columnIndexOfChangeVersion: Int =
                        getColumnIndexOrThrow(_stmt, "changeVersion")
                val _columnIndexOfSyncAfter: Int = getColumnIndexOrThrow(_stmt, "syncAfter")
                val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
                // Collects the layout-hole ids to fetch. Duplicate ids share one key, so holes 3,
                // 8 and 11 on layout holes 7, 7 and 9 leave the keys 7 and 9.
                val _collectionScorecardLayoutHole:
                        LongSparseArray<ScorecardLayoutHole?> =
                        LongSparseArray<ScorecardLayoutHole?>()
                while (_stmt.step()) {
                    val _key: Long = _stmt.getLong(_columnIndexOfScorecardLayoutHoleId)
                    _collectionScorecardLayoutHole.put(_key, null)
                }
                // reset rewinds the statement to before its first row but keeps the bound course
                // id and path, so the second pass sees the same result.
                _stmt.reset()
                // Fills the map values in place, on the same connection and transaction. Keys with
                // no ScorecardLayoutHole row stay null.
                loadLayoutHoles(_connection, _collectionScorecardLayoutHole)
                val _result:
                        MutableList<ScorecardHoleDataWrapper> =
                        mutableListOf<ScorecardHoleDataWrapper>()
                // Second pass: rebuilds each hole from the rewound statement and attaches its
                // layout hole from the filled map.
                while (_stmt.step()) {
                    val _item: ScorecardHoleDataWrapper
                    val _tmpScorecardHole: ScorecardHole
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpScorecardLayoutHoleId: Int
                    _tmpScorecardLayoutHoleId = _stmt.getLong(_columnIndexOfScorecardLayoutHoleId).toInt()
                    val _tmpScorecardEntryId: Int
                    _tmpScorecardEntryId = _stmt.getLong(_columnIndexOfScorecardEntryId).toInt()
                    val _tmpHoleIndex: Int
                    _tmpHoleIndex = _stmt.getLong(_columnIndexOfHoleIndex).toInt()
                    val _tmpHoleThrows: List<ScorecardHoleThrow>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfHoleThrows)
                    _tmpHoleThrows = __scorecardConverters.jsonToHoleThrows(_tmp)
                    val _tmpSimpleStrokes: Int?
                    if (_stmt.isNull(_columnIndexOfSimpleStrokes)) {
                        _tmpSimpleStrokes = null
                    } else {
                        _tmpSimpleStrokes = _stmt.getLong(_columnIndexOfSimpleStrokes).toInt()
                    }
                    val _tmpSimplePenalty: Int?
                    if (_stmt.isNull(_columnIndexOfSimplePenalty)) {
                        _tmpSimplePenalty = null
                    } else {
                        _tmpSimplePenalty = _stmt.getLong(_columnIndexOfSimplePenalty).toInt()
                    }
                    val _tmpChangeVersion: Int
                    _tmpChangeVersion = _stmt.getLong(_columnIndexOfChangeVersion).toInt()
                    val _tmpSyncAfter: Date?
                    val _tmp_1: Long?
                    if (_stmt.isNull(_columnIndexOfSyncAfter)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfSyncAfter)
                    }
                    _tmpSyncAfter = __commonConverters.longToDate(_tmp_1)
                    val _tmpSyncStatus: ScorecardHole.ScoreSyncStatus
                    _tmpSyncStatus = __ScoreSyncStatus_stringToEnum(_stmt.getText(_columnIndexOfSyncStatus))
                    _tmpScorecardHole =
                            ScorecardHole(
                                    id = _tmpId,
                                    scorecardLayoutHoleId = _tmpScorecardLayoutHoleId,
                                    scorecardEntryId = _tmpScorecardEntryId,
                                    holeIndex = _tmpHoleIndex,
                                    holeThrows = _tmpHoleThrows,
                                    simpleStrokes = _tmpSimpleStrokes,
                                    simplePenalty = _tmpSimplePenalty,
                                    changeVersion = _tmpChangeVersion,
                                    syncAfter = _tmpSyncAfter,
                                    syncStatus = _tmpSyncStatus,
                            )
                    // The lookup key is read from the row again as a Long, the same form used when
                    // the first pass filled the map.
                    val _tmpScorecardLayoutHoleRelation:
                            ScorecardLayoutHole? =
                            _collectionScorecardLayoutHole.get(_stmt.getLong(_columnIndexOfScorecardLayoutHoleId))
                    // A hole whose layout hole could not be loaded fails the whole call with
                    // IllegalStateException instead of being left out of the list.
                    if (_tmpScorecardLayoutHoleRelation == null) {
                        error("Relationship item 'scorecardLayoutHole' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'scorecardLayoutHoleId' and entityColumn named 'id'.")
                    }
                    _item =
                            ScorecardHoleDataWrapper(
                                    scorecardHole = _tmpScorecardHole,
                                    scorecardLayoutHole = _tmpScorecardLayoutHoleRelation,
                            )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Same SQL, bindings and mapping as getBySyncStatus. It is not declared override, so callers
     * reach it only through this class's own type.
     */
    suspend fun getHolesByStatus(status: ScorecardHole.ScoreSyncStatus): List<ScorecardHole> = performSuspending(__db, true, false) { _connection ->
        val _sql: String = "select * from scorecardhole where syncStatus = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, __ScoreSyncStatus_enumToString(status))
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfScorecardLayoutHoleId: Int = getColumnIndexOrThrow(_stmt, "scorecardLayoutHoleId")
            val _columnIndexOfScorecardEntryId: Int = getColumnIndexOrThrow(_stmt, "scorecardEntryId")
            val _columnIndexOfHoleIndex: Int = getColumnIndexOrThrow(_stmt, "holeIndex")
            val _columnIndexOfHoleThrows: Int = getColumnIndexOrThrow(_stmt, "holeThrows")
            val _columnIndexOfSimpleStrokes: Int = getColumnIndexOrThrow(_stmt, "simpleStrokes")
            val _columnIndexOfSimplePenalty: Int = getColumnIndexOrThrow(_stmt, "simplePenalty")
            val _columnIndexOfChangeVersion: Int = getColumnIndexOrThrow(_stmt, "changeVersion")
            val _columnIndexOfSyncAfter: Int = getColumnIndexOrThrow(_stmt, "syncAfter")
            val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
            val _result: MutableList<ScorecardHole> = mutableListOf()
            while (_stmt.step()) {
                val _item: ScorecardHole
                val _tmpId: Int
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpScorecardLayoutHoleId: Int
                _tmpScorecardLayoutHoleId = _stmt.getLong(_columnIndexOfScorecardLayoutHoleId).toInt()
                val _tmpScorecardEntryId: Int
                _tmpScorecardEntryId = _stmt.getLong(_columnIndexOfScorecardEntryId).toInt()
                val _tmpHoleIndex: Int
                _tmpHoleIndex = _stmt.getLong(_columnIndexOfHoleIndex).toInt()
                val _tmpHoleThrows: List<ScorecardHoleThrow>
                val _tmp: String
                _tmp = _stmt.getText(_columnIndexOfHoleThrows)
                _tmpHoleThrows = __scorecardConverters.jsonToHoleThrows(_tmp)
                val _tmpSimpleStrokes: Int?
                if (_stmt.isNull(_columnIndexOfSimpleStrokes)) {
                    _tmpSimpleStrokes = null
                } else {
                    _tmpSimpleStrokes = _stmt.getLong(_columnIndexOfSimpleStrokes).toInt()
                }
                val _tmpSimplePenalty: Int?
                if (_stmt.isNull(_columnIndexOfSimplePenalty)) {
                    _tmpSimplePenalty = null
                } else {
                    _tmpSimplePenalty = _stmt.getLong(_columnIndexOfSimplePenalty).toInt()
                }
                val _tmpChangeVersion: Int
                _tmpChangeVersion = _stmt.getLong(_columnIndexOfChangeVersion).toInt()
                val _tmpSyncAfter: Date?
                val _tmp_1: Long?
                if (_stmt.isNull(_columnIndexOfSyncAfter)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfSyncAfter)
                }
                _tmpSyncAfter = __commonConverters.longToDate(_tmp_1)
                val _tmpSyncStatus: ScorecardHole.ScoreSyncStatus
                _tmpSyncStatus = __ScoreSyncStatus_stringToEnum(_stmt.getText(_columnIndexOfSyncStatus))
                _item =
                        ScorecardHole(
                                id = _tmpId,
                                scorecardLayoutHoleId = _tmpScorecardLayoutHoleId,
                                scorecardEntryId = _tmpScorecardEntryId,
                                holeIndex = _tmpHoleIndex,
                                holeThrows = _tmpHoleThrows,
                                simpleStrokes = _tmpSimpleStrokes,
                                simplePenalty = _tmpSimplePenalty,
                                changeVersion = _tmpChangeVersion,
                                syncAfter = _tmpSyncAfter,
                                syncStatus = _tmpSyncStatus,
                        )
                _result.add(_item)
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Another copy of the getBySyncStatus read: it binds one status as its constant name and maps
     * each matching row to a ScorecardHole. It is also not an override.
     */
    suspend fun getHolesWithSyncStatus(status: ScorecardHole.ScoreSyncStatus): List<ScorecardHole> = performSuspending(__db, true, false) { _connection ->
        val _sql: String = "select * from scorecardhole where syncStatus = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, __ScoreSyncStatus_enumToString(status))
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfScorecardLayoutHoleId: Int = getColumnIndexOrThrow(_stmt, "scorecardLayoutHoleId")
            val _columnIndexOfScorecardEntryId: Int = getColumnIndexOrThrow(_stmt, "scorecardEntryId")
            val _columnIndexOfHoleIndex: Int = getColumnIndexOrThrow(_stmt, "holeIndex")
            val _columnIndexOfHoleThrows: Int = getColumnIndexOrThrow(_stmt, "holeThrows")
            val _columnIndexOfSimpleStrokes: Int = getColumnIndexOrThrow(_stmt, "simpleStrokes")
            val _columnIndexOfSimplePenalty: Int = getColumnIndexOrThrow(_stmt, "simplePenalty")
            val _columnIndexOfChangeVersion: Int = getColumnIndexOrThrow(_stmt, "changeVersion")
            val _columnIndexOfSyncAfter: Int = getColumnIndexOrThrow(_stmt, "syncAfter")
            val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
            val _result: MutableList<ScorecardHole> = mutableListOf()
            while (_stmt.step()) {
                val _item: ScorecardHole
                val _tmpId: Int
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpScorecardLayoutHoleId: Int
                _tmpScorecardLayoutHoleId = _stmt.getLong(_columnIndexOfScorecardLayoutHoleId).toInt()
                val _tmpScorecardEntryId: Int
                _tmpScorecardEntryId = _stmt.getLong(_columnIndexOfScorecardEntryId).toInt()
                val _tmpHoleIndex: Int
                _tmpHoleIndex = _stmt.getLong(_columnIndexOfHoleIndex).toInt()
                val _tmpHoleThrows: List<ScorecardHoleThrow>
                val _tmp: String
                _tmp = _stmt.getText(_columnIndexOfHoleThrows)
                _tmpHoleThrows = __scorecardConverters.jsonToHoleThrows(_tmp)
                val _tmpSimpleStrokes: Int?
                if (_stmt.isNull(_columnIndexOfSimpleStrokes)) {
                    _tmpSimpleStrokes = null
                } else {
                    _tmpSimpleStrokes = _stmt.getLong(_columnIndexOfSimpleStrokes).toInt()
                }
                val _tmpSimplePenalty: Int?
                if (_stmt.isNull(_columnIndexOfSimplePenalty)) {
                    _tmpSimplePenalty = null
                } else {
                    _tmpSimplePenalty = _stmt.getLong(_columnIndexOfSimplePenalty).toInt()
                }
                val _tmpChangeVersion: Int
                _tmpChangeVersion = _stmt.getLong(_columnIndexOfChangeVersion).toInt()
                val _tmpSyncAfter: Date?
                val _tmp_1: Long?
                if (_stmt.isNull(_columnIndexOfSyncAfter)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfSyncAfter)
                }
                _tmpSyncAfter = __commonConverters.longToDate(_tmp_1)
                val _tmpSyncStatus: ScorecardHole.ScoreSyncStatus
                _tmpSyncStatus = __ScoreSyncStatus_stringToEnum(_stmt.getText(_columnIndexOfSyncStatus))
                _item =
                        ScorecardHole(
                                id = _tmpId,
                                scorecardLayoutHoleId = _tmpScorecardLayoutHoleId,
                                scorecardEntryId = _tmpScorecardEntryId,
                                holeIndex = _tmpHoleIndex,
                                holeThrows = _tmpHoleThrows,
                                simpleStrokes = _tmpSimpleStrokes,
                                simplePenalty = _tmpSimplePenalty,
                                changeVersion = _tmpChangeVersion,
                                syncAfter = _tmpSyncAfter,
                                syncStatus = _tmpSyncStatus,
                        )
                _result.add(_item)
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Looks up one hole by id together with its layout hole. Returns null when no hole has that
     * id, and throws IllegalStateException when the hole exists but its layout hole does not.
     */
    suspend fun getHoleById(id: Int): ScorecardHoleDataWrapper? {
        val _sql: String = "select * from ScorecardHole where id = ?"
        return performSuspending(__db, true, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfScorecardLayoutHoleId: Int = getColumnIndexOrThrow(_stmt, "scorecardLayoutHoleId")
                val _columnIndexOfScorecardEntryId: Int = getColumnIndexOrThrow(_stmt, "scorecardEntryId")
                val _columnIndexOfHoleIndex: Int = getColumnIndexOrThrow(_stmt, "holeIndex")
                val _columnIndexOfHoleThrows: Int = getColumnIndexOrThrow(_stmt, "holeThrows")
                val _columnIndexOfSimpleStrokes: Int = getColumnIndexOrThrow(_stmt, "simpleStrokes")
                val _columnIndexOfSimplePenalty: Int = getColumnIndexOrThrow(_stmt, "simplePenalty")
                val _columnIndexOfChangeVersion: Int = getColumnIndexOrThrow(_stmt, "changeVersion")
                val _columnIndexOfSyncAfter: Int = getColumnIndexOrThrow(_stmt, "syncAfter")
                val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
                val _collectionScorecardLayoutHole:
                        LongSparseArray<ScorecardLayoutHole?> =
                        LongSparseArray<ScorecardLayoutHole?>()
                // The first pass covers at most one row and puts its layout-hole id into the map,
                // so loadLayoutHoles fetches exactly one layout hole.
                while (_stmt.step()) {
                    val _key: Long = _stmt.getLong(_columnIndexOfScorecardLayoutHoleId)
                    _collectionScorecardLayoutHole.put(_key, null)
                }
                _stmt.reset()
                loadLayoutHoles(_connection, _collectionScorecardLayoutHole)
                // After reset, the statement is stepped again to reread that same row.
                val _result: ScorecardHoleDataWrapper?
                if (_stmt.step()) {
                    val _tmpScorecardHole: ScorecardHole
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpScorecardLayoutHoleId: Int
                    _tmpScorecardLayoutHoleId = _stmt.getLong(_columnIndexOfScorecardLayoutHoleId).toInt()
                    val _tmpScorecardEntryId: Int
                    _tmpScorecardEntryId = _stmt.getLong(_columnIndexOfScorecardEntryId).toInt()
                    val _tmpHoleIndex: Int
                    _tmpHoleIndex = _stmt.getLong(_columnIndexOfHoleIndex).toInt()
                    val _tmpHoleThrows: List<ScorecardHoleThrow>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfHoleThrows)
                    _tmpHoleThrows = __scorecardConverters.jsonToHoleThrows(_tmp)
                    val _tmpSimpleStrokes: Int?
                    if (_stmt.isNull(_columnIndexOfSimpleStrokes)) {
                        _tmpSimpleStrokes = null
                    } else {
                        _tmpSimpleStrokes = _stmt.getLong(_columnIndexOfSimpleStrokes).toInt()
                    }
                    val _tmpSimplePenalty: Int?
                    if (_stmt.isNull(_columnIndexOfSimplePenalty)) {
                        _tmpSimplePenalty = null
                    } else {
                        _tmpSimplePenalty = _stmt.getLong(_columnIndexOfSimplePenalty).toInt()
                    }
                    val _tmpChangeVersion: Int
                    _tmpChangeVersion = _stmt.getLong(_columnIndexOfChangeVersion).toInt()
                    val _tmpSyncAfter: Date?
                    val _tmp_1: Long?
                    if (_stmt.isNull(_columnIndexOfSyncAfter)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfSyncAfter)
                    }
                    _tmpSyncAfter = __commonConverters.longToDate(_tmp_1)
                    val _tmpSyncStatus: ScorecardHole.ScoreSyncStatus
                    _tmpSyncStatus = __ScoreSyncStatus_stringToEnum(_stmt.getText(_columnIndexOfSyncStatus))
                    _tmpScorecardHole =
                            ScorecardHole(
                                    id = _tmpId,
                                    scorecardLayoutHoleId = _tmpScorecardLayoutHoleId,
                                    scorecardEntryId = _tmpScorecardEntryId,
                                    holeIndex = _tmpHoleIndex,
                                    holeThrows = _tmpHoleThrows,
                                    simpleStrokes = _tmpSimpleStrokes,
                                    simplePenalty = _tmpSimplePenalty,
                                    changeVersion = _tmpChangeVersion,
                                    syncAfter = _tmpSyncAfter,
                                    syncStatus = _tmpSyncStatus,
                            )
                    val _tmpScorecardLayoutHoleRelation:
                            ScorecardLayoutHole? =
                            _collectionScorecardLayoutHole.get(_stmt.getLong(_columnIndexOfScorecardLayoutHoleId))
                    if (_tmpScorecardLayoutHoleRelation == null) {
                        error("Relationship item 'scorecardLayoutHole' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'scorecardLayoutHoleId' and entityColumn named 'id'.")
                    }
                    _result =
                            ScorecardHoleDataWrapper(
                                    scorecardHole = _tmpScorecardHole,
                                    scorecardLayoutHole = _tmpScorecardLayoutHoleRelation,
                            )
                } else {
                    _result = null
                }
                // The wrapper or null leaves the try, and finally closes the statement after the
                // value has been built.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Lists one entry's holes whose status equals either of two values, for example entry 4's
     * holes in NEEDS_SYNC or ERROR.
     */
    suspend fun getHolesForEntryByEitherSyncStatus(
        scorecardEntryId: Int,
        status1: ScorecardHole.ScoreSyncStatus,
        status2: ScorecardHole.ScoreSyncStatus,
    ): List<ScorecardHole> {
        // The parentheses apply the entry filter to both status tests. Without them AND would bind
        // first, and status2 holes from any entry would match.
        val _sql: String =
                "select * from scorecardhole where scorecardEntryId = ? and (syncStatus = ? or syncStatus = ?)"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, scorecardEntryId.toLong())
                _argIndex = 2
                _stmt.bindText(_argIndex, __ScoreSyncStatus_enumToString(status1))
                _argIndex = 3
                _stmt.bindText(_argIndex, __ScoreSyncStatus_enumToString(status2))
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfScorecardLayoutHoleId: Int = getColumnIndexOrThrow(_stmt, "scorecardLayoutHoleId")
                val _columnIndexOfScorecardEntryId: Int = getColumnIndexOrThrow(_stmt, "scorecardEntryId")
                val _columnIndexOfHoleIndex: Int = getColumnIndexOrThrow(_stmt, "holeIndex")
                val _columnIndexOfHoleThrows: Int = getColumnIndexOrThrow(_stmt, "holeThrows")
                val _columnIndexOfSimpleStrokes: Int = getColumnIndexOrThrow(_stmt, "simpleStrokes")
                val _columnIndexOfSimplePenalty: Int = getColumnIndexOrThrow(_stmt, "simplePenalty")
                val _columnIndexOfChangeVersion: Int = getColumnIndexOrThrow(_stmt, "changeVersion")
                val _columnIndexOfSyncAfter: Int = getColumnIndexOrThrow(_stmt, "syncAfter")
                val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
                val _result: MutableList<ScorecardHole> = mutableListOf()
                while (_stmt.step()) {
                    val _item: ScorecardHole
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpScorecardLayoutHoleId: Int
                    _tmpScorecardLayoutHoleId = _stmt.getLong(_columnIndexOfScorecardLayoutHoleId).toInt()
                    val _tmpScorecardEntryId: Int
                    _tmpScorecardEntryId = _stmt.getLong(_columnIndexOfScorecardEntryId).toInt()
                    val _tmpHoleIndex: Int
                    _tmpHoleIndex = _stmt.getLong(_columnIndexOfHoleIndex).toInt()
                    val _tmpHoleThrows: List<ScorecardHoleThrow>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfHoleThrows)
                    _tmpHoleThrows = __scorecardConverters.jsonToHoleThrows(_tmp)
                    val _tmpSimpleStrokes: Int?
                    if (_stmt.isNull(_columnIndexOfSimpleStrokes)) {
                        _tmpSimpleStrokes = null
                    } else {
                        _tmpSimpleStrokes = _stmt.getLong(_columnIndexOfSimpleStrokes).toInt()
                    }
                    val _tmpSimplePenalty: Int?
                    if (_stmt.isNull(_columnIndexOfSimplePenalty)) {
                        _tmpSimplePenalty = null
                    } else {
                        _tmpSimplePenalty = _stmt.getLong(_columnIndexOfSimplePenalty).toInt()
                    }
                    val _tmpChangeVersion: Int
                    _tmpChangeVersion = _stmt.getLong(_columnIndexOfChangeVersion).toInt()
                    val _tmpSyncAfter: Date?
                    val _tmp_1: Long?
                    if (_stmt.isNull(_columnIndexOfSyncAfter)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfSyncAfter)
                    }
                    _tmpSyncAfter = __commonConverters.longToDate(_tmp_1)
                    val _tmpSyncStatus: ScorecardHole.ScoreSyncStatus
                    _tmpSyncStatus = __ScoreSyncStatus_stringToEnum(_stmt.getText(_columnIndexOfSyncStatus))
                    _item =
                            ScorecardHole(
                                    id = _tmpId,
                                    scorecardLayoutHoleId = _tmpScorecardLayoutHoleId,
                                    scorecardEntryId = _tmpScorecardEntryId,
                                    holeIndex = _tmpHoleIndex,
                                    holeThrows = _tmpHoleThrows,
                                    simpleStrokes = _tmpSimpleStrokes,
                                    simplePenalty = _tmpSimplePenalty,
                                    changeVersion = _tmpChangeVersion,
                                    syncAfter = _tmpSyncAfter,
                                    syncStatus = _tmpSyncStatus,
                            )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Every hole, in ascending id order, mapped by column name in __query.
     */
    public override suspend fun getAll(): List<ScorecardHole> = __query("select * from scorecardHole order by id")

    /**
     * Deletes the row with this id through __write; an unknown id deletes nothing.
     */
    public override suspend fun deleteById(id: Int) = __write("delete from scorecardHole where id = ?", id)

    /**
     * Stores the caller's string in holeThrows as it is, with no serialisation. Later reads parse
     * it with jsonToHoleThrows, so it must be JSON that converter reads.
     */
    public override suspend fun updateHoleThrows(id: Int, holeThrows: String) =
        __write("update scorecardHole set holeThrows = ? where id = ?", holeThrows, id)

    /**
     * Moves every hole from oldStatus to newStatus across all entries. The arguments go in as
     * newStatus then oldStatus because __run binds by position, SET first and WHERE second. So
     * updateSyncStatus(SYNCING, NEEDS_SYNC) turns SYNCING holes into NEEDS_SYNC ones.
     */
    public override suspend fun updateSyncStatus(oldStatus: ScorecardHole.ScoreSyncStatus, newStatus: ScorecardHole.ScoreSyncStatus) =
        __write("update scorecardHole set syncStatus = ? where syncStatus = ?", newStatus, oldStatus)

    /**
     * Like updateSyncStatus, but only for one entry's holes. The third positional argument fills
     * the scorecardEntryId placeholder.
     */
    public override suspend fun updateSyncStatusForScorecard(
        scorecardEntryId: Int,
        oldStatus: ScorecardHole.ScoreSyncStatus,
        newStatus: ScorecardHole.ScoreSyncStatus,
    ) = __write("update scorecardHole set syncStatus = ? where syncStatus = ? and scorecardEntryId = ?", newStatus, oldStatus, scorecardEntryId)

    /**
     * Deletes all holes in the given status in one write transaction.
     */
    public override suspend fun deleteBySyncStatus(status: ScorecardHole.ScoreSyncStatus) =
        __write("delete from scorecardHole where syncStatus = ?", status)

    /**
     * count(*) always yields one row, so the result is the number of holes in this status, or 0
     * when there are none.
     */
    public override suspend fun countByStatus(status: ScorecardHole.ScoreSyncStatus): Int =
        __count("select count(*) from scorecardHole where syncStatus = ?", status)

    /**
     * Counts holes in the status whose entry row has this scorecardId. The inner join skips holes
     * without a matching entry row, and the status is bound before scorecardId to follow
     * placeholder order.
     */
    public override suspend fun countByScorecardAndStatus(scorecardId: Int, status: ScorecardHole.ScoreSyncStatus): Int = __count(
        "select distinct count(*) from scorecardhole inner join scorecardentry on scorecardhole.scorecardEntryId = scorecardEntry.scorecardEntryId where syncStatus = ? and scorecardentry.scorecardId = ?",
        status, scorecardId,
    )

    /**
     * Maps each row of a select * on ScorecardHole by column name. Every field of every row looks
     * up its column again, so the mapping does not depend on column order.
     */
    private suspend fun __query(_sql: String, vararg _args: Any): List<ScorecardHole> =
        __run(_sql, true, _args) { _stmt ->
            val _result: MutableList<ScorecardHole> = mutableListOf()
            while (_stmt.step()) {
                // The name lookup throws IllegalArgumentException when the statement has no such
                // column.
                fun _index(_name: String): Int = getColumnIndexOrThrow(_stmt, _name)
                // Reads an integer column as Int?, giving null for SQL NULL. The fields below that
                // need a value apply !!, so a NULL id, index or version throws
                // NullPointerException instead of being read as a number.
                fun _int(_name: String): Int? = if (_stmt.isNull(_index(_name))) null else _stmt.getLong(_index(_name)).toInt()
                _result.add(
                    ScorecardHole(
                        id = _int("id")!!,
                        scorecardLayoutHoleId = _int("scorecardLayoutHoleId")!!,
                        scorecardEntryId = _int("scorecardEntryId")!!,
                        holeIndex = _int("holeIndex")!!,
                        holeThrows = __scorecardConverters.jsonToHoleThrows(_stmt.getText(_index("holeThrows"))),
                        simpleStrokes = _int("simpleStrokes"),
                        simplePenalty = _int("simplePenalty"),
                        changeVersion = _int("changeVersion")!!,
                        syncAfter = __commonConverters.longToDate(if (_stmt.isNull(_index("syncAfter"))) null else _stmt.getLong(_index("syncAfter"))),
                        syncStatus = __ScoreSyncStatus_stringToEnum(_stmt.getText(_index("syncStatus"))),
                    ),
                )
            }
            // An empty list is returned when no row matches.
            _result
        }

    /**
     * Returns the first column of the first row as Int, or 0 when the query yields no row.
     */
    private suspend fun __count(_sql: String, vararg _args: Any): Int =
        __run(_sql, true, _args) { _stmt -> if (_stmt.step()) _stmt.getLong(0).toInt() else 0 }

    /**
     * Runs a write statement once inside a transaction and returns nothing; the number of changed
     * rows is not reported.
     */
    private suspend fun __write(_sql: String, vararg _args: Any) {
        __run(_sql, false, _args) { _stmt -> _stmt.step() }
    }

    // Binds each argument as a parameter: statuses by constant name, numbers as longs, text as is.
    private suspend fun <T> __run(_sql: String, _readOnly: Boolean, _args: Array<out Any>, _block: (SQLiteStatement) -> T): T =
        performSuspending(__db, _readOnly, !_readOnly) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // try/finally closes the statement whatever happens while binding or inside the block.
            try {
                // Arguments bind in order from position 1. An Int binds as a number, a status as
                // its constant name, and anything else, such as the holeThrows String, as its
                // toString text; a Long argument would therefore bind as text.
                _args.forEachIndexed { _i, _arg ->
                    when (_arg) {
                        is ScorecardHole.ScoreSyncStatus -> _stmt.bindText(_i + 1, __ScoreSyncStatus_enumToString(_arg))
                        is Int -> _stmt.bindLong(_i + 1, _arg.toLong())
                        else -> _stmt.bindText(_i + 1, _arg.toString())
                    }
                }
                // The block gets the bound statement before it is closed, so all reading from it
                // must happen here. The value the block returns becomes the result of __run.
                _block(_stmt)
            } finally {
                _stmt.close()
            }
        }

    /**
     * Holds the two enum-text converters. Statuses are stored by name rather than ordinal, so
     * reordering the enum's constants leaves stored values valid.
     */
    public companion object {
        /**
         * The when lists five constants with no else and still compiles, so the enum has exactly
         * these constants. Adding one makes this fail to compile until a branch is added. The
         * reverse converter also needs a matching branch, though it compiles without one.
         */
        private fun __ScoreSyncStatus_enumToString(_value: ScorecardHole.ScoreSyncStatus): String {
            val _result: String
            _result =
                    when (_value) {
                        ScorecardHole.ScoreSyncStatus.NONE -> "NONE"
                        ScorecardHole.ScoreSyncStatus.NEEDS_SYNC -> "NEEDS_SYNC"
                        ScorecardHole.ScoreSyncStatus.SYNCING -> "SYNCING"
                        ScorecardHole.ScoreSyncStatus.ERROR -> "ERROR"
                        ScorecardHole.ScoreSyncStatus.SAVED -> "SAVED"
                    }
            return _result
        }

        /**
         * Inverse of the converter above. Matching is exact and case-sensitive, so stored text
         * such as saved in lower case, or any unknown name, throws IllegalArgumentException and
         * fails the read that called it.
         */
        private fun __ScoreSyncStatus_stringToEnum(_value: String): ScorecardHole.ScoreSyncStatus =
                when (_value) {
                    "NONE" -> ScorecardHole.ScoreSyncStatus.NONE
                    "NEEDS_SYNC" -> ScorecardHole.ScoreSyncStatus.NEEDS_SYNC
                    "SYNCING" -> ScorecardHole.ScoreSyncStatus.SYNCING
                    "ERROR" -> ScorecardHole.ScoreSyncStatus.ERROR
                    "SAVED" -> ScorecardHole.ScoreSyncStatus.SAVED
                    else ->
                            throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
                }
    }
}
