/*
 * Reads and writes rows of the ScorecardLayoutHole table through one RoomDatabase, turning each
 * column into a field of ScorecardLayoutHole and back with two shared converter instances. Writes
 * go through three statement adapters built once in init (insert-or-replace, delete by id, update
 * by id) or through the small __write helper, and each one runs in a write transaction opened by
 * performSuspending. The wrapper readers step one hole statement twice. The first pass gathers the
 * distinct tee and target position ids, the private loaders fetch those rows and fill the caller's
 * maps in place, and the second pass builds each ScorecardLayoutHoleDataWrapper from the row and
 * the filled maps. The loaders nest the same way, from positions to their types and labels and
 * from target types to basket models, so each related table is read with one IN query per chunk of
 * ids. The two Flow readers list every table those loaders touch, so a change to any of them runs
 * the whole read again.
 */
package com.fenvilin.android.data.scorecard.layout_hole

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.TeeSign
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.ObdeNexPositionLabel
import com.fenvilin.android.data.course.target.position.TargetPosition
import com.fenvilin.android.data.course.target.type.TargetType
import com.fenvilin.android.data.course.tee.position.TeePosition
import com.fenvilin.android.data.course.tee.type.TeeType
import com.fenvilin.android.data.room.converters.CommonConverters
import com.fenvilin.android.data.room.converters.CourseLayoutConverters
import com.fenvilin.android.data.scorecard.basket.ScorecardBasketModel
import com.fenvilin.android.data.scorecard.target.label.ScorecardTargetPositionLabel
import com.fenvilin.android.data.scorecard.target.position.ScorecardTargetPosition
import com.fenvilin.android.data.scorecard.target.type.ScorecardTargetType
import com.fenvilin.android.data.scorecard.tee.label.ScorecardTeePositionLabel
import com.fenvilin.android.data.scorecard.tee.position.ScorecardTeePosition
import com.fenvilin.android.data.scorecard.tee.type.ScorecardTeeType
import com.fenvilin.android.data.scorecard.wrappers.ScorecardLayoutHoleDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardTargetPositionDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardTargetTypeAndBasketModel
import com.fenvilin.android.data.scorecard.wrappers.ScorecardTeePositionDataWrapper
import kotlinx.coroutines.flow.Flow

/**
 * Implements ScorecardLayoutHoleDao over one RoomDatabase. The instance holds no per-call state
 * beyond its adapters and converters. Each public method gets its connection from
 * performSuspending or createFlow, and every statement prepared inside is closed before the block
 * returns, by finally or by use.
 */
