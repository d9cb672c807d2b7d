/*
 * Implements the link-row dao on top of a RoomDatabase. Insert, delete and update of given pairs
 * go through three adapter fields created once with the dao. Each query method prepares its own
 * SQL, binds the id, steps through the results and closes the statement in finally. Through Room's
 * performBlocking or performSuspending, every write runs as a non-read-only transaction and every
 * read runs read-only without a transaction.
 */
package com.fenvilin.android.data.scorecard.entry

import androidx.room.RoomDatabase

@Suppress("UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
public class ScorecaredEntryAndPlayerCrossRefDao_Impl(
  private val __db: RoomDatabase,
) : ScorecaredEntryAndPlayerCrossRefDao {
  /**
   * The three adapters hold no state of their own, so one instance of each is reused for every
   * call.
   */
  private val __insertAdapterOfScorecardEntryAndPlayerCrossRef:
      androidx.room.EntityInsertAdapter<ScorecardEntryAndPlayerCrossRef> =
      CrossRefInsertAdapter()

  private val __deleteAdapterOfScorecardEntryAndPlayerCrossRef:
      androidx.room.EntityDeleteOrUpdateAdapter<ScorecardEntryAndPlayerCrossRef> = CrossRefDeleteAdapter()

  private val __updateAdapterOfScorecardEntryAndPlayerCrossRef:
      androidx.room.EntityDeleteOrUpdateAdapter<ScorecardEntryAndPlayerCrossRef> = CrossRefUpdateAdapter()

  /**
   * Runs synchronously and blocks the calling thread until the work finishes; every vararg ref is
   * inserted inside that one transaction.
   */
  public override fun insertRefs(vararg playerEntryCrossRefs: ScorecardEntryAndPlayerCrossRef): Unit =
      androidx.room.util.performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfScorecardEntryAndPlayerCrossRef.insert(_connection, playerEntryCrossRefs)
  }

  /**
   * Each ref is matched by both ids and deleted within one transaction; a pair with no matching
   * row removes nothing, and an empty array makes no change.
   */
  public override suspend fun deleteRefs(refs: Array<ScorecardEntryAndPlayerCrossRef>): Unit =
      androidx.room.util.performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfScorecardEntryAndPlayerCrossRef.handleMultiple(_connection, refs)
  }

  /**
   * Each ref rewrites the row matched by its own ids inside one transaction; an empty array makes
   * no change.
   */
  public override suspend fun updateRefs(refs: Array<ScorecardEntryAndPlayerCrossRef>): Unit =
      androidx.room.util.performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfScorecardEntryAndPlayerCrossRef.handleMultiple(_connection, refs)
  }

  public override suspend fun findRefsByEntryId(entryId: Int): List<ScorecardEntryAndPlayerCrossRef> {
    val _sql: String =
        "SELECT * FROM ScorecardEntryAndPlayerCrossRef where scorecardEntryId = ?"
    return androidx.room.util.performSuspending(__db, true, false) { _connection ->
      val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, entryId.toLong())
        // Fixed indexes presume scorecardEntryId is the table's first column and playerId its
        // second, because SELECT * returns columns in table order; a reordered schema would swap
        // the two values.
        val _columnIndexOfScorecardEntryId: Int = 0
        val _columnIndexOfPlayerId: Int = 1
        val _result: MutableList<ScorecardEntryAndPlayerCrossRef> = mutableListOf()
        // Each step yields one row; an entry with no links returns an empty list, never null.
        while (_stmt.step()) {
          val _item: ScorecardEntryAndPlayerCrossRef
          val _tmpScorecardEntryId: Int
          _tmpScorecardEntryId = _stmt.getLong(_columnIndexOfScorecardEntryId).toInt()
          val _tmpPlayerId: Int
          _tmpPlayerId = _stmt.getLong(_columnIndexOfPlayerId).toInt()
          _item = ScorecardEntryAndPlayerCrossRef(_tmpScorecardEntryId, _tmpPlayerId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteRefsByEntryId(entryId: Int) {
    val _sql: String =
        "DELETE FROM ScorecardEntryAndPlayerCrossRef where scorecardEntryId = ?"
    return androidx.room.util.performSuspending(__db, false, true) { _connection ->
      val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, entryId.toLong())
        // The step result is not read, so the method returns normally whether zero or many rows
        // were deleted.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getRefsByPlayerId(playerId: Int): List<ScorecardEntryAndPlayerCrossRef> {
    val _sql: String =
        "SELECT * FROM ScorecardEntryAndPlayerCrossRef where playerId = ?"
    return androidx.room.util.performSuspending(__db, true, false) { _connection ->
      val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, playerId.toLong())
        val _columnIndexOfScorecardEntryId: Int = 0
        val _columnIndexOfPlayerId: Int = 1
        val _result: MutableList<ScorecardEntryAndPlayerCrossRef> = mutableListOf()
        // Relies on the same column order as findRefsByEntryId; for a player linked to entries 4
        // and 9 the list holds both pairs, in no guaranteed order since the query has no ORDER BY.
        while (_stmt.step()) {
          val _item: ScorecardEntryAndPlayerCrossRef
          val _tmpScorecardEntryId: Int
          _tmpScorecardEntryId = _stmt.getLong(_columnIndexOfScorecardEntryId).toInt()
          val _tmpPlayerId: Int
          _tmpPlayerId = _stmt.getLong(_columnIndexOfPlayerId).toInt()
          _item = ScorecardEntryAndPlayerCrossRef(_tmpScorecardEntryId, _tmpPlayerId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun countRefsByEntryId(entryId: Int): Int {
    val _sql: String =
        "SELECT count(*) FROM ScorecardEntryAndPlayerCrossRef where scorecardEntryId = ?"
    return androidx.room.util.performSuspending(__db, true, false) { _connection ->
      val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, entryId.toLong())
        val _result: Int
        // count(*) yields one row even when nothing matches, so the else branch is only a
        // fallback; an entry linked to three players returns 3.
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun hasRefsForEntryId(entryId: Int): Boolean {
    val _sql: String =
        "SELECT EXISTS(SELECT 1 FROM ScorecardEntryAndPlayerCrossRef WHERE scorecardEntryId = ? LIMIT 1)"
    return androidx.room.util.performSuspending(__db, true, false) { _connection ->
      val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, entryId.toLong())
        val _result: Boolean
        // EXISTS produces 1 or 0, and any non-zero value becomes true; LIMIT 1 lets the inner scan
        // stop at the first match.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every link row for every entry and player in one write transaction.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM ScorecardEntryAndPlayerCrossRef"
    return androidx.room.util.performSuspending(__db, false, true) { _connection ->
      val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
