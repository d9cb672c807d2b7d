/*
 * Reads a course's holes from the Room database together with a tree of related rows, and writes
 * holes back by upsert. getHolesByCourseId selects the holes, then passes maps keyed by hole id to
 * the load methods. Each load method runs one IN query for its relation, and some call further
 * load methods for the next level down, ending at tee types, labels, target types and basket
 * models. Load methods that have children collect keys on a first pass over their statement, reset
 * it, fill the child maps, and then build objects on a second pass. The string converters at the
 * end map enum columns to and from their stored names, and CommonConverters turns JSON columns
 * into locations and lists.
 */
package com.fenvilin.android.data.course.hole

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.ObdeNexPositionLabel
import com.fenvilin.android.data.course.basket.CourseBasketModel
import com.fenvilin.android.data.course.path_config.CoursePathConfiguration
import com.fenvilin.android.data.course.path_config.CoursePathConfigurationDataWrapper
import com.fenvilin.android.data.course.target.label.TargetPositionLabel
import com.fenvilin.android.data.course.target.position.TargetPosition
import com.fenvilin.android.data.course.target.position.TargetPositionDataWrapper
import com.fenvilin.android.data.course.target.type.TargetType
import com.fenvilin.android.data.course.target.type.TargetTypeAndBasketModelDataWrapper
import com.fenvilin.android.data.course.tee.label.TeePositionLabel
import com.fenvilin.android.data.course.tee.position.TeePosition
import com.fenvilin.android.data.course.tee.position.TeePositionDataWrapper
import com.fenvilin.android.data.course.tee.type.TeeType
import com.fenvilin.android.data.room.converters.CommonConverters

