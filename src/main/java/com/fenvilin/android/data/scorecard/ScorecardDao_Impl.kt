/*
 * Stores and loads Scorecard rows through Room's connection API, in suspending, blocking and Flow
 * forms. Nearly every method hands its SQL and arguments to a private helper (query,
 * queryBlocking, observe, count, write or readFirst), and each helper goes through read(), which
 * prepares the statement, binds the arguments with bindValues, runs a block and then closes the
 * statement. Whole-entity writes use adapters that build their SQL from COLUMNS and bind the list
 * from values(), so those two lists must stay in the same order. Reads turn rows back into
 * Scorecard objects in readAll, which finds each column by name.
 */
package com.fenvilin.android.data.scorecard

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.room.converters.CommonConverters
import com.fenvilin.android.data.scorecard.personalization.FunFactor
import com.fenvilin.android.data.scorecard.weather.Weather
import java.util.Date
import kotlinx.coroutines.flow.Flow

/**
 * Room data access for `Scorecard` rows, written by hand like the other *_Impl DAOs. Every value is
 * bound as a parameter. Enums are stored by name, dates as epoch millis and the weather and field
 * lists as JSON. "uuid" is the live-scoring id (`fenvilinLiveId`) that the live sync stores.
 */
class ScorecardDao_Impl(private val __db: RoomDatabase) : ScorecardDao {
    /**
     * Converts the removedEntryIds and labelIds string lists to and from JSON; values() and
     * readAll share this one instance.
     */
    private val __commonConverters = CommonConverters()
    /**
     * Serializes weather, dirtyFields, dirtyActivityFields and conditions. Gson writes a null
     * weather as the text "null", and readAll reads that text back as null.
     */
    private val __gson = Gson()

    /**
     * Whole-row insert, used by insert() and as the first step of every upsert.
     */
    private val __insertAdapter = object : EntityInsertAdapter<Scorecard>() {
        // nullif turns a scorecardId of 0 into NULL, so SQLite assigns a new id.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `Scorecard` (${COLUMNS.joinToString(",") { "`$it`" }}) VALUES (nullif(?, 0)${",?".repeat(COLUMNS.size - 1)})"

        // Binds the 51 values in COLUMNS order, starting at index 1 with the id, so the id goes
        // into the nullif placeholder.
        override fun bind(statement: SQLiteStatement, entity: Scorecard) = bindValues(statement, values(entity))
    }

    /**
     * Whole-row update keyed on scorecardId. It is used only as the fallback step of the upsert
     * adapter.
     */
    private val __updateAdapter = object : EntityDeleteOrUpdateAdapter<Scorecard>() {
        override fun createQuery(): String =
            "UPDATE OR ABORT `Scorecard` SET ${COLUMNS.joinToString(",") { "`$it` = ?" }} WHERE `scorecardId` = ?"

        // The 51 column values fill SET placeholders 1 to 51, and the appended id fills
        // placeholder 52 in the WHERE clause. The row's own scorecardId is also set, to the same
        // value.
        override fun bind(statement: SQLiteStatement, entity: Scorecard) = bindValues(statement, values(entity) + entity.id)
    }

    /**
     * Deletes by primary key only, so the entity's id is the only field read. deleteScorecards and
     * delete use it.
     */
    private val __deleteAdapter = object : EntityDeleteOrUpdateAdapter<Scorecard>() {
        override fun createQuery(): String = "DELETE FROM `Scorecard` WHERE `scorecardId` = ?"

        override fun bind(statement: SQLiteStatement, entity: Scorecard) = statement.bindLong(1, entity.id.toLong())
    }

    // An upsert updates an existing row in place; a REPLACE would delete it first and, through the
    // foreign keys, the rows that point at it.
    private val __upsertAdapter = EntityUpsertAdapter(__insertAdapter, __updateAdapter)

    /**
     * Each scorecard is inserted, or updated in place when its id already exists, and an id of 0
     * always becomes a new row. All of this runs in one write transaction, so an exception rolls
     * back the whole list.
     */
    override suspend fun insertAll(scorecards: ArrayList<Scorecard>) =
        performSuspending(__db, false, true) { __upsertAdapter.upsert(it, scorecards) }

    override suspend fun deleteById(id: Int) = write("DELETE FROM Scorecard WHERE scorecardId = ?", id)

    /**
     * The status binds as its enum name, which is the same text that values() stores.
     */
    override suspend fun deleteBySyncStatus(syncStatus: Scorecard.SyncStatus) = write("DELETE FROM Scorecard WHERE syncStatus = ?", syncStatus)

