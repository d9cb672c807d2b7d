/*
 * Implements the manufacturer DAO on a Room database by running each call through
 * performSuspending on a connection. Reads are read-only with no transaction, and writes are
 * writable inside a transaction. The constructor builds two adapters once: an upsert adapter that
 * pairs an INSERT with an UPDATE keyed on parseId, and a delete adapter keyed on parseId. Each
 * read prepares a statement, binds any argument, resolves column indexes by name, maps rows into
 * DiscManufacturer objects, and closes the statement in a finally block. Writes pass the
 * connection to the adapters.
 */
package com.fenvilin.android.data.disc.manufactuer

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

public class DiscManufacturerDao_Impl(
  __db: RoomDatabase,
) : DiscManufacturerDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfDiscManufacturer: EntityUpsertAdapter<DiscManufacturer>

  private val __deleteAdapterOfDiscManufacturer: EntityDeleteOrUpdateAdapter<DiscManufacturer>

  init {
    this.__db = __db
    // The upsert first tries the INSERT. On a primary key conflict it runs the UPDATE, so an
    // existing parseId is overwritten rather than duplicated.
    this.__upsertAdapterOfDiscManufacturer = EntityUpsertAdapter<DiscManufacturer>(object :
        EntityInsertAdapter<DiscManufacturer>() {
      protected override fun createQuery(): String =
          "INSERT INTO `DiscManufacturer` (`parseId`,`name`,`sortIndex`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DiscManufacturer) {
        statement.bindText(1, entity.parseId)
        statement.bindText(2, entity.name)
        // SQLite stores integers as 64-bit, so the Int is widened on write and narrowed with toInt
        // on read.
        statement.bindLong(3, entity.sortIndex.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<DiscManufacturer>() {
      protected override fun createQuery(): String =
          "UPDATE `DiscManufacturer` SET `parseId` = ?,`name` = ?,`sortIndex` = ? WHERE `parseId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DiscManufacturer) {
        statement.bindText(1, entity.parseId)
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.sortIndex.toLong())
        // The fourth placeholder feeds the WHERE clause, so the row is found by its unchanged key
        // while the first three rewrite its columns.
        statement.bindText(4, entity.parseId)
      }
    })
    this.__deleteAdapterOfDiscManufacturer = object : EntityDeleteOrUpdateAdapter<DiscManufacturer>() {
      protected override fun createQuery(): String = "DELETE FROM `DiscManufacturer` WHERE `parseId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DiscManufacturer) {
        // Only the key is bound, so any other field values on the passed object have no effect on
        // which row goes.
        statement.bindText(1, entity.parseId)
      }
    }
  }

  public override suspend fun upsert(manufacturer: DiscManufacturer?): Unit = performSuspending(__db, false,
      true, object : Function1<SQLiteConnection, Unit> {
    public override operator fun invoke(_connection: SQLiteConnection) {
      __upsertAdapterOfDiscManufacturer.upsert(_connection, manufacturer)
    }
  })

  public override suspend fun findByParseId(parseId: String): DiscManufacturer? {
    val _sql: String = "SELECT * FROM DiscManufacturer WHERE parseId = ?"
    return performSuspending(__db, true, false, object : Function1<SQLiteConnection,
        DiscManufacturer?> {
      public override operator fun invoke(_connection: SQLiteConnection): DiscManufacturer? {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, parseId)
          // Indexes are resolved by name before stepping, so a missing column throws instead of
          // mapping the wrong data.
          val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
          val _result: DiscManufacturer?
          if (_stmt.step()) {
            val _tmpParseId: String
            _tmpParseId = _stmt.getText(_columnIndexOfParseId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpSortIndex: Int
            // A stored Int.MAX_VALUE round-trips unchanged because it fits in an Int after toInt.
            _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
            _result = DiscManufacturer(_tmpSortIndex,_tmpParseId,_tmpName)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Closed in finally so the statement is released even if binding or reading throws.
          _stmt.close()
        }
      }
    })
  }

  public override suspend fun delete(manufacturers: Array<DiscManufacturer>): Unit = performSuspending(__db,
      false, true, object : Function1<SQLiteConnection, Unit> {
    public override operator fun invoke(_connection: SQLiteConnection) {
      // handleMultiple binds and runs the delete once for each element. An empty array deletes
      // nothing.
      __deleteAdapterOfDiscManufacturer.handleMultiple(_connection, manufacturers)
    }
  })

  public override suspend fun getAll(): List<DiscManufacturer> {
    val _sql: String = "SELECT * FROM DiscManufacturer"
    return performSuspending(__db, true, false, object : Function1<SQLiteConnection,
        List<DiscManufacturer>> {
      public override operator fun invoke(_connection: SQLiteConnection): List<DiscManufacturer> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
          val _result: MutableList<DiscManufacturer> = mutableListOf<DiscManufacturer>()
          // Each step advances one row until none remain. An empty table gives an empty list. With
          // no ORDER BY, rows come in whatever order SQLite returns.
          while (_stmt.step()) {
            val _item: DiscManufacturer
            val _tmpParseId: String
            _tmpParseId = _stmt.getText(_columnIndexOfParseId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpSortIndex: Int
            _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
            _item = DiscManufacturer(_tmpSortIndex,_tmpParseId,_tmpName)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
    })
  }

  public companion object
}
