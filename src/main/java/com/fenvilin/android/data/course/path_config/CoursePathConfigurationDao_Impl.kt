/*
 * Writes CoursePathConfiguration rows through the given RoomDatabase. upsert hands the entity to
 * an EntityUpsertAdapter built in init from an insert adapter and an update adapter whose bind
 * code matches column for column. updateParseId runs a plain DELETE by id. Both run through
 * performSuspending as writes inside a transaction. Nested values are turned to text before
 * binding: doglegs through the shared CommonConverters, globalDistribution through Gson, and
 * status through a private mapping.
 */
package com.fenvilin.android.data.course.path_config

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.google.gson.Gson
import com.fenvilin.android.data.room.converters.CommonConverters

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVE_REDUNDANT_CALLS_OF_CONVERSION_METHOD")
class CoursePathConfigurationDao_Impl(
  __db: RoomDatabase,
) : CoursePathConfigurationDao {
  private val __db: RoomDatabase

  /**
   * Room's upsert adapter tries the insert first. When that fails on a unique key conflict, it
   * runs the update instead, so an existing id is overwritten in place.
   */
  private val __upsertAdapterOfCoursePathConfiguration: EntityUpsertAdapter<CoursePathConfiguration>

  /**
   * One converter instance is created per DAO and reused by both bind methods.
   */
  private val __commonConverters: CommonConverters = CommonConverters()

  init {
    this.__db = __db
    // Init builds the adapter once, and both inner adapters share __commonConverters.
    this.__upsertAdapterOfCoursePathConfiguration = EntityUpsertAdapter<CoursePathConfiguration>(object : EntityInsertAdapter<CoursePathConfiguration>() {
      // There are fifteen placeholders, bound by position in bind below, so the column order here
      // and the bind order must stay in step.
      protected override fun createQuery(): String = "INSERT INTO `CoursePathConfiguration` (`id`,`shortId`,`courseHoleId`,`name`,`status`,`teePositionId`,`targetPositionId`,`doglegs`,`par`,`distance`,`customDistance`,`pathDescription`,`globalAverage`,`globalDistribution`,`notes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CoursePathConfiguration) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.shortId)
        statement.bindText(3, entity.courseHoleId)
        statement.bindText(4, entity.name)
        // Status is stored as the constant name, such as ACTIVE, not as its parseName.
        statement.bindText(5, __CoursePathConfiguration_Status_enumToString(entity.status))
        statement.bindText(6, entity.teePositionId)
        statement.bindText(7, entity.targetPositionId)
        // When the converter returns null JSON, the column is stored as SQL NULL.
        val _tmp: String? = __commonConverters.listToNullableJson(entity.doglegs)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp)
        }
        statement.bindLong(9, entity.par.toLong())
        statement.bindDouble(10, entity.distance)
        val _tmpCustomDistance: Double? = entity.customDistance
        if (_tmpCustomDistance == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpCustomDistance)
        }
        val _tmpPathDescription: String? = entity.pathDescription
        if (_tmpPathDescription == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpPathDescription)
        }
        val _tmpGlobalAverage: Double? = entity.globalAverage
        if (_tmpGlobalAverage == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmpGlobalAverage)
        }
        val _tmpGlobalDistribution: List<Double>? = entity.globalDistribution
        // A new Gson is made for each bind. A null list stays NULL rather than becoming the text
        // null, and a list such as [1.0, 2.5] is stored as the JSON array text [1.0,2.5].
        val _tmp_1: String? = if (_tmpGlobalDistribution == null) null else Gson().toJson(_tmpGlobalDistribution)
        if (_tmp_1 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp_1)
        }
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpNotes)
        }
      }
    }
    , object : EntityDeleteOrUpdateAdapter<CoursePathConfiguration>() {
      // Every column, including id, is rewritten, keyed by the old id. Since the key and the new
      // id both come from entity.id, the id itself never changes.
      protected override fun createQuery(): String = "UPDATE `CoursePathConfiguration` SET `id` = ?,`shortId` = ?,`courseHoleId` = ?,`name` = ?,`status` = ?,`teePositionId` = ?,`targetPositionId` = ?,`doglegs` = ?,`par` = ?,`distance` = ?,`customDistance` = ?,`pathDescription` = ?,`globalAverage` = ?,`globalDistribution` = ?,`notes` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CoursePathConfiguration) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.shortId)
        statement.bindText(3, entity.courseHoleId)
        statement.bindText(4, entity.name)
        statement.bindText(5, __CoursePathConfiguration_Status_enumToString(entity.status))
        statement.bindText(6, entity.teePositionId)
        statement.bindText(7, entity.targetPositionId)
        val _tmp: String? = __commonConverters.listToNullableJson(entity.doglegs)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp)
        }
        statement.bindLong(9, entity.par.toLong())
        statement.bindDouble(10, entity.distance)
        val _tmpCustomDistance: Double? = entity.customDistance
        if (_tmpCustomDistance == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpCustomDistance)
        }
        val _tmpPathDescription: String? = entity.pathDescription
        if (_tmpPathDescription == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpPathDescription)
        }
        val _tmpGlobalAverage: Double? = entity.globalAverage
        if (_tmpGlobalAverage == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmpGlobalAverage)
        }
        val _tmpGlobalDistribution: List<Double>? = entity.globalDistribution
        val _tmp_1: String? = if (_tmpGlobalDistribution == null) null else Gson().toJson(_tmpGlobalDistribution)
        if (_tmp_1 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp_1)
        }
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpNotes)
        }
        // The sixteenth placeholder is the WHERE key.
        statement.bindText(16, entity.id)
      }
    }
    )
  }

  /**
   * The flags make this a write, not a read-only run, and it runs inside a transaction.
   */
  public override suspend fun upsert(coursePathConfiguration: CoursePathConfiguration): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCoursePathConfiguration.upsert(_connection, coursePathConfiguration)
  }

  public override suspend fun updateParseId(parseId: String) {
    // Uses the same write and transaction flags as upsert. Its one caller passes the row's id
    // (the key of a configuration the server marks removed), so the row goes.
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM CoursePathConfiguration WHERE id = ?")
      try {
        // The argument is matched against the id column, and an id with no row deletes nothing.
        _stmt.bindText(1, parseId)
        _stmt.step()
      } finally {
        // Closing in finally frees the statement even if step throws, before the transaction ends.
        _stmt.close()
      }
    }
  }

  /**
   * The when has a branch for each constant and is used as a value, so a new Status constant fails
   * to compile until it gets a branch here.
   */
  private fun __CoursePathConfiguration_Status_enumToString(`value`: CoursePathConfiguration.Status): String {
    val _tmp: String = when (`value`) {
      CoursePathConfiguration.Status.ACTIVE -> "ACTIVE"
      CoursePathConfiguration.Status.INACTIVE -> "INACTIVE"
      CoursePathConfiguration.Status.REMOVED -> "REMOVED"
    }
    return _tmp
  }

  public companion object
}