    override suspend fun deleteAll() = write("DELETE FROM Scorecard")

    override suspend fun getAll(): List<Scorecard> = query("SELECT * FROM Scorecard")

    /**
     * Matches on fenvilinLiveId and blocks the calling thread; findByUuid is the suspending form
     * of the same lookup.
     */
    override fun getByUuid(uuid: String): Scorecard? = queryBlocking("SELECT * FROM Scorecard WHERE fenvilinLiveId = ? LIMIT 1", uuid).firstOrNull()

    /**
     * Returns the row id that SQLite assigned, which differs from the entity's id when that id was
     * 0.
     */
    override suspend fun insert(scorecard: Scorecard): Long =
        performSuspending(__db, false, true) { __insertAdapter.insertAndReturnId(it, scorecard) }

    /**
     * Reads three columns by position, 0 to 2 in SELECT order, rather than through readAll. check
     * throws IllegalStateException when no row has the id. A NULL courseId becomes null, but
     * startDate must be present.
     */
    override fun getScoringStreakData(id: Int): ScorecardRepository.ScoringStreakDataWrapper =
        performBlocking(__db, true, false) { connection ->
            read(connection, "SELECT scorecardId, courseId, startDate FROM Scorecard WHERE scorecardId = ?", arrayOf(id)) { statement ->
                check(statement.step()) { "No scorecard with id $id" }
                ScorecardRepository.ScoringStreakDataWrapper(
                    statement.getLong(0).toInt(),
                    if (statement.isNull(1)) null else statement.getLong(1).toInt(),
                    Date(statement.getLong(2)),
                )
            }
        }

    override suspend fun getById(id: Int): Scorecard? = query("SELECT * FROM Scorecard WHERE scorecardId = ?", id).firstOrNull()

    override suspend fun updateSyncStatus(id: Int, syncStatus: Scorecard.SyncStatus) =
        write("UPDATE Scorecard SET syncStatus = ? WHERE scorecardId = ?", syncStatus, id)

    override suspend fun getLatest(): Scorecard? = query("SELECT * FROM Scorecard ORDER BY startDate DESC LIMIT 1").firstOrNull()

    override suspend fun getForCourse(courseId: Int): List<Scorecard> = query("SELECT * FROM Scorecard WHERE courseId = ? ORDER BY startDate DESC", courseId)

    override suspend fun getForLayout(layoutId: Int): List<Scorecard> =
        query("SELECT * FROM Scorecard WHERE courseLayoutId = ? ORDER BY startDate DESC", layoutId)

    /**
     * Matches any of three statuses. To match fewer, pass the same status more than once, because
     * IN ignores duplicates.
     */
    override suspend fun getWithSyncStatuses(
        firstStatus: Scorecard.SyncStatus,
        secondStatus: Scorecard.SyncStatus,
        thirdStatus: Scorecard.SyncStatus,
    ): List<Scorecard> = query("SELECT * FROM Scorecard WHERE syncStatus IN (?, ?, ?)", firstStatus, secondStatus, thirdStatus)

    override suspend fun updateAllSyncStatuses(
        firstStatus: Scorecard.SyncStatus,
        secondStatus: Scorecard.SyncStatus,
        thirdStatus: Scorecard.SyncStatus,
    ): List<Scorecard> = query("SELECT * FROM Scorecard WHERE personalizationSyncStatus IN (?, ?, ?)", firstStatus, secondStatus, thirdStatus)

    /**
     * Writes personalizationSyncStatus only and leaves syncStatus unchanged.
     */
    override suspend fun changeSyncStatus(id: Int, syncStatus: Scorecard.SyncStatus) =
        write("UPDATE Scorecard SET personalizationSyncStatus = ? WHERE scorecardId = ?", syncStatus, id)

    /**
     * Uses the same three-status IN match as getWithSyncStatuses, applied to the location-track
     * column.
     */
    override suspend fun getWithLocationTrackSyncStatuses(
        firstStatus: Scorecard.SyncStatus,
        secondStatus: Scorecard.SyncStatus,
        thirdStatus: Scorecard.SyncStatus,
    ): List<Scorecard> = query("SELECT * FROM Scorecard WHERE locationTrackSyncStatus IN (?, ?, ?)", firstStatus, secondStatus, thirdStatus)

    override suspend fun updateLocationTrackSyncStatus(id: Int, syncStatus: Scorecard.SyncStatus) =
        write("UPDATE Scorecard SET locationTrackSyncStatus = ? WHERE scorecardId = ?", syncStatus, id)

