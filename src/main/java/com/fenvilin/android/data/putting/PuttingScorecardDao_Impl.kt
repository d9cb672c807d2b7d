/*
 * Stores, finds and removes PuttingScorecard rows through Room as the implementation of
 * PuttingScorecardDao. The init block builds every write helper once: an insert adapter, a
 * delete-by-id adapter, two shared UPDATE/DELETE statements and an upsert pair of insert and
 * update adapters. Each write runs inside its own database transaction, and the suspend writes
 * hand that work to CoroutinesRoom.execute. Each read takes a pooled RoomSQLiteQuery, walks a
 * cursor and maps every row to a PuttingScorecard by column name. Only observeAll keeps its query
 * alive for a Flow that re-runs when the table changes. A single CommonConverters instance turns
 * the Date fields into Long columns and back on every path.
 */
package com.fenvilin.android.data.putting

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.fenvilin.android.data.room.converters.CommonConverters
import java.util.Date
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "ArrayInDataClass", "CanBeVal", "LocalVariableName", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName", "UNUSED_VARIABLE"])

class PuttingScorecardDao_Impl public constructor(
  __db: RoomDatabase,
) : PuttingScorecardDao {
  /**
   * The database every adapter, shared statement and query in this class runs against; it is
   * assigned first in init, before the helpers that use it are built.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance shared by all binding and reading code. Writes pass startDate and
   * endDate through dateToLong, and reads pass the column values through longToDate. Reads treat a
   * null start date from it as an error.
   */
  private val __commonConverters: CommonConverters = CommonConverters()

  /**
   * Used only by insert. Its INSERT OR ABORT fails on a key conflict instead of replacing the
   * stored row.
   */
  private val __insertionAdapterOfPuttingScorecard: EntityInsertionAdapter<PuttingScorecard>

  /**
   * Used only by delete. It matches rows by id alone.
   */
  private val __deletionAdapterOfPuttingScorecard: EntityDeletionOrUpdateAdapter<PuttingScorecard>

  /**
   * Used only by setParseId. It is acquired, bound, executed and released on each call.
   */
  private val __preparedStmtOfSetParseId: SharedSQLiteStatement

  /**
   * Used only by deleteAll. The statement has no parameters, so nothing is bound before it runs.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  /**
   * Used only by update. It pairs a plain insert with an update by id, so the same call can add a
   * row or overwrite one.
   */
  private val __upsertionAdapterOfPuttingScorecard: EntityUpsertionAdapter<PuttingScorecard>

  /**
   * Runs once per DAO instance. Every adapter and shared statement below receives the
   * constructor's database, so its SQL is compiled and run against the same database as this
   * class's queries.
   */
  init {
    this.__db = __db
    // With OR ABORT, a unique-key conflict, such as inserting an id that is already stored, makes
    // the statement fail with an exception and leaves the existing row untouched.
    this.__insertionAdapterOfPuttingScorecard = object : EntityInsertionAdapter<PuttingScorecard>(__db) {
      // The nullif(?, 0) wrapper turns an id of 0 into NULL, while any other id passes through
      // unchanged: id 0 is stored as NULL and id 7 as 7. For an integer primary key, SQLite
      // assigns a fresh key when given NULL, so 0 means "not yet saved".
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `PuttingScorecard` (`id`,`parseId`,`startDate`,`endDate`,`c1TotalMade`,`c2TotalMade`,`totalMade`,`c1ShortMade`,`c1MediumMade`,`c1LongMade`,`c2ShortMade`,`c2MediumMade`,`c2LongMade`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 13 follow the column list in createQuery one for one. Adding, removing or
      // reordering a column means changing the SQL and this bind method together, and the matching
      // bind methods of the upsert adapters as well.
      protected override fun bind(statement: SupportSQLiteStatement, entity: PuttingScorecard) {
        // The id is bound with no null check, so it is always a number here. A value of 0 is later
        // turned into NULL by the nullif in the SQL.
        statement.bindLong(1, entity.id.toLong())
        // A missing parseId is stored as SQL NULL rather than as an empty string.
        // getAllWithoutParseId treats both the same way.
        if (entity.parseId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.parseId!!)
        }
        // If dateToLong yields null, the column gets NULL. Every read in this class rejects a NULL
        // startDate with an IllegalStateException, so a scorecard saved that way cannot be read
        // back.
        val _tmp: Long? = __commonConverters.dateToLong(entity.startDate)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        // endDate may be NULL. The reads accept that and map it back through longToDate.
        val _tmp_1: Long? = __commonConverters.dateToLong(entity.endDate)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp_1)
        }
        // Each nullable count is written as NULL when absent, or widened from Int to Long
        // otherwise, because the statement binds integers as Long; for example, 7 becomes 7L.
        // Positions 5 to 13 all follow this pattern.
        if (entity.c1TotalMade == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.c1TotalMade.toLong())
        }
        if (entity.c2TotalMade == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.c2TotalMade.toLong())
        }
        if (entity.totalMade == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, entity.totalMade.toLong())
        }
        if (entity.c1ShortMade == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, entity.c1ShortMade.toLong())
        }
        if (entity.c1MediumMade == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, entity.c1MediumMade.toLong())
        }
        if (entity.c1LongMade == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, entity.c1LongMade.toLong())
        }
        if (entity.c2ShortMade == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, entity.c2ShortMade.toLong())
        }
        if (entity.c2MediumMade == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, entity.c2MediumMade.toLong())
        }
        if (entity.c2LongMade == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, entity.c2LongMade.toLong())
        }
      }
    }
    // Only the id is bound, so the other fields of the scorecard passed in do not affect which row
    // is removed. An id that matches no row deletes nothing and raises no error.
    this.__deletionAdapterOfPuttingScorecard = object : EntityDeletionOrUpdateAdapter<PuttingScorecard>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `PuttingScorecard` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: PuttingScorecard) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    // A SharedSQLiteStatement compiles its SQL once and hands the same statement out between
    // acquire and release. A caller must release it after each use so later calls can reuse it.
    this.__preparedStmtOfSetParseId = object : SharedSQLiteStatement(__db) {
      // The table name is unquoted and lowercase. SQLite matches table names without regard to
      // case, so this is the same table the adapters call `PuttingScorecard`.
      public override fun createQuery(): String = "update puttingscorecard set parseId = ? where id = ?"
    }
    // There is no WHERE clause, so executing this removes every row in the table.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "delete from puttingscorecard"
    }
    // Room's upsert first tries the insertion adapter and, when that fails on a unique-key
    // conflict, runs the update adapter for the same entity instead. For example, a scorecard with
    // id 0 becomes an INSERT with a NULL id, never conflicts, and is always added as a new row.
    this.__upsertionAdapterOfPuttingScorecard = EntityUpsertionAdapter(
        insertionAdapter = object : EntityInsertionAdapter<PuttingScorecard>(__db) {
          // This is a plain INSERT without OR REPLACE, so a key conflict raises the exception the
          // upsert relies on to switch to the update path.
          protected override fun createQuery(): String =
              "INSERT INTO `PuttingScorecard` (`id`,`parseId`,`startDate`,`endDate`,`c1TotalMade`,`c2TotalMade`,`totalMade`,`c1ShortMade`,`c1MediumMade`,`c1LongMade`,`c2ShortMade`,`c2MediumMade`,`c2LongMade`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

          protected override fun bind(statement: SupportSQLiteStatement, entity: PuttingScorecard) {
            // The binding is identical to the insertion adapter above. The three thirteen-column
            // bind methods have to be kept in step whenever the entity's columns change.
            statement.bindLong(1, entity.id.toLong())
            if (entity.parseId == null) {
              statement.bindNull(2)
            } else {
              statement.bindString(2, entity.parseId!!)
            }
            val _tmp: Long? = __commonConverters.dateToLong(entity.startDate)
            if (_tmp == null) {
              statement.bindNull(3)
            } else {
              statement.bindLong(3, _tmp)
            }
            val _tmp_1: Long? = __commonConverters.dateToLong(entity.endDate)
            if (_tmp_1 == null) {
              statement.bindNull(4)
            } else {
              statement.bindLong(4, _tmp_1)
            }
            if (entity.c1TotalMade == null) {
              statement.bindNull(5)
            } else {
              statement.bindLong(5, entity.c1TotalMade.toLong())
            }
            if (entity.c2TotalMade == null) {
              statement.bindNull(6)
            } else {
              statement.bindLong(6, entity.c2TotalMade.toLong())
            }
            if (entity.totalMade == null) {
              statement.bindNull(7)
            } else {
              statement.bindLong(7, entity.totalMade.toLong())
            }
            if (entity.c1ShortMade == null) {
              statement.bindNull(8)
            } else {
              statement.bindLong(8, entity.c1ShortMade.toLong())
            }
            if (entity.c1MediumMade == null) {
              statement.bindNull(9)
            } else {
              statement.bindLong(9, entity.c1MediumMade.toLong())
            }
            if (entity.c1LongMade == null) {
              statement.bindNull(10)
            } else {
              statement.bindLong(10, entity.c1LongMade.toLong())
            }
            if (entity.c2ShortMade == null) {
              statement.bindNull(11)
            } else {
              statement.bindLong(11, entity.c2ShortMade.toLong())
            }
            if (entity.c2MediumMade == null) {
              statement.bindNull(12)
            } else {
              statement.bindLong(12, entity.c2MediumMade.toLong())
            }
            if (entity.c2LongMade == null) {
              statement.bindNull(13)
            } else {
              statement.bindLong(13, entity.c2LongMade.toLong())
            }
          }
        },
        updateAdapter = object : EntityDeletionOrUpdateAdapter<PuttingScorecard>(__db) {
          // Rewrites all thirteen columns, including id itself, for the row whose current id
          // equals the last parameter.
          protected override fun createQuery(): String =
              "UPDATE `PuttingScorecard` SET `id` = ?,`parseId` = ?,`startDate` = ?,`endDate` = ?,`c1TotalMade` = ?,`c2TotalMade` = ?,`totalMade` = ?,`c1ShortMade` = ?,`c1MediumMade` = ?,`c1LongMade` = ?,`c2ShortMade` = ?,`c2MediumMade` = ?,`c2LongMade` = ? WHERE `id` = ?"

          protected override fun bind(statement: SupportSQLiteStatement, entity: PuttingScorecard) {
            // Positions 1 to 13 match the order of the SET list. Position 14, bound at the end,
            // belongs to the WHERE clause.
            statement.bindLong(1, entity.id.toLong())
            if (entity.parseId == null) {
              statement.bindNull(2)
            } else {
              statement.bindString(2, entity.parseId!!)
            }
            val _tmp: Long? = __commonConverters.dateToLong(entity.startDate)
            if (_tmp == null) {
              statement.bindNull(3)
            } else {
              statement.bindLong(3, _tmp)
            }
            val _tmp_1: Long? = __commonConverters.dateToLong(entity.endDate)
            if (_tmp_1 == null) {
              statement.bindNull(4)
            } else {
              statement.bindLong(4, _tmp_1)
            }
            if (entity.c1TotalMade == null) {
              statement.bindNull(5)
            } else {
              statement.bindLong(5, entity.c1TotalMade.toLong())
            }
            if (entity.c2TotalMade == null) {
              statement.bindNull(6)
            } else {
              statement.bindLong(6, entity.c2TotalMade.toLong())
            }
            if (entity.totalMade == null) {
              statement.bindNull(7)
            } else {
              statement.bindLong(7, entity.totalMade.toLong())
            }
            if (entity.c1ShortMade == null) {
              statement.bindNull(8)
            } else {
              statement.bindLong(8, entity.c1ShortMade.toLong())
            }
            if (entity.c1MediumMade == null) {
              statement.bindNull(9)
            } else {
              statement.bindLong(9, entity.c1MediumMade.toLong())
            }
            if (entity.c1LongMade == null) {
              statement.bindNull(10)
            } else {
              statement.bindLong(10, entity.c1LongMade.toLong())
            }
            if (entity.c2ShortMade == null) {
              statement.bindNull(11)
            } else {
              statement.bindLong(11, entity.c2ShortMade.toLong())
            }
            if (entity.c2MediumMade == null) {
              statement.bindNull(12)
            } else {
              statement.bindLong(12, entity.c2MediumMade.toLong())
            }
            if (entity.c2LongMade == null) {
              statement.bindNull(13)
            } else {
              statement.bindLong(13, entity.c2LongMade.toLong())
            }
            // The WHERE clause uses the same id as the SET clause. For a scorecard with id 5, both
            // position 1 and position 14 get 5, so row 5 keeps its id and receives the other
            // twelve values.
            statement.bindLong(14, entity.id.toLong())
          }
        },
    )
  }

  /**
   * A blocking, non-suspend write that runs on the caller's thread in its own transaction. It
   * returns the row id from insertAndReturnId, which for an integer primary key is the stored id,
   * including a newly assigned one when the scorecard's id was 0.
   */
  public override fun insert(scorecard: PuttingScorecard): Long {
    // Throws if the caller is inside a suspending Room transaction. This blocking method has to be
    // called outside one.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // A conflict or other failure here throws before setTransactionSuccessful, so the finally
      // block ends the transaction without marking it successful and nothing is committed.
      val _result: Long = __insertionAdapterOfPuttingScorecard.insertAndReturnId(scorecard)
      // Marking the transaction successful has to come after the write and before endTransaction.
      // Without this step, endTransaction rolls the insert back.
      __db.setTransactionSuccessful()
      return _result
    } finally {
      // Runs on both success and failure so the transaction is never left open on this connection.
      __db.endTransaction()
    }
  }

  /**
   * A suspend delete. The true flag makes CoroutinesRoom.execute run the callable within Room's
   * transaction handling. All scorecards in the array are removed in one transaction, so if any
   * delete throws, the earlier deletes in that call are rolled back too. An empty array commits an
   * empty transaction.
   */
  public override suspend fun delete(scorecards: Array<PuttingScorecard>): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Binds each scorecard's id in turn into the one compiled DELETE and runs it once per
        // element.
        __deletionAdapterOfPuttingScorecard.handleMultiple(scorecards)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Looks up one row by its integer id and returns null when none matches. The query runs off the
   * caller's coroutine through CoroutinesRoom.execute, not in a transaction.
   */
  public override suspend fun getById(id: Int): PuttingScorecard? {
    val _sql: String = "select * from puttingscorecard where id = ?"
    // Takes a query object with one argument slot from Room's pool. It is returned with release in
    // the finally block below and must not be used after that.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<PuttingScorecard?> {
      public override fun call(): PuttingScorecard? {
        // Runs the SELECT on the database and returns a cursor. The cursor is closed in the
        // finally block whatever happens during mapping.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are looked up by name once per call, so the column order produced by
          // select * does not matter. A column missing from the table makes getColumnIndexOrThrow
          // throw an IllegalArgumentException before any row is read.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_cursor, "parseId")
          val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_cursor, "startDate")
          val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_cursor, "endDate")
          val _columnIndexOfC1TotalMade: Int = getColumnIndexOrThrow(_cursor, "c1TotalMade")
          val _columnIndexOfC2TotalMade: Int = getColumnIndexOrThrow(_cursor, "c2TotalMade")
          val _columnIndexOfTotalMade: Int = getColumnIndexOrThrow(_cursor, "totalMade")
          val _columnIndexOfC1ShortMade: Int = getColumnIndexOrThrow(_cursor, "c1ShortMade")
          val _columnIndexOfC1MediumMade: Int = getColumnIndexOrThrow(_cursor, "c1MediumMade")
          val _columnIndexOfC1LongMade: Int = getColumnIndexOrThrow(_cursor, "c1LongMade")
          val _columnIndexOfC2ShortMade: Int = getColumnIndexOrThrow(_cursor, "c2ShortMade")
          val _columnIndexOfC2MediumMade: Int = getColumnIndexOrThrow(_cursor, "c2MediumMade")
          val _columnIndexOfC2LongMade: Int = getColumnIndexOrThrow(_cursor, "c2LongMade")
          // Declared without a value and assigned exactly once in either branch below: a mapped
          // scorecard when a row exists, otherwise null.
          val _result: PuttingScorecard?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            // The id is read without a null check, matching the non-null Int the scorecard
            // constructor receives for it.
            _tmpId = _cursor.getInt(_columnIndexOfId)
            // parseId is read only when the column is not NULL, so a stored NULL comes back as
            // null rather than as a string.
            val _tmpParseId: String?
            if (_cursor.isNull(_columnIndexOfParseId)) {
              _tmpParseId = null
            } else {
              _tmpParseId = _cursor.getString(_columnIndexOfParseId)
            }
            val _tmpStartDate: Date
            // Holds the raw start-date column as Long?, keeping a stored NULL as null before
            // conversion.
            val _tmp: Long?
            if (_cursor.isNull(_columnIndexOfStartDate)) {
              _tmp = null
            } else {
              _tmp = _cursor.getLong(_columnIndexOfStartDate)
            }
            // A NULL start column, or a converter that returns null, stops the whole read with
            // IllegalStateException. The finally block still closes the cursor and releases the
            // query.
            val _tmp_1: Date? = __commonConverters.longToDate(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpStartDate = _tmp_1
            }
            // endDate is optional. Whatever longToDate returns for the raw value, null included,
            // is used as is.
            val _tmpEndDate: Date?
            val _tmp_2: Long?
            if (_cursor.isNull(_columnIndexOfEndDate)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_columnIndexOfEndDate)
            }
            _tmpEndDate = __commonConverters.longToDate(_tmp_2)
            // Each count column is checked with isNull before getInt, because getInt has no way to
            // return NULL. A stored NULL in c1TotalMade reads as null, while a stored 0 reads as
            // 0. The same check guards every count below.
            val _tmpC1TotalMade: Int?
            if (_cursor.isNull(_columnIndexOfC1TotalMade)) {
              _tmpC1TotalMade = null
            } else {
              _tmpC1TotalMade = _cursor.getInt(_columnIndexOfC1TotalMade)
            }
            val _tmpC2TotalMade: Int?
            if (_cursor.isNull(_columnIndexOfC2TotalMade)) {
              _tmpC2TotalMade = null
            } else {
              _tmpC2TotalMade = _cursor.getInt(_columnIndexOfC2TotalMade)
            }
            val _tmpTotalMade: Int?
            if (_cursor.isNull(_columnIndexOfTotalMade)) {
              _tmpTotalMade = null
            } else {
              _tmpTotalMade = _cursor.getInt(_columnIndexOfTotalMade)
            }
            val _tmpC1ShortMade: Int?
            if (_cursor.isNull(_columnIndexOfC1ShortMade)) {
              _tmpC1ShortMade = null
            } else {
              _tmpC1ShortMade = _cursor.getInt(_columnIndexOfC1ShortMade)
            }
            val _tmpC1MediumMade: Int?
            if (_cursor.isNull(_columnIndexOfC1MediumMade)) {
              _tmpC1MediumMade = null
            } else {
              _tmpC1MediumMade = _cursor.getInt(_columnIndexOfC1MediumMade)
            }
            val _tmpC1LongMade: Int?
            if (_cursor.isNull(_columnIndexOfC1LongMade)) {
              _tmpC1LongMade = null
            } else {
              _tmpC1LongMade = _cursor.getInt(_columnIndexOfC1LongMade)
            }
            val _tmpC2ShortMade: Int?
            if (_cursor.isNull(_columnIndexOfC2ShortMade)) {
              _tmpC2ShortMade = null
            } else {
              _tmpC2ShortMade = _cursor.getInt(_columnIndexOfC2ShortMade)
            }
            val _tmpC2MediumMade: Int?
            if (_cursor.isNull(_columnIndexOfC2MediumMade)) {
              _tmpC2MediumMade = null
            } else {
              _tmpC2MediumMade = _cursor.getInt(_columnIndexOfC2MediumMade)
            }
            val _tmpC2LongMade: Int?
            if (_cursor.isNull(_columnIndexOfC2LongMade)) {
              _tmpC2LongMade = null
            } else {
              _tmpC2LongMade = _cursor.getInt(_columnIndexOfC2LongMade)
            }
            // The constructor arguments are positional. Their order has to match
            // PuttingScorecard's parameter order, or values land in the wrong fields without any
            // error.
            _result = PuttingScorecard(_tmpId, _tmpParseId, _tmpStartDate, _tmpEndDate, _tmpC1TotalMade,
                _tmpC2TotalMade, _tmpTotalMade, _tmpC1ShortMade, _tmpC1MediumMade, _tmpC1LongMade, _tmpC2ShortMade,
                _tmpC2MediumMade, _tmpC2LongMade)
          } else {
            // An id with no row gives null instead of an exception.
            _result = null
          }
          return _result
        } finally {
          // Closing the cursor first and then returning the query to the pool frees both even when
          // a mapping step above has thrown.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns a cold Flow without touching the database yet. On collection,
   * CoroutinesRoom.createFlow runs the callable and runs it again whenever Room reports a change
   * to the puttingscorecard table. Each emission is a freshly built list of every row.
   */
  public override fun observeAll(): Flow<List<PuttingScorecard>> {
    val _sql: String = "select * from puttingscorecard"
    // Has zero argument slots, because the query selects the whole table. This one query object
    // serves every run of the flow.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The false flag means each run is a plain read, not a transaction. The array names the table
    // whose changes trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("puttingscorecard"), object :
        Callable<List<PuttingScorecard>> {
      public override fun call(): List<PuttingScorecard> {
        // Each emission opens a new cursor over the same query object.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_cursor, "parseId")
          val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_cursor, "startDate")
          val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_cursor, "endDate")
          val _columnIndexOfC1TotalMade: Int = getColumnIndexOrThrow(_cursor, "c1TotalMade")
          val _columnIndexOfC2TotalMade: Int = getColumnIndexOrThrow(_cursor, "c2TotalMade")
          val _columnIndexOfTotalMade: Int = getColumnIndexOrThrow(_cursor, "totalMade")
          val _columnIndexOfC1ShortMade: Int = getColumnIndexOrThrow(_cursor, "c1ShortMade")
          val _columnIndexOfC1MediumMade: Int = getColumnIndexOrThrow(_cursor, "c1MediumMade")
          val _columnIndexOfC1LongMade: Int = getColumnIndexOrThrow(_cursor, "c1LongMade")
          val _columnIndexOfC2ShortMade: Int = getColumnIndexOrThrow(_cursor, "c2ShortMade")
          val _columnIndexOfC2MediumMade: Int = getColumnIndexOrThrow(_cursor, "c2MediumMade")
          val _columnIndexOfC2LongMade: Int = getColumnIndexOrThrow(_cursor, "c2LongMade")
          // The list is sized from the cursor's row count so adding rows does not trigger
          // resizing.
          val _result: MutableList<PuttingScorecard> = ArrayList<PuttingScorecard>(_cursor.getCount())
          // Starting before the first row, moveToNext visits every row once. An empty table yields
          // an empty list, not null.
          while (_cursor.moveToNext()) {
            val _item: PuttingScorecard
            val _tmpId: Int
            _tmpId = _cursor.getInt(_columnIndexOfId)
            val _tmpParseId: String?
            if (_cursor.isNull(_columnIndexOfParseId)) {
              _tmpParseId = null
            } else {
              _tmpParseId = _cursor.getString(_columnIndexOfParseId)
            }
            val _tmpStartDate: Date
            val _tmp: Long?
            if (_cursor.isNull(_columnIndexOfStartDate)) {
              _tmp = null
            } else {
              _tmp = _cursor.getLong(_columnIndexOfStartDate)
            }
            // Same start-date rule as the single-row reads: one row with a NULL start date makes
            // this emission fail with IllegalStateException instead of skipping that row.
            val _tmp_1: Date? = __commonConverters.longToDate(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpStartDate = _tmp_1
            }
            val _tmpEndDate: Date?
            val _tmp_2: Long?
            if (_cursor.isNull(_columnIndexOfEndDate)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_columnIndexOfEndDate)
            }
            _tmpEndDate = __commonConverters.longToDate(_tmp_2)
            val _tmpC1TotalMade: Int?
            if (_cursor.isNull(_columnIndexOfC1TotalMade)) {
              _tmpC1TotalMade = null
            } else {
              _tmpC1TotalMade = _cursor.getInt(_columnIndexOfC1TotalMade)
            }
            val _tmpC2TotalMade: Int?
            if (_cursor.isNull(_columnIndexOfC2TotalMade)) {
              _tmpC2TotalMade = null
            } else {
              _tmpC2TotalMade = _cursor.getInt(_columnIndexOfC2TotalMade)
            }
            val _tmpTotalMade: Int?
            if (_cursor.isNull(_columnIndexOfTotalMade)) {
              _tmpTotalMade = null
            } else {
              _tmpTotalMade = _cursor.getInt(_columnIndexOfTotalMade)
            }
            val _tmpC1ShortMade: Int?
            if (_cursor.isNull(_columnIndexOfC1ShortMade)) {
              _tmpC1ShortMade = null
            } else {
              _tmpC1ShortMade = _cursor.getInt(_columnIndexOfC1ShortMade)
            }
            val _tmpC1MediumMade: Int?
            if (_cursor.isNull(_columnIndexOfC1MediumMade)) {
              _tmpC1MediumMade = null
            } else {
              _tmpC1MediumMade = _cursor.getInt(_columnIndexOfC1MediumMade)
            }
            val _tmpC1LongMade: Int?
            if (_cursor.isNull(_columnIndexOfC1LongMade)) {
              _tmpC1LongMade = null
            } else {
              _tmpC1LongMade = _cursor.getInt(_columnIndexOfC1LongMade)
            }
            val _tmpC2ShortMade: Int?
            if (_cursor.isNull(_columnIndexOfC2ShortMade)) {
              _tmpC2ShortMade = null
            } else {
              _tmpC2ShortMade = _cursor.getInt(_columnIndexOfC2ShortMade)
            }
            val _tmpC2MediumMade: Int?
            if (_cursor.isNull(_columnIndexOfC2MediumMade)) {
              _tmpC2MediumMade = null
            } else {
              _tmpC2MediumMade = _cursor.getInt(_columnIndexOfC2MediumMade)
            }
            val _tmpC2LongMade: Int?
            if (_cursor.isNull(_columnIndexOfC2LongMade)) {
              _tmpC2LongMade = null
            } else {
              _tmpC2LongMade = _cursor.getInt(_columnIndexOfC2LongMade)
            }
            _item = PuttingScorecard(_tmpId, _tmpParseId, _tmpStartDate, _tmpEndDate, _tmpC1TotalMade,
                _tmpC2TotalMade, _tmpTotalMade, _tmpC1ShortMade, _tmpC1MediumMade, _tmpC1LongMade, _tmpC2ShortMade,
                _tmpC2MediumMade, _tmpC2LongMade)
            // Rows are added in cursor order. With no ORDER BY in the query, that order is
            // whatever SQLite returns.
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The query is shared by every emission of the flow, so it is only released once the callable is collected.
      fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Removes every row in one transaction on the suspend path. The shared statement is acquired
   * before the transaction starts and released in the outer finally, so it goes back for reuse
   * even if beginning or running the transaction throws.
   */
  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      try {
        __db.beginTransaction()
        try {
          // The returned count of deleted rows is discarded. An already empty table simply deletes
          // nothing.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Releasing after the transaction has ended lets the next deleteAll reuse the same
        // compiled statement.
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  /**
   * A one-shot version of observeAll that reads the whole table once. It releases its query after
   * that single run instead of keeping it for later emissions.
   */
  public override suspend fun getAll(): List<PuttingScorecard> {
    val _sql: String = "select * from puttingscorecard"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // The false flag runs the read outside a transaction. The cancellation signal is handed to
    // CoroutinesRoom.execute with the callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<PuttingScorecard>> {
      public override fun call(): List<PuttingScorecard> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_cursor, "parseId")
          val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_cursor, "startDate")
          val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_cursor, "endDate")
          val _columnIndexOfC1TotalMade: Int = getColumnIndexOrThrow(_cursor, "c1TotalMade")
          val _columnIndexOfC2TotalMade: Int = getColumnIndexOrThrow(_cursor, "c2TotalMade")
          val _columnIndexOfTotalMade: Int = getColumnIndexOrThrow(_cursor, "totalMade")
          val _columnIndexOfC1ShortMade: Int = getColumnIndexOrThrow(_cursor, "c1ShortMade")
          val _columnIndexOfC1MediumMade: Int = getColumnIndexOrThrow(_cursor, "c1MediumMade")
          val _columnIndexOfC1LongMade: Int = getColumnIndexOrThrow(_cursor, "c1LongMade")
          val _columnIndexOfC2ShortMade: Int = getColumnIndexOrThrow(_cursor, "c2ShortMade")
          val _columnIndexOfC2MediumMade: Int = getColumnIndexOrThrow(_cursor, "c2MediumMade")
          val _columnIndexOfC2LongMade: Int = getColumnIndexOrThrow(_cursor, "c2LongMade")
          val _result: MutableList<PuttingScorecard> = ArrayList<PuttingScorecard>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: PuttingScorecard
            val _tmpId: Int
            _tmpId = _cursor.getInt(_columnIndexOfId)
            val _tmpParseId: String?
            if (_cursor.isNull(_columnIndexOfParseId)) {
              _tmpParseId = null
            } else {
              _tmpParseId = _cursor.getString(_columnIndexOfParseId)
            }
            val _tmpStartDate: Date
            val _tmp: Long?
            if (_cursor.isNull(_columnIndexOfStartDate)) {
              _tmp = null
            } else {
              _tmp = _cursor.getLong(_columnIndexOfStartDate)
            }
            // As in the other reads, a single row with a NULL start date fails the whole list with
            // IllegalStateException.
            val _tmp_1: Date? = __commonConverters.longToDate(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpStartDate = _tmp_1
            }
            val _tmpEndDate: Date?
            val _tmp_2: Long?
            if (_cursor.isNull(_columnIndexOfEndDate)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_columnIndexOfEndDate)
            }
            _tmpEndDate = __commonConverters.longToDate(_tmp_2)
            val _tmpC1TotalMade: Int?
            if (_cursor.isNull(_columnIndexOfC1TotalMade)) {
              _tmpC1TotalMade = null
            } else {
              _tmpC1TotalMade = _cursor.getInt(_columnIndexOfC1TotalMade)
            }
            val _tmpC2TotalMade: Int?
            if (_cursor.isNull(_columnIndexOfC2TotalMade)) {
              _tmpC2TotalMade = null
            } else {
              _tmpC2TotalMade = _cursor.getInt(_columnIndexOfC2TotalMade)
            }
            val _tmpTotalMade: Int?
            if (_cursor.isNull(_columnIndexOfTotalMade)) {
              _tmpTotalMade = null
            } else {
              _tmpTotalMade = _cursor.getInt(_columnIndexOfTotalMade)
            }
            val _tmpC1ShortMade: Int?
            if (_cursor.isNull(_columnIndexOfC1ShortMade)) {
              _tmpC1ShortMade = null
            } else {
              _tmpC1ShortMade = _cursor.getInt(_columnIndexOfC1ShortMade)
            }
            val _tmpC1MediumMade: Int?
            if (_cursor.isNull(_columnIndexOfC1MediumMade)) {
              _tmpC1MediumMade = null
            } else {
              _tmpC1MediumMade = _cursor.getInt(_columnIndexOfC1MediumMade)
            }
            val _tmpC1LongMade: Int?
            if (_cursor.isNull(_columnIndexOfC1LongMade)) {
              _tmpC1LongMade = null
            } else {
              _tmpC1LongMade = _cursor.getInt(_columnIndexOfC1LongMade)
            }
            val _tmpC2ShortMade: Int?
            if (_cursor.isNull(_columnIndexOfC2ShortMade)) {
              _tmpC2ShortMade = null
            } else {
              _tmpC2ShortMade = _cursor.getInt(_columnIndexOfC2ShortMade)
            }
            val _tmpC2MediumMade: Int?
            if (_cursor.isNull(_columnIndexOfC2MediumMade)) {
              _tmpC2MediumMade = null
            } else {
              _tmpC2MediumMade = _cursor.getInt(_columnIndexOfC2MediumMade)
            }
            val _tmpC2LongMade: Int?
            if (_cursor.isNull(_columnIndexOfC2LongMade)) {
              _tmpC2LongMade = null
            } else {
              _tmpC2LongMade = _cursor.getInt(_columnIndexOfC2LongMade)
            }
            _item = PuttingScorecard(_tmpId, _tmpParseId, _tmpStartDate, _tmpEndDate, _tmpC1TotalMade,
                _tmpC2TotalMade, _tmpTotalMade, _tmpC1ShortMade, _tmpC1MediumMade, _tmpC1LongMade, _tmpC2ShortMade,
                _tmpC2MediumMade, _tmpC2LongMade)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // The query is released right after its one use, unlike in observeAll, where it is
          // reused.
          _statement.release()
        }
      }
    })
  }

  /**
   * Finds a row whose parseId equals the given string exactly, returning null when none matches.
   * If several rows share the value, only the first row the cursor returns is mapped; with no
   * ORDER BY, which one that is has no fixed rule.
   */
  public override suspend fun getByParseId(parseId: String): PuttingScorecard? {
    val _sql: String = "select * from puttingscorecard where parseId = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // The argument is a non-null String, so a NULL parseId column never matches, because "= ?"
    // does not compare equal to NULL in SQL.
    _statement.bindString(_argIndex, parseId)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<PuttingScorecard?> {
      public override fun call(): PuttingScorecard? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_cursor, "parseId")
          val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_cursor, "startDate")
          val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_cursor, "endDate")
          val _columnIndexOfC1TotalMade: Int = getColumnIndexOrThrow(_cursor, "c1TotalMade")
          val _columnIndexOfC2TotalMade: Int = getColumnIndexOrThrow(_cursor, "c2TotalMade")
          val _columnIndexOfTotalMade: Int = getColumnIndexOrThrow(_cursor, "totalMade")
          val _columnIndexOfC1ShortMade: Int = getColumnIndexOrThrow(_cursor, "c1ShortMade")
          val _columnIndexOfC1MediumMade: Int = getColumnIndexOrThrow(_cursor, "c1MediumMade")
          val _columnIndexOfC1LongMade: Int = getColumnIndexOrThrow(_cursor, "c1LongMade")
          val _columnIndexOfC2ShortMade: Int = getColumnIndexOrThrow(_cursor, "c2ShortMade")
          val _columnIndexOfC2MediumMade: Int = getColumnIndexOrThrow(_cursor, "c2MediumMade")
          val _columnIndexOfC2LongMade: Int = getColumnIndexOrThrow(_cursor, "c2LongMade")
          val _result: PuttingScorecard?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_columnIndexOfId)
            val _tmpParseId: String?
            if (_cursor.isNull(_columnIndexOfParseId)) {
              _tmpParseId = null
            } else {
              _tmpParseId = _cursor.getString(_columnIndexOfParseId)
            }
            val _tmpStartDate: Date
            val _tmp: Long?
            if (_cursor.isNull(_columnIndexOfStartDate)) {
              _tmp = null
            } else {
              _tmp = _cursor.getLong(_columnIndexOfStartDate)
            }
            val _tmp_1: Date? = __commonConverters.longToDate(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpStartDate = _tmp_1
            }
            val _tmpEndDate: Date?
            val _tmp_2: Long?
            if (_cursor.isNull(_columnIndexOfEndDate)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_columnIndexOfEndDate)
            }
            _tmpEndDate = __commonConverters.longToDate(_tmp_2)
            val _tmpC1TotalMade: Int?
            if (_cursor.isNull(_columnIndexOfC1TotalMade)) {
              _tmpC1TotalMade = null
            } else {
              _tmpC1TotalMade = _cursor.getInt(_columnIndexOfC1TotalMade)
            }
            val _tmpC2TotalMade: Int?
            if (_cursor.isNull(_columnIndexOfC2TotalMade)) {
              _tmpC2TotalMade = null
            } else {
              _tmpC2TotalMade = _cursor.getInt(_columnIndexOfC2TotalMade)
            }
            val _tmpTotalMade: Int?
            if (_cursor.isNull(_columnIndexOfTotalMade)) {
              _tmpTotalMade = null
            } else {
              _tmpTotalMade = _cursor.getInt(_columnIndexOfTotalMade)
            }
            val _tmpC1ShortMade: Int?
            if (_cursor.isNull(_columnIndexOfC1ShortMade)) {
              _tmpC1ShortMade = null
            } else {
              _tmpC1ShortMade = _cursor.getInt(_columnIndexOfC1ShortMade)
            }
            val _tmpC1MediumMade: Int?
            if (_cursor.isNull(_columnIndexOfC1MediumMade)) {
              _tmpC1MediumMade = null
            } else {
              _tmpC1MediumMade = _cursor.getInt(_columnIndexOfC1MediumMade)
            }
            val _tmpC1LongMade: Int?
            if (_cursor.isNull(_columnIndexOfC1LongMade)) {
              _tmpC1LongMade = null
            } else {
              _tmpC1LongMade = _cursor.getInt(_columnIndexOfC1LongMade)
            }
            val _tmpC2ShortMade: Int?
            if (_cursor.isNull(_columnIndexOfC2ShortMade)) {
              _tmpC2ShortMade = null
            } else {
              _tmpC2ShortMade = _cursor.getInt(_columnIndexOfC2ShortMade)
            }
            val _tmpC2MediumMade: Int?
            if (_cursor.isNull(_columnIndexOfC2MediumMade)) {
              _tmpC2MediumMade = null
            } else {
              _tmpC2MediumMade = _cursor.getInt(_columnIndexOfC2MediumMade)
            }
            val _tmpC2LongMade: Int?
            if (_cursor.isNull(_columnIndexOfC2LongMade)) {
              _tmpC2LongMade = null
            } else {
              _tmpC2LongMade = _cursor.getInt(_columnIndexOfC2LongMade)
            }
            _result = PuttingScorecard(_tmpId, _tmpParseId, _tmpStartDate, _tmpEndDate, _tmpC1TotalMade,
                _tmpC2TotalMade, _tmpTotalMade, _tmpC1ShortMade, _tmpC1MediumMade, _tmpC1LongMade, _tmpC2ShortMade,
                _tmpC2MediumMade, _tmpC2LongMade)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Writes one row's parseId by id on the suspend path. Example: setParseId(3, "abc") binds "abc"
   * to the first placeholder and 3 to the second, giving set parseId = 'abc' where id = 3. An id
   * with no row changes nothing and raises no error.
   */
  public override suspend fun setParseId(id: Int, parseId: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // Acquiring reuses the one compiled UPDATE when it is free. The values bound next stay on it
      // until release.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfSetParseId.acquire()
      var _argIndex: Int = 1
      // The placeholder order in the SQL is parseId first and id second, so index 1 gets the
      // string and index 2 the id.
      _stmt.bindString(_argIndex, parseId)
      _argIndex = 2
      _stmt.bindLong(_argIndex, id.toLong())
      // Binding happens before the transaction starts. Only the execution itself runs inside the
      // transaction, and the outer finally still releases the statement if anything throws.
      try {
        __db.beginTransaction()
        try {
          // The number of updated rows is not checked or returned, so a caller cannot tell a
          // missing id from a successful update.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Handing the statement back allows the next call to reuse it. The parameters bound on it
        // are replaced by the next binding.
        __preparedStmtOfSetParseId.release(_stmt)
      }
    }
  })

  /**
   * Returns every scorecard whose parseId is missing, counting both SQL NULL and the empty string
   * as missing.
   */
  public override suspend fun getAllWithoutParseId(): List<PuttingScorecard> {
    // Both conditions are needed: parseId = '' alone would skip NULL rows, and "is null" alone
    // would skip empty strings. A value of a single space matches neither and is left out.
    val _sql: String = "select * from puttingscorecard where parseId is null or parseId =''"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // Runs as a plain read through CoroutinesRoom.execute, with the same mapping as getAll applied
    // to the filtered rows.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<PuttingScorecard>> {
      public override fun call(): List<PuttingScorecard> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_cursor, "parseId")
          val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_cursor, "startDate")
          val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_cursor, "endDate")
          val _columnIndexOfC1TotalMade: Int = getColumnIndexOrThrow(_cursor, "c1TotalMade")
          val _columnIndexOfC2TotalMade: Int = getColumnIndexOrThrow(_cursor, "c2TotalMade")
          val _columnIndexOfTotalMade: Int = getColumnIndexOrThrow(_cursor, "totalMade")
          val _columnIndexOfC1ShortMade: Int = getColumnIndexOrThrow(_cursor, "c1ShortMade")
          val _columnIndexOfC1MediumMade: Int = getColumnIndexOrThrow(_cursor, "c1MediumMade")
          val _columnIndexOfC1LongMade: Int = getColumnIndexOrThrow(_cursor, "c1LongMade")
          val _columnIndexOfC2ShortMade: Int = getColumnIndexOrThrow(_cursor, "c2ShortMade")
          val _columnIndexOfC2MediumMade: Int = getColumnIndexOrThrow(_cursor, "c2MediumMade")
          val _columnIndexOfC2LongMade: Int = getColumnIndexOrThrow(_cursor, "c2LongMade")
          // Sized from the count of matching rows, which is 0 when every scorecard already has a
          // non-empty parseId.
          val _result: MutableList<PuttingScorecard> = ArrayList<PuttingScorecard>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: PuttingScorecard
            val _tmpId: Int
            _tmpId = _cursor.getInt(_columnIndexOfId)
            val _tmpParseId: String?
            if (_cursor.isNull(_columnIndexOfParseId)) {
              _tmpParseId = null
            } else {
              _tmpParseId = _cursor.getString(_columnIndexOfParseId)
            }
            val _tmpStartDate: Date
            val _tmp: Long?
            if (_cursor.isNull(_columnIndexOfStartDate)) {
              _tmp = null
            } else {
              _tmp = _cursor.getLong(_columnIndexOfStartDate)
            }
            // A missing start date still aborts the whole result here, even though this query
            // filters only on parseId.
            val _tmp_1: Date? = __commonConverters.longToDate(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpStartDate = _tmp_1
            }
            val _tmpEndDate: Date?
            val _tmp_2: Long?
            if (_cursor.isNull(_columnIndexOfEndDate)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_columnIndexOfEndDate)
            }
            _tmpEndDate = __commonConverters.longToDate(_tmp_2)
            val _tmpC1TotalMade: Int?
            if (_cursor.isNull(_columnIndexOfC1TotalMade)) {
              _tmpC1TotalMade = null
            } else {
              _tmpC1TotalMade = _cursor.getInt(_columnIndexOfC1TotalMade)
            }
            val _tmpC2TotalMade: Int?
            if (_cursor.isNull(_columnIndexOfC2TotalMade)) {
              _tmpC2TotalMade = null
            } else {
              _tmpC2TotalMade = _cursor.getInt(_columnIndexOfC2TotalMade)
            }
            val _tmpTotalMade: Int?
            if (_cursor.isNull(_columnIndexOfTotalMade)) {
              _tmpTotalMade = null
            } else {
              _tmpTotalMade = _cursor.getInt(_columnIndexOfTotalMade)
            }
            val _tmpC1ShortMade: Int?
            if (_cursor.isNull(_columnIndexOfC1ShortMade)) {
              _tmpC1ShortMade = null
            } else {
              _tmpC1ShortMade = _cursor.getInt(_columnIndexOfC1ShortMade)
            }
            val _tmpC1MediumMade: Int?
            if (_cursor.isNull(_columnIndexOfC1MediumMade)) {
              _tmpC1MediumMade = null
            } else {
              _tmpC1MediumMade = _cursor.getInt(_columnIndexOfC1MediumMade)
            }
            val _tmpC1LongMade: Int?
            if (_cursor.isNull(_columnIndexOfC1LongMade)) {
              _tmpC1LongMade = null
            } else {
              _tmpC1LongMade = _cursor.getInt(_columnIndexOfC1LongMade)
            }
            val _tmpC2ShortMade: Int?
            if (_cursor.isNull(_columnIndexOfC2ShortMade)) {
              _tmpC2ShortMade = null
            } else {
              _tmpC2ShortMade = _cursor.getInt(_columnIndexOfC2ShortMade)
            }
            val _tmpC2MediumMade: Int?
            if (_cursor.isNull(_columnIndexOfC2MediumMade)) {
              _tmpC2MediumMade = null
            } else {
              _tmpC2MediumMade = _cursor.getInt(_columnIndexOfC2MediumMade)
            }
            val _tmpC2LongMade: Int?
            if (_cursor.isNull(_columnIndexOfC2LongMade)) {
              _tmpC2LongMade = null
            } else {
              _tmpC2LongMade = _cursor.getInt(_columnIndexOfC2LongMade)
            }
            _item = PuttingScorecard(_tmpId, _tmpParseId, _tmpStartDate, _tmpEndDate, _tmpC1TotalMade,
                _tmpC2TotalMade, _tmpTotalMade, _tmpC1ShortMade, _tmpC1MediumMade, _tmpC1LongMade, _tmpC2ShortMade,
                _tmpC2MediumMade, _tmpC2LongMade)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // Releasing after the cursor is closed returns the query to the pool for the next read.
          _statement.release()
        }
      }
    })
  }

  /**
   * Despite the name, this goes through the upsert adapter. An id that matches a stored row is
   * overwritten in all columns, while an id of 0 or an id not stored is inserted as a new row.
   */
  public override suspend fun update(scorecard: PuttingScorecard): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // The transaction wraps both halves of the upsert, so a failure during the fallback update
      // also rolls back.
      __db.beginTransaction()
      try {
        // Tries the INSERT first. A unique-key conflict on an existing id switches to the UPDATE
        // ... WHERE id = ? built in init.
        __upsertionAdapterOfPuttingScorecard.upsert(scorecard)
        __db.setTransactionSuccessful()
      } finally {
        // Ends the transaction on every path, committing only when setTransactionSuccessful was
        // reached.
        __db.endTransaction()
      }
    }
  })
}
