/*
 * Implements the paired-device DAO over Room's SQLite connection API. The constructor builds one
 * upsert adapter that pairs an INSERT with an UPDATE by primary key; upsert runs it in a write
 * transaction, deleteAll runs a plain DELETE, and getAll maps every row into a list.
 */
package com.fenvilin.android.data.wearables.garmin

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PairedGarminDeviceDao_Impl(
  __db: RoomDatabase,
) : PairedGarminDeviceDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfPairedGarminDevice: EntityUpsertAdapter<PairedGarminDevice>
  init {
    this.__db = __db
    this.__upsertAdapterOfPairedGarminDevice = EntityUpsertAdapter<PairedGarminDevice>(object : EntityInsertAdapter<PairedGarminDevice>() {
      // nullif turns a bound id of 0 into NULL so SQLite assigns a new rowid; an entity built with
      // id 0 is therefore inserted as a fresh row, not stored as id 0.
      protected override fun createQuery(): String =
          "INSERT INTO `PairedGarminDevice` (`id`,`deviceIdentigier`,`name`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PairedGarminDevice) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.deviceIdentigier)
        statement.bindText(3, entity.name)
      }
    }, object : EntityDeleteOrUpdateAdapter<PairedGarminDevice>() {
      // Room's upsert adapter runs this UPDATE only when the INSERT fails on a unique constraint,
      // such as an id that already exists.
      protected override fun createQuery(): String =
          "UPDATE `PairedGarminDevice` SET `id` = ?,`deviceIdentigier` = ?,`name` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PairedGarminDevice) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.deviceIdentigier)
        statement.bindText(3, entity.name)
        // The fourth placeholder binds the WHERE clause, so the row with the same id is
        // overwritten in place.
        statement.bindLong(4, entity.id.toLong())
      }
    })
  }

  public override suspend fun upsert(device: PairedGarminDevice): Unit = performSuspending(__db, false, true,
      object : Function1<SQLiteConnection, Unit> {
    public override fun invoke(_connection: SQLiteConnection) {
      __upsertAdapterOfPairedGarminDevice.upsert(_connection, device)
    }
  })

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true,
      object : Function1<SQLiteConnection, Unit> {
    public override fun invoke(_connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM pairedgarmindevice"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  })

  public override suspend fun getAll(): List<PairedGarminDevice> {
    val _sql: String = "SELECT * FROM pairedgarmindevice"
    // The flags mark this call read-only and outside a transaction, unlike the two write calls
    // above.
    return performSuspending(__db, true, false, object : Function1<SQLiteConnection, List<PairedGarminDevice>> {
      public override fun invoke(_connection: SQLiteConnection): List<PairedGarminDevice> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // Column positions are looked up once by name, and the lookup throws if a column is
          // missing.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfDeviceIdentigier: Int = getColumnIndexOrThrow(_stmt, "deviceIdentigier")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _result: MutableList<PairedGarminDevice> = mutableListOf()
          while (_stmt.step()) {
            val _item: PairedGarminDevice
            val _tmpId: Int
            // The id column is read as a 64-bit value and narrowed to Int to match the entity
            // field.
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpDeviceIdentigier: Long
            _tmpDeviceIdentigier = _stmt.getLong(_columnIndexOfDeviceIdentigier)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            _item = PairedGarminDevice(_tmpId,_tmpDeviceIdentigier,_tmpName)
            _result.add(_item)
          }
          // An empty table yields an empty list, because step returns false on the first call.
          return _result
        } finally {
          // Closing in finally releases the statement even when a column lookup or read throws.
          _stmt.close()
        }
      }
    })
  }

  public companion object
}