    /**
     * The date binds as epoch millis, so the strict > leaves out a round that starts at exactly
     * that millisecond.
     */
    override suspend fun getPlayedAfter(date: Date): List<Scorecard> = query("SELECT * FROM Scorecard WHERE startDate > ? ORDER BY startDate DESC", date)

    /**
     * The caller's SQL runs exactly as given, with its own arguments. Only changes to the
     * Scorecard table make the flow query again, even when that SQL also reads other tables.
     */
    override fun observeRaw(query: SupportSQLiteQuery): Flow<List<Scorecard>> =
        createFlow(__db, false, arrayOf("Scorecard")) { connection ->
            val statement = connection.prepare(query.sql)
            try {
                // The adapter passes the query's bind calls straight on to this statement.
                query.bindTo(StatementProgram(statement))
                readAll(statement)
            } finally {
                // The statement is closed here only after readAll has read every row. That is why
                // StatementProgram.close does nothing.
                statement.close()
            }
        }

    override suspend fun getBySyncStatus(syncStatus: Scorecard.SyncStatus): List<Scorecard> = query("SELECT * FROM Scorecard WHERE syncStatus = ?", syncStatus)

    /**
     * Uses the same upsert path as insertAll, but accepts any List.
     */
    override suspend fun upsertAll(scorecards: List<Scorecard>) =
        performSuspending(__db, false, true) { __upsertAdapter.upsert(it, scorecards) }

    override suspend fun updateSyncStatusForCourse(courseId: Int, syncStatus: Scorecard.SyncStatus) =
        write("UPDATE Scorecard SET syncStatus = ? WHERE courseId = ?", syncStatus, courseId)

    /**
     * Emits again after any change to the Scorecard table, not only after changes to rows with
     * this status.
     */
    override fun observeBySyncStatus(syncStatus: Scorecard.SyncStatus): Flow<List<Scorecard>> = observe("SELECT * FROM Scorecard WHERE syncStatus = ?", syncStatus)

    /**
     * Goes through the upsert adapter, so an existing row is updated in place rather than deleted
     * and inserted again.
     */
    override suspend fun replace(scorecard: Scorecard) = performSuspending(__db, false, true) { __upsertAdapter.upsert(it, scorecard) }

    override suspend fun countAll(): Int = count("SELECT COUNT(*) FROM Scorecard")

    override suspend fun countBySyncStatus(syncStatus: Scorecard.SyncStatus): Int = count("SELECT COUNT(*) FROM Scorecard WHERE syncStatus = ?", syncStatus)

    /**
     * hidden binds as 1 or 0, which readAll's bool() reads back.
     */
    override suspend fun setHidden(id: Int, hidden: Boolean) = write("UPDATE Scorecard SET isHidden = ? WHERE scorecardId = ?", hidden, id)

    /**
     * Both flags change in one statement, so no reader sees one flag changed without the other.
     */
    override suspend fun setLiveSyncFinished(id: Int) =
        write("UPDATE Scorecard SET isFinished = 1, needsLiveSyncFinish = 0 WHERE scorecardId = ?", id)

    override suspend fun deleteByUuid(uuid: String) = write("DELETE FROM Scorecard WHERE fenvilinLiveId = ?", uuid)

    override fun observeBySyncType(syncType: Scorecard.SyncType): Flow<List<Scorecard>> = observe("SELECT * FROM Scorecard WHERE syncType = ?", syncType)

    override suspend fun getActive(): List<Scorecard> = query("SELECT * FROM Scorecard WHERE isFinished = 0 ORDER BY startDate DESC")

    override suspend fun getBySyncType(syncType: Scorecard.SyncType): List<Scorecard> = query("SELECT * FROM Scorecard WHERE syncType = ?", syncType)

    override suspend fun deleteForCourse(courseId: Int) = write("DELETE FROM Scorecard WHERE courseId = ?", courseId)

    /**
     * IS rather than = lets a null argument match a NULL column. With courseId null, courseId IS
     * NULL finds rows that have no course, where = NULL would match none. The date must equal
     * startDate to the millisecond.
     */
    override fun findMatching(courseId: Int?, layoutId: Int?, date: Date?, syncStatus: Scorecard.SyncStatus): Scorecard? =
        queryBlocking(
            "SELECT * FROM Scorecard WHERE courseId IS ? AND courseLayoutId IS ? AND startDate IS ? AND syncStatus = ? LIMIT 1",
            courseId, layoutId, date, syncStatus,
        ).firstOrNull()

