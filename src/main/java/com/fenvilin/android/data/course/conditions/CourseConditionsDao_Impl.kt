/*
 * Maps CourseConditions objects to rows of the CourseConditions table and back through Room,
 * implementing CourseConditionsDao. Writes go through two adapters built once in init: a plain
 * insert, and an upsert that pairs that insert with an UPDATE keyed on courseParseId. Both bind
 * the same six columns in the same order. Reads run in companion helpers that prepare SQL on a
 * connection handed in by performSuspending or createFlow, convert each row with the shared
 * CommonConverters and the status converters, and close the statement in finally. The helpers take
 * the DAO instance only to reach its converters and adapters.
 */
package com.fenvilin.android.data.course.conditions

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.fenvilin.android.data.room.converters.CommonConverters
import java.util.Date
import kotlinx.coroutines.flow.Flow

class CourseConditionsDao_Impl(private val db: RoomDatabase) : CourseConditionsDao {
    /**
     * For each entity it tries the insert first and, on a uniqueness conflict, runs the UPDATE
     * built below for that entity instead, so an existing row is overwritten rather than rejected.
     */
    private val upsertAdapterOfCourseConditions: EntityUpsertAdapter<CourseConditions>

    /**
     * Plain INSERT with no conflict clause, used directly by insertAll and as the first attempt
     * inside the upsert adapter.
     */
    private val insertAdapterOfCourseConditions: EntityInsertAdapter<CourseConditions>

    /**
     * One converter instance shared by the bind code of both adapters and by every row reader,
     * which reach it through their dao parameter.
     */
    private val commonConverters: CommonConverters = CommonConverters()


