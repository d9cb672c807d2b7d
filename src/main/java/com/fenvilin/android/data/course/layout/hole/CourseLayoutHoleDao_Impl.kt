/*
 * Stores and loads course layout holes in an SQLite table through Room. The constructor builds
 * three statement adapters once: an insert-or-update pair, a delete by id and an update by id.
 * Each adapter binds a hole's eighteen fields by position. It writes the coordinates, the dogleg
 * list and the tee sign as JSON text through two converter objects, which every adapter and both
 * finders share. The three vararg write methods and deleteHole run inside a write transaction
 * opened by performSuspending. findHole and findHoles run read-only, bind two filter values and
 * map each row back through the same converters into a CourseLayoutHole.
 */
package com.fenvilin.android.data.course.layout.hole

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.TeeSign
import com.fenvilin.android.data.room.converters.CommonConverters
import com.fenvilin.android.data.room.converters.CourseLayoutConverters

/**
 * Takes the RoomDatabase it works against and keeps it for every call. All statement text and
 * binding logic is fixed here, so the table's column set must match these lists exactly.
 */
public class CourseLayoutHoleDao_Impl(
  __db: RoomDatabase,
) : CourseLayoutHoleDao {
  /**
   * Passed to performSuspending by every method; the flags given with it decide whether a call
   * reads without a transaction or writes inside one.
   */
  private val __db: RoomDatabase

  /**
   * Room's upsert adapter tries the insert first. If the insert fails on a primary or unique key
   * conflict, it runs the paired update for that entity instead.
   */
  private val __upsertAdapterOfCourseLayoutHole: EntityUpsertAdapter<CourseLayoutHole>

  /**
   * Matches rows by id alone, so a hole's other fields play no part in which row it removes.
   */
  private val __deleteAdapterOfCourseLayoutHole: EntityDeleteOrUpdateAdapter<CourseLayoutHole>

  /**
   * Rewrites every column of the row that has the entity's id and never inserts a missing row.
   */
  private val __updateAdapterOfCourseLayoutHole: EntityDeleteOrUpdateAdapter<CourseLayoutHole>

  /**
   * One converter instance per DAO, shared by all three adapters and both finders. A change to its
   * JSON format therefore changes what is written and what is read back in the same way.
   */
  private val __commonConverters: CommonConverters = CommonConverters()

  /**
   * Handles only the tee sign column, in both directions.
   */
  private val __courseLayoutConverters: CourseLayoutConverters = CourseLayoutConverters()

  init {
    this.__db = __db
    // The delete adapter's query has a single placeholder, filled from the entity's id.
    this.__deleteAdapterOfCourseLayoutHole = object : EntityDeleteOrUpdateAdapter<CourseLayoutHole>() {
      protected override fun createQuery(): String = "DELETE FROM `CourseLayoutHole` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CourseLayoutHole) {
        // If no row has this id, the DELETE changes nothing and raises no error.
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfCourseLayoutHole = object : EntityDeleteOrUpdateAdapter<CourseLayoutHole>() {
      // OR ABORT makes a constraint failure end this statement with an exception. Because
      // updateHoles runs inside a transaction, that exception leaves performSuspending and the
      // holes already updated in the same call are not committed.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `CourseLayoutHole` SET `id` = ?,`courseId` = ?,`courseLayoutId` = ?,`holeIndex` = ?,`holeId` = ?,`par` = ?,`name` = ?,`teepad` = ?,`basket` = ?,`doglegs` = ?,`pathConfigurationId` = ?,`teePositionId` = ?,`targetPositionId` = ?,`holeDescription` = ?,`statusString` = ?,`customDistance` = ?,`notes` = ?,`teeSign` = ? WHERE `id` = ?"

      protected override fun bind(
        statement: SQLiteStatement,
        entity: CourseLayoutHole,
      ) {
        // Positions 1 to 18 follow the SET list in order and position 19 is the WHERE id. Adding
        // or moving a column means renumbering the binds here and in both upsert halves, or values
        // land in the wrong columns.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.courseId.toLong())
        statement.bindLong(3, entity.courseLayoutId.toLong())
        statement.bindLong(4, entity.holeIndex.toLong())
        // bindText takes a non-null String, so each nullable text field is copied to a local and
        // bound as NULL when absent.
        val _tmpholeId: String? = entity.holeId
        if (_tmpholeId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpholeId)
        }
        statement.bindLong(6, entity.par.toLong())
        statement.bindText(7, entity.name)
        // The LatLng JSON is bound with bindText and no null branch, so latLngToJson must return a
        // string for every value it is given.
        statement.bindText(8, __commonConverters.latLngToJson(entity.teepad))
        statement.bindText(9, __commonConverters.latLngToJson(entity.basket))
        // The dogleg list converter may return null, which is stored as NULL. On the way back
        // jsonToLatLngList must turn that into a non-null list, or both finders throw for this
        // row.
        val _tmpdoglegs: String? = __commonConverters.listToNullableJson(entity.doglegs)
        if (_tmpdoglegs == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpdoglegs)
        }
        val _tmppathConfigurationId: String? = entity.pathConfigurationId
        if (_tmppathConfigurationId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmppathConfigurationId)
        }
        val _tmpteePositionId: String? = entity.teePositionId
        if (_tmpteePositionId == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpteePositionId)
        }
        val _tmptargetPositionId: String? = entity.targetPositionId
        if (_tmptargetPositionId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmptargetPositionId)
        }
        val _tmpholeDescription: String? = entity.holeDescription
        if (_tmpholeDescription == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpholeDescription)
        }
        val _tmpstatusString: String? = entity.statusString
        if (_tmpstatusString == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpstatusString)
        }
        // The custom distance is stored as a REAL through bindDouble, and an absent value as NULL
        // rather than 0.
        val _tmpcustomDistance: Double? = entity.customDistance
        if (_tmpcustomDistance == null) {
          statement.bindNull(16)
        } else {
          statement.bindDouble(16, _tmpcustomDistance)
        }
        val _tmpnotes: String? = entity.notes
        if (_tmpnotes == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpnotes)
        }
        // The tee sign is always written as text. Whatever teeSignToJson returns for a null sign
        // is what jsonToTeeSign later receives.
        statement.bindText(18, __courseLayoutConverters.teeSignToJson(entity.teeSign))
        // The same id fills SET id and WHERE id, so the id column is rewritten to its own value
        // and an update can never move a hole to a new id.
        statement.bindLong(19, entity.id.toLong())
      }
    }
    // Wraps an insert adapter and an update adapter. The update runs only for entities whose
    // insert hit a key conflict.
    this.__upsertAdapterOfCourseLayoutHole = EntityUpsertAdapter<CourseLayoutHole>(object : EntityInsertAdapter<CourseLayoutHole>() {
      // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks the key if id is an integer
      // primary key. A hole with id 7 keeps 7, and if row 7 already exists the conflict sends it
      // to the update below.
      protected override fun createQuery(): String =
          "INSERT INTO `CourseLayoutHole` (`id`,`courseId`,`courseLayoutId`,`holeIndex`,`holeId`,`par`,`name`,`teepad`,`basket`,`doglegs`,`pathConfigurationId`,`teePositionId`,`targetPositionId`,`holeDescription`,`statusString`,`customDistance`,`notes`,`teeSign`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds the same eighteen values as the update adapters, in the same order, with no trailing
      // WHERE id.
      protected override fun bind(statement: SQLiteStatement, entity: CourseLayoutHole) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.courseId.toLong())
        statement.bindLong(3, entity.courseLayoutId.toLong())
        statement.bindLong(4, entity.holeIndex.toLong())
        val _tmpholeId: String? = entity.holeId
        if (_tmpholeId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpholeId)
        }
        statement.bindLong(6, entity.par.toLong())
        statement.bindText(7, entity.name)
        statement.bindText(8, __commonConverters.latLngToJson(entity.teepad))
        statement.bindText(9, __commonConverters.latLngToJson(entity.basket))
        val _tmpdoglegs: String? = __commonConverters.listToNullableJson(entity.doglegs)
        if (_tmpdoglegs == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpdoglegs)
        }
        val _tmppathConfigurationId: String? = entity.pathConfigurationId
        if (_tmppathConfigurationId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmppathConfigurationId)
        }
        val _tmpteePositionId: String? = entity.teePositionId
        if (_tmpteePositionId == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpteePositionId)
        }
        val _tmptargetPositionId: String? = entity.targetPositionId
        if (_tmptargetPositionId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmptargetPositionId)
        }
        val _tmpholeDescription: String? = entity.holeDescription
        if (_tmpholeDescription == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpholeDescription)
        }
        val _tmpstatusString: String? = entity.statusString
        if (_tmpstatusString == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpstatusString)
        }
        val _tmpcustomDistance: Double? = entity.customDistance
        if (_tmpcustomDistance == null) {
          statement.bindNull(16)
        } else {
          statement.bindDouble(16, _tmpcustomDistance)
        }
        val _tmpnotes: String? = entity.notes
        if (_tmpnotes == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpnotes)
        }
        statement.bindText(18, __courseLayoutConverters.teeSignToJson(entity.teeSign))
      }
    }, object : EntityDeleteOrUpdateAdapter<CourseLayoutHole>() {
      // A plain UPDATE, reached only after the insert conflicted. SQLite's default conflict
      // handling here is ABORT, the same as the standalone update.
      protected override fun createQuery(): String =
          "UPDATE `CourseLayoutHole` SET `id` = ?,`courseId` = ?,`courseLayoutId` = ?,`holeIndex` = ?,`holeId` = ?,`par` = ?,`name` = ?,`teepad` = ?,`basket` = ?,`doglegs` = ?,`pathConfigurationId` = ?,`teePositionId` = ?,`targetPositionId` = ?,`holeDescription` = ?,`statusString` = ?,`customDistance` = ?,`notes` = ?,`teeSign` = ? WHERE `id` = ?"

      // Same 19-position layout as the standalone update: eighteen SET values, then the id for
      // WHERE.
      protected override fun bind(
        statement: SQLiteStatement,
        entity: CourseLayoutHole,
      ) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.courseId.toLong())
        statement.bindLong(3, entity.courseLayoutId.toLong())
        statement.bindLong(4, entity.holeIndex.toLong())
        val _tmpholeId: String? = entity.holeId
        if (_tmpholeId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpholeId)
        }
        statement.bindLong(6, entity.par.toLong())
        statement.bindText(7, entity.name)
        statement.bindText(8, __commonConverters.latLngToJson(entity.teepad))
        statement.bindText(9, __commonConverters.latLngToJson(entity.basket))
        val _tmpdoglegs: String? = __commonConverters.listToNullableJson(entity.doglegs)
        if (_tmpdoglegs == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpdoglegs)
        }
        val _tmppathConfigurationId: String? = entity.pathConfigurationId
        if (_tmppathConfigurationId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmppathConfigurationId)
        }
        val _tmpteePositionId: String? = entity.teePositionId
        if (_tmpteePositionId == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpteePositionId)
        }
        val _tmptargetPositionId: String? = entity.targetPositionId
        if (_tmptargetPositionId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmptargetPositionId)
        }
        val _tmpholeDescription: String? = entity.holeDescription
        if (_tmpholeDescription == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpholeDescription)
        }
        val _tmpstatusString: String? = entity.statusString
        if (_tmpstatusString == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpstatusString)
        }
        val _tmpcustomDistance: Double? = entity.customDistance
        if (_tmpcustomDistance == null) {
          statement.bindNull(16)
        } else {
          statement.bindDouble(16, _tmpcustomDistance)
        }
        val _tmpnotes: String? = entity.notes
        if (_tmpnotes == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpnotes)
        }
        statement.bindText(18, __courseLayoutConverters.teeSignToJson(entity.teeSign))
        statement.bindLong(19, entity.id.toLong())
      }
    })
  }

  /**
   * Despite its name this upserts, inside one write transaction. For holes with ids 0 and 5 where
   * row 5 exists, the first gets a new key and the second overwrites row 5, and both commit
   * together.
   */
  public override suspend fun insertHoles(vararg holes: CourseLayoutHole): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCourseLayoutHole.upsert(_connection, holes)
  }

  /**
   * handleMultiple runs the DELETE once per hole in the write transaction. Holes whose id matches
   * nothing are skipped silently, and the row count it returns is dropped because the method
   * returns Unit.
   */
  public override suspend fun deleteHoles(vararg holes: CourseLayoutHole): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfCourseLayoutHole.handleMultiple(_connection, holes)
  }

  /**
   * Unlike insertHoles, a hole whose id has no row stays absent and is not inserted. The call
   * still succeeds and the changed-row count is discarded.
   */
  public override suspend fun updateHoles(vararg courseLayoutHoles: CourseLayoutHole): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfCourseLayoutHole.handleMultiple(_connection, courseLayoutHoles)
  }

  /**
   * Deletes by layout and position instead of id. It removes every row that has both values, which
   * can be several if duplicates were stored, and none when nothing matches.
   */
  public override suspend fun deleteHole(courseLayoutId: Int, holeIndex: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM CourseLayoutHole WHERE courseLayoutId = ? AND holeIndex = ?")
    // Binding and stepping sit in try so the statement is closed in finally even when either one
    // throws.
    try {
      _stmt.bindLong(1, courseLayoutId.toLong())
      _stmt.bindLong(2, holeIndex.toLong())
      // One step runs the DELETE to completion; a DELETE returns no rows to iterate over.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs read-only and outside a transaction. The lookup is by layout and position, not by id or
   * course.
   */
  public override suspend fun findHole(courseLayoutId: Int, holeIndex: Int): CourseLayoutHole? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "select * from courselayouthole where courseLayoutId = ? and holeIndex = ?"
    // use closes the prepared statement after the block, whether a row was found or an exception
    // was thrown.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, courseLayoutId.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, holeIndex.toLong())
      // Indexes are resolved by name once before stepping. getColumnIndexOrThrow throws if select
      // * lacks any of these columns, so the table schema and this list must agree.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
      val _columnIndexOfCourseLayoutId: Int = getColumnIndexOrThrow(_stmt, "courseLayoutId")
      val _columnIndexOfHoleIndex: Int = getColumnIndexOrThrow(_stmt, "holeIndex")
      val _columnIndexOfHoleId: Int = getColumnIndexOrThrow(_stmt, "holeId")
      val _columnIndexOfPar: Int = getColumnIndexOrThrow(_stmt, "par")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfTeepad: Int = getColumnIndexOrThrow(_stmt, "teepad")
      val _columnIndexOfBasket: Int = getColumnIndexOrThrow(_stmt, "basket")
      val _columnIndexOfDoglegs: Int = getColumnIndexOrThrow(_stmt, "doglegs")
      val _columnIndexOfPathConfigurationId: Int = getColumnIndexOrThrow(_stmt, "pathConfigurationId")
      val _columnIndexOfTeePositionId: Int = getColumnIndexOrThrow(_stmt, "teePositionId")
      val _columnIndexOfTargetPositionId: Int = getColumnIndexOrThrow(_stmt, "targetPositionId")
      val _columnIndexOfHoleDescription: Int = getColumnIndexOrThrow(_stmt, "holeDescription")
      val _columnIndexOfStatusString: Int = getColumnIndexOrThrow(_stmt, "statusString")
      val _columnIndexOfCustomDistance: Int = getColumnIndexOrThrow(_stmt, "customDistance")
      val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
      val _columnIndexOfTeeSign: Int = getColumnIndexOrThrow(_stmt, "teeSign")
      // Only the first row from step is read. With no ORDER BY, the query does not decide which
      // row wins when several share the layout and index.
      val _result: CourseLayoutHole?
      if (_stmt.step()) {
        val _tmpId: Int
        // Integer columns are read as Long and narrowed with toInt, which keeps the low 32 bits; a
        // stored 4294967297 would come back as 1.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpCourseId: Int
        _tmpCourseId = _stmt.getLong(_columnIndexOfCourseId).toInt()
        val _tmpCourseLayoutId: Int
        _tmpCourseLayoutId = _stmt.getLong(_columnIndexOfCourseLayoutId).toInt()
        val _tmpHoleIndex: Int
        _tmpHoleIndex = _stmt.getLong(_columnIndexOfHoleIndex).toInt()
        // Each nullable column is tested with isNull before reading, so SQL NULL becomes Kotlin
        // null instead of a default value.
        val _tmpHoleId: String?
        if (_stmt.isNull(_columnIndexOfHoleId)) {
          _tmpHoleId = null
        } else {
          _tmpHoleId = _stmt.getText(_columnIndexOfHoleId)
        }
        val _tmpPar: Int
        _tmpPar = _stmt.getLong(_columnIndexOfPar).toInt()
        val _tmpName: String
        // name is read with no null test and assigned to a non-null String, so the column is
        // expected never to hold NULL.
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpTeepad: LatLng?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfTeepad)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfTeepad)
        }
        // A NULL teepad column gives a null LatLng without calling the converter; only present
        // text is parsed by jsonToLatLng.
        if (_tmp == null) {
          _tmpTeepad = null
        } else {
          _tmpTeepad = __commonConverters.jsonToLatLng(_tmp)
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
        // Unlike teepad, the possibly null text goes straight to jsonToLatLngList. If that returns
        // null, error throws IllegalStateException and the whole lookup fails instead of returning
        // a hole.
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
        val _tmpTeePositionId: String?
        if (_stmt.isNull(_columnIndexOfTeePositionId)) {
          _tmpTeePositionId = null
        } else {
          _tmpTeePositionId = _stmt.getText(_columnIndexOfTeePositionId)
        }
        val _tmpTargetPositionId: String?
        if (_stmt.isNull(_columnIndexOfTargetPositionId)) {
          _tmpTargetPositionId = null
        } else {
          _tmpTargetPositionId = _stmt.getText(_columnIndexOfTargetPositionId)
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
        val _tmpCustomDistance: Double?
        if (_stmt.isNull(_columnIndexOfCustomDistance)) {
          _tmpCustomDistance = null
        } else {
          // A stored distance comes back through getDouble; NULL stays null rather than reading as
          // 0.0.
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
        // The raw nullable text is handed to jsonToTeeSign, so the converter alone decides what a
        // NULL column becomes.
        _tmpTeeSign = __courseLayoutConverters.jsonToTeeSign(_tmp_4)
        // Constructor arguments are passed by position in the table's column order. Reordering
        // CourseLayoutHole's parameters would pair the wrong values with the wrong fields.
        _result = CourseLayoutHole(_tmpId,_tmpCourseId,_tmpCourseLayoutId,_tmpHoleIndex,_tmpHoleId,_tmpPar,_tmpName,_tmpTeepad,_tmpBasket,_tmpDoglegs,_tmpPathConfigurationId,_tmpTeePositionId,_tmpTargetPositionId,_tmpHoleDescription,_tmpStatusString,_tmpCustomDistance,_tmpNotes,_tmpTeeSign)
      } else {
        // No matching row gives null instead of an exception.
        _result = null
      }
      _result
    }
  }

  /**
   * Filters on course and layout together, read-only. A layout id paired with the wrong course
   * returns an empty list. With no ORDER BY, the order of holes is whatever SQLite yields, not
   * necessarily by holeIndex.
   */
  public override suspend fun findHoles(courseId: Int, courseLayoutId: Int): List<CourseLayoutHole> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "select * from courselayouthole where courseId = ? and courseLayoutId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, courseId.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, courseLayoutId.toLong())
      // The column lookup is the same as in findHole and is done once for the whole result set,
      // not per row.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
      val _columnIndexOfCourseLayoutId: Int = getColumnIndexOrThrow(_stmt, "courseLayoutId")
      val _columnIndexOfHoleIndex: Int = getColumnIndexOrThrow(_stmt, "holeIndex")
      val _columnIndexOfHoleId: Int = getColumnIndexOrThrow(_stmt, "holeId")
      val _columnIndexOfPar: Int = getColumnIndexOrThrow(_stmt, "par")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfTeepad: Int = getColumnIndexOrThrow(_stmt, "teepad")
      val _columnIndexOfBasket: Int = getColumnIndexOrThrow(_stmt, "basket")
      val _columnIndexOfDoglegs: Int = getColumnIndexOrThrow(_stmt, "doglegs")
      val _columnIndexOfPathConfigurationId: Int = getColumnIndexOrThrow(_stmt, "pathConfigurationId")
      val _columnIndexOfTeePositionId: Int = getColumnIndexOrThrow(_stmt, "teePositionId")
      val _columnIndexOfTargetPositionId: Int = getColumnIndexOrThrow(_stmt, "targetPositionId")
      val _columnIndexOfHoleDescription: Int = getColumnIndexOrThrow(_stmt, "holeDescription")
      val _columnIndexOfStatusString: Int = getColumnIndexOrThrow(_stmt, "statusString")
      val _columnIndexOfCustomDistance: Int = getColumnIndexOrThrow(_stmt, "customDistance")
      val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
      val _columnIndexOfTeeSign: Int = getColumnIndexOrThrow(_stmt, "teeSign")
      val _result: MutableList<CourseLayoutHole> = mutableListOf()
      // Builds one hole per row with the same per-column rules as findHole. A row whose doglegs
      // convert to null throws, and the holes collected so far are discarded.
      while (_stmt.step()) {
        val _item: CourseLayoutHole
        val _tmpId: Int
        // Narrowed with toInt exactly as in findHole, so values beyond Int range come back
        // wrapped.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpCourseId: Int
        _tmpCourseId = _stmt.getLong(_columnIndexOfCourseId).toInt()
        val _tmpCourseLayoutId: Int
        _tmpCourseLayoutId = _stmt.getLong(_columnIndexOfCourseLayoutId).toInt()
        val _tmpHoleIndex: Int
        _tmpHoleIndex = _stmt.getLong(_columnIndexOfHoleIndex).toInt()
        val _tmpHoleId: String?
        if (_stmt.isNull(_columnIndexOfHoleId)) {
          _tmpHoleId = null
        } else {
          _tmpHoleId = _stmt.getText(_columnIndexOfHoleId)
        }
        val _tmpPar: Int
        _tmpPar = _stmt.getLong(_columnIndexOfPar).toInt()
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpTeepad: LatLng?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfTeepad)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfTeepad)
        }
        if (_tmp == null) {
          _tmpTeepad = null
        } else {
          _tmpTeepad = __commonConverters.jsonToLatLng(_tmp)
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
        // Same non-null requirement as in findHole, checked again for every row in the loop.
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
        val _tmpTeePositionId: String?
        if (_stmt.isNull(_columnIndexOfTeePositionId)) {
          _tmpTeePositionId = null
        } else {
          _tmpTeePositionId = _stmt.getText(_columnIndexOfTeePositionId)
        }
        val _tmpTargetPositionId: String?
        if (_stmt.isNull(_columnIndexOfTargetPositionId)) {
          _tmpTargetPositionId = null
        } else {
          _tmpTargetPositionId = _stmt.getText(_columnIndexOfTargetPositionId)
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
        // As in findHole, a NULL tee sign column still goes through the converter rather than
        // defaulting to null here.
        _tmpTeeSign = __courseLayoutConverters.jsonToTeeSign(_tmp_4)
        _item = CourseLayoutHole(_tmpId,_tmpCourseId,_tmpCourseLayoutId,_tmpHoleIndex,_tmpHoleId,_tmpPar,_tmpName,_tmpTeepad,_tmpBasket,_tmpDoglegs,_tmpPathConfigurationId,_tmpTeePositionId,_tmpTargetPositionId,_tmpHoleDescription,_tmpStatusString,_tmpCustomDistance,_tmpNotes,_tmpTeeSign)
        _result.add(_item)
      }
      // Returns the list as built, which is empty when no row matched both filters.
      _result
    }
  }

  public companion object
}