/**
 * Room DAO for CourseHole that holds the database and an upsert adapter. Reads run inside
 * performSuspending, and the load methods use the connection passed to them rather than opening
 * their own.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION", "DuplicatedCode", "NAME_SHADOWING", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
public class CourseHoleDao_Impl(
  __db: RoomDatabase,
) : CourseHoleDao {
  /**
   * Database handed to performSuspending by both public DAO methods; it is assigned in init from
   * the constructor parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance is reused for every JSON column read here: the doglegs and
   * globalDistribution lists and the location of tee and target positions.
   */
  private val __commonConverters: CommonConverters = CommonConverters()

  /**
   * Pairs an INSERT and an UPDATE for CourseHole; upsertHoles is its only user in this class.
   */
  private val __upsertAdapterOfCourseHole: EntityUpsertAdapter<CourseHole>
  init {
    this.__db = __db
    // Both adapters bind the same six values in the same column order, so a column added to one
    // statement must be added to the other with matching indexes.
    this.__upsertAdapterOfCourseHole = EntityUpsertAdapter<CourseHole>(object : EntityInsertAdapter<CourseHole>() {
      // The upsert tries this statement first, and when the row's key already exists the adapter
      // runs the update below instead.
      protected override fun createQuery(): String = "INSERT INTO `CourseHole` (`id`,`courseId`,`shortId`,`name`,`status`,`holeIndex`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CourseHole) {
        statement.bindText(1, entity.id)
        // courseId is an Int on the entity and is widened to a long for binding; the read path
        // narrows it back with toInt.
        statement.bindLong(2, entity.courseId.toLong())
        // The shortId column is filled from layoutKey, and getHolesByCourseId reads it back into
        // the same constructor position.
        statement.bindText(3, entity.layoutKey)
        statement.bindText(4, entity.name)
        // Status is stored as the text of its enum name; for example, INACTIVE is written as
        // "INACTIVE", which parseHoleStatus turns back into the enum on read.
        val _tmp: String = holeStatusName(entity.status)
        statement.bindText(5, _tmp)
        statement.bindLong(6, entity.holeIndex.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<CourseHole>() {
      // Matches on the entity's id at parameter 7, and parameter 1 sets id to that same value, so
      // this update never changes a row's key.
      protected override fun createQuery(): String = "UPDATE `CourseHole` SET `id` = ?,`courseId` = ?,`shortId` = ?,`name` = ?,`status` = ?,`holeIndex` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CourseHole) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.courseId.toLong())
        statement.bindText(3, entity.layoutKey)
        statement.bindText(4, entity.name)
        val _tmp: String = holeStatusName(entity.status)
        statement.bindText(5, _tmp)
        statement.bindLong(6, entity.holeIndex.toLong())
        // Binds the WHERE id, the seventh placeholder, with the same value as the first.
        statement.bindText(7, entity.id)
      }
    })
  }

  /**
   * The holes of a course in holeIndex order, each with its tee positions, target positions and
   * path configurations, loaded with one IN query per relation.
   */
  public override suspend fun getHolesByCourseId(courseId: String): List<CourseHoleDataWrapper> = performSuspending(__db, true, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM CourseHole WHERE courseId = ? ORDER BY holeIndex")
    // Column indexes are looked up by name once, before stepping; getColumnIndexOrThrow fails at
    // once if the result lacks any of the six columns.
    try {
      _stmt.bindText(1, courseId)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
      val _columnIndexOfShortId: Int = getColumnIndexOrThrow(_stmt, "shortId")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfHoleIndex: Int = getColumnIndexOrThrow(_stmt, "holeIndex")
      // All three maps are keyed by hole id and hold one list per hole, which the load methods
      // fill in place.
      val _collectionTeePositions: ArrayMap<String, MutableList<TeePositionDataWrapper>> = ArrayMap()
      val _collectionTargetPositions: ArrayMap<String, MutableList<TargetPositionDataWrapper>> = ArrayMap()
      val _collectionPathConfigurations: ArrayMap<String, MutableList<CoursePathConfigurationDataWrapper>> = ArrayMap()
      // First pass: registers each hole id with an empty list in every map. This tells the loaders
      // which holes to query, and it means getValue later finds a list even for a hole with no
      // related rows.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_columnIndexOfId)
        _collectionTeePositions.getOrPut(_tmpKey) { ArrayList() }
        _collectionTargetPositions.getOrPut(_tmpKey) { ArrayList() }
        _collectionPathConfigurations.getOrPut(_tmpKey) { ArrayList() }
      }
      // Rewinds the statement so the second loop reads the same holes in the same holeIndex order;
      // the bound courseId stays in place across the reset.
      _stmt.reset()
      // All three relation loads run before any wrapper is built. Each issues its own IN query
      // over all hole ids and appends rows to the lists registered above.
      loadTeePositionsByHole(_connection, _collectionTeePositions)
      loadTargetPositionsByHole(_connection, _collectionTargetPositions)
      loadPathConfigurations(_connection, _collectionPathConfigurations)
      // If the course has no holes, the maps stay empty, every loader returns at once, and the
      // method returns an empty list.
      val _result: MutableList<CourseHoleDataWrapper> = ArrayList()
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_columnIndexOfId)
        // Columns are read in constructor order: id, courseId narrowed to Int, shortId, name,
        // status parsed from text, and holeIndex. An unknown status string throws
        // IllegalArgumentException and aborts the whole read.
        val _tmpCourseHole: CourseHole = CourseHole(_tmpKey, _stmt.getLong(_columnIndexOfCourseId).toInt(), _stmt.getText(_columnIndexOfShortId),
            _stmt.getText(_columnIndexOfName), parseHoleStatus(_stmt.getText(_columnIndexOfStatus)), _stmt.getLong(_columnIndexOfHoleIndex).toInt())
        // The wrapper receives the same list objects the loaders filled, not copies of them.
        _result.add(CourseHoleDataWrapper(_tmpCourseHole, _collectionTeePositions.getValue(_tmpKey), _collectionTargetPositions.getValue(_tmpKey),
            _collectionPathConfigurations.getValue(_tmpKey)))
      }
      // The list is the lambda's value, and so it becomes the method's return value.
      _result
    } finally {
      // Closed in finally, so the statement is released whether the loads succeed or throw.
      _stmt.close()
    }
  }

  /**
   * Runs the whole array through the upsert adapter inside one transaction that is not read-only
   * (read-only false, in-transaction true).
   */
  public override suspend fun upsertHoles(holes: Array<CourseHole>) {
    performSuspending(__db, false, true) { _connection: SQLiteConnection ->
      __upsertAdapterOfCourseHole.upsert(_connection, holes)
    }
  }

  /**
   * Fills a map from basket model id to model whose values arrive as null; ids with no matching
   * row keep their null. Only loadTargetTypes calls it, and it loads nothing further.
   */
  public fun loadBasketModels(_connection: SQLiteConnection, _map: ArrayMap<String, CourseBasketModel?>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    // With more than 999 keys, the helper splits the map into smaller maps and this method
    // recurses on each. The false flag marks single-value entries, which the helper copies back
    // into _map after each chunk.
    if (_map.size > 999) {
      // Too many keys for one statement: load them in chunks
      recursiveFetchArrayMap(_map, false) { loadBasketModels(_connection, it) }
      return
    }
    // The IN list gets one placeholder per key; for example, three keys give `id` IN (?,?,?).
    val _sb: StringBuilder = StringBuilder("SELECT `id`,`shortId`,`name`,`manufacturer` FROM `CourseBasketModel` WHERE `id` IN (")
    val _inputSize: Int = _keySet.size
    val _stmt: SQLiteStatement = _connection.prepare(_sb.also { appendPlaceholders(it, _inputSize) }.append(")").toString())
    // Placeholders are numbered from 1. Keys are bound in the key set's iteration order, which
    // need not match the order in which rows come back.
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The key column's position comes from its name. If the column is missing, the method
      // returns with no value set, and the finally block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Skips rows whose id is not a requested key; each matching row replaces that key's null
        // with a new CourseBasketModel.
        if (_map.containsKey(_tmpKey)) {
          val _tmpId: String
          // Fields are read by fixed position to match the select list: id 0, shortId 1, name 2,
          // manufacturer 3.
          _tmpId = _stmt.getText(0)
          val _tmpShortId: String
          _tmpShortId = _stmt.getText(1)
          val _tmpName: String
          _tmpName = _stmt.getText(2)
          val _tmpManufacturer: String
          _tmpManufacturer = _stmt.getText(3)
          val _tmpRelation: CourseBasketModel = CourseBasketModel(_tmpId, _tmpShortId, _tmpName, _tmpManufacturer)
          _map.put(_tmpKey, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends path configurations to the list of each hole id in _map, each wrapped with its tee and
   * target position, in whatever order the rows return. These positions are loaded by id here as
   * objects separate from the per-hole positions in getHolesByCourseId.
   */
  public fun loadPathConfigurations(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<CoursePathConfigurationDataWrapper>>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    // Over 999 hole ids the work is chunked; the true flag marks list values, which the chunks
    // share with _map and fill in place.
    if (_map.size > 999) {
      // Too many keys for one statement: load them in chunks
      recursiveFetchArrayMap(_map, true) { loadPathConfigurations(_connection, it) }
      return
    }
    val _sb: StringBuilder = StringBuilder("SELECT `id`,`shortId`,`courseHoleId`,`name`,`status`,`teePositionId`,`targetPositionId`,`doglegs`,`par`,`distance`,`customDistance`,`pathDescription`,`globalAverage`,`globalDistribution`,`notes` FROM `CoursePathConfiguration` WHERE `courseHoleId` IN (")
    val _inputSize: Int = _keySet.size
    val _stmt: SQLiteStatement = _connection.prepare(_sb.also { appendPlaceholders(it, _inputSize) }.append(")").toString())
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Resolves by name to position 2 of the select list; a result without courseHoleId leaves
      // every list as it was.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "courseHoleId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Lookup maps keyed by the tee and target position ids that the configurations point to;
      // their values stay null until the loads below fill them.
      val _collectionTeePosition: ArrayMap<String, TeePositionDataWrapper?> = ArrayMap<String, TeePositionDataWrapper?>()
      val _collectionTargetPosition: ArrayMap<String, TargetPositionDataWrapper?> = ArrayMap<String, TargetPositionDataWrapper?>()
      // First pass: collects each row's teePositionId (column 5) and targetPositionId (column 6).
      // Putting null again for an id already present changes nothing, so an id shared by several
      // configurations is queried once.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(5)
        _collectionTeePosition.put(_tmpKey, null)
        val _tmpKey_1: String = _stmt.getText(6)
        _collectionTargetPosition.put(_tmpKey_1, null)
      }
      // Rewound so the second pass reads the same rows after both position maps are filled.
      _stmt.reset()
      // Both loads go deeper: tee positions bring their tee type and labels, and target positions
      // bring their target type, its basket model and their labels.
      loadTeePositions(_connection, _collectionTeePosition)
      loadTargetPositions(_connection, _collectionTargetPosition)
      while (_stmt.step()) {
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_itemKeyIndex)
        // Rows for hole ids not in _map are skipped, and each match is appended to that hole's
        // list. For example, rows for h1, h2 and h1 leave h1 with two entries and h2 with one.
        val _tmpRelation: MutableList<CoursePathConfigurationDataWrapper>? = _map.get(_tmpKey_2)
        if (_tmpRelation != null) {
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpShortId: String
          _tmpShortId = _stmt.getText(1)
          val _tmpCourseHoleId: String
          _tmpCourseHoleId = _stmt.getText(2)
          val _tmpName: String
          _tmpName = _stmt.getText(3)
          val _tmpStatus: CoursePathConfiguration.Status
          val _tmp: String
          _tmp = _stmt.getText(4)
          // Unknown status text throws IllegalArgumentException, which ends the whole load.
          _tmpStatus = parsePathConfigStatus(_tmp)
          val _tmpTeePositionId: String
          _tmpTeePositionId = _stmt.getText(5)
          val _tmpTargetPositionId: String
          _tmpTargetPositionId = _stmt.getText(6)
          val _tmpDoglegs: String?
          if (_stmt.isNull(7)) {
            _tmpDoglegs = null
          } else {
            _tmpDoglegs = _stmt.getText(7)
          }
          val _tmpDoglegs_1: List<LatLng>? = __commonConverters.jsonToLatLngList(_tmpDoglegs)
          // The constructor takes a non-null list, so a null result from the converter stops the
          // load with IllegalStateException from error().
          if (_tmpDoglegs_1 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.google.android.gms.maps.model.LatLng>', but it was NULL.")
          }
          val _tmpPar: Int
          // par is stored as an integer and narrowed to Int, and distance is read as a non-null
          // double; customDistance, globalAverage and the other nullable columns turn SQL NULL
          // into null.
          _tmpPar = _stmt.getLong(8).toInt()
          val _tmpDistance: Double
          _tmpDistance = _stmt.getDouble(9)
          val _tmpCustomDistance: Double?
          if (_stmt.isNull(10)) {
            _tmpCustomDistance = null
          } else {
            _tmpCustomDistance = _stmt.getDouble(10)
          }
          val _tmpPathDescription: String?
          if (_stmt.isNull(11)) {
            _tmpPathDescription = null
          } else {
            _tmpPathDescription = _stmt.getText(11)
          }
          val _tmpGlobalAverage: Double?
          if (_stmt.isNull(12)) {
            _tmpGlobalAverage = null
          } else {
            _tmpGlobalAverage = _stmt.getDouble(12)
          }
          val _tmpGlobalDistribution: String?
          if (_stmt.isNull(13)) {
            _tmpGlobalDistribution = null
          } else {
            _tmpGlobalDistribution = _stmt.getText(13)
          }
          // Unlike doglegs, a null distribution list is passed on as null.
          val _tmpGlobalDistribution_1: List<Double>? = __commonConverters.jsonToDoubleList(_tmpGlobalDistribution)
          val _tmpNotes: String?
          if (_stmt.isNull(14)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(14)
          }
          val _tmpPathConfiguration: CoursePathConfiguration = CoursePathConfiguration(_tmpId, _tmpShortId,
              _tmpCourseHoleId, _tmpName, _tmpStatus, _tmpTeePositionId, _tmpTargetPositionId, _tmpDoglegs_1,
              _tmpPar, _tmpDistance, _tmpCustomDistance, _tmpPathDescription, _tmpGlobalAverage,
              _tmpGlobalDistribution_1, _tmpNotes)
          // Looked up by id in the maps filled above; a position id with no matching row gives
          // null here rather than an error.
          val _tmpTeePosition: TeePositionDataWrapper? = _collectionTeePosition.get(_stmt.getText(5))
          val _tmpTargetPosition: TargetPositionDataWrapper? = _collectionTargetPosition.get(_stmt.getText(6))
          val _item: CoursePathConfigurationDataWrapper = CoursePathConfigurationDataWrapper(_tmpPathConfiguration,
              _tmpTeePosition, _tmpTargetPosition)
          _tmpRelation.add(_item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends target positions to each hole's list through the CourseHoleAndTargetPositionCrossRef
   * junction, so a position linked to two holes is read and wrapped twice. Each wrapper also
   * carries its target type, that type's basket model, and the position's labels.
   */
  public fun loadTargetPositionsByHole(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<TargetPositionDataWrapper>>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // Too many keys for one statement: load them in chunks
      recursiveFetchArrayMap(_map, true) { loadTargetPositionsByHole(_connection, it) }
      return
    }
    // The junction's courseHoleId is the seventh select column, and it is read below at fixed
    // index 6 rather than looked up by name.
    val _sb: StringBuilder = StringBuilder("SELECT `TargetPosition`.`id` AS `id`,`TargetPosition`.`shortId` AS `shortId`,`TargetPosition`.`targetTypeId` AS `targetTypeId`,`TargetPosition`.`status` AS `status`,`TargetPosition`.`location` AS `location`,`TargetPosition`.`isTemporary` AS `isTemporary`,_junction.`courseHoleId` FROM `CourseHoleAndTargetPositionCrossRef` AS _junction INNER JOIN `TargetPosition` ON (_junction.`targetPositionId` = `TargetPosition`.`id`) WHERE _junction.`courseHoleId` IN (")
    val _inputSize: Int = _keySet.size
    val _stmt: SQLiteStatement = _connection.prepare(_sb.also { appendPlaceholders(it, _inputSize) }.append(")").toString())
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _collectionTargetType: ArrayMap<String, TargetTypeAndBasketModelDataWrapper?> = ArrayMap<String, TargetTypeAndBasketModelDataWrapper?>()
      val _collectionLabels: ArrayMap<String, MutableList<TargetPositionLabel>> = ArrayMap<String, MutableList<TargetPositionLabel>>()
      // First pass: non-null targetTypeId values (column 2) become keys for the type load, and
      // each position id (column 0) gets one empty label list. The containsKey check keeps a
      // single list for a position seen under two holes.
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(2)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(2)
        }
        if (_tmpKey != null) {
          _collectionTargetType.put(_tmpKey, null)
        }
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(0)
        if (!_collectionLabels.containsKey(_tmpKey_1)) {
          val _tmpLabelsCollection: MutableList<TargetPositionLabel> = ArrayList<TargetPositionLabel>()
          _collectionLabels.put(_tmpKey_1, _tmpLabelsCollection)
        }
      }
      // Rewound so the rows can be read again once types and labels are loaded.
      _stmt.reset()
      loadTargetTypes(_connection, _collectionTargetType)
      loadTargetPositionLabels(_connection, _collectionLabels)
      while (_stmt.step()) {
        val _tmpKey_2: String
        // The hole id from the junction column decides which list in _map receives the row.
        _tmpKey_2 = _stmt.getText(6)
        val _tmpRelation: MutableList<TargetPositionDataWrapper>? = _map.get(_tmpKey_2)
        if (_tmpRelation != null) {
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpShortId: String
          _tmpShortId = _stmt.getText(1)
          val _tmpTargetTypeId: String?
          if (_stmt.isNull(2)) {
            _tmpTargetTypeId = null
          } else {
            _tmpTargetTypeId = _stmt.getText(2)
          }
          val _tmpStatus: TargetPosition.Status
          val _tmp: String
          _tmp = _stmt.getText(3)
          _tmpStatus = parseTargetPositionStatus(_tmp)
          val _tmpLocation: LatLng?
          val _tmp_1: String
          _tmp_1 = _stmt.getText(4)
          // location is stored as JSON text and must convert to a LatLng; a null result stops the
          // load with IllegalStateException.
          _tmpLocation = __commonConverters.jsonToLatLng(_tmp_1)
          if (_tmpLocation == null) {
            // CURSOR[index=4] is not NULLABLE, but kotlin type is nullable
            // to avoid NullPointerException we cast to non-null type in the following code
            error("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          }
          val _tmpIsTemporary: Boolean
          // isTemporary is an integer flag: 0 gives false, and any other value, such as 1 or 2,
          // gives true.
          _tmpIsTemporary = _stmt.getLong(5).toInt() != 0
          val _tmpTargetPosition: TargetPosition = TargetPosition(_tmpId, _tmpShortId, _tmpTargetTypeId, _tmpStatus,
              _tmpLocation, _tmpIsTemporary)
          val _tmpTargetTypeKey: String?
          if (_stmt.isNull(2)) {
            _tmpTargetTypeKey = null
          } else {
            _tmpTargetTypeKey = _stmt.getText(2)
          }
          val _tmpTargetType: TargetTypeAndBasketModelDataWrapper?
          _tmpTargetType = if (_tmpTargetTypeKey != null) _collectionTargetType.get(_tmpTargetTypeKey) else null
          val _tmpLabelsKey: String
          _tmpLabelsKey = _stmt.getText(0)
          // getValue cannot miss, because the first pass added every position id. A position under
          // two holes gives both wrappers the same list object.
          val _tmpLabelsCollection_1: MutableList<TargetPositionLabel> = _collectionLabels.getValue(_tmpLabelsKey)
          val _item: TargetPositionDataWrapper = TargetPositionDataWrapper(_tmpTargetPosition, _tmpTargetType,
              _tmpLabelsCollection_1)
          _tmpRelation.add(_item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Resolves target position ids to wrappers, replacing each null value in _map; ids without a row
   * keep null. loadPathConfigurations uses it, and it fills type and labels the same way
   * loadTargetPositionsByHole does.
   */
  public fun loadTargetPositions(_connection: SQLiteConnection,
      _map: ArrayMap<String, TargetPositionDataWrapper?>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // Too many keys for one statement: load them in chunks
      recursiveFetchArrayMap(_map, false) { loadTargetPositions(_connection, it) }
      return
    }
    val _sb: StringBuilder = StringBuilder("SELECT `id`,`shortId`,`targetTypeId`,`status`,`location`,`isTemporary` FROM `TargetPosition` WHERE `id` IN (")
    val _inputSize: Int = _keySet.size
    val _stmt: SQLiteStatement = _connection.prepare(_sb.also { appendPlaceholders(it, _inputSize) }.append(")").toString())
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the id column is missing, the method returns early with every value still null, and the
      // statement is still closed in finally.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionTargetType: ArrayMap<String, TargetTypeAndBasketModelDataWrapper?> = ArrayMap<String, TargetTypeAndBasketModelDataWrapper?>()
      val _collectionLabels: ArrayMap<String, MutableList<TargetPositionLabel>> = ArrayMap<String, MutableList<TargetPositionLabel>>()
      // Same first pass as in loadTargetPositionsByHole: collects type ids and gives each position
      // id one empty label list.
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(2)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(2)
        }
        if (_tmpKey != null) {
          _collectionTargetType.put(_tmpKey, null)
        }
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(0)
        if (!_collectionLabels.containsKey(_tmpKey_1)) {
          val _tmpLabelsCollection: MutableList<TargetPositionLabel> = ArrayList<TargetPositionLabel>()
          _collectionLabels.put(_tmpKey_1, _tmpLabelsCollection)
        }
      }
      _stmt.reset()
      loadTargetTypes(_connection, _collectionTargetType)
      loadTargetPositionLabels(_connection, _collectionLabels)
      while (_stmt.step()) {
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_itemKeyIndex)
        // Only requested ids are stored; the put overwrites the null the caller registered for
        // that key.
        if (_map.containsKey(_tmpKey_2)) {
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpShortId: String
          _tmpShortId = _stmt.getText(1)
          val _tmpTargetTypeId: String?
          if (_stmt.isNull(2)) {
            _tmpTargetTypeId = null
          } else {
            _tmpTargetTypeId = _stmt.getText(2)
          }
          val _tmpStatus: TargetPosition.Status
          val _tmp: String
          _tmp = _stmt.getText(3)
          _tmpStatus = parseTargetPositionStatus(_tmp)
          val _tmpLocation: LatLng?
          val _tmp_1: String
          _tmp_1 = _stmt.getText(4)
          _tmpLocation = __commonConverters.jsonToLatLng(_tmp_1)
          if (_tmpLocation == null) {
            // CURSOR[index=4] is not NULLABLE, but kotlin type is nullable
            // to avoid NullPointerException we cast to non-null type in the following code
            error("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          }
          val _tmpIsTemporary: Boolean
          _tmpIsTemporary = _stmt.getLong(5).toInt() != 0
          val _tmpTargetPosition: TargetPosition = TargetPosition(_tmpId, _tmpShortId, _tmpTargetTypeId, _tmpStatus,
              _tmpLocation, _tmpIsTemporary)
          val _tmpTargetTypeKey: String?
          if (_stmt.isNull(2)) {
            _tmpTargetTypeKey = null
          } else {
            _tmpTargetTypeKey = _stmt.getText(2)
          }
          val _tmpTargetType: TargetTypeAndBasketModelDataWrapper?
          _tmpTargetType = if (_tmpTargetTypeKey != null) _collectionTargetType.get(_tmpTargetTypeKey) else null
          val _tmpLabelsKey: String
          _tmpLabelsKey = _stmt.getText(0)
          // The label list comes from the map filled by loadTargetPositionLabels and stays empty
          // when the position has no labels.
          val _tmpLabelsCollection_1: MutableList<TargetPositionLabel> = _collectionLabels.getValue(_tmpLabelsKey)
          val _value: TargetPositionDataWrapper = TargetPositionDataWrapper(_tmpTargetPosition, _tmpTargetType,
              _tmpLabelsCollection_1)
          _map.put(_tmpKey_2, _value)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends labels to the list of each target position id through the
   * TargetPositionAndLabelCrossRef junction. It needs only a single pass because labels load
   * nothing further, and a label linked to two positions is built once for each list.
   */
  public fun loadTargetPositionLabels(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<TargetPositionLabel>>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // Too many keys for one statement: load them in chunks
      recursiveFetchArrayMap(_map, true) { loadTargetPositionLabels(_connection, it) }
      return
    }
    val _sb: StringBuilder = StringBuilder("SELECT `TargetPositionLabel`.`id` AS `id`,`TargetPositionLabel`.`shortId` AS `shortId`,`TargetPositionLabel`.`name` AS `name`,`TargetPositionLabel`.`type` AS `type`,_junction.`targetPositionId` FROM `TargetPositionAndLabelCrossRef` AS _junction INNER JOIN `TargetPositionLabel` ON (_junction.`targetPositionLabelId` = `TargetPositionLabel`.`id`) WHERE _junction.`targetPositionId` IN (")
    val _inputSize: Int = _keySet.size
    val _stmt: SQLiteStatement = _connection.prepare(_sb.also { appendPlaceholders(it, _inputSize) }.append(")").toString())
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      while (_stmt.step()) {
        val _tmpKey: String
        // Column 4 is the junction's targetPositionId, which is the key of _map.
        _tmpKey = _stmt.getText(4)
        val _tmpRelation: MutableList<TargetPositionLabel>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: TargetPositionLabel
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpShortId: String
          _tmpShortId = _stmt.getText(1)
          // name is nullable, while id and shortId are read as non-null text.
          val _tmpName: String?
          if (_stmt.isNull(2)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(2)
          }
          val _tmpType: ObdeNexPositionLabel.Type
          val _tmp: String
          _tmp = _stmt.getText(3)
          // Only MAIN and CUSTOM are accepted; any other text throws IllegalArgumentException.
          _tmpType = parseObdeNexLabelType(_tmp)
          _item_1 = TargetPositionLabel(_tmpId, _tmpShortId, _tmpName, _tmpType)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces the null value of each target type id with the type and its basket model. Both target
   * position loaders call it, and it calls loadBasketModels for the basketModelId values of its
   * rows.
   */
  public fun loadTargetTypes(_connection: SQLiteConnection,
      _map: ArrayMap<String, TargetTypeAndBasketModelDataWrapper?>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // Too many keys for one statement: load them in chunks
      recursiveFetchArrayMap(_map, false) { loadTargetTypes(_connection, it) }
      return
    }
    val _sb: StringBuilder = StringBuilder("SELECT `id`,`shortId`,`name`,`basketModelId`,`type`,`status` FROM `TargetType` WHERE `id` IN (")
    val _inputSize: Int = _keySet.size
    val _stmt: SQLiteStatement = _connection.prepare(_sb.also { appendPlaceholders(it, _inputSize) }.append(")").toString())
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionBasketModel: ArrayMap<String, CourseBasketModel?> = ArrayMap<String, CourseBasketModel?>()
      // First pass: collects non-null basketModelId values (column 3); types without a basket
      // model add nothing.
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(3)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(3)
        }
        if (_tmpKey != null) {
          _collectionBasketModel.put(_tmpKey, null)
        }
      }
      _stmt.reset()
      loadBasketModels(_connection, _collectionBasketModel)
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_1)) {
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpShortId: String
          _tmpShortId = _stmt.getText(1)
          val _tmpName: String
          _tmpName = _stmt.getText(2)
          val _tmpBasketModelId: String?
          if (_stmt.isNull(3)) {
            _tmpBasketModelId = null
          } else {
            _tmpBasketModelId = _stmt.getText(3)
          }
          val _tmpType: Course.CourseTargetType
          val _tmp: String
          _tmp = _stmt.getText(4)
          // The type text is matched exactly against BASKET and OBJECT; for example, "basket" in
          // lower case throws IllegalArgumentException.
          when (_tmp) {
            "BASKET" -> _tmpType = Course.CourseTargetType.BASKET
            "OBJECT" -> _tmpType = Course.CourseTargetType.OBJECT
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp)
          }
          val _tmpStatus: TargetType.Status
          val _tmp_1: String
          _tmp_1 = _stmt.getText(5)
          _tmpStatus = parseTargetTypeStatus(_tmp_1)
          val _tmpTargetType: TargetType = TargetType(_tmpId, _tmpShortId, _tmpName, _tmpBasketModelId, _tmpType,
              _tmpStatus)
          val _tmpBasketModelKey: String?
          if (_stmt.isNull(3)) {
            _tmpBasketModelKey = null
          } else {
            _tmpBasketModelKey = _stmt.getText(3)
          }
          val _tmpBasketModel: CourseBasketModel?
          _tmpBasketModel = if (_tmpBasketModelKey != null) _collectionBasketModel.get(_tmpBasketModelKey) else null
          val _value: TargetTypeAndBasketModelDataWrapper = TargetTypeAndBasketModelDataWrapper(_tmpTargetType,
              _tmpBasketModel)
          _map.put(_tmpKey_1, _value)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends tee positions to each hole's list through the CourseHoleAndTeePositionCrossRef
   * junction, each with its tee type and labels. It follows the same two-pass order as
   * loadTargetPositionsByHole.
   */
  public fun loadTeePositionsByHole(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<TeePositionDataWrapper>>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // Too many keys for one statement: load them in chunks
      recursiveFetchArrayMap(_map, true) { loadTeePositionsByHole(_connection, it) }
      return
    }
    val _sb: StringBuilder = StringBuilder("SELECT `TeePosition`.`id` AS `id`,`TeePosition`.`shortId` AS `shortId`,`TeePosition`.`teeTypeId` AS `teeTypeId`,`TeePosition`.`status` AS `status`,`TeePosition`.`location` AS `location`,`TeePosition`.`isTemporary` AS `isTemporary`,_junction.`courseHoleId` FROM `CourseHoleAndTeePositionCrossRef` AS _junction INNER JOIN `TeePosition` ON (_junction.`teePositionId` = `TeePosition`.`id`) WHERE _junction.`courseHoleId` IN (")
    val _inputSize: Int = _keySet.size
    val _stmt: SQLiteStatement = _connection.prepare(_sb.also { appendPlaceholders(it, _inputSize) }.append(")").toString())
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _collectionTeeType: ArrayMap<String, TeeType?> = ArrayMap<String, TeeType?>()
      val _collectionLabels: ArrayMap<String, MutableList<TeePositionLabel>> = ArrayMap<String, MutableList<TeePositionLabel>>()
      // First pass: collects non-null teeTypeId values (column 2) and gives each tee position id
      // one empty label list, even when that position appears under several holes.
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(2)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(2)
        }
        if (_tmpKey != null) {
          _collectionTeeType.put(_tmpKey, null)
        }
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(0)
        if (!_collectionLabels.containsKey(_tmpKey_1)) {
          val _tmpLabelsCollection: MutableList<TeePositionLabel> = ArrayList<TeePositionLabel>()
          _collectionLabels.put(_tmpKey_1, _tmpLabelsCollection)
        }
      }
      _stmt.reset()
      loadTeeTypes(_connection, _collectionTeeType)
      loadTeePositionLabels(_connection, _collectionLabels)
      while (_stmt.step()) {
        val _tmpKey_2: String
        // Column 6 is the junction's courseHoleId; rows whose hole is not in _map are skipped.
        _tmpKey_2 = _stmt.getText(6)
        val _tmpRelation: MutableList<TeePositionDataWrapper>? = _map.get(_tmpKey_2)
        if (_tmpRelation != null) {
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpShortId: String
          _tmpShortId = _stmt.getText(1)
          val _tmpTeeTypeId: String?
          if (_stmt.isNull(2)) {
            _tmpTeeTypeId = null
          } else {
            _tmpTeeTypeId = _stmt.getText(2)
          }
          val _tmpStatus: TeePosition.Status
          val _tmp: String
          _tmp = _stmt.getText(3)
          _tmpStatus = parseTeePositionStatus(_tmp)
          val _tmpLocation: LatLng?
          val _tmp_1: String
          _tmp_1 = _stmt.getText(4)
          // The JSON location must convert to a LatLng; a null result stops the load with
          // IllegalStateException.
          _tmpLocation = __commonConverters.jsonToLatLng(_tmp_1)
          if (_tmpLocation == null) {
            // CURSOR[index=4] is not NULLABLE, but kotlin type is nullable
            // to avoid NullPointerException we cast to non-null type in the following code
            error("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          }
          val _tmpIsTemporary: Boolean
          _tmpIsTemporary = _stmt.getLong(5).toInt() != 0
          val _tmpTeePosition: TeePosition = TeePosition(_tmpId, _tmpShortId, _tmpTeeTypeId, _tmpStatus, _tmpLocation,
              _tmpIsTemporary)
          val _tmpTeeTypeKey: String?
          if (_stmt.isNull(2)) {
            _tmpTeeTypeKey = null
          } else {
            _tmpTeeTypeKey = _stmt.getText(2)
          }
          val _tmpTeeType: TeeType?
          _tmpTeeType = if (_tmpTeeTypeKey != null) _collectionTeeType.get(_tmpTeeTypeKey) else null
          val _tmpLabelsKey: String
          _tmpLabelsKey = _stmt.getText(0)
          // This list is always present from the first pass. A tee position under two holes gives
          // both wrappers the same list object.
          val _tmpLabelsCollection_1: MutableList<TeePositionLabel> = _collectionLabels.getValue(_tmpLabelsKey)
          val _item: TeePositionDataWrapper = TeePositionDataWrapper(_tmpTeePosition, _tmpTeeType, _tmpLabelsCollection_1)
          _tmpRelation.add(_item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Resolves tee position ids, as collected by loadPathConfigurations, into wrappers with tee type
   * and labels, overwriting each null value; ids without a row stay null.
   */
  public fun loadTeePositions(_connection: SQLiteConnection,
      _map: ArrayMap<String, TeePositionDataWrapper?>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // Too many keys for one statement: load them in chunks
      recursiveFetchArrayMap(_map, false) { loadTeePositions(_connection, it) }
      return
    }
    val _sb: StringBuilder = StringBuilder("SELECT `id`,`shortId`,`teeTypeId`,`status`,`location`,`isTemporary` FROM `TeePosition` WHERE `id` IN (")
    val _inputSize: Int = _keySet.size
    val _stmt: SQLiteStatement = _connection.prepare(_sb.also { appendPlaceholders(it, _inputSize) }.append(")").toString())
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the id column is missing, the method returns early with every value still null, and the
      // finally block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionTeeType: ArrayMap<String, TeeType?> = ArrayMap<String, TeeType?>()
      val _collectionLabels: ArrayMap<String, MutableList<TeePositionLabel>> = ArrayMap<String, MutableList<TeePositionLabel>>()
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(2)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(2)
        }
        if (_tmpKey != null) {
          _collectionTeeType.put(_tmpKey, null)
        }
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(0)
        if (!_collectionLabels.containsKey(_tmpKey_1)) {
          val _tmpLabelsCollection: MutableList<TeePositionLabel> = ArrayList<TeePositionLabel>()
          _collectionLabels.put(_tmpKey_1, _tmpLabelsCollection)
        }
      }
      _stmt.reset()
      loadTeeTypes(_connection, _collectionTeeType)
      loadTeePositionLabels(_connection, _collectionLabels)
      while (_stmt.step()) {
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_itemKeyIndex)
        // Only requested ids are stored, and each put replaces the caller's null for that key.
        if (_map.containsKey(_tmpKey_2)) {
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpShortId: String
          _tmpShortId = _stmt.getText(1)
          val _tmpTeeTypeId: String?
          if (_stmt.isNull(2)) {
            _tmpTeeTypeId = null
          } else {
            _tmpTeeTypeId = _stmt.getText(2)
          }
          val _tmpStatus: TeePosition.Status
          val _tmp: String
          _tmp = _stmt.getText(3)
          _tmpStatus = parseTeePositionStatus(_tmp)
          val _tmpLocation: LatLng?
          val _tmp_1: String
          _tmp_1 = _stmt.getText(4)
          _tmpLocation = __commonConverters.jsonToLatLng(_tmp_1)
          if (_tmpLocation == null) {
            // CURSOR[index=4] is not NULLABLE, but kotlin type is nullable
            // to avoid NullPointerException we cast to non-null type in the following code
            error("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.")
          }
          val _tmpIsTemporary: Boolean
          _tmpIsTemporary = _stmt.getLong(5).toInt() != 0
          val _tmpTeePosition: TeePosition = TeePosition(_tmpId, _tmpShortId, _tmpTeeTypeId, _tmpStatus, _tmpLocation,
              _tmpIsTemporary)
          val _tmpTeeTypeKey: String?
          if (_stmt.isNull(2)) {
            _tmpTeeTypeKey = null
          } else {
            _tmpTeeTypeKey = _stmt.getText(2)
          }
          val _tmpTeeType: TeeType?
          _tmpTeeType = if (_tmpTeeTypeKey != null) _collectionTeeType.get(_tmpTeeTypeKey) else null
          val _tmpLabelsKey: String
          _tmpLabelsKey = _stmt.getText(0)
          val _tmpLabelsCollection_1: MutableList<TeePositionLabel> = _collectionLabels.getValue(_tmpLabelsKey)
          val _value: TeePositionDataWrapper = TeePositionDataWrapper(_tmpTeePosition, _tmpTeeType, _tmpLabelsCollection_1)
          _map.put(_tmpKey_2, _value)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends labels to the list of each tee position id through the TeePositionAndLabelCrossRef
   * junction, in a single pass, because labels load nothing further.
   */
  public fun loadTeePositionLabels(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<TeePositionLabel>>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // Too many keys for one statement: load them in chunks
      recursiveFetchArrayMap(_map, true) { loadTeePositionLabels(_connection, it) }
      return
    }
    val _sb: StringBuilder = StringBuilder("SELECT `TeePositionLabel`.`id` AS `id`,`TeePositionLabel`.`shortId` AS `shortId`,`TeePositionLabel`.`name` AS `name`,`TeePositionLabel`.`type` AS `type`,_junction.`teePositionId` FROM `TeePositionAndLabelCrossRef` AS _junction INNER JOIN `TeePositionLabel` ON (_junction.`teePositionLabelId` = `TeePositionLabel`.`id`) WHERE _junction.`teePositionId` IN (")
    val _inputSize: Int = _keySet.size
    val _stmt: SQLiteStatement = _connection.prepare(_sb.also { appendPlaceholders(it, _inputSize) }.append(")").toString())
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      while (_stmt.step()) {
        val _tmpKey: String
        // Column 4 is the junction's teePositionId, which is the key of _map.
        _tmpKey = _stmt.getText(4)
        val _tmpRelation: MutableList<TeePositionLabel>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: TeePositionLabel
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpShortId: String
          _tmpShortId = _stmt.getText(1)
          val _tmpName: String?
          if (_stmt.isNull(2)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(2)
          }
          val _tmpType: ObdeNexPositionLabel.Type
          val _tmp: String
          _tmp = _stmt.getText(3)
          // Shares its converter with the target labels, so any text other than MAIN or CUSTOM
          // throws here too.
          _tmpType = parseObdeNexLabelType(_tmp)
          _item_1 = TeePositionLabel(_tmpId, _tmpShortId, _tmpName, _tmpType)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces the null value of each tee type id with its TeeType in a single pass, because tee
   * types load no further relations. Both tee position loaders call it.
   */
  public fun loadTeeTypes(_connection: SQLiteConnection, _map: ArrayMap<String, TeeType?>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // Too many keys for one statement: load them in chunks
      recursiveFetchArrayMap(_map, false) { loadTeeTypes(_connection, it) }
      return
    }
    val _sb: StringBuilder = StringBuilder("SELECT `id`,`shortId`,`otherName`,`type`,`status` FROM `TeeType` WHERE `id` IN (")
    val _inputSize: Int = _keySet.size
    val _stmt: SQLiteStatement = _connection.prepare(_sb.also { appendPlaceholders(it, _inputSize) }.append(")").toString())
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Rows whose id was not requested are skipped; each match overwrites that key's null.
        if (_map.containsKey(_tmpKey)) {
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpShortId: String
          _tmpShortId = _stmt.getText(1)
          val _tmpOtherName: String?
          if (_stmt.isNull(2)) {
            _tmpOtherName = null
          } else {
            _tmpOtherName = _stmt.getText(2)
          }
          val _tmpType: TeeType.CourseTeeType
          val _tmp: String
          _tmp = _stmt.getText(3)
          // Both the type and status columns must hold a known name, or the load throws
          // IllegalArgumentException.
          _tmpType = parseCourseTeeType(_tmp)
          val _tmpStatus: TeeType.Status
          val _tmp_1: String
          _tmp_1 = _stmt.getText(4)
          _tmpStatus = parseTeeStatus(_tmp_1)
          val _value: TeeType = TeeType(_tmpId, _tmpShortId, _tmpOtherName, _tmpType, _tmpStatus)
          _map.put(_tmpKey, _value)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Maps each HoleStatus to the text written to the status column. The when must be exhaustive to
   * assign _result, so a new enum value fails compilation here until it gets a branch.
   */
  public fun holeStatusName(_value: CourseHole.HoleStatus): String {
    val _result: String
    when (_value) {
      CourseHole.HoleStatus.ACTIVE -> _result = "ACTIVE"
      CourseHole.HoleStatus.INACTIVE -> _result = "INACTIVE"
      CourseHole.HoleStatus.REMOVED -> _result = "REMOVED"
    }
    return _result
  }

  /**
   * Inverse of holeStatusName, matched exactly and with case sensitivity: "REMOVED" gives REMOVED,
   * while "Removed" throws IllegalArgumentException naming the value.
   */
  public fun parseHoleStatus(_value: String): CourseHole.HoleStatus {
    val _result: CourseHole.HoleStatus
    when (_value) {
      "ACTIVE" -> _result = CourseHole.HoleStatus.ACTIVE
      "INACTIVE" -> _result = CourseHole.HoleStatus.INACTIVE
      "REMOVED" -> _result = CourseHole.HoleStatus.REMOVED
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  /**
   * Accepts the same three names as the hole status and is used only by loadPathConfigurations for
   * column 4.
   */
  public fun parsePathConfigStatus(_value: String): CoursePathConfiguration.Status {
    val _result: CoursePathConfiguration.Status
    when (_value) {
      "ACTIVE" -> _result = CoursePathConfiguration.Status.ACTIVE
      "INACTIVE" -> _result = CoursePathConfiguration.Status.INACTIVE
      "REMOVED" -> _result = CoursePathConfiguration.Status.REMOVED
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  /**
   * Used by both target position loaders to read column 3.
   */
  public fun parseTargetPositionStatus(_value: String): TargetPosition.Status {
    val _result: TargetPosition.Status
    when (_value) {
      "ACTIVE" -> _result = TargetPosition.Status.ACTIVE
      "INACTIVE" -> _result = TargetPosition.Status.INACTIVE
      "REMOVED" -> _result = TargetPosition.Status.REMOVED
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  /**
   * Used by loadTargetTypes to read column 5.
   */
  public fun parseTargetTypeStatus(_value: String): TargetType.Status {
    val _result: TargetType.Status
    when (_value) {
      "ACTIVE" -> _result = TargetType.Status.ACTIVE
      "INACTIVE" -> _result = TargetType.Status.INACTIVE
      "REMOVED" -> _result = TargetType.Status.REMOVED
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  /**
   * Used by both tee position loaders to read column 3.
   */
  public fun parseTeePositionStatus(_value: String): TeePosition.Status {
    val _result: TeePosition.Status
    when (_value) {
      "ACTIVE" -> _result = TeePosition.Status.ACTIVE
      "INACTIVE" -> _result = TeePosition.Status.INACTIVE
      "REMOVED" -> _result = TeePosition.Status.REMOVED
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  /**
   * Reads the status column in loadTeeTypes. It shares its names with the other status converters,
   * but each converter returns its own enum type.
   */
  public fun parseTeeStatus(_value: String): TeeType.Status {
    val _result: TeeType.Status
    when (_value) {
      "ACTIVE" -> _result = TeeType.Status.ACTIVE
      "INACTIVE" -> _result = TeeType.Status.INACTIVE
      "REMOVED" -> _result = TeeType.Status.REMOVED
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  /**
   * Converts the TeeType type column, accepting eleven names matched exactly; for example,
   * "RUBBER_MAT" gives RUBBER_MAT, while "RUBBER MAT" throws IllegalArgumentException.
   */
  public fun parseCourseTeeType(_value: String): TeeType.CourseTeeType {
    val _result: TeeType.CourseTeeType
    when (_value) {
      "TURF" -> _result = TeeType.CourseTeeType.TURF
      "WOOD" -> _result = TeeType.CourseTeeType.WOOD
      "DIRT" -> _result = TeeType.CourseTeeType.DIRT
      "GRASS" -> _result = TeeType.CourseTeeType.GRASS
      "OTHER" -> _result = TeeType.CourseTeeType.OTHER
      "ASPHALT" -> _result = TeeType.CourseTeeType.ASPHALT
      "GRAVEL" -> _result = TeeType.CourseTeeType.GRAVEL
      "CONCRETE" -> _result = TeeType.CourseTeeType.CONCRETE
      "RUBBER_MAT" -> _result = TeeType.CourseTeeType.RUBBER_MAT
      "BRICK_PAVERS" -> _result = TeeType.CourseTeeType.BRICK_PAVERS
      "OUTDOOR_CARPET" -> _result = TeeType.CourseTeeType.OUTDOOR_CARPET
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  /**
   * Both label loaders share this converter, since tee and target labels both store their type as
   * ObdeNexPositionLabel.Type.
   */
  public fun parseObdeNexLabelType(_value: String): ObdeNexPositionLabel.Type {
    val _result: ObdeNexPositionLabel.Type
    when (_value) {
      "MAIN" -> _result = ObdeNexPositionLabel.Type.MAIN
      "CUSTOM" -> _result = ObdeNexPositionLabel.Type.CUSTOM
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  public companion object
}