    /**
     * The insert adapter must be assigned before the upsert adapter, because the upsert adapter is
     * built around it; reading the val before its assignment would not compile.
     */
    init {
        this.insertAdapterOfCourseConditions = object : EntityInsertAdapter<CourseConditions>() {
            override fun createQuery(): String {
                return "INSERT INTO `CourseConditions` (`courseParseId`,`status`,`details`,`updatedAt`,`lastSyncedAt`,`needsSyncing`) VALUES (?,?,?,?,?,?)"
            }

            // Positions follow the column list: 1 id, 2 status text, 3 details or NULL, 4 and 5
            // dates as Long or NULL, 6 the flag. For example, needsSyncing = true with no
            // lastSyncedAt binds NULL at 5 and 1 at 6.
            override fun bind(statement: SQLiteStatement, entity: CourseConditions) {
                statement.bindText(1, entity.courseParseId)
                // The status is stored as its name text, so Status.NULL becomes the text NULL, not
                // an SQL NULL.
                statement.bindText(2, __CourseConditionsStatus_enumToString(entity.status))
                val _tmpDetails: String? = entity.details
                if (_tmpDetails == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpDetails)
                }
                // A null Date, or any Date the converter turns into null, is stored as SQL NULL
                // rather than as a number.
                val _tmp: Long? = commonConverters.dateToLong(entity.updatedAt)
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmp)
                }
                val _tmp_1: Long? = commonConverters.dateToLong(entity.lastSyncedAt)
                if (_tmp_1 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmp_1)
                }
                // Booleans are stored only as 0 or 1; getNeedingSync filters on the stored value
                // being exactly 1.
                val _tmp_2: Int = if (entity.needsSyncing) 1 else 0
                statement.bindLong(6, _tmp_2.toLong())
            }
        }
        // The update sets all six columns, the key included, on the row whose courseParseId
        // matches the entity's.
        this.upsertAdapterOfCourseConditions = EntityUpsertAdapter(insertAdapterOfCourseConditions, object : EntityDeleteOrUpdateAdapter<CourseConditions>() {
            override fun createQuery(): String {
                return "UPDATE `CourseConditions` SET `courseParseId` = ?,`status` = ?,`details` = ?,`updatedAt` = ?,`lastSyncedAt` = ?,`needsSyncing` = ? WHERE `courseParseId` = ?"
            }

            override fun bind(statement: SQLiteStatement, entity: CourseConditions) {
                statement.bindText(1, entity.courseParseId)
                statement.bindText(2, __CourseConditionsStatus_enumToString(entity.status))
                val _tmpDetails: String? = entity.details
                if (_tmpDetails == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpDetails)
                }
                val _tmp: Long? = commonConverters.dateToLong(entity.updatedAt)
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmp)
                }
                val _tmp_1: Long? = commonConverters.dateToLong(entity.lastSyncedAt)
                if (_tmp_1 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmp_1)
                }
                val _tmp_2: Int = if (entity.needsSyncing) 1 else 0
                statement.bindLong(6, _tmp_2.toLong())
                // Position 7 fills the WHERE clause with the same value as position 1, so the key
                // column is rewritten to its own value.
                statement.bindText(7, entity.courseParseId)
            }
        })
    }

    /**
     * Read-only and outside a transaction; returns null when no row has this id.
     */
    override suspend fun get(courseParseId: String): CourseConditions? {
        return performSuspending(
            db,
            true,
            false
        ) { _connection -> __getByCourseParseId_4(courseParseId, _connection, this) }
    }

    /**
     * Emits the current row, or null, once on collection and again after each change Room records
     * on the table listed here. No transaction wraps the read.
     */
    override fun observe(courseParseId: String): Flow<CourseConditions?> {
        return createFlow(
            db,
            false,
            arrayOf("courseconditions")
        ) { _connection -> __getByCourseParseIdIgnoreCase_12(courseParseId, _connection, this) }
    }

    /**
     * The whole list is written in one transaction, so an exception on any entity rolls back the
     * entities already written in this call.
     */
    override suspend fun upsertAll(conditions: List<CourseConditions>) {
        performSuspending(
            db,
            false,
            true
        ) { _connection -> __upsertAll_6(conditions, _connection, this) }
    }

    /**
     * Returns an empty list, not null, when no row is flagged.
     */
    override suspend fun getNeedingSync(): List<CourseConditions> {
        return performSuspending(
            db,
            true,
            false
        ) { _connection -> __getNeedingSync_8(_connection, this) }
    }

    /**
     * The IN list is built before entering the database call because its placeholder count depends
     * on the list size. Three ids yield in (?,?,?), bound at positions 1 to 3. An empty list
     * yields in (), which SQLite accepts and which matches nothing.
     */
    override suspend fun getByCourseParseIds(courseParseIds: List<String>): List<CourseConditions> {
        val sql = StringBuilder()
        sql.append("select * from CourseConditions where courseParseId in (")
        val size = courseParseIds.size
        // One placeholder per id in the IN clause.
        appendPlaceholders(sql, size)
        sql.append(")")
        val _sql = sql.toString()
        return performSuspending(
            db,
            true,
            false
        ) { _connection -> __getByCourseParseIds_10(courseParseIds, _sql, _connection, this) }
    }

    // ABORT: a row whose courseParseId is already stored fails the insert.
    override suspend fun insertAll(vararg value: CourseConditions) {
        // The vararg array goes to the adapter whole inside one write transaction, so one rejected
        // row also undoes the rows inserted before it in the same call.
        performSuspending(db, false, true) { _connection -> insertAdapterOfCourseConditions.insert(_connection, value) }
    }

    /**
     * Removes every row with one statement in a write transaction; Room then sees the table as
     * changed, so flows from observe re-query.
     */
    override suspend fun deleteAll() {
        performSuspending(db, false, true) { _connection ->
            val _stmt = _connection.prepare("DELETE FROM CourseConditions")
            try {
                // A DELETE returns no rows, so a single step runs it to completion. The finally
                // releases the statement even if the step throws.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    companion object {
        /**
         * The when covers every Status constant with no else, so adding a constant fails
         * compilation until a branch is added here.
         */
        private fun __CourseConditionsStatus_enumToString(_value: CourseConditions.Status): String {
            return when (_value) {
                CourseConditions.Status.NULL -> "NULL"
                CourseConditions.Status.UNKNOWN -> "UNKNOWN"
                CourseConditions.Status.CAUTION -> "CAUTION"
                CourseConditions.Status.FAIR -> "FAIR"
                CourseConditions.Status.GOOD -> "GOOD"
            }
        }

        /**
         * Text must match a constant name exactly, including case. Any other stored value throws
         * IllegalArgumentException and aborts the whole read that reached that row. A new constant
         * also needs a branch here, or rows holding it cannot be read back.
         */
        private fun __CourseConditionsStatus_stringToEnum(_value: String): CourseConditions.Status {
            return when (_value) {
                "NULL" -> CourseConditions.Status.NULL
                "UNKNOWN" -> CourseConditions.Status.UNKNOWN
                "CAUTION" -> CourseConditions.Status.CAUTION
                "FAIR" -> CourseConditions.Status.FAIR
                "GOOD" -> CourseConditions.Status.GOOD
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
            }
        }

        /**
         * Reads the first row with this id. Columns are looked up by name, so the order of select
         * * columns does not matter, and a missing column throws before any row is read.
         */
        @JvmStatic
        private fun __getByCourseParseId_4(
            courseParseId: String,
            _connection: SQLiteConnection,
            dao: CourseConditionsDao_Impl
        ): CourseConditions? {
            val _sql = "select * from CourseConditions where courseParseId = ?"
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, courseParseId)
                val _columnIndexOfCourseParseId = getColumnIndexOrThrow(_stmt, "courseParseId")
                val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfDetails = getColumnIndexOrThrow(_stmt, "details")
                val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(_stmt, "updatedAt")
                val _columnIndexOfLastSyncedAt = getColumnIndexOrThrow(_stmt, "lastSyncedAt")
                val _columnIndexOfNeedsSyncing = getColumnIndexOrThrow(_stmt, "needsSyncing")
                val _result: CourseConditions?
                if (_stmt.step()) {
                    val _tmpCourseParseId: String
                    _tmpCourseParseId = _stmt.getText(_columnIndexOfCourseParseId)
                    val _tmpStatus: CourseConditions.Status
                    // An unrecognized status text throws here, so get fails instead of returning
                    // null.
                    _tmpStatus = __CourseConditionsStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus))
                    val _tmpDetails: String?
                    if (_stmt.isNull(_columnIndexOfDetails)) {
                        _tmpDetails = null
                    } else {
                        _tmpDetails = _stmt.getText(_columnIndexOfDetails)
                    }
                    val _tmpUpdatedAt: Date?
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfUpdatedAt)
                    }
                    // A NULL column is kept as null before conversion, so longToDate receives null
                    // rather than the 0 that getLong would return for NULL.
                    _tmpUpdatedAt = dao.commonConverters.longToDate(_tmp)
                    val _tmpLastSyncedAt: Date?
                    val _tmp_1: Long?
                    if (_stmt.isNull(_columnIndexOfLastSyncedAt)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfLastSyncedAt)
                    }
                    _tmpLastSyncedAt = dao.commonConverters.longToDate(_tmp_1)
                    val _tmpNeedsSyncing: Boolean
                    val _tmp_2: Int
                    // Any nonzero stored value reads as true, and only 0 reads as false.
                    _tmp_2 = _stmt.getLong(_columnIndexOfNeedsSyncing).toInt()
                    _tmpNeedsSyncing = _tmp_2 != 0
                    _result = CourseConditions(
                        _tmpCourseParseId,
                        _tmpStatus,
                        _tmpDetails,
                        _tmpUpdatedAt,
                        _tmpLastSyncedAt,
                        _tmpNeedsSyncing
                    )
                } else {
                    // No matching row: the caller gets null, not an exception.
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Hands the whole list to the upsert adapter on the caller's connection, which treats each
         * item in turn; an empty list writes nothing.
         */
        @JvmStatic
        private fun __upsertAll_6(
            conditions: List<CourseConditions>,
            _connection: SQLiteConnection,
            dao: CourseConditionsDao_Impl
        ) {
            dao.upsertAdapterOfCourseConditions.upsert(_connection, conditions)
        }

        /**
         * Collects every row whose flag is exactly 1, in whatever order SQLite returns them, since
         * the query has no ORDER BY.
         */
        @JvmStatic
        private fun __getNeedingSync_8(
            _connection: SQLiteConnection,
            dao: CourseConditionsDao_Impl
        ): List<CourseConditions> {
            val _sql = "select * from CourseConditions where needsSyncing = 1"
            val _stmt = _connection.prepare(_sql)
            try {
                val _columnIndexOfCourseParseId = getColumnIndexOrThrow(_stmt, "courseParseId")
                val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfDetails = getColumnIndexOrThrow(_stmt, "details")
                val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(_stmt, "updatedAt")
                val _columnIndexOfLastSyncedAt = getColumnIndexOrThrow(_stmt, "lastSyncedAt")
                val _columnIndexOfNeedsSyncing = getColumnIndexOrThrow(_stmt, "needsSyncing")
                // Starts empty, so a query with no matching rows returns an empty list.
                val _result: MutableList<CourseConditions> = ArrayList()
                // Each step moves to the next row; step returns false after the last one and ends
                // the loop.
                while (_stmt.step()) {
                    val _item: CourseConditions
                    val _tmpCourseParseId: String
                    _tmpCourseParseId = _stmt.getText(_columnIndexOfCourseParseId)
                    val _tmpStatus: CourseConditions.Status
                    _tmpStatus = __CourseConditionsStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus))
                    val _tmpDetails: String?
                    if (_stmt.isNull(_columnIndexOfDetails)) {
                        _tmpDetails = null
                    } else {
                        _tmpDetails = _stmt.getText(_columnIndexOfDetails)
                    }
                    val _tmpUpdatedAt: Date?
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfUpdatedAt)
                    }
                    _tmpUpdatedAt = dao.commonConverters.longToDate(_tmp)
                    val _tmpLastSyncedAt: Date?
                    val _tmp_1: Long?
                    if (_stmt.isNull(_columnIndexOfLastSyncedAt)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfLastSyncedAt)
                    }
                    _tmpLastSyncedAt = dao.commonConverters.longToDate(_tmp_1)
                    val _tmpNeedsSyncing: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfNeedsSyncing).toInt()
                    _tmpNeedsSyncing = _tmp_2 != 0
                    _item = CourseConditions(
                        _tmpCourseParseId,
                        _tmpStatus,
                        _tmpDetails,
                        _tmpUpdatedAt,
                        _tmpLastSyncedAt,
                        _tmpNeedsSyncing
                    )
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Binds the ids from position 1 in list order to match the placeholders built by
         * getByCourseParseIds, so sql must hold exactly one placeholder per id.
         */
        @JvmStatic
        private fun __getByCourseParseIds_10(
            courseParseIds: List<String>,
            sql: String,
            _connection: SQLiteConnection,
            dao: CourseConditionsDao_Impl
        ): List<CourseConditions> {
            val _stmt = _connection.prepare(sql)
            try {
                var _argIndex = 1
                for (_item in courseParseIds) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                val _columnIndexOfCourseParseId = getColumnIndexOrThrow(_stmt, "courseParseId")
                val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfDetails = getColumnIndexOrThrow(_stmt, "details")
                val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(_stmt, "updatedAt")
                val _columnIndexOfLastSyncedAt = getColumnIndexOrThrow(_stmt, "lastSyncedAt")
                val _columnIndexOfNeedsSyncing = getColumnIndexOrThrow(_stmt, "needsSyncing")
                val _result: MutableList<CourseConditions> = ArrayList()
                // Ids with no row are simply absent from the result. A repeated id still yields
                // its row once, because IN only tests membership. The order follows SQLite, not
                // the input list.
                while (_stmt.step()) {
                    val _item_1: CourseConditions
                    val _tmpCourseParseId: String
                    _tmpCourseParseId = _stmt.getText(_columnIndexOfCourseParseId)
                    val _tmpStatus: CourseConditions.Status
                    _tmpStatus = __CourseConditionsStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus))
                    val _tmpDetails: String?
                    if (_stmt.isNull(_columnIndexOfDetails)) {
                        _tmpDetails = null
                    } else {
                        _tmpDetails = _stmt.getText(_columnIndexOfDetails)
                    }
                    val _tmpUpdatedAt: Date?
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfUpdatedAt)
                    }
                    _tmpUpdatedAt = dao.commonConverters.longToDate(_tmp)
                    val _tmpLastSyncedAt: Date?
                    val _tmp_1: Long?
                    if (_stmt.isNull(_columnIndexOfLastSyncedAt)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfLastSyncedAt)
                    }
                    _tmpLastSyncedAt = dao.commonConverters.longToDate(_tmp_1)
                    val _tmpNeedsSyncing: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfNeedsSyncing).toInt()
                    _tmpNeedsSyncing = _tmp_2 != 0
                    _item_1 = CourseConditions(
                        _tmpCourseParseId,
                        _tmpStatus,
                        _tmpDetails,
                        _tmpUpdatedAt,
                        _tmpLastSyncedAt,
                        _tmpNeedsSyncing
                    )
                    _result.add(_item_1)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Uses the same row mapping as the single-row get and serves as the query body for
         * observe. It runs again on every table change, so a status text it cannot convert makes
         * the flow throw to its collector.
         */
        @JvmStatic
        private fun __getByCourseParseIdIgnoreCase_12(
            courseParseId: String,
            _connection: SQLiteConnection,
            dao: CourseConditionsDao_Impl
        ): CourseConditions? {
            // The lowercase table name resolves to the same table, because SQLite matches table
            // names without regard to case.
            val _sql = "select * from courseconditions where courseParseId = ?"
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, courseParseId)
                val _columnIndexOfCourseParseId = getColumnIndexOrThrow(_stmt, "courseParseId")
                val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfDetails = getColumnIndexOrThrow(_stmt, "details")
                val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(_stmt, "updatedAt")
                val _columnIndexOfLastSyncedAt = getColumnIndexOrThrow(_stmt, "lastSyncedAt")
                val _columnIndexOfNeedsSyncing = getColumnIndexOrThrow(_stmt, "needsSyncing")
                val _result: CourseConditions?
                if (_stmt.step()) {
                    val _tmpCourseParseId: String
                    _tmpCourseParseId = _stmt.getText(_columnIndexOfCourseParseId)
                    val _tmpStatus: CourseConditions.Status
                    _tmpStatus = __CourseConditionsStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus))
                    val _tmpDetails: String?
                    if (_stmt.isNull(_columnIndexOfDetails)) {
                        _tmpDetails = null
                    } else {
                        _tmpDetails = _stmt.getText(_columnIndexOfDetails)
                    }
                    val _tmpUpdatedAt: Date?
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfUpdatedAt)
                    }
                    _tmpUpdatedAt = dao.commonConverters.longToDate(_tmp)
                    val _tmpLastSyncedAt: Date?
                    val _tmp_1: Long?
                    if (_stmt.isNull(_columnIndexOfLastSyncedAt)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfLastSyncedAt)
                    }
                    _tmpLastSyncedAt = dao.commonConverters.longToDate(_tmp_1)
                    val _tmpNeedsSyncing: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfNeedsSyncing).toInt()
                    _tmpNeedsSyncing = _tmp_2 != 0
                    _result = CourseConditions(
                        _tmpCourseParseId,
                        _tmpStatus,
                        _tmpDetails,
                        _tmpUpdatedAt,
                        _tmpLastSyncedAt,
                        _tmpNeedsSyncing
                    )
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
    }
}
