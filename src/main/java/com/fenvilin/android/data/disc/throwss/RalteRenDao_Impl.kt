/*
 * Maps rows of the RalteRen table to RalteRen objects and back for the RalteRenDao contract, using
 * Room's connection and statement helpers instead of cursors. Writes go through three reusable
 * statement adapters or the private write helper. Reads prepare a statement, look up column
 * indexes by name, step through the rows and close the statement in a finally block.
 * CommonConverters turns dates into longs and LatLng values into JSON text, while throwTypeName
 * and throwTypeFromName store the throw type as its constant name. The wrapper reads collect disc
 * ids first and then fill them through loadDiscWrappers, which calls loadThrowsByDisc and
 * loadManufacturers before it builds each DiscDataWrapper.
 */
package com.fenvilin.android.data.disc.throwss

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.disc.Disc
import com.fenvilin.android.data.disc.DiscDataWrapper
import com.fenvilin.android.data.disc.manufactuer.DiscManufacturer
import com.fenvilin.android.data.room.converters.CommonConverters

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Room DAO for the RalteRen table. Each write runs in its own transaction, and reads that embed
 * discs also pull in each disc's throws and manufacturer.
 */
@Suppress("unchecked_cast")
public class RalteRenDao_Impl(
  __db: RoomDatabase,
) : RalteRenDao() {
  /**
   * Database every statement runs against; it is set once in init from the constructor argument of
   * the same name.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance is shared by all three adapters and every read, so dates and LatLng
   * values are encoded and decoded the same way on both sides.
   */
  private val __commonConverters: CommonConverters = CommonConverters()

  /**
   * Insert-then-update adapter behind insertThrow; its two inner adapters bind the same nine
   * columns in the same order.
   */
  private val __upsertAdapterOfRalteRen: EntityUpsertAdapter<RalteRen>

  /**
   * Standalone UPDATE OR ABORT adapter used by deleteThrow; it finds the row by id only.
   */
  private val __updateAdapterOfRalteRen: EntityDeleteOrUpdateAdapter<RalteRen>

  /**
   * DELETE-by-id adapter; insertAll is its only user.
   */
  private val __deleteAdapterOfRalteRen: EntityDeleteOrUpdateAdapter<RalteRen>
  /**
   * Each adapter is built once and its bind and createQuery overrides are reused on every call, so
   * the column order in a query string and its bind positions must always be changed together.
   */
  init {
    this.__db = __db
    this.__upsertAdapterOfRalteRen = EntityUpsertAdapter<RalteRen>(object :
        EntityInsertAdapter<RalteRen>() {
      // Binds the nine placeholders in the column order of the INSERT below; parameter 1 is the
      // id, which the query passes through nullif.
      protected override fun bind(statement: SQLiteStatement, entity: RalteRen) {
        statement.bindLong(1, entity.id.toLong())
        // Nullable columns take bindNull instead of text or a number, so the row stores SQL NULL.
        val _tmpParseId: String? = entity.parseId
        if (_tmpParseId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpParseId)
        }
        statement.bindLong(3, entity.discId.toLong())
        // dateToLong may return null, for example when thrownDate is null, and that case becomes a
        // NULL column.
        val _tmp: Long? = __commonConverters.dateToLong(entity.thrownDate)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp)
        }
        statement.bindDouble(5, entity.distance)
        // Both coordinates are stored as JSON text; the converter's non-null result type means
        // these two columns are never bound as NULL here.
        val _tmp_1: String = __commonConverters.latLngToJson(entity.startLatLng)
        statement.bindText(6, _tmp_1)
        val _tmp_2: String = __commonConverters.latLngToJson(entity.endLatLng)
        statement.bindText(7, _tmp_2)
        // The throw type is stored as its constant name, for example FOREHAND becomes the text
        // FOREHAND, so reads can map it back with throwTypeFromName.
        val _tmpThrowType: RalteRen.ThrowType? = entity.throwType
        if (_tmpThrowType == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, throwTypeName(_tmpThrowType))
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0, and reads treat any nonzero
        // value as true.
        val _tmp_3: Int = if (entity.isDirty) 1 else 0
        statement.bindLong(9, _tmp_3.toLong())
      }

      // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 is inserted
      // without an explicit key and the key is left to the database; any other id is inserted as
      // given.
      protected override fun createQuery(): String = "INSERT INTO `RalteRen` (`id`,`parseId`,`discId`,`thrownDate`,`distance`,`startLatLng`,`endLatLng`,`throwType`,`isDirty`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
    }, object : EntityDeleteOrUpdateAdapter<RalteRen>() {
      // Update half of the upsert, run when the insert hits a uniqueness conflict; positions 1 to
      // 9 match the insert binding and position 10 feeds the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: RalteRen) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpParseId: String? = entity.parseId
        if (_tmpParseId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpParseId)
        }
        statement.bindLong(3, entity.discId.toLong())
        val _tmp: Long? = __commonConverters.dateToLong(entity.thrownDate)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp)
        }
        statement.bindDouble(5, entity.distance)
        val _tmp_1: String = __commonConverters.latLngToJson(entity.startLatLng)
        statement.bindText(6, _tmp_1)
        val _tmp_2: String = __commonConverters.latLngToJson(entity.endLatLng)
        statement.bindText(7, _tmp_2)
        val _tmpThrowType: RalteRen.ThrowType? = entity.throwType
        if (_tmpThrowType == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, throwTypeName(_tmpThrowType))
        }
        val _tmp_3: Int = if (entity.isDirty) 1 else 0
        statement.bindLong(9, _tmp_3.toLong())
        // The same id is bound twice, once to SET id and once to find the row, so the id column is
        // rewritten with the value it already has.
        statement.bindLong(10, entity.id.toLong())
      }

      // A plain UPDATE uses SQLite's default ABORT conflict handling, which has the same effect as
      // the explicit OR ABORT in the standalone update adapter.
      protected override fun createQuery(): String = "UPDATE `RalteRen` SET `id` = ?,`parseId` = ?,`discId` = ?,`thrownDate` = ?,`distance` = ?,`startLatLng` = ?,`endLatLng` = ?,`throwType` = ?,`isDirty` = ? WHERE `id` = ?"
    })
    // Same bindings as the upsert's update half, kept as a separate adapter for deleteThrow.
    this.__updateAdapterOfRalteRen = object : EntityDeleteOrUpdateAdapter<RalteRen>() {
      protected override fun bind(statement: SQLiteStatement, entity: RalteRen) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpParseId: String? = entity.parseId
        if (_tmpParseId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpParseId)
        }
        statement.bindLong(3, entity.discId.toLong())
        val _tmp: Long? = __commonConverters.dateToLong(entity.thrownDate)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp)
        }
        statement.bindDouble(5, entity.distance)
        val _tmp_1: String = __commonConverters.latLngToJson(entity.startLatLng)
        statement.bindText(6, _tmp_1)
        val _tmp_2: String = __commonConverters.latLngToJson(entity.endLatLng)
        statement.bindText(7, _tmp_2)
        val _tmpThrowType: RalteRen.ThrowType? = entity.throwType
        if (_tmpThrowType == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, throwTypeName(_tmpThrowType))
        }
        val _tmp_3: Int = if (entity.isDirty) 1 else 0
        statement.bindLong(9, _tmp_3.toLong())
        // Position 10 selects the row; if no row has this id, the statement changes nothing and
        // raises no error.
        statement.bindLong(10, entity.id.toLong())
      }

      protected override fun createQuery(): String = "UPDATE OR ABORT `RalteRen` SET `id` = ?,`parseId` = ?,`discId` = ?,`thrownDate` = ?,`distance` = ?,`startLatLng` = ?,`endLatLng` = ?,`throwType` = ?,`isDirty` = ? WHERE `id` = ?"
    }
    // Rows are matched on id alone, so every other field of the passed entity is ignored.
    this.__deleteAdapterOfRalteRen = object : EntityDeleteOrUpdateAdapter<RalteRen>() {
      protected override fun bind(statement: SQLiteStatement, entity: RalteRen) {
        statement.bindLong(1, entity.id.toLong())
      }

      protected override fun createQuery(): String = "DELETE FROM `RalteRen` WHERE `id` = ?"
    }
  }

  /**
   * Removes each passed row by its id through the delete adapter, all in one transaction; ids with
   * no matching row are skipped without error, and an empty vararg does nothing.
   */
  public override suspend fun insertAll(vararg miraTro: RalteRen) {
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfRalteRen.handleMultiple(_connection, miraTro)
    }
  }

  /**
   * Clears the whole table in one transaction; the empty lambda binds nothing because the
   * statement has no placeholders.
   */
  public override suspend fun deleteAll() {
    write("delete from ralteren") {}
  }

  /**
   * Deletes the single row whose primary key equals id; when there is no match, the table is left
   * unchanged.
   */
  public override suspend fun loadByRoundId(id: Int) {
    write("delete from ralteren where id = ?") { it.bindLong(1, id.toLong()) }
  }

  /**
   * Reads every row as a plain RalteRen without disc data. The second performSuspending argument
   * marks the call read-only and the third runs it outside a transaction. With no ORDER BY, the
   * row order is whatever SQLite returns.
   */
  public override suspend fun clearAll(): List<RalteRen> {
    val _sql: String = "select * from ralteren"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name once per query, so a missing column makes
        // getColumnIndexOrThrow fail before any row is read instead of partway through the loop.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfDiscId: Int = getColumnIndexOrThrow(_stmt, "discId")
        val _columnIndexOfThrownDate: Int = getColumnIndexOrThrow(_stmt, "thrownDate")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfStartLatLng: Int = getColumnIndexOrThrow(_stmt, "startLatLng")
        val _columnIndexOfEndLatLng: Int = getColumnIndexOrThrow(_stmt, "endLatLng")
        val _columnIndexOfThrowType: Int = getColumnIndexOrThrow(_stmt, "throwType")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        val _result: MutableList<RalteRen> = ArrayList<RalteRen>()
        while (_stmt.step()) {
          // Ids are read as 64-bit values and narrowed to Int, matching the Int id that the
          // adapters bind on write.
          val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpParseId: String?
          if (_stmt.isNull(_columnIndexOfParseId)) {
            _tmpParseId = null
          } else {
            _tmpParseId = _stmt.getText(_columnIndexOfParseId)
          }
          val _tmpDiscId: Int = _stmt.getLong(_columnIndexOfDiscId).toInt()
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfThrownDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfThrownDate)
          }
          // A NULL column gives a null Long, which longToDate turns into the entity's nullable
          // date.
          val _tmpThrownDate: Date? = __commonConverters.longToDate(_tmp)
          val _tmpDistance: Double = _stmt.getDouble(_columnIndexOfDistance)
          val _tmp_1: String = _stmt.getText(_columnIndexOfStartLatLng)
          // Stored JSON that the converter cannot turn into a LatLng aborts the whole read with
          // IllegalStateException, because the entity requires both coordinates.
          val _tmpStartLatLng: LatLng = __commonConverters.jsonToLatLng(_tmp_1)
              ?: error("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          val _tmp_2: String = _stmt.getText(_columnIndexOfEndLatLng)
          val _tmpEndLatLng: LatLng = __commonConverters.jsonToLatLng(_tmp_2)
              ?: error("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          val _tmpThrowType: RalteRen.ThrowType?
          if (_stmt.isNull(_columnIndexOfThrowType)) {
            _tmpThrowType = null
          } else {
            // Text that is not one of the five known names makes throwTypeFromName throw
            // IllegalArgumentException, which fails the read.
            _tmpThrowType = throwTypeFromName(_stmt.getText(_columnIndexOfThrowType))
          }
          val _tmpIsDirty: Boolean = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
          _result.add(RalteRen(_tmpId, _tmpParseId, _tmpDiscId, _tmpThrownDate, _tmpDistance,
              _tmpStartLatLng, _tmpEndLatLng, _tmpThrowType, _tmpIsDirty))
        }
        // An empty table gives an empty list, never null.
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a converter throws partway
        // through a row.
        _stmt.close()
      }
    }
  }

  /**
   * Reuses the wrapper flow and keeps only the RalteRen part. It therefore keeps the distance
   * ordering, and it still re-emits when Disc or DiscManufacturer changes even though that data is
   * discarded.
   */
  public override fun observeAll(): Flow<List<RalteRen>> = observeAllWithDiscs().map { it.map(RalteRenDataWrapper::ralteRen) }

  /**
   * Pairs every row with its disc wrapper. The true argument to createFlow runs each query inside
   * a transaction, so both passes and the nested disc, throw and manufacturer loads read the same
   * database state.
   */
  public fun observeAllWithDiscs(): Flow<List<RalteRenDataWrapper>> {
    val _sql: String = "select * from ralteren order by distance desc"
    // The flow re-runs whenever RalteRen, Disc or DiscManufacturer changes, since each result
    // embeds a disc and its manufacturer. Rows come out longest distance first.
    return createFlow(__db, true, arrayOf<String>("RalteRen", "DiscManufacturer", "Disc", "ralteren")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfDiscId: Int = getColumnIndexOrThrow(_stmt, "discId")
        val _columnIndexOfThrownDate: Int = getColumnIndexOrThrow(_stmt, "thrownDate")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfStartLatLng: Int = getColumnIndexOrThrow(_stmt, "startLatLng")
        val _columnIndexOfEndLatLng: Int = getColumnIndexOrThrow(_stmt, "endLatLng")
        val _columnIndexOfThrowType: Int = getColumnIndexOrThrow(_stmt, "throwType")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        // Keys are disc ids and values start as null until loadDiscWrappers fills them, so several
        // throws of one disc share a single lookup; for example, discIds 4, 4, 9 give two keys.
        val _collectionDisc: LongSparseArray<DiscDataWrapper?> = LongSparseArray<DiscDataWrapper?>()
        while (_stmt.step()) {
          val _tmpKey: Long = _stmt.getLong(_columnIndexOfDiscId)
          _collectionDisc.put(_tmpKey, null)
        }
        // reset rewinds the statement so the second loop sees the same rows again, this time with
        // the discs already loaded.
        _stmt.reset()
        // Runs on the same connection, inside the flow's transaction.
        loadDiscWrappers(_connection, _collectionDisc)
        val _result: MutableList<RalteRenDataWrapper> = ArrayList<RalteRenDataWrapper>()
        while (_stmt.step()) {
          val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpParseId: String?
          if (_stmt.isNull(_columnIndexOfParseId)) {
            _tmpParseId = null
          } else {
            _tmpParseId = _stmt.getText(_columnIndexOfParseId)
          }
          val _tmpDiscId: Int = _stmt.getLong(_columnIndexOfDiscId).toInt()
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfThrownDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfThrownDate)
          }
          val _tmpThrownDate: Date? = __commonConverters.longToDate(_tmp)
          val _tmpDistance: Double = _stmt.getDouble(_columnIndexOfDistance)
          val _tmp_1: String = _stmt.getText(_columnIndexOfStartLatLng)
          val _tmpStartLatLng: LatLng = __commonConverters.jsonToLatLng(_tmp_1)
              ?: error("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          val _tmp_2: String = _stmt.getText(_columnIndexOfEndLatLng)
          val _tmpEndLatLng: LatLng = __commonConverters.jsonToLatLng(_tmp_2)
              ?: error("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          val _tmpThrowType: RalteRen.ThrowType?
          if (_stmt.isNull(_columnIndexOfThrowType)) {
            _tmpThrowType = null
          } else {
            _tmpThrowType = throwTypeFromName(_stmt.getText(_columnIndexOfThrowType))
          }
          val _tmpIsDirty: Boolean = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
          val _ralteRen: RalteRen = RalteRen(_tmpId, _tmpParseId, _tmpDiscId, _tmpThrownDate,
              _tmpDistance, _tmpStartLatLng, _tmpEndLatLng, _tmpThrowType, _tmpIsDirty)
          // The disc stays null when no Disc row has this discId, because the placeholder from the
          // first pass is never replaced.
          val _tmpDisc: DiscDataWrapper? = _collectionDisc.get(_stmt.getLong(_columnIndexOfDiscId))
          _result.add(RalteRenDataWrapper(_ralteRen, _tmpDisc))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads every row whose discid equals the argument. performBlocking runs the query on the
   * calling thread and returns only when it has finished.
   */
  public override fun listByRoundId(discId: Int): List<RalteRen> {
    val _sql: String = "select * from ralteren where discid = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binding before the index lookup causes no problem, because column names come from the
        // prepared statement and not from the rows.
        _stmt.bindLong(1, discId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfDiscId: Int = getColumnIndexOrThrow(_stmt, "discId")
        val _columnIndexOfThrownDate: Int = getColumnIndexOrThrow(_stmt, "thrownDate")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfStartLatLng: Int = getColumnIndexOrThrow(_stmt, "startLatLng")
        val _columnIndexOfEndLatLng: Int = getColumnIndexOrThrow(_stmt, "endLatLng")
        val _columnIndexOfThrowType: Int = getColumnIndexOrThrow(_stmt, "throwType")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        // With no ORDER BY, the list order is whatever SQLite returns.
        val _result: MutableList<RalteRen> = ArrayList<RalteRen>()
        while (_stmt.step()) {
          val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpParseId: String?
          if (_stmt.isNull(_columnIndexOfParseId)) {
            _tmpParseId = null
          } else {
            _tmpParseId = _stmt.getText(_columnIndexOfParseId)
          }
          val _tmpDiscId: Int = _stmt.getLong(_columnIndexOfDiscId).toInt()
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfThrownDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfThrownDate)
          }
          val _tmpThrownDate: Date? = __commonConverters.longToDate(_tmp)
          val _tmpDistance: Double = _stmt.getDouble(_columnIndexOfDistance)
          val _tmp_1: String = _stmt.getText(_columnIndexOfStartLatLng)
          val _tmpStartLatLng: LatLng = __commonConverters.jsonToLatLng(_tmp_1)
              ?: error("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          val _tmp_2: String = _stmt.getText(_columnIndexOfEndLatLng)
          val _tmpEndLatLng: LatLng = __commonConverters.jsonToLatLng(_tmp_2)
              ?: error("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          val _tmpThrowType: RalteRen.ThrowType?
          if (_stmt.isNull(_columnIndexOfThrowType)) {
            _tmpThrowType = null
          } else {
            _tmpThrowType = throwTypeFromName(_stmt.getText(_columnIndexOfThrowType))
          }
          val _tmpIsDirty: Boolean = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
          _result.add(RalteRen(_tmpId, _tmpParseId, _tmpDiscId, _tmpThrownDate, _tmpDistance,
              _tmpStartLatLng, _tmpEndLatLng, _tmpThrowType, _tmpIsDirty))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up a row by parseId. A null argument binds SQL NULL, and parseId = NULL is never true in
   * SQL, so a null argument always yields null, even when rows with a NULL parseId exist.
   */
  public override fun findByUuid(ralteRenId: String?): RalteRen? {
    val _sql: String = "select * from ralteren where parseId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (ralteRenId == null) _stmt.bindNull(1) else _stmt.bindText(1, ralteRenId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfDiscId: Int = getColumnIndexOrThrow(_stmt, "discId")
        val _columnIndexOfThrownDate: Int = getColumnIndexOrThrow(_stmt, "thrownDate")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfStartLatLng: Int = getColumnIndexOrThrow(_stmt, "startLatLng")
        val _columnIndexOfEndLatLng: Int = getColumnIndexOrThrow(_stmt, "endLatLng")
        val _columnIndexOfThrowType: Int = getColumnIndexOrThrow(_stmt, "throwType")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        // Only the first row is read; any further rows with the same parseId are ignored, and no
        // row gives null.
        val _result: RalteRen?
        if (_stmt.step()) {
          val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpParseId: String?
          if (_stmt.isNull(_columnIndexOfParseId)) {
            _tmpParseId = null
          } else {
            _tmpParseId = _stmt.getText(_columnIndexOfParseId)
          }
          val _tmpDiscId: Int = _stmt.getLong(_columnIndexOfDiscId).toInt()
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfThrownDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfThrownDate)
          }
          val _tmpThrownDate: Date? = __commonConverters.longToDate(_tmp)
          val _tmpDistance: Double = _stmt.getDouble(_columnIndexOfDistance)
          val _tmp_1: String = _stmt.getText(_columnIndexOfStartLatLng)
          val _tmpStartLatLng: LatLng = __commonConverters.jsonToLatLng(_tmp_1)
              ?: error("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          val _tmp_2: String = _stmt.getText(_columnIndexOfEndLatLng)
          val _tmpEndLatLng: LatLng = __commonConverters.jsonToLatLng(_tmp_2)
              ?: error("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          val _tmpThrowType: RalteRen.ThrowType?
          if (_stmt.isNull(_columnIndexOfThrowType)) {
            _tmpThrowType = null
          } else {
            _tmpThrowType = throwTypeFromName(_stmt.getText(_columnIndexOfThrowType))
          }
          val _tmpIsDirty: Boolean = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
          _result = RalteRen(_tmpId, _tmpParseId, _tmpDiscId, _tmpThrownDate, _tmpDistance,
              _tmpStartLatLng, _tmpEndLatLng, _tmpThrowType, _tmpIsDirty)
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
   * Returns rows that are flagged dirty and also have a parseId; rows without a parseId are what
   * countThrows returns instead.
   */
  public override suspend fun getAllThrows(): List<RalteRen> {
    val _sql: String = "select * from ralteren where isDirty = 1 and parseId is not null"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfDiscId: Int = getColumnIndexOrThrow(_stmt, "discId")
        val _columnIndexOfThrownDate: Int = getColumnIndexOrThrow(_stmt, "thrownDate")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfStartLatLng: Int = getColumnIndexOrThrow(_stmt, "startLatLng")
        val _columnIndexOfEndLatLng: Int = getColumnIndexOrThrow(_stmt, "endLatLng")
        val _columnIndexOfThrowType: Int = getColumnIndexOrThrow(_stmt, "throwType")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        val _result: MutableList<RalteRen> = ArrayList<RalteRen>()
        while (_stmt.step()) {
          val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpParseId: String?
          if (_stmt.isNull(_columnIndexOfParseId)) {
            _tmpParseId = null
          } else {
            _tmpParseId = _stmt.getText(_columnIndexOfParseId)
          }
          val _tmpDiscId: Int = _stmt.getLong(_columnIndexOfDiscId).toInt()
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfThrownDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfThrownDate)
          }
          val _tmpThrownDate: Date? = __commonConverters.longToDate(_tmp)
          val _tmpDistance: Double = _stmt.getDouble(_columnIndexOfDistance)
          val _tmp_1: String = _stmt.getText(_columnIndexOfStartLatLng)
          val _tmpStartLatLng: LatLng = __commonConverters.jsonToLatLng(_tmp_1)
              ?: error("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          val _tmp_2: String = _stmt.getText(_columnIndexOfEndLatLng)
          val _tmpEndLatLng: LatLng = __commonConverters.jsonToLatLng(_tmp_2)
              ?: error("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          val _tmpThrowType: RalteRen.ThrowType?
          if (_stmt.isNull(_columnIndexOfThrowType)) {
            _tmpThrowType = null
          } else {
            _tmpThrowType = throwTypeFromName(_stmt.getText(_columnIndexOfThrowType))
          }
          val _tmpIsDirty: Boolean = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
          _result.add(RalteRen(_tmpId, _tmpParseId, _tmpDiscId, _tmpThrownDate, _tmpDistance,
              _tmpStartLatLng, _tmpEndLatLng, _tmpThrowType, _tmpIsDirty))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads the row whose primary key equals ralteRenId, or null when there is none, as a read-only
   * call outside a transaction.
   */
  public override suspend fun deleteByRoundId(ralteRenId: Int): RalteRen? {
    val _sql: String = "select * from ralteren where id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, ralteRenId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfDiscId: Int = getColumnIndexOrThrow(_stmt, "discId")
        val _columnIndexOfThrownDate: Int = getColumnIndexOrThrow(_stmt, "thrownDate")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfStartLatLng: Int = getColumnIndexOrThrow(_stmt, "startLatLng")
        val _columnIndexOfEndLatLng: Int = getColumnIndexOrThrow(_stmt, "endLatLng")
        val _columnIndexOfThrowType: Int = getColumnIndexOrThrow(_stmt, "throwType")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        // The primary key match allows at most one row, so a single step decides between the
        // entity and null.
        val _result: RalteRen?
        if (_stmt.step()) {
          val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpParseId: String?
          if (_stmt.isNull(_columnIndexOfParseId)) {
            _tmpParseId = null
          } else {
            _tmpParseId = _stmt.getText(_columnIndexOfParseId)
          }
          val _tmpDiscId: Int = _stmt.getLong(_columnIndexOfDiscId).toInt()
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfThrownDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfThrownDate)
          }
          val _tmpThrownDate: Date? = __commonConverters.longToDate(_tmp)
          val _tmpDistance: Double = _stmt.getDouble(_columnIndexOfDistance)
          val _tmp_1: String = _stmt.getText(_columnIndexOfStartLatLng)
          val _tmpStartLatLng: LatLng = __commonConverters.jsonToLatLng(_tmp_1)
              ?: error("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          val _tmp_2: String = _stmt.getText(_columnIndexOfEndLatLng)
          val _tmpEndLatLng: LatLng = __commonConverters.jsonToLatLng(_tmp_2)
              ?: error("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          val _tmpThrowType: RalteRen.ThrowType?
          if (_stmt.isNull(_columnIndexOfThrowType)) {
            _tmpThrowType = null
          } else {
            _tmpThrowType = throwTypeFromName(_stmt.getText(_columnIndexOfThrowType))
          }
          val _tmpIsDirty: Boolean = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
          _result = RalteRen(_tmpId, _tmpParseId, _tmpDiscId, _tmpThrownDate, _tmpDistance,
              _tmpStartLatLng, _tmpEndLatLng, _tmpThrowType, _tmpIsDirty)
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
   * Turns the single-row flow into a list of zero or one element; a null from
   * observeDataWrapperById becomes an empty list.
   */
  public override fun observeByRoundId(roundId: Int): Flow<List<RalteRen>> = observeDataWrapperById(roundId).map { listOfNotNull(it?.ralteRen) }

  /**
   * Same result as clearAll: every row, with no guaranteed order.
   */
  public override suspend fun getLatest(): List<RalteRen> = clearAll()

  /**
   * Picks the row with the latest thrownDate and treats a null date as the epoch. For example,
   * dates of null, 1000 ms and 500 ms choose the 1000 ms row. On a tie the first row found wins,
   * an empty table gives null, and the whole table is loaded to work this out.
   */
  public override suspend fun getCount(): RalteRen? = clearAll().maxByOrNull { it.thrownDate ?: Date(0) }

  /**
   * Flow of one wrapper for the row with this id, or null when there is no such row; it uses the
   * same two-pass disc loading as observeAllWithDiscs and watches the same tables.
   */
  public fun observeDataWrapperById(id: Int): Flow<RalteRenDataWrapper?> {
    val _sql: String = "select * from ralteren where id = ?"
    return createFlow(__db, true, arrayOf<String>("RalteRen", "DiscManufacturer", "Disc", "ralteren")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfDiscId: Int = getColumnIndexOrThrow(_stmt, "discId")
        val _columnIndexOfThrownDate: Int = getColumnIndexOrThrow(_stmt, "thrownDate")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfStartLatLng: Int = getColumnIndexOrThrow(_stmt, "startLatLng")
        val _columnIndexOfEndLatLng: Int = getColumnIndexOrThrow(_stmt, "endLatLng")
        val _columnIndexOfThrowType: Int = getColumnIndexOrThrow(_stmt, "throwType")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        val _collectionDisc: LongSparseArray<DiscDataWrapper?> = LongSparseArray<DiscDataWrapper?>()
        // The first pass steps through every matching row, though only the first is used below.
        while (_stmt.step()) {
          val _tmpKey: Long = _stmt.getLong(_columnIndexOfDiscId)
          _collectionDisc.put(_tmpKey, null)
        }
        _stmt.reset()
        loadDiscWrappers(_connection, _collectionDisc)
        // After the reset, only the first row becomes the result.
        val _result: RalteRenDataWrapper?
        if (_stmt.step()) {
          val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpParseId: String?
          if (_stmt.isNull(_columnIndexOfParseId)) {
            _tmpParseId = null
          } else {
            _tmpParseId = _stmt.getText(_columnIndexOfParseId)
          }
          val _tmpDiscId: Int = _stmt.getLong(_columnIndexOfDiscId).toInt()
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfThrownDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfThrownDate)
          }
          val _tmpThrownDate: Date? = __commonConverters.longToDate(_tmp)
          val _tmpDistance: Double = _stmt.getDouble(_columnIndexOfDistance)
          val _tmp_1: String = _stmt.getText(_columnIndexOfStartLatLng)
          val _tmpStartLatLng: LatLng = __commonConverters.jsonToLatLng(_tmp_1)
              ?: error("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          val _tmp_2: String = _stmt.getText(_columnIndexOfEndLatLng)
          val _tmpEndLatLng: LatLng = __commonConverters.jsonToLatLng(_tmp_2)
              ?: error("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          val _tmpThrowType: RalteRen.ThrowType?
          if (_stmt.isNull(_columnIndexOfThrowType)) {
            _tmpThrowType = null
          } else {
            _tmpThrowType = throwTypeFromName(_stmt.getText(_columnIndexOfThrowType))
          }
          val _tmpIsDirty: Boolean = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
          val _ralteRen: RalteRen = RalteRen(_tmpId, _tmpParseId, _tmpDiscId, _tmpThrownDate,
              _tmpDistance, _tmpStartLatLng, _tmpEndLatLng, _tmpThrowType, _tmpIsDirty)
          // Null when the Disc row for this discId is missing.
          val _tmpDisc: DiscDataWrapper? = _collectionDisc.get(_stmt.getLong(_columnIndexOfDiscId))
          _result = RalteRenDataWrapper(_ralteRen, _tmpDisc)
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
   * Returns rows that have no parseId yet, whatever their isDirty flag is.
   */
  public override suspend fun countThrows(): List<RalteRen> {
    val _sql: String = "select * from ralteren where parseId is null"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfDiscId: Int = getColumnIndexOrThrow(_stmt, "discId")
        val _columnIndexOfThrownDate: Int = getColumnIndexOrThrow(_stmt, "thrownDate")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfStartLatLng: Int = getColumnIndexOrThrow(_stmt, "startLatLng")
        val _columnIndexOfEndLatLng: Int = getColumnIndexOrThrow(_stmt, "endLatLng")
        val _columnIndexOfThrowType: Int = getColumnIndexOrThrow(_stmt, "throwType")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        val _result: MutableList<RalteRen> = ArrayList<RalteRen>()
        while (_stmt.step()) {
          val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpParseId: String?
          if (_stmt.isNull(_columnIndexOfParseId)) {
            _tmpParseId = null
          } else {
            _tmpParseId = _stmt.getText(_columnIndexOfParseId)
          }
          val _tmpDiscId: Int = _stmt.getLong(_columnIndexOfDiscId).toInt()
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfThrownDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfThrownDate)
          }
          val _tmpThrownDate: Date? = __commonConverters.longToDate(_tmp)
          val _tmpDistance: Double = _stmt.getDouble(_columnIndexOfDistance)
          val _tmp_1: String = _stmt.getText(_columnIndexOfStartLatLng)
          val _tmpStartLatLng: LatLng = __commonConverters.jsonToLatLng(_tmp_1)
              ?: error("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          val _tmp_2: String = _stmt.getText(_columnIndexOfEndLatLng)
          val _tmpEndLatLng: LatLng = __commonConverters.jsonToLatLng(_tmp_2)
              ?: error("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          val _tmpThrowType: RalteRen.ThrowType?
          if (_stmt.isNull(_columnIndexOfThrowType)) {
            _tmpThrowType = null
          } else {
            _tmpThrowType = throwTypeFromName(_stmt.getText(_columnIndexOfThrowType))
          }
          val _tmpIsDirty: Boolean = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
          _result.add(RalteRen(_tmpId, _tmpParseId, _tmpDiscId, _tmpThrownDate, _tmpDistance,
              _tmpStartLatLng, _tmpEndLatLng, _tmpThrowType, _tmpIsDirty))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * count returns a Long and toInt narrows it; this only matters past Int.MAX_VALUE rows.
   */
  public suspend fun countAll(): Int = count("select count(*) from ralteren").toInt()

  // The same pending rule as the disc count: no parseId, or flagged dirty.
  public suspend fun countPending(): Long = count("select count(*) from ralteren where parseId is null or isDirty = 1")

  /**
   * Clears the dirty flag of one row, found by primary key. 0L goes in through a placeholder like
   * the id, and a missing id changes nothing.
   */
  public override suspend fun findById(id: Int) {
    write("update ralteren set isDirty = ? where id = ?") { it.bindLong(1, 0L); it.bindLong(2, id.toLong()) }
  }

  /**
   * Stores newParseId on the row with this primary key; every other column, including isDirty, is
   * left as it is.
   */
  public override suspend fun updateByIdAndType(id: Int, newParseId: String) {
    write("update ralteren set parseId = ? where id = ?") { it.bindText(1, newParseId); it.bindLong(2, id.toLong()) }
  }

  /**
   * Writes every column of ralteRen over the row with the same id, in a blocking transaction; if
   * no row has that id, nothing changes.
   */
  public override fun deleteThrow(ralteRen: RalteRen) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfRalteRen.handle(_connection, ralteRen)
    }
  }

  /**
   * Inserts the entity or, on a uniqueness conflict, updates it, in one blocking transaction, and
   * returns the id reported by upsertAndReturnId.
   */
  public override fun insertThrow(ralteRen: RalteRen): Long = performBlocking(__db, false, true) { _connection ->
    __upsertAdapterOfRalteRen.upsertAndReturnId(_connection, ralteRen)
  }

  /**
   * Shared runner for the one-statement writes above. It prepares _sql, lets bind fill the
   * placeholders and steps once, all inside a writable transaction. bind must set every
   * placeholder, because SQLite treats unbound ones as NULL.
   */
  private suspend fun write(_sql: String, bind: (SQLiteStatement) -> Unit) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        bind(_stmt)
        // One step is enough for UPDATE and DELETE; the result is not checked, so zero affected
        // rows does not count as an error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs a single-value query read-only and returns column 0 of the first row.
   */
  private suspend fun count(_sql: String): Long = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // A count(*) query always returns exactly one row, so the 0L branch only covers queries that
      // return no rows.
      if (_stmt.step()) _stmt.getLong(0) else 0L
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills _map, keyed by disc id, with a DiscDataWrapper for each existing Disc row; keys with no
   * Disc row keep their null value. Each wrapper gets all throws of its disc and its manufacturer,
   * which the two helpers below load on the same connection.
   */
  internal fun loadDiscWrappers(_connection: SQLiteConnection, _map: LongSparseArray<DiscDataWrapper?>) {
    // With no keys, no query is built.
    if (_map.isEmpty()) return
    // Too many keys for one statement: fetch in chunks.
    if (_map.size() > 999) {
      // The helper splits the keys into chunks of at most 999, calls this method for each chunk,
      // and copies the filled values back into _map afterwards, since false marks the values as
      // single objects and not shared lists.
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        loadDiscWrappers(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`parseId`,`name`,`imagePath`,`note`,`plastic`,`fade`,`turn`,`glide`,`speed`,`weight`,`inBag`,`type`,`color`,`discManufacturerId`,`isDirty` FROM `Disc` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    // appendPlaceholders writes one ? per key separated by commas; for example, three keys give
    // (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite parameters are 1-based, so the key at map index i goes to parameter i + 1.
    var _argIndex: Int = 1
    for (i in 0 until _inputSize) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      // Without an id column in the result, no row can be matched back to a key, so the method
      // returns and every value stays null.
      val _stmtCursorIndex: Int = getColumnIndex(_stmt, "id")
      if (_stmtCursorIndex == -1) {
        return
      }
      // These fixed indexes follow the column order of the SELECT built above, so any change to
      // that list means renumbering them.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfParseId: Int = 1
      val _columnIndexOfName: Int = 2
      val _columnIndexOfImagePath: Int = 3
      val _columnIndexOfNote: Int = 4
      val _columnIndexOfPlastic: Int = 5
      val _columnIndexOfFade: Int = 6
      val _columnIndexOfTurn: Int = 7
      val _columnIndexOfGlide: Int = 8
      val _columnIndexOfSpeed: Int = 9
      val _columnIndexOfWeight: Int = 10
      val _columnIndexOfInBag: Int = 11
      val _columnIndexOfType: Int = 12
      val _columnIndexOfColor: Int = 13
      val _columnIndexOfDiscManufacturerId: Int = 14
      val _columnIndexOfIsDirty: Int = 15
      // Every disc id returned gets an empty list here; this is what makes the checkNotNull
      // further down hold.
      val _collectionThrows: LongSparseArray<MutableList<RalteRen>> = LongSparseArray<MutableList<RalteRen>>()
      // Manufacturer parseIds to fetch; a disc with a NULL manufacturer id adds nothing, and
      // repeated ids collapse to one key.
      val _collectionDisc_2: ArrayMap<String, DiscManufacturer?> = ArrayMap<String, DiscManufacturer?>()
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
        // The containsKey check keeps the first list if the same id appears twice, so no throws
        // are lost.
        if (!_collectionThrows.containsKey(_tmpKey)) {
          _collectionThrows.put(_tmpKey, ArrayList<RalteRen>())
        }
        val _tmpKey_1: String?
        if (_stmt.isNull(_columnIndexOfDiscManufacturerId)) {
          _tmpKey_1 = null
        } else {
          _tmpKey_1 = _stmt.getText(_columnIndexOfDiscManufacturerId)
        }
        if (_tmpKey_1 != null) {
          _collectionDisc_2.put(_tmpKey_1, null)
        }
      }
      // Rewind so the second loop can build the discs after both related maps are filled.
      _stmt.reset()
      // Each load fills only its own map, so their order relative to each other does not affect
      // the result.
      loadThrowsByDisc(_connection, _collectionThrows)
      loadManufacturers(_connection, _collectionDisc_2)
      while (_stmt.step()) {
        // _stmtCursorIndex and _columnIndexOfId both point at the same id column.
        val _tmpKey_2: Long = _stmt.getLong(_stmtCursorIndex)
        // Wrappers are stored only for keys the caller asked for.
        if (_map.containsKey(_tmpKey_2)) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpParseId: String?
          if (_stmt.isNull(_columnIndexOfParseId)) {
            _tmpParseId = null
          } else {
            _tmpParseId = _stmt.getText(_columnIndexOfParseId)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpImagePath: String?
          if (_stmt.isNull(_columnIndexOfImagePath)) {
            _tmpImagePath = null
          } else {
            _tmpImagePath = _stmt.getText(_columnIndexOfImagePath)
          }
          val _tmpNote: String?
          if (_stmt.isNull(_columnIndexOfNote)) {
            _tmpNote = null
          } else {
            _tmpNote = _stmt.getText(_columnIndexOfNote)
          }
          val _tmpPlastic: String?
          if (_stmt.isNull(_columnIndexOfPlastic)) {
            _tmpPlastic = null
          } else {
            _tmpPlastic = _stmt.getText(_columnIndexOfPlastic)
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
          // inBag is stored as an integer, and any nonzero value reads as true.
          _tmp = _stmt.getLong(_columnIndexOfInBag).toInt()
          _tmpInBag = _tmp != 0
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpColor: Int
          _tmpColor = _stmt.getLong(_columnIndexOfColor).toInt()
          val _tmpDiscManufacturerId: String?
          if (_stmt.isNull(_columnIndexOfDiscManufacturerId)) {
            _tmpDiscManufacturerId = null
          } else {
            _tmpDiscManufacturerId = _stmt.getText(_columnIndexOfDiscManufacturerId)
          }
          val _tmpIsDirty: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsDirty).toInt()
          _tmpIsDirty = _tmp_1 != 0
          val _tmpDisc: Disc = Disc(_tmpId, _tmpParseId, _tmpName, _tmpImagePath, _tmpNote,
              _tmpPlastic, _tmpFade, _tmpTurn, _tmpGlide, _tmpSpeed, _tmpWeight, _tmpInBag, _tmpType,
              _tmpColor, _tmpDiscManufacturerId, _tmpIsDirty)
          // Throws for this disc, possibly none; this is the same list object held in
          // _collectionThrows, not a copy.
          val _tmpThrowsCollection: MutableList<RalteRen>? =
              _collectionThrows.get(_stmt.getLong(_columnIndexOfId))
          // This holds because the first pass put a list under every disc id the statement
          // returns.
          checkNotNull(_tmpThrowsCollection)
          val _tmpThrows: MutableList<RalteRen> = _tmpThrowsCollection
          val _tmpDiscManufacturerId_1: String?
          if (_stmt.isNull(_columnIndexOfDiscManufacturerId)) {
            _tmpDiscManufacturerId_1 = null
          } else {
            _tmpDiscManufacturerId_1 = _stmt.getText(_columnIndexOfDiscManufacturerId)
          }
          val _tmpDiscManufacturerId_2: DiscManufacturer?
          if (_tmpDiscManufacturerId_1 != null) {
            // Null when the manufacturer id points at no DiscManufacturer row, or when
            // loadManufacturers returned early.
            _tmpDiscManufacturerId_2 = _collectionDisc_2.get(_tmpDiscManufacturerId_1)
          } else {
            _tmpDiscManufacturerId_2 = null
          }
          val _item: DiscDataWrapper = DiscDataWrapper(_tmpDisc, _tmpThrows, _tmpDiscManufacturerId_2)
          // Replaces the null placeholder for this key, which is the value the callers read back.
          _map.put(_tmpKey_2, _item)
        }
      }
    } finally {
      // Closed in finally, including on the early return when the id column is missing.
      _stmt.close()
    }
  }

  /**
   * Fills _map, keyed by manufacturer parseId, with DiscManufacturer rows; keys with no match keep
   * null. It follows the same pattern as loadDiscWrappers, but with text keys in an ArrayMap.
   */
  internal fun loadManufacturers(_connection: SQLiteConnection, _map: ArrayMap<String, DiscManufacturer?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) return
    // Too many keys for one statement: fetch in chunks.
    if (_map.size > 999) {
      // Chunks of at most 999 keys; false means each chunk's results are copied back into _map
      // after its call.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        loadManufacturers(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parseId`,`name`,`sortIndex` FROM `DiscManufacturer` WHERE `parseId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in key-set iteration order; the only requirement is that the count matches
    // the placeholders, because rows are matched back by value.
    for (_item in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If parseId is missing from the result, the method returns with every value still null.
      val _columnIndexOfParseId: Int = getColumnIndex(_stmt, "parseId")
      if (_columnIndexOfParseId == -1) {
        return
      }
      val _columnIndexOfParseId_1: Int = 0
      val _columnIndexOfName: Int = 1
      val _columnIndexOfSortIndex: Int = 2
      while (_stmt.step()) {
        // _columnIndexOfParseId and _columnIndexOfParseId_1 both refer to the first selected
        // column.
        val _tmpKey: String = _stmt.getText(_columnIndexOfParseId)
        if (_map.containsKey(_tmpKey)) {
          val _tmpParseId: String
          _tmpParseId = _stmt.getText(_columnIndexOfParseId_1)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSortIndex: Int
          _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
          // The constructor takes sortIndex, parseId, name, which is not the SELECT order.
          val _item_1: DiscManufacturer = DiscManufacturer(_tmpSortIndex, _tmpParseId, _tmpName)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends each RalteRen row to the list in _map under its discId. The lists must already exist,
   * and rows for ids not in _map are skipped.
   */
  internal fun loadThrowsByDisc(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<RalteRen>>) {
    if (_map.isEmpty()) return
    // Too many keys for one statement: fetch in chunks.
    if (_map.size() > 999) {
      // true marks the values as lists: each chunk holds the same list objects, so rows added
      // there reach _map without a copy back.
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        loadThrowsByDisc(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // With no ORDER BY, each disc's throws come in whatever order SQLite returns them.
    _stringBuilder.append("SELECT `id`,`parseId`,`discId`,`thrownDate`,`distance`,`startLatLng`,`endLatLng`,`throwType`,`isDirty` FROM `RalteRen` WHERE `discId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _inputSize) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      // The discId column is used twice: here to choose the target list, and below at its fixed
      // index to fill the entity.
      val _columnIndexOfDiscId: Int = getColumnIndex(_stmt, "discId")
      if (_columnIndexOfDiscId == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfParseId: Int = 1
      val _columnIndexOfDiscId_1: Int = 2
      val _columnIndexOfThrownDate: Int = 3
      val _columnIndexOfDistance: Int = 4
      val _columnIndexOfStartLatLng: Int = 5
      val _columnIndexOfEndLatLng: Int = 6
      val _columnIndexOfThrowType: Int = 7
      val _columnIndexOfIsDirty: Int = 8
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfDiscId)
        // A null here means the row's disc was not requested, so the row is dropped.
        val _tmpThrowsCollection: MutableList<RalteRen>? = _map.get(_tmpKey)
        if (_tmpThrowsCollection != null) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpParseId: String?
          if (_stmt.isNull(_columnIndexOfParseId)) {
            _tmpParseId = null
          } else {
            _tmpParseId = _stmt.getText(_columnIndexOfParseId)
          }
          val _tmpDiscId: Int
          _tmpDiscId = _stmt.getLong(_columnIndexOfDiscId_1).toInt()
          val _tmpThrownDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfThrownDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfThrownDate)
          }
          _tmpThrownDate = __commonConverters.longToDate(_tmp)
          val _tmpDistance: Double
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfStartLatLng)
          // Same rule as the top-level reads: unparsable coordinates abort the whole nested load,
          // and with it the outer query.
          val _tmpStartLatLng: LatLng = __commonConverters.jsonToLatLng(_tmp_1)
              ?: error("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfEndLatLng)
          val _tmpEndLatLng: LatLng = __commonConverters.jsonToLatLng(_tmp_2)
              ?: error("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          val _tmpThrowType: RalteRen.ThrowType?
          if (_stmt.isNull(_columnIndexOfThrowType)) {
            _tmpThrowType = null
          } else {
            _tmpThrowType = throwTypeFromName(_stmt.getText(_columnIndexOfThrowType))
          }
          val _tmpIsDirty: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsDirty).toInt()
          _tmpIsDirty = _tmp_4 != 0
          val _item: RalteRen = RalteRen(_tmpId, _tmpParseId, _tmpDiscId, _tmpThrownDate,
              _tmpDistance, _tmpStartLatLng, _tmpEndLatLng, _tmpThrowType, _tmpIsDirty)
          // Adds to the list owned by the caller's map, so the rows reach DiscDataWrapper without
          // any return value.
          _tmpThrowsCollection.add(_item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Exhaustive when over the enum: a new ThrowType constant fails to compile here until it gets a
   * stored name, and throwTypeFromName must then accept the same text, or rows holding it will
   * fail to read.
   */
  private fun throwTypeName(_value: RalteRen.ThrowType): String = when (_value) {
    RalteRen.ThrowType.BACKHAND -> "BACKHAND"
    RalteRen.ThrowType.FOREHAND -> "FOREHAND"
    RalteRen.ThrowType.OVERHAND -> "OVERHAND"
    RalteRen.ThrowType.BACKHAND_ROLLER -> "BACKHAND_ROLLER"
    RalteRen.ThrowType.FOREHAND_ROLLER -> "FOREHAND_ROLLER"
  }

  /**
   * Inverse of throwTypeName. Matching is exact and case-sensitive, so text such as backhand
   * throws IllegalArgumentException.
   */
  private fun throwTypeFromName(_value: String): RalteRen.ThrowType = when (_value) {
    "BACKHAND" -> RalteRen.ThrowType.BACKHAND
    "FOREHAND" -> RalteRen.ThrowType.FOREHAND
    "OVERHAND" -> RalteRen.ThrowType.OVERHAND
    "BACKHAND_ROLLER" -> RalteRen.ThrowType.BACKHAND_ROLLER
    "FOREHAND_ROLLER" -> RalteRen.ThrowType.FOREHAND_ROLLER
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object
}