@Suppress("ClassName", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "LocalVariableName")
class ScorecardLayoutHoleDao_Impl(
  __db: RoomDatabase,
) : ScorecardLayoutHoleDao {
  /**
   * The database that every read and write runs against. It is set in init from the constructor
   * parameter of the same name, which this field shadows there, so the assignment has to go
   * through this.__db.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by insertHoles. It prepares the statement from createQuery and
   * fills it per entity through bind.
   */
  private val __insertAdapterOfScorecardLayoutHole: EntityInsertAdapter<ScorecardLayoutHole>

  /**
   * One converter instance serves every bind and every read of LatLng values and LatLng lists.
   * Stored text reads back only because each write call pairs with a read call on it: latLngToJson
   * with jsonToLatLng, and listToNullableJson with jsonToLatLngList.
   */
  private val __commonConverters: CommonConverters = CommonConverters()

  /**
   * Turns TeeSign into its JSON text for the teeSign column and back. Both write adapters and
   * every reader in this class use it.
   */
  private val __courseLayoutConverters: CourseLayoutConverters = CourseLayoutConverters()

  /**
   * Used by deleteHole. The statement matches on id alone, so the other fields of the hole that is
   * passed in have no effect on which row is removed.
   */
  private val __deleteAdapterOfScorecardLayoutHole: EntityDeleteOrUpdateAdapter<ScorecardLayoutHole>

  /**
   * Used by updateHole and updateHoles. It overwrites all eighteen columns of the row whose id
   * equals the entity's id.
   */
  private val __updateAdapterOfScorecardLayoutHole: EntityDeleteOrUpdateAdapter<ScorecardLayoutHole>
  /**
   * Kotlin runs property initialisers and init blocks in the order they are declared, so the
   * converter fields above already exist here. The bind lambdas built in this block only call them
   * later, when a write actually runs.
   */
  init {
    this.__db = __db
    // Each bind position below matches the column list of the query, from 1 for id to 18 for
    // teeSign. Adding or moving a column means changing the query text and every bind index
    // together, and doing the same in the update adapter.
    this.__insertAdapterOfScorecardLayoutHole = object : EntityInsertAdapter<ScorecardLayoutHole>() {
      // A zero id is stored as NULL through nullif, so new holes are inserted with id 0 and the
      // key is left for the database to assign. This works when id is the table's integer primary
      // key. Any other id is stored as given. OR REPLACE (the DAO's REPLACE conflict strategy)
      // overwrites the row that has the same id.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ScorecardLayoutHole` (`id`,`holeIndex`,`scorecardId`,`holeId`,`name`,`par`,`teePad`,`basket`,`doglegs`,`pathConfigurationId`,`scorecardTeePositionId`,`scorecardTargetPositionId`,`holeDescription`,`statusString`,`distance`,`customDistance`,`notes`,`teeSign`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Writes one hole into the eighteen parameters. Non-nullable fields are bound directly, and
      // each nullable field binds SQL NULL when it has no value. For example, a hole with
      // holeIndex 4, scorecard 12 and no notes binds 4 at position 2, 12 at position 3 and NULL at
      // position 17.
      override fun bind(statement: SQLiteStatement, entity: ScorecardLayoutHole) {
        // The Int id widens to a long without loss. The readers narrow it back with toInt.
        statement.bindLong(1, entity.getId().toLong())
        statement.bindLong(2, entity.fetchHoleIndex().toLong())
        statement.bindLong(3, entity.fetchScorecardLayoutId().toLong())
        val _tmpHoleId: String? = entity.fetchHoleId()
        if (_tmpHoleId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpHoleId)
        }
        // The name column has no NULL branch: fetchHoleName yields a non-null String here. The
        // readers likewise read name without a null check.
        statement.bindText(5, entity.fetchHoleName())
        statement.bindLong(6, entity.getPar().toLong())
        // teePad and basket are always written as text, because latLngToJson returns a non-null
        // String. On read, a NULL column is turned into a null LatLng before jsonToLatLng is ever
        // called.
        val _tmp: String = __commonConverters.latLngToJson(entity.getTeePad())
        statement.bindText(7, _tmp)
        val _tmp_1: String = __commonConverters.latLngToJson(entity.getBasket())
        statement.bindText(8, _tmp_1)
        // listToNullableJson may answer null, and that is stored as SQL NULL. On read the column
        // text, null or not, goes to jsonToLatLngList. If that also answers null, the typed
        // readers stop with error, while __query falls back to an empty list.
        val _tmpDoglegs: String? = __commonConverters.listToNullableJson(entity.getDoglegs())
        if (_tmpDoglegs == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpDoglegs)
        }
        // The path configuration and the two position links are optional. A NULL
        // scorecardTeePositionId or scorecardTargetPositionId is what later makes the wrapper
        // readers attach no tee or target position wrapper to the hole.
        val _tmpPathConfigurationId: String? = entity.fetchPathConfigurationId()
        if (_tmpPathConfigurationId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpPathConfigurationId)
        }
        val _tmpScorecardTeePositionId: String? = entity.fetchScorecardTeePositionId()
        if (_tmpScorecardTeePositionId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpScorecardTeePositionId)
        }
        val _tmpScorecardTargetPositionId: String? = entity.getScorecardTargetPositionId()
        if (_tmpScorecardTargetPositionId == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpScorecardTargetPositionId)
        }
        // The entity's description fills the holeDescription column. The readers pass that column
        // back as the thirteenth constructor argument.
        val _tmpHoleDescription: String? = entity.description
        if (_tmpHoleDescription == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpHoleDescription)
        }
        val _tmpStatusString: String? = entity.getStatusString()
        if (_tmpStatusString == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpStatusString)
        }
        // distance and customDistance are stored through bindDouble, with NULL when the value is
        // absent. This lets the readers tell a missing value apart from 0.0.
        val _tmpDistance: Double? = entity.getDistance()
        if (_tmpDistance == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, _tmpDistance)
        }
        val _tmpCustomDistance: Double? = entity.getCustomDistance()
        if (_tmpCustomDistance == null) {
          statement.bindNull(16)
        } else {
          statement.bindDouble(16, _tmpCustomDistance)
        }
        val _tmpNotes: String? = entity.getNotes()
        if (_tmpNotes == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpNotes)
        }
        // teeSignToJson returns a non-null String, so teeSign is written as text on every insert.
        // A NULL in this column can only come from outside these adapters.
        val _tmp_2: String = __courseLayoutConverters.teeSignToJson(entity.getTeeSign())
        statement.bindText(18, _tmp_2)
      }
    }
    // Binds only the id. Deleting a hole whose id has no row changes nothing and raises no error.
    this.__deleteAdapterOfScorecardLayoutHole = object : EntityDeleteOrUpdateAdapter<ScorecardLayoutHole>() {
      // There is no conflict clause, because a DELETE keyed on id cannot break a uniqueness
      // constraint.
      override fun createQuery(): String = "DELETE FROM `ScorecardLayoutHole` WHERE `id` = ?"

      override fun bind(statement: SQLiteStatement, entity: ScorecardLayoutHole) {
        statement.bindLong(1, entity.getId().toLong())
      }
    }
    // Positions 1 to 18 bind the same values in the same order as the insert adapter's bind. A
    // change to one of the two bind lists has to be mirrored in the other.
    this.__updateAdapterOfScorecardLayoutHole = object : EntityDeleteOrUpdateAdapter<ScorecardLayoutHole>() {
      // OR ABORT undoes this statement's changes when a constraint is broken and raises an error.
      // The 19th parameter is the WHERE key. It is bound from the same entity.getId() that is also
      // written back, so an update can never move a row to a different id.
      override fun createQuery(): String =
          "UPDATE OR ABORT `ScorecardLayoutHole` SET `id` = ?,`holeIndex` = ?,`scorecardId` = ?,`holeId` = ?,`name` = ?,`par` = ?,`teePad` = ?,`basket` = ?,`doglegs` = ?,`pathConfigurationId` = ?,`scorecardTeePositionId` = ?,`scorecardTargetPositionId` = ?,`holeDescription` = ?,`statusString` = ?,`distance` = ?,`customDistance` = ?,`notes` = ?,`teeSign` = ? WHERE `id` = ?"

      // Unlike the insert, an id of 0 is matched literally here. That finds only a row stored with
      // id 0, which the insert adapter never creates because it maps 0 to NULL.
      override fun bind(statement: SQLiteStatement, entity: ScorecardLayoutHole) {
        statement.bindLong(1, entity.getId().toLong())
        statement.bindLong(2, entity.fetchHoleIndex().toLong())
        statement.bindLong(3, entity.fetchScorecardLayoutId().toLong())
        val _tmpHoleId: String? = entity.fetchHoleId()
        if (_tmpHoleId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpHoleId)
        }
        // As in the insert, name is bound with no null branch, so the column stays filled after
        // every update.
        statement.bindText(5, entity.fetchHoleName())
        statement.bindLong(6, entity.getPar().toLong())
        val _tmp: String = __commonConverters.latLngToJson(entity.getTeePad())
        statement.bindText(7, _tmp)
        val _tmp_1: String = __commonConverters.latLngToJson(entity.getBasket())
        statement.bindText(8, _tmp_1)
        val _tmpDoglegs: String? = __commonConverters.listToNullableJson(entity.getDoglegs())
        if (_tmpDoglegs == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpDoglegs)
        }
        val _tmpPathConfigurationId: String? = entity.fetchPathConfigurationId()
        if (_tmpPathConfigurationId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpPathConfigurationId)
        }
        val _tmpScorecardTeePositionId: String? = entity.fetchScorecardTeePositionId()
        if (_tmpScorecardTeePositionId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpScorecardTeePositionId)
        }
        val _tmpScorecardTargetPositionId: String? = entity.getScorecardTargetPositionId()
        if (_tmpScorecardTargetPositionId == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpScorecardTargetPositionId)
        }
        val _tmpHoleDescription: String? = entity.description
        if (_tmpHoleDescription == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpHoleDescription)
        }
        val _tmpStatusString: String? = entity.getStatusString()
        if (_tmpStatusString == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpStatusString)
        }
        val _tmpDistance: Double? = entity.getDistance()
        if (_tmpDistance == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, _tmpDistance)
        }
        val _tmpCustomDistance: Double? = entity.getCustomDistance()
        if (_tmpCustomDistance == null) {
          statement.bindNull(16)
        } else {
          statement.bindDouble(16, _tmpCustomDistance)
        }
        val _tmpNotes: String? = entity.getNotes()
        if (_tmpNotes == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpNotes)
        }
        val _tmp_2: String = __courseLayoutConverters.teeSignToJson(entity.getTeeSign())
        statement.bindText(18, _tmp_2)
        statement.bindLong(19, entity.getId().toLong())
      }
    }
  }

  /**
   * The array is inserted inside one transaction. A hole whose id is stored replaces that row.
   */
  public override suspend fun insertHoles(holes: Array<ScorecardLayoutHole>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfScorecardLayoutHole.insert(_connection, holes)
  }

  /**
   * The hole is matched by id alone. The row count that handle returns is discarded, so the caller
   * cannot tell whether a row was actually removed.
   */
  public suspend fun deleteHole(hole: ScorecardLayoutHole): Unit =
      performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfScorecardLayoutHole.handle(_connection, hole)
  }

  /**
   * handleMultiple runs the UPDATE once per element inside the single transaction opened here. If
   * any element aborts on a constraint, the exception leaves performSuspending and the earlier
   * updates from this call roll back with it. An empty vararg runs no statement.
   */
  public override suspend fun updateHoles(vararg holes: ScorecardLayoutHole): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfScorecardLayoutHole.handleMultiple(_connection, holes)
  }

  /**
   * Returns one scorecardId for each matching hole row, so a scorecard with two holes that share a
   * holeId appears twice. An unknown holeId gives an empty list. It runs read-only and outside a
   * transaction, since one statement needs no snapshot shared across several queries.
   */
  public suspend fun findScorecardIdsByHoleId(holeId: String): List<Int> {
    // The query has no ORDER BY, so the ids come back in whatever order SQLite reads the rows. The
    // lower-case table name still resolves, because SQLite table names are not case-sensitive.
    val _sql: String = "select scorecardId from scorecardlayouthole where holeId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, holeId)
        val _result: MutableList<Int> = mutableListOf()
        // Each step moves to the next matching row and returns false after the last one, so this
        // loop adds exactly one entry per row.
        while (_stmt.step()) {
          val _item: Int
          // toInt on the long keeps only the low 32 bits. A stored value beyond the Int range
          // would come back changed.
          _item = _stmt.getLong(0).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding or stepping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Same shape as findScorecardIdsByHoleId, but keyed on pathConfigurationId. Duplicates are kept,
   * and a row whose pathConfigurationId is NULL never matches, because = is never true against
   * NULL in SQL.
   */
  public suspend fun findScorecardIdsByPathConfigurationId(pathConfigurationId: String): List<Int> {
    val _sql: String = "select scorecardId from scorecardlayouthole where pathConfigurationId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, pathConfigurationId)
        val _result: MutableList<Int> = mutableListOf()
        while (_stmt.step()) {
          val _item: Int
          _item = _stmt.getLong(0).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every hole row of every scorecard in one write transaction. The rows of the position,
   * type and label tables are not touched by this statement.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection
      ->
    val _sql: String = "DELETE FROM scorecardlayouthole"
    // The statement is stepped once. use closes it even if step throws.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Emits the holes of one scorecard sorted by holeIndex, each with its tee and target position
   * wrappers. The true flag runs each read in a transaction, so the hole query and all the loader
   * queries see the same data. An unknown scorecardId emits an empty list, not null.
   */
  public override fun observeByScorecardIdTransaction(scorecardId: Int): Flow<List<ScorecardLayoutHoleDataWrapper>> {
    // ORDER BY holeIndex sets the order of the emitted list. The second pass reads rows in that
    // same order, so the list follows it.
    val _sql: String = "SELECT * FROM ScorecardLayoutHole WHERE scorecardId = ? ORDER BY holeIndex ASC"
    // The list names the hole table and the nine tables that the nested loaders read. createFlow
    // runs the block again after a write to any of them, so an edit to a label alone is enough to
    // refresh this flow.
    return createFlow(__db, true, arrayOf("ScorecardTeeType", "ScorecardTeePositionAndLabelCrossRef",
        "ScorecardTeePositionLabel", "ScorecardTeePosition", "ScorecardBasketModel",
        "ScorecardTargetType", "ScorecardTargetPositionAndLabelCrossRef",
        "ScorecardTargetPositionLabel", "ScorecardTargetPosition", "scorecardlayouthole")) { _connection
        ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, scorecardId.toLong())
        // Column positions are looked up by name once per run and reused for every row.
        // getColumnIndexOrThrow fails at once if the SELECT * result lacks a column, before any
        // row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfHoleIndex: Int = getColumnIndexOrThrow(_stmt, "holeIndex")
        val _columnIndexOfScorecardId: Int = getColumnIndexOrThrow(_stmt, "scorecardId")
        val _columnIndexOfHoleId: Int = getColumnIndexOrThrow(_stmt, "holeId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPar: Int = getColumnIndexOrThrow(_stmt, "par")
        val _columnIndexOfTeePad: Int = getColumnIndexOrThrow(_stmt, "teePad")
        val _columnIndexOfBasket: Int = getColumnIndexOrThrow(_stmt, "basket")
        val _columnIndexOfDoglegs: Int = getColumnIndexOrThrow(_stmt, "doglegs")
        val _columnIndexOfPathConfigurationId: Int = getColumnIndexOrThrow(_stmt, "pathConfigurationId")
        val _columnIndexOfScorecardTeePositionId: Int = getColumnIndexOrThrow(_stmt, "scorecardTeePositionId")
        val _columnIndexOfScorecardTargetPositionId: Int = getColumnIndexOrThrow(_stmt, "scorecardTargetPositionId")
        val _columnIndexOfHoleDescription: Int = getColumnIndexOrThrow(_stmt, "holeDescription")
        val _columnIndexOfStatusString: Int = getColumnIndexOrThrow(_stmt, "statusString")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfCustomDistance: Int = getColumnIndexOrThrow(_stmt, "customDistance")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfTeeSign: Int = getColumnIndexOrThrow(_stmt, "teeSign")
        // Each map starts with its ids as keys and null as every value. The loaders replace each
        // null with the fetched wrapper. ArrayMap keeps each id once, so twenty holes that share
        // one tee position bind a single parameter, not twenty.
        val _collectionTeePosition: ArrayMap<String, ScorecardTeePositionDataWrapper?> =
            ArrayMap<String, ScorecardTeePositionDataWrapper?>()
        val _collectionTargetPosition: ArrayMap<String, ScorecardTargetPositionDataWrapper?> =
            ArrayMap<String, ScorecardTargetPositionDataWrapper?>()
        // First pass: only the two link ids are taken from each row. A NULL link adds nothing, so
        // a scorecard whose holes have no positions leaves both maps empty, and the loaders then
        // return at once.
        while (_stmt.step()) {
          val _key: String?
          if (_stmt.isNull(_columnIndexOfScorecardTeePositionId)) {
            _key = null
          } else {
            _key = _stmt.getText(_columnIndexOfScorecardTeePositionId)
          }
          if (_key != null) {
            _collectionTeePosition.put(_key, null)
          }
          val _key_1: String?
          if (_stmt.isNull(_columnIndexOfScorecardTargetPositionId)) {
            _key_1 = null
          } else {
            _key_1 = _stmt.getText(_columnIndexOfScorecardTargetPositionId)
          }
          if (_key_1 != null) {
            _collectionTargetPosition.put(_key_1, null)
          }
        }
        // reset rewinds the statement to before its first row and keeps the bound scorecardId, so
        // the second loop reads the same rows again. Without it, step would return false straight
        // away and the result would be empty.
        _stmt.reset()
        // Both loaders must finish before the second pass, because that pass reads their results
        // out of the maps. They run on the same connection and inside the same read transaction as
        // the hole query.
        loadTeePositions(_connection, _collectionTeePosition)
        loadTargetPositions(_connection, _collectionTargetPosition)
        val _result: MutableList<ScorecardLayoutHoleDataWrapper> = mutableListOf()
        // Second pass: each hole is rebuilt from its columns and then paired with the wrappers
        // that the loaders stored under its link ids.
        while (_stmt.step()) {
          val _item: ScorecardLayoutHoleDataWrapper
          val _tmpHole: ScorecardLayoutHole
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpHoleIndex: Int
          _tmpHoleIndex = _stmt.getLong(_columnIndexOfHoleIndex).toInt()
          val _tmpScorecardId_1: Int
          _tmpScorecardId_1 = _stmt.getLong(_columnIndexOfScorecardId).toInt()
          val _tmpHoleId: String?
          if (_stmt.isNull(_columnIndexOfHoleId)) {
            _tmpHoleId = null
          } else {
            _tmpHoleId = _stmt.getText(_columnIndexOfHoleId)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPar: Int
          _tmpPar = _stmt.getLong(_columnIndexOfPar).toInt()
          // teePad and basket may be NULL in the table. The converter runs only on non-null text,
          // and otherwise the hole gets a null LatLng.
          val _tmpTeePad: LatLng?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTeePad)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTeePad)
          }
          if (_tmp == null) {
            _tmpTeePad = null
          } else {
            _tmpTeePad = __commonConverters.jsonToLatLng(_tmp)
          }
          val _tmpBasket: LatLng?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfBasket)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfBasket)
          }
          if (_tmp_1 == null) {
            _tmpBasket = null
          } else {
            _tmpBasket = __commonConverters.jsonToLatLng(_tmp_1)
          }
          val _tmpDoglegs: List<LatLng>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDoglegs)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDoglegs)
          }
          // If jsonToLatLngList answers null, error throws IllegalStateException. The exception
          // leaves the block, so the whole emission fails, not only this row.
          val _tmp_3: List<LatLng>? = __commonConverters.jsonToLatLngList(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.google.android.gms.maps.model.LatLng>', but it was NULL.")
          } else {
            _tmpDoglegs = _tmp_3
          }
          val _tmpPathConfigurationId: String?
          if (_stmt.isNull(_columnIndexOfPathConfigurationId)) {
            _tmpPathConfigurationId = null
          } else {
            _tmpPathConfigurationId = _stmt.getText(_columnIndexOfPathConfigurationId)
          }
          val _tmpScorecardTeePositionId: String?
          if (_stmt.isNull(_columnIndexOfScorecardTeePositionId)) {
            _tmpScorecardTeePositionId = null
          } else {
            _tmpScorecardTeePositionId = _stmt.getText(_columnIndexOfScorecardTeePositionId)
          }
          val _tmpScorecardTargetPositionId: String?
          if (_stmt.isNull(_columnIndexOfScorecardTargetPositionId)) {
            _tmpScorecardTargetPositionId = null
          } else {
            _tmpScorecardTargetPositionId = _stmt.getText(_columnIndexOfScorecardTargetPositionId)
          }
          val _tmpHoleDescription: String?
          if (_stmt.isNull(_columnIndexOfHoleDescription)) {
            _tmpHoleDescription = null
          } else {
            _tmpHoleDescription = _stmt.getText(_columnIndexOfHoleDescription)
          }
          val _tmpStatusString: String?
          if (_stmt.isNull(_columnIndexOfStatusString)) {
            _tmpStatusString = null
          } else {
            _tmpStatusString = _stmt.getText(_columnIndexOfStatusString)
          }
          val _tmpDistance: Double?
          if (_stmt.isNull(_columnIndexOfDistance)) {
            _tmpDistance = null
          } else {
            _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          }
          val _tmpCustomDistance: Double?
          if (_stmt.isNull(_columnIndexOfCustomDistance)) {
            _tmpCustomDistance = null
          } else {
            _tmpCustomDistance = _stmt.getDouble(_columnIndexOfCustomDistance)
          }
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpTeeSign: TeeSign?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfTeeSign)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfTeeSign)
          }
          // jsonToTeeSign receives null for a NULL column, and whatever it answers is passed on as
          // is.
          _tmpTeeSign = __courseLayoutConverters.jsonToTeeSign(_tmp_4)
          // The eighteen arguments follow the table's column order. The same order appears in
          // every reader of this class and in __query, so a new column needs each of them changed.
          _tmpHole = ScorecardLayoutHole(_tmpId,_tmpHoleIndex,_tmpScorecardId_1,_tmpHoleId,_tmpName,_tmpPar,_tmpTeePad,_tmpBasket,_tmpDoglegs,_tmpPathConfigurationId,_tmpScorecardTeePositionId,_tmpScorecardTargetPositionId,_tmpHoleDescription,_tmpStatusString,_tmpDistance,_tmpCustomDistance,_tmpNotes,_tmpTeeSign)
          // The link id is read from the row again instead of reusing _tmpScorecardTeePositionId.
          // A key for which the loader found no row still maps to null, so a hole that points at a
          // deleted tee position gets a null wrapper instead of failing.
          val _tmpTeePositionWrapper: ScorecardTeePositionDataWrapper?
          val _tmpKey_2: String?
          if (_stmt.isNull(_columnIndexOfScorecardTeePositionId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfScorecardTeePositionId)
          }
          if (_tmpKey_2 != null) {
            _tmpTeePositionWrapper = _collectionTeePosition.get(_tmpKey_2)
          } else {
            _tmpTeePositionWrapper = null
          }
          // The target side works the same way: a NULL link and a target position row that is
          // missing both give a null target wrapper.
          val _tmpTargetPositionWrapper: ScorecardTargetPositionDataWrapper?
          val _tmpKey_3: String?
          if (_stmt.isNull(_columnIndexOfScorecardTargetPositionId)) {
            _tmpKey_3 = null
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfScorecardTargetPositionId)
          }
          if (_tmpKey_3 != null) {
            _tmpTargetPositionWrapper = _collectionTargetPosition.get(_tmpKey_3)
          } else {
            _tmpTargetPositionWrapper = null
          }
          // A hole without links still yields an item, holding two null wrappers, so the list
          // always has one item per hole row.
          _item = ScorecardLayoutHoleDataWrapper(_tmpHole,_tmpTeePositionWrapper,_tmpTargetPositionWrapper)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the hole at holeIndex of scorecardId together with its wrappers, or null when no row
   * matches. It runs read-only inside a transaction so that the hole query and the loader queries
   * agree. If several rows share the pair, the first pass loads positions for all of them, but
   * only the first row stepped is returned.
   */
  public suspend fun findWrapperByScorecardAndIndex(scorecardId: Int, holeIndex: Int):
      ScorecardLayoutHoleDataWrapper? {
    val _sql: String = "select * from scorecardlayouthole where scorecardId = ? and holeIndex = ?"
    // The read-only flag with a transaction gives one consistent snapshot across the hole query
    // and up to seven loader queries.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, scorecardId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, holeIndex.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfHoleIndex: Int = getColumnIndexOrThrow(_stmt, "holeIndex")
        val _columnIndexOfScorecardId: Int = getColumnIndexOrThrow(_stmt, "scorecardId")
        val _columnIndexOfHoleId: Int = getColumnIndexOrThrow(_stmt, "holeId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPar: Int = getColumnIndexOrThrow(_stmt, "par")
        val _columnIndexOfTeePad: Int = getColumnIndexOrThrow(_stmt, "teePad")
        val _columnIndexOfBasket: Int = getColumnIndexOrThrow(_stmt, "basket")
        val _columnIndexOfDoglegs: Int = getColumnIndexOrThrow(_stmt, "doglegs")
        val _columnIndexOfPathConfigurationId: Int = getColumnIndexOrThrow(_stmt, "pathConfigurationId")
        val _columnIndexOfScorecardTeePositionId: Int = getColumnIndexOrThrow(_stmt, "scorecardTeePositionId")
        val _columnIndexOfScorecardTargetPositionId: Int = getColumnIndexOrThrow(_stmt, "scorecardTargetPositionId")
        val _columnIndexOfHoleDescription: Int = getColumnIndexOrThrow(_stmt, "holeDescription")
        val _columnIndexOfStatusString: Int = getColumnIndexOrThrow(_stmt, "statusString")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfCustomDistance: Int = getColumnIndexOrThrow(_stmt, "customDistance")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfTeeSign: Int = getColumnIndexOrThrow(_stmt, "teeSign")
        val _collectionTeePosition: ArrayMap<String, ScorecardTeePositionDataWrapper?> =
            ArrayMap<String, ScorecardTeePositionDataWrapper?>()
        val _collectionTargetPosition: ArrayMap<String, ScorecardTargetPositionDataWrapper?> =
            ArrayMap<String, ScorecardTargetPositionDataWrapper?>()
        while (_stmt.step()) {
          val _key: String?
          if (_stmt.isNull(_columnIndexOfScorecardTeePositionId)) {
            _key = null
          } else {
            _key = _stmt.getText(_columnIndexOfScorecardTeePositionId)
          }
          if (_key != null) {
            _collectionTeePosition.put(_key, null)
          }
          val _key_1: String?
          if (_stmt.isNull(_columnIndexOfScorecardTargetPositionId)) {
            _key_1 = null
          } else {
            _key_1 = _stmt.getText(_columnIndexOfScorecardTargetPositionId)
          }
          if (_key_1 != null) {
            _collectionTargetPosition.put(_key_1, null)
          }
        }
        // The single step below must start again at the first row, as in the list readers. Without
        // the reset it would find no row and the method would return null.
        _stmt.reset()
        loadTeePositions(_connection, _collectionTeePosition)
        loadTargetPositions(_connection, _collectionTargetPosition)
        val _result: ScorecardLayoutHoleDataWrapper?
        if (_stmt.step()) {
          val _tmpHole: ScorecardLayoutHole
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpHoleIndex: Int
          _tmpHoleIndex = _stmt.getLong(_columnIndexOfHoleIndex).toInt()
          val _tmpScorecardId_1: Int
          _tmpScorecardId_1 = _stmt.getLong(_columnIndexOfScorecardId).toInt()
          val _tmpHoleId: String?
          if (_stmt.isNull(_columnIndexOfHoleId)) {
            _tmpHoleId = null
          } else {
            _tmpHoleId = _stmt.getText(_columnIndexOfHoleId)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPar: Int
          _tmpPar = _stmt.getLong(_columnIndexOfPar).toInt()
          val _tmpTeePad: LatLng?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTeePad)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTeePad)
          }
          if (_tmp == null) {
            _tmpTeePad = null
          } else {
            _tmpTeePad = __commonConverters.jsonToLatLng(_tmp)
          }
          val _tmpBasket: LatLng?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfBasket)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfBasket)
          }
          if (_tmp_1 == null) {
            _tmpBasket = null
          } else {
            _tmpBasket = __commonConverters.jsonToLatLng(_tmp_1)
          }
          val _tmpDoglegs: List<LatLng>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDoglegs)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDoglegs)
          }
          val _tmp_3: List<LatLng>? = __commonConverters.jsonToLatLngList(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.google.android.gms.maps.model.LatLng>', but it was NULL.")
          } else {
            _tmpDoglegs = _tmp_3
          }
          val _tmpPathConfigurationId: String?
          if (_stmt.isNull(_columnIndexOfPathConfigurationId)) {
            _tmpPathConfigurationId = null
          } else {
            _tmpPathConfigurationId = _stmt.getText(_columnIndexOfPathConfigurationId)
          }
          val _tmpScorecardTeePositionId: String?
          if (_stmt.isNull(_columnIndexOfScorecardTeePositionId)) {
            _tmpScorecardTeePositionId = null
          } else {
            _tmpScorecardTeePositionId = _stmt.getText(_columnIndexOfScorecardTeePositionId)
          }
          val _tmpScorecardTargetPositionId: String?
          if (_stmt.isNull(_columnIndexOfScorecardTargetPositionId)) {
            _tmpScorecardTargetPositionId = null
          } else {
            _tmpScorecardTargetPositionId = _stmt.getText(_columnIndexOfScorecardTargetPositionId)
          }
          val _tmpHoleDescription: String?
          if (_stmt.isNull(_columnIndexOfHoleDescription)) {
            _tmpHoleDescription = null
          } else {
            _tmpHoleDescription = _stmt.getText(_columnIndexOfHoleDescription)
          }
          val _tmpStatusString: String?
          if (_stmt.isNull(_columnIndexOfStatusString)) {
            _tmpStatusString = null
          } else {
            _tmpStatusString = _stmt.getText(_columnIndexOfStatusString)
          }
          val _tmpDistance: Double?
          if (_stmt.isNull(_columnIndexOfDistance)) {
            _tmpDistance = null
          } else {
            _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          }
          val _tmpCustomDistance: Double?
          if (_stmt.isNull(_columnIndexOfCustomDistance)) {
            _tmpCustomDistance = null
          } else {
            _tmpCustomDistance = _stmt.getDouble(_columnIndexOfCustomDistance)
          }
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpTeeSign: TeeSign?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfTeeSign)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfTeeSign)
          }
          _tmpTeeSign = __courseLayoutConverters.jsonToTeeSign(_tmp_4)
          _tmpHole = ScorecardLayoutHole(_tmpId,_tmpHoleIndex,_tmpScorecardId_1,_tmpHoleId,_tmpName,_tmpPar,_tmpTeePad,_tmpBasket,_tmpDoglegs,_tmpPathConfigurationId,_tmpScorecardTeePositionId,_tmpScorecardTargetPositionId,_tmpHoleDescription,_tmpStatusString,_tmpDistance,_tmpCustomDistance,_tmpNotes,_tmpTeeSign)
          val _tmpTeePositionWrapper: ScorecardTeePositionDataWrapper?
          val _tmpKey_2: String?
          if (_stmt.isNull(_columnIndexOfScorecardTeePositionId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfScorecardTeePositionId)
          }
          if (_tmpKey_2 != null) {
            _tmpTeePositionWrapper = _collectionTeePosition.get(_tmpKey_2)
          } else {
            _tmpTeePositionWrapper = null
          }
          val _tmpTargetPositionWrapper: ScorecardTargetPositionDataWrapper?
          val _tmpKey_3: String?
          if (_stmt.isNull(_columnIndexOfScorecardTargetPositionId)) {
            _tmpKey_3 = null
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfScorecardTargetPositionId)
          }
          if (_tmpKey_3 != null) {
            _tmpTargetPositionWrapper = _collectionTargetPosition.get(_tmpKey_3)
          } else {
            _tmpTargetPositionWrapper = null
          }
          _result = ScorecardLayoutHoleDataWrapper(_tmpHole,_tmpTeePositionWrapper,_tmpTargetPositionWrapper)
        } else {
          // Reached when the pair matches no row. The loaders above then had empty maps and ran no
          // query.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the bare hole without position wrappers, so no loader runs and a single statement is
   * enough. That is why it runs read-only and outside a transaction. No match gives null, and
   * among several matches the first row stepped is the one returned.
   */
  public override suspend fun findByScorecardAndIndex(scorecardId: Int, holeIndex: Int): ScorecardLayoutHole? {
    val _sql: String = "select * from ScorecardLayoutHole where scorecardId = ? and holeIndex = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, scorecardId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, holeIndex.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfHoleIndex: Int = getColumnIndexOrThrow(_stmt, "holeIndex")
        val _columnIndexOfScorecardId: Int = getColumnIndexOrThrow(_stmt, "scorecardId")
        val _columnIndexOfHoleId: Int = getColumnIndexOrThrow(_stmt, "holeId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPar: Int = getColumnIndexOrThrow(_stmt, "par")
        val _columnIndexOfTeePad: Int = getColumnIndexOrThrow(_stmt, "teePad")
        val _columnIndexOfBasket: Int = getColumnIndexOrThrow(_stmt, "basket")
        val _columnIndexOfDoglegs: Int = getColumnIndexOrThrow(_stmt, "doglegs")
        val _columnIndexOfPathConfigurationId: Int = getColumnIndexOrThrow(_stmt, "pathConfigurationId")
        val _columnIndexOfScorecardTeePositionId: Int = getColumnIndexOrThrow(_stmt, "scorecardTeePositionId")
        val _columnIndexOfScorecardTargetPositionId: Int = getColumnIndexOrThrow(_stmt, "scorecardTargetPositionId")
        val _columnIndexOfHoleDescription: Int = getColumnIndexOrThrow(_stmt, "holeDescription")
        val _columnIndexOfStatusString: Int = getColumnIndexOrThrow(_stmt, "statusString")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfCustomDistance: Int = getColumnIndexOrThrow(_stmt, "customDistance")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfTeeSign: Int = getColumnIndexOrThrow(_stmt, "teeSign")
        // The hole is built directly into the result. Unlike the wrapper readers, this one needs
        // no first pass and no reset.
        val _result: ScorecardLayoutHole?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpHoleIndex: Int
          _tmpHoleIndex = _stmt.getLong(_columnIndexOfHoleIndex).toInt()
          val _tmpScorecardId_1: Int
          _tmpScorecardId_1 = _stmt.getLong(_columnIndexOfScorecardId).toInt()
          val _tmpHoleId: String?
          if (_stmt.isNull(_columnIndexOfHoleId)) {
            _tmpHoleId = null
          } else {
            _tmpHoleId = _stmt.getText(_columnIndexOfHoleId)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPar: Int
          _tmpPar = _stmt.getLong(_columnIndexOfPar).toInt()
          val _tmpTeePad: LatLng?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTeePad)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTeePad)
          }
          if (_tmp == null) {
            _tmpTeePad = null
          } else {
            _tmpTeePad = __commonConverters.jsonToLatLng(_tmp)
          }
          val _tmpBasket: LatLng?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfBasket)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfBasket)
          }
          if (_tmp_1 == null) {
            _tmpBasket = null
          } else {
            _tmpBasket = __commonConverters.jsonToLatLng(_tmp_1)
          }
          val _tmpDoglegs: List<LatLng>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDoglegs)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDoglegs)
          }
          val _tmp_3: List<LatLng>? = __commonConverters.jsonToLatLngList(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.google.android.gms.maps.model.LatLng>', but it was NULL.")
          } else {
            _tmpDoglegs = _tmp_3
          }
          val _tmpPathConfigurationId: String?
          if (_stmt.isNull(_columnIndexOfPathConfigurationId)) {
            _tmpPathConfigurationId = null
          } else {
            _tmpPathConfigurationId = _stmt.getText(_columnIndexOfPathConfigurationId)
          }
          val _tmpScorecardTeePositionId: String?
          if (_stmt.isNull(_columnIndexOfScorecardTeePositionId)) {
            _tmpScorecardTeePositionId = null
          } else {
            _tmpScorecardTeePositionId = _stmt.getText(_columnIndexOfScorecardTeePositionId)
          }
          val _tmpScorecardTargetPositionId: String?
          if (_stmt.isNull(_columnIndexOfScorecardTargetPositionId)) {
            _tmpScorecardTargetPositionId = null
          } else {
            _tmpScorecardTargetPositionId = _stmt.getText(_columnIndexOfScorecardTargetPositionId)
          }
          val _tmpHoleDescription: String?
          if (_stmt.isNull(_columnIndexOfHoleDescription)) {
            _tmpHoleDescription = null
          } else {
            _tmpHoleDescription = _stmt.getText(_columnIndexOfHoleDescription)
          }
          val _tmpStatusString: String?
          if (_stmt.isNull(_columnIndexOfStatusString)) {
            _tmpStatusString = null
          } else {
            _tmpStatusString = _stmt.getText(_columnIndexOfStatusString)
          }
          val _tmpDistance: Double?
          if (_stmt.isNull(_columnIndexOfDistance)) {
            _tmpDistance = null
          } else {
            _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          }
          val _tmpCustomDistance: Double?
          if (_stmt.isNull(_columnIndexOfCustomDistance)) {
            _tmpCustomDistance = null
          } else {
            _tmpCustomDistance = _stmt.getDouble(_columnIndexOfCustomDistance)
          }
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpTeeSign: TeeSign?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfTeeSign)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfTeeSign)
          }
          _tmpTeeSign = __courseLayoutConverters.jsonToTeeSign(_tmp_4)
          _result = ScorecardLayoutHole(_tmpId,_tmpHoleIndex,_tmpScorecardId_1,_tmpHoleId,_tmpName,_tmpPar,_tmpTeePad,_tmpBasket,_tmpDoglegs,_tmpPathConfigurationId,_tmpScorecardTeePositionId,_tmpScorecardTargetPositionId,_tmpHoleDescription,_tmpStatusString,_tmpDistance,_tmpCustomDistance,_tmpNotes,_tmpTeeSign)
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
   * Suspending one-shot read with the same loaders as observeByScorecardIdTransaction. Its query
   * has no ORDER BY, so the holes come back in whatever order SQLite returns, not sorted by
   * holeIndex. It runs read-only in a transaction, and an unknown scorecardId gives an empty list.
   */
  public suspend fun getByScorecardId(scorecardId: Int): List<ScorecardLayoutHoleDataWrapper> {
    val _sql: String = "select * from scorecardlayouthole where scorecardId = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, scorecardId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfHoleIndex: Int = getColumnIndexOrThrow(_stmt, "holeIndex")
        val _columnIndexOfScorecardId: Int = getColumnIndexOrThrow(_stmt, "scorecardId")
        val _columnIndexOfHoleId: Int = getColumnIndexOrThrow(_stmt, "holeId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPar: Int = getColumnIndexOrThrow(_stmt, "par")
        val _columnIndexOfTeePad: Int = getColumnIndexOrThrow(_stmt, "teePad")
        val _columnIndexOfBasket: Int = getColumnIndexOrThrow(_stmt, "basket")
        val _columnIndexOfDoglegs: Int = getColumnIndexOrThrow(_stmt, "doglegs")
        val _columnIndexOfPathConfigurationId: Int = getColumnIndexOrThrow(_stmt, "pathConfigurationId")
        val _columnIndexOfScorecardTeePositionId: Int = getColumnIndexOrThrow(_stmt, "scorecardTeePositionId")
        val _columnIndexOfScorecardTargetPositionId: Int = getColumnIndexOrThrow(_stmt, "scorecardTargetPositionId")
        val _columnIndexOfHoleDescription: Int = getColumnIndexOrThrow(_stmt, "holeDescription")
        val _columnIndexOfStatusString: Int = getColumnIndexOrThrow(_stmt, "statusString")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfCustomDistance: Int = getColumnIndexOrThrow(_stmt, "customDistance")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfTeeSign: Int = getColumnIndexOrThrow(_stmt, "teeSign")
        val _collectionTeePosition: ArrayMap<String, ScorecardTeePositionDataWrapper?> =
            ArrayMap<String, ScorecardTeePositionDataWrapper?>()
        val _collectionTargetPosition: ArrayMap<String, ScorecardTargetPositionDataWrapper?> =
            ArrayMap<String, ScorecardTargetPositionDataWrapper?>()
        while (_stmt.step()) {
          val _key: String?
          if (_stmt.isNull(_columnIndexOfScorecardTeePositionId)) {
            _key = null
          } else {
            _key = _stmt.getText(_columnIndexOfScorecardTeePositionId)
          }
          if (_key != null) {
            _collectionTeePosition.put(_key, null)
          }
          val _key_1: String?
          if (_stmt.isNull(_columnIndexOfScorecardTargetPositionId)) {
            _key_1 = null
          } else {
            _key_1 = _stmt.getText(_columnIndexOfScorecardTargetPositionId)
          }
          if (_key_1 != null) {
            _collectionTargetPosition.put(_key_1, null)
          }
        }
        _stmt.reset()
        loadTeePositions(_connection, _collectionTeePosition)
        loadTargetPositions(_connection, _collectionTargetPosition)
        // The list is filled in the order the rows are stepped. Callers that need hole order must
        // sort it themselves.
        val _result: MutableList<ScorecardLayoutHoleDataWrapper> = mutableListOf()
        while (_stmt.step()) {
          val _item: ScorecardLayoutHoleDataWrapper
          val _tmpHole: ScorecardLayoutHole
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpHoleIndex: Int
          _tmpHoleIndex = _stmt.getLong(_columnIndexOfHoleIndex).toInt()
          val _tmpScorecardId_1: Int
          _tmpScorecardId_1 = _stmt.getLong(_columnIndexOfScorecardId).toInt()
          val _tmpHoleId: String?
          if (_stmt.isNull(_columnIndexOfHoleId)) {
            _tmpHoleId = null
          } else {
            _tmpHoleId = _stmt.getText(_columnIndexOfHoleId)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPar: Int
          _tmpPar = _stmt.getLong(_columnIndexOfPar).toInt()
          val _tmpTeePad: LatLng?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTeePad)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTeePad)
          }
          if (_tmp == null) {
            _tmpTeePad = null
          } else {
            _tmpTeePad = __commonConverters.jsonToLatLng(_tmp)
          }
          val _tmpBasket: LatLng?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfBasket)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfBasket)
          }
          if (_tmp_1 == null) {
            _tmpBasket = null
          } else {
            _tmpBasket = __commonConverters.jsonToLatLng(_tmp_1)
          }
          val _tmpDoglegs: List<LatLng>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDoglegs)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDoglegs)
          }
          val _tmp_3: List<LatLng>? = __commonConverters.jsonToLatLngList(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.google.android.gms.maps.model.LatLng>', but it was NULL.")
          } else {
            _tmpDoglegs = _tmp_3
          }
          val _tmpPathConfigurationId: String?
          if (_stmt.isNull(_columnIndexOfPathConfigurationId)) {
            _tmpPathConfigurationId = null
          } else {
            _tmpPathConfigurationId = _stmt.getText(_columnIndexOfPathConfigurationId)
          }
          val _tmpScorecardTeePositionId: String?
          if (_stmt.isNull(_columnIndexOfScorecardTeePositionId)) {
            _tmpScorecardTeePositionId = null
          } else {
            _tmpScorecardTeePositionId = _stmt.getText(_columnIndexOfScorecardTeePositionId)
          }
          val _tmpScorecardTargetPositionId: String?
          if (_stmt.isNull(_columnIndexOfScorecardTargetPositionId)) {
            _tmpScorecardTargetPositionId = null
          } else {
            _tmpScorecardTargetPositionId = _stmt.getText(_columnIndexOfScorecardTargetPositionId)
          }
          val _tmpHoleDescription: String?
          if (_stmt.isNull(_columnIndexOfHoleDescription)) {
            _tmpHoleDescription = null
          } else {
            _tmpHoleDescription = _stmt.getText(_columnIndexOfHoleDescription)
          }
          val _tmpStatusString: String?
          if (_stmt.isNull(_columnIndexOfStatusString)) {
            _tmpStatusString = null
          } else {
            _tmpStatusString = _stmt.getText(_columnIndexOfStatusString)
          }
          val _tmpDistance: Double?
          if (_stmt.isNull(_columnIndexOfDistance)) {
            _tmpDistance = null
          } else {
            _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          }
          val _tmpCustomDistance: Double?
          if (_stmt.isNull(_columnIndexOfCustomDistance)) {
            _tmpCustomDistance = null
          } else {
            _tmpCustomDistance = _stmt.getDouble(_columnIndexOfCustomDistance)
          }
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpTeeSign: TeeSign?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfTeeSign)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfTeeSign)
          }
          _tmpTeeSign = __courseLayoutConverters.jsonToTeeSign(_tmp_4)
          _tmpHole = ScorecardLayoutHole(_tmpId,_tmpHoleIndex,_tmpScorecardId_1,_tmpHoleId,_tmpName,_tmpPar,_tmpTeePad,_tmpBasket,_tmpDoglegs,_tmpPathConfigurationId,_tmpScorecardTeePositionId,_tmpScorecardTargetPositionId,_tmpHoleDescription,_tmpStatusString,_tmpDistance,_tmpCustomDistance,_tmpNotes,_tmpTeeSign)
          val _tmpTeePositionWrapper: ScorecardTeePositionDataWrapper?
          val _tmpKey_2: String?
          if (_stmt.isNull(_columnIndexOfScorecardTeePositionId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfScorecardTeePositionId)
          }
          if (_tmpKey_2 != null) {
            _tmpTeePositionWrapper = _collectionTeePosition.get(_tmpKey_2)
          } else {
            _tmpTeePositionWrapper = null
          }
          val _tmpTargetPositionWrapper: ScorecardTargetPositionDataWrapper?
          val _tmpKey_3: String?
          if (_stmt.isNull(_columnIndexOfScorecardTargetPositionId)) {
            _tmpKey_3 = null
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfScorecardTargetPositionId)
          }
          if (_tmpKey_3 != null) {
            _tmpTargetPositionWrapper = _collectionTargetPosition.get(_tmpKey_3)
          } else {
            _tmpTargetPositionWrapper = null
          }
          _item = ScorecardLayoutHoleDataWrapper(_tmpHole,_tmpTeePositionWrapper,_tmpTargetPositionWrapper)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeByScorecardAndIndexTransaction(scorecardId: Int, holeIndex: Int):
      Flow<ScorecardLayoutHoleDataWrapper?> {
    // Same SQL as findWrapperByScorecardAndIndex, run inside createFlow so that it repeats after
    // writes.
    val _sql: String = "select * from scorecardlayouthole where scorecardId = ? and holeIndex = ?"
    // Flow form of findWrapperByScorecardAndIndex. It emits null while no hole sits at that index
    // and the wrapper once one does. A write to any of the ten listed tables runs it again,
    // including writes to other scorecards' holes, because invalidation works per table.
    return createFlow(__db, true, arrayOf("ScorecardTeeType", "ScorecardTeePositionAndLabelCrossRef",
        "ScorecardTeePositionLabel", "ScorecardTeePosition", "ScorecardBasketModel",
        "ScorecardTargetType", "ScorecardTargetPositionAndLabelCrossRef",
        "ScorecardTargetPositionLabel", "ScorecardTargetPosition", "scorecardlayouthole")) { _connection
        ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, scorecardId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, holeIndex.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfHoleIndex: Int = getColumnIndexOrThrow(_stmt, "holeIndex")
        val _columnIndexOfScorecardId: Int = getColumnIndexOrThrow(_stmt, "scorecardId")
        val _columnIndexOfHoleId: Int = getColumnIndexOrThrow(_stmt, "holeId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPar: Int = getColumnIndexOrThrow(_stmt, "par")
        val _columnIndexOfTeePad: Int = getColumnIndexOrThrow(_stmt, "teePad")
        val _columnIndexOfBasket: Int = getColumnIndexOrThrow(_stmt, "basket")
        val _columnIndexOfDoglegs: Int = getColumnIndexOrThrow(_stmt, "doglegs")
        val _columnIndexOfPathConfigurationId: Int = getColumnIndexOrThrow(_stmt, "pathConfigurationId")
        val _columnIndexOfScorecardTeePositionId: Int = getColumnIndexOrThrow(_stmt, "scorecardTeePositionId")
        val _columnIndexOfScorecardTargetPositionId: Int = getColumnIndexOrThrow(_stmt, "scorecardTargetPositionId")
        val _columnIndexOfHoleDescription: Int = getColumnIndexOrThrow(_stmt, "holeDescription")
        val _columnIndexOfStatusString: Int = getColumnIndexOrThrow(_stmt, "statusString")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfCustomDistance: Int = getColumnIndexOrThrow(_stmt, "customDistance")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfTeeSign: Int = getColumnIndexOrThrow(_stmt, "teeSign")
        val _collectionTeePosition: ArrayMap<String, ScorecardTeePositionDataWrapper?> =
            ArrayMap<String, ScorecardTeePositionDataWrapper?>()
        val _collectionTargetPosition: ArrayMap<String, ScorecardTargetPositionDataWrapper?> =
            ArrayMap<String, ScorecardTargetPositionDataWrapper?>()
        while (_stmt.step()) {
          val _key: String?
          if (_stmt.isNull(_columnIndexOfScorecardTeePositionId)) {
            _key = null
          } else {
            _key = _stmt.getText(_columnIndexOfScorecardTeePositionId)
          }
          if (_key != null) {
            _collectionTeePosition.put(_key, null)
          }
          val _key_1: String?
          if (_stmt.isNull(_columnIndexOfScorecardTargetPositionId)) {
            _key_1 = null
          } else {
            _key_1 = _stmt.getText(_columnIndexOfScorecardTargetPositionId)
          }
          if (_key_1 != null) {
            _collectionTargetPosition.put(_key_1, null)
          }
        }
        _stmt.reset()
        loadTeePositions(_connection, _collectionTeePosition)
        loadTargetPositions(_connection, _collectionTargetPosition)
        // As in the one-shot form, only the first matching row becomes the emitted value.
        val _result: ScorecardLayoutHoleDataWrapper?
        if (_stmt.step()) {
          val _tmpHole: ScorecardLayoutHole
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpHoleIndex: Int
          _tmpHoleIndex = _stmt.getLong(_columnIndexOfHoleIndex).toInt()
          val _tmpScorecardId_1: Int
          _tmpScorecardId_1 = _stmt.getLong(_columnIndexOfScorecardId).toInt()
          val _tmpHoleId: String?
          if (_stmt.isNull(_columnIndexOfHoleId)) {
            _tmpHoleId = null
          } else {
            _tmpHoleId = _stmt.getText(_columnIndexOfHoleId)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPar: Int
          _tmpPar = _stmt.getLong(_columnIndexOfPar).toInt()
          val _tmpTeePad: LatLng?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTeePad)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTeePad)
          }
          if (_tmp == null) {
            _tmpTeePad = null
          } else {
            _tmpTeePad = __commonConverters.jsonToLatLng(_tmp)
          }
          val _tmpBasket: LatLng?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfBasket)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfBasket)
          }
          if (_tmp_1 == null) {
            _tmpBasket = null
          } else {
            _tmpBasket = __commonConverters.jsonToLatLng(_tmp_1)
          }
          val _tmpDoglegs: List<LatLng>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDoglegs)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDoglegs)
          }
          val _tmp_3: List<LatLng>? = __commonConverters.jsonToLatLngList(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.google.android.gms.maps.model.LatLng>', but it was NULL.")
          } else {
            _tmpDoglegs = _tmp_3
          }
          val _tmpPathConfigurationId: String?
          if (_stmt.isNull(_columnIndexOfPathConfigurationId)) {
            _tmpPathConfigurationId = null
          } else {
            _tmpPathConfigurationId = _stmt.getText(_columnIndexOfPathConfigurationId)
          }
          val _tmpScorecardTeePositionId: String?
          if (_stmt.isNull(_columnIndexOfScorecardTeePositionId)) {
            _tmpScorecardTeePositionId = null
          } else {
            _tmpScorecardTeePositionId = _stmt.getText(_columnIndexOfScorecardTeePositionId)
          }
          val _tmpScorecardTargetPositionId: String?
          if (_stmt.isNull(_columnIndexOfScorecardTargetPositionId)) {
            _tmpScorecardTargetPositionId = null
          } else {
            _tmpScorecardTargetPositionId = _stmt.getText(_columnIndexOfScorecardTargetPositionId)
          }
          val _tmpHoleDescription: String?
          if (_stmt.isNull(_columnIndexOfHoleDescription)) {
            _tmpHoleDescription = null
          } else {
            _tmpHoleDescription = _stmt.getText(_columnIndexOfHoleDescription)
          }
          val _tmpStatusString: String?
          if (_stmt.isNull(_columnIndexOfStatusString)) {
            _tmpStatusString = null
          } else {
            _tmpStatusString = _stmt.getText(_columnIndexOfStatusString)
          }
          val _tmpDistance: Double?
          if (_stmt.isNull(_columnIndexOfDistance)) {
            _tmpDistance = null
          } else {
            _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          }
          val _tmpCustomDistance: Double?
          if (_stmt.isNull(_columnIndexOfCustomDistance)) {
            _tmpCustomDistance = null
          } else {
            _tmpCustomDistance = _stmt.getDouble(_columnIndexOfCustomDistance)
          }
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpTeeSign: TeeSign?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfTeeSign)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfTeeSign)
          }
          _tmpTeeSign = __courseLayoutConverters.jsonToTeeSign(_tmp_4)
          _tmpHole = ScorecardLayoutHole(_tmpId,_tmpHoleIndex,_tmpScorecardId_1,_tmpHoleId,_tmpName,_tmpPar,_tmpTeePad,_tmpBasket,_tmpDoglegs,_tmpPathConfigurationId,_tmpScorecardTeePositionId,_tmpScorecardTargetPositionId,_tmpHoleDescription,_tmpStatusString,_tmpDistance,_tmpCustomDistance,_tmpNotes,_tmpTeeSign)
          val _tmpTeePositionWrapper: ScorecardTeePositionDataWrapper?
          val _tmpKey_2: String?
          if (_stmt.isNull(_columnIndexOfScorecardTeePositionId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfScorecardTeePositionId)
          }
          if (_tmpKey_2 != null) {
            _tmpTeePositionWrapper = _collectionTeePosition.get(_tmpKey_2)
          } else {
            _tmpTeePositionWrapper = null
          }
          val _tmpTargetPositionWrapper: ScorecardTargetPositionDataWrapper?
          val _tmpKey_3: String?
          if (_stmt.isNull(_columnIndexOfScorecardTargetPositionId)) {
            _tmpKey_3 = null
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfScorecardTargetPositionId)
          }
          if (_tmpKey_3 != null) {
            _tmpTargetPositionWrapper = _collectionTargetPosition.get(_tmpKey_3)
          } else {
            _tmpTargetPositionWrapper = null
          }
          _result = ScorecardLayoutHoleDataWrapper(_tmpHole,_tmpTeePositionWrapper,_tmpTargetPositionWrapper)
        } else {
          // null is emitted too, so collectors see the hole disappear when its row is deleted.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills map, keyed by ScorecardTeePosition id, with a wrapper holding the position, its tee type
   * and its labels. It uses the same two-pass scheme as the public readers, one level down: the
   * first pass collects tee type ids and position ids, the two nested loaders run, and the second
   * pass builds each wrapper. Keys with no matching row keep their null value.
   */
  private fun loadTeePositions(_connection: SQLiteConnection, `map`:
      MutableMap<String, ScorecardTeePositionDataWrapper?>) {
    val _tmpInnerConnection: SQLiteConnection = _connection
    // An empty map means that no hole had a tee position, and returning here skips the query
    // altogether.
    if (`map`.isEmpty()) {
      return
    }
    // Fetch in chunks to stay below SQLite's bind parameter limit
    if (`map`.size > 999) {
      // Each chunk goes to a recursive call that lands below the size check. With false,
      // recursiveFetchMap copies each chunk's filled values back into map. For example, 2,500 keys
      // go as chunks of 999, 999 and 502.
      recursiveFetchMap(`map`, false) { _tmpMap ->
        loadTeePositions(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The five columns are selected in a fixed order, which is why the column positions below are
    // the literals 0 to 4 and are not looked up. Changing this list means changing those numbers.
    _stringBuilder.append("SELECT `id`,`shortId`,`status`,`location`,`teeTypeId` FROM `ScorecardTeePosition` WHERE `id` IN (")
    val _inputSize: Int = `map`.size
    // appendPlaceholders writes one ? per key, separated by commas, so three keys give IN (?,?,?).
    // The loop below binds the keys in the map's own key order.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _tmpInnerConnection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item: String in `map`.keys) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // getColumnIndex answers -1 when no column has that name. The early return then leaves every
      // value in map null.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfShortId: Int = 1
      val _columnIndexOfStatus: Int = 2
      val _columnIndexOfLocation: Int = 3
      val _columnIndexOfTeeTypeId: Int = 4
      // Each tee type id is collected once. Positions with no tee type add no key, so their
      // wrappers get a null tee type.
      val _collectionTeeType: ArrayMap<String, ScorecardTeeType?> = ArrayMap<String, ScorecardTeeType?>()
      val _collectionScorecardTeePositionLabels:
          ArrayMap<String, ArrayList<ScorecardTeePositionLabel>> =
          ArrayMap<String, ArrayList<ScorecardTeePositionLabel>>()
      while (_stmt.step()) {
        val _key: String?
        if (_stmt.isNull(_columnIndexOfTeeTypeId)) {
          _key = null
        } else {
          _key = _stmt.getText(_columnIndexOfTeeTypeId)
        }
        if (_key != null) {
          _collectionTeeType.put(_key, null)
        }
        val _key_1: String
        _key_1 = _stmt.getText(_columnIndexOfId)
        // Every position gets an empty list up front, so one without labels still ends with an
        // empty list in its wrapper. containsKey keeps the first list if an id shows up twice.
        if (!_collectionScorecardTeePositionLabels.containsKey(_key_1)) {
          _collectionScorecardTeePositionLabels.put(_key_1, ArrayList<ScorecardTeePositionLabel>())
        }
      }
      // Rewinds with the ids still bound, so the second loop reads the same positions after the
      // nested loaders have run on the same connection.
      _stmt.reset()
      loadTeeTypes(_connection, _collectionTeeType)
      loadTeePositionLabels(_connection, _collectionScorecardTeePositionLabels)
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // An id the caller did not ask for is skipped, so map never gains keys here. Its existing
        // null values are only replaced.
        if (`map`.containsKey(_tmpKey)) {
          val _item_1: ScorecardTeePositionDataWrapper?
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpShortId: String
          _tmpShortId = _stmt.getText(_columnIndexOfShortId)
          val _tmpStatus: TeePosition.Status
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfStatus)
          // The status text must match an enum name exactly. Any other text makes
          // toTeePositionStatus throw IllegalArgumentException, which fails the whole read.
          _tmpStatus = toTeePositionStatus(_tmp)
          val _tmpLocation: LatLng
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfLocation)
          // location is required here. Unlike the hole's teePad, a null converter result stops the
          // read with error instead of giving a null LatLng.
          val _tmp_2: LatLng? = __commonConverters.jsonToLatLng(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          } else {
            _tmpLocation = _tmp_2
          }
          val _tmpTeeTypeId: String?
          if (_stmt.isNull(_columnIndexOfTeeTypeId)) {
            _tmpTeeTypeId = null
          } else {
            _tmpTeeTypeId = _stmt.getText(_columnIndexOfTeeTypeId)
          }
          val _tmpTeePosition: ScorecardTeePosition =
              ScorecardTeePosition(_tmpId,_tmpShortId,_tmpStatus,_tmpLocation,_tmpTeeTypeId)
          val _tmpTeeType: ScorecardTeeType?
          val _tmpKey_1: String?
          if (_stmt.isNull(_columnIndexOfTeeTypeId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfTeeTypeId)
          }
          if (_tmpKey_1 != null) {
            _tmpTeeType = _collectionTeeType.get(_tmpKey_1)
          } else {
            _tmpTeeType = null
          }
          val _tmpLabelsCollection: ArrayList<ScorecardTeePositionLabel>
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfId)
          // getValue cannot miss here, because the first pass put a list for every id that this
          // statement returns.
          _tmpLabelsCollection = _collectionScorecardTeePositionLabels.getValue(_tmpKey_2)
          _item_1 = ScorecardTeePositionDataWrapper(_tmpTeePosition,_tmpTeeType,_tmpLabelsCollection)
          // Replaces the null that the caller placed there. The caller later finds the wrapper
          // under the hole's scorecardTeePositionId.
          `map`[_tmpKey] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends labels to the lists in map, keyed by tee position id, by joining the cross-reference
   * table to the label table. The lists arrive already created by loadTeePositions and are filled
   * in place, so nothing is put back into map. A position linked to three labels gets three rows
   * from the join and three entries in its list.
   */
  private fun loadTeePositionLabels(_connection: SQLiteConnection,
      `map`: MutableMap<String, ArrayList<ScorecardTeePositionLabel>>) {
    val _tmpInnerConnection: SQLiteConnection = _connection
    if (`map`.isEmpty()) {
      return
    }
    if (`map`.size > 999) {
      // true tells recursiveFetchMap that the values are lists filled in place, so the chunk
      // results need no copying back.
      recursiveFetchMap(`map`, true) { _tmpMap ->
        loadTeePositionLabels(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The fifth selected column is the junction's position id, which decides the list each label
    // row joins. The first four columns are aliased so that positions 0 to 3 below are id,
    // shortId, name and type.
    _stringBuilder.append("SELECT `ScorecardTeePositionLabel`.`id` AS `id`,`ScorecardTeePositionLabel`.`shortId` AS `shortId`,`ScorecardTeePositionLabel`.`name` AS `name`,`ScorecardTeePositionLabel`.`type` AS `type`,_junction.`scorecardTeePositionId` FROM `ScorecardTeePositionAndLabelCrossRef` AS _junction INNER JOIN `ScorecardTeePositionLabel` ON (_junction.`scorecardTeePositionLabelId` = `ScorecardTeePositionLabel`.`id`) WHERE _junction.`scorecardTeePositionId` IN (")
    val _inputSize: Int = `map`.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _tmpInnerConnection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item: String in `map`.keys) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // _junction.`scorecardTeePositionId`
      val _itemKeyIndex: Int = 4
      val _columnIndexOfId: Int = 0
      val _columnIndexOfShortId: Int = 1
      val _columnIndexOfName: Int = 2
      val _columnIndexOfType: Int = 3
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // A null list means the row's position id is not a key in map, and that row is dropped.
        val _tmpRelation: ArrayList<ScorecardTeePositionLabel>? = `map`[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: ScorecardTeePositionLabel
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpShortId: String
          _tmpShortId = _stmt.getText(_columnIndexOfShortId)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpType: ObdeNexPositionLabel.Type
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          // The type text must be MAIN or CUSTOM. toLabelType throws on anything else, including
          // the same word in lower case.
          _tmpType = toLabelType(_tmp)
          _item_1 = ScorecardTeePositionLabel(_tmpId,_tmpShortId,_tmpName,_tmpType)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills map, keyed by ScorecardTeeType id, with the tee type row. The tee type has no nested
   * relation, so one pass is enough. Ids with no row keep null, and the position wrapper then
   * carries no tee type.
   */
  private fun loadTeeTypes(_connection: SQLiteConnection,
      `map`: MutableMap<String, ScorecardTeeType?>) {
    val _tmpInnerConnection: SQLiteConnection = _connection
    if (`map`.isEmpty()) {
      return
    }
    if (`map`.size > 999) {
      recursiveFetchMap(`map`, false) { _tmpMap ->
        loadTeeTypes(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The five columns are selected in a fixed order so that the literal positions 0 to 4 below
    // line up with them.
    _stringBuilder.append("SELECT `id`,`shortId`,`otherName`,`type`,`status` FROM `ScorecardTeeType` WHERE `id` IN (")
    val _inputSize: Int = `map`.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _tmpInnerConnection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item: String in `map`.keys) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfShortId: Int = 1
      val _columnIndexOfOtherName: Int = 2
      val _columnIndexOfType: Int = 3
      val _columnIndexOfStatus: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (`map`.containsKey(_tmpKey)) {
          val _item_1: ScorecardTeeType?
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpShortId: String
          _tmpShortId = _stmt.getText(_columnIndexOfShortId)
          val _tmpOtherName: String?
          if (_stmt.isNull(_columnIndexOfOtherName)) {
            _tmpOtherName = null
          } else {
            _tmpOtherName = _stmt.getText(_columnIndexOfOtherName)
          }
          val _tmpType: TeeType.CourseTeeType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          // Both enum columns go through exact string matches. A type or status stored under a
          // name the converters below do not list stops the read.
          _tmpType = toCourseTeeType(_tmp)
          val _tmpStatus: TeeType.Status
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfStatus)
          _tmpStatus = toTeeTypeStatus(_tmp_1)
          _item_1 = ScorecardTeeType(_tmpId,_tmpShortId,_tmpOtherName,_tmpType,_tmpStatus)
          `map`[_tmpKey] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills map, keyed by ScorecardTargetPosition id, with a wrapper holding the position, its
   * target type paired with a basket model, and its labels. It mirrors loadTeePositions, with two
   * passes over one statement: collect the target type ids and position ids, load them, then
   * build. Keys with no row stay null.
   */
  private fun loadTargetPositions(_connection: SQLiteConnection, `map`:
      MutableMap<String, ScorecardTargetPositionDataWrapper?>) {
    val _tmpInnerConnection: SQLiteConnection = _connection
    if (`map`.isEmpty()) {
      return
    }
    if (`map`.size > 999) {
      recursiveFetchMap(`map`, false) { _tmpMap ->
        loadTargetPositions(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`shortId`,`status`,`location`,`targetTypeId` FROM `ScorecardTargetPosition` WHERE `id` IN (")
    val _inputSize: Int = `map`.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _tmpInnerConnection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item: String in `map`.keys) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfShortId: Int = 1
      val _columnIndexOfStatus: Int = 2
      val _columnIndexOfLocation: Int = 3
      val _columnIndexOfTargetTypeId: Int = 4
      // Values here are ScorecardTargetTypeAndBasketModel, so each target type arrives already
      // joined to its basket model by loadTargetTypes, one level deeper.
      val _collectionTargetType: ArrayMap<String, ScorecardTargetTypeAndBasketModel?> = ArrayMap<String, ScorecardTargetTypeAndBasketModel?>()
      val _collectionScorecardPositionLabels:
          ArrayMap<String, ArrayList<ScorecardTargetPositionLabel>> =
          ArrayMap<String, ArrayList<ScorecardTargetPositionLabel>>()
      while (_stmt.step()) {
        val _key: String?
        if (_stmt.isNull(_columnIndexOfTargetTypeId)) {
          _key = null
        } else {
          _key = _stmt.getText(_columnIndexOfTargetTypeId)
        }
        if (_key != null) {
          _collectionTargetType.put(_key, null)
        }
        val _key_1: String
        _key_1 = _stmt.getText(_columnIndexOfId)
        // As on the tee side, every position starts with an empty label list, so getValue further
        // down always finds one.
        if (!_collectionScorecardPositionLabels.containsKey(_key_1)) {
          _collectionScorecardPositionLabels.put(_key_1, ArrayList<ScorecardTargetPositionLabel>())
        }
      }
      // Keeps the bound ids and rewinds, so the same target rows are read again after
      // loadTargetTypes and loadTargetPositionLabels have run.
      _stmt.reset()
      loadTargetTypes(_connection, _collectionTargetType)
      loadTargetPositionLabels(_connection, _collectionScorecardPositionLabels)
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (`map`.containsKey(_tmpKey)) {
          val _item_1: ScorecardTargetPositionDataWrapper?
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpShortId: String
          _tmpShortId = _stmt.getText(_columnIndexOfShortId)
          val _tmpStatus: TargetPosition.Status
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfStatus)
          _tmpStatus = toTargetPositionStatus(_tmp)
          val _tmpLocation: LatLng
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfLocation)
          // A target location is required. A null converter result ends the read with error.
          val _tmp_2: LatLng? = __commonConverters.jsonToLatLng(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          } else {
            _tmpLocation = _tmp_2
          }
          val _tmpTargetTypeId: String?
          if (_stmt.isNull(_columnIndexOfTargetTypeId)) {
            _tmpTargetTypeId = null
          } else {
            _tmpTargetTypeId = _stmt.getText(_columnIndexOfTargetTypeId)
          }
          val _tmpTargetPosition: ScorecardTargetPosition =
              ScorecardTargetPosition(_tmpId,_tmpShortId,_tmpStatus,_tmpLocation,_tmpTargetTypeId)
          val _tmpTargetType: ScorecardTargetTypeAndBasketModel?
          val _tmpKey_1: String?
          if (_stmt.isNull(_columnIndexOfTargetTypeId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfTargetTypeId)
          }
          if (_tmpKey_1 != null) {
            _tmpTargetType = _collectionTargetType.get(_tmpKey_1)
          } else {
            _tmpTargetType = null
          }
          val _tmpLabelsCollection: ArrayList<ScorecardTargetPositionLabel>
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfId)
          // The key is the position's own id, which the first pass seeded with an empty list, so
          // this lookup cannot throw.
          _tmpLabelsCollection = _collectionScorecardPositionLabels.getValue(_tmpKey_2)
          _item_1 =
              ScorecardTargetPositionDataWrapper(_tmpTargetPosition,_tmpTargetType,_tmpLabelsCollection)
          // Replaces the caller's null, and the hole readers then find this wrapper under
          // scorecardTargetPositionId.
          `map`[_tmpKey] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs the same join as loadTeePositionLabels over the target cross-reference and label tables.
   * Labels are appended in place to the lists that loadTargetPositions created, keyed by the
   * junction's target position id in column 4.
   */
  private fun loadTargetPositionLabels(_connection: SQLiteConnection,
      `map`: MutableMap<String, ArrayList<ScorecardTargetPositionLabel>>) {
    val _tmpInnerConnection: SQLiteConnection = _connection
    if (`map`.isEmpty()) {
      return
    }
    if (`map`.size > 999) {
      recursiveFetchMap(`map`, true) { _tmpMap ->
        loadTargetPositionLabels(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The first four columns carry aliases so that positions 0 to 3 below match them. Column 4 is
    // the junction key.
    _stringBuilder.append("SELECT `ScorecardTargetPositionLabel`.`id` AS `id`,`ScorecardTargetPositionLabel`.`shortId` AS `shortId`,`ScorecardTargetPositionLabel`.`name` AS `name`,`ScorecardTargetPositionLabel`.`type` AS `type`,_junction.`scorecardTargetPositionId` FROM `ScorecardTargetPositionAndLabelCrossRef` AS _junction INNER JOIN `ScorecardTargetPositionLabel` ON (_junction.`scorecardTargetPositionLabelId` = `ScorecardTargetPositionLabel`.`id`) WHERE _junction.`scorecardTargetPositionId` IN (")
    val _inputSize: Int = `map`.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _tmpInnerConnection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item: String in `map`.keys) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // _junction.`scorecardTargetPositionId`
      val _itemKeyIndex: Int = 4
      val _columnIndexOfId: Int = 0
      val _columnIndexOfShortId: Int = 1
      val _columnIndexOfName: Int = 2
      val _columnIndexOfType: Int = 3
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // A row whose position id has no list is skipped, which leaves the other lists as they
        // are.
        val _tmpRelation: ArrayList<ScorecardTargetPositionLabel>? = `map`[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: ScorecardTargetPositionLabel
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpShortId: String
          _tmpShortId = _stmt.getText(_columnIndexOfShortId)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpType: ObdeNexPositionLabel.Type
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          _tmpType = toLabelType(_tmp)
          _item_1 = ScorecardTargetPositionLabel(_tmpId,_tmpShortId,_tmpName,_tmpType)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills map, keyed by ScorecardTargetType id, with the target type paired with its basket model.
   * The first pass collects basketModelId values, loadBasketModels fetches them, and the second
   * pass pairs each type with its model. A type whose basketModelId is NULL or names no stored
   * model gets a null model.
   */
  private fun loadTargetTypes(_connection: SQLiteConnection,
      `map`: MutableMap<String, ScorecardTargetTypeAndBasketModel?>) {
    val _tmpInnerConnection: SQLiteConnection = _connection
    if (`map`.isEmpty()) {
      return
    }
    if (`map`.size > 999) {
      recursiveFetchMap(`map`, false) { _tmpMap ->
        loadTargetTypes(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The six columns are selected in a fixed order, so positions 0 to 5 below are literals.
    _stringBuilder.append("SELECT `id`,`shortId`,`name`,`basketModelId`,`type`,`status` FROM `ScorecardTargetType` WHERE `id` IN (")
    val _inputSize: Int = `map`.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _tmpInnerConnection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item: String in `map`.keys) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfShortId: Int = 1
      val _columnIndexOfName: Int = 2
      val _columnIndexOfBasketModelId: Int = 3
      val _columnIndexOfType: Int = 4
      val _columnIndexOfStatus: Int = 5
      val _collectionBasketModel: ArrayMap<String, ScorecardBasketModel?> = ArrayMap<String, ScorecardBasketModel?>()
      // Only basket model ids are gathered here. Target types have no label relation, so no second
      // map is needed.
      while (_stmt.step()) {
        val _key: String?
        if (_stmt.isNull(_columnIndexOfBasketModelId)) {
          _key = null
        } else {
          _key = _stmt.getText(_columnIndexOfBasketModelId)
        }
        if (_key != null) {
          _collectionBasketModel.put(_key, null)
        }
      }
      _stmt.reset()
      // Must run before the second loop, because that loop reads the models out of
      // _collectionBasketModel.
      loadBasketModels(_connection, _collectionBasketModel)
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (`map`.containsKey(_tmpKey)) {
          val _item_1: ScorecardTargetTypeAndBasketModel?
          val _tmpTargetType: ScorecardTargetType
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpShortId: String
          _tmpShortId = _stmt.getText(_columnIndexOfShortId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpBasketModelId: String?
          if (_stmt.isNull(_columnIndexOfBasketModelId)) {
            _tmpBasketModelId = null
          } else {
            _tmpBasketModelId = _stmt.getText(_columnIndexOfBasketModelId)
          }
          val _tmpType: Course.CourseTargetType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          // type is converted inline, without a helper. BASKET and OBJECT are the only accepted
          // values, and any other text, such as basket in lower case, throws.
          _tmpType = when (_tmp) {
            "BASKET" -> Course.CourseTargetType.BASKET

            "OBJECT" -> Course.CourseTargetType.OBJECT

            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_tmp}")
          }
          val _tmpStatus: TargetType.Status
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfStatus)
          _tmpStatus = toTargetTypeStatus(_tmp_1)
          _tmpTargetType = ScorecardTargetType(_tmpId,_tmpShortId,_tmpName,_tmpBasketModelId,_tmpType,_tmpStatus)
          val _tmpBasketModel: ScorecardBasketModel?
          val _tmpKey_1: String?
          if (_stmt.isNull(_columnIndexOfBasketModelId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfBasketModelId)
          }
          if (_tmpKey_1 != null) {
            // A missing model row gives null here, not an exception.
            _tmpBasketModel = _collectionBasketModel.get(_tmpKey_1)
          } else {
            _tmpBasketModel = null
          }
          _item_1 = ScorecardTargetTypeAndBasketModel(_tmpTargetType,_tmpBasketModel)
          // Writes the pair back under the target type id for loadTargetPositions to read.
          `map`[_tmpKey] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Last loader in the chain: fills map, keyed by ScorecardBasketModel id, with the model row in
   * one pass, with no nested relation. All four columns are read without a null check, because the
   * constructor takes them as non-null Strings.
   */
  private fun loadBasketModels(_connection: SQLiteConnection, `map`: MutableMap<String,
      ScorecardBasketModel?>) {
    val _tmpInnerConnection: SQLiteConnection = _connection
    if (`map`.isEmpty()) {
      return
    }
    if (`map`.size > 999) {
      recursiveFetchMap(`map`, false) { _tmpMap ->
        loadBasketModels(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The four columns are selected in a fixed order that matches the literal positions 0 to 3
    // below.
    _stringBuilder.append("SELECT `id`,`shortId`,`name`,`manufacturer` FROM `ScorecardBasketModel` WHERE `id` IN (")
    val _inputSize: Int = `map`.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _tmpInnerConnection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item: String in `map`.keys) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfShortId: Int = 1
      val _columnIndexOfName: Int = 2
      val _columnIndexOfManufacturer: Int = 3
      while (_stmt.step()) {
        val _tmpKey: String
        // The key comes from the id column found by name, while the fields use the literal
        // positions.
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (`map`.containsKey(_tmpKey)) {
          val _item_1: ScorecardBasketModel?
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpShortId: String
          _tmpShortId = _stmt.getText(_columnIndexOfShortId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpManufacturer: String
          _tmpManufacturer = _stmt.getText(_columnIndexOfManufacturer)
          _item_1 = ScorecardBasketModel(_tmpId,_tmpShortId,_tmpName,_tmpManufacturer)
          `map`[_tmpKey] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Maps stored text to TeeType.CourseTeeType by exact name. The text must match one of the eleven
   * names case for case: GRASS gives GRASS, but Grass throws IllegalArgumentException.
   */
  private fun toCourseTeeType(_value: String): TeeType.CourseTeeType = when (_value) {
    "BRICK_PAVERS" -> TeeType.CourseTeeType.BRICK_PAVERS
    "DIRT" -> TeeType.CourseTeeType.DIRT
    "TURF" -> TeeType.CourseTeeType.TURF
    "WOOD" -> TeeType.CourseTeeType.WOOD
    "ASPHALT" -> TeeType.CourseTeeType.ASPHALT
    "GRASS" -> TeeType.CourseTeeType.GRASS
    "OTHER" -> TeeType.CourseTeeType.OTHER
    "CONCRETE" -> TeeType.CourseTeeType.CONCRETE
    "RUBBER_MAT" -> TeeType.CourseTeeType.RUBBER_MAT
    "OUTDOOR_CARPET" -> TeeType.CourseTeeType.OUTDOOR_CARPET
    "GRAVEL" -> TeeType.CourseTeeType.GRAVEL
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * The four status converters accept the same three names, ACTIVE, REMOVED and INACTIVE. Each one
   * returns the Status of its own type.
   */
  private fun toTeeTypeStatus(_value: String): TeeType.Status = when (_value) {
    "ACTIVE" -> TeeType.Status.ACTIVE
    "REMOVED" -> TeeType.Status.REMOVED
    "INACTIVE" -> TeeType.Status.INACTIVE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Used by loadTeePositions for the position's status column. An unknown value throws
   * IllegalArgumentException.
   */
  private fun toTeePositionStatus(_value: String): TeePosition.Status = when (_value) {
    "ACTIVE" -> TeePosition.Status.ACTIVE
    "REMOVED" -> TeePosition.Status.REMOVED
    "INACTIVE" -> TeePosition.Status.INACTIVE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Used by loadTargetTypes for the target type's status column.
   */
  private fun toTargetTypeStatus(_value: String): TargetType.Status = when (_value) {
    "ACTIVE" -> TargetType.Status.ACTIVE
    "REMOVED" -> TargetType.Status.REMOVED
    "INACTIVE" -> TargetType.Status.INACTIVE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Used by loadTargetPositions for the position's status column.
   */
  private fun toTargetPositionStatus(_value: String): TargetPosition.Status = when (_value) {
    "ACTIVE" -> TargetPosition.Status.ACTIVE
    "REMOVED" -> TargetPosition.Status.REMOVED
    "INACTIVE" -> TargetPosition.Status.INACTIVE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Shared by both label loaders, so tee labels and target labels accept the same two values.
   */
  private fun toLabelType(_value: String): ObdeNexPositionLabel.Type = when (_value) {
    "MAIN" -> ObdeNexPositionLabel.Type.MAIN
    "CUSTOM" -> ObdeNexPositionLabel.Type.CUSTOM
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }


  /**
   * Single-entity form of updateHoles, in its own write transaction. The row count from handle is
   * dropped, so updating a hole with no stored row passes without error.
   */
  public override suspend fun updateHole(hole: ScorecardLayoutHole): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfScorecardLayoutHole.handle(_connection, hole)
  }

  /**
   * Deletes every hole of one scorecard through __write, which binds the Int as a long. When no
   * row matches, nothing is deleted.
   */
  public override suspend fun deleteByScorecardId(scorecardId: Int): Unit =
      __write("DELETE FROM ScorecardLayoutHole WHERE scorecardId = ?", scorecardId)

  /**
   * Deletes the hole at one index. Holes at other indexes keep their holeIndex values, so a gap is
   * left in the sequence and later holes are not shifted down.
   */
  public override suspend fun deleteByScorecardAndIndex(scorecardId: Int, holeIndex: Int): Unit =
      __write("DELETE FROM ScorecardLayoutHole WHERE scorecardId = ? AND holeIndex = ?", scorecardId, holeIndex)

  /**
   * Builds every matching row through __query and keeps the first. When several scorecards share a
   * holeId, which one comes first depends on SQLite's row order, since the query has no ORDER BY.
   * No match gives null.
   */
  public override suspend fun findByHoleId(holeId: String): ScorecardLayoutHole? =
      __query("SELECT * FROM ScorecardLayoutHole WHERE holeId = ?", holeId).firstOrNull()

  /**
   * Returns the bare holes for one path configuration, without wrappers. The list is empty when
   * nothing matches.
   */
  public override suspend fun findByPathConfigurationId(pathConfigurationId: String): List<ScorecardLayoutHole> =
      __query("SELECT * FROM ScorecardLayoutHole WHERE pathConfigurationId = ?", pathConfigurationId)

  /**
   * Same as above for the target position link. A hole whose scorecardTargetPositionId is NULL
   * never matches.
   */
  public override suspend fun findByScorecardTargetPositionId(scorecardTargetPositionId: String): List<ScorecardLayoutHole> =
      __query("SELECT * FROM ScorecardLayoutHole WHERE scorecardTargetPositionId = ?", scorecardTargetPositionId)

  /**
   * Runs one parameterised write in its own write transaction. The vararg array is passed on to
   * __prepare unspread, as its Array<out Any> parameter.
   */
  private suspend fun __write(_sql: String, vararg _args: Any) {
    // The statement is stepped once and closed by use, including when step throws.
    performSuspending(__db, false, true) { _connection -> __prepare(_connection, _sql, _args).use { it.step() } }
  }

  /**
   * Read-only and outside a transaction, it maps every row of one statement to a
   * ScorecardLayoutHole without position wrappers. Unlike the typed readers, it finds each column
   * by name through getColumnIndexOrThrow for every field of every row.
   */
  private suspend fun __query(_sql: String, vararg _args: Any): List<ScorecardLayoutHole> =
      performSuspending(__db, true, false) { _connection ->
    __prepare(_connection, _sql, _args).use { _stmt ->
      fun _index(_name: String): Int = getColumnIndexOrThrow(_stmt, _name)
      // _text and _double turn a NULL column into null. The name is then forced with !!, so a NULL
      // name throws NullPointerException.
      fun _text(_name: String): String? = if (_stmt.isNull(_index(_name))) null else _stmt.getText(_index(_name))
      fun _double(_name: String): Double? = if (_stmt.isNull(_index(_name))) null else _stmt.getDouble(_index(_name))
      val _result: MutableList<ScorecardLayoutHole> = mutableListOf()
      while (_stmt.step()) {
        // The arguments follow the constructor order. Where the typed readers stop with error when
        // jsonToLatLngList answers null, this reader substitutes an empty list.
        _result.add(ScorecardLayoutHole(_stmt.getLong(_index("id")).toInt(), _stmt.getLong(_index("holeIndex")).toInt(),
            _stmt.getLong(_index("scorecardId")).toInt(), _text("holeId"), _text("name")!!, _stmt.getLong(_index("par")).toInt(),
            _text("teePad")?.let { __commonConverters.jsonToLatLng(it) }, _text("basket")?.let { __commonConverters.jsonToLatLng(it) },
            __commonConverters.jsonToLatLngList(_text("doglegs")) ?: emptyList(), _text("pathConfigurationId"),
            _text("scorecardTeePositionId"), _text("scorecardTargetPositionId"), _text("holeDescription"), _text("statusString"),
            _double("distance"), _double("customDistance"), _text("notes"), __courseLayoutConverters.jsonToTeeSign(_text("teeSign"))))
      }
      // An empty result is returned as an empty list, and findByHoleId turns that into null
      // through firstOrNull.
      _result
    }
  }

  // Every value is bound as a parameter: numbers as longs, text as is.
  private fun __prepare(_connection: SQLiteConnection, _sql: String, _args: Array<out Any>): SQLiteStatement {
    // The statement is returned open. The caller owns it and must close it, as __write and __query
    // do with use.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Parameters are numbered from 1, hence _i + 1: the first vararg value fills the first ?. Only
    // Int is checked for; any other argument, such as a String id, is bound as the text of its
    // toString.
    _args.forEachIndexed { _i, _arg -> if (_arg is Int) _stmt.bindLong(_i + 1, _arg.toLong()) else _stmt.bindText(_i + 1, _arg.toString()) }
    return _stmt
  }

  public companion object
}
