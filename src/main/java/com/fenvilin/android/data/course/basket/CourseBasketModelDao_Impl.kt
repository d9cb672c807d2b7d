/*
 * Implements the basket DAO over a RoomDatabase. The constructor builds one delete adapter and one
 * upsert adapter, each pairing SQL text with a bind step, and they are reused on every call. Each
 * DAO method runs inside performSuspending on a connection from that database. Writes go through
 * the adapters, while get prepares, binds and reads its own statement.
 */
package com.fenvilin.android.data.course.basket

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class CourseBasketModelDao_Impl(
  __db: RoomDatabase,
) : CourseBasketModelDao {
  private val __db: RoomDatabase

  private val __deleteAdapterOfCourseBasketModel: EntityDeleteOrUpdateAdapter<CourseBasketModel>

  private val __upsertAdapterOfCourseBasketModel: EntityUpsertAdapter<CourseBasketModel>
  init {
    this.__db = __db
    // Deletes match on id alone, so only the primary key is bound and the entity's other fields
    // are ignored.
    this.__deleteAdapterOfCourseBasketModel = object : EntityDeleteOrUpdateAdapter<CourseBasketModel>() {
      protected override fun createQuery(): String =
          "DELETE FROM `CourseBasketModel` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CourseBasketModel): Unit {
        statement.bindText(1, entity.id)
      }
    }
    // EntityUpsertAdapter tries the INSERT first and, on a unique-key conflict, runs the UPDATE
    // for the same entity instead.
    this.__upsertAdapterOfCourseBasketModel = EntityUpsertAdapter<CourseBasketModel>(object :
        EntityInsertAdapter<CourseBasketModel>() {
      protected override fun createQuery(): String = "INSERT INTO `CourseBasketModel` (`id`,`shortId`,`name`,`manufacturer`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CourseBasketModel): Unit {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.shortId)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.manufacturer)
      }
    }, object : EntityDeleteOrUpdateAdapter<CourseBasketModel>() {
      protected override fun createQuery(): String = "UPDATE `CourseBasketModel` SET `id` = ?,`shortId` = ?,`name` = ?,`manufacturer` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CourseBasketModel): Unit {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.shortId)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.manufacturer)
        // Position 5 binds id again for the WHERE clause, so setting id to itself leaves the key
        // unchanged.
        statement.bindText(5, entity.id)
      }
    })
  }

  /**
   * Runs as a write inside a transaction, so the insert attempt and any fallback update happen
   * together.
   */
  public override suspend fun upsert(value: CourseBasketModel): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCourseBasketModel.upsert(_connection, value)
  }

  /**
   * The deleted-row count is dropped, and deleting an absent row does nothing.
   */
  public override suspend fun delete(value: CourseBasketModel): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfCourseBasketModel.handle(_connection, value)
  }

  public override suspend fun get(id: String): CourseBasketModel? {
    val _sql: String = "SELECT * FROM CourseBasketModel WHERE id = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Column positions are looked up by name on the prepared statement, and a missing column
        // throws instead of reading the wrong one.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfShortId: Int = getColumnIndexOrThrow(_stmt, "shortId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfManufacturer: Int = getColumnIndexOrThrow(_stmt, "manufacturer")
        val _result: CourseBasketModel?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpShortId: String
          _tmpShortId = _stmt.getText(_columnIndexOfShortId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpManufacturer: String
          _tmpManufacturer = _stmt.getText(_columnIndexOfManufacturer)
          _result = CourseBasketModel(_tmpId,_tmpShortId,_tmpName,_tmpManufacturer)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        // Closes the statement whether the read succeeds or throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column is a String that binds and reads as text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