    /**
     * Emits null while no row has the id. It re-queries after any change to Scorecard, not just
     * changes to this row.
     */
    override fun observeById(id: Int): Flow<Scorecard?> =
        createFlow(__db, false, arrayOf("Scorecard")) { readFirst(it, "SELECT * FROM Scorecard WHERE scorecardId = ?", id) }

    /**
     * time is compared with startDate as raw epoch millis. The inclusive >= keeps a round that
     * starts at exactly that instant.
     */
    override fun findSince(time: Long): List<Scorecard> = queryBlocking("SELECT * FROM Scorecard WHERE startDate >= ? ORDER BY startDate DESC", time)

    override fun observeAll(): Flow<List<Scorecard>> = observe("SELECT * FROM Scorecard ORDER BY startDate DESC")

    override suspend fun updateSyncStatusForLayout(layoutId: Int, syncStatus: Scorecard.SyncStatus) =
        write("UPDATE Scorecard SET syncStatus = ? WHERE courseLayoutId = ?", syncStatus, layoutId)

    override suspend fun findByUuid(uuid: String): Scorecard? = query("SELECT * FROM Scorecard WHERE fenvilinLiveId = ? LIMIT 1", uuid).firstOrNull()

    override suspend fun getCompleted(): List<Scorecard> = query("SELECT * FROM Scorecard WHERE isFinished = 1 ORDER BY startDate DESC")

    override suspend fun getInProgress(): List<Scorecard> = query("SELECT * FROM Scorecard WHERE isFinished = 0 ORDER BY startDate DESC")

    override suspend fun getFirstBySyncStatus(syncStatus: Scorecard.SyncStatus): Scorecard? =
        query("SELECT * FROM Scorecard WHERE syncStatus = ? ORDER BY scorecardId LIMIT 1", syncStatus).firstOrNull()

    override suspend fun getLatestForCourse(courseId: Int): Scorecard? =
        query("SELECT * FROM Scorecard WHERE courseId = ? ORDER BY startDate DESC LIMIT 1", courseId).firstOrNull()

    /**
     * Reads only the id column, without building Scorecard objects.
     */
    override suspend fun getAllIds(): List<Int> = performSuspending(__db, true, false) { connection ->
        read(connection, "SELECT scorecardId FROM Scorecard", emptyArray()) { statement ->
            buildList { while (statement.step()) add(statement.getLong(0).toInt()) }
        }
    }

    /**
     * Blocking form of getForEvent, using the same query.
     */
    override fun getByEventId(eventId: String): List<Scorecard> = queryBlocking("SELECT * FROM Scorecard WHERE eventListingId = ?", eventId)

    // The table has no favorite column, so there is nothing to store.
    override suspend fun setFavorite(id: Int, favorite: Boolean) = Unit

    /**
     * asLiveData collects the flow while the LiveData has active observers, so the query runs only
     * then.
     */
    override fun observeByUuid(uuid: String): LiveData<Scorecard?> =
        createFlow(__db, false, arrayOf("Scorecard")) { readFirst(it, "SELECT * FROM Scorecard WHERE fenvilinLiveId = ? LIMIT 1", uuid) }.asLiveData()

    /**
     * handleMultiple runs the delete once for each scorecard inside a single transaction. Its
     * returned count is discarded.
     */
    override suspend fun deleteScorecards(scorecards: List<Scorecard>) =
        performSuspending(__db, false, true) { __deleteAdapter.handleMultiple(it, scorecards); Unit }

    override fun observeRoundsFor(id: Int): Flow<List<Scorecard>> = observe("SELECT * FROM Scorecard WHERE courseLayoutId = ? ORDER BY startDate DESC", id)

    /**
     * COUNT(*) always yields one row, so the 0 fallback applies only if step finds nothing.
     */
    override fun observeCountBySyncStatus(syncStatus: Scorecard.SyncStatus): Flow<Int> =
        createFlow(__db, false, arrayOf("Scorecard")) { connection ->
            read(connection, "SELECT COUNT(*) FROM Scorecard WHERE syncStatus = ?", arrayOf(syncStatus)) { if (it.step()) it.getLong(0).toInt() else 0 }
        }

    override fun observeLatest(): Flow<Scorecard?> =
        createFlow(__db, false, arrayOf("Scorecard")) { readFirst(it, "SELECT * FROM Scorecard ORDER BY startDate DESC LIMIT 1") }

