/*
 * Stores and loads AccuracyScorecard rows through a RoomDatabase. Writes go through an insert
 * adapter, a delete-by-id adapter and two shared update/delete statements. Reads run select
 * queries and rebuild each cursor row into an AccuracyScorecard. Each column has a matching write
 * and read conversion: dates pass through CommonConverters as Long values, the region enum is
 * stored by its name, and stations are written as JSON by CommonConverters but parsed back by
 * AccuracyScorecardConverters.parseStations, so both sides must agree on one format. Every suspend
 * method runs its work inside CoroutinesRoom.execute, with the four writers flagged as
 * in-transaction and the readers not. observeAll instead returns a Flow that re-runs its query
 * when the table changes.
 */
package com.fenvilin.android.data.accuracy

import kotlinx.coroutines.flow.Flow
import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.fenvilin.android.data.room.converters.AccuracyScorecardConverters
import com.fenvilin.android.data.room.converters.CommonConverters
import java.util.Date
import java.util.concurrent.Callable
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * NAME_SHADOWING covers the constructor parameter and the private field both being called __db.
 * UNCHECKED_CAST covers the casts of parseStations results to List<AccuracyScorecard.Station> in
 * every reader.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class AccuracyScorecardDao_Impl(
    __db: RoomDatabase,
) : AccuracyScorecardDao {
    /**
     * Assigned once in init from the constructor parameter. Every adapter, shared statement and
     * query below runs against this one database.
     */
    private val __db: RoomDatabase

    /**
     * Writes with INSERT OR REPLACE, so a scorecard whose id already exists overwrites that row
     * instead of failing with a constraint error.
     */
    private val __insertionAdapterOfAccuracyScorecard: EntityInsertionAdapter<AccuracyScorecard>

    /**
     * Deletes by primary key only. Just entity.id is bound, so the other fields of a scorecard
     * passed to delete play no part in which row is removed.
     */
    private val __deletionAdapterOfAccuracyScorecard: EntityDeletionOrUpdateAdapter<AccuracyScorecard>

    /**
     * Shared statement for setParseId. Each acquire must be matched by a release, otherwise later
     * calls cannot reuse the statement.
     */
    private val __preparedStmtOfSetParseId: SharedSQLiteStatement

    /**
     * Shared statement for deleteAll, with the same acquire and release pairing as the setParseId
     * statement.
     */
    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    /**
     * Turns Date values into Long values and back for the startDate and endDate columns, and turns
     * the stations list into the JSON text stored in the stations column.
     */
    private val commonConverters = CommonConverters()

    private val accuracyScorecardConverters = AccuracyScorecardConverters()

    /**
     * Each adapter and shared statement is created once here and reused by every later call, so
     * none of them carries per-call state beyond what bind sets.
     */
    init {
        this.__db = __db
        this.__insertionAdapterOfAccuracyScorecard =
            object : EntityInsertionAdapter<AccuracyScorecard>(__db) {
                // nullif(?, 0) turns a bound id of 0 into NULL, and SQLite then assigns a fresh
                // rowid. For example, a new scorecard with id 0 gets the next free id. An entity
                // with id 7 writes to id 7 and, because of OR REPLACE, replaces any row already
                // holding id 7.
                override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `AccuracyScorecard` (`id`,`parseId`,`startDate`,`endDate`,`totalPoints`,`region`,`stations`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

                override fun bind(
                    statement: SupportSQLiteStatement,
                    entity: AccuracyScorecard,
                ) {
                    // Bind indices 1 to 7 follow the column list in the INSERT above. Adding or
                    // reordering a column there means shifting these indices to match.
                    statement.bindLong(1, entity.id.toLong())
                    // parseId is nullable, so a missing value is stored as SQL NULL.
                    // getAllWithoutParseId later finds such rows.
                    if (entity.parseId == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindString(2, entity.parseId!!)
                    }
                    // A null from the converter is stored as NULL. Every reader throws
                    // IllegalStateException when startDate comes back NULL, so this column is
                    // expected to hold a value for any row that must be readable.
                    val _tmp: Long? = commonConverters.dateToLong(entity.startDate)
                    if (_tmp == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindLong(3, _tmp)
                    }
                    // endDate may be NULL, and the readers accept that and return a null endDate.
                    val _tmp_1: Long? = commonConverters.dateToLong(entity.endDate)
                    if (_tmp_1 == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindLong(4, _tmp_1)
                    }
                    // totalPoints is widened to Long for binding and read back with getInt, so
                    // values must fit in an Int.
                    statement.bindLong(5, entity.totalPoints.toLong())
                    val _tmp_2: AccuracyScorecard.AccuracyRegion = entity.region
                    // The enum is stored by its constant name. Renaming or removing an
                    // AccuracyRegion constant makes existing rows fail valueOf on read.
                    statement.bindString(6, _tmp_2.name)
                    val _tmp_3 = entity.stations
                    // The list is stored as one JSON string. The read paths decode it with
                    // AccuracyScorecardConverters.parseStations, not with commonConverters, so a
                    // format change must be made on both sides.
                    statement.bindString(7, commonConverters.listToJson(_tmp_3))
                }
            }
        this.__deletionAdapterOfAccuracyScorecard =
            object : EntityDeletionOrUpdateAdapter<AccuracyScorecard>(__db) {
                // Removes the single row whose primary key equals the bound id. A row that is
                // already gone just affects nothing.
                override fun createQuery(): String = "DELETE FROM `AccuracyScorecard` WHERE `id` = ?"

                override fun bind(
                    statement: SupportSQLiteStatement,
                    entity: AccuracyScorecard,
                ) {
                    // The only parameter is the id. Two scorecards with the same id passed
                    // together delete the same row once.
                    statement.bindLong(1, entity.id.toLong())
                }
            }
        this.__preparedStmtOfSetParseId =
            object : SharedSQLiteStatement(__db) {
                // Lower-case table name. SQLite compares identifiers without regard to case, so
                // this targets the same AccuracyScorecard table the adapters use.
                override fun createQuery(): String = "update accuracyscorecard set parseId = ? where id = ?"
            }
        this.__preparedStmtOfDeleteAll =
            object : SharedSQLiteStatement(__db) {
                // No WHERE clause, so executing it removes every scorecard row.
                override fun createQuery(): String = "delete from accuracyscorecard"
            }
    }

    /**
     * The second argument, true, runs the callable as an in-transaction write. The returned Long
     * is the row id from insertAndReturnId, which for an id of 0 is the newly assigned id.
     */
    override suspend fun insert(scorecard: AccuracyScorecard): Long =
        CoroutinesRoom.execute(
            __db,
            true,
            object : Callable<Long> {
                override fun call(): Long {
                    // If insertAndReturnId throws, setTransactionSuccessful is skipped and
                    // endTransaction in finally rolls the change back. The exception then reaches
                    // the caller.
                    __db.beginTransaction()
                    try {
                        val _result: Long = __insertionAdapterOfAccuracyScorecard.insertAndReturnId(scorecard)
                        __db.setTransactionSuccessful()
                        return _result
                    } finally {
                        __db.endTransaction()
                    }
                }
            },
        )

    /**
     * handleMultiple deletes each scorecard in turn inside one transaction, so either all deletes
     * commit or none do. An empty array runs no statements.
     */
    override suspend fun delete(scorecards: Array<AccuracyScorecard>) {
        CoroutinesRoom.execute(
            __db,
            true,
            object : Callable<Unit> {
                override fun call() {
                    __db.beginTransaction()
                    try {
                        __deletionAdapterOfAccuracyScorecard.handleMultiple(scorecards)
                        __db.setTransactionSuccessful()
                    } finally {
                        __db.endTransaction()
                    }
                }
            },
        )
    }

    /**
     * Returns the scorecard with this primary key, or null when no row matches.
     */
    override suspend fun getById(id: Int): AccuracyScorecard? {
        val _sql: String = "select * from accuracyscorecard where id = ?"
        // Acquires a pooled query with one argument slot. The finally block in call releases it
        // once the cursor is closed.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        // The id is bound while the signal is created, before execute runs. The signal lets
        // cancelling the calling coroutine also cancel the query.
        val _cancellationSignal: CancellationSignal = CancellationSignal().also { _statement.bindLong(1, id.toLong()) }
        return CoroutinesRoom.execute(
            __db,
            false,
            _cancellationSignal,
            object : Callable<AccuracyScorecard?> {
                override fun call(): AccuracyScorecard? {
                    // Column positions are looked up by name once per query. getColumnIndexOrThrow
                    // throws if the result lacks any of the seven columns, so a renamed column
                    // fails here, not later.
                    val _cursor: Cursor = query(__db, _statement, false, null)
                    try {
                        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                        val _cursorIndexOfParseId: Int = getColumnIndexOrThrow(_cursor, "parseId")
                        val _cursorIndexOfStartDate: Int = getColumnIndexOrThrow(_cursor, "startDate")
                        val _cursorIndexOfEndDate: Int = getColumnIndexOrThrow(_cursor, "endDate")
                        val _cursorIndexOfTotalPoints: Int = getColumnIndexOrThrow(_cursor, "totalPoints")
                        val _cursorIndexOfRegion: Int = getColumnIndexOrThrow(_cursor, "region")
                        val _cursorIndexOfStations: Int = getColumnIndexOrThrow(_cursor, "stations")
                        val _result: AccuracyScorecard?
                        if (_cursor.moveToFirst()) {
                            val _tmpId: Int
                            _tmpId = _cursor.getInt(_cursorIndexOfId)
                            val _tmpParseId: String?
                            if (_cursor.isNull(_cursorIndexOfParseId)) {
                                _tmpParseId = null
                            } else {
                                _tmpParseId = _cursor.getString(_cursorIndexOfParseId)
                            }
                            val _tmpStartDate: Date
                            val _tmp: Long?
                            if (_cursor.isNull(_cursorIndexOfStartDate)) {
                                _tmp = null
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfStartDate)
                            }
                            // A NULL startDate column, or a converter that returns null for a
                            // value, throws IllegalStateException. The exception aborts the whole
                            // read instead of returning a partial scorecard.
                            val _tmp_1: Date? = commonConverters.longToDate(_tmp)
                            if (_tmp_1 == null) {
                                throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                            } else {
                                _tmpStartDate = _tmp_1
                            }
                            val _tmpEndDate: Date?
                            val _tmp_2: Long?
                            if (_cursor.isNull(_cursorIndexOfEndDate)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate)
                            }
                            // endDate is passed straight through the converter, so a NULL column
                            // gives a null Date with no error.
                            _tmpEndDate = commonConverters.longToDate(_tmp_2)
                            val _tmpTotalPoints: Int
                            _tmpTotalPoints = _cursor.getInt(_cursorIndexOfTotalPoints)
                            val _tmpRegion: AccuracyScorecard.AccuracyRegion
                            val _tmp_3: String
                            _tmp_3 = _cursor.getString(_cursorIndexOfRegion)
                            // valueOf throws IllegalArgumentException when the stored name matches
                            // no current AccuracyRegion constant.
                            _tmpRegion = AccuracyScorecard.AccuracyRegion.valueOf(_tmp_3)
                            val _tmp_4: String
                            _tmp_4 = _cursor.getString(_cursorIndexOfStations)
                            // The cast is unchecked: the element type is not verified at runtime,
                            // so a wrong element type would only fail later, where a Station is
                            // used.
                            val _tmpStations = AccuracyScorecardConverters.parseStations(_tmp_4) as List<AccuracyScorecard.Station>
                            _result =
                                AccuracyScorecard(
                                    _tmpId,
                                    _tmpParseId,
                                    _tmpStartDate,
                                    _tmpEndDate,
                                    _tmpTotalPoints,
                                    _tmpRegion,
                                    _tmpStations,
                                )
                        } else {
                            _result = null
                        }
                        return _result
                    } finally {
                        // The cursor is closed and then the statement released on every exit,
                        // normal or exceptional, so the pooled query can be reused.
                        _cursor.close()
                        _statement.release()
                    }
                }
            },
        )
    }

    /**
     * Uses the same row mapping as getById but filters on parseId. If several rows share a
     * parseId, only the first the cursor yields is returned, and with no ORDER BY that choice is
     * not fixed.
     */
    override suspend fun getByParseId(parseId: String): AccuracyScorecard? {
        val _sql: String = "select * from accuracyscorecard where parseId = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        // The parseId string is bound into slot 1 before execution. An empty string matches only
        // rows stored with an empty parseId, not NULL ones.
        val _cancellationSignal: CancellationSignal = CancellationSignal().also { _statement.bindString(1, parseId) }
        return CoroutinesRoom.execute(
            __db,
            false,
            _cancellationSignal,
            object : Callable<AccuracyScorecard?> {
                override fun call(): AccuracyScorecard? {
                    // Runs the query without copying the cursor. The mapping below matches getById
                    // field for field.
                    val _cursor: Cursor = query(__db, _statement, false, null)
                    try {
                        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                        val _cursorIndexOfParseId: Int = getColumnIndexOrThrow(_cursor, "parseId")
                        val _cursorIndexOfStartDate: Int = getColumnIndexOrThrow(_cursor, "startDate")
                        val _cursorIndexOfEndDate: Int = getColumnIndexOrThrow(_cursor, "endDate")
                        val _cursorIndexOfTotalPoints: Int = getColumnIndexOrThrow(_cursor, "totalPoints")
                        val _cursorIndexOfRegion: Int = getColumnIndexOrThrow(_cursor, "region")
                        val _cursorIndexOfStations: Int = getColumnIndexOrThrow(_cursor, "stations")
                        val _result: AccuracyScorecard?
                        if (_cursor.moveToFirst()) {
                            val _tmpId: Int
                            _tmpId = _cursor.getInt(_cursorIndexOfId)
                            val _tmpParseId: String?
                            if (_cursor.isNull(_cursorIndexOfParseId)) {
                                _tmpParseId = null
                            } else {
                                _tmpParseId = _cursor.getString(_cursorIndexOfParseId)
                            }
                            val _tmpStartDate: Date
                            val _tmp: Long?
                            if (_cursor.isNull(_cursorIndexOfStartDate)) {
                                _tmp = null
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfStartDate)
                            }
                            val _tmp_1: Date? = commonConverters.longToDate(_tmp)
                            if (_tmp_1 == null) {
                                // Same rule as getById: a row with no startDate throws
                                // IllegalStateException instead of being skipped.
                                throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                            } else {
                                _tmpStartDate = _tmp_1
                            }
                            val _tmpEndDate: Date?
                            val _tmp_2: Long?
                            if (_cursor.isNull(_cursorIndexOfEndDate)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate)
                            }
                            _tmpEndDate = commonConverters.longToDate(_tmp_2)
                            val _tmpTotalPoints: Int
                            _tmpTotalPoints = _cursor.getInt(_cursorIndexOfTotalPoints)
                            val _tmpRegion: AccuracyScorecard.AccuracyRegion
                            val _tmp_3: String
                            _tmp_3 = _cursor.getString(_cursorIndexOfRegion)
                            _tmpRegion = AccuracyScorecard.AccuracyRegion.valueOf(_tmp_3)
                            val _tmp_4: String
                            _tmp_4 = _cursor.getString(_cursorIndexOfStations)
                            // Station decoding goes through the same unchecked cast as in getById.
                            val _tmpStations = AccuracyScorecardConverters.parseStations(_tmp_4) as List<AccuracyScorecard.Station>
                            _result =
                                AccuracyScorecard(
                                    _tmpId,
                                    _tmpParseId,
                                    _tmpStartDate,
                                    _tmpEndDate,
                                    _tmpTotalPoints,
                                    _tmpRegion,
                                    _tmpStations,
                                )
                        } else {
                            _result = null
                        }
                        return _result
                    } finally {
                        _cursor.close()
                        _statement.release()
                    }
                }
            },
        )
    }

    /**
     * Overwrites parseId on the row with the given id. An unknown id updates nothing and raises no
     * error.
     */
    override suspend fun setParseId(
        id: Int,
        parseId: String,
    ) {
        CoroutinesRoom.execute(
            __db,
            true,
            object : Callable<Unit> {
                override fun call() {
                    // Takes the shared statement, or a new one if it is already in use. The outer
                    // finally must release it so later calls can reuse it.
                    val _stmt: SupportSQLiteStatement = __preparedStmtOfSetParseId.acquire()
                    // Slot 1 is parseId and slot 2 is id, matching the order of the placeholders
                    // in the update.
                    var _argIndex: Int = 1
                    _stmt.bindString(_argIndex, parseId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, id.toLong())
                    // Arguments are bound before the transaction starts. The transaction wraps
                    // only the execution, and the release sits outside it so it runs even if the
                    // transaction fails.
                    try {
                        __db.beginTransaction()
                        try {
                            // The count of updated rows is discarded, so callers cannot tell
                            // whether any row matched the id.
                            _stmt.executeUpdateDelete()
                            __db.setTransactionSuccessful()
                        } finally {
                            __db.endTransaction()
                        }
                    } finally {
                        __preparedStmtOfSetParseId.release(_stmt)
                    }
                }
            },
        )
    }

    /**
     * Empties the table in one transaction. Calling it on an empty table succeeds and changes
     * nothing.
     */
    override suspend fun deleteAll() {
        CoroutinesRoom.execute(
            __db,
            true,
            object : Callable<Unit> {
                override fun call() {
                    // Acquire and release follow the same pairing as setParseId. No arguments are
                    // bound.
                    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
                    try {
                        __db.beginTransaction()
                        try {
                            _stmt.executeUpdateDelete()
                            __db.setTransactionSuccessful()
                        } finally {
                            __db.endTransaction()
                        }
                    } finally {
                        __preparedStmtOfDeleteAll.release(_stmt)
                    }
                }
            },
        )
    }

    /**
     * Treats both NULL and the empty string as having no parse id. For example, rows with parseId
     * null, '' and 'x' give a list of the first two.
     */
    override suspend fun getAllWithoutParseId(): List<AccuracyScorecard> {
        val _sql: String =
            "select * from accuracyscorecard where parseId is null or parseId =''"
        // The query has zero argument slots, so nothing is bound before it runs.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(
            __db,
            false,
            _cancellationSignal,
            object : Callable<List<AccuracyScorecard>> {
                override fun call(): List<AccuracyScorecard> {
                    val _cursor: Cursor = query(__db, _statement, false, null)
                    try {
                        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                        val _cursorIndexOfParseId: Int = getColumnIndexOrThrow(_cursor, "parseId")
                        val _cursorIndexOfStartDate: Int = getColumnIndexOrThrow(_cursor, "startDate")
                        val _cursorIndexOfEndDate: Int = getColumnIndexOrThrow(_cursor, "endDate")
                        val _cursorIndexOfTotalPoints: Int = getColumnIndexOrThrow(_cursor, "totalPoints")
                        val _cursorIndexOfRegion: Int = getColumnIndexOrThrow(_cursor, "region")
                        val _cursorIndexOfStations: Int = getColumnIndexOrThrow(_cursor, "stations")
                        // The list is presized to the cursor's row count. For example, three
                        // matching rows give a list with capacity three.
                        val _result: MutableList<AccuracyScorecard> =
                            ArrayList<AccuracyScorecard>(_cursor.count)
                        // moveToNext starting before the first row visits every row once. An empty
                        // result yields an empty list, never null.
                        while (_cursor.moveToNext()) {
                            val _item: AccuracyScorecard
                            val _tmpId: Int
                            _tmpId = _cursor.getInt(_cursorIndexOfId)
                            val _tmpParseId: String?
                            if (_cursor.isNull(_cursorIndexOfParseId)) {
                                _tmpParseId = null
                            } else {
                                _tmpParseId = _cursor.getString(_cursorIndexOfParseId)
                            }
                            val _tmpStartDate: Date
                            val _tmp: Long?
                            if (_cursor.isNull(_cursorIndexOfStartDate)) {
                                _tmp = null
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfStartDate)
                            }
                            val _tmp_1: Date? = commonConverters.longToDate(_tmp)
                            if (_tmp_1 == null) {
                                // A single row with a NULL startDate throws and aborts the whole
                                // list, including rows already mapped.
                                throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                            } else {
                                _tmpStartDate = _tmp_1
                            }
                            val _tmpEndDate: Date?
                            val _tmp_2: Long?
                            if (_cursor.isNull(_cursorIndexOfEndDate)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate)
                            }
                            _tmpEndDate = commonConverters.longToDate(_tmp_2)
                            val _tmpTotalPoints: Int
                            _tmpTotalPoints = _cursor.getInt(_cursorIndexOfTotalPoints)
                            val _tmpRegion: AccuracyScorecard.AccuracyRegion
                            val _tmp_3: String
                            _tmp_3 = _cursor.getString(_cursorIndexOfRegion)
                            // One unknown region name anywhere in the result makes the whole call
                            // fail through valueOf.
                            _tmpRegion = AccuracyScorecard.AccuracyRegion.valueOf(_tmp_3)
                            val _tmp_4: String
                            _tmp_4 = _cursor.getString(_cursorIndexOfStations)
                            val _tmpStations = AccuracyScorecardConverters.parseStations(_tmp_4) as List<AccuracyScorecard.Station>
                            _item =
                                AccuracyScorecard(
                                    _tmpId,
                                    _tmpParseId,
                                    _tmpStartDate,
                                    _tmpEndDate,
                                    _tmpTotalPoints,
                                    _tmpRegion,
                                    _tmpStations,
                                )
                            // Rows are appended in the order the cursor returns them. Without
                            // ORDER BY, that order is not fixed.
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        _cursor.close()
                        _statement.release()
                    }
                }
            },
        )
    }

    /**
     * Returns every scorecard with no filter and no ORDER BY, using the same per-row mapping and
     * failure rules as getAllWithoutParseId.
     */
    override suspend fun getAll(): List<AccuracyScorecard> {
        val _sql: String = "select * from accuracyscorecard"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(
            __db,
            false,
            _cancellationSignal,
            object : Callable<List<AccuracyScorecard>> {
                override fun call(): List<AccuracyScorecard> {
                    // The cursor is opened on the calling thread of the callable. The result list
                    // grows row by row as below.
                    val _cursor: Cursor = query(__db, _statement, false, null)
                    try {
                        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                        val _cursorIndexOfParseId: Int = getColumnIndexOrThrow(_cursor, "parseId")
                        val _cursorIndexOfStartDate: Int = getColumnIndexOrThrow(_cursor, "startDate")
                        val _cursorIndexOfEndDate: Int = getColumnIndexOrThrow(_cursor, "endDate")
                        val _cursorIndexOfTotalPoints: Int = getColumnIndexOrThrow(_cursor, "totalPoints")
                        val _cursorIndexOfRegion: Int = getColumnIndexOrThrow(_cursor, "region")
                        val _cursorIndexOfStations: Int = getColumnIndexOrThrow(_cursor, "stations")
                        val _result: MutableList<AccuracyScorecard> =
                            ArrayList<AccuracyScorecard>(_cursor.count)
                        while (_cursor.moveToNext()) {
                            val _item: AccuracyScorecard
                            val _tmpId: Int
                            _tmpId = _cursor.getInt(_cursorIndexOfId)
                            val _tmpParseId: String?
                            if (_cursor.isNull(_cursorIndexOfParseId)) {
                                _tmpParseId = null
                            } else {
                                _tmpParseId = _cursor.getString(_cursorIndexOfParseId)
                            }
                            val _tmpStartDate: Date
                            val _tmp: Long?
                            if (_cursor.isNull(_cursorIndexOfStartDate)) {
                                _tmp = null
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfStartDate)
                            }
                            val _tmp_1: Date? = commonConverters.longToDate(_tmp)
                            if (_tmp_1 == null) {
                                // The NULL startDate rule applies here too, so one bad row fails
                                // the whole getAll call.
                                throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                            } else {
                                _tmpStartDate = _tmp_1
                            }
                            val _tmpEndDate: Date?
                            val _tmp_2: Long?
                            if (_cursor.isNull(_cursorIndexOfEndDate)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate)
                            }
                            _tmpEndDate = commonConverters.longToDate(_tmp_2)
                            val _tmpTotalPoints: Int
                            _tmpTotalPoints = _cursor.getInt(_cursorIndexOfTotalPoints)
                            val _tmpRegion: AccuracyScorecard.AccuracyRegion
                            val _tmp_3: String
                            _tmp_3 = _cursor.getString(_cursorIndexOfRegion)
                            _tmpRegion = AccuracyScorecard.AccuracyRegion.valueOf(_tmp_3)
                            val _tmp_4: String
                            _tmp_4 = _cursor.getString(_cursorIndexOfStations)
                            val _tmpStations = AccuracyScorecardConverters.parseStations(_tmp_4) as List<AccuracyScorecard.Station>
                            _item =
                                AccuracyScorecard(
                                    _tmpId,
                                    _tmpParseId,
                                    _tmpStartDate,
                                    _tmpEndDate,
                                    _tmpTotalPoints,
                                    _tmpRegion,
                                    _tmpStations,
                                )
                            // Each mapped row is added in cursor order.
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        _cursor.close()
                        _statement.release()
                    }
                }
            },
        )
    }

    /**
     * Not suspend: it returns a Flow that runs the query when collected, and runs it again each
     * time a write invalidates the accuracyscorecard table, emitting a fresh list each time.
     */
    override fun observeAll(): Flow<List<AccuracyScorecard>> {
        val _sql: String = "select * from accuracyscorecard"
        // Acquired once for the life of the Flow, not per emission. This is why call closes only
        // the cursor.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return CoroutinesRoom.createFlow(
            __db,
            false,
            arrayOf<String>("accuracyscorecard"),
            object : Callable<List<AccuracyScorecard>> {
                override fun call(): List<AccuracyScorecard> {
                    // Each emission opens a new cursor over the same statement. Its mapping and
                    // failure rules match getAll.
                    val _cursor: Cursor = query(__db, _statement, false, null)
                    try {
                        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                        val _cursorIndexOfParseId: Int = getColumnIndexOrThrow(_cursor, "parseId")
                        val _cursorIndexOfStartDate: Int = getColumnIndexOrThrow(_cursor, "startDate")
                        val _cursorIndexOfEndDate: Int = getColumnIndexOrThrow(_cursor, "endDate")
                        val _cursorIndexOfTotalPoints: Int = getColumnIndexOrThrow(_cursor, "totalPoints")
                        val _cursorIndexOfRegion: Int = getColumnIndexOrThrow(_cursor, "region")
                        val _cursorIndexOfStations: Int = getColumnIndexOrThrow(_cursor, "stations")
                        val _result: MutableList<AccuracyScorecard> =
                            ArrayList<AccuracyScorecard>(_cursor.count)
                        while (_cursor.moveToNext()) {
                            val _item: AccuracyScorecard
                            val _tmpId: Int
                            _tmpId = _cursor.getInt(_cursorIndexOfId)
                            val _tmpParseId: String?
                            if (_cursor.isNull(_cursorIndexOfParseId)) {
                                _tmpParseId = null
                            } else {
                                _tmpParseId = _cursor.getString(_cursorIndexOfParseId)
                            }
                            val _tmpStartDate: Date
                            val _tmp: Long?
                            if (_cursor.isNull(_cursorIndexOfStartDate)) {
                                _tmp = null
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfStartDate)
                            }
                            val _tmp_1: Date? = commonConverters.longToDate(_tmp)
                            if (_tmp_1 == null) {
                                // An exception from a bad row here surfaces in the Flow's
                                // collector, not as a null or partial list.
                                throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                            } else {
                                _tmpStartDate = _tmp_1
                            }
                            val _tmpEndDate: Date?
                            val _tmp_2: Long?
                            if (_cursor.isNull(_cursorIndexOfEndDate)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate)
                            }
                            _tmpEndDate = commonConverters.longToDate(_tmp_2)
                            val _tmpTotalPoints: Int
                            _tmpTotalPoints = _cursor.getInt(_cursorIndexOfTotalPoints)
                            val _tmpRegion: AccuracyScorecard.AccuracyRegion
                            val _tmp_3: String
                            _tmp_3 = _cursor.getString(_cursorIndexOfRegion)
                            _tmpRegion = AccuracyScorecard.AccuracyRegion.valueOf(_tmp_3)
                            val _tmp_4: String
                            _tmp_4 = _cursor.getString(_cursorIndexOfStations)
                            val _tmpStations = AccuracyScorecardConverters.parseStations(_tmp_4) as List<AccuracyScorecard.Station>
                            _item =
                                AccuracyScorecard(
                                    _tmpId,
                                    _tmpParseId,
                                    _tmpStartDate,
                                    _tmpEndDate,
                                    _tmpTotalPoints,
                                    _tmpRegion,
                                    _tmpStations,
                                )
                            _result.add(_item)
                        }
                        // A new list object is built and returned on every emission, so collectors
                        // never see earlier lists change.
                        return _result
                    } finally {
                        // Only the cursor is closed here. Releasing the statement at this point
                        // would leave later emissions without a query.
                        _cursor.close()
                    }
                }

                // The query is reused on every emission, so it is only released once the callable is collected.
                protected fun finalize() {
                    // Runs when the garbage collector finalizes the callable, so when the
                    // statement goes back to the pool depends on collection timing, not on when
                    // the Flow's collector stops.
                    _statement.release()
                }
            },
        )
    }
}
