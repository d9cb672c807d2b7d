/*
 * Implements DiscDao on Room. Three adapters built in init write Disc rows, and each query
 * prepares one SQLiteStatement, reads its columns into Disc objects and closes it in finally.
 * Queries that return DiscDataWrapper walk the disc rows twice: the first pass collects disc ids
 * and manufacturer parseIds, the two relationship fetchers fill those keys with RalteRen lists and
 * DiscManufacturer rows, and the second pass joins them into wrappers. These loads run inside a
 * transaction, so discs, throws and manufacturers come from one database state. Flow members rerun
 * the load after writes to disc, RalteRen or DiscManufacturer.
 */
package com.fenvilin.android.data.disc

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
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
import com.fenvilin.android.data.disc.manufactuer.DiscManufacturer
import com.fenvilin.android.data.disc.throwss.RalteRen
import com.fenvilin.android.data.room.converters.CommonConverters
import java.util.Date
import kotlinx.coroutines.flow.Flow

/**
 * Every query prepares its own statement inside the connection lambda and closes it in a finally
 * block. Across calls nothing is shared except __db, the converters and the three adapters.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class DiscDao_Impl(
  __db: RoomDatabase
) : DiscDao() {
  /**
   * Source of every connection. Each method passes it to performBlocking, performSuspending or
   * createFlow instead of holding a connection of its own.
   */
  private val __db: RoomDatabase

  /**
   * Used only while loading RalteRen rows, to turn the stored thrownDate and LatLng text back
   * into objects.
   */
  private val __commonConverters: CommonConverters = CommonConverters()

  /**
   * Writes a whole Disc row. insertDisc returns the row id this adapter reports.
   */
  private val __insertAdapterOfDisc: EntityInsertAdapter<Disc>

  /**
   * Deletes by id alone and ignores the other Disc fields.
   */
  private val __deleteAdapterOfDisc: EntityDeleteOrUpdateAdapter<Disc>

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private val __updateAdapterOfDisc: EntityDeleteOrUpdateAdapter<Disc>

  /**
   * The three adapters are built once here, so their SQL strings and bind orders stay fixed for
   * the life of this object.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfDisc = object : EntityInsertAdapter<Disc>() {
      // OR IGNORE skips a row that breaks a constraint instead of failing. nullif(?, 0) stores
      // NULL when the bound id is 0, so Disc(id = 0) is written with a NULL id while Disc(id = 7)
      // is written with 7.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `Disc` (`id`,`parseId`,`name`,`imagePath`,`note`,`plastic`,`fade`,`turn`,`glide`,`speed`,`weight`,`inBag`,`type`,`color`,`discManufacturerId`,`isDirty`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder numbers follow the column list in createQuery: 1 is id, 2 is parseId and so on
      // up to 16 for isDirty. Reordering either side shifts values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: Disc) {
        // id is always bound, even when it is 0; the nullif in the SQL is what turns 0 into NULL.
        statement.bindLong(1, entity.id.toLong())
        val _tmpParseId: String? = entity.parseId
        // Each nullable field gets bindNull when it is null, so the column stores SQL NULL rather
        // than a text or number.
        if (_tmpParseId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpParseId)
        }
        statement.bindText(3, entity.name)
        val _tmpImagePath: String? = entity.imagePath
        if (_tmpImagePath == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpImagePath)
        }
        val _tmpNote: String? = entity.note
        if (_tmpNote == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpNote)
        }
        val _tmpPlastic: String? = entity.plastic
        if (_tmpPlastic == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPlastic)
        }
        val _tmpFade: Double? = entity.fade
        if (_tmpFade == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpFade)
        }
        val _tmpTurn: Double? = entity.turn
        if (_tmpTurn == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpTurn)
        }
        val _tmpGlide: Double? = entity.glide
        if (_tmpGlide == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpGlide)
        }
        val _tmpSpeed: Double? = entity.speed
        if (_tmpSpeed == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpSpeed)
        }
        val _tmpWeight: Double? = entity.weight
        if (_tmpWeight == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpWeight)
        }
        // Booleans are stored as integers: inBag true binds 1 and false binds 0. The readers turn
        // any non-zero value back into true.
        val _tmp: Int = if (entity.inBag) 1 else 0
        statement.bindLong(12, _tmp.toLong())
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpType)
        }
        // color is an Int widened to Long for binding; the readers narrow it back with toInt().
        statement.bindLong(14, entity.color.toLong())
        val _tmpDiscManufacturerId: String? = entity.discManufacturerId
        if (_tmpDiscManufacturerId == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpDiscManufacturerId)
        }
        val _tmp_1: Int = if (entity.isDirty) 1 else 0
        statement.bindLong(16, _tmp_1.toLong())
      }
    }
    // Only the id slot is bound, so a Disc whose other fields are stale still deletes the row with
    // that id.
    this.__deleteAdapterOfDisc = object : EntityDeleteOrUpdateAdapter<Disc>() {
      protected override fun createQuery(): String = "DELETE FROM `Disc` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Disc) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfDisc = object : EntityDeleteOrUpdateAdapter<Disc>() {
      // OR ABORT makes a constraint violation throw and undo this statement. Slot 1 sets id to the
      // same value that slot 17 matches, so this update cannot move a row to a new id.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `Disc` SET `id` = ?,`parseId` = ?,`name` = ?,`imagePath` = ?,`note` = ?,`plastic` = ?,`fade` = ?,`turn` = ?,`glide` = ?,`speed` = ?,`weight` = ?,`inBag` = ?,`type` = ?,`color` = ?,`discManufacturerId` = ?,`isDirty` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Disc) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpParseId: String? = entity.parseId
        if (_tmpParseId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpParseId)
        }
        statement.bindText(3, entity.name)
        val _tmpImagePath: String? = entity.imagePath
        if (_tmpImagePath == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpImagePath)
        }
        val _tmpNote: String? = entity.note
        if (_tmpNote == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpNote)
        }
        val _tmpPlastic: String? = entity.plastic
        if (_tmpPlastic == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPlastic)
        }
        val _tmpFade: Double? = entity.fade
        if (_tmpFade == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpFade)
        }
        val _tmpTurn: Double? = entity.turn
        if (_tmpTurn == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpTurn)
        }
        val _tmpGlide: Double? = entity.glide
        if (_tmpGlide == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpGlide)
        }
        val _tmpSpeed: Double? = entity.speed
        if (_tmpSpeed == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpSpeed)
        }
        val _tmpWeight: Double? = entity.weight
        if (_tmpWeight == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpWeight)
        }
        val _tmp: Int = if (entity.inBag) 1 else 0
        statement.bindLong(12, _tmp.toLong())
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpType)
        }
        statement.bindLong(14, entity.color.toLong())
        val _tmpDiscManufacturerId: String? = entity.discManufacturerId
        if (_tmpDiscManufacturerId == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpDiscManufacturerId)
        }
        val _tmp_1: Int = if (entity.isDirty) 1 else 0
        statement.bindLong(16, _tmp_1.toLong())
        // Slot 17 is the WHERE key. An entity whose id matches no row updates nothing and raises
        // no error.
        statement.bindLong(17, entity.id.toLong())
      }
    }
  }

  /**
   * Emits the full disc list with throws and manufacturers. It emits again after any write to one
   * of the three tables listed below.
   */
  public override fun observeAllDiscs(): Flow<List<DiscDataWrapper>> {
    // SELECT * returns every disc column. The readers find each column by name, so the column
    // order in the table does not matter.
    val _sql: String = "SELECT * FROM disc"
    // true runs each load in a transaction. The array names the tables whose changes trigger a new
    // query, so a new throw or an edited manufacturer also refreshes the list.
    return createFlow(__db, true, arrayOf(
      "RalteRen",
      "DiscManufacturer",
      "disc")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try covers both passes and both fetches, so the statement is closed however the load
      // ends.
      try {
        // Column positions are looked up by name once per run. A missing column throws before any
        // row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
        val _columnIndexOfPlastic: Int = getColumnIndexOrThrow(_stmt, "plastic")
        val _columnIndexOfFade: Int = getColumnIndexOrThrow(_stmt, "fade")
        val _columnIndexOfTurn: Int = getColumnIndexOrThrow(_stmt, "turn")
        val _columnIndexOfGlide: Int = getColumnIndexOrThrow(_stmt, "glide")
        val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfInBag: Int = getColumnIndexOrThrow(_stmt, "inBag")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfDiscManufacturerId: Int = getColumnIndexOrThrow(_stmt, "discManufacturerId")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        // Keyed by disc id. Each value becomes the throw list handed to that disc's wrapper.
        val _collectionMiraTro: LongSparseArray<MutableList<RalteRen>> = LongSparseArray()
        // Keyed by manufacturer parseId. The values stay null as placeholders until the fetch
        // fills them.
        val _collectionDiscManufacturer: ArrayMap<String, DiscManufacturer?> = ArrayMap()
        // The first pass only gathers keys, so each relationship is loaded by one IN query instead
        // of one query per disc.
        while (_stmt.step()) {
          val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
          // containsKey keeps a single list per id, even if the same id appears twice.
          if (!_collectionMiraTro.containsKey(_tmpKey)) {
            _collectionMiraTro.put(_tmpKey, mutableListOf())
          }
          // A disc without a manufacturer adds no key and later gets a null manufacturer.
          val _tmpKey_1: String? = if (_stmt.isNull(_columnIndexOfDiscManufacturerId)) null else _stmt.getText(_columnIndexOfDiscManufacturerId)
          if (_tmpKey_1 != null) {
            // Discs that share a manufacturer share one key. For example, discs with keys m1, m1
            // and null leave a map holding only m1.
            _collectionDiscManufacturer.put(_tmpKey_1, null)
          }
        }
        // reset rewinds the statement so the second pass reads the same rows again. Bound values
        // stay in place.
        _stmt.reset()
        // Fills every list in _collectionMiraTro before any wrapper is built, because the wrappers
        // hold these same list objects.
        __fetchRelationshipRalteRenAscomFenvilinAndroidDataMiraTroRalteRen(_connection, _collectionMiraTro)
        // Replaces each null placeholder with the matching DiscManufacturer. Keys with no matching
        // row stay null.
        __fetchRelationshipDiscManufacturerAscomFenvilinAndroidDataDiscManufactuerDiscManufacturer(_connection, _collectionDiscManufacturer)
        val _result: MutableList<DiscDataWrapper> = mutableListOf()
        // The second pass builds one wrapper per row in the order SQLite returns them; the query
        // has no ORDER BY.
        while (_stmt.step()) {
          // Nullable columns are checked with isNull first. name, inBag, color and isDirty are
          // read without a check, matching their non-null Disc fields.
          val _tmpDisc: Disc = Disc(
            id = _stmt.getLong(_columnIndexOfId).toInt(),
            parseId = if (_stmt.isNull(_columnIndexOfParseId)) null else _stmt.getText(_columnIndexOfParseId),
            name = _stmt.getText(_columnIndexOfName),
            imagePath = if (_stmt.isNull(_columnIndexOfImagePath)) null else _stmt.getText(_columnIndexOfImagePath),
            note = if (_stmt.isNull(_columnIndexOfNote)) null else _stmt.getText(_columnIndexOfNote),
            plastic = if (_stmt.isNull(_columnIndexOfPlastic)) null else _stmt.getText(_columnIndexOfPlastic),
            fade = if (_stmt.isNull(_columnIndexOfFade)) null else _stmt.getDouble(_columnIndexOfFade),
            turn = if (_stmt.isNull(_columnIndexOfTurn)) null else _stmt.getDouble(_columnIndexOfTurn),
            glide = if (_stmt.isNull(_columnIndexOfGlide)) null else _stmt.getDouble(_columnIndexOfGlide),
            speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getDouble(_columnIndexOfSpeed),
            weight = if (_stmt.isNull(_columnIndexOfWeight)) null else _stmt.getDouble(_columnIndexOfWeight),
            inBag = _stmt.getLong(_columnIndexOfInBag).toInt() != 0,
            type = if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType),
            color = _stmt.getLong(_columnIndexOfColor).toInt(),
            discManufacturerId = if (_stmt.isNull(_columnIndexOfDiscManufacturerId)) null else _stmt.getText(_columnIndexOfDiscManufacturerId),
            isDirty = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0,
          )
          // The first pass put a list under every id, so this lookup finds one. The list is empty
          // when the disc has no throws.
          val _tmpMiraTroCollection: MutableList<RalteRen> = checkNotNull(_collectionMiraTro.get(_stmt.getLong(_columnIndexOfId)))
          val _tmpKey_2: String? = if (_stmt.isNull(_columnIndexOfDiscManufacturerId)) null else _stmt.getText(_columnIndexOfDiscManufacturerId)
          // A null key skips the map lookup. A key whose manufacturer row was not found also
          // yields null.
          val _tmpDiscManufacturer: DiscManufacturer? = if (_tmpKey_2 != null) _collectionDiscManufacturer.get(_tmpKey_2) else null
          _result.add(DiscDataWrapper(_tmpDisc, _tmpMiraTroCollection, _tmpDiscManufacturer))
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a converter or a column lookup
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Same two-pass load as observeAllDiscs, but it returns one snapshot instead of a Flow.
   */
  public override suspend fun getDiscsWithThrows(): List<DiscDataWrapper> {
    val _sql: String = "SELECT * FROM disc"
    // Read-only and inside a transaction, so the disc rows match the throws and manufacturers
    // fetched for them.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
        val _columnIndexOfPlastic: Int = getColumnIndexOrThrow(_stmt, "plastic")
        val _columnIndexOfFade: Int = getColumnIndexOrThrow(_stmt, "fade")
        val _columnIndexOfTurn: Int = getColumnIndexOrThrow(_stmt, "turn")
        val _columnIndexOfGlide: Int = getColumnIndexOrThrow(_stmt, "glide")
        val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfInBag: Int = getColumnIndexOrThrow(_stmt, "inBag")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfDiscManufacturerId: Int = getColumnIndexOrThrow(_stmt, "discManufacturerId")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        val _collectionMiraTro: LongSparseArray<MutableList<RalteRen>> = LongSparseArray()
        val _collectionDiscManufacturer: ArrayMap<String, DiscManufacturer?> = ArrayMap()
        while (_stmt.step()) {
          val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionMiraTro.containsKey(_tmpKey)) {
            _collectionMiraTro.put(_tmpKey, mutableListOf())
          }
          val _tmpKey_1: String? = if (_stmt.isNull(_columnIndexOfDiscManufacturerId)) null else _stmt.getText(_columnIndexOfDiscManufacturerId)
          if (_tmpKey_1 != null) {
            _collectionDiscManufacturer.put(_tmpKey_1, null)
          }
        }
        // Rewinds for the second pass over the same rows.
        _stmt.reset()
        // Both fetches only read the key maps filled above, and both must finish before the second
        // pass builds wrappers.
        __fetchRelationshipRalteRenAscomFenvilinAndroidDataMiraTroRalteRen(_connection, _collectionMiraTro)
        __fetchRelationshipDiscManufacturerAscomFenvilinAndroidDataDiscManufactuerDiscManufacturer(_connection, _collectionDiscManufacturer)
        val _result: MutableList<DiscDataWrapper> = mutableListOf()
        while (_stmt.step()) {
          val _tmpDisc: Disc = Disc(
            id = _stmt.getLong(_columnIndexOfId).toInt(),
            parseId = if (_stmt.isNull(_columnIndexOfParseId)) null else _stmt.getText(_columnIndexOfParseId),
            name = _stmt.getText(_columnIndexOfName),
            imagePath = if (_stmt.isNull(_columnIndexOfImagePath)) null else _stmt.getText(_columnIndexOfImagePath),
            note = if (_stmt.isNull(_columnIndexOfNote)) null else _stmt.getText(_columnIndexOfNote),
            plastic = if (_stmt.isNull(_columnIndexOfPlastic)) null else _stmt.getText(_columnIndexOfPlastic),
            fade = if (_stmt.isNull(_columnIndexOfFade)) null else _stmt.getDouble(_columnIndexOfFade),
            turn = if (_stmt.isNull(_columnIndexOfTurn)) null else _stmt.getDouble(_columnIndexOfTurn),
            glide = if (_stmt.isNull(_columnIndexOfGlide)) null else _stmt.getDouble(_columnIndexOfGlide),
            speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getDouble(_columnIndexOfSpeed),
            weight = if (_stmt.isNull(_columnIndexOfWeight)) null else _stmt.getDouble(_columnIndexOfWeight),
            inBag = _stmt.getLong(_columnIndexOfInBag).toInt() != 0,
            type = if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType),
            color = _stmt.getLong(_columnIndexOfColor).toInt(),
            discManufacturerId = if (_stmt.isNull(_columnIndexOfDiscManufacturerId)) null else _stmt.getText(_columnIndexOfDiscManufacturerId),
            isDirty = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0,
          )
          val _tmpMiraTroCollection: MutableList<RalteRen> = checkNotNull(_collectionMiraTro.get(_stmt.getLong(_columnIndexOfId)))
          val _tmpKey_2: String? = if (_stmt.isNull(_columnIndexOfDiscManufacturerId)) null else _stmt.getText(_columnIndexOfDiscManufacturerId)
          val _tmpDiscManufacturer: DiscManufacturer? = if (_tmpKey_2 != null) _collectionDiscManufacturer.get(_tmpKey_2) else null
          _result.add(DiscDataWrapper(_tmpDisc, _tmpMiraTroCollection, _tmpDiscManufacturer))
        }
        // An empty disc table gives an empty list: both passes find no rows and both fetches
        // return at once.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads one disc with its throws and manufacturer, or returns null when no row has this id.
   */
  public override suspend fun getDiscDetails(id: Int): DiscDataWrapper? {
    val _sql: String = "SELECT * FROM disc WHERE id = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The id stays bound across reset, so both passes read the same set of rows.
        _stmt.bindLong(1, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
        val _columnIndexOfPlastic: Int = getColumnIndexOrThrow(_stmt, "plastic")
        val _columnIndexOfFade: Int = getColumnIndexOrThrow(_stmt, "fade")
        val _columnIndexOfTurn: Int = getColumnIndexOrThrow(_stmt, "turn")
        val _columnIndexOfGlide: Int = getColumnIndexOrThrow(_stmt, "glide")
        val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfInBag: Int = getColumnIndexOrThrow(_stmt, "inBag")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfDiscManufacturerId: Int = getColumnIndexOrThrow(_stmt, "discManufacturerId")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        val _collectionMiraTro: LongSparseArray<MutableList<RalteRen>> = LongSparseArray()
        val _collectionDiscManufacturer: ArrayMap<String, DiscManufacturer?> = ArrayMap()
        // The first pass gathers keys for every row the query returns, but only the first row
        // becomes a wrapper below.
        while (_stmt.step()) {
          val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionMiraTro.containsKey(_tmpKey)) {
            _collectionMiraTro.put(_tmpKey, mutableListOf())
          }
          val _tmpKey_1: String? = if (_stmt.isNull(_columnIndexOfDiscManufacturerId)) null else _stmt.getText(_columnIndexOfDiscManufacturerId)
          if (_tmpKey_1 != null) {
            _collectionDiscManufacturer.put(_tmpKey_1, null)
          }
        }
        _stmt.reset()
        // When no row matched, both maps are empty and these fetches return without querying.
        __fetchRelationshipRalteRenAscomFenvilinAndroidDataMiraTroRalteRen(_connection, _collectionMiraTro)
        __fetchRelationshipDiscManufacturerAscomFenvilinAndroidDataDiscManufactuerDiscManufacturer(_connection, _collectionDiscManufacturer)
        // Only the first row after reset is read. With no row the result is null.
        val _result: DiscDataWrapper?
        if (_stmt.step()) {
          val _tmpDisc: Disc = Disc(
            id = _stmt.getLong(_columnIndexOfId).toInt(),
            parseId = if (_stmt.isNull(_columnIndexOfParseId)) null else _stmt.getText(_columnIndexOfParseId),
            name = _stmt.getText(_columnIndexOfName),
            imagePath = if (_stmt.isNull(_columnIndexOfImagePath)) null else _stmt.getText(_columnIndexOfImagePath),
            note = if (_stmt.isNull(_columnIndexOfNote)) null else _stmt.getText(_columnIndexOfNote),
            plastic = if (_stmt.isNull(_columnIndexOfPlastic)) null else _stmt.getText(_columnIndexOfPlastic),
            fade = if (_stmt.isNull(_columnIndexOfFade)) null else _stmt.getDouble(_columnIndexOfFade),
            turn = if (_stmt.isNull(_columnIndexOfTurn)) null else _stmt.getDouble(_columnIndexOfTurn),
            glide = if (_stmt.isNull(_columnIndexOfGlide)) null else _stmt.getDouble(_columnIndexOfGlide),
            speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getDouble(_columnIndexOfSpeed),
            weight = if (_stmt.isNull(_columnIndexOfWeight)) null else _stmt.getDouble(_columnIndexOfWeight),
            inBag = _stmt.getLong(_columnIndexOfInBag).toInt() != 0,
            type = if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType),
            color = _stmt.getLong(_columnIndexOfColor).toInt(),
            discManufacturerId = if (_stmt.isNull(_columnIndexOfDiscManufacturerId)) null else _stmt.getText(_columnIndexOfDiscManufacturerId),
            isDirty = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0,
          )
          val _tmpMiraTroCollection: MutableList<RalteRen> = checkNotNull(_collectionMiraTro.get(_stmt.getLong(_columnIndexOfId)))
          val _tmpKey_2: String? = if (_stmt.isNull(_columnIndexOfDiscManufacturerId)) null else _stmt.getText(_columnIndexOfDiscManufacturerId)
          val _tmpDiscManufacturer: DiscManufacturer? = if (_tmpKey_2 != null) _collectionDiscManufacturer.get(_tmpKey_2) else null
          // The wrapper carries the throw list that the fetch above filled.
          _result = DiscDataWrapper(_tmpDisc, _tmpMiraTroCollection, _tmpDiscManufacturer)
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
   * Flow form of getDiscDetails. It emits null while no disc has this id, and emits again after
   * changes to disc, RalteRen or DiscManufacturer, including changes to other discs.
   */
  public override fun observeDiscDetails(id: Int): Flow<DiscDataWrapper?> {
    val _sql: String = "SELECT * FROM disc WHERE id = ?"
    return createFlow(__db, true, arrayOf(
      "RalteRen",
      "DiscManufacturer",
      "disc")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binding happens inside the lambda, so each rerun of the flow binds the id again on a new
        // statement.
        _stmt.bindLong(1, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
        val _columnIndexOfPlastic: Int = getColumnIndexOrThrow(_stmt, "plastic")
        val _columnIndexOfFade: Int = getColumnIndexOrThrow(_stmt, "fade")
        val _columnIndexOfTurn: Int = getColumnIndexOrThrow(_stmt, "turn")
        val _columnIndexOfGlide: Int = getColumnIndexOrThrow(_stmt, "glide")
        val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfInBag: Int = getColumnIndexOrThrow(_stmt, "inBag")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfDiscManufacturerId: Int = getColumnIndexOrThrow(_stmt, "discManufacturerId")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        val _collectionMiraTro: LongSparseArray<MutableList<RalteRen>> = LongSparseArray()
        val _collectionDiscManufacturer: ArrayMap<String, DiscManufacturer?> = ArrayMap()
        while (_stmt.step()) {
          val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionMiraTro.containsKey(_tmpKey)) {
            _collectionMiraTro.put(_tmpKey, mutableListOf())
          }
          val _tmpKey_1: String? = if (_stmt.isNull(_columnIndexOfDiscManufacturerId)) null else _stmt.getText(_columnIndexOfDiscManufacturerId)
          if (_tmpKey_1 != null) {
            _collectionDiscManufacturer.put(_tmpKey_1, null)
          }
        }
        // Rewinds so the same single row can be read to build the wrapper.
        _stmt.reset()
        __fetchRelationshipRalteRenAscomFenvilinAndroidDataMiraTroRalteRen(_connection, _collectionMiraTro)
        __fetchRelationshipDiscManufacturerAscomFenvilinAndroidDataDiscManufactuerDiscManufacturer(_connection, _collectionDiscManufacturer)
        val _result: DiscDataWrapper?
        if (_stmt.step()) {
          val _tmpDisc: Disc = Disc(
            id = _stmt.getLong(_columnIndexOfId).toInt(),
            parseId = if (_stmt.isNull(_columnIndexOfParseId)) null else _stmt.getText(_columnIndexOfParseId),
            name = _stmt.getText(_columnIndexOfName),
            imagePath = if (_stmt.isNull(_columnIndexOfImagePath)) null else _stmt.getText(_columnIndexOfImagePath),
            note = if (_stmt.isNull(_columnIndexOfNote)) null else _stmt.getText(_columnIndexOfNote),
            plastic = if (_stmt.isNull(_columnIndexOfPlastic)) null else _stmt.getText(_columnIndexOfPlastic),
            fade = if (_stmt.isNull(_columnIndexOfFade)) null else _stmt.getDouble(_columnIndexOfFade),
            turn = if (_stmt.isNull(_columnIndexOfTurn)) null else _stmt.getDouble(_columnIndexOfTurn),
            glide = if (_stmt.isNull(_columnIndexOfGlide)) null else _stmt.getDouble(_columnIndexOfGlide),
            speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getDouble(_columnIndexOfSpeed),
            weight = if (_stmt.isNull(_columnIndexOfWeight)) null else _stmt.getDouble(_columnIndexOfWeight),
            inBag = _stmt.getLong(_columnIndexOfInBag).toInt() != 0,
            type = if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType),
            color = _stmt.getLong(_columnIndexOfColor).toInt(),
            discManufacturerId = if (_stmt.isNull(_columnIndexOfDiscManufacturerId)) null else _stmt.getText(_columnIndexOfDiscManufacturerId),
            isDirty = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0,
          )
          val _tmpMiraTroCollection: MutableList<RalteRen> = checkNotNull(_collectionMiraTro.get(_stmt.getLong(_columnIndexOfId)))
          val _tmpKey_2: String? = if (_stmt.isNull(_columnIndexOfDiscManufacturerId)) null else _stmt.getText(_columnIndexOfDiscManufacturerId)
          val _tmpDiscManufacturer: DiscManufacturer? = if (_tmpKey_2 != null) _collectionDiscManufacturer.get(_tmpKey_2) else null
          _result = DiscDataWrapper(_tmpDisc, _tmpMiraTroCollection, _tmpDiscManufacturer)
        } else {
          // Emitted as null rather than skipped, so collectors see a deleted disc disappear.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocks the calling thread until the row is written. It returns the row id the insert adapter
   * reports.
   */
  @Suppress("UNCHECKED_CAST", "LocalVariableName")
  public override fun insertDisc(disc: Disc): Long {
    // false marks this as a write; true wraps it in a transaction.
    val _result: Long = performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfDisc.insertAndReturnId(_connection, disc)
    }
    return _result
  }

  /**
   * Blocking update of the row with disc.id. UPDATE OR ABORT throws on a constraint violation.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun updateDisc(disc: Disc) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfDisc.handle(_connection, disc)
    }
  }

  /**
   * Deletes each Disc by its id. An empty array runs no delete, and an id with no row deletes
   * nothing.
   */
  public override suspend fun deleteDiscs(discs: Array<Disc>) {
    // A write inside one transaction, so an exception part way through rolls back the deletes
    // already made.
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfDisc.handleMultiple(_connection, discs)
    }
  }

  /**
   * Removes every row of the disc table in one statement.
   */
  public override suspend fun deleteAllDiscs() {
    val _sql: String = "DELETE FROM disc"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the DELETE; there are no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking single-row read with no relations and no transaction. It throws instead of returning
   * null when the id is absent.
   */
  public override fun getDiscById(id: Int): Disc {
    val _sql: String = "SELECT * FROM disc WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
        val _columnIndexOfPlastic: Int = getColumnIndexOrThrow(_stmt, "plastic")
        val _columnIndexOfFade: Int = getColumnIndexOrThrow(_stmt, "fade")
        val _columnIndexOfTurn: Int = getColumnIndexOrThrow(_stmt, "turn")
        val _columnIndexOfGlide: Int = getColumnIndexOrThrow(_stmt, "glide")
        val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfInBag: Int = getColumnIndexOrThrow(_stmt, "inBag")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfDiscManufacturerId: Int = getColumnIndexOrThrow(_stmt, "discManufacturerId")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        val _result: Disc
        // Only the first matching row is used.
        if (_stmt.step()) {
          _result = Disc(
            id = _stmt.getLong(_columnIndexOfId).toInt(),
            parseId = if (_stmt.isNull(_columnIndexOfParseId)) null else _stmt.getText(_columnIndexOfParseId),
            name = _stmt.getText(_columnIndexOfName),
            imagePath = if (_stmt.isNull(_columnIndexOfImagePath)) null else _stmt.getText(_columnIndexOfImagePath),
            note = if (_stmt.isNull(_columnIndexOfNote)) null else _stmt.getText(_columnIndexOfNote),
            plastic = if (_stmt.isNull(_columnIndexOfPlastic)) null else _stmt.getText(_columnIndexOfPlastic),
            fade = if (_stmt.isNull(_columnIndexOfFade)) null else _stmt.getDouble(_columnIndexOfFade),
            turn = if (_stmt.isNull(_columnIndexOfTurn)) null else _stmt.getDouble(_columnIndexOfTurn),
            glide = if (_stmt.isNull(_columnIndexOfGlide)) null else _stmt.getDouble(_columnIndexOfGlide),
            speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getDouble(_columnIndexOfSpeed),
            weight = if (_stmt.isNull(_columnIndexOfWeight)) null else _stmt.getDouble(_columnIndexOfWeight),
            inBag = _stmt.getLong(_columnIndexOfInBag).toInt() != 0,
            type = if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType),
            color = _stmt.getLong(_columnIndexOfColor).toInt(),
            discManufacturerId = if (_stmt.isNull(_columnIndexOfDiscManufacturerId)) null else _stmt.getText(_columnIndexOfDiscManufacturerId),
            isDirty = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0,
          )
        } else {
          // error throws IllegalStateException, so an unknown id ends the call with an exception
          // rather than a value.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.fenvilin.android.data.disc.Disc>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up by parseId and returns the first match or null. The argument is non-null, so rows
   * with a NULL parseId are never found.
   */
  public override suspend fun getDiscByParseId(parseId: String): Disc? {
    val _sql: String = "SELECT * FROM disc WHERE parseId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, parseId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
        val _columnIndexOfPlastic: Int = getColumnIndexOrThrow(_stmt, "plastic")
        val _columnIndexOfFade: Int = getColumnIndexOrThrow(_stmt, "fade")
        val _columnIndexOfTurn: Int = getColumnIndexOrThrow(_stmt, "turn")
        val _columnIndexOfGlide: Int = getColumnIndexOrThrow(_stmt, "glide")
        val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfInBag: Int = getColumnIndexOrThrow(_stmt, "inBag")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfDiscManufacturerId: Int = getColumnIndexOrThrow(_stmt, "discManufacturerId")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        // When several discs share the parseId, the first row SQLite returns wins.
        val _result: Disc?
        if (_stmt.step()) {
          _result = Disc(
            id = _stmt.getLong(_columnIndexOfId).toInt(),
            parseId = if (_stmt.isNull(_columnIndexOfParseId)) null else _stmt.getText(_columnIndexOfParseId),
            name = _stmt.getText(_columnIndexOfName),
            imagePath = if (_stmt.isNull(_columnIndexOfImagePath)) null else _stmt.getText(_columnIndexOfImagePath),
            note = if (_stmt.isNull(_columnIndexOfNote)) null else _stmt.getText(_columnIndexOfNote),
            plastic = if (_stmt.isNull(_columnIndexOfPlastic)) null else _stmt.getText(_columnIndexOfPlastic),
            fade = if (_stmt.isNull(_columnIndexOfFade)) null else _stmt.getDouble(_columnIndexOfFade),
            turn = if (_stmt.isNull(_columnIndexOfTurn)) null else _stmt.getDouble(_columnIndexOfTurn),
            glide = if (_stmt.isNull(_columnIndexOfGlide)) null else _stmt.getDouble(_columnIndexOfGlide),
            speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getDouble(_columnIndexOfSpeed),
            weight = if (_stmt.isNull(_columnIndexOfWeight)) null else _stmt.getDouble(_columnIndexOfWeight),
            inBag = _stmt.getLong(_columnIndexOfInBag).toInt() != 0,
            type = if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType),
            color = _stmt.getLong(_columnIndexOfColor).toInt(),
            discManufacturerId = if (_stmt.isNull(_columnIndexOfDiscManufacturerId)) null else _stmt.getText(_columnIndexOfDiscManufacturerId),
            isDirty = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0,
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
   * Plain Disc rows without throws or manufacturer, read with no transaction. An empty table gives
   * an empty list.
   */
  public override suspend fun getAllDiscs(): List<Disc> {
    val _sql: String = "SELECT * FROM disc"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
        val _columnIndexOfPlastic: Int = getColumnIndexOrThrow(_stmt, "plastic")
        val _columnIndexOfFade: Int = getColumnIndexOrThrow(_stmt, "fade")
        val _columnIndexOfTurn: Int = getColumnIndexOrThrow(_stmt, "turn")
        val _columnIndexOfGlide: Int = getColumnIndexOrThrow(_stmt, "glide")
        val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfInBag: Int = getColumnIndexOrThrow(_stmt, "inBag")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfDiscManufacturerId: Int = getColumnIndexOrThrow(_stmt, "discManufacturerId")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        val _result: MutableList<Disc> = mutableListOf()
        while (_stmt.step()) {
          _result.add(Disc(
            id = _stmt.getLong(_columnIndexOfId).toInt(),
            parseId = if (_stmt.isNull(_columnIndexOfParseId)) null else _stmt.getText(_columnIndexOfParseId),
            name = _stmt.getText(_columnIndexOfName),
            imagePath = if (_stmt.isNull(_columnIndexOfImagePath)) null else _stmt.getText(_columnIndexOfImagePath),
            note = if (_stmt.isNull(_columnIndexOfNote)) null else _stmt.getText(_columnIndexOfNote),
            plastic = if (_stmt.isNull(_columnIndexOfPlastic)) null else _stmt.getText(_columnIndexOfPlastic),
            fade = if (_stmt.isNull(_columnIndexOfFade)) null else _stmt.getDouble(_columnIndexOfFade),
            turn = if (_stmt.isNull(_columnIndexOfTurn)) null else _stmt.getDouble(_columnIndexOfTurn),
            glide = if (_stmt.isNull(_columnIndexOfGlide)) null else _stmt.getDouble(_columnIndexOfGlide),
            speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getDouble(_columnIndexOfSpeed),
            weight = if (_stmt.isNull(_columnIndexOfWeight)) null else _stmt.getDouble(_columnIndexOfWeight),
            inBag = _stmt.getLong(_columnIndexOfInBag).toInt() != 0,
            type = if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType),
            color = _stmt.getLong(_columnIndexOfColor).toInt(),
            discManufacturerId = if (_stmt.isNull(_columnIndexOfDiscManufacturerId)) null else _stmt.getText(_columnIndexOfDiscManufacturerId),
            isDirty = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0,
          ))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the row with this id. An unknown id changes nothing and does not throw.
   */
  public override suspend fun deleteDiscById(id: Int) {
    val _sql: String = "DELETE FROM disc WHERE id = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads the discs whose discManufacturerId equals id, which is bound as an integer. No relations
   * are loaded.
   */
  public override suspend fun getDiscsByManufacturerId(id: Int): List<Disc> {
    val _sql: String = "SELECT * FROM disc WHERE discManufacturerId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
        val _columnIndexOfPlastic: Int = getColumnIndexOrThrow(_stmt, "plastic")
        val _columnIndexOfFade: Int = getColumnIndexOrThrow(_stmt, "fade")
        val _columnIndexOfTurn: Int = getColumnIndexOrThrow(_stmt, "turn")
        val _columnIndexOfGlide: Int = getColumnIndexOrThrow(_stmt, "glide")
        val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfInBag: Int = getColumnIndexOrThrow(_stmt, "inBag")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfDiscManufacturerId: Int = getColumnIndexOrThrow(_stmt, "discManufacturerId")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        val _result: MutableList<Disc> = mutableListOf()
        while (_stmt.step()) {
          _result.add(Disc(
            id = _stmt.getLong(_columnIndexOfId).toInt(),
            parseId = if (_stmt.isNull(_columnIndexOfParseId)) null else _stmt.getText(_columnIndexOfParseId),
            name = _stmt.getText(_columnIndexOfName),
            imagePath = if (_stmt.isNull(_columnIndexOfImagePath)) null else _stmt.getText(_columnIndexOfImagePath),
            note = if (_stmt.isNull(_columnIndexOfNote)) null else _stmt.getText(_columnIndexOfNote),
            plastic = if (_stmt.isNull(_columnIndexOfPlastic)) null else _stmt.getText(_columnIndexOfPlastic),
            fade = if (_stmt.isNull(_columnIndexOfFade)) null else _stmt.getDouble(_columnIndexOfFade),
            turn = if (_stmt.isNull(_columnIndexOfTurn)) null else _stmt.getDouble(_columnIndexOfTurn),
            glide = if (_stmt.isNull(_columnIndexOfGlide)) null else _stmt.getDouble(_columnIndexOfGlide),
            speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getDouble(_columnIndexOfSpeed),
            weight = if (_stmt.isNull(_columnIndexOfWeight)) null else _stmt.getDouble(_columnIndexOfWeight),
            inBag = _stmt.getLong(_columnIndexOfInBag).toInt() != 0,
            type = if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType),
            color = _stmt.getLong(_columnIndexOfColor).toInt(),
            discManufacturerId = if (_stmt.isNull(_columnIndexOfDiscManufacturerId)) null else _stmt.getText(_columnIndexOfDiscManufacturerId),
            isDirty = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0,
          ))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns only rows with isDirty = 1, such as those set by setDiscDirty(id, true). markDiscClean
   * takes a row out of this list.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun getDiscList(): List<Disc> {
    val _sql: String = "SELECT * FROM disc WHERE isDirty = 1"
    // Blocking read with no transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
        val _columnIndexOfPlastic: Int = getColumnIndexOrThrow(_stmt, "plastic")
        val _columnIndexOfFade: Int = getColumnIndexOrThrow(_stmt, "fade")
        val _columnIndexOfTurn: Int = getColumnIndexOrThrow(_stmt, "turn")
        val _columnIndexOfGlide: Int = getColumnIndexOrThrow(_stmt, "glide")
        val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfInBag: Int = getColumnIndexOrThrow(_stmt, "inBag")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfDiscManufacturerId: Int = getColumnIndexOrThrow(_stmt, "discManufacturerId")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        val _result: MutableList<Disc> = mutableListOf()
        while (_stmt.step()) {
          _result.add(Disc(
            id = _stmt.getLong(_columnIndexOfId).toInt(),
            parseId = if (_stmt.isNull(_columnIndexOfParseId)) null else _stmt.getText(_columnIndexOfParseId),
            name = _stmt.getText(_columnIndexOfName),
            imagePath = if (_stmt.isNull(_columnIndexOfImagePath)) null else _stmt.getText(_columnIndexOfImagePath),
            note = if (_stmt.isNull(_columnIndexOfNote)) null else _stmt.getText(_columnIndexOfNote),
            plastic = if (_stmt.isNull(_columnIndexOfPlastic)) null else _stmt.getText(_columnIndexOfPlastic),
            fade = if (_stmt.isNull(_columnIndexOfFade)) null else _stmt.getDouble(_columnIndexOfFade),
            turn = if (_stmt.isNull(_columnIndexOfTurn)) null else _stmt.getDouble(_columnIndexOfTurn),
            glide = if (_stmt.isNull(_columnIndexOfGlide)) null else _stmt.getDouble(_columnIndexOfGlide),
            speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getDouble(_columnIndexOfSpeed),
            weight = if (_stmt.isNull(_columnIndexOfWeight)) null else _stmt.getDouble(_columnIndexOfWeight),
            inBag = _stmt.getLong(_columnIndexOfInBag).toInt() != 0,
            type = if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType),
            color = _stmt.getLong(_columnIndexOfColor).toInt(),
            discManufacturerId = if (_stmt.isNull(_columnIndexOfDiscManufacturerId)) null else _stmt.getText(_columnIndexOfDiscManufacturerId),
            isDirty = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0,
          ))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads only the id column, so index 0 is that column.
   */
  public override suspend fun getAllDiscIds(): List<Int> {
    val _sql: String = "SELECT id FROM disc"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Int> = mutableListOf()
        while (_stmt.step()) {
          // Each id is read as Long and narrowed with toInt, matching the Int id of Disc.
          _result.add(_stmt.getLong(0).toInt())
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * COUNT always yields one row, so the else 0 branch is only a fallback. COUNT(id) skips rows
   * whose id is NULL.
   */
  public override suspend fun getDiscCount(): Int {
    val _sql: String = "SELECT COUNT(id) FROM disc"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getRalteRenCount(): Int {
    // Counts every RalteRen row, whatever disc it belongs to.
    val _sql: String = "SELECT COUNT(*) FROM RalteRen"
    // Read-only with no transaction. A single step returns the one COUNT row.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same effect as setDiscDirty(id, false); the disc then drops out of getDiscList.
   */
  public override suspend fun markDiscClean(id: Int) {
    val _sql: String = "UPDATE disc SET isDirty = 0 WHERE id = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The bound id picks the row. An unknown id updates nothing.
        _stmt.bindLong(1, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets or clears the flag that getDiscList filters on.
   */
  public override suspend fun setDiscDirty(id: Int, dirty: Boolean) {
    val _sql: String = "UPDATE disc SET isDirty = ? WHERE id = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // true binds 1 and false binds 0, the same encoding the adapters write and the readers
        // test with != 0.
        val _tmp: Int = if (dirty) 1 else 0
        _stmt.bindLong(1, _tmp.toLong())
        _stmt.bindLong(2, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the given value into parseId and leaves name untouched. Afterwards getDiscByParseId
   * with the same value can find this disc.
   */
  public override suspend fun updateDiscName(id: Int, parseId: String) {
    val _sql: String = "UPDATE disc SET parseId = ? WHERE id = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The value is non-null, so this call cannot clear the column.
        _stmt.bindText(1, parseId)
        _stmt.bindLong(2, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills _map in place. For each parseId key it stores the DiscManufacturer row with that
   * parseId, and keys with no row keep their null.
   */
  internal fun __fetchRelationshipDiscManufacturerAscomFenvilinAndroidDataDiscManufactuerDiscManufacturer(_connection: SQLiteConnection, _map: ArrayMap<String, DiscManufacturer?>) {
    val __mapKeySet: Set<String> = _map.keys
    // No keys means no disc had a manufacturer, so no query with an empty IN list is run.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Above 999 keys the map is split into chunks for SQLite's parameter limit. For example, 2500
    // keys run as chunks of 999, 999 and 502.
    if (_map.size > 999) {
      // false tells the helper the values are single objects, not lists, so each chunk's results
      // are copied back into _map.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDiscManufacturerAscomFenvilinAndroidDataDiscManufactuerDiscManufacturer(_connection, _tmpMap)
      }
      return
    }
    // The SELECT lists three columns in a fixed order so they can be read by position below.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parseId`,`name`,`sortIndex` FROM `DiscManufacturer` WHERE `parseId` IN (")
    val _inputSize: Int = __mapKeySet.size
    // Adds one ? per key, comma separated. For example, three keys give (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Binding starts at 1, the first placeholder, and follows the key set's iteration order.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // -1 means the key column is missing from the result. The method then returns with every
      // value still null, and finally still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parseId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Positions follow the SELECT order: parseId, name, sortIndex.
      val _columnIndexOfParseId: Int = 0
      val _columnIndexOfName: Int = 1
      val _columnIndexOfSortIndex: Int = 2
      while (_stmt.step()) {
        // The key uses the index found by name, while the fields use fixed positions; both refer
        // to column 0 here.
        val _key: String = _stmt.getText(_itemKeyIndex)
        // Only rows for requested keys are kept.
        if (_key in _map) {
          val _item_1: DiscManufacturer
          val _tmpParseId: String
          _tmpParseId = _stmt.getText(_columnIndexOfParseId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSortIndex: Int
          // sortIndex is read as Long and narrowed to Int.
          _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
          _item_1 = DiscManufacturer(parseId = _tmpParseId, name = _tmpName, sortIndex
              = _tmpSortIndex)
          // Overwrites the null placeholder. The wrapper built later looks this object up by the
          // same key.
          _map.put(_key, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends each RalteRen to the list of its discId. There is no ORDER BY, so the order of throws
   * in a list is whatever SQLite returns.
   */
  internal fun __fetchRelationshipRalteRenAscomFenvilinAndroidDataMiraTroRalteRen(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<RalteRen>>) {
    // An empty map means the disc query returned no rows, so there is nothing to look up.
    if (_map.isEmpty()) {
      return
    }
    // Same 999-parameter split as the manufacturer fetch.
    if (_map.size() > 999) {
      // true marks list values. Each chunk adds throws to the same list objects that _map holds.
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipRalteRenAscomFenvilinAndroidDataMiraTroRalteRen(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // discId is matched against the disc ids. The nine columns are read by position below.
    _stringBuilder.append("SELECT `id`,`parseId`,`discId`,`thrownDate`,`distance`,`startLatLng`,`endLatLng`,`throwType`,`isDirty` FROM `RalteRen` WHERE `discId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // keyAt walks the disc ids in the array's ascending key order and binds one id per
    // placeholder, starting at 1.
    for (i in 0 until _map.size()) {
      val _insertStmtParam: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _insertStmtParam)
      _argIndex = _argIndex + 1
    }
    try {
      // Without a discId column every list stays empty, and every wrapper shows no throws.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "discId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Positions follow the SELECT, from id at 0 to isDirty at 8.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfParseId: Int = 1
      val _columnIndexOfDiscId: Int = 2
      val _columnIndexOfThrownDate: Int = 3
      val _columnIndexOfDistance: Int = 4
      val _columnIndexOfStartLatLng: Int = 5
      val _columnIndexOfEndLatLng: Int = 6
      val _columnIndexOfThrowType: Int = 7
      val _columnIndexOfIsDirty: Int = 8
      // Each result row becomes one RalteRen appended to its disc's list.
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // get returns the very list stored during the first pass, so the add below fills the
        // wrapper's list.
        val _item: MutableList<RalteRen>? = _map.get(_tmpKey)
        // A row for a disc id not in this map is skipped.
        if (_item != null) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpParseId: String?
          if (_stmt.isNull(_columnIndexOfParseId)) {
            _tmpParseId = null
          } else {
            _tmpParseId = _stmt.getText(_columnIndexOfParseId)
          }
          val _tmpDiscId: Int
          // discId is also kept on the RalteRen and equals the key used to find its list.
          _tmpDiscId = _stmt.getLong(_columnIndexOfDiscId).toInt()
          val _tmpThrownDate: Long?
          if (_stmt.isNull(_columnIndexOfThrownDate)) {
            _tmpThrownDate = null
          } else {
            _tmpThrownDate = _stmt.getLong(_columnIndexOfThrownDate)
          }
          // thrownDate is stored as a number. A NULL column becomes a null Long, and that null is
          // what the converter receives.
          val _tmpDate: Date? = __commonConverters.longToDate(_tmpThrownDate)
          val _tmpDistance: Double
          // distance is read without a NULL check, because RalteRen takes a non-null Double.
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          val _tmpStartLatLng: LatLng
          val _tmp: String
          // Both LatLng columns are read as text and parsed by jsonToLatLng.
          _tmp = _stmt.getText(_columnIndexOfStartLatLng)
          val _tmpStartConverted: LatLng? = __commonConverters.jsonToLatLng(_tmp)
          // A null parse result throws, so the whole load fails rather than returning a throw
          // without coordinates.
          if (_tmpStartConverted == null) {
            throw IllegalStateException("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          }
          _tmpStartLatLng = _tmpStartConverted
          val _tmpEndLatLng: LatLng
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfEndLatLng)
          // Same non-null check for the end point.
          val _tmpEndConverted: LatLng? = __commonConverters.jsonToLatLng(_tmp_1)
          if (_tmpEndConverted == null) {
            throw IllegalStateException("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          }
          _tmpEndLatLng = _tmpEndConverted
          val _tmpThrowType: RalteRen.ThrowType?
          if (_stmt.isNull(_columnIndexOfThrowType)) {
            _tmpThrowType = null
          } else {
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfThrowType)
            // The column stores the enum name. A name that __toThrowType does not know throws and
            // fails the load.
            _tmpThrowType = __toThrowType(_tmp_2)
          }
          val _tmpIsDirty: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsDirty).toInt()
          // Any non-zero integer counts as dirty.
          _tmpIsDirty = _tmp_3 != 0
          // Arguments are positional and must follow RalteRen's constructor order.
          _item.add(
              RalteRen(
            _tmpId,
            _tmpParseId,
            _tmpDiscId,
            _tmpDate,
            _tmpDistance,
            _tmpStartLatLng,
            _tmpEndLatLng,
            _tmpThrowType,
            _tmpIsDirty,
          ))
        }
      }
    } finally {
      // Closes the statement even after an early return or a converter exception.
      _stmt.close()
    }
  }

  /**
   * Holds the text-to-enum mapping used while reading RalteRen rows.
   */
  public companion object {
    /**
     * Matches the stored text exactly, case included: "BACKHAND" maps to BACKHAND, while
     * "backhand" throws.
     */
    private fun __toThrowType(_value: String): RalteRen.ThrowType {
      when (_value) {
        "FOREHAND_ROLLER" -> return RalteRen.ThrowType.FOREHAND_ROLLER
        "BACKHAND" -> return RalteRen.ThrowType.BACKHAND
        "BACKHAND_ROLLER" -> return RalteRen.ThrowType.BACKHAND_ROLLER
        "FOREHAND" -> return RalteRen.ThrowType.FOREHAND
        "OVERHAND" -> return RalteRen.ThrowType.OVERHAND
        else -> {
          // Throwing here aborts the whole relationship load, not just one row.
          throw  IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
        }
      }
    }
  }
}