    override suspend fun getIdsBySyncStatus(syncStatus: Scorecard.SyncStatus): List<Int> = performSuspending(__db, true, false) { connection ->
        read(connection, "SELECT scorecardId FROM Scorecard WHERE syncStatus = ?", arrayOf(syncStatus)) { statement ->
            buildList { while (statement.step()) add(statement.getLong(0).toInt()) }
        }
    }

    /**
     * hasUuid builds on this count.
     */
    override suspend fun countByUuid(uuid: String): Int = count("SELECT COUNT(*) FROM Scorecard WHERE fenvilinLiveId = ?", uuid)

    /**
     * Reads the isHidden flag, which both setHidden and setArchived write.
     */
    override suspend fun getDeleted(): List<Scorecard> = query("SELECT * FROM Scorecard WHERE isHidden = 1")

    override suspend fun getRoundsFor(id: Int): List<Scorecard> = query("SELECT * FROM Scorecard WHERE courseLayoutId = ? ORDER BY startDate DESC", id)

    override suspend fun countForCourse(courseId: Int): Int = count("SELECT COUNT(*) FROM Scorecard WHERE courseId = ?", courseId)

    /**
     * A row is unsynced when it is flagged dirty or has no parseId yet.
     */
    override suspend fun getUnsynced(): List<Scorecard> = query("SELECT * FROM Scorecard WHERE isDirty = 1 OR parseId IS NULL")

    override suspend fun countWithSyncStatuses(
        firstStatus: Scorecard.SyncStatus,
        secondStatus: Scorecard.SyncStatus,
        thirdStatus: Scorecard.SyncStatus,
    ): Int = count("SELECT COUNT(*) FROM Scorecard WHERE syncStatus IN (?, ?, ?)", firstStatus, secondStatus, thirdStatus)

    /**
     * Counts the matching rows instead of loading them, then compares the count with zero.
     */
    override suspend fun hasUuid(uuid: String): Boolean = countByUuid(uuid) > 0

    /**
     * The vararg is turned into a list, so both delete entry points use the same transaction path.
     */
    override suspend fun delete(vararg scorecards: Scorecard) = deleteScorecards(scorecards.toList())

    override suspend fun getLatestCompleted(): Scorecard? =
        query("SELECT * FROM Scorecard WHERE isFinished = 1 ORDER BY startDate DESC LIMIT 1").firstOrNull()

    override suspend fun getForEvent(eventId: String): List<Scorecard> = query("SELECT * FROM Scorecard WHERE eventListingId = ?", eventId)

    override fun observeForCourse(courseId: Int): Flow<List<Scorecard>> = observe("SELECT * FROM Scorecard WHERE courseId = ? ORDER BY startDate DESC", courseId)

    override fun loadAll(): List<Scorecard> = queryBlocking("SELECT * FROM Scorecard")

    /**
     * Blocking count of all rows. It does not use the private suspending count(sql, args) helper.
     */
    override fun count(): Int = performBlocking(__db, true, false) { connection ->
        read(connection, "SELECT COUNT(*) FROM Scorecard", emptyArray()) { if (it.step()) it.getLong(0).toInt() else 0 }
    }

    // The table has no archived column; an archived round is a hidden one.
    override suspend fun setArchived(id: Int, archived: Boolean) = setHidden(id, archived)

    /**
     * Returns null when no row has that uuid; otherwise it returns one matching id.
     */
    override fun getIdByUuid(uuid: String): Int? = performBlocking(__db, true, false) { connection ->
        read(connection, "SELECT scorecardId FROM Scorecard WHERE fenvilinLiveId = ? LIMIT 1", arrayOf(uuid)) {
            if (it.step()) it.getLong(0).toInt() else null
        }
    }

    // The uploaded round's server id is its uuid and its parse id, as for a round read from the server.
    override suspend fun updateUuid(id: Int, uuid: String) = write("UPDATE Scorecard SET fenvilinLiveId = ?, parseId = ? WHERE scorecardId = ?", uuid, uuid, id)

    /**
     * Unlike values(), a null weather binds SQL NULL here instead of the JSON text "null"; readAll
     * turns both into null.
     */
    override suspend fun updateWeather(id: Int, weather: Weather?) = write("UPDATE Scorecard SET weather = ? WHERE scorecardId = ?", weather?.let { __gson.toJson(it) }, id)

    /**
     * There is no WHERE clause, so every row's syncStatus becomes NONE. The location-track and
     * personalization statuses keep their values.
     */
    override suspend fun resetSyncStatuses() = write("UPDATE Scorecard SET syncStatus = ?", Scorecard.SyncStatus.NONE)

