package com.fenvilin.android.data.course.hole

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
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
 * Room implementation of CourseHoleDao. Enums are stored as their constant names and locations as
 * LatLng JSON. A hole is loaded with its tee and target positions (through the cross-ref tables),
 * each with its type and labels, and with the path configurations of the hole, all on one
 * connection inside one transaction.
 */
class CourseHoleDao_Impl(
  __db: RoomDatabase,
) : CourseHoleDao {
  private val __db: RoomDatabase = __db

  private val __commonConverters: CommonConverters = CommonConverters()

  // The upsert adapter runs the INSERT first and the UPDATE when the id is already stored.
  private val __upsertAdapterOfCourseHole: EntityUpsertAdapter<CourseHole> = EntityUpsertAdapter(
      object : EntityInsertAdapter<CourseHole>() {
        override fun createQuery(): String =
            "INSERT INTO `CourseHole` (`id`,`courseId`,`shortId`,`name`,`status`,`holeIndex`) VALUES (?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: CourseHole) = bindHole(statement, entity)
      },
      object : EntityDeleteOrUpdateAdapter<CourseHole>() {
        override fun createQuery(): String =
            "UPDATE `CourseHole` SET `id` = ?,`courseId` = ?,`shortId` = ?,`name` = ?,`status` = ?,`holeIndex` = ? WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: CourseHole) {
          bindHole(statement, entity)
          statement.bindText(7, entity.id)
        }
      })

  private fun bindHole(statement: SQLiteStatement, entity: CourseHole) {
    statement.bindText(1, entity.id)
    statement.bindLong(2, entity.courseId.toLong())
    statement.bindText(3, entity.shortId)
    statement.bindText(4, entity.name)
    statement.bindText(5, entity.status.name)
    statement.bindLong(6, entity.holeIndex.toLong())
  }

  override suspend fun upsertHoles(holes: Array<CourseHole>) {
    performSuspending(__db, false, true) { _connection -> __upsertAdapterOfCourseHole.upsert(_connection, holes) }
  }

  override suspend fun getHolesByCourseId(courseId: String): List<CourseHoleDataWrapper> =
      performSuspending(__db, true, true) { _connection ->
        rows(_connection, "SELECT * FROM CourseHole WHERE courseId = ? ORDER BY holeIndex", courseId) { s, c ->
          CourseHole(s.getText(c("id")), s.getLong(c("courseId")).toInt(), s.getText(c("shortId")), s.getText(c("name")),
              CourseHole.HoleStatus.valueOf(s.getText(c("status"))), s.getLong(c("holeIndex")).toInt())
        }.map { hole ->
          CourseHoleDataWrapper(
            hole,
            rows(_connection, "SELECT `TeePosition`.* FROM `CourseHoleAndTeePositionCrossRef` AS _junction INNER JOIN `TeePosition` ON (_junction.`teePositionId` = `TeePosition`.`id`) WHERE _junction.`courseHoleId` = ?", hole.id, ::readTeePosition)
                .map { teePositionWrapper(_connection, it) },
            rows(_connection, "SELECT `TargetPosition`.* FROM `CourseHoleAndTargetPositionCrossRef` AS _junction INNER JOIN `TargetPosition` ON (_junction.`targetPositionId` = `TargetPosition`.`id`) WHERE _junction.`courseHoleId` = ?", hole.id, ::readTargetPosition)
                .map { targetPositionWrapper(_connection, it) },
            rows(_connection, "SELECT * FROM `CoursePathConfiguration` WHERE `courseHoleId` = ?", hole.id, ::readPathConfiguration)
                .map { path ->
                  CoursePathConfigurationDataWrapper(
                    path,
                    rows(_connection, "SELECT * FROM `TeePosition` WHERE `id` = ?", path.teePositionId, ::readTeePosition)
                        .firstOrNull()?.let { teePositionWrapper(_connection, it) },
                    rows(_connection, "SELECT * FROM `TargetPosition` WHERE `id` = ?", path.targetPositionId, ::readTargetPosition)
                        .firstOrNull()?.let { targetPositionWrapper(_connection, it) },
                  )
                },
          )
        }
      }

  private fun teePositionWrapper(connection: SQLiteConnection, position: TeePosition) = TeePositionDataWrapper(
    position,
    position.teeTypeId?.let { id ->
      rows(connection, "SELECT * FROM `TeeType` WHERE `id` = ?", id) { s, c ->
        TeeType(s.getText(c("id")), s.getText(c("shortId")), text(s, c("otherName")),
            TeeType.CourseTeeType.valueOf(s.getText(c("type"))), TeeType.Status.valueOf(s.getText(c("status"))))
      }.firstOrNull()
    },
    rows(connection, "SELECT `TeePositionLabel`.* FROM `TeePositionAndLabelCrossRef` AS _junction INNER JOIN `TeePositionLabel` ON (_junction.`teePositionLabelId` = `TeePositionLabel`.`id`) WHERE _junction.`teePositionId` = ?", position.id) { s, c ->
      TeePositionLabel(s.getText(c("id")), s.getText(c("shortId")), text(s, c("name")), ObdeNexPositionLabel.Type.valueOf(s.getText(c("type"))))
    },
  )

  private fun targetPositionWrapper(connection: SQLiteConnection, position: TargetPosition) = TargetPositionDataWrapper(
    position,
    position.targetTypeId?.let { id ->
      rows(connection, "SELECT * FROM `TargetType` WHERE `id` = ?", id) { s, c ->
        TargetType(s.getText(c("id")), s.getText(c("shortId")), s.getText(c("name")), text(s, c("basketModelId")),
            Course.CourseTargetType.valueOf(s.getText(c("type"))), TargetType.Status.valueOf(s.getText(c("status"))))
      }.firstOrNull()?.let { type ->
        TargetTypeAndBasketModelDataWrapper(type, type.basketModelId?.let { basketId ->
          rows(connection, "SELECT * FROM `CourseBasketModel` WHERE `id` = ?", basketId) { s, c ->
            CourseBasketModel(s.getText(c("id")), s.getText(c("shortId")), s.getText(c("name")), s.getText(c("manufacturer")))
          }.firstOrNull()
        })
      }
    },
    rows(connection, "SELECT `TargetPositionLabel`.* FROM `TargetPositionAndLabelCrossRef` AS _junction INNER JOIN `TargetPositionLabel` ON (_junction.`targetPositionLabelId` = `TargetPositionLabel`.`id`) WHERE _junction.`targetPositionId` = ?", position.id) { s, c ->
      TargetPositionLabel(s.getText(c("id")), s.getText(c("shortId")), text(s, c("name")), ObdeNexPositionLabel.Type.valueOf(s.getText(c("type"))))
    },
  )

  private fun readTeePosition(s: SQLiteStatement, c: (String) -> Int) = TeePosition(
    s.getText(c("id")), s.getText(c("shortId")), text(s, c("teeTypeId")), TeePosition.Status.valueOf(s.getText(c("status"))),
    __commonConverters.jsonToLatLng(s.getText(c("location"))), s.getLong(c("isTemporary")) != 0L,
  )

  private fun readTargetPosition(s: SQLiteStatement, c: (String) -> Int) = TargetPosition(
    s.getText(c("id")), s.getText(c("shortId")), text(s, c("targetTypeId")), TargetPosition.Status.valueOf(s.getText(c("status"))),
    __commonConverters.jsonToLatLng(s.getText(c("location"))), s.getLong(c("isTemporary")) != 0L,
  )

  private fun readPathConfiguration(s: SQLiteStatement, c: (String) -> Int) = CoursePathConfiguration(
    s.getText(c("id")), s.getText(c("shortId")), s.getText(c("courseHoleId")), s.getText(c("name")),
    CoursePathConfiguration.Status.valueOf(s.getText(c("status"))), s.getText(c("teePositionId")), s.getText(c("targetPositionId")),
    checkNotNull(__commonConverters.jsonToLatLngList(s.getText(c("doglegs")))), s.getLong(c("par")).toInt(), s.getDouble(c("distance")),
    if (s.isNull(c("customDistance"))) null else s.getDouble(c("customDistance")), text(s, c("pathDescription")),
    if (s.isNull(c("globalAverage"))) null else s.getDouble(c("globalAverage")),
    __commonConverters.jsonToDoubleList(text(s, c("globalDistribution"))), text(s, c("notes")),
  )

  private fun text(s: SQLiteStatement, index: Int): String? = if (s.isNull(index)) null else s.getText(index)

  // Runs sql with one text argument and maps each row; columns are looked up by name.
  private fun <T> rows(connection: SQLiteConnection, sql: String, arg: String, read: (SQLiteStatement, (String) -> Int) -> T): List<T> {
    val _stmt = connection.prepare(sql)
    try {
      _stmt.bindText(1, arg)
      val columns = HashMap<String, Int>()
      val column: (String) -> Int = { name -> columns.getOrPut(name) { getColumnIndexOrThrow(_stmt, name) } }
      val result = ArrayList<T>()
      while (_stmt.step()) result.add(read(_stmt, column))
      return result
    } finally {
      _stmt.close()
    }
  }
}