    // The first two statuses move to the third.
    override suspend fun updateSyncStatuses(
        firstStatus: Scorecard.SyncStatus,
        secondStatus: Scorecard.SyncStatus,
        thirdStatus: Scorecard.SyncStatus,
    ) = write("UPDATE Scorecard SET syncStatus = ? WHERE syncStatus IN (?, ?)", thirdStatus, firstStatus, secondStatus)

    // A round with no entries has nothing to keep.
    override suspend fun deleteEmpty() =
        write("DELETE FROM Scorecard WHERE scorecardId NOT IN (SELECT scorecardId FROM ScorecardEntry)")

    /**
     * Blocking form of getBySyncStatus.
     */
    override fun listBySyncStatus(syncStatus: Scorecard.SyncStatus): List<Scorecard> = queryBlocking("SELECT * FROM Scorecard WHERE syncStatus = ?", syncStatus)

    /**
     * Needs an exact millisecond match on startDate. Without ORDER BY, which row LIMIT 1 returns
     * among several matches is not defined.
     */
    override fun getByStartDate(date: Date): Scorecard? = queryBlocking("SELECT * FROM Scorecard WHERE startDate = ? LIMIT 1", date).firstOrNull()

    override suspend fun countRoundsFor(id: Int): Int = count("SELECT COUNT(*) FROM Scorecard WHERE courseLayoutId = ?", id)

    /**
     * Blocking form of getUnsynced, with the same condition.
     */
    override fun listUnsynced(): List<Scorecard> = queryBlocking("SELECT * FROM Scorecard WHERE isDirty = 1 OR parseId IS NULL")

    /**
     * Emits the matching row with the lowest id, or null, and emits again after each table change.
     */
    override fun observeFirstBySyncStatus(syncStatus: Scorecard.SyncStatus): Flow<Scorecard?> =
        createFlow(__db, false, arrayOf("Scorecard")) { readFirst(it, "SELECT * FROM Scorecard WHERE syncStatus = ? ORDER BY scorecardId LIMIT 1", syncStatus) }

    /**
     * Read-only and outside a transaction. Every suspending list read goes through here.
     */
    private suspend fun query(sql: String, vararg args: Any?): List<Scorecard> =
        performSuspending(__db, true, false) { connection -> read(connection, sql, args) { readAll(it) } }

    /**
     * Same as query(), except that it blocks the calling thread.
     */
    private fun queryBlocking(sql: String, vararg args: Any?): List<Scorecard> =
        performBlocking(__db, true, false) { connection -> read(connection, sql, args) { readAll(it) } }

    /**
     * Builds a flow that runs the query again each time Room reports a change to the Scorecard
     * table.
     */
    private fun observe(sql: String, vararg args: Any?): Flow<List<Scorecard>> =
        createFlow(__db, false, arrayOf("Scorecard")) { connection -> read(connection, sql, args) { readAll(it) } }

    /**
     * Used inside createFlow blocks, which already supply a connection.
     */
    private fun readFirst(connection: SQLiteConnection, sql: String, vararg args: Any?): Scorecard? =
        read(connection, sql, args) { readAll(it).firstOrNull() }

    /**
     * Returns the first column of the first row, or 0 when the result is empty.
     */
    private suspend fun count(sql: String, vararg args: Any?): Int = performSuspending(__db, true, false) { connection ->
        read(connection, sql, args) { if (it.step()) it.getLong(0).toInt() else 0 }
    }

    /**
     * Runs inside a write transaction. A single step carries out the UPDATE or DELETE, and the
     * Boolean it returns is ignored.
     */
    private suspend fun write(sql: String, vararg args: Any?) {
        performSuspending(__db, false, true) { connection -> read(connection, sql, args) { it.step() } }
    }

    /**
     * Controls the statement's whole life: bind, run block, then close, even if block throws.
     * block must finish reading rows before it returns, because the statement is closed right
     * after.
     */
    private fun <T> read(connection: SQLiteConnection, sql: String, args: Array<out Any?>, block: (SQLiteStatement) -> T): T {
        val statement = connection.prepare(sql)
        try {
            // The arguments are bound by position in the order the caller gave them.
            bindValues(statement, args.toList())
            return block(statement)
        } finally {
            statement.close()
        }
    }

    /**
     * SQLite parameter indexes start at 1, so list position 0 binds to index 1.
     */
    private fun bindValues(statement: SQLiteStatement, values: List<Any?>) {
        values.forEachIndexed { i, value ->
            val index = i + 1
            // The branches are checked in order, and any other type, such as a String, binds its
            // toString() as text. For example, the values (true, null, Date(1000)) bind 1, NULL
            // and 1000 at indexes 1 to 3.
            when (value) {
                null -> statement.bindNull(index)
                is Boolean -> statement.bindLong(index, if (value) 1L else 0L)
                is Int -> statement.bindLong(index, value.toLong())
                is Long -> statement.bindLong(index, value)
                is Double -> statement.bindDouble(index, value)
                is Date -> statement.bindLong(index, value.time)
                is Enum<*> -> statement.bindText(index, value.name)
                else -> statement.bindText(index, value.toString())
            }
        }
    }

    // In the order of COLUMNS.
    private fun values(e: Scorecard): List<Any?> = listOf(
        e.id, e.parseId, e.fenvilinLiveId, e.courseId, e.courseLayoutId, e.courseName, e.layoutName, e.startDate, e.endDate,
        e.notes, e.startingHoleIndex, e.isLocked, e.isFinished, e.needsLiveSyncFinish, e.usesValidSmartLayout, e.isDirty,
        e.createdByPlayerParseId, __gson.toJson(e.weather), e.stepCount, e.eventListingId, e.eventRoundId, e.eventTitle, e.leagueId,
        e.requiredEntryMode, e.syncStatus, e.syncType, e.serverUpdatedAt, __gson.toJson(e.dirtyFields), __gson.toJson(e.dirtyActivityFields),
        __commonConverters.listToJson(e.removedEntryIds), e.eventRoundIndex, e.holesUpdatedAt, e.layoutPathConfiguration, e.playFormat,
        e.layoutNotes, e.leaderboardUrl, e.floorsAscended, e.floorsDescended, e.customName, e.isHidden, e.mapThisRound,
        e.locationTrackSyncStatus, e.personalizationSyncStatus, e.streamActivityId, e.localShareStatus, e.difficulty, e.eventEntryId,
        e.funFactor, e.description, __commonConverters.listToJson(e.labelIds), __gson.toJson(e.conditions),
    )

    /**
     * Finds columns by name rather than by position, so SELECT * works with any column order and
     * ignores table columns not listed here. A column named below but missing from the result
     * makes getValue throw NoSuchElementException.
     */
    private fun readAll(statement: SQLiteStatement): List<Scorecard> {
        val c = (0 until statement.getColumnCount()).associateBy { statement.getColumnName(it) }
        fun isNull(name: String) = statement.isNull(c.getValue(name))
        fun text(name: String) = if (isNull(name)) null else statement.getText(c.getValue(name))
        fun long(name: String) = if (isNull(name)) null else statement.getLong(c.getValue(name))
        fun int(name: String) = long(name)?.toInt()
        // NULL, and any value other than 1, reads as false.
        fun bool(name: String) = long(name) == 1L
        fun date(name: String) = long(name)?.let { Date(it) }
        // Sync statuses must be stored as non-null enum names. A NULL throws NullPointerException,
        // and an unknown name makes valueOf throw IllegalArgumentException.
        fun status(name: String) = Scorecard.SyncStatus.valueOf(text(name)!!)
        val result = ArrayList<Scorecard>()
        while (statement.step()) {
            // Required columns such as scorecardId, startDate and stepCount use !!, so a NULL in
            // any one row makes the whole read throw. Gson returns null for a NULL dirtyFields
            // text, which becomes an empty list. Empty conditions text counts as absent.
            result += Scorecard(
                id = int("scorecardId")!!,
                parseId = text("parseId"),
                fenvilinLiveId = text("fenvilinLiveId"),
                courseId = int("courseId"),
                courseLayoutId = int("courseLayoutId"),
                courseName = text("courseName"),
                layoutName = text("layoutName"),
                startDate = date("startDate")!!,
                endDate = date("endDate"),
                notes = text("notes"),
                startingHoleIndex = int("startingHoleIndex")!!,
                isLocked = bool("isLocked"),
                isFinished = bool("isFinished"),
                needsLiveSyncFinish = bool("needsLiveSyncFinish"),
                usesValidSmartLayout = bool("usesValidSmartLayout"),
                isDirty = bool("isDirty"),
                createdByPlayerParseId = text("createdByPlayerParseId"),
                weather = text("weather")?.let { __gson.fromJson(it, Weather::class.java) },
                stepCount = int("stepCount")!!,
                eventListingId = text("eventListingId"),
                eventRoundId = text("eventRoundId"),
                eventTitle = text("eventTitle"),
                leagueId = text("leagueId"),
                requiredEntryMode = Scorecard.RequiredEntryMode.valueOf(text("requiredEntryMode")!!),
                syncStatus = status("syncStatus"),
                syncType = Scorecard.SyncType.valueOf(text("syncType")!!),
                serverUpdatedAt = date("serverUpdatedAt"),
                dirtyFields = __gson.fromJson(text("dirtyFields"), object : TypeToken<List<Scorecard.Field>>() {}.type) ?: emptyList(),
                dirtyActivityFields = __gson.fromJson(text("dirtyActivityFields"), object : TypeToken<List<Scorecard.ActivityField>>() {}.type) ?: emptyList(),
                removedEntryIds = __commonConverters.jsonToStringList(text("removedEntryIds")),
                eventRoundIndex = int("eventRoundIndex"),
                holesUpdatedAt = date("holesUpdatedAt"),
                layoutPathConfiguration = text("layoutPathConfiguration"),
                playFormat = Scorecard.PlayFormat.valueOf(text("playFormat")!!),
                layoutNotes = text("layoutNotes"),
                leaderboardUrl = text("leaderboardUrl"),
                floorsAscended = int("floorsAscended")!!,
                floorsDescended = int("floorsDescended")!!,
                customName = text("customName"),
                isHidden = bool("isHidden"),
                mapThisRound = bool("mapThisRound"),
                locationTrackSyncStatus = status("locationTrackSyncStatus"),
                personalizationSyncStatus = status("personalizationSyncStatus"),
                streamActivityId = text("streamActivityId"),
                localShareStatus = Scorecard.LocalShareStatus.valueOf(text("localShareStatus")!!),
                difficulty = text("difficulty")?.let { Difficulty.valueOf(it) },
                eventEntryId = text("eventEntryId"),
                funFactor = text("funFactor")?.let { FunFactor.valueOf(it) },
                description = text("description"),
                labelIds = __commonConverters.jsonToStringList(text("labelIds")),
                conditions = text("conditions")?.takeIf { it.isNotEmpty() }?.let { __gson.fromJson(it, Array<Condition>::class.java).toList() } ?: emptyList(),
            )
        }
        // Rows keep the query's order, and the list is empty when no row matched.
        return result
    }

    /** Hands a SupportSQLiteQuery's arguments to a statement of the connection. */
    private class StatementProgram(private val statement: SQLiteStatement) : SupportSQLiteProgram {
        /**
         * Indexes pass through unchanged, because both APIs count from 1.
         */
        override fun bindNull(index: Int) = statement.bindNull(index)
        override fun bindLong(index: Int, value: Long) = statement.bindLong(index, value)
        override fun bindDouble(index: Int, value: Double) = statement.bindDouble(index, value)
        override fun bindString(index: Int, value: String) = statement.bindText(index, value)
        override fun bindBlob(index: Int, value: ByteArray) = statement.bindBlob(index, value)
        override fun clearBindings() = statement.clearBindings()
        /**
         * Nothing is released here; the code that prepared the statement closes it.
         */
        override fun close() = Unit
    }

    /**
     * The insert and update SQL are built from COLUMNS while their bound values come from
     * values(), so a new column must go in the same position in both lists.
     */
    companion object {
        /** The Scorecard columns that the entity holds; the table's newer columns keep their defaults. */
        private val COLUMNS = listOf(
            "scorecardId", "parseId", "fenvilinLiveId", "courseId", "courseLayoutId", "courseName", "layoutName", "startDate", "endDate",
            "notes", "startingHoleIndex", "isLocked", "isFinished", "needsLiveSyncFinish", "usesValidSmartLayout", "isDirty",
            "createdByPlayerParseId", "weather", "stepCount", "eventListingId", "eventRoundId", "eventTitle", "leagueId",
            "requiredEntryMode", "syncStatus", "syncType", "serverUpdatedAt", "dirtyFields", "dirtyActivityFields",
            "removedEntryIds", "eventRoundIndex", "holesUpdatedAt", "layoutPathConfiguration", "playFormat",
            "layoutNotes", "leaderboardUrl", "floorsAscended", "floorsDescended", "customName", "isHidden", "mapThisRound",
            "locationTrackSyncStatus", "personalizationSyncStatus", "streamActivityId", "localShareStatus", "difficulty", "eventEntryId",
            "funFactor", "description", "labelIds", "conditions",
        )
    }
}
